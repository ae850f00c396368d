/*
 * Inflates or wraps the activity_theme layout, which has a ConstraintLayout root, and holds typed
 * references to its child views plus a nested ViewTopBinding. inflate delegates to bind. bind
 * looks up each required id in order, reuses the root itself for the theme field instead of
 * searching for it, and binds the view_top child through ViewTopBinding.bind before calling the
 * private constructor. The first absent id is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class ThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind looks it up as View, so only View members are reachable
   * through it; rlBanner, by contrast, is a RelativeLayout.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final ImageView ivThemeDark;

  @NonNull
  public final ImageView ivThemeLight;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Holds the root itself, the same object getRoot returns, not a separate child; it is set
   * whenever construction succeeds.
   */
  @NonNull
  public final ConstraintLayout theme;

  @NonNull
  public final LinearLayout viewMode;

  /**
   * Holds the ViewTopBinding built from the child under R.id.view_top, not the raw view; here the
   * field keeps the id-based name, unlike topSection in TaxVatBinding.
   */
  @NonNull
  public final ViewTopBinding viewTop;

  private ThemeBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnDark, @NonNull LinearLayout btnLight, @NonNull ImageView ivThemeDark,
      @NonNull ImageView ivThemeLight, @NonNull RadioButton rbDark, @NonNull RadioButton rbLight,
      @NonNull RelativeLayout rlBanner, @NonNull ConstraintLayout theme,
      @NonNull LinearLayout viewMode, @NonNull ViewTopBinding viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDark = btnDark;
    this.btnLight = btnLight;
    this.ivThemeDark = ivThemeDark;
    this.ivThemeLight = ivThemeLight;
    this.rbDark = rbDark;
    this.rbLight = rbLight;
    this.rlBanner = rlBanner;
    this.theme = theme;
    this.viewMode = viewMode;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects. When attachToParent
    // is true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order banner, btn_dark, btn_light, iv_theme_dark, iv_theme_light,
      // rb_dark, rb_light, rlBanner, view_mode, view_top. When several are absent, only the first
      // in this order is reported.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_dark;
      LinearLayout btnDark = ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btn_light;
      LinearLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.iv_theme_dark;
      ImageView ivThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeDark == null) {
        break missingId;
      }

      id = R.id.iv_theme_light;
      ImageView ivThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeLight == null) {
        break missingId;
      }

      id = R.id.rb_dark;
      RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
      if (rbDark == null) {
        break missingId;
      }

      id = R.id.rb_light;
      RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is reused as the theme field. The cast
      // throws ClassCastException at once if the root is not a ConstraintLayout, before view_mode
      // is searched.
      ConstraintLayout theme = (ConstraintLayout) rootView;

      id = R.id.view_mode;
      LinearLayout viewMode = ViewBindings.findChildViewById(rootView, id);
      if (viewMode == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // A failure inside ViewTopBinding.bind surfaces here, after every other view of this layout
      // has been found.
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      return new ThemeBinding((ConstraintLayout) rootView, banner, btnDark, btnLight, ivThemeDark,
          ivThemeLight, rbDark, rbLight, rlBanner, theme, viewMode, binding_viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
