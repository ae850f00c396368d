/*
 * Binds the item_language layout: inflate creates the tree and passes its root to bind, which
 * finds an ImageView, a RadioButton and a TextView by id and wraps them with the root. The root
 * must be a LinearLayout and also serves as lnLang, so lnLang and getRoot() return the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLang;

  @NonNull
  public final LinearLayout lnLang;

  @NonNull
  public final RadioButton rdbCheck;

  @NonNull
  public final TextView tvLang;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLang,
      @NonNull LinearLayout lnLang, @NonNull RadioButton rdbCheck, @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.icLang = icLang;
    this.lnLang = lnLang;
    this.rdbCheck = rdbCheck;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icLang;
      ImageView icLang = ViewBindings.findChildViewById(rootView, id);
      if (icLang == null) {
        break missingId;
      }

      // lnLang has no lookup because the root is reused for it. The cast runs before the remaining
      // checks, so a root of another type throws ClassCastException even if rdbCheck or tvLang is
      // also missing.
      LinearLayout lnLang = (LinearLayout) rootView;

      id = R.id.rdbCheck;
      RadioButton rdbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rdbCheck == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      return new LanguageItemBinding((LinearLayout) rootView, icLang, lnLang, rdbCheck, tvLang);
    }
    // This is reached only through a break. id then holds the first id, in lookup order, that was
    // not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
