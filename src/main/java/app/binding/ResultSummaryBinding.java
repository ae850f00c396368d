/*
 * Gives typed, non-null access to four TextViews under a LinearLayout root. bind fetches them once
 * and hands them to the private constructor. Two field names differ from their layout ids: endDate
 * holds tv_end_date and emi holds tv_loan_emi.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class ResultSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView emi;

  @NonNull
  public final TextView totalInterest;

  @NonNull
  public final TextView totalPayment;

  /**
   * Parameters come in bind's lookup order and are stored under the field names. Adding a view
   * means changing both this parameter list and the constructor call in bind.
   */
  private ResultSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndDate,
      @NonNull TextView tvLoanEmi, @NonNull TextView tvTotalInterest,
      @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.endDate = tvEndDate;
    this.emi = tvLoanEmi;
    this.totalInterest = tvTotalInterest;
    this.totalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the end of this block is reached, all four lookups succeeded and the method returns. A
    // break skips that return with id set to the missing view, for example tv_total_interest when
    // only that view is absent.
    missingId: {
      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_loan_emi;
      TextView tvLoanEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanEmi == null) {
        break missingId;
      }

      id = R.id.tv_total_interest;
      TextView tvTotalInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInterest == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ResultSummaryBinding((LinearLayout) rootView, tvEndDate, tvLoanEmi,
          tvTotalInterest, tvTotalPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
