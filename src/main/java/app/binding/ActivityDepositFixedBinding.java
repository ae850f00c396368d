/*
 * Holds typed references to the views of the activity_deposit_fixed layout so callers skip
 * repeated id lookups. Instances come only from bind, either called directly with an already
 * inflated view or reached through inflate, which first inflates R.layout.activity_deposit_fixed.
 * bind looks up each required child by id in a fixed order. It stops at the first absent one and
 * throws a NullPointerException naming that id; otherwise it passes every view to the private
 * constructor. The view_top section is held as its own ViewTopBinding rather than as a raw view.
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

/**
 * View binding for {@code layout/activity_deposit_fixed.xml}.
 */
public final class ActivityDepositFixedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot as ViewBinding requires; bind casts its input to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Every public field is final and set once by the private constructor, and bind only gets that
   * far after proving each lookup non-null, so the NonNull annotations hold for the whole life of
   * the binding.
   */
  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtRate;

  @NonNull
  public final EditText edtTenure;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivInfor01;

  @NonNull
  public final ImageView ivInfor02;

  @NonNull
  public final ImageView ivInfor03;

  /**
   * Filled from R.id.nativeSmall2, not from an id matching the field name, so renaming either side
   * means updating the lookup in bind to match.
   */
  @NonNull
  public final RelativeLayout nativeSmallContainer;

  @NonNull
  public final TextView tvCompoundFd;

  @NonNull
  public final TextView tvError01;

  @NonNull
  public final TextView tvError02;

  @NonNull
  public final TextView tvError03;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvMnAmount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvResult01;

  @NonNull
  public final TextView tvResult02;

  @NonNull
  public final TextView tvResult03;

  @NonNull
  public final TextView tvSimpleFd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewAmount;

  @NonNull
  public final LinearLayout viewCalculateResult;

  @NonNull
  public final LinearLayout viewChart;

  @NonNull
  public final LinearLayout viewNote;

  @NonNull
  public final LinearLayout viewRate;

  @NonNull
  public final LinearLayout viewTenure;

  /**
   * Unlike the other fields this holds a nested binding object, not a view; bind builds it from
   * the view found under R.id.view_top.
   */
  @NonNull
  public final ViewTopBinding viewTop;

  /**
   * Private, so bind is the only way to create an instance; it checks nothing itself. Its
   * parameter order must match the call at the end of bind exactly, because many arguments share a
   * type and a swapped pair would still compile.
   */
  private ActivityDepositFixedBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView btnCalculate, @NonNull final TextView btnReset,
      @NonNull final PieChartView chart, @NonNull final EditText edtAmount,
      @NonNull final EditText edtRate, @NonNull final EditText edtTenure,
      @NonNull final Guideline guideline, @NonNull final ImageView ivInfor01,
      @NonNull final ImageView ivInfor02, @NonNull final ImageView ivInfor03,
      @NonNull final RelativeLayout nativeSmallContainer, @NonNull final TextView tvCompoundFd,
      @NonNull final TextView tvError01, @NonNull final TextView tvError02,
      @NonNull final TextView tvError03, @NonNull final TextView tvInterest,
      @NonNull final TextView tvInvestment, @NonNull final TextView tvMnAmount,
      @NonNull final TextView tvPercent, @NonNull final TextView tvResult01,
      @NonNull final TextView tvResult02, @NonNull final TextView tvResult03,
      @NonNull final TextView tvSimpleFd, @NonNull final TextView tvTime,
      @NonNull final LinearLayout viewAmount, @NonNull final LinearLayout viewCalculateResult,
      @NonNull final LinearLayout viewChart, @NonNull final LinearLayout viewNote,
      @NonNull final LinearLayout viewRate, @NonNull final LinearLayout viewTenure,
      @NonNull final ViewTopBinding viewTop) {
    this.root = root;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.chart = chart;
    this.edtAmount = edtAmount;
    this.edtRate = edtRate;
    this.edtTenure = edtTenure;
    this.guideline = guideline;
    this.ivInfor01 = ivInfor01;
    this.ivInfor02 = ivInfor02;
    this.ivInfor03 = ivInfor03;
    this.nativeSmallContainer = nativeSmallContainer;
    this.tvCompoundFd = tvCompoundFd;
    this.tvError01 = tvError01;
    this.tvError02 = tvError02;
    this.tvError03 = tvError03;
    this.tvInterest = tvInterest;
    this.tvInvestment = tvInvestment;
    this.tvMnAmount = tvMnAmount;
    this.tvPercent = tvPercent;
    this.tvResult01 = tvResult01;
    this.tvResult02 = tvResult02;
    this.tvResult03 = tvResult03;
    this.tvSimpleFd = tvSimpleFd;
    this.tvTime = tvTime;
    this.viewAmount = viewAmount;
    this.viewCalculateResult = viewCalculateResult;
    this.viewChart = viewChart;
    this.viewNote = viewNote;
    this.viewRate = viewRate;
    this.viewTenure = viewTenure;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, typed as ConstraintLayout; this is the view a caller
    // attaches to show the layout.
    return root;
  }

  @NonNull
  public static ActivityDepositFixedBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositFixedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, which bind
    // needs; passing true would make the inflater return parent instead. parent is still passed so
    // the root's layout parameters suit that container.
    final View root = inflater.inflate(R.layout.activity_deposit_fixed, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws, never a partial one. Example: if
   * btn_calculate and btn_reset exist but chart does not, id holds R.id.chart when the block is
   * left, so the message names chart and no later lookup runs.
   */
  @NonNull
  public static ActivityDepositFixedBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed check one exit: break skips the constructor call and
    // lands on the error path below, with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_calculate;
      // findChildViewById returns null when no view under rootView has this id; the result is cast
      // on assignment, so an id on a different widget class throws ClassCastException here instead
      // of being reported as missing.
      final TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      final TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.chart;
      final PieChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      final EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_rate;
      final EditText edtRate = ViewBindings.findChildViewById(rootView, id);
      if (edtRate == null) {
        break missingId;
      }

      id = R.id.edt_tenure;
      final EditText edtTenure = ViewBindings.findChildViewById(rootView, id);
      if (edtTenure == null) {
        break missingId;
      }

      id = R.id.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_infor_01;
      final ImageView ivInfor01 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor01 == null) {
        break missingId;
      }

      id = R.id.iv_infor_02;
      final ImageView ivInfor02 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor02 == null) {
        break missingId;
      }

      id = R.id.iv_infor_03;
      final ImageView ivInfor03 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor03 == null) {
        break missingId;
      }

      id = R.id.nativeSmall2;
      final RelativeLayout nativeSmallContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallContainer == null) {
        break missingId;
      }

      id = R.id.tv_compound_fd;
      final TextView tvCompoundFd = ViewBindings.findChildViewById(rootView, id);
      if (tvCompoundFd == null) {
        break missingId;
      }

      id = R.id.tv_error_01;
      final TextView tvError01 = ViewBindings.findChildViewById(rootView, id);
      if (tvError01 == null) {
        break missingId;
      }

      id = R.id.tv_error_02;
      final TextView tvError02 = ViewBindings.findChildViewById(rootView, id);
      if (tvError02 == null) {
        break missingId;
      }

      id = R.id.tv_error_03;
      final TextView tvError03 = ViewBindings.findChildViewById(rootView, id);
      if (tvError03 == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      final TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      final TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_mn_amount;
      final TextView tvMnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMnAmount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      final TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_result_01;
      final TextView tvResult01 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult01 == null) {
        break missingId;
      }

      id = R.id.tv_result_02;
      final TextView tvResult02 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult02 == null) {
        break missingId;
      }

      id = R.id.tv_result_03;
      final TextView tvResult03 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult03 == null) {
        break missingId;
      }

      id = R.id.tv_simple_fd;
      final TextView tvSimpleFd = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleFd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_amount;
      final LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_calculate_result;
      final LinearLayout viewCalculateResult = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculateResult == null) {
        break missingId;
      }

      id = R.id.view_chart;
      final LinearLayout viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_note;
      final LinearLayout viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      id = R.id.view_rate;
      final LinearLayout viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.view_tenure;
      final LinearLayout viewTenure = ViewBindings.findChildViewById(rootView, id);
      if (viewTenure == null) {
        break missingId;
      }

      // view_top is fetched as a plain View and handed to ViewTopBinding.bind, so no
      // cast to a layout type is made here.
      id = R.id.view_top;
      final View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // Called only after the null check above; any exception it throws passes straight out of
      // bind, since nothing here catches it.
      final ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      // The root cast runs only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new ActivityDepositFixedBinding((ConstraintLayout) rootView, btnCalculate, btnReset, chart, edtAmount, edtRate, edtTenure, guideline, ivInfor01, ivInfor02, ivInfor03, nativeSmallContainer, tvCompoundFd, tvError01, tvError02, tvError03, tvInterest, tvInvestment, tvMnAmount, tvPercent, tvResult01, tvResult02, tvResult03, tvSimpleFd, tvTime, viewAmount, viewCalculateResult, viewChart, viewNote, viewRate, viewTenure, binding_viewTop);
    }
    // Reached only through a break, so id is the first absent view in lookup order, and
    // getResourceName turns it into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
