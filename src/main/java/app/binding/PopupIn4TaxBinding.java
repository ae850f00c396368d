/*
 * Gives typed access to the root RelativeLayout of popup_in4_tax and seven children: two
 * ImageViews, three TextViews, a RelativeLayout and a LinearLayout. inflate loads the layout and
 * hands the root to bind, which builds the instance only when all seven ids are found. A missing
 * id ends binding with a NullPointerException that names it, so no field is ever null.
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

public final class PopupIn4TaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIn41;

  @NonNull
  public final ImageView ivIn42;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvIn4;

  @NonNull
  public final RelativeLayout in4Layout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The parameters icon1 and icon2 are stored in ivIn41 and ivIn42, in that order, and bind passes
   * the iv_in4_1 view first.
   */
  private PopupIn4TaxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvIn4, @NonNull RelativeLayout in4Layout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.ivIn41 = icon1;
    this.ivIn42 = icon2;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvIn4 = tvIn4;
    this.in4Layout = in4Layout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIn4TaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIn4TaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.popup_in4_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIn4TaxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The seven lookups run from iv_in4_1 to view_top. The first one that returns null breaks out
    // before any instance exists.
    missingId: {
      id = R.id.iv_in4_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv_in4_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_in4;
      TextView tvIn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIn4 == null) {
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

      // Argument order must match the constructor. Swapping the two ImageViews or the three
      // TextViews would still compile but bind each field to the wrong view.
      return new PopupIn4TaxBinding((RelativeLayout) rootView, icon1, icon2, tv01, tv02, tvIn4,
          in4Layout, topLayout);
    }
    // If only tv_02 is missing, id holds R.id.tv_02 here and the message ends with its full name,
    // package:id/tv_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
