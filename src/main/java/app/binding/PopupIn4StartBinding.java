/*
 * Gives typed access to the root RelativeLayout of popup_in4_start and five of its children.
 * Either inflate overload loads the layout and passes the root to bind. bind finds each child in
 * turn and builds an instance with every field set, or throws a NullPointerException naming the
 * missing id. bind can also wrap a root inflated by other code, as long as it is a RelativeLayout
 * with all five children.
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

public final class PopupIn4StartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout in4Layout;

  @NonNull
  public final LinearLayout topLayout;

  private PopupIn4StartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull RelativeLayout in4Layout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.titleText = titleText;
    this.in4Layout = in4Layout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind was given, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static PopupIn4StartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIn4StartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_in4_start, parent, false);
    // The root is added after inflation so that bind still receives the layout root. A null parent
    // here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIn4StartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Ids are checked in field order. If both tv_in4 and view_top are missing, only tv_in4 is
    // reported.
    missingId: {
      id = R.id.iv_in4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_in4;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_in4;
      RelativeLayout in4Layout = ViewBindings.findChildViewById(rootView, id);
      if (in4Layout == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new PopupIn4StartBinding((RelativeLayout) rootView, iconImage, contentText, titleText,
          in4Layout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
