/*
 * Lists saved loan EMI results from the local database so they can be compared and deleted.
 * loadData opens the database, reads every row, builds the adapter with a delete callback and
 * binds it to the recycler. When the table is empty, a zero-valued sample row is shown instead.
 * Deleting goes through a confirmation dialog whose callback removes the row from both the
 * database and the in-memory list, then refreshes the adapter. initViews decides whether the ad
 * banner is shown, and setupListeners makes the top-left arrow act as back.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.velderio.adapters.LoanEmiAdapter;

import base.BaseBindingActivity;
import base.ViewUtils;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds;
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote;
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;

import databinding.ActivityCompareListMortgagesBinding;

import dialog.DeleteDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.CurrencyUnit;

import utils.AnalyticsTracker;
import utils.PrefsHelper;

public final class CompareListEmiActivity extends BaseBindingActivity<ActivityCompareListMortgagesBinding> {
   /**
    * Set in loadData; the delete callback reads it, so deletions assume loadData has already run.
    */
   private MyAppDatabase database;
   private LoanEmiAdapter adapter;
   /**
    * Replaced by the DAO result in loadData; later additions and removals change that returned
    * list directly.
    */
   private List<LoanEmiModel> items = new ArrayList<>();

   public CompareListEmiActivity() {
      super(CompareListEmiActivityInflater.INSTANCE);
   }

   // Adds a zero-valued sample row, used when there are no saved results
   @SuppressLint({"SimpleDateFormat"})
   private final void addSampleItem() {
      // The Currency_Unit preference (0 when unset) indexes CurrencyUnit.getList(), and that
      // entry's symbol is appended to each zero amount.
      String currency = CurrencyUnit.getList().get(PrefsHelper.getInt(this, "Currency_Unit", 0)).getSymbol();
      // Both date fields of the sample hold the current month as a two-digit month, a slash and a
      // four-digit year.
      String nowDate = (new SimpleDateFormat("MM/yyyy")).format(System.currentTimeMillis());
      String sampleName = this.getString(R.string.name_sample);
      String firstAmount = "0 " + currency;
      String monthsText = "0 " + this.getString(R.string.month);
      String secondAmount = "0 " + currency;
      String thirdAmount = "0 " + currency;
      String fourthAmount = "0 " + currency;
      LoanEmiModel model = new LoanEmiModel(0, "", sampleName, firstAmount, "0%", monthsText, nowDate, nowDate, secondAmount, thirdAmount, fourthAmount, 0L);
      this.items.add(model);
   }

   @SuppressLint({"NotifyDataSetChanged"})
   private final void showDeleteDialog(LoanEmiModel model) {
      AnalyticsTracker.INSTANCE.logEvent(this, "list_delete_click");
      DeleteDialog dialog = new DeleteDialog(this, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // The row is deleted by id from the database first, then the same object is removed
            // from the list. An emptied list gets the sample back, so the adapter always receives
            // at least one row and updateEmptyView then hides the no-data view.
            database.getLoanEmiDao().deleteById(model.getId());
            items.remove(model);
            if (items.size() == 0) {
               addSampleItem();
            }

            adapter.updateList(items);
            Toast.makeText(CompareListEmiActivity.this, CompareListEmiActivity.this.getString(R.string.delete_the_results_successfully), Toast.LENGTH_SHORT).show();
            updateEmptyView();
            return Unit.INSTANCE;
         }
      });
      dialog.show();
   }

   private final void updateEmptyView() {
      if (this.items.size() > 0) {
         LinearLayout lnNoData = this.getBinding().lnNoData;
         ViewUtils.hideView(lnNoData);
      } else {
         LinearLayout lnNoData = this.getBinding().lnNoData;
         ViewUtils.showView(lnNoData);
      }

   }

   @Override
   public void initViews() {
      super.initViews();
      AnalyticsTracker.INSTANCE.logEvent(this, "list_emi_view");
      ImageView ivRight = this.getBinding().viewTop.ivRight;
      ViewUtils.hideIcon(ivRight);
      // The banner loads only with network, at least one banner id and the remote flag on.
      if (IsNetWork.INSTANCE.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_banner.size() > 0 && ConstantRemote.banner) {
         com.ads.sapp.admob.g_2.z().K(this, ConstantIdAds.list_id_banner);
         this.getBinding().rlBanner.setVisibility(View.VISIBLE);
      } else {
         this.getBinding().rlBanner.setVisibility(View.GONE);
      }

   }

   @Override
   public void setupListeners() {
      super.setupListeners();
      ImageView ivLeft = this.getBinding().viewTop.ivLeft;
      ViewUtils.setClickListener(ivLeft, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            CompareListEmiActivity.this.onBackPressed();
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void loadData() {
      super.loadData();
      this.getBinding().viewTop.tvTitle.setText(this.getString(R.string.loan_emi));
      this.database = MyAppDatabase.Companion.getDatabase(this);
      this.items = this.database.getLoanEmiDao().getAll();
      // The network check runs once, when the adapter is built; its result is passed to the
      // adapter and is not refreshed on later connectivity changes.
      this.adapter = new LoanEmiAdapter(this, IsNetWork.INSTANCE.haveNetworkConnectionUMP(this), new Function1<LoanEmiModel, Unit>() {
         @Override
         public Unit invoke(LoanEmiModel it) {
            showDeleteDialog(it);
            return Unit.INSTANCE;
         }
      });
      if (this.items.size() == 0) {
         this.addSampleItem();
      }

      // The list is pushed into the adapter before the adapter is attached to the recycler, and
      // the no-data state is computed last from that same list.
      this.adapter.updateList(this.items);
      this.getBinding().rcvCompareList.setAdapter(this.adapter);
      this.updateEmptyView();
   }

}
