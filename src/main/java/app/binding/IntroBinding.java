/*
 * Binds the activity_intro layout: a ViewPager2, four ImageViews, next-action TextViews, several
 * RelativeLayout containers and two LinearLayouts. inflate builds the tree and hands its root to
 * bind, which resolves each child in a fixed order and fails on the first absent id. It returns a
 * binding only when all lookups succeed. No nested binding is involved; the root ConstraintLayout
 * is exposed twice, once through getRoot and once as the container field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class IntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivCircle01;

  @NonNull
  public final ImageView ivCircle02;

  @NonNull
  public final ImageView ivCircle03;

  @NonNull
  public final ImageView ivCircle04;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final RelativeLayout nativeIntro3;

  @NonNull
  public final RelativeLayout nativeIntro4;

  @NonNull
  public final RelativeLayout nativeLoad;

  @NonNull
  public final TextView tvNext;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout viewAds;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ViewPager2 viewPager;

  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivCircle01, @NonNull ImageView ivCircle02, @NonNull ImageView ivCircle03,
      @NonNull ImageView ivCircle04, @NonNull LinearLayout llCircle,
      @NonNull RelativeLayout nativeIntro3, @NonNull RelativeLayout nativeIntro4,
      @NonNull RelativeLayout nativeLoad, @NonNull TextView tvNext,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout viewAds,
      @NonNull LinearLayout viewBottom, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivCircle01 = ivCircle01;
    this.ivCircle02 = ivCircle02;
    this.ivCircle03 = ivCircle03;
    this.ivCircle04 = ivCircle04;
    this.llCircle = llCircle;
    this.nativeIntro3 = nativeIntro3;
    this.nativeIntro4 = nativeIntro4;
    this.nativeLoad = nativeLoad;
    this.tvNext = tvNext;
    this.container = container;
    this.viewAds = viewAds;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a container, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The root is
    // attached by hand only when requested, and that path calls addView on parent, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_circle_01;
      ImageView ivCircle01 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle01 == null) {
        break missingId;
      }

      id = R.id.iv_circle_02;
      ImageView ivCircle02 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle02 == null) {
        break missingId;
      }

      id = R.id.iv_circle_03;
      ImageView ivCircle03 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle03 == null) {
        break missingId;
      }

      id = R.id.iv_circle_04;
      ImageView ivCircle04 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle04 == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.nativeIntro3;
      RelativeLayout nativeIntro3 = ViewBindings.findChildViewById(rootView, id);
      if (nativeIntro3 == null) {
        break missingId;
      }

      id = R.id.nativeIntro4;
      RelativeLayout nativeIntro4 = ViewBindings.findChildViewById(rootView, id);
      if (nativeIntro4 == null) {
        break missingId;
      }

      id = R.id.nativeLoad;
      RelativeLayout nativeLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeLoad == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // This cast sits between lookups: a non-ConstraintLayout root passes the first ten checks,
      // then throws ClassCastException here before view_ads is searched. Missing views earlier in
      // the list are still reported by name first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view_ads;
      RelativeLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as container, so the two
      // fields always refer to one view.
      return new IntroBinding((ConstraintLayout) rootView, btnNext, ivCircle01, ivCircle02,
          ivCircle03, ivCircle04, llCircle, nativeIntro3, nativeIntro4, nativeLoad, tvNext,
          container, viewAds, viewBottom, viewPager);
    }
    // Reached only after a break, with id holding the id that was not found. If view_pager is the
    // only missing child, all earlier lookups succeed and the message ends with the resource name
    // for view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
