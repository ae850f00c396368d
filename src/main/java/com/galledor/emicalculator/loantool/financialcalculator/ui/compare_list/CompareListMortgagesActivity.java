/*
 * Lists saved mortgage results read from the local database, with a per-row delete behind a
 * confirmation dialog. loadData opens the database, loads all rows and creates the adapter, whose
 * delete callback opens the dialog; it falls back to one zero-valued sample row when nothing is
 * stored. The dialog's confirm action deletes the row by id, drops it from the list and restores
 * the sample if the list became empty. It then refreshes the adapter, shows a toast and recomputes
 * the no-data view. initViews logs an analytics event and shows or removes the banner, and
 * setupListeners wires the back arrow.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.velderio.adapters.MortgageAdapter;

import base.BaseBindingActivity;
import base.ViewUtils;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds;
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote;
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;

import databinding.ActivityCompareListMortgagesBinding;

import dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.CurrencyUnit;

import utils.AnalyticsTracker;
import utils.PrefsHelper;

public final class CompareListMortgagesActivity extends BaseBindingActivity<ActivityCompareListMortgagesBinding> {
   /**
    * Assigned in loadData; the delete confirmation uses it, so it must be set before any row can
    * be deleted.
    */
   private MyAppDatabase database;
   private MortgageAdapter adapter;
   /**
    * Starts as an empty list, but loadData swaps in the DAO's list, which addSampleItem and the
    * delete callback then mutate.
    */
   private List<LoanMortgagesModel> items = new ArrayList<>();

   public CompareListMortgagesActivity() {
      super(CompareListMortgagesActivityInflater.INSTANCE);
   }

   // Adds a zero-valued sample row, used when there are no saved results
   private final void addSampleItem() {
      // Uses the Currency_Unit preference, 0 when unset, as an index into CurrencyUnit.getList();
      // the chosen symbol follows each zero amount, giving "0 " plus the symbol.
      String currency = CurrencyUnit.getList().get(PrefsHelper.getInt(this, "Currency_Unit", 0)).getSymbol();
      String sampleName = this.getString(R.string.name_sample);
      String firstAmount = "0 " + currency;
      String secondAmount = "0 " + currency;
      // The term in years is the only non-money text besides the "0%" rate; unlike the EMI sample,
      // no date fields are built.
      String yearsText = "0 " + this.getString(R.string.year);
      String thirdAmount = "0 " + currency;
      String fourthAmount = "0 " + currency;
      String fifthAmount = "0 " + currency;
      String sixthAmount = "0 " + currency;
      String seventhAmount = "0 " + currency;
      String eighthAmount = "0 " + currency;
      // The sample gets id 0 and a 0L final value and is added only to the in-memory list, not
      // written to the database.
      LoanMortgagesModel model = new LoanMortgagesModel(0, sampleName, firstAmount, "0%", secondAmount, yearsText, thirdAmount, fourthAmount, fifthAmount, sixthAmount, seventhAmount, eighthAmount, 0L);
      this.items.add(model);
   }

   @SuppressLint({"NotifyDataSetChanged"})
   private final void showDeleteDialog(LoanMortgagesModel model) {
      AnalyticsTracker.INSTANCE.logEvent(this, "list_delete_click");
      DeleteDialog dialog = new DeleteDialog(this, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            database.getLoanMortgagesDao().deleteById(model.getId());
            // List.remove(Object) matches by equals, so the dialog removes the object the adapter
            // handed to the callback. If the list is emptied, the sample row is restored so the
            // list never ends up with no rows.
            items.remove(model);
            if (items.size() == 0) {
               addSampleItem();
            }

            adapter.updateList(items);
            Toast.makeText(CompareListMortgagesActivity.this, CompareListMortgagesActivity.this.getString(R.string.delete_the_results_successfully), Toast.LENGTH_SHORT).show();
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
      AnalyticsTracker.INSTANCE.logEvent(this, "list_mortgages_click");
      ImageView ivRight = this.getBinding().viewTop.ivRight;
      ViewUtils.hideIcon(ivRight);
      // Banner requires network, a non-empty banner id list and the remote flag; otherwise its
      // container is gone.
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
            CompareListMortgagesActivity.this.onBackPressed();
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void loadData() {
      super.loadData();
      this.getBinding().viewTop.tvTitle.setText(this.getString(R.string.mortgages));
      this.database = MyAppDatabase.Companion.getDatabase(this);
      this.items = this.database.getLoanMortgagesDao().getAll();
      // Network availability is sampled once here and handed to the adapter; it is not rechecked
      // later.
      this.adapter = new MortgageAdapter(this, IsNetWork.INSTANCE.haveNetworkConnectionUMP(this), new Function1<LoanMortgagesModel, Unit>() {
         @Override
         public Unit invoke(LoanMortgagesModel it) {
            showDeleteDialog(it);
            return Unit.INSTANCE;
         }
      });
      if (this.items.size() == 0) {
         this.addSampleItem();
      }

      // updateList runs before setAdapter so the recycler gets a filled adapter. updateEmptyView
      // then hides the no-data view, because the list holds at least one row at this point.
      this.adapter.updateList(this.items);
      this.getBinding().rcvCompareList.setAdapter(this.adapter);
      this.updateEmptyView();
   }

}
