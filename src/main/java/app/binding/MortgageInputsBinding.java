/*
 * Wraps an already-inflated RelativeLayout holding nine TextViews and exposes them as final
 * fields. bind looks up each id in the fixed order of the block below and stops at the first one
 * absent, reporting it by resource name in a NullPointerException. The private constructor runs
 * only when all nine are present.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class MortgageInputsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvHoaFees;

  @NonNull
  public final TextView tvHomePrice;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvPmi;

  /**
   * Holds the view found under R.id.tv_tax; the field name differs from the id name.
   */
  @NonNull
  public final TextView tvPropertyTax;

  /**
   * Holds the view found under R.id.tv_tenure, the same id LoanDetailsBinding maps to its tenure
   * field; each lookup is confined to its own root, so the two do not clash.
   */
  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvTitle05;

  /**
   * Arguments are matched to the call in bind by position alone. Because all nine are TextView,
   * swapping two of them still compiles and silently crosses the fields.
   */
  private MortgageInputsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDownPayment,
      @NonNull TextView tvHoaFees, @NonNull TextView tvHomePrice, @NonNull TextView tvInsurance,
      @NonNull TextView tvInterestRate, @NonNull TextView tvPmi, @NonNull TextView tvTax,
      @NonNull TextView tvTenure, @NonNull TextView tvTitle05) {
    this.rootView = rootView;
    this.tvDownPayment = tvDownPayment;
    this.tvHoaFees = tvHoaFees;
    this.tvHomePrice = tvHomePrice;
    this.tvInsurance = tvInsurance;
    this.tvInterestRate = tvInterestRate;
    this.tvPmi = tvPmi;
    this.tvPropertyTax = tvTax;
    this.tvLoanTerm = tvTenure;
    this.tvTitle05 = tvTitle05;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageInputsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. For example, with tv_home_price and tv_tax
      // both absent, the error names tv_home_price, the earlier one.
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

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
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

      id = R.id.tv_tenure;
      TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tv_title_05;
      TextView tvTitle05 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle05 == null) {
        break missingId;
      }

      return new MortgageInputsBinding((RelativeLayout) rootView, tvDownPayment, tvHoaFees,
          tvHomePrice, tvInsurance, tvInterestRate, tvPmi, tvTax, tvTenure, tvTitle05);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
