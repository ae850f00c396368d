/*
 * Binds the top bar inside a screen that includes it. There is no inflate, because the bar is
 * already part of its host's view tree, and the host's binding calls bind with the include's view.
 * Lookups run in the order iv_left, iv_right, tv_title.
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
 * View binding for the top bar included as view_top: a back icon, a title and a right icon.
 */
public final class ViewTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  private ViewTopBinding(@NonNull final RelativeLayout root, @NonNull final ImageView ivLeft,
      @NonNull final ImageView ivRight, @NonNull final TextView tvTitle) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTopBinding bind(@NonNull final View rootView) {
    int id;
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

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The include's root must be a RelativeLayout; the cast throws ClassCastException after all
      // three views were found.
      return new ViewTopBinding((RelativeLayout) rootView, ivLeft, ivRight, tvTitle);
    }
    // A missing view's NullPointerException names that id and passes out through the host
    // binding's bind.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
