/*
 * Creates or wraps the activity_splash view tree and exposes six of its children with their
 * concrete widget types. inflate builds the tree from the layout resource, can add it to a parent,
 * and then delegates to bind, which does the id lookups. bind can also be called directly on a
 * tree inflated elsewhere. Every path ends in the private constructor, so a returned binding has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvLoad;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull Guideline guideline, @NonNull ImageView logo, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.banner = banner;
    this.guideline = guideline;
    this.logo = logo;
    this.pbLoading = pbLoading;
    this.rlBanner = rlBanner;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. With no parent, the inflater has no ViewGroup to
    // build the root's layout parameters from, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters. The
    // explicit addView below does the attach, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // banner is fetched as a plain View, so only View methods are available on it without a
      // cast. rlBanner below is a separate, RelativeLayout-typed child.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the inflated or
      // given root to be a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, banner, guideline, logo, pbLoading,
          rlBanner, tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
