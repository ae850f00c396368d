/*
 * Binds one row of the item_compare_list_emi layout, a LinearLayout root that shows one saved
 * loan's figures and a delete icon. Rows are created by inflate, which ends in bind, or by passing
 * an existing row view to bind. bind checks the delete icon and nine text views in a fixed order
 * and throws naming the first missing id. The root itself doubles as the container field.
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
 * Immutable holder for a single row; each field refers to a view inside that row's tree.
 */
public final class ItemCompareEmiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind does not look it up but casts the root, so container ==
     * getRoot() holds for every instance.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView loanEmi;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView tenure;

    @NonNull
    public final TextView totalInterest;

    @NonNull
    public final TextView totalPayment;

    /**
     * Private, reached only from bind; parameter order differs from lookup order, for example
     * ivDelete is fifth here but looked up first.
     */
    private ItemCompareEmiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView amount, @NonNull TextView endDate, @NonNull ImageView ivDelete,
            @NonNull TextView loanEmi, @NonNull TextView name, @NonNull TextView rate,
            @NonNull TextView startDate, @NonNull TextView tenure, @NonNull TextView totalInterest,
            @NonNull TextView totalPayment) {
        this.rootView = rootView;
        this.container = container;
        this.amount = amount;
        this.endDate = endDate;
        this.ivDelete = ivDelete;
        this.loanEmi = loanEmi;
        this.name = name;
        this.rate = rate;
        this.startDate = startDate;
        this.tenure = tenure;
        this.totalInterest = totalInterest;
        this.totalPayment = totalPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompareEmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only a three-argument overload exists, so callers must always state a parent and whether
        // to attach. The inflater never attaches here; it only uses the parent for layout params.
        View root = inflater.inflate(R.layout.item_compare_list_emi, parent, false);
        // Attaching with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompareEmiBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the id of the failed lookup is still
        // available after the break.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The row root is cast, not searched for, so there is no null check; a root that is
            // not a LinearLayout throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.tv_loan_emi;
            TextView loanEmi = ViewBindings.findChildViewById(rootView, id);
            if (loanEmi == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.tv_tenure;
            TextView tenure = ViewBindings.findChildViewById(rootView, id);
            if (tenure == null) {
                break missingId;
            }

            id = R.id.tv_total_interest;
            TextView totalInterest = ViewBindings.findChildViewById(rootView, id);
            if (totalInterest == null) {
                break missingId;
            }

            id = R.id.tv_total_payment;
            TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
            if (totalPayment == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, giving the same object as
            // container.
            return new ItemCompareEmiBinding((LinearLayout) rootView, container, amount, endDate, ivDelete, loanEmi, name, rate, startDate, tenure, totalInterest, totalPayment);
        }
        // Reached only after a break; for example, a row layout lacking tv_rate leaves id at
        // R.id.tv_rate, and the message shows that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
