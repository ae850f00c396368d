/*
 * Lets the user choose light mode (0) or dark mode (1) and stores the choice under the preference
 * key "IS_LIGHT_MODE". restoreThemeMode reads the saved value and reapplies it. bindContent tints
 * the panel from the saved value and wires the two choice buttons. The selectedMode field is
 * shared between the click handlers and applyThemeMode, so tapping the mode that is already active
 * does nothing.
 */
package ui.screens;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import base.BaseBindingFragment;
import base.ViewUtils;

import utils.AnalyticsTracker;
import utils.PrefsHelper;

import app.binding.IntroThemeBinding;

import kotlin.Unit;

public final class ThemeFragment extends BaseBindingFragment<IntroThemeBinding> {

    /**
     * 0 means light and 1 means dark. It stays 0 until restoreThemeMode or applyThemeMode sets it.
     */
    private int selectedMode;

    private final void applyThemeMode(int mode) {
        // Both marks are cleared first so that only the chosen one shows afterwards. Any mode
        // other than 0 or 1 leaves both hidden and unchecked, yet is still saved below.
        ViewUtils.hide(getBinding().ivThemeLight);
        ViewUtils.hide(getBinding().ivThemeDark);
        getBinding().rbLight.setChecked(false);
        getBinding().rbDark.setChecked(false);
        if (mode != 0) {
            if (mode == 1) {
                AnalyticsTracker.INSTANCE.logEvent(requireActivity(), "mode_choose_mode_click", "", "Dark");
                ViewUtils.show(getBinding().ivThemeDark);
                getBinding().rbDark.setChecked(true);
            }
        } else {
            AnalyticsTracker.INSTANCE.logEvent(requireActivity(), "mode_choose_mode_click", "", "Light");
            ViewUtils.show(getBinding().ivThemeLight);
            getBinding().rbLight.setChecked(true);
        }
        // Each apply logs an analytics event and writes the preference, including the apply made
        // during restore.
        this.selectedMode = mode;
        PrefsHelper.putInt(requireActivity(), "IS_LIGHT_MODE", this.selectedMode);
    }

    @Override
    public void restoreThemeMode() {
        super.restoreThemeMode();
        int savedMode = PrefsHelper.getInt(requireActivity(), "IS_LIGHT_MODE", 0);
        this.selectedMode = savedMode;
        applyThemeMode(savedMode);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindContent() {
        super.bindContent();
        // The tint is picked once at bind time from the saved value. Later taps change the marks
        // and the preference, not this tint.
        if (PrefsHelper.getInt(requireActivity(), "IS_LIGHT_MODE", 0) == 0) {
            getBinding().viewMode.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.color_F2F2F7)));
        } else {
            getBinding().viewMode.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.color_002648)));
        }
        LinearLayout btnLight = getBinding().btnLight;
        ViewUtils.setOnClick(btnLight, view -> {
            // This guard skips a repeat tap on the active mode, so no duplicate event is logged
            // and nothing is rewritten.
            if (selectedMode != 0) {
                applyThemeMode(0);
            }
            return Unit.INSTANCE;
        });
        LinearLayout btnDark = getBinding().btnDark;
        ViewUtils.setOnClick(btnDark, view -> {
            if (selectedMode != 1) {
                applyThemeMode(1);
            }
            return Unit.INSTANCE;
        });
        // The radio buttons cannot be tapped directly, so their checked state changes only through
        // the row buttons and applyThemeMode.
        getBinding().rbLight.setClickable(false);
        getBinding().rbDark.setClickable(false);
    }

    @Override
    public IntroThemeBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IntroThemeBinding.inflate(inflater, container, false);
    }

}
