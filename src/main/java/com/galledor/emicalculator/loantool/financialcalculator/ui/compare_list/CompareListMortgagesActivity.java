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

/**
 * Lists saved mortgage results from the database with confirm-to-delete. An empty result set is
 * replaced by a zero-valued sample row, so the adapter always gets at least one row.
 */
public final class CompareListMortgagesActivity extends BaseBindingActivity<ActivityCompareListMortgagesBinding> {
   private MyAppDatabase database;
   private MortgageAdapter adapter;
   /**
    * Overwritten by the DAO result in loadData; the adapter and the delete callback share that
    * list.
    */
   private List<LoanMortgagesModel> items = new ArrayList<>();

   public CompareListMortgagesActivity() {
      super(CompareListMortgagesActivity$Inflater.INSTANCE);
   }

   // Adds a zero-valued sample row, used when there are no saved results
   private final void addSampleItem() {
      // The currency index from preferences defaults to 0; an index past the end of the currency
      // list throws.
      String currency = CurrencyUnit.getList().get(PrefsHelper.getInt(this, "Currency_Unit", 0)).getSymbol();
      String namSample = this.getString(R.string.name_sample);
      String firstAmount = "0 " + currency;
      String secondAmount = "0 " + currency;
      String yearsText = "0 " + this.getString(R.string.year);
      String thirdAmount = "0 " + currency;
      String fourthAmount = "0 " + currency;
      String fifthAmount = "0 " + currency;
      String sixthAmount = "0 " + currency;
      String seventhAmount = "0 " + currency;
      String eighthAmount = "0 " + currency;
      // This row lives only in the in-memory list and is never written to the database.
      LoanMortgagesModel model = new LoanMortgagesModel(0, namSample, firstAmount, "0%", secondAmount, yearsText, thirdAmount, fourthAmount, fifthAmount, sixthAmount, seventhAmount, eighthAmount, 0L);
      this.items.add(model);
   }

   @SuppressLint({"NotifyDataSetChanged"})
   private final void showDeleteDialog(LoanMortgagesModel model) {
      AnalyticsTracker.INSTANCE.logEvent(this, "list_delete_click");
      DeleteDialog dialog = new DeleteDialog(this, Boolean.FALSE, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            MyAppDatabase db = CompareListMortgagesActivity.getDatabase(CompareListMortgagesActivity.this);
            // For the sample row this deletes id 0, after which the emptied list is refilled with
            // a new sample.
            db.getLoanMortgagesDao().deleteById(model.getId());
            CompareListMortgagesActivity.getItems(CompareListMortgagesActivity.this).remove(model);
            // The sample is re-added before the adapter update, keeping the adapter list
            // non-empty.
            if (CompareListMortgagesActivity.getItems(CompareListMortgagesActivity.this).size() == 0) {
               CompareListMortgagesActivity.callAddSampleItem(CompareListMortgagesActivity.this);
            }

            MortgageAdapter listAdapter = CompareListMortgagesActivity.getAdapter(CompareListMortgagesActivity.this);
            listAdapter.updateList(CompareListMortgagesActivity.getItems(CompareListMortgagesActivity.this));
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(CompareListMortgagesActivity.this, CompareListMortgagesActivity.this.getString(R.string.delete_the_results_successfully), 0).show();
            CompareListMortgagesActivity.callUpdateEmptyView(CompareListMortgagesActivity.this);
            return Unit.INSTANCE;
         }
      });
      dialog.show();
   }

   private final void updateEmptyView() {
      // Every caller refills an empty list with the sample beforehand, so this branch is taken
      // whenever it runs.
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
      // Logged each time the screen's views are set up, not on a tap.
      AnalyticsTracker.INSTANCE.logEvent(this, "list_mortgages_click");
      ImageView ivRight = ((ActivityCompareListMortgagesBinding)this.getBinding()).viewTop.ivRight;
      ViewUtils.hideIcon(ivRight);
      // Banner requires network, a non-empty banner id list and the remote flag; otherwise its
      // container is GONE (8), else VISIBLE (0).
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
            CompareListMortgagesActivity.this.onBackPressed();
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void loadData() {
      super.loadData();
      ((ActivityCompareListMortgagesBinding)this.getBinding()).viewTop.tvTitle.setText(this.getString(R.string.mortgages));
      // The delete callback reads this field, so it must be assigned before any row can be
      // deleted.
      this.database = MyAppDatabase.Companion.getDatabase(this);
      this.items = this.database.getLoanMortgagesDao().getAll();
      // Connectivity is sampled once here and passed to the adapter; later changes are not
      // forwarded.
      this.adapter = new MortgageAdapter(this, IsNetWork.INSTANCE.haveNetworkConnectionUMP(this), new Function1<LoanMortgagesModel, Unit>() {
         @Override
         public Unit invoke(LoanMortgagesModel it) {
            CompareListMortgagesActivity.callShowDeleteDialog(CompareListMortgagesActivity.this, it);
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
    * Static accessors used by the anonymous callbacks to reach private state.
    */
   public static final void callAddSampleItem(CompareListMortgagesActivity activity) {
      activity.addSampleItem();
   }

   public static final MortgageAdapter getAdapter(CompareListMortgagesActivity activity) {
      return activity.adapter;
   }

   public static final List getItems(CompareListMortgagesActivity activity) {
      return activity.items;
   }

   public static final MyAppDatabase getDatabase(CompareListMortgagesActivity activity) {
      return activity.database;
   }

   public static final void callShowDeleteDialog(CompareListMortgagesActivity activity, LoanMortgagesModel model) {
      activity.showDeleteDialog(model);
   }

   public static final void callUpdateEmptyView(CompareListMortgagesActivity activity) {
      activity.updateEmptyView();
   }
}
