/*
 * Gives typed access to the root LinearLayout of dialog_full_result and its cancel, replace and
 * title TextViews. inflate loads the layout and hands the root to bind, which returns a complete
 * instance or throws, so callers never see a null field.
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

public final class DialogFullResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView replaceView;

  @NonNull
  public final TextView titleView;

  private DialogFullResultBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull TextView replaceView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.replaceView = replaceView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_result, parent, false);
    // If attachToParent is true and parent is null, the call throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // tv_cancel and tv_title are the same ids that dialog_delete uses. Each lookup searches only
    // below this rootView, so the two dialogs do not collide.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView replaceView = ViewBindings.findChildViewById(rootView, id);
      if (replaceView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogFullResultBinding((LinearLayout) rootView, cancelView, replaceView,
          titleView);
    }
    // This line is reached only after a break. id then names the lookup that returned null, for
    // example tv_replace when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
