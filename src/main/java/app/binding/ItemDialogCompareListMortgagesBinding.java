/*
 * Gives typed access to one row of the mortgage comparison list: a delete icon, eleven text views
 * for the row's name and mortgage figures, and the row container. inflate builds the row layout
 * and passes its root to bind, and bind may also be called directly on an existing row view. bind
 * resolves twelve child ids in a fixed order. It constructs the binding only if every lookup
 * succeeds, and otherwise throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class ItemDialogCompareListMortgagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Refers to the root view, not a child. bind casts rootView to LinearLayout and stores it here,
   * so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvHoaFees;

  @NonNull
  public final TextView tvHomePrice;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPmi;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotalPayment;

  private ItemDialogCompareListMortgagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout layout, @NonNull TextView tvDownPayment,
      @NonNull TextView tvHoaFees, @NonNull TextView tvHomePrice, @NonNull TextView tvInsurance,
      @NonNull TextView tvInterest, @NonNull TextView tvInterestRate, @NonNull TextView tvLoanTerm,
      @NonNull TextView tvName, @NonNull TextView tvPmi, @NonNull TextView tvTax,
      @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layout = layout;
    this.tvDownPayment = tvDownPayment;
    this.tvHoaFees = tvHoaFees;
    this.tvHomePrice = tvHomePrice;
    this.tvInsurance = tvInsurance;
    this.tvInterest = tvInterest;
    this.tvInterestRate = tvInterestRate;
    this.tvLoanTerm = tvLoanTerm;
    this.tvName = tvName;
    this.tvPmi = tvPmi;
    this.tvTax = tvTax;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCompareListMortgagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root stays the row's own view rather than
    // parent. If attachToParent is true, root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_compare_list_mortgages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCompareListMortgagesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a row layout lacking several ids reports iv_delete before any text view.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root doubles as the layout field without a lookup. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_hoa_fees;
      TextView tvHoaFees = ViewBindings.findChildViewById(rootView, id);
      if (tvHoaFees == null) {
        break missingId;
      }

      id = R.id.tv_home_price;
      TextView tvHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrice == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      // tv_interest and tv_interest_rate are separate ids stored in separate fields. Both are
      // TextView, so swapping them here would still compile but bind the wrong view to each field.
      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_loan_term;
      TextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pmi;
      TextView tvPmi = ViewBindings.findChildViewById(rootView, id);
      if (tvPmi == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The same cast root fills both
      // rootView and layout.
      return new ItemDialogCompareListMortgagesBinding((LinearLayout) rootView, ivDelete, layout,
          tvDownPayment, tvHoaFees, tvHomePrice, tvInsurance, tvInterest, tvInterestRate,
          tvLoanTerm, tvName, tvPmi, tvTax, tvTotalPayment);
    }
    // id keeps the last value assigned before the break, which is the missing view. A missing
    // tv_pmi, for example, produces a message ending in id/tv_pmi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
