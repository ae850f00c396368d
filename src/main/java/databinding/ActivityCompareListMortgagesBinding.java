/*
 * Inflates activity_compare_list_mortgages and binds its required children by id in one pass. Both
 * inflate overloads end in bind, which either returns a binding whose fields are all set or
 * throws, so no field is ever null afterwards. root and container hold the same ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewTopBinding;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * View binding for {@code layout/activity_compare_list_mortgages.xml}.
 */
public final class ActivityCompareListMortgagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Kept as a plain View, so a caller that needs a subtype has to cast it.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final RecyclerView rcvCompareList;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as the include's own binding, so the bar's title and icons are fields on viewTop.
   */
  @NonNull
  public final ViewTopBinding viewTop;

  /**
   * Private: instances come only from bind, which passes in no nulls.
   */
  private ActivityCompareListMortgagesBinding(@NonNull final ConstraintLayout root,
      @NonNull final View banner, @NonNull final LinearLayout lnNoData,
      @NonNull final RecyclerView rcvCompareList, @NonNull final RelativeLayout rlBanner,
      @NonNull final ConstraintLayout container, @NonNull final ViewTopBinding viewTop) {
    this.root = root;
    this.banner = banner;
    this.lnNoData = lnNoData;
    this.rcvCompareList = rcvCompareList;
    this.rlBanner = rlBanner;
    this.container = container;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as container.
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCompareListMortgagesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareListMortgagesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false is always passed here even when attaching, because inflating with true would return
    // the parent rather than this layout's root. The parent, when given, only supplies layout
    // params.
    final View root = inflater.inflate(R.layout.activity_compare_list_mortgages, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareListMortgagesBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookups search below rootView, not rootView itself, and run in field order. If both
      // ln_no_data and view_top are absent, the error names ln_no_data.
      final View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ln_no_data;
      final LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.rcv_compare_list;
      final RecyclerView rcvCompareList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompareList == null) {
        break missingId;
      }

      // Renaming this id in the layout removes R.id.rlBanner, and this line then fails to compile.
      id = R.id.rlBanner;
      final RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // container is the same object as root, cast from rootView. It needs no lookup, has no id,
      // and cannot trigger the missing-view error.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view_top;
      final View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // The included top section is stored as its own binding, not as the raw view.
      final ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      // rootView has already been cast for container, so a root that is not a ConstraintLayout
      // throws before view_top is looked up.
      return new ActivityCompareListMortgagesBinding((ConstraintLayout) rootView, banner, lnNoData,
          rcvCompareList, rlBanner, container, binding_viewTop);
    }
    // Reached only by a break. id holds the first required view that was not found, in the order
    // the lookups run.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full name, such as package:id/rcv_compare_list, and the exception is a
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
