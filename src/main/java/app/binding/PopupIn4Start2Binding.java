/*
 * Gives typed access to the root RelativeLayout of popup_in4_start_2 and its children: an
 * ImageView, two TextViews, a RelativeLayout and a LinearLayout. It looks up the same five ids as
 * PopupIn4StartBinding and differs only in the layout it inflates. inflate loads popup_in4_start_2
 * and passes its root to bind. bind either returns a full instance or throws, naming the first
 * missing id.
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

public final class PopupIn4Start2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * The lookup result is assigned as a RelativeLayout, so whatever the layout places at view_in4
   * must be one or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout in4Layout;

  @NonNull
  public final LinearLayout topLayout;

  private PopupIn4Start2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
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
    return rootView;
  }

  @NonNull
  public static PopupIn4Start2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIn4Start2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the layout root, not the parent, so attach is kept false here.
    View root = inflater.inflate(R.layout.popup_in4_start_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIn4Start2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in the order iv_in4, tv_in4, tv_title, view_in4, view_top. The first null ends
    // the block with id still set to that view.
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

      return new PopupIn4Start2Binding((RelativeLayout) rootView, iconImage, contentText,
          titleText, in4Layout, topLayout);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
