/*
 * Inflates activity_about and binds its required views in one pass. inflate builds the view tree,
 * and bind finds each view by id, stopping at the first missing one with a NullPointerException
 * that names it. The found views are kept in final fields, so callers read them with no further
 * lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewTopBinding;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * Binding for activity_about: the top bar, the version line and the policy link.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopBinding viewTop;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvPolicy;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding viewTop, @NonNull TextView tvVersion, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.tvVersion = tvVersion;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still names the view that was
    // missing.
    missingId: {
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // The included top bar gets its own binding, so its inner views are reached through viewTop.
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_viewTop, tvVersion, tvPolicy);
    }
    // getResourceName gives the full name in the form package:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
