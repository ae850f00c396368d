/*
 * Binds the views of the fragment_intro_theme layout into one immutable object: a dark and a light
 * option, each with a button, an image and a radio button, plus a view_mode group. inflate creates
 * the view tree and passes it to bind. bind looks up each id under the root and either returns a
 * full instance or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntroThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final ImageView ivThemeDark;

  @NonNull
  public final ImageView ivThemeLight;

  /**
   * The same object as the private root, because bind sets it from the root view itself rather
   * than from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final LinearLayout viewMode;

  private IntroThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDark,
      @NonNull LinearLayout btnLight, @NonNull ImageView ivThemeDark,
      @NonNull ImageView ivThemeLight, @NonNull LinearLayout container,
      @NonNull RadioButton rbDark, @NonNull RadioButton rbLight, @NonNull LinearLayout viewMode) {
    this.rootView = rootView;
    this.btnDark = btnDark;
    this.btnLight = btnLight;
    this.ivThemeDark = ivThemeDark;
    this.ivThemeLight = ivThemeLight;
    this.container = container;
    this.rbDark = rbDark;
    this.rbLight = rbLight;
    this.viewMode = viewMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching happens only through
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // Needs no lookup, so id is not updated here; if the four lookups above succeed, a root that
      // is not a LinearLayout fails with ClassCastException before the radio buttons are searched.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.view_mode;
      LinearLayout viewMode = ViewBindings.findChildViewById(rootView, id);
      if (viewMode == null) {
        break missingId;
      }

      // rootView is passed as both the root and container, so getRoot() and container return the
      // same view.
      return new IntroThemeBinding((LinearLayout) rootView, btnDark, btnLight, ivThemeDark,
          ivThemeLight, container, rbDark, rbLight, viewMode);
    }
    // id still holds the lookup that broke out of the block, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
