/*
 * Binds the activity_loan_emi_result layout, which contains a pie chart, summary texts, an export
 * button and three included layouts. Each included layout is wrapped in its own nested binding:
 * the top bar, the result summary and the loan details. Callers go through inflate, which always
 * ends in bind, or hand an inflated root to bind directly. bind looks ids up one by one, binds
 * each include as soon as it is found, and throws naming the first id it cannot find; otherwise it
 * returns an instance whose final fields never change.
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
import com.galledor.emicalculator.loantool.financialcalculator.util.custom_view.pie_chart.PieChartView;

/**
 * Immutable holder; the three nested bindings give access to views that live inside included
 * layouts.
 */
public final class ActivityLoanEmiResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBackHome;

    @NonNull
    public final LinearLayout btnExport;

    /**
     * Holds the view found under id chart, cast to the app's PieChartView type by
     * findChildViewById's generic return.
     */
    @NonNull
    public final PieChartView pieChart;

    @NonNull
    public final ConstraintLayout consChart;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RelativeLayout nativeSmall3;

    /**
     * Holds the TextView found under id tv_interest.
     */
    @NonNull
    public final TextView interest;

    /**
     * Holds the TextView found under id tv_loan_emi_chart.
     */
    @NonNull
    public final TextView loanEmiChart;

    @NonNull
    public final TextView tvPaymentSchedule;

    @NonNull
    public final LinearLayout viewBottom;

    @NonNull
    public final RelativeLayout viewChart;

    @NonNull
    public final LinearLayout viewExport;

    @NonNull
    public final ViewTopBinding topBinding;

    /**
     * Binding of the include with id loan_calculated, built by ResultSummaryBinding.bind.
     */
    @NonNull
    public final ResultSummaryBinding loanCalculated;

    /**
     * Binding of the include with id loan_information, built by LoanDetailsBinding.bind.
     */
    @NonNull
    public final LoanDetailsBinding loanInformation;

    /**
     * Private, so instances come only from bind after every view has been found; the renamed
     * parameters map as chart to pieChart, tvInterest to interest and tvLoanEmiChart to
     * loanEmiChart.
     */
    private ActivityLoanEmiResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBackHome, @NonNull LinearLayout btnExport,
            @NonNull PieChartView chart, @NonNull ConstraintLayout consChart,
            @NonNull Guideline guideline, @NonNull RelativeLayout nativeSmall3,
            @NonNull TextView tvInterest, @NonNull TextView tvLoanEmiChart,
            @NonNull TextView tvPaymentSchedule, @NonNull LinearLayout viewBottom,
            @NonNull RelativeLayout viewChart, @NonNull LinearLayout viewExport,
            @NonNull ViewTopBinding viewTop, @NonNull ResultSummaryBinding loanCalculated,
            @NonNull LoanDetailsBinding loanInformation) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.btnExport = btnExport;
        this.pieChart = chart;
        this.consChart = consChart;
        this.guideline = guideline;
        this.nativeSmall3 = nativeSmall3;
        this.interest = tvInterest;
        this.loanEmiChart = tvLoanEmiChart;
        this.tvPaymentSchedule = tvPaymentSchedule;
        this.viewBottom = viewBottom;
        this.viewChart = viewChart;
        this.viewExport = viewExport;
        this.topBinding = viewTop;
        this.loanCalculated = loanCalculated;
        this.loanInformation = loanInformation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoanEmiResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root is left unattached and the
        // null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoanEmiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when a parent is given it only supplies layout
        // params, and addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.activity_loan_emi_result, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoanEmiResultBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break and can be named in
        // the exception.
        int id;
        // Lookups run in a fixed order and the first null breaks out, so a layout missing several
        // views reports only the first of them in this order.
        missingId: {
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

            id = R.id.chart;
            PieChartView chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.cons_chart;
            ConstraintLayout consChart = ViewBindings.findChildViewById(rootView, id);
            if (consChart == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.loan_calculated;
            // Fetched as a plain View and wrapped right away, so the nested binding's own lookups
            // run before any later lookup here.
            View loanCalculated = ViewBindings.findChildViewById(rootView, id);
            if (loanCalculated == null) {
                break missingId;
            }
            // If ResultSummaryBinding.bind throws, loan_information and the remaining ids are
            // never looked up.
            ResultSummaryBinding binding_loanCalculated = ResultSummaryBinding.bind(loanCalculated);

            id = R.id.loan_information;
            View loanInformation = ViewBindings.findChildViewById(rootView, id);
            if (loanInformation == null) {
                break missingId;
            }
            LoanDetailsBinding binding_loanInformation = LoanDetailsBinding.bind(loanInformation);

            id = R.id.nativeSmall3;
            RelativeLayout nativeSmall3 = ViewBindings.findChildViewById(rootView, id);
            if (nativeSmall3 == null) {
                break missingId;
            }

            id = R.id.tv_interest;
            TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvInterest == null) {
                break missingId;
            }

            id = R.id.tv_loan_emi_chart;
            TextView tvLoanEmiChart = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanEmiChart == null) {
                break missingId;
            }

            id = R.id.tv_payment_schedule;
            TextView tvPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentSchedule == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_chart;
            RelativeLayout viewChart = ViewBindings.findChildViewById(rootView, id);
            if (viewChart == null) {
                break missingId;
            }

            id = R.id.view_export;
            LinearLayout viewExport = ViewBindings.findChildViewById(rootView, id);
            if (viewExport == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }
            // The top-bar include is bound last, after all plain views were found.
            ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

            // The nested bindings come last, in the order viewTop, loanCalculated, loanInformation. This
            // differs from the lookup order, and the argument order must follow the constructor,
            // not the lookups.
            return new ActivityLoanEmiResultBinding((ConstraintLayout) rootView, btnBackHome, btnExport, chart, consChart, guideline, nativeSmall3, tvInterest, tvLoanEmiChart, tvPaymentSchedule, viewBottom, viewChart, viewExport, binding_viewTop, binding_loanCalculated, binding_loanInformation);
        }
        // Reached only through a break; the id still holds the value of the failed lookup, for
        // example R.id.tv_interest if that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
