/*
 * Holds typed references to the views of the R.layout.activity_loan_mortgages layout, so callers
 * can reach each input, label and container without repeated lookups. A caller either inflates the
 * layout through one of the two inflate methods, which pass the new view tree to bind, or passes
 * an already inflated tree straight to bind. bind resolves each required ID once, in a fixed
 * order. It then builds an instance holding all of them, or throws on the first ID that is absent.
 * Every field is final and set only in the private constructor, so an instance stays tied to one
 * view tree, and the view_top subtree is wrapped in its own ViewTopBinding.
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

public final class MortgageActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the passed view to
   * ConstraintLayout before this is set, so a root of any other type never produces an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_calculate and typed as a TextView rather than a button class, so any
   * click listener a caller sets goes on this TextView.
   */
  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView btnReset;

  /**
   * The nine EditText fields from here to edtTenure are looked up in this same order in bind. The
   * generic findChildViewById call only checks the type when the result is assigned, so an ID that
   * belongs to a different view class fails with ClassCastException in bind, not with the
   * missing-view message.
   */
  @NonNull
  public final EditText edtDownPayment;

  @NonNull
  public final EditText edtDpPercent;

  @NonNull
  public final EditText edtHoaFees;

  @NonNull
  public final EditText edtHomePrice;

  @NonNull
  public final EditText edtInsurance;

  @NonNull
  public final EditText edtInterestRate;

  @NonNull
  public final EditText edtPmi;

  @NonNull
  public final EditText edtPropertyTax;

  @NonNull
  public final EditText edtTenure;

  /**
   * A ConstraintLayout Guideline, which only positions sibling views, yet bind still requires it
   * like any widget, so a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivInfor01;

  @NonNull
  public final ImageView ivInfor02;

  @NonNull
  public final ImageView ivInfor03;

  @NonNull
  public final ImageView ivInfor04;

  @NonNull
  public final ImageView ivInfor05;

  @NonNull
  public final ImageView ivInfor06;

  @NonNull
  public final ImageView ivInfor07;

  @NonNull
  public final ImageView ivInfor08;

  /**
   * A RelativeLayout held only as a container; none of its children is looked up here, so its
   * contents are reached through this field.
   */
  @NonNull
  public final RelativeLayout nativeSmall2;

  /**
   * nullDp1 and nullDp2 are required by bind like every other field, so despite their names they
   * are never null on a constructed instance.
   */
  @NonNull
  public final LinearLayout nullDp1;

  @NonNull
  public final LinearLayout nullDp2;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvDpPercent;

  @NonNull
  public final TextView tvError01;

  @NonNull
  public final TextView tvError02;

  @NonNull
  public final TextView tvError03;

  @NonNull
  public final TextView tvError04;

  @NonNull
  public final TextView tvHfPercent;

  @NonNull
  public final TextView tvHiPercent;

  @NonNull
  public final TextView tvMn1;

  @NonNull
  public final TextView tvMn2;

  @NonNull
  public final TextView tvMn3;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPmiPercent;

  @NonNull
  public final TextView tvPtPercent;

  @NonNull
  public final TextView tvTime;

  /**
   * viewBottom and the nine view* containers after it are LinearLayouts; this class stores each
   * one separately and ties none of them to the EditText with the matching name.
   */
  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewDownPayment;

  @NonNull
  public final LinearLayout viewDpPercent;

  @NonNull
  public final LinearLayout viewHoaFees;

  @NonNull
  public final LinearLayout viewHomePrice;

  @NonNull
  public final LinearLayout viewInsurance;

  @NonNull
  public final LinearLayout viewInterestRate;

  @NonNull
  public final LinearLayout viewPmi;

  @NonNull
  public final LinearLayout viewPropertyTax;

  @NonNull
  public final LinearLayout viewTenure;

  /**
   * Unlike the other fields, this is a nested binding, built in bind from the view found under
   * R.id.view_top, so that subtree's views are reached as this object's own fields.
   */
  @NonNull
  public final ViewTopBinding viewTopBinding;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor performs no checks and only stores references.
   */
  private MortgageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCalculate, @NonNull TextView btnReset,
      @NonNull EditText edtDownPayment, @NonNull EditText edtDpPercent,
      @NonNull EditText edtHoaFees, @NonNull EditText edtHomePrice,
      @NonNull EditText edtInsurance, @NonNull EditText edtInterestRate, @NonNull EditText edtPmi,
      @NonNull EditText edtPropertyTax, @NonNull EditText edtTenure, @NonNull Guideline guideline,
      @NonNull ImageView ivInfor01, @NonNull ImageView ivInfor02, @NonNull ImageView ivInfor03,
      @NonNull ImageView ivInfor04, @NonNull ImageView ivInfor05, @NonNull ImageView ivInfor06,
      @NonNull ImageView ivInfor07, @NonNull ImageView ivInfor08,
      @NonNull RelativeLayout nativeSmall2, @NonNull LinearLayout nullDp1,
      @NonNull LinearLayout nullDp2, @NonNull TextView tvDownPayment, @NonNull TextView tvDpPercent,
      @NonNull TextView tvError01, @NonNull TextView tvError02, @NonNull TextView tvError03,
      @NonNull TextView tvError04, @NonNull TextView tvHfPercent, @NonNull TextView tvHiPercent,
      @NonNull TextView tvMn1, @NonNull TextView tvMn2, @NonNull TextView tvMn3,
      @NonNull TextView tvPercent, @NonNull TextView tvPmiPercent, @NonNull TextView tvPtPercent,
      @NonNull TextView tvTime, @NonNull LinearLayout viewBottom,
      @NonNull LinearLayout viewDownPayment, @NonNull LinearLayout viewDpPercent,
      @NonNull LinearLayout viewHoaFees, @NonNull LinearLayout viewHomePrice,
      @NonNull LinearLayout viewInsurance, @NonNull LinearLayout viewInterestRate,
      @NonNull LinearLayout viewPmi, @NonNull LinearLayout viewPropertyTax,
      @NonNull LinearLayout viewTenure, @NonNull ViewTopBinding viewTopBinding) {
    // Each field is assigned once, and the parameter order must match the argument order at the
    // single call in bind; since many parameters share a type, swapping two would compile and
    // silently swap the views.
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.edtDownPayment = edtDownPayment;
    this.edtDpPercent = edtDpPercent;
    this.edtHoaFees = edtHoaFees;
    this.edtHomePrice = edtHomePrice;
    this.edtInsurance = edtInsurance;
    this.edtInterestRate = edtInterestRate;
    this.edtPmi = edtPmi;
    this.edtPropertyTax = edtPropertyTax;
    this.edtTenure = edtTenure;
    this.guideline = guideline;
    this.ivInfor01 = ivInfor01;
    this.ivInfor02 = ivInfor02;
    this.ivInfor03 = ivInfor03;
    this.ivInfor04 = ivInfor04;
    this.ivInfor05 = ivInfor05;
    this.ivInfor06 = ivInfor06;
    this.ivInfor07 = ivInfor07;
    this.ivInfor08 = ivInfor08;
    this.nativeSmall2 = nativeSmall2;
    this.nullDp1 = nullDp1;
    this.nullDp2 = nullDp2;
    this.tvDownPayment = tvDownPayment;
    this.tvDpPercent = tvDpPercent;
    this.tvError01 = tvError01;
    this.tvError02 = tvError02;
    this.tvError03 = tvError03;
    this.tvError04 = tvError04;
    this.tvHfPercent = tvHfPercent;
    this.tvHiPercent = tvHiPercent;
    this.tvMn1 = tvMn1;
    this.tvMn2 = tvMn2;
    this.tvMn3 = tvMn3;
    this.tvPercent = tvPercent;
    this.tvPmiPercent = tvPmiPercent;
    this.tvPtPercent = tvPtPercent;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewDownPayment = viewDownPayment;
    this.viewDpPercent = viewDpPercent;
    this.viewHoaFees = viewHoaFees;
    this.viewHomePrice = viewHomePrice;
    this.viewInsurance = viewInsurance;
    this.viewInterestRate = viewInterestRate;
    this.viewPmi = viewPmi;
    this.viewPropertyTax = viewPropertyTax;
    this.viewTenure = viewTenure;
    this.viewTopBinding = viewTopBinding;
  }

  /**
   * Returns the same ConstraintLayout on every call, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static MortgageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MortgageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: with true, LayoutInflater.inflate
    // would return parent instead of the new layout root, and bind would search the wrong tree.
    // Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_loan_mortgages, parent, false);
    // Attaching after inflation adds the root as parent's last child, keeping the layout params
    // computed during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the fresh tree to bind, so a layout missing any required ID fails here with the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate; each ID below is searched among rootView's
   * descendants, and rootView itself must be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static MortgageActivityBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one not found ends the lookup and its ID is reported.
    int id;
    // The labeled block lets each failed check jump past the return to the throw below, with id
    // still holding the ID that was not found; the block never falls through, because its last
    // statement returns.
    missingId: {
      // id is reassigned before every lookup, so at any break it names the lookup that just
      // failed. Example: if btn_calculate exists but btn_reset does not, the second check breaks
      // with id equal to R.id.btn_reset, and the message names that resource.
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

      id = R.id.edt_down_payment;
      EditText edtDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (edtDownPayment == null) {
        break missingId;
      }

      id = R.id.edt_dp_percent;
      EditText edtDpPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtDpPercent == null) {
        break missingId;
      }

      id = R.id.edt_hoa_fees;
      EditText edtHoaFees = ViewBindings.findChildViewById(rootView, id);
      if (edtHoaFees == null) {
        break missingId;
      }

      id = R.id.edt_home_price;
      EditText edtHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (edtHomePrice == null) {
        break missingId;
      }

      id = R.id.edt_insurance;
      EditText edtInsurance = ViewBindings.findChildViewById(rootView, id);
      if (edtInsurance == null) {
        break missingId;
      }

      id = R.id.edt_interest_rate;
      EditText edtInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (edtInterestRate == null) {
        break missingId;
      }

      id = R.id.edt_pmi;
      EditText edtPmi = ViewBindings.findChildViewById(rootView, id);
      if (edtPmi == null) {
        break missingId;
      }

      id = R.id.edt_property_tax;
      EditText edtPropertyTax = ViewBindings.findChildViewById(rootView, id);
      if (edtPropertyTax == null) {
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

      id = R.id.iv_infor_04;
      ImageView ivInfor04 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor04 == null) {
        break missingId;
      }

      id = R.id.iv_infor_05;
      ImageView ivInfor05 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor05 == null) {
        break missingId;
      }

      id = R.id.iv_infor_06;
      ImageView ivInfor06 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor06 == null) {
        break missingId;
      }

      id = R.id.iv_infor_07;
      ImageView ivInfor07 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor07 == null) {
        break missingId;
      }

      id = R.id.iv_infor_08;
      ImageView ivInfor08 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor08 == null) {
        break missingId;
      }

      // This ID is written in camel case, so its R field keeps that spelling, unlike the
      // snake_case IDs around it.
      id = R.id.nativeSmall2;
      RelativeLayout nativeSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall2 == null) {
        break missingId;
      }

      id = R.id.null_dp_1;
      LinearLayout nullDp1 = ViewBindings.findChildViewById(rootView, id);
      if (nullDp1 == null) {
        break missingId;
      }

      id = R.id.null_dp_2;
      LinearLayout nullDp2 = ViewBindings.findChildViewById(rootView, id);
      if (nullDp2 == null) {
        break missingId;
      }

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_dp_percent;
      TextView tvDpPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDpPercent == null) {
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

      id = R.id.tv_error_04;
      TextView tvError04 = ViewBindings.findChildViewById(rootView, id);
      if (tvError04 == null) {
        break missingId;
      }

      id = R.id.tv_hf_percent;
      TextView tvHfPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHfPercent == null) {
        break missingId;
      }

      id = R.id.tv_hi_percent;
      TextView tvHiPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHiPercent == null) {
        break missingId;
      }

      id = R.id.tv_mn_1;
      TextView tvMn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn1 == null) {
        break missingId;
      }

      id = R.id.tv_mn_2;
      TextView tvMn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn2 == null) {
        break missingId;
      }

      id = R.id.tv_mn_3;
      TextView tvMn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMn3 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_pmi_percent;
      TextView tvPmiPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPmiPercent == null) {
        break missingId;
      }

      id = R.id.tv_pt_percent;
      TextView tvPtPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPtPercent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_down_payment;
      LinearLayout viewDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewDownPayment == null) {
        break missingId;
      }

      id = R.id.view_dp_percent;
      LinearLayout viewDpPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewDpPercent == null) {
        break missingId;
      }

      id = R.id.view_hoa_fees;
      LinearLayout viewHoaFees = ViewBindings.findChildViewById(rootView, id);
      if (viewHoaFees == null) {
        break missingId;
      }

      id = R.id.view_home_price;
      LinearLayout viewHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePrice == null) {
        break missingId;
      }

      id = R.id.view_insurance;
      LinearLayout viewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (viewInsurance == null) {
        break missingId;
      }

      id = R.id.view_interest_rate;
      LinearLayout viewInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestRate == null) {
        break missingId;
      }

      id = R.id.view_pmi;
      LinearLayout viewPmi = ViewBindings.findChildViewById(rootView, id);
      if (viewPmi == null) {
        break missingId;
      }

      id = R.id.view_property_tax;
      LinearLayout viewPropertyTax = ViewBindings.findChildViewById(rootView, id);
      if (viewPropertyTax == null) {
        break missingId;
      }

      id = R.id.view_tenure;
      LinearLayout viewTenure = ViewBindings.findChildViewById(rootView, id);
      if (viewTenure == null) {
        break missingId;
      }

      // Unlike the lookups above, this one asks only for a plain View, because its contents are
      // resolved by ViewTopBinding rather than stored as one widget.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // Runs only once view_top is found; any exception thrown inside ViewTopBinding.bind
      // propagates from here unchanged and is not turned into this method's missing-ID message.
      ViewTopBinding viewTopBinding = ViewTopBinding.bind(viewTop);

      // Reached only when every lookup succeeded. The cast to ConstraintLayout happens here, after
      // the lookups, so a root of the wrong type shows up as ClassCastException only when all IDs
      // were present.
      return new MortgageActivityBinding((ConstraintLayout) rootView, btnCalculate, btnReset,
          edtDownPayment, edtDpPercent, edtHoaFees, edtHomePrice, edtInsurance, edtInterestRate,
          edtPmi, edtPropertyTax, edtTenure, guideline, ivInfor01, ivInfor02, ivInfor03, ivInfor04,
          ivInfor05, ivInfor06, ivInfor07, ivInfor08, nativeSmall2, nullDp1, nullDp2, tvDownPayment,
          tvDpPercent, tvError01, tvError02, tvError03, tvError04, tvHfPercent, tvHiPercent, tvMn1,
          tvMn2, tvMn3, tvPercent, tvPmiPercent, tvPtPercent, tvTime, viewBottom, viewDownPayment,
          viewDpPercent, viewHoaFees, viewHomePrice, viewInsurance, viewInterestRate, viewPmi,
          viewPropertyTax, viewTenure, viewTopBinding);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable resource name instead of a number.
    // The local name missingId does not clash with the label, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind, and of both inflate
    // methods, true for every normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
