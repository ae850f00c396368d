/*
 * Inflates or wraps the popup_in4_end layout, which has a RelativeLayout root, and exposes typed
 * references to five child views. The inflate overloads delegate to bind. bind finds each child by
 * id in turn, passes them to the private constructor, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class InfoEndPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIn4;

  /**
   * Holds the view found under R.id.tv_in4; the field name does not follow the id, so search by
   * the id when tracing it to the layout.
   */
  @NonNull
  public final TextView in4Text;

  /**
   * Holds the view found under R.id.tv_title, an id name CurrencyUnitDialogBinding reads too; each
   * binding searches only under its own root, so the two lookups do not meet.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout viewIn4;

  @NonNull
  public final LinearLayout viewTop;

  private InfoEndPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIn4,
      @NonNull TextView tvIn4, @NonNull TextView tvTitle, @NonNull RelativeLayout viewIn4,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.ivIn4 = ivIn4;
    this.in4Text = tvIn4;
    this.titleText = tvTitle;
    this.viewIn4 = viewIn4;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEndPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEndPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_in4_end, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is accepted for
    // the detached case alone.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEndPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_in4;
      ImageView ivIn4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIn4 == null) {
        break missingId;
      }

      id = R.id.tv_in4;
      TextView tvIn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIn4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_in4;
      RelativeLayout viewIn4 = ViewBindings.findChildViewById(rootView, id);
      if (viewIn4 == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new InfoEndPopupBinding((RelativeLayout) rootView, ivIn4, tvIn4, tvTitle, viewIn4,
          viewTop);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
