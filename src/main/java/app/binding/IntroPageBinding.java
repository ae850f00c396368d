/*
 * Turns an inflated fragment_intro into typed fields. inflate creates the view tree and hands its
 * root to bind. bind looks up five children by id and builds the binding only when all are found;
 * otherwise it throws, naming the first one missing. Because the constructor is private and
 * reached only after every check passes, any binding that exists has all fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed views of fragment_intro. Only the three-argument inflate exists, so callers always state a
 * parent (possibly null) and whether to attach.
 */
public final class IntroPageBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private IntroPageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivIntro, @NonNull LinearLayout llBottom, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivIntro = ivIntro;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root itself, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned root as the inflated view. With true the inflater would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same tree as inflating attached, while the
      // variable still holds the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The Guideline is required like the visible views. A layout without it fails on guideline
      // before any other view is checked.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      // Each lookup sets id before searching, so at a break id holds exactly the view that was not
      // found.
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five lookups succeed.
      return new IntroPageBinding((ConstraintLayout) rootView, guideline, ivIntro, llBottom, tvContent,
          tvTitle);
    }
    // id is the first missing view in the order guideline, iv_intro, ll_bottom, tv_content,
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name that getResourceName gives for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
