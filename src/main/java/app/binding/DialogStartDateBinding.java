/*
 * Binds the dialog_start_date layout: a LinearLayout root and seven required descendants, namely
 * two ImageViews, a RecyclerView and four TextViews. inflate creates the view tree from
 * R.layout.dialog_start_date and passes it to bind. bind looks up the children in a fixed order
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * View binding for {@code layout/dialog_start_date.xml}.
 */
public final class DialogStartDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Only looked up here; this class sets no adapter or layout manager, so the caller must
   * configure both before the list can show items.
   */
  @NonNull
  public final RecyclerView rcvSd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only path to an instance. The three adjacent TextView parameters rely
   * on matching order in the call from bind, since a swap would still compile.
   */
  private DialogStartDateBinding(@NonNull final LinearLayout root,
      @NonNull final ImageView ivLeft, @NonNull final ImageView ivRight,
      @NonNull final RecyclerView rcvSd, @NonNull final TextView tvCancel,
      @NonNull final TextView tvOkay, @NonNull final TextView tvTitle,
      @NonNull final TextView tvYear) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rcvSd = rcvSd;
    this.tvCancel = tvCancel;
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStartDateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartDateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attach false and adds the view manually, so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_start_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartDateBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id on the failing lookup. If iv_left and iv_right are found but rcv_sd is
    // not, the error names rcv_sd and the four TextViews are never searched for.
    missingId: {
      id = R.id.iv_left;
      final ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      final ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rcv_sd;
      final RecyclerView rcvSd = ViewBindings.findChildViewById(rootView, id);
      if (rcvSd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      final TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_okay;
      final TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      final TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once every lookup has succeeded, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new DialogStartDateBinding((LinearLayout) rootView, ivLeft, ivRight, rcvSd,
          tvCancel, tvOkay, tvTitle, tvYear);
    }
    // Reached only through a break; nothing in the class catches the exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
