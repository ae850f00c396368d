/*
 * Gives typed access to the views of the settings fragment layout: six LinearLayout rows, their
 * icons, three further images, the language and theme labels, and the top section. inflate creates
 * the view tree from the layout and forwards its root to bind, which resolves each child by ID in
 * a fixed order and passes them to the private constructor. The top section is wrapped in a nested
 * ToolbarBinding rather than exposed as a raw view. Any absent view aborts bind with an exception,
 * so a returned instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * Only the three-argument inflate is offered, so a caller with no parent passes null and false
 * explicitly.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnAbout;
    @NonNull
    public final LinearLayout btnFeedback;
    @NonNull
    public final LinearLayout btnLanguage;
    @NonNull
    public final LinearLayout btnRateUs;
    @NonNull
    public final LinearLayout btnShare;
    @NonNull
    public final LinearLayout btnTheme;
    @NonNull
    public final ImageView ivAbout;
    @NonNull
    public final ImageView ivAr1;
    @NonNull
    public final ImageView ivAr2;
    @NonNull
    public final ImageView ivAr3;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivLang;
    @NonNull
    public final ImageView ivRate;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTheme;
    @NonNull
    public final TextView tvLang;
    @NonNull
    public final TextView tvTheme;
    /**
     * Typed as ToolbarBinding although its layout ID is view_top, because bind wraps that section
     * with ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding viewTop;

    /**
     * Private so instances come only from bind, which has already checked each argument for null;
     * here the references are only stored.
     */
    private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAbout, @NonNull LinearLayout btnFeedback, @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnRateUs, @NonNull LinearLayout btnShare, @NonNull LinearLayout btnTheme, @NonNull ImageView ivAbout, @NonNull ImageView ivAr1, @NonNull ImageView ivAr2, @NonNull ImageView ivAr3, @NonNull ImageView ivFeedback, @NonNull ImageView ivLang, @NonNull ImageView ivRate, @NonNull ImageView ivShare, @NonNull ImageView ivTheme, @NonNull TextView tvLang, @NonNull TextView tvTheme, @NonNull ToolbarBinding viewTop) {
        this.rootView = rootView;
        this.btnAbout = btnAbout;
        this.btnFeedback = btnFeedback;
        this.btnLanguage = btnLanguage;
        this.btnRateUs = btnRateUs;
        this.btnShare = btnShare;
        this.btnTheme = btnTheme;
        this.ivAbout = ivAbout;
        this.ivAr1 = ivAr1;
        this.ivAr2 = ivAr2;
        this.ivAr3 = ivAr3;
        this.ivFeedback = ivFeedback;
        this.ivLang = ivLang;
        this.ivRate = ivRate;
        this.ivShare = ivShare;
        this.ivTheme = ivTheme;
        this.tvLang = tvLang;
        this.tvTheme = tvTheme;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attaching forced off, then adds the root by hand when asked; passing parent
     * still gives the root layout params suited to it. With attachToParent true, a null parent
     * makes addView throw NullPointerException.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root may have been added to parent, so a missing view throws
        // while the root stays attached.
        return bind(root);
    }

    /**
     * Walks the required IDs in order inside a labeled block, setting id before each lookup so a
     * null result breaks out with id naming the first missing view. Example: if btn_share is
     * absent, btn_about through btn_rate_us resolve, id holds R.id.btn_share at the break, and the
     * message ends with that resource's name.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_about;
            LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btn_language;
            LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btn_rate_us;
            LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.btn_share;
            LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_theme;
            LinearLayout btnTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnTheme == null) {
                break missingId;
            }

            id = R.id.iv_about;
            ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout == null) {
                break missingId;
            }

            id = R.id.iv_ar_1;
            ImageView ivAr1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAr1 == null) {
                break missingId;
            }

            id = R.id.iv_ar_2;
            ImageView ivAr2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAr2 == null) {
                break missingId;
            }

            id = R.id.iv_ar_3;
            ImageView ivAr3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAr3 == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_lang;
            ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
            if (ivLang == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_theme;
            ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivTheme == null) {
                break missingId;
            }

            id = R.id.tv_lang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.view_top;
            // Looked up as a plain View, then ToolbarBinding.bind resolves the section's own
            // children; anything that call throws passes straight out of this method.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            // Null only so the variable is definitely assigned; the else branch breaks, so null
            // never reaches the constructor.
            ToolbarBinding toolbar = null;
            if (viewTop != null) {
                toolbar = ToolbarBinding.bind(viewTop);
            } else {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every child was found, and throws
            // ClassCastException if the root is some other type.
            return new SettingsBinding((ConstraintLayout) rootView, btnAbout, btnFeedback, btnLanguage, btnRateUs, btnShare, btnTheme, ivAbout, ivAr1, ivAr2, ivAr3, ivFeedback, ivLang, ivRate, ivShare, ivTheme, tvLang, tvTheme, toolbar);
        }
        // Converts the failing numeric ID to its full resource name for the message; an ID unknown
        // to these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
