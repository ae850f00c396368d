/*
 * Wraps an already-inflated RelativeLayout and exposes the four TextViews under tv_amount,
 * tv_rate, tv_start_date and tv_tenure as amount, rate, startDate and tenure. Only bind is
 * provided, so the caller supplies the root. bind checks each id in that order and throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class LoanDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tenure;

  private LoanDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvRate, @NonNull TextView tvStartDate, @NonNull TextView tvTenure) {
    this.rootView = rootView;
    this.amount = tvAmount;
    this.rate = tvRate;
    this.startDate = tvStartDate;
    this.tenure = tvTenure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its value survives the break. For example, it
    // holds R.id.tv_rate when amount was found but rate was not.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_tenure;
      TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      // The cast assumes the passed root is a RelativeLayout; any other root type throws
      // ClassCastException after all four children were found.
      return new LoanDetailsBinding((RelativeLayout) rootView, tvAmount, tvRate, tvStartDate,
          tvTenure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
