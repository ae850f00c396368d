/*
 * Binds activity_policy. The inflated ConstraintLayout root must contain a LinearLayout with id
 * ln_no_internet, an included view_top layout and a WebView with id web_view. bind checks these in
 * that order, wraps view_top in its own binding before looking up the WebView, and throws with the
 * resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * Binding for activity_policy. contentLayout is the same object as rootView. viewTop is a
 * ViewTopBinding here, while LoanMortgagesResultBinding binds the same id view_top as
 * ViewTopBinding.
 */
public final class PolicyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout lnNoInternet;

  @NonNull
  public final ViewTopBinding viewTop;

  @NonNull
  public final WebView webView;

  /**
   * Takes lnNoInternet before contentLayout, the reverse of the field order. The two differ in
   * type, so a swap in bind would not compile.
   */
  private PolicyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnNoInternet, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewTopBinding viewTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.lnNoInternet = lnNoInternet;
    this.contentLayout = contentLayout;
    this.viewTop = viewTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, so bind gets this
    // layout's ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ln_no_internet;
      LinearLayout lnNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lnNoInternet == null) {
        break missingId;
      }

      // Taken from the root with no id check, after ln_no_internet was found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // Only the include's root is checked here; ViewTopBinding.bind reports any missing child of
      // the included layout.
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      // Looked up only after the view_top binding is built, so any failure inside
      // ViewTopBinding.bind surfaces before a missing web_view would be noticed.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PolicyActivityBinding((ConstraintLayout) rootView, lnNoInternet, contentLayout,
          binding_viewTop, webView);
    }
    // id holds whichever of ln_no_internet, view_top or web_view was checked last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
