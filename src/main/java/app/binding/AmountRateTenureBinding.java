/*
 * Gives callers typed, non-null references to six TextViews under a RelativeLayout root, so they
 * do not repeat findViewById calls. The static bind is the only way to get an instance. It looks
 * up each view by id in a fixed order, passes the results to the private constructor, and throws
 * if any view is absent. getRoot returns the same view object that was given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class AmountRateTenureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvTenure1;

  @NonNull
  public final TextView tvTenure2;

  private AmountRateTenureBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount1,
      @NonNull TextView tvAmount2, @NonNull TextView tvRate1, @NonNull TextView tvRate2,
      @NonNull TextView tvTenure1, @NonNull TextView tvTenure2) {
    this.rootView = rootView;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvTenure1 = tvTenure1;
    this.tvTenure2 = tvTenure2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a RelativeLayout, because the successful path casts it. Any
   * other root type fails with ClassCastException even when all six children are present.
   */
  @NonNull
  public static AmountRateTenureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Suppose tv_amount_1 and tv_amount_2 are found but tv_rate_1 is not. The break happens with
    // id still set to tv_rate_1, and the three later ids are never looked up.
    missingId: {
      id = R.id.tv_amount_1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_rate_1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_tenure_1;
      TextView tvTenure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure1 == null) {
        break missingId;
      }

      id = R.id.tv_tenure_2;
      TextView tvTenure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure2 == null) {
        break missingId;
      }

      return new AmountRateTenureBinding((RelativeLayout) rootView, tvAmount1, tvAmount2, tvRate1,
          tvRate2, tvTenure1, tvTenure2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of an integer. This string shares its name with the block label, which Java
    // keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
