/*
 * Builds typed access to the loan comparison result screen. inflate inflates unattached and
 * optionally attaches; then bind walks nine ids in a fixed order. Plain views are stored as found.
 * The three includes, loan_calculated, loan_information and view_top, are each wrapped by their
 * own binding class's bind, so those fields are nested bindings rather than views. A missing id
 * ends the walk with a NullPointerException naming it; otherwise the private constructor stores
 * everything.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * Holds typed references to the views of activity_loan_comparison_result, including two included
 * layouts exposed as nested bindings. Every field is non-null once constructed.
 */
public final class LoanComparisonResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBackHome;
    @NonNull
    public final LinearLayout btnExport;
    @NonNull
    public final Guideline guideline;
    /**
     * A nested binding: the include's own view is loanCalculated.getRoot(), and its children are
     * its fields.
     */
    @NonNull
    public final ValueRowBinding loanCalculated;
    @NonNull
    public final AmountRateTenureBinding loanInformation;
    @NonNull
    public final RelativeLayout nativeLarge1;
    @NonNull
    public final LinearLayout viewBottom;
    @NonNull
    public final LinearLayout viewExport;
    /**
     * A nested ViewTopBinding, so the bar's views are reached as viewTop.ivLeft, viewTop.ivRight
     * and viewTop.tvTitle.
     */
    @NonNull
    public final ViewTopBinding viewTop;

    /**
     * Private: the only caller is bind, after every lookup has succeeded.
     */
    private LoanComparisonResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBackHome, @NonNull LinearLayout btnExport, @NonNull Guideline guideline, @NonNull ValueRowBinding loanCalculated, @NonNull AmountRateTenureBinding loanInformation, @NonNull RelativeLayout nativeLarge1, @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewExport, @NonNull ViewTopBinding viewTop) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.btnExport = btnExport;
        this.guideline = guideline;
        this.loanCalculated = loanCalculated;
        this.loanInformation = loanInformation;
        this.nativeLarge1 = nativeLarge1;
        this.viewBottom = viewBottom;
        this.viewExport = viewExport;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanComparisonResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller sets the root as content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanComparisonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here; the manual attach below keeps the returned view the inflated root
        // that bind expects.
        View root = inflater.inflate(R.layout.activity_loan_comparison_result, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; bind then runs on the root either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanComparisonResultBinding bind(@NonNull View rootView) {
        // Checked in this order: btn_back_home, btn_export, guideline, loan_calculated,
        // loan_information, nativeLarge1, view_bottom, view_export, view_top. A layout lacking
        // both btn_export and view_top therefore reports only btn_export.
        int id;
        // The first missing view stops the search, and its ID is kept in id for the message below.
        missingId:
        {
            id = R.id.btn_back_home;
            TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }

            id = R.id.btn_export;
            LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // loan_calculated and loan_information are includes bound through their own binding
            // classes. Each nested bind checks its own children, so a failure inside an include is
            // reported by that class, not here.
            id = R.id.loan_calculated;
            View loanCalculated = ViewBindings.findChildViewById(rootView, id);
            // Starts null only so the variable is declared before the branch; the else breaks out,
            // so a null never reaches the constructor.
            ValueRowBinding binding_loanCalculated = null;
            if (loanCalculated != null) {
                binding_loanCalculated = ValueRowBinding.bind(loanCalculated);
            } else {
                break missingId;
            }

            id = R.id.loan_information;
            View loanInformation = ViewBindings.findChildViewById(rootView, id);
            AmountRateTenureBinding binding_loanInformation = null;
            if (loanInformation != null) {
                // Same pattern as loan_calculated, with this include bound as
                // AmountRateTenureBinding.
                binding_loanInformation = AmountRateTenureBinding.bind(loanInformation);
            } else {
                break missingId;
            }

            id = R.id.nativeLarge1;
            RelativeLayout nativeLarge1 = ViewBindings.findChildViewById(rootView, id);
            if (nativeLarge1 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_export;
            LinearLayout viewExport = ViewBindings.findChildViewById(rootView, id);
            if (viewExport == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            ViewTopBinding viewTopBinding = null;
            if (viewTop != null) {
                // ViewTopBinding.bind casts the include's root to RelativeLayout, so view_top must
                // be a RelativeLayout as well as hold iv_left, iv_right and tv_title.
                viewTopBinding = ViewTopBinding.bind(viewTop);
            } else {
                break missingId;
            }

            // The cast requires the result layout's root to be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new LoanComparisonResultBinding((ConstraintLayout) rootView, btnBackHome, btnExport, guideline, binding_loanCalculated, binding_loanInformation, nativeLarge1, viewBottom, viewExport, viewTopBinding);
        }
        // Reached only through a break, so id is the lookup that just failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
