/*
 * Wraps an already inflated view whose root is a RelativeLayout, exposing its right-side ImageView
 * and its title TextView. No inflate method exists, so the caller must supply the view to bind.
 * bind throws a NullPointerException naming whichever of iv_right or tv_tool_bar is absent first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * View binding for a toolbar with a right icon and a title.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivRight;

  /**
   * Filled from the view with id tv_tool_bar, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView tvTitle;

  private ToolbarBinding(@NonNull final RelativeLayout root, @NonNull final ImageView ivRight,
      @NonNull final TextView tvToolBar) {
    this.root = root;
    this.ivRight = ivRight;
    this.tvTitle = tvToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_right;
      final ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      final TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed.
      return new ToolbarBinding((RelativeLayout) rootView, ivRight, tvToolBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
