/*
 * Reads the stored mode into selectedMode, then draws the preview, the radios and viewMode's tint
 * from it. The banner area is shown only when three conditions hold. A row button calls
 * chooseThemeMode only for a mode other than the current one; that call updates the preview,
 * stores the mode and sets RESULT_OK before the user leaves. Leaving without a change sets no
 * result.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.theme

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ThemeBinding
import base.BaseBindingActivity
import base.ViewUtils
import com.ads.sapp.admob.g_2
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import utils.PrefsHelper

/**
 * Theme choice from the settings, like the intro's ThemeFragment: IS_LIGHT_MODE 0 = light,
 * 1 = dark. A new choice is stored at once and reported as RESULT_OK, so MainActivity rebuilds its
 * pages in it.
 */
class ThemeActivity : BaseBindingActivity<ThemeBinding>(ThemeBinding::inflate) {
    private var selectedMode = 0

    override fun initViews() {
        ViewUtils.hideIcon(binding.viewTop.ivRight)
        // A stored value other than 0 or 1 leaves both previews hidden and both radios unchecked,
        // and takes the dark tint below.
        selectedMode = PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0)
        showThemeMode(selectedMode)
        // The tint follows the mode read here. A later choice made in chooseThemeMode does not
        // repaint it.
        if (selectedMode == 0) {
            binding.viewMode.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_F2F2F7))
        } else {
            binding.viewMode.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_002648))
        }
        // The radios are not clickable, so the choice only changes through the two row buttons.
        binding.rbLight.isClickable = false
        binding.rbDark.isClickable = false
        // All three must hold: a connection, at least one id in list_id_banner, and the remote
        // banner flag. Otherwise rlBanner is taken out of the layout.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_banner.size > 0 && ConstantRemote.banner) {
            g_2.z().K(this, ConstantIdAds.list_id_banner)
            binding.rlBanner.visibility = View.VISIBLE
        } else {
            binding.rlBanner.visibility = View.GONE
        }
    }

    override fun setupListeners() {
        ViewUtils.setClickListener(binding.viewTop.ivLeft) {
            onBackPressed()
        }
        ViewUtils.setOnClick(binding.btnLight) {
            // Tapping the row that is already chosen does nothing, so nothing is written and no
            // result is set.
            if (selectedMode != 0) {
                chooseThemeMode(0)
            }
        }
        ViewUtils.setOnClick(binding.btnDark) {
            if (selectedMode != 1) {
                chooseThemeMode(1)
            }
        }
    }

    private fun chooseThemeMode(mode: Int) {
        selectedMode = mode
        showThemeMode(mode)
        PrefsHelper.putInt(this, "IS_LIGHT_MODE", mode)
        // Once set, RESULT_OK stays. Going light to dark and back to light still reports OK, even
        // though the mode ends where it began.
        setResult(Activity.RESULT_OK)
    }

    /** Shows the preview and checks the radio of the given mode only. */
    private fun showThemeMode(mode: Int) {
        // Both previews are hidden first, so only the chosen one shows afterwards, whatever the
        // previous state was.
        ViewUtils.hide(binding.ivThemeLight)
        ViewUtils.hide(binding.ivThemeDark)
        binding.rbLight.isChecked = mode == 0
        binding.rbDark.isChecked = mode == 1
        if (mode == 0) {
            ViewUtils.show(binding.ivThemeLight)
        } else if (mode == 1) {
            ViewUtils.show(binding.ivThemeDark)
        }
    }
}
