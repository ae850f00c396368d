/*
 * Binds one row of the item_compare_list_mortgages layout, a LinearLayout root with a delete icon
 * and text views for one mortgage's inputs and totals. inflate turns the layout into a view and
 * always passes it to bind; bind can also take a row view that already exists. bind first checks
 * the delete icon, then casts the root to use as container, then checks eleven text views in a
 * fixed order. The first missing id stops the checks and is named in a NullPointerException;
 * otherwise an immutable binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * Immutable per-row holder; since it keeps view references, each row view needs its own binding.
 */
public final class ItemCompareMortgageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root itself, set from a cast in bind, so it is identical to getRoot().
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView downPayment;

    @NonNull
    public final TextView hoaFees;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView homePrice;

    @NonNull
    public final TextView insurance;

    @NonNull
    public final TextView interest;

    @NonNull
    public final TextView interestRate;

    @NonNull
    public final TextView loanTerm;

    @NonNull
    public final TextView name;

    /**
     * Holds the TextView found under id tv_pmi.
     */
    @NonNull
    public final TextView pmi;

    @NonNull
    public final TextView tax;

    @NonNull
    public final TextView totalPayment;

    /**
     * Private, reached only from bind. Arguments are positional and several share the TextView
     * type, so swapping two in the call compiles but wires the wrong views.
     */
    private ItemCompareMortgageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView downPayment,
            @NonNull TextView hoaFees, @NonNull ImageView ivDelete,
            @NonNull TextView homePrice, @NonNull TextView insurance, @NonNull TextView interest,
            @NonNull TextView interestRate, @NonNull TextView loanTerm, @NonNull TextView name,
            @NonNull TextView pmi, @NonNull TextView tax, @NonNull TextView totalPayment) {
        this.rootView = rootView;
        this.container = container;
        this.downPayment = downPayment;
        this.hoaFees = hoaFees;
        this.ivDelete = ivDelete;
        this.homePrice = homePrice;
        this.insurance = insurance;
        this.interest = interest;
        this.interestRate = interestRate;
        this.loanTerm = loanTerm;
        this.name = name;
        this.pmi = pmi;
        this.tax = tax;
        this.totalPayment = totalPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompareMortgageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the parent, when non-null, only shapes the root's
        // layout params, and addView below attaches on request.
        View root = inflater.inflate(R.layout.item_compare_list_mortgages, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompareMortgageBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id that was not
        // found.
        int id;
        // Each lookup writes id before searching, so whichever check breaks, id names exactly that
        // view.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // No lookup or null check is needed, because the root is the container; a
            // non-LinearLayout root throws ClassCastException here rather than the missing-view
            // exception.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_down_payment;
            TextView downPayment = ViewBindings.findChildViewById(rootView, id);
            if (downPayment == null) {
                break missingId;
            }

            id = R.id.tv_hoa_fees;
            TextView hoaFees = ViewBindings.findChildViewById(rootView, id);
            if (hoaFees == null) {
                break missingId;
            }

            id = R.id.tv_home_price;
            TextView homePrice = ViewBindings.findChildViewById(rootView, id);
            if (homePrice == null) {
                break missingId;
            }

            id = R.id.tv_insurance;
            TextView insurance = ViewBindings.findChildViewById(rootView, id);
            if (insurance == null) {
                break missingId;
            }

            id = R.id.tv_interest;
            TextView interest = ViewBindings.findChildViewById(rootView, id);
            if (interest == null) {
                break missingId;
            }

            id = R.id.tv_interest_rate;
            TextView interestRate = ViewBindings.findChildViewById(rootView, id);
            if (interestRate == null) {
                break missingId;
            }

            id = R.id.tv_loan_term;
            TextView loanTerm = ViewBindings.findChildViewById(rootView, id);
            if (loanTerm == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_pmi;
            TextView pmi = ViewBindings.findChildViewById(rootView, id);
            if (pmi == null) {
                break missingId;
            }

            id = R.id.tv_tax;
            TextView tax = ViewBindings.findChildViewById(rootView, id);
            if (tax == null) {
                break missingId;
            }

            id = R.id.tv_total_payment;
            TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
            if (totalPayment == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and container end up
            // as the same object.
            return new ItemCompareMortgageBinding((LinearLayout) rootView, container, downPayment, hoaFees, ivDelete, homePrice, insurance, interest, interestRate, loanTerm, name, pmi, tax, totalPayment);
        }
        // Reached only via a break. Example: if tv_hoa_fees alone is absent, the checks stop after
        // tv_down_payment and the message ends with the resource name of tv_hoa_fees.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
