/*
 * Keeps typed references to the views of the activity_loan_emi layout so that callers reach each
 * input, label, error text and container through a field instead of a lookup. There are two ways
 * to get an instance: call an inflate overload, which always ends in bind, or pass a root that is
 * already inflated straight to bind. bind looks up 26 child ids in a fixed order, the last being
 * the included view_top. It stops at the first id it cannot find and throws with that id's
 * resource name. When every lookup succeeds it builds one instance whose public final fields never
 * change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Immutable holder: every view field is final and set once by the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityLoanEmiBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is reachable from outside only through getRoot, and bind casts it
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCalculate;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final EditText edtRate;

    @NonNull
    public final EditText edtTenure;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivInfor01;

    @NonNull
    public final ImageView ivInfor02;

    @NonNull
    public final ImageView ivInfor03;

    @NonNull
    public final ImageView ivInfor04;

    /**
     * Holds the RelativeLayout found under id nativeSmall2; the field name and the id differ, so
     * search for nativeSmall2 when editing the layout.
     */
    @NonNull
    public final RelativeLayout nativeAdContainer;

    @NonNull
    public final TextView tvError01;

    @NonNull
    public final TextView tvError02;

    @NonNull
    public final TextView tvError03;

    @NonNull
    public final TextView tvMnAmount;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvPercent;

    /**
     * Holds the TextView found under id tv_start_date, passed in through the constructor parameter
     * tvStartDate.
     */
    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final LinearLayout viewAmount;

    @NonNull
    public final LinearLayout viewBottom;

    @NonNull
    public final LinearLayout viewDate;

    @NonNull
    public final LinearLayout viewRate;

    @NonNull
    public final LinearLayout viewTenure;

    @NonNull
    public final LinearLayout viewTime;

    /**
     * Binding of the included view_top layout, kept as a nested binding rather than a raw View so
     * its own children are reachable as fields.
     */
    @NonNull
    public final ViewTopBinding topBinding;

    /**
     * Private, so instances come only from bind in this class, after every argument has passed its
     * null check there; the parameter order must match the argument order of the call in bind.
     */
    private ActivityLoanEmiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCalculate,
            @NonNull TextView btnReset, @NonNull EditText edtAmount, @NonNull EditText edtRate,
            @NonNull EditText edtTenure, @NonNull Guideline guideline,
            @NonNull ImageView ivInfor01, @NonNull ImageView ivInfor02,
            @NonNull ImageView ivInfor03, @NonNull ImageView ivInfor04,
            @NonNull RelativeLayout nativeSmall2, @NonNull TextView tvError01,
            @NonNull TextView tvError02, @NonNull TextView tvError03, @NonNull TextView tvMnAmount,
            @NonNull TextView tvMonth, @NonNull TextView tvPercent, @NonNull TextView tvStartDate,
            @NonNull TextView tvYear, @NonNull LinearLayout viewAmount,
            @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewDate,
            @NonNull LinearLayout viewRate, @NonNull LinearLayout viewTenure,
            @NonNull LinearLayout viewTime, @NonNull ViewTopBinding viewTop) {
        this.rootView = rootView;
        this.btnCalculate = btnCalculate;
        this.btnReset = btnReset;
        this.edtAmount = edtAmount;
        this.edtRate = edtRate;
        this.edtTenure = edtTenure;
        this.guideline = guideline;
        this.ivInfor01 = ivInfor01;
        this.ivInfor02 = ivInfor02;
        this.ivInfor03 = ivInfor03;
        this.ivInfor04 = ivInfor04;
        this.nativeAdContainer = nativeSmall2;
        this.tvError01 = tvError01;
        this.tvError02 = tvError02;
        this.tvError03 = tvError03;
        this.tvMnAmount = tvMnAmount;
        this.tvMonth = tvMonth;
        this.tvPercent = tvPercent;
        this.startDate = tvStartDate;
        this.tvYear = tvYear;
        this.viewAmount = viewAmount;
        this.viewBottom = viewBottom;
        this.viewDate = viewDate;
        this.viewRate = viewRate;
        this.viewTenure = viewTenure;
        this.viewTime = viewTime;
        this.topBinding = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received and cast, so getRoot().findViewById reaches
        // the same views the fields hold.
        return rootView;
    }

    @NonNull
    public static ActivityLoanEmiBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is attached nowhere and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoanEmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by addView below; a
        // non-null parent still lets the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.activity_loan_emi, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException; the null-parent overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated layout goes through bind, so the missing-view checks apply to the inflate
        // path too.
        return bind(root);
    }

    @NonNull
    public static ActivityLoanEmiBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed.
        int id;
        // Each step assigns id first and then looks the view up, breaking out on null; reaching
        // the return at the end means all 26 lookups found a view.
        missingId: {
            id = R.id.btn_calculate;
            TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculate == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            // Example: if btn_calculate is present but btn_reset is not, this break leaves id
            // equal to R.id.btn_reset, no later lookup runs, and the exception names btn_reset.
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.edt_amount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edt_rate;
            EditText edtRate = ViewBindings.findChildViewById(rootView, id);
            if (edtRate == null) {
                break missingId;
            }

            id = R.id.edt_tenure;
            EditText edtTenure = ViewBindings.findChildViewById(rootView, id);
            if (edtTenure == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_infor_01;
            ImageView ivInfor01 = ViewBindings.findChildViewById(rootView, id);
            if (ivInfor01 == null) {
                break missingId;
            }

            id = R.id.iv_infor_02;
            ImageView ivInfor02 = ViewBindings.findChildViewById(rootView, id);
            if (ivInfor02 == null) {
                break missingId;
            }

            id = R.id.iv_infor_03;
            ImageView ivInfor03 = ViewBindings.findChildViewById(rootView, id);
            if (ivInfor03 == null) {
                break missingId;
            }

            id = R.id.iv_infor_04;
            ImageView ivInfor04 = ViewBindings.findChildViewById(rootView, id);
            if (ivInfor04 == null) {
                break missingId;
            }

            id = R.id.nativeSmall2;
            RelativeLayout nativeSmall2 = ViewBindings.findChildViewById(rootView, id);
            if (nativeSmall2 == null) {
                break missingId;
            }

            id = R.id.tv_error_01;
            TextView tvError01 = ViewBindings.findChildViewById(rootView, id);
            if (tvError01 == null) {
                break missingId;
            }

            id = R.id.tv_error_02;
            TextView tvError02 = ViewBindings.findChildViewById(rootView, id);
            if (tvError02 == null) {
                break missingId;
            }

            id = R.id.tv_error_03;
            TextView tvError03 = ViewBindings.findChildViewById(rootView, id);
            if (tvError03 == null) {
                break missingId;
            }

            id = R.id.tv_mn_amount;
            TextView tvMnAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvMnAmount == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.view_amount;
            LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
            if (viewAmount == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_date;
            LinearLayout viewDate = ViewBindings.findChildViewById(rootView, id);
            if (viewDate == null) {
                break missingId;
            }

            id = R.id.view_rate;
            LinearLayout viewRate = ViewBindings.findChildViewById(rootView, id);
            if (viewRate == null) {
                break missingId;
            }

            id = R.id.view_tenure;
            LinearLayout viewTenure = ViewBindings.findChildViewById(rootView, id);
            if (viewTenure == null) {
                break missingId;
            }

            id = R.id.view_time;
            LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
            if (viewTime == null) {
                break missingId;
            }

            id = R.id.view_top;
            // Looked up as a plain View because only the nested binding, not the view itself, is
            // stored.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }
            // The include is bound only after its root view was found; the resulting binding is
            // stored in topBinding.
            ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even after all lookups succeeded.
            return new ActivityLoanEmiBinding((ConstraintLayout) rootView, btnCalculate, btnReset, edtAmount, edtRate, edtTenure, guideline, ivInfor01, ivInfor02, ivInfor03, ivInfor04, nativeSmall2, tvError01, tvError02, tvError03, tvMnAmount, tvMonth, tvPercent, tvStartDate, tvYear, viewAmount, viewBottom, viewDate, viewRate, viewTenure, viewTime, binding_viewTop);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:id/entry, so the message shows which view the layout lacks rather than an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
