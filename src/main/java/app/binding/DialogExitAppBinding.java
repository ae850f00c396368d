/*
 * Gives typed access to the root RelativeLayout of dialog_exit_app and its children: two
 * RelativeLayouts, two TextViews and one plain View. inflate loads the layout and passes its root
 * to bind, and bind also works on a root that was inflated elsewhere. Each field is set once in
 * the private constructor, which bind reaches only after all five lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelQuitLayout;

  @NonNull
  public final RelativeLayout quitAppLayout;

  @NonNull
  public final TextView contentQuitText;

  @NonNull
  public final TextView titleQuitText;

  /**
   * This field is typed only as View, so any widget class at view_center satisfies the lookup.
   */
  @NonNull
  public final View centerView;

  private DialogExitAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelQuitLayout, @NonNull RelativeLayout quitAppLayout,
      @NonNull TextView contentQuitText, @NonNull TextView titleQuitText,
      @NonNull View centerView) {
    this.rootView = rootView;
    this.cancelQuitLayout = cancelQuitLayout;
    this.quitAppLayout = quitAppLayout;
    this.contentQuitText = contentQuitText;
    this.titleQuitText = titleQuitText;
    this.centerView = centerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params to
    // the root while still returning the root itself. Adding the root afterwards then gives the
    // same tree as attaching.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in a fixed order, from btn_cancel_quit_app to view_center. A null at any step
    // skips the return and leaves id on the view that was missing.
    missingId: {
      id = R.id.btn_cancel_quit_app;
      RelativeLayout cancelQuitLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelQuitLayout == null) {
        break missingId;
      }

      id = R.id.btn_quit_app;
      RelativeLayout quitAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (quitAppLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_quit;
      TextView contentQuitText = ViewBindings.findChildViewById(rootView, id);
      if (contentQuitText == null) {
        break missingId;
      }

      id = R.id.tv_title_quit;
      TextView titleQuitText = ViewBindings.findChildViewById(rootView, id);
      if (titleQuitText == null) {
        break missingId;
      }

      id = R.id.view_center;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a RelativeLayout, so
      // callers must pass the root of this layout.
      return new DialogExitAppBinding((RelativeLayout) rootView, cancelQuitLayout, quitAppLayout,
          contentQuitText, titleQuitText, centerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
