/*
 * Gives typed access to the activity_deposit_recurring layout: three EditText inputs, many
 * TextViews, a PieChartView, a Guideline, several LinearLayout containers, a RelativeLayout and a
 * nested ViewTopBinding for view_top. Instances come only from bind, called either directly on an
 * existing tree or through inflate, which builds the tree and passes its root on. bind resolves
 * the required children by id in a fixed order and stops at the first absent one, reporting it by
 * resource name. So every view it looked up is non-null in the returned binding, and getRoot
 * returns the same ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.util.custom_view.pie_chart.PieChartView;

public final class DepositRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView btnReset;

  /**
   * The custom chart type comes from the app's own package, so its id must sit on a PieChartView
   * in the layout. Otherwise the generic lookup result fails at assignment with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final PieChartView chart;

  @NonNull
  public final EditText edtInterest;

  @NonNull
  public final EditText edtInvestment;

  @NonNull
  public final EditText edtTenure;

  /**
   * A Guideline is itself a View inside the ConstraintLayout, so it is found and checked like any
   * other child even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivInfor01;

  @NonNull
  public final ImageView ivInfor02;

  @NonNull
  public final ImageView ivInfor03;

  /**
   * Filled from the id nativeSmall2, not nativeSmall. Searches of the layout and missing-view
   * messages use that id name.
   */
  @NonNull
  public final RelativeLayout nativeSmall;

  @NonNull
  public final TextView tvError01;

  @NonNull
  public final TextView tvError02;

  @NonNull
  public final TextView tvError03;

  @NonNull
  public final TextView tvEstReturns;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvMnAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvResult01;

  @NonNull
  public final TextView tvResult02;

  @NonNull
  public final TextView tvResult03;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout viewCalculateResult;

  @NonNull
  public final LinearLayout viewChart;

  @NonNull
  public final LinearLayout viewInterest;

  @NonNull
  public final LinearLayout viewInvestment;

  @NonNull
  public final LinearLayout viewNote;

  @NonNull
  public final LinearLayout viewTenure;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * A nested binding built from the view_top child. Its own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ViewTopBinding viewTop;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded. Argument order must match the field list. Swapping two views of the same
   * type, such as two TextViews, would compile and silently mis-wire them.
   */
  private DepositRecurringBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCalculate,
      @NonNull TextView btnReset, @NonNull PieChartView chart, @NonNull EditText edtInterest,
      @NonNull EditText edtInvestment, @NonNull EditText edtTenure, @NonNull Guideline guideline,
      @NonNull ImageView ivInfor01, @NonNull ImageView ivInfor02, @NonNull ImageView ivInfor03,
      @NonNull RelativeLayout nativeSmall, @NonNull TextView tvError01, @NonNull TextView tvError02,
      @NonNull TextView tvError03, @NonNull TextView tvEstReturns, @NonNull TextView tvInvestment,
      @NonNull TextView tvMnAmount, @NonNull TextView tvMonth, @NonNull TextView tvPercent,
      @NonNull TextView tvResult01, @NonNull TextView tvResult02, @NonNull TextView tvResult03,
      @NonNull TextView tvYear, @NonNull LinearLayout viewCalculateResult,
      @NonNull LinearLayout viewChart, @NonNull LinearLayout viewInterest,
      @NonNull LinearLayout viewInvestment, @NonNull LinearLayout viewNote,
      @NonNull LinearLayout viewTenure, @NonNull LinearLayout viewTime,
      @NonNull ViewTopBinding viewTop) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.chart = chart;
    this.edtInterest = edtInterest;
    this.edtInvestment = edtInvestment;
    this.edtTenure = edtTenure;
    this.guideline = guideline;
    this.ivInfor01 = ivInfor01;
    this.ivInfor02 = ivInfor02;
    this.ivInfor03 = ivInfor03;
    this.nativeSmall = nativeSmall;
    this.tvError01 = tvError01;
    this.tvError02 = tvError02;
    this.tvError03 = tvError03;
    this.tvEstReturns = tvEstReturns;
    this.tvInvestment = tvInvestment;
    this.tvMnAmount = tvMnAmount;
    this.tvMonth = tvMonth;
    this.tvPercent = tvPercent;
    this.tvResult01 = tvResult01;
    this.tvResult02 = tvResult02;
    this.tvResult03 = tvResult03;
    this.tvYear = tvYear;
    this.viewCalculateResult = viewCalculateResult;
    this.viewChart = viewChart;
    this.viewInterest = viewInterest;
    this.viewInvestment = viewInvestment;
    this.viewNote = viewNote;
    this.viewTenure = viewTenure;
    this.viewTime = viewTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root instead of the parent, which bind needs. When
    // attachToParent is true the root is added manually, so a null parent in that case fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_deposit_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositRecurringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_calculate;
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.edt_interest;
      EditText edtInterest = ViewBindings.findChildViewById(rootView, id);
      if (edtInterest == null) {
        break missingId;
      }

      id = R.id.edt_investment;
      EditText edtInvestment = ViewBindings.findChildViewById(rootView, id);
      if (edtInvestment == null) {
        break missingId;
      }

      id = R.id.edt_tenure;
      EditText edtTenure = ViewBindings.findChildViewById(rootView, id);
      if (edtTenure == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_infor_01;
      ImageView ivInfor01 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor01 == null) {
        break missingId;
      }

      id = R.id.iv_infor_02;
      ImageView ivInfor02 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor02 == null) {
        break missingId;
      }

      id = R.id.iv_infor_03;
      ImageView ivInfor03 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor03 == null) {
        break missingId;
      }

      // This lookup uses the id nativeSmall2 while storing into nativeSmall, so renaming either
      // side must keep them in step.
      id = R.id.nativeSmall2;
      RelativeLayout nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }

      id = R.id.tv_error_01;
      TextView tvError01 = ViewBindings.findChildViewById(rootView, id);
      if (tvError01 == null) {
        break missingId;
      }

      id = R.id.tv_error_02;
      TextView tvError02 = ViewBindings.findChildViewById(rootView, id);
      if (tvError02 == null) {
        break missingId;
      }

      id = R.id.tv_error_03;
      TextView tvError03 = ViewBindings.findChildViewById(rootView, id);
      if (tvError03 == null) {
        break missingId;
      }

      id = R.id.tv_est_returns;
      TextView tvEstReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvEstReturns == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_mn_amount;
      TextView tvMnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMnAmount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_result_01;
      TextView tvResult01 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult01 == null) {
        break missingId;
      }

      id = R.id.tv_result_02;
      TextView tvResult02 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult02 == null) {
        break missingId;
      }

      id = R.id.tv_result_03;
      TextView tvResult03 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult03 == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_calculate_result;
      LinearLayout viewCalculateResult = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculateResult == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LinearLayout viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_interest;
      LinearLayout viewInterest = ViewBindings.findChildViewById(rootView, id);
      if (viewInterest == null) {
        break missingId;
      }

      id = R.id.view_investment;
      LinearLayout viewInvestment = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestment == null) {
        break missingId;
      }

      id = R.id.view_note;
      LinearLayout viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      id = R.id.view_tenure;
      LinearLayout viewTenure = ViewBindings.findChildViewById(rootView, id);
      if (viewTenure == null) {
        break missingId;
      }

      id = R.id.view_time;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // The nested bind runs outside the null checks above. Any exception it raises comes from
      // that call and not from the missingId path below.
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      // The cast happens only after every lookup succeeded, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException.
      return new DepositRecurringBinding((ConstraintLayout) rootView, btnCalculate, btnReset, chart,
          edtInterest, edtInvestment, edtTenure, guideline, ivInfor01, ivInfor02, ivInfor03,
          nativeSmall, tvError01, tvError02, tvError03, tvEstReturns, tvInvestment, tvMnAmount,
          tvMonth, tvPercent, tvResult01, tvResult02, tvResult03, tvYear, viewCalculateResult,
          viewChart, viewInterest, viewInvestment, viewNote, viewTenure, viewTime, binding_viewTop);
    }
    // Only a break reaches here, and id then holds the failed id. getResourceName turns it into a
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
