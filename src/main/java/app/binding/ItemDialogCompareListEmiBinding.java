/*
 * Gives typed access to one row of the EMI comparison list: a delete icon, nine text views and the
 * row container itself. inflate creates the row layout and hands its root to bind, and bind can
 * also be called alone on an existing row view. bind checks each required id in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so a returned binding has no
 * null fields.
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

public final class ItemDialogCompareListEmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView. bind assigns the root itself here rather than searching for a child,
   * so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLoanEmi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final TextView tvTotalPayment;

  private ItemDialogCompareListEmiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout layout, @NonNull TextView tvAmount,
      @NonNull TextView tvEndDate, @NonNull TextView tvLoanEmi, @NonNull TextView tvName,
      @NonNull TextView tvRate, @NonNull TextView tvStartDate, @NonNull TextView tvTenure,
      @NonNull TextView tvTotalInterest, @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layout = layout;
    this.tvAmount = tvAmount;
    this.tvEndDate = tvEndDate;
    this.tvLoanEmi = tvLoanEmi;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvStartDate = tvStartDate;
    this.tvTenure = tvTenure;
    this.tvTotalInterest = tvTotalInterest;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCompareListEmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class has no single-argument inflate, so callers always supply a parent argument, which
    // may be null. Inflating with false and adding the view afterwards keeps root as the row
    // layout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_compare_list_emi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCompareListEmiBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several are missing;
      // iv_delete is checked first.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // No id lookup here, so this step cannot reach the missing-view path. A root that is not a
      // LinearLayout throws ClassCastException, after iv_delete has already been found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all ten child lookups succeed. rootView and layout are passed as the
      // same view.
      return new ItemDialogCompareListEmiBinding((LinearLayout) rootView, ivDelete, layout,
          tvAmount, tvEndDate, tvLoanEmi, tvName, tvRate, tvStartDate, tvTenure, tvTotalInterest,
          tvTotalPayment);
    }
    // id holds the value set just before the break, i.e. the missing view. A missing tv_rate, for
    // example, yields a message ending in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
