/*
 * Binds the item_payment_schedule layout, whose LinearLayout root holds four TextViews (balance,
 * interest, month, principal) and a plain view_line View. inflate hands the inflated root to bind.
 * bind takes the root itself as itemPaymentSchedule, then finds the five children by id in order
 * and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class PaymentScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(); no id lookup fills it.
   */
  @NonNull
  public final LinearLayout itemPaymentSchedule;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrincipal;

  /**
   * Kept as a plain View; bind only checks that it exists.
   */
  @NonNull
  public final View viewLine;

  private PaymentScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPaymentSchedule, @NonNull TextView tvBalance,
      @NonNull TextView tvInterest, @NonNull TextView tvMonth, @NonNull TextView tvPrincipal,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemPaymentSchedule = itemPaymentSchedule;
    this.tvBalance = tvBalance;
    this.tvInterest = tvInterest;
    this.tvMonth = tvMonth;
    this.tvPrincipal = tvPrincipal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, not parent. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_payment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root of another type throws ClassCastException
      // before any lookup. id is assigned before every break, so it is always set when the throw
      // below runs.
      LinearLayout itemPaymentSchedule = (LinearLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PaymentScheduleItemBinding((LinearLayout) rootView, itemPaymentSchedule, tvBalance,
          tvInterest, tvMonth, tvPrincipal, viewLine);
    }
    // For example, if tv_interest and view_line are both missing, the lookups stop at tv_interest
    // and only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
