/*
 * Inflates or wraps the dialog_currency_unit layout, which has a LinearLayout root, and holds
 * typed references to its RecyclerView and three TextViews. Both inflate overloads end in bind.
 * bind resolves every required child by id in a fixed order and then builds the instance through
 * the private constructor. A missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class CurrencyUnitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvTitle;

  private CurrencyUnitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCu, @NonNull TextView tvCancel, @NonNull TextView tvOkay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvCu = rcvCu;
    this.tvCancel = tvCancel;
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. With attach false, inflate
    // returns the layout's own root rather than the parent, and that root is what bind must
    // receive. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_currency_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyUnitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view. The ids are checked in the order rcv_cu, tv_cancel, tv_okay, tv_title.
    missingId: {
      id = R.id.rcv_cu;
      RecyclerView rcvCu = ViewBindings.findChildViewById(rootView, id);
      if (rcvCu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_okay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CurrencyUnitDialogBinding((LinearLayout) rootView, rcvCu, tvCancel, tvOkay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
