/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach each
 * button, image, text and container without repeated id lookups. Callers either go through
 * inflate, which hands the new view tree to bind, or pass an already inflated tree straight to
 * bind. bind looks up every required id under the root and, if one is absent, throws a
 * NullPointerException naming the first one it could not find. Otherwise it builds one immutable
 * instance whose public fields and getRoot expose those views, including a nested ToolbarBinding
 * over the view_top subtree.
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

import com.galledor.emicalculator.loantool.financialcalculator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * bind has found every view, and callers can read the public fields without null checks for as
 * long as the view tree lives.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with ClassCastException when the instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFd;

  @NonNull
  public final LinearLayout btnGst;

  @NonNull
  public final LinearLayout btnLoanComparison;

  @NonNull
  public final LinearLayout btnLoanEmi;

  @NonNull
  public final LinearLayout btnLoanMortgages;

  @NonNull
  public final LinearLayout btnRd;

  @NonNull
  public final LinearLayout btnVat;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivFd;

  @NonNull
  public final ImageView ivGst;

  @NonNull
  public final ImageView ivMor;

  @NonNull
  public final ImageView ivRd;

  @NonNull
  public final ImageView ivVat;

  @NonNull
  public final RelativeLayout nativeHome;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  /**
   * Not a view but a binding over the view_top view, built by ToolbarBinding.bind; the view_top
   * view itself is not kept as a field here.
   */
  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnFd,
      @NonNull LinearLayout btnGst, @NonNull LinearLayout btnLoanComparison,
      @NonNull LinearLayout btnLoanEmi, @NonNull LinearLayout btnLoanMortgages,
      @NonNull LinearLayout btnRd, @NonNull LinearLayout btnVat, @NonNull ImageView ivCompare,
      @NonNull ImageView ivFd, @NonNull ImageView ivGst, @NonNull ImageView ivMor,
      @NonNull ImageView ivRd, @NonNull ImageView ivVat, @NonNull RelativeLayout nativeHome,
      @NonNull RelativeLayout rlTop, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnFd = btnFd;
    this.btnGst = btnGst;
    this.btnLoanComparison = btnLoanComparison;
    this.btnLoanEmi = btnLoanEmi;
    this.btnLoanMortgages = btnLoanMortgages;
    this.btnRd = btnRd;
    this.btnVat = btnVat;
    this.ivCompare = ivCompare;
    this.ivFd = ivFd;
    this.ivGst = ivGst;
    this.ivMor = ivMor;
    this.ivRd = ivRd;
    this.ivVat = ivVat;
    this.nativeHome = nativeHome;
    this.rlTop = rlTop;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with false, so parent only supplies layout parameters and the
    // view is attached by hand below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required id throws here rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and each one sets id before searching, so on a break id holds
    // exactly the id that failed; if btn_gst and tv_05 were both absent, the exception would name
    // btn_gst.
    missingId: {
      id = R.id.btn_fd;
      // findChildViewById searches the views below rootView rather than rootView itself, and its
      // generic result is cast at this assignment, so a view of another class under this id fails
      // with ClassCastException.
      LinearLayout btnFd = ViewBindings.findChildViewById(rootView, id);
      if (btnFd == null) {
        break missingId;
      }

      id = R.id.btn_gst;
      LinearLayout btnGst = ViewBindings.findChildViewById(rootView, id);
      if (btnGst == null) {
        break missingId;
      }

      id = R.id.btn_loan_comparision;
      LinearLayout btnLoanComparison = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanComparison == null) {
        break missingId;
      }

      id = R.id.btn_loan_emi;
      LinearLayout btnLoanEmi = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanEmi == null) {
        break missingId;
      }

      id = R.id.btn_loan_mortgages;
      LinearLayout btnLoanMortgages = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanMortgages == null) {
        break missingId;
      }

      id = R.id.btn_rd;
      LinearLayout btnRd = ViewBindings.findChildViewById(rootView, id);
      if (btnRd == null) {
        break missingId;
      }

      id = R.id.btn_vat;
      LinearLayout btnVat = ViewBindings.findChildViewById(rootView, id);
      if (btnVat == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_fd;
      ImageView ivFd = ViewBindings.findChildViewById(rootView, id);
      if (ivFd == null) {
        break missingId;
      }

      id = R.id.iv_gst;
      ImageView ivGst = ViewBindings.findChildViewById(rootView, id);
      if (ivGst == null) {
        break missingId;
      }

      id = R.id.iv_mor;
      ImageView ivMor = ViewBindings.findChildViewById(rootView, id);
      if (ivMor == null) {
        break missingId;
      }

      id = R.id.iv_rd;
      ImageView ivRd = ViewBindings.findChildViewById(rootView, id);
      if (ivRd == null) {
        break missingId;
      }

      id = R.id.iv_vat;
      ImageView ivVat = ViewBindings.findChildViewById(rootView, id);
      if (ivVat == null) {
        break missingId;
      }

      id = R.id.nativeHome;
      RelativeLayout nativeHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeHome == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.view_top;
      // view_top is fetched as a plain View because only its subtree is bound, through
      // ToolbarBinding below.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // The toolbar is bound only after every other lookup has succeeded, so a missing id in this
      // layout is reported before ToolbarBinding.bind runs.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(viewTop);

      // The root is cast to ConstraintLayout only at this point, after every id lookup has passed.
      return new HomeBinding((ConstraintLayout) rootView, btnFd, btnGst, btnLoanComparison,
          btnLoanEmi, btnLoanMortgages, btnRd, btnVat, ivCompare, ivFd, ivGst, ivMor, ivRd, ivVat,
          nativeHome, rlTop, tv01, tv02, tv03, tv04, tv05, binding_topBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
