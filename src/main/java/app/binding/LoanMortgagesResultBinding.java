/*
 * Binds activity_loan_mortgages_result. The one-argument inflate creates the tree with no parent,
 * the three-argument one can attach it, and both pass the root to bind. bind looks up each
 * required child by id in a fixed order and wraps the two included layouts, loan_information and
 * view_top, in their own binding objects. It builds the instance only if every lookup succeeded;
 * the first missing id ends the lookups and becomes a NullPointerException message. The root
 * itself must be a ConstraintLayout.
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

public final class LoanMortgagesResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBackHome;

    @NonNull
    public final LinearLayout btnExport;

    @NonNull
    public final PieChartView chart;

    @NonNull
    public final LinearLayout exportView;

    @NonNull
    public final Guideline guideline;

    /**
     * Holds the MortgageInputsBinding that bind builds from the view found at loan_information,
     * not that view itself.
     */
    @NonNull
    public final MortgageInputsBinding loanInformation;

    /**
     * Filled from the constructor parameter nativeLarge and looked up by the id nativeLarge1.
     */
    @NonNull
    public final RelativeLayout nativeLarge1;

    /**
     * tvMoney0 to tvMoney5 are six views, while tvPercent1 to tvPercent5 are five. There is no
     * tvPercent0, so money and percent indices line up only from 1 to 5.
     */
    @NonNull
    public final TextView tvMoney0;

    @NonNull
    public final TextView tvMoney1;

    @NonNull
    public final TextView tvMoney2;

    @NonNull
    public final TextView tvMoney3;

    @NonNull
    public final TextView tvMoney4;

    @NonNull
    public final TextView tvMoney5;

    @NonNull
    public final TextView tvPercent1;

    @NonNull
    public final TextView tvPercent2;

    @NonNull
    public final TextView tvPercent3;

    @NonNull
    public final TextView tvPercent4;

    @NonNull
    public final TextView tvPercent5;

    @NonNull
    public final LinearLayout viewBottom;

    @NonNull
    public final RelativeLayout viewChart;

    /**
     * Like loanInformation, this is a nested binding built from the view with id view_top rather
     * than the view itself.
     */
    @NonNull
    public final ViewTopBinding viewTop;

    /**
     * The parameter order differs from the field order: exportView comes after viewChart, and
     * viewTop comes last. Many parameters share a type (twelve TextViews, three LinearLayouts, two
     * RelativeLayouts), so a positional mix-up in bind still compiles and silently swaps views.
     */
    private LoanMortgagesResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBackHome, @NonNull LinearLayout btnExport,
            @NonNull PieChartView chart,
            @NonNull Guideline guideline, @NonNull MortgageInputsBinding loanInformation,
            @NonNull RelativeLayout nativeLarge, @NonNull TextView tvMoney0,
            @NonNull TextView tvMoney1, @NonNull TextView tvMoney2, @NonNull TextView tvMoney3,
            @NonNull TextView tvMoney4, @NonNull TextView tvMoney5, @NonNull TextView tvPercent1,
            @NonNull TextView tvPercent2, @NonNull TextView tvPercent3, @NonNull TextView tvPercent4,
            @NonNull TextView tvPercent5, @NonNull LinearLayout viewBottom,
            @NonNull RelativeLayout viewChart, @NonNull LinearLayout exportView,
            @NonNull ViewTopBinding viewTop) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.btnExport = btnExport;
        this.chart = chart;
        this.guideline = guideline;
        this.loanInformation = loanInformation;
        this.nativeLarge1 = nativeLarge;
        this.tvMoney0 = tvMoney0;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvMoney3 = tvMoney3;
        this.tvMoney4 = tvMoney4;
        this.tvMoney5 = tvMoney5;
        this.tvPercent1 = tvPercent1;
        this.tvPercent2 = tvPercent2;
        this.tvPercent3 = tvPercent3;
        this.tvPercent4 = tvPercent4;
        this.tvPercent5 = tvPercent5;
        this.viewBottom = viewBottom;
        this.viewChart = viewChart;
        this.exportView = exportView;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanMortgagesResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanMortgagesResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself rather than parent, so bind always
        // receives this layout's ConstraintLayout. Attachment is done below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_loan_mortgages_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanMortgagesResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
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

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.loan_information;
            // Typed as a plain View because it is not stored; it is handed to
            // MortgageInputsBinding.bind as the include's root.
            View loanInformation = ViewBindings.findChildViewById(rootView, id);
            if (loanInformation == null) {
                break missingId;
            }
            // The nested bind runs in the middle of the lookups, so it runs even when a later id
            // in this layout turns out to be missing.
            MortgageInputsBinding binding_loanInformation = MortgageInputsBinding.bind(loanInformation);

            id = R.id.nativeLarge1;
            RelativeLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
            if (nativeLarge == null) {
                break missingId;
            }

            id = R.id.tv_money_0;
            TextView tvMoney0 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney0 == null) {
                break missingId;
            }

            id = R.id.tv_money_1;
            TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney1 == null) {
                break missingId;
            }

            id = R.id.tv_money_2;
            TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_money_3;
            TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney3 == null) {
                break missingId;
            }

            id = R.id.tv_money_4;
            TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney4 == null) {
                break missingId;
            }

            id = R.id.tv_money_5;
            TextView tvMoney5 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney5 == null) {
                break missingId;
            }

            id = R.id.tv_percent_1;
            TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent1 == null) {
                break missingId;
            }

            id = R.id.tv_percent_2;
            TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent2 == null) {
                break missingId;
            }

            id = R.id.tv_percent_3;
            TextView tvPercent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent3 == null) {
                break missingId;
            }

            id = R.id.tv_percent_4;
            TextView tvPercent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent4 == null) {
                break missingId;
            }

            id = R.id.tv_percent_5;
            TextView tvPercent5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent5 == null) {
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
            // Stored in the field exportView, although its id is view_export.
            LinearLayout exportView = ViewBindings.findChildViewById(rootView, id);
            if (exportView == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }
            ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

            // Every id was found at this point. The cast is unchecked, so a root that is not a
            // ConstraintLayout throws ClassCastException here, after all lookups and both nested
            // binds have run.
            return new LoanMortgagesResultBinding((ConstraintLayout) rootView, btnBackHome,
                    btnExport, chart, guideline, binding_loanInformation, nativeLarge,
                    tvMoney0, tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvPercent1,
                    tvPercent2, tvPercent3, tvPercent4, tvPercent5, viewBottom, viewChart,
                    exportView, binding_viewTop);
        }
        // Reached only through a break. For example, if tv_money_3 is absent, id still holds
        // R.id.tv_money_3, the lookups for tv_money_4 onward never run, and the message names that
        // resource. The local missingId shares its name with the label, but Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
