/*
 * Holds typed references to the views of the loan comparison layout. Callers reach two parallel
 * sets of amount, rate and tenure inputs, their error and label texts, and the calculate and reset
 * buttons without looking views up again. Instances come only from the static factories: inflate
 * builds the view tree from the layout resource and hands its root to bind, which resolves each
 * required child by ID and passes all of them to the private constructor. The top section is held
 * as its own nested binding rather than as a plain view. If any required view is absent, bind
 * throws instead of returning a partly filled object.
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
 * Every field is final and set once in the constructor, so the object reflects the views found at
 * bind time; swapping views in the tree afterwards is not seen here.
 */
public final class LoanComparisonBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCalculate;
    @NonNull
    public final TextView btnReset;
    /**
     * Fields ending in 1 and 2 come from layout IDs ending in _1 and _2, giving two matching
     * groups of amount, rate and tenure inputs with their wrappers and labels.
     */
    @NonNull
    public final EditText edtAmount1;
    @NonNull
    public final EditText edtAmount2;
    @NonNull
    public final EditText edtRate1;
    @NonNull
    public final EditText edtRate2;
    @NonNull
    public final EditText edtTenure1;
    @NonNull
    public final EditText edtTenure2;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivInfor01;
    @NonNull
    public final ImageView ivInfor02;
    @NonNull
    public final ImageView ivInfor03;
    @NonNull
    public final RelativeLayout nativeSmall2;
    @NonNull
    public final TextView tvError01;
    @NonNull
    public final TextView tvError02;
    @NonNull
    public final TextView tvError03;
    @NonNull
    public final TextView tvMnAmount1;
    @NonNull
    public final TextView tvMnAmount2;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvPercent1;
    @NonNull
    public final TextView tvPercent2;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final LinearLayout viewAmount1;
    @NonNull
    public final LinearLayout viewAmount2;
    @NonNull
    public final LinearLayout viewBottom;
    @NonNull
    public final LinearLayout viewRate1;
    @NonNull
    public final LinearLayout viewRate2;
    @NonNull
    public final LinearLayout viewTenure1;
    @NonNull
    public final LinearLayout viewTenure2;
    @NonNull
    public final LinearLayout viewTime;
    /**
     * A nested binding built by ViewTopBinding.bind on the view_top section, so that section's
     * children are reached through this object rather than through a raw view.
     */
    @NonNull
    public final ViewTopBinding viewTop;

    /**
     * Private, so bind is the only way to get an instance and each argument has already been
     * null-checked there; the constructor itself only stores references and checks nothing.
     */
    private LoanComparisonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCalculate, @NonNull TextView btnReset, @NonNull EditText edtAmount1, @NonNull EditText edtAmount2, @NonNull EditText edtRate1, @NonNull EditText edtRate2, @NonNull EditText edtTenure1, @NonNull EditText edtTenure2, @NonNull Guideline guideline, @NonNull ImageView ivInfor01, @NonNull ImageView ivInfor02, @NonNull ImageView ivInfor03, @NonNull RelativeLayout nativeSmall2, @NonNull TextView tvError01, @NonNull TextView tvError02, @NonNull TextView tvError03, @NonNull TextView tvMnAmount1, @NonNull TextView tvMnAmount2, @NonNull TextView tvMonth, @NonNull TextView tvPercent1, @NonNull TextView tvPercent2, @NonNull TextView tvYear, @NonNull LinearLayout viewAmount1, @NonNull LinearLayout viewAmount2, @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewRate1, @NonNull LinearLayout viewRate2, @NonNull LinearLayout viewTenure1, @NonNull LinearLayout viewTenure2, @NonNull LinearLayout viewTime, @NonNull ViewTopBinding viewTop) {
        this.rootView = rootView;
        this.btnCalculate = btnCalculate;
        this.btnReset = btnReset;
        this.edtAmount1 = edtAmount1;
        this.edtAmount2 = edtAmount2;
        this.edtRate1 = edtRate1;
        this.edtRate2 = edtRate2;
        this.edtTenure1 = edtTenure1;
        this.edtTenure2 = edtTenure2;
        this.guideline = guideline;
        this.ivInfor01 = ivInfor01;
        this.ivInfor02 = ivInfor02;
        this.ivInfor03 = ivInfor03;
        this.nativeSmall2 = nativeSmall2;
        this.tvError01 = tvError01;
        this.tvError02 = tvError02;
        this.tvError03 = tvError03;
        this.tvMnAmount1 = tvMnAmount1;
        this.tvMnAmount2 = tvMnAmount2;
        this.tvMonth = tvMonth;
        this.tvPercent1 = tvPercent1;
        this.tvPercent2 = tvPercent2;
        this.tvYear = tvYear;
        this.viewAmount1 = viewAmount1;
        this.viewAmount2 = viewAmount2;
        this.viewBottom = viewBottom;
        this.viewRate1 = viewRate1;
        this.viewRate2 = viewRate2;
        this.viewTenure1 = viewTenure1;
        this.viewTenure2 = viewTenure2;
        this.viewTime = viewTime;
        this.viewTop = viewTop;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is attached nowhere and the inflater builds no
     * layout params for it from a container.
     */
    @NonNull
    public static LoanComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching and adds the root by hand afterwards; supplying
     * parent still lets the inflater create matching layout params for the root. When
     * attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static LoanComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_loan_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before binding, so if a required view is missing the
        // exception is thrown with the root already attached.
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order inside a labeled block. id is updated before
     * every lookup, so when one returns null the break leaves the block with id naming the first
     * missing view. Example: if edt_rate_1 is absent, the two buttons and both amount fields
     * resolve, id holds R.id.edt_rate_1 at the break, and the exception message ends with that
     * resource's name.
     */
    @NonNull
    public static LoanComparisonBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and reaches the error
        // path below.
        int id;
        missingId:
        {
            id = R.id.btn_calculate;
            // findChildViewById returns null rather than throwing when no view with the ID exists
            // under rootView; that null is what each check turns into a break.
            TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculate == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.edt_amount_1;
            EditText edtAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount1 == null) {
                break missingId;
            }

            id = R.id.edt_amount_2;
            EditText edtAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount2 == null) {
                break missingId;
            }

            id = R.id.edt_rate_1;
            EditText edtRate1 = ViewBindings.findChildViewById(rootView, id);
            if (edtRate1 == null) {
                break missingId;
            }

            id = R.id.edt_rate_2;
            EditText edtRate2 = ViewBindings.findChildViewById(rootView, id);
            if (edtRate2 == null) {
                break missingId;
            }

            id = R.id.edt_tenure_1;
            EditText edtTenure1 = ViewBindings.findChildViewById(rootView, id);
            if (edtTenure1 == null) {
                break missingId;
            }

            id = R.id.edt_tenure_2;
            EditText edtTenure2 = ViewBindings.findChildViewById(rootView, id);
            if (edtTenure2 == null) {
                break missingId;
            }

            // The guideline is required like every other view here, so removing it from the layout
            // makes bind fail even though no input depends on it in this code.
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

            id = R.id.tv_mn_amount_1;
            TextView tvMnAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMnAmount1 == null) {
                break missingId;
            }

            id = R.id.tv_mn_amount_2;
            TextView tvMnAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMnAmount2 == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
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

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.view_amount_1;
            LinearLayout viewAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (viewAmount1 == null) {
                break missingId;
            }

            id = R.id.view_amount_2;
            LinearLayout viewAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (viewAmount2 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_rate_1;
            LinearLayout viewRate1 = ViewBindings.findChildViewById(rootView, id);
            if (viewRate1 == null) {
                break missingId;
            }

            id = R.id.view_rate_2;
            LinearLayout viewRate2 = ViewBindings.findChildViewById(rootView, id);
            if (viewRate2 == null) {
                break missingId;
            }

            id = R.id.view_tenure_1;
            LinearLayout viewTenure1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTenure1 == null) {
                break missingId;
            }

            id = R.id.view_tenure_2;
            LinearLayout viewTenure2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTenure2 == null) {
                break missingId;
            }

            id = R.id.view_time;
            LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
            if (viewTime == null) {
                break missingId;
            }

            id = R.id.view_top;
            // view_top is fetched as a plain View and handed to ViewTopBinding.bind, which
            // resolves that section's own children; nothing here catches what that call throws.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            // Starts as null only so the variable is assigned on both branches; the else branch
            // breaks, so a null value never reaches the constructor.
            ViewTopBinding viewTopBinding = null;
            if (viewTop != null) {
                viewTopBinding = ViewTopBinding.bind(viewTop);
            } else {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout, and that check happens after all children were
            // found.
            return new LoanComparisonBinding((ConstraintLayout) rootView, btnCalculate, btnReset, edtAmount1, edtAmount2, edtRate1, edtRate2, edtTenure1, edtTenure2, guideline, ivInfor01, ivInfor02, ivInfor03, nativeSmall2, tvError01, tvError02, tvError03, tvMnAmount1, tvMnAmount2, tvMonth, tvPercent1, tvPercent2, tvYear, viewAmount1, viewAmount2, viewBottom, viewRate1, viewRate2, viewTenure1, viewTenure2, viewTime, viewTopBinding);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message; it throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so code that wants to handle binding
        // failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
