/*
 * Binds activity_main: a ConstraintLayout root holding a ViewPager2, banner views, a view_bottom
 * ConstraintLayout, and a set of views each for home, compare list and setting (button container,
 * icon, dot icon, inner LinearLayout and label). Both inflate overloads feed the inflated root to
 * bind. bind looks up nineteen children by id in a fixed order, reuses the root as mainLayout, and
 * constructs the instance only when none of them are missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no subtype methods without a cast. rlBanner is a
   * separate view with its own id.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout btnCompareList;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnSetting;

  /**
   * Looked up by the id view_bottom, which LoanMortgagesResultBinding binds as a LinearLayout. Ids
   * resolve within each layout's own tree, so the two types do not conflict.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView ivCompareList;

  @NonNull
  public final ImageView ivDotCompare;

  @NonNull
  public final ImageView ivDotHome;

  @NonNull
  public final ImageView ivDotSetting;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The same object as rootView, since bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout lnCompareList;

  @NonNull
  public final LinearLayout lnHome;

  @NonNull
  public final LinearLayout lnSetting;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvCompareList;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * mainLayout and bottomView are both ConstraintLayouts and are adjacent parameters. Swapping
   * them in the call in bind would compile and bind the wrong views.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnCompareList, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnSetting, @NonNull ImageView ivCompareList,
      @NonNull ImageView ivDotCompare, @NonNull ImageView ivDotHome,
      @NonNull ImageView ivDotSetting, @NonNull ImageView ivHome, @NonNull ImageView ivSetting,
      @NonNull LinearLayout lnCompareList, @NonNull LinearLayout lnHome,
      @NonNull LinearLayout lnSetting, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvCompareList, @NonNull TextView tvHome, @NonNull TextView tvSetting,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout bottomView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCompareList = btnCompareList;
    this.btnHome = btnHome;
    this.btnSetting = btnSetting;
    this.ivCompareList = ivCompareList;
    this.ivDotCompare = ivDotCompare;
    this.ivDotHome = ivDotHome;
    this.ivDotSetting = ivDotSetting;
    this.ivHome = ivHome;
    this.ivSetting = ivSetting;
    this.lnCompareList = lnCompareList;
    this.lnHome = lnHome;
    this.lnSetting = lnSetting;
    this.rlBanner = rlBanner;
    this.tvCompareList = tvCompareList;
    this.tvHome = tvHome;
    this.tvSetting = tvSetting;
    this.bottomView = bottomView;
    this.mainLayout = mainLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than parent, which bind needs.
    // Attachment is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // This is the first lookup; if banner is absent, no other child is checked.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_compare_list;
      LinearLayout btnCompareList = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareList == null) {
        break missingId;
      }

      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_compare_list;
      ImageView ivCompareList = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareList == null) {
        break missingId;
      }

      id = R.id.iv_dot_compare;
      ImageView ivDotCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivDotCompare == null) {
        break missingId;
      }

      id = R.id.iv_dot_home;
      ImageView ivDotHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDotHome == null) {
        break missingId;
      }

      id = R.id.iv_dot_setting;
      ImageView ivDotSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDotSetting == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ln_compare_list;
      LinearLayout lnCompareList = ViewBindings.findChildViewById(rootView, id);
      if (lnCompareList == null) {
        break missingId;
      }

      id = R.id.ln_home;
      LinearLayout lnHome = ViewBindings.findChildViewById(rootView, id);
      if (lnHome == null) {
        break missingId;
      }

      id = R.id.ln_setting;
      LinearLayout lnSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnSetting == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_compare_list;
      TextView tvCompareList = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareList == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Unlike the other views, this one is taken from the root with no id check, so id still
      // holds R.id.tv_setting here. A wrong root type surfaces as ClassCastException, not as the
      // missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.view_bottom;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new MainActivityBinding((ConstraintLayout) rootView, banner, btnCompareList, btnHome,
          btnSetting, ivCompareList, ivDotCompare, ivDotHome, ivDotSetting, ivHome, ivSetting,
          lnCompareList, lnHome, lnSetting, rlBanner, tvCompareList, tvHome, tvSetting, mainLayout,
          bottomView, viewPager);
    }
    // id is the first absent id in lookup order. For example, if both iv_home and tv_home are
    // missing, only iv_home is named, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
