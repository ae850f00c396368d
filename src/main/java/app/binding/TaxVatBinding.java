/*
 * Inflates or wraps the activity_tax_vat layout, which has a ConstraintLayout root, and holds
 * typed references to twenty-four child views plus a nested ViewTopBinding for the view_top child.
 * The inflate overloads inflate detached, optionally add the root to a parent, and hand it to
 * bind. bind resolves each id in sequence and wraps view_top through ViewTopBinding.bind. It calls
 * the private constructor only after every lookup succeeds, and the first id not found ends the
 * search with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class TaxVatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final LinearLayout btnExclusive;

  @NonNull
  public final LinearLayout btnInclusive;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtVat;

  /**
   * The Guideline is a ConstraintLayout positioning helper; it is bound like any other child, so
   * bind fails on R.id.guideline if the layout drops it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * exclusiveRadio and inclusiveRadio hold the RadioButtons found under R.id.iv_exclusive and
   * R.id.iv_inclusive; the ids carry an iv_ prefix although the widgets are RadioButtons.
   */
  @NonNull
  public final RadioButton exclusiveRadio;

  @NonNull
  public final RadioButton inclusiveRadio;

  @NonNull
  public final ImageView ivInfor01;

  @NonNull
  public final ImageView ivInfor02;

  /**
   * Holds the RelativeLayout found under R.id.nativeSmall2; the field name does not follow the id,
   * so search by the id when tracing it to the layout.
   */
  @NonNull
  public final RelativeLayout nativeAdContainer;

  /**
   * label1 and label2 come from R.id.tv_01 and R.id.tv_02. noteText, firstResultText and
   * secondResultText come from R.id.tv_note, R.id.tv_result_01 and R.id.tv_result_02.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView tvError01;

  @NonNull
  public final TextView tvError02;

  @NonNull
  public final TextView tvMnAmount;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView firstResultText;

  @NonNull
  public final TextView secondResultText;

  @NonNull
  public final LinearLayout viewAmount;

  @NonNull
  public final LinearLayout viewCalculateResult;

  /**
   * Not a view but the ViewTopBinding that bind builds from the child found under R.id.view_top.
   */
  @NonNull
  public final ViewTopBinding topSection;

  @NonNull
  public final LinearLayout viewVat;

  /**
   * All twenty-six parameters are matched to the call in bind by position. Many share a type, so
   * swapping two TextView arguments such as tvError01 and tvError02 compiles and silently crosses
   * the fields.
   */
  private TaxVatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCalculate,
      @NonNull LinearLayout btnExclusive, @NonNull LinearLayout btnInclusive,
      @NonNull TextView btnReset, @NonNull EditText edtAmount, @NonNull EditText edtVat,
      @NonNull Guideline guideline, @NonNull RadioButton ivExclusive,
      @NonNull RadioButton ivInclusive, @NonNull ImageView ivInfor01, @NonNull ImageView ivInfor02,
      @NonNull RelativeLayout nativeSmall2, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvError01, @NonNull TextView tvError02, @NonNull TextView tvMnAmount,
      @NonNull TextView tvNote, @NonNull TextView tvPercent, @NonNull TextView tvResult01,
      @NonNull TextView tvResult02, @NonNull LinearLayout viewAmount,
      @NonNull LinearLayout viewCalculateResult, @NonNull ViewTopBinding viewTop,
      @NonNull LinearLayout viewVat) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnExclusive = btnExclusive;
    this.btnInclusive = btnInclusive;
    this.btnReset = btnReset;
    this.edtAmount = edtAmount;
    this.edtVat = edtVat;
    this.guideline = guideline;
    this.exclusiveRadio = ivExclusive;
    this.inclusiveRadio = ivInclusive;
    this.ivInfor01 = ivInfor01;
    this.ivInfor02 = ivInfor02;
    this.nativeAdContainer = nativeSmall2;
    this.label1 = tv01;
    this.label2 = tv02;
    this.tvError01 = tvError01;
    this.tvError02 = tvError02;
    this.tvMnAmount = tvMnAmount;
    this.noteText = tvNote;
    this.tvPercent = tvPercent;
    this.firstResultText = tvResult01;
    this.secondResultText = tvResult02;
    this.viewAmount = viewAmount;
    this.viewCalculateResult = viewCalculateResult;
    this.topSection = viewTop;
    this.viewVat = viewVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. With attach false, inflate
    // returns the layout's own ConstraintLayout, which bind casts; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_tax_vat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxVatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each found view is assigned to a typed local. findChildViewById is generic, so a view of
      // the wrong class under an id fails with ClassCastException at that assignment rather than
      // with the missing-view message.
      id = R.id.btn_calculate;
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_exclusive;
      LinearLayout btnExclusive = ViewBindings.findChildViewById(rootView, id);
      if (btnExclusive == null) {
        break missingId;
      }

      id = R.id.btn_inclusive;
      LinearLayout btnInclusive = ViewBindings.findChildViewById(rootView, id);
      if (btnInclusive == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_vat;
      EditText edtVat = ViewBindings.findChildViewById(rootView, id);
      if (edtVat == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_exclusive;
      RadioButton ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.iv_inclusive;
      RadioButton ivInclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivInclusive == null) {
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

      id = R.id.nativeSmall2;
      RelativeLayout nativeSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall2 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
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

      id = R.id.tv_mn_amount;
      TextView tvMnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMnAmount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      id = R.id.view_amount;
      LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_calculate_result;
      LinearLayout viewCalculateResult = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculateResult == null) {
        break missingId;
      }

      // view_top is looked up as a plain View because only its presence is checked here; its inner
      // views are left to ViewTopBinding.bind.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // This nested bind runs before view_vat is looked up, so an exception thrown from it ends
      // bind without view_vat ever being checked.
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      id = R.id.view_vat;
      LinearLayout viewVat = ViewBindings.findChildViewById(rootView, id);
      if (viewVat == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root cast assumes a
      // ConstraintLayout.
      return new TaxVatBinding((ConstraintLayout) rootView, btnCalculate, btnExclusive,
          btnInclusive, btnReset, edtAmount, edtVat, guideline, ivExclusive, ivInclusive, ivInfor01,
          ivInfor02, nativeSmall2, tv01, tv02, tvError01, tvError02, tvMnAmount, tvNote, tvPercent,
          tvResult01, tvResult02, viewAmount, viewCalculateResult, binding_viewTop, viewVat);
    }
    // Example: if the layout lacked edt_vat, id still holds R.id.edt_vat after the break, and the
    // message reads "Missing required view with ID: " followed by the full name getResourceName
    // returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
