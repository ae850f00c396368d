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

/**
 * Lists saved EMI results from the database, each deletable after confirmation. The list is never
 * handed over empty: a zero-valued sample row stands in instead.
 */
public final class CompareListEmiActivity extends BaseBindingActivity<ActivityCompareListMortgagesBinding> {
   private MyAppDatabase database;
   private LoanEmiAdapter adapter;
   /**
    * Replaced by the DAO result in loadData; the adapter and the delete callback work on that
    * list.
    */
   private List<LoanEmiModel> items = new ArrayList<>();

   public CompareListEmiActivity() {
      super(CompareListEmiActivity$Inflater.INSTANCE);
   }

   // Adds a zero-valued sample row, used when there are no saved results
   @SuppressLint({"SimpleDateFormat"})
   private final void addSampleItem() {
      // The saved currency index defaults to 0; an index outside the currency list throws.
      String currency = CurrencyUnit.getList().get(PrefsHelper.getInt(this, "Currency_Unit", 0)).getSymbol();
      // Month and four-digit year only; the same value fills both date fields of the sample.
      String nowDate = (new SimpleDateFormat("MM/yyyy")).format(System.currentTimeMillis());
      String namSample = this.getString(R.string.name_sample);
      String firstAmount = "0 " + currency;
      String monthsText = "0 " + this.getString(R.string.month);
      String secondAmount = "0 " + currency;
      String thirdAmount = "0 " + currency;
      String fourthAmount = "0 " + currency;
      // The row is only added to the in-memory list, never inserted into the database.
      LoanEmiModel model = new LoanEmiModel(0, "", namSample, firstAmount, "0%", monthsText, nowDate, nowDate, secondAmount, thirdAmount, fourthAmount, 0L);
      this.items.add(model);
   }

   @SuppressLint({"NotifyDataSetChanged"})
   private final void showDeleteDialog(LoanEmiModel model) {
      AnalyticsTracker.INSTANCE.logEvent(this, "list_delete_click");
      DeleteDialog dialog = new DeleteDialog(this, Boolean.FALSE, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            MyAppDatabase db = CompareListEmiActivity.getDatabase(CompareListEmiActivity.this);
            // Deleting the sample row sends its id 0 to the DAO; the emptied list then gets a
            // fresh sample.
            db.getLoanEmiDao().deleteById(model.getId());
            CompareListEmiActivity.getItems(CompareListEmiActivity.this).remove(model);
            // Refill before updating the adapter so it never receives an empty list.
            if (CompareListEmiActivity.getItems(CompareListEmiActivity.this).size() == 0) {
               CompareListEmiActivity.callAddSampleItem(CompareListEmiActivity.this);
            }

            LoanEmiAdapter listAdapter = CompareListEmiActivity.getAdapter(CompareListEmiActivity.this);
            listAdapter.updateList(CompareListEmiActivity.getItems(CompareListEmiActivity.this));
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(CompareListEmiActivity.this, CompareListEmiActivity.this.getString(R.string.delete_the_results_successfully), 0).show();
            CompareListEmiActivity.callUpdateEmptyView(CompareListEmiActivity.this);
            return Unit.INSTANCE;
         }
      });
      dialog.show();
   }

   private final void updateEmptyView() {
      // Both callers refill an empty list with the sample first, so items is non-empty whenever
      // this runs.
      if (this.items.size() > 0) {
         LinearLayout lnNoData = ((ActivityCompareListMortgagesBinding)this.getBinding()).lnNoData;
         ViewUtils.hideView(lnNoData);
      } else {
         LinearLayout lnNoData = ((ActivityCompareListMortgagesBinding)this.getBinding()).lnNoData;
         ViewUtils.showView(lnNoData);
      }

   }

   @Override
   public void initViews() {
      super.initViews();
      AnalyticsTracker.INSTANCE.logEvent(this, "list_emi_view");
      ImageView ivRight = ((ActivityCompareListMortgagesBinding)this.getBinding()).viewTop.ivRight;
      ViewUtils.hideIcon(ivRight);
      // The banner loads only with network, at least one banner id and the remote flag on;
      // visibility 0 is VISIBLE, 8 is GONE.
      if (IsNetWork.INSTANCE.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_banner.size() > 0 && ConstantRemote.banner) {
         com.ads.sapp.admob.g_2.z().K(this, ConstantIdAds.list_id_banner);
         ((ActivityCompareListMortgagesBinding)this.getBinding()).rlBanner.setVisibility(0);
      } else {
         ((ActivityCompareListMortgagesBinding)this.getBinding()).rlBanner.setVisibility(8);
      }

   }

   @Override
   public void setupListeners() {
      super.setupListeners();
      ImageView ivLeft = ((ActivityCompareListMortgagesBinding)this.getBinding()).viewTop.ivLeft;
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
      ((ActivityCompareListMortgagesBinding)this.getBinding()).viewTop.tvTitle.setText(this.getString(R.string.loan_emi));
      // Must be set before any delete, since the delete callback reads this field.
      this.database = MyAppDatabase.Companion.getDatabase(this);
      this.items = this.database.getLoanEmiDao().getAll();
      // Network state is read once here; the adapter is not told of later changes.
      this.adapter = new LoanEmiAdapter(this, IsNetWork.INSTANCE.haveNetworkConnectionUMP(this), new Function1<LoanEmiModel, Unit>() {
         @Override
         public Unit invoke(LoanEmiModel it) {
            CompareListEmiActivity.callShowDeleteDialog(CompareListEmiActivity.this, it);
            return Unit.INSTANCE;
         }
      });
      if (this.items.size() == 0) {
         this.addSampleItem();
      }

      this.adapter.updateList(this.items);
      ((ActivityCompareListMortgagesBinding)this.getBinding()).rcvCompareList.setAdapter(this.adapter);
      this.updateEmptyView();
   }

   /**
    * Static accessors through which the anonymous callbacks reach private members.
    */
   public static final void callAddSampleItem(CompareListEmiActivity activity) {
      activity.addSampleItem();
   }

   public static final LoanEmiAdapter getAdapter(CompareListEmiActivity activity) {
      return activity.adapter;
   }

   public static final List getItems(CompareListEmiActivity activity) {
      return activity.items;
   }

   public static final MyAppDatabase getDatabase(CompareListEmiActivity activity) {
      return activity.database;
   }

   public static final void callShowDeleteDialog(CompareListEmiActivity activity, LoanEmiModel model) {
      activity.showDeleteDialog(model);
   }

   public static final void callUpdateEmptyView(CompareListEmiActivity activity) {
      activity.updateEmptyView();
   }
}
