/*
 * Creates or wraps the activity_tax_gst view tree and exposes its edit fields, option rows,
 * labels, result texts and containers as typed fields. inflate inflates the layout, can attach it
 * to a parent, and hands the root to bind. bind finds each child by id in a fixed order, builds
 * the nested ViewTopBinding from the view_top child, and passes everything to the private
 * constructor. A missing child stops binding with a NullPointerException that names the resource.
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

/**
 * Binds activity_tax_gst and its nested ViewTopBinding. Only bind and inflate construct
 * it, so every field is set and non-null.
 */
public final class TaxGstBinding implements ViewBinding {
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
  public final EditText edtGst;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the RadioButton with id iv_exclusive. The LinearLayout btnExclusive is a separate view
   * with its own id.
   */
  @NonNull
  public final RadioButton exclusiveRadio;

  /**
   * Holds the RadioButton with id iv_inclusive, which is separate from the btnInclusive container.
   */
  @NonNull
  public final RadioButton inclusiveRadio;

  @NonNull
  public final ImageView ivInfor01;

  @NonNull
  public final ImageView ivInfor02;

  /**
   * Holds the RelativeLayout found under id nativeSmall2.
   */
  @NonNull
  public final RelativeLayout nativeAdLayout;

  /**
   * label1 and label2 hold the TextViews with ids tv_01 and tv_02.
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

  /**
   * Holds the TextView with id tv_note.
   */
  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tvPercent;

  /**
   * result1 and result2 hold the TextViews with ids tv_result_01 and tv_result_02.
   */
  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final LinearLayout viewAmount;

  @NonNull
  public final LinearLayout viewCalculateResult;

  @NonNull
  public final LinearLayout viewGst;

  /**
   * Not a view. It is a nested binding built by ViewTopBinding.bind from the child with id
   * view_top, so that child's own views are reached through it rather than through fields here.
   */
  @NonNull
  public final ViewTopBinding topBinding;

  /**
   * Parameters carry names taken from the layout ids and are stored under renamed fields; for
   * example, ivExclusive becomes exclusiveRadio and viewTop becomes topBinding. The argument order
   * must match the call at the end of bind.
   */
  private TaxGstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCalculate,
      @NonNull LinearLayout btnExclusive, @NonNull LinearLayout btnInclusive,
      @NonNull TextView btnReset, @NonNull EditText edtAmount, @NonNull EditText edtGst,
      @NonNull Guideline guideline, @NonNull RadioButton ivExclusive,
      @NonNull RadioButton ivInclusive, @NonNull ImageView ivInfor01, @NonNull ImageView ivInfor02,
      @NonNull RelativeLayout nativeSmall2, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvError01, @NonNull TextView tvError02, @NonNull TextView tvMnAmount,
      @NonNull TextView tvNote, @NonNull TextView tvPercent, @NonNull TextView tvResult01,
      @NonNull TextView tvResult02, @NonNull LinearLayout viewAmount,
      @NonNull LinearLayout viewCalculateResult, @NonNull LinearLayout viewGst,
      @NonNull ViewTopBinding viewTop) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnExclusive = btnExclusive;
    this.btnInclusive = btnInclusive;
    this.btnReset = btnReset;
    this.edtAmount = edtAmount;
    this.edtGst = edtGst;
    this.guideline = guideline;
    this.exclusiveRadio = ivExclusive;
    this.inclusiveRadio = ivInclusive;
    this.ivInfor01 = ivInfor01;
    this.ivInfor02 = ivInfor02;
    this.nativeAdLayout = nativeSmall2;
    this.label1 = tv01;
    this.label2 = tv02;
    this.tvError01 = tvError01;
    this.tvError02 = tvError02;
    this.tvMnAmount = tvMnAmount;
    this.note = tvNote;
    this.tvPercent = tvPercent;
    this.result1 = tvResult01;
    this.result2 = tvResult02;
    this.viewAmount = viewAmount;
    this.viewCalculateResult = viewCalculateResult;
    this.viewGst = viewGst;
    this.topBinding = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxGstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxGstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without adding the view.
    // addView below does the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tax_gst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the successful path casts it. bind also works on
   * a tree inflated elsewhere, as long as every listed id is present below it.
   */
  @NonNull
  public static TaxGstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so the first view found missing is the one reported.
    // For example, with edt_gst absent the search stops there, and guideline and the later ids are
    // never checked.
    missingId: {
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

      id = R.id.edt_gst;
      EditText edtGst = ViewBindings.findChildViewById(rootView, id);
      if (edtGst == null) {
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

      id = R.id.view_gst;
      LinearLayout viewGst = ViewBindings.findChildViewById(rootView, id);
      if (viewGst == null) {
        break missingId;
      }

      // view_top is fetched as a plain View because only its presence is checked here. Its
      // children are resolved by the nested binding on the next line.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // This nested bind runs only after every other child of this layout has been found. A
      // missing view in the outer layout is therefore reported before anything inside view_top is
      // looked up.
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      return new TaxGstBinding((ConstraintLayout) rootView, btnCalculate, btnExclusive, btnInclusive,
          btnReset, edtAmount, edtGst, guideline, ivExclusive, ivInclusive, ivInfor01, ivInfor02,
          nativeSmall2, tv01, tv02, tvError01, tvError02, tvMnAmount, tvNote, tvPercent, tvResult01,
          tvResult02, viewAmount, viewCalculateResult, viewGst, binding_viewTop);
    }
    // Reached only through a break above. The numeric id is converted to its package:type/entry
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
