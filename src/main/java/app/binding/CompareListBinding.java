/*
 * Binds the views of the fragment_compare_list layout to final fields, so callers reach two
 * LinearLayout rows, two icons and a nested ToolbarBinding without repeated lookups. inflate
 * builds the view tree and passes its root to bind. bind finds each required child by id, wraps
 * view_top in its own binding, and only then calls the private constructor. A binding therefore
 * exists only when every looked-up view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class CompareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLoanEmi;

  @NonNull
  public final LinearLayout btnMortgages;

  @NonNull
  public final ImageView ivLoanEmi;

  @NonNull
  public final ImageView ivMortgages;

  /**
   * This is a nested binding, not a View, so the toolbar's own children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarBinding viewTop;

  private CompareListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLoanEmi,
      @NonNull LinearLayout btnMortgages, @NonNull ImageView ivLoanEmi, @NonNull ImageView ivMortgages,
      @NonNull ToolbarBinding viewTop) {
    this.rootView = rootView;
    this.btnLoanEmi = btnLoanEmi;
    this.btnMortgages = btnMortgages;
    this.ivLoanEmi = ivLoanEmi;
    this.ivMortgages = ivMortgages;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root itself rather than the parent, while
    // the parent still supplies layout params. The root is added by hand below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_loan_emi;
      LinearLayout btnLoanEmi = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanEmi == null) {
        break missingId;
      }

      id = R.id.btn_mortgages;
      LinearLayout btnMortgages = ViewBindings.findChildViewById(rootView, id);
      if (btnMortgages == null) {
        break missingId;
      }

      // The two icon fields come from the ids iv_1 and iv_2, so an error message names those ids,
      // not the field names.
      id = R.id.iv_1;
      ImageView ivLoanEmi = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanEmi == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView ivMortgages = ViewBindings.findChildViewById(rootView, id);
      if (ivMortgages == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      ToolbarBinding binding_viewTop = ToolbarBinding.bind(viewTop);

      return new CompareListBinding((ConstraintLayout) rootView, btnLoanEmi, btnMortgages,
          ivLoanEmi, ivMortgages, binding_viewTop);
    }
    // Reached only through a break, when id still holds the id that failed. If btn_mortgages is
    // absent, the message ends with its resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
