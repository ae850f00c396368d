/*
 * Runs a VAT calculator screen where the user enters an amount and a VAT percentage, picks whether
 * the amount excludes or includes VAT, and gets the VAT amount and the total in the chosen
 * currency. Clicks flow through applyVatType, calculate and resetResult. calculate validates both
 * fields, marks each one as valid or in error, and passes valid input to showResult, which hands
 * the arithmetic to GstCalculator. currencyIndex and isExclusive are the shared state read by
 * every method that formats or computes results. The file also shows a native ad when conditions
 * allow and has two info popups explaining the two VAT modes.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.tax

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import adpolicy.AdsPolicy
import adcallback.NativeAdCallback
import base.BaseBindingActivity
import base.ViewUtils
import model.CurrencyUnit
import utils.AnalyticsTracker
import java.math.BigDecimal
import utils.GstCalculator
import utils.KeyboardHelper
import utils.PrefsHelper
import com.ads.sapp.admob.g_2 as AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.TaxVatBinding as ActivityTaxVatBinding
import app.binding.PopupIn4TaxBinding
import currency.CurrencyDialog

class TaxVATActivity : BaseBindingActivity<ActivityTaxVatBinding>(ActivityTaxVatBinding::inflate) {

    /**
     * Index into CurrencyUnit.all() that picks the symbol shown beside the amount and results; it
     * is stored in and read back from the "Currency_Unit" preference.
     */
    private var currencyIndex = 0
    /**
     * True when the entered amount excludes VAT. showResult uses it to choose between the
     * exclusive and inclusive GstCalculator functions.
     */
    private var isExclusive = true

    /**
     * Starts as an empty PopupWindow so showInfoPopup can call dismiss on it safely;
     * initExclusivePopup replaces it with the real popup.
     */
    private var exclusivePopup = PopupWindow()
    private var inclusivePopup = PopupWindow()

    override fun initViews() {
        super.initViews()
        loadNativeAd()
        AnalyticsTracker.logEvent(this, "vat_view")

        binding.topSection.tvTitle.text = getString(R.string.tax_vat)
        binding.topSection.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.topSection.ivLeft.setColorFilter(ContextCompat.getColor(this, R.color.white))

        binding.topSection.ivRight.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_currency_unit
            )
        )

        // Setup data
        updateUnitLabels()
        // Overwrites whatever updateUnitLabels just edited with "0 " plus the symbol and clears
        // both inputs, so the screen opens with a known result format.
        resetResult()

        // Both popups are built once here and reused on every info click.
        setupInfoPopups()
    }

    override fun setupListeners() {
        super.setupListeners()
        // Top section icons
        ViewUtils.setSafeClick(binding.topSection.ivLeft) { onBackPressed() }
        ViewUtils.setSafeClick(binding.topSection.ivRight) { showCurrencyDialog() }

        // Radio buttons
        ViewUtils.setClickListener(binding.btnExclusive) {
            // Only the surrounding buttons change the VAT mode; the radio buttons inside them are
            // made non-clickable at the end of this method.
            applyVatType(true)
        }
        ViewUtils.setClickListener(binding.btnInclusive) {
            applyVatType(false)
        }

        // Buttons
        ViewUtils.setSafeClick(binding.btnReset) {
            AnalyticsTracker.logEvent(this, "vat_reset_click")
            // The toast only tells the user there was nothing to reset; the reset below still runs
            // either way.
            if (binding.edtAmount.text.trim().toString() == "" &&
                binding.edtVat.text.trim().toString() == ""
            ) {
                Toast.makeText(
                    this@TaxVATActivity,
                    getString(R.string.no_data_to_reset),
                    Toast.LENGTH_SHORT
                ).show()
            }
            KeyboardHelper.hideKeyboard(this)
            // Clears both inputs, hides the result and removes any error styling.
            resetResult()
        }

        ViewUtils.setSafeClick(binding.btnCalculate) {
            AnalyticsTracker.logEvent(this, "vat_calculate_click")
            calculate()
        }

        // With the radios not clickable, a tap cannot toggle them directly, so their checked state
        // is set only by applyVatType.
        binding.exclusiveRadio.setClickable(false)
        binding.inclusiveRadio.setClickable(false)
    }

    override fun loadSavedCurrency() {
        super.loadSavedCurrency()
        // Restore currency
        currencyIndex = PrefsHelper.getInt(this, "Currency_Unit", 0)

        // A TextView scrolls its marquee text only while it is selected, so these labels and
        // results are marked selected up front.
        binding.label1.isSelected = true
        binding.label2.isSelected = true
        binding.firstResultText.isSelected = true
        binding.secondResultText.isSelected = true
    }

    /**
     * Requests an ad only when there is a network connection, at least one native ad id, the
     * remote flag is on and AdsPolicy allows ads; otherwise it hides the container. A failed load
     * or an exception empties the container but leaves it visible.
     */
    private fun loadNativeAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_native_vat.size > 0
                && ConstantRemote.native_vat && AdsPolicy.getInstance().canShowAds(this)
            ) {
                AdmobManager.getInstance().requestNativeAd(this, ConstantIdAds.list_id_native_vat, object : NativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // Inflated with no parent because it is added to the container by hand on
                        // the next lines.
                        val adView = LayoutInflater.from(this@TaxVATActivity)
                            .inflate(R.layout.layout_native_show_small_2, null) as NativeAdView
                        binding.nativeAdContainer.removeAllViews()
                        binding.nativeAdContainer.addView(adView)
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView)
                        // The view is attached to the container before the ad is populated and
                        // configured.
                        AdsPolicy.configureNativeAdView(adView, "OT")
                    }

                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        binding.nativeAdContainer.removeAllViews()
                    }
                })
            } else {
                binding.nativeAdContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeAdContainer.removeAllViews()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyVatType(exclusive: Boolean) {
        KeyboardHelper.hideKeyboard(this)
        isExclusive = exclusive

        binding.exclusiveRadio.isChecked = false
        binding.inclusiveRadio.isChecked = false

        if (isExclusive) {
            AnalyticsTracker.logEvent(this, "vat_exclusive_click")
            binding.exclusiveRadio.isChecked = true
            binding.noteText.text = getString(R.string.post_vat_amount)
        } else {
            AnalyticsTracker.logEvent(this, "vat_inclusive_click")
            binding.inclusiveRadio.isChecked = true
            binding.noteText.text = getString(R.string.pre_vat_amount)
        }

        ViewUtils.hide(binding.viewCalculateResult)
        binding.firstResultText.text =
            "0 " + CurrencyUnit.all()[currencyIndex].symbol
        binding.secondResultText.text =
            "0 " + CurrencyUnit.all()[currencyIndex].symbol
        updateAmountState(true)
        updateVatState(true)
    }

    /**
     * The amount is valid unless it is empty. The VAT starts out invalid and becomes valid only
     * when it parses into the range 0 to 100 inclusive. For example, "15" passes, "120" shows the
     * range message and "" shows the empty-field message.
     */
    private fun calculate() {
        KeyboardHelper.hideKeyboard(this)
        var amountValid = true
        var vatValid = false

        // A lone "." counts as empty because it is not a number.
        if (binding.edtAmount.text.trim().toString() == "" ||
            binding.edtAmount.text.trim().toString() == "."
        ) {
            amountValid = false
        }

        if (binding.edtVat.text.trim().toString() == "" ||
            binding.edtVat.text.trim().toString() == "."
        ) {
            binding.tvError02.text = getString(R.string.this_field_cannot_be_entry)
        } else {
            val vatPercent = binding.edtVat.text.trim().toString().toFloat()
            if (vatPercent in 0f..100f) {
                // The text is still set on success because updateVatState(true) hides this view; the
                // empty-field message is then ready for the next failure.
                binding.tvError02.text =
                    getString(R.string.this_field_cannot_be_entry)
                vatValid = true
            } else {
                binding.tvError02.text =
                    getString(R.string.the_value_of_gst_ranges_from_0_to_100)
            }
        }

        // Both fields are restyled on every calculation, so a field that was red before goes back
        // to normal once it is valid.
        updateAmountState(amountValid)
        updateVatState(vatValid)
        // The result is shown only when both fields pass; otherwise the previous result view stays
        // as it was.
        if (amountValid && vatValid) {
            showResult()
        }
    }

    /**
     * If the input is invalid, shows the amount error and colours the label, text and frame red.
     * If it is valid, hides the error and restores the normal theme.
     */
    private fun updateAmountState(valid: Boolean) {
        if (!valid) {
            ViewUtils.show(binding.tvError01)
            binding.tvMnAmount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error
                )
            )
            binding.edtAmount.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewAmount.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            ViewUtils.hide(binding.tvError01)
            resetTextColor(binding.tvMnAmount)
            resetTextColor(binding.edtAmount)
            setEditTextTheme(binding.viewAmount)
        }
    }

    /**
     * Does the same as updateAmountState for the VAT field, using its own error text, whose
     * message calculate sets beforehand.
     */
    private fun updateVatState(valid: Boolean) {
        if (!valid) {
            ViewUtils.show(binding.tvError02)
            binding.tvPercent.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error
                )
            )
            binding.edtVat.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewVat.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            ViewUtils.hide(binding.tvError02)
            resetTextColor(binding.tvPercent)
            resetTextColor(binding.edtVat)
            setEditTextTheme(binding.viewVat)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showResult() {
        // Both inputs have already passed calculate's checks, so they are parsed here without
        // further validation.
        AnalyticsTracker.logEvent(this, "vat_calculate_view")

        val symbol = CurrencyUnit.all()[currencyIndex].symbol

        val amount = binding.edtAmount.text.trim().toString().toDouble()

        val vatPct = binding.edtVat.text.trim().toString().toDouble()

        val vatAmount: Double
        val total: Double

        // Exclusive mode adds VAT on top of the amount, while inclusive mode takes the VAT share
        // out of it; GstCalculator provides both pairs of functions.
        if (isExclusive) {
            vatAmount = GstCalculator.vatFromExclusive(amount, vatPct)
            total = GstCalculator.totalFromExclusive(amount, vatAmount)
        } else {
            vatAmount = GstCalculator.vatFromInclusive(amount, vatPct)
            total = GstCalculator.totalFromInclusive(amount, vatAmount)
        }

        ViewUtils.show(binding.viewCalculateResult)
        // BigDecimal.valueOf(...).toPlainString() avoids exponent notation, so 1.0E7 prints as
        // "10000000".
        binding.firstResultText.text = BigDecimal.valueOf(vatAmount).toPlainString() + " " + symbol
        binding.secondResultText.text = BigDecimal.valueOf(total).toPlainString() + " " + symbol
    }

    @SuppressLint("SetTextI18n")
    private fun updateUnitLabels() {
        val symbol = CurrencyUnit.all()[currencyIndex].symbol
        binding.tvMnAmount.text = symbol
        var numberStr = binding.firstResultText.text.trim().toString()
        numberStr = numberStr.substring(0, numberStr.length - 1)
        binding.firstResultText.text = numberStr.trim() + " " + symbol

        var numberStr2 = binding.secondResultText.text.trim().toString()
        numberStr2 =
            numberStr2.substring(0, numberStr2.length - 1)
        binding.secondResultText.text =
            numberStr2.trim() + " " + symbol
    }

    @SuppressLint("SetTextI18n")
    private fun resetResult() {
        binding.edtAmount.setText("")
        binding.edtVat.setText("")
        ViewUtils.hide(binding.viewCalculateResult)
        // This uses the same "number, space, symbol" layout that updateUnitLabels expects when it
        // swaps symbols.
        binding.firstResultText.text = "0" + " " + CurrencyUnit.all()[currencyIndex].symbol
        binding.secondResultText.text = "0" + " " + CurrencyUnit.all()[currencyIndex].symbol
        updateAmountState(true)
        updateVatState(true)
    }

    private fun showCurrencyDialog() {
        KeyboardHelper.hideKeyboard(this)
        // The callback receives the chosen index, relabels the screen at once and saves the index
        // under the key that loadSavedCurrency reads.
        val dialog = CurrencyDialog(this, false) { index ->
            currencyIndex = index
            updateUnitLabels()
            PrefsHelper.putInt(this, "Currency_Unit", currencyIndex)
        }
        dialog.show()
    }

    // ── POPUP INFO ─────────────────────────────────────────

    private fun setupInfoPopups() {
        // Index 0 is the exclusive popup and index 1 is the inclusive popup, matching the when in
        // showInfoPopup.
        initExclusivePopup()
        initInclusivePopup()

        ViewUtils.setClickListener(binding.ivInfor01) {
            showInfoPopup(0)
        }

        ViewUtils.setClickListener(binding.ivInfor02) {
            showInfoPopup(1)
        }
    }

    /**
     * Builds a full-width popup that is focusable and touchable from outside, so tapping outside
     * it closes it. It shares a layout with the inclusive popup and differs only in which marker
     * icon is visible and in its explanatory text.
     */
    private fun initExclusivePopup() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupIn4TaxBinding.inflate(inflater)
        exclusivePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            contentView = popupBinding.root
            isOutsideTouchable = true
            isFocusable = true
        }

        // invisible rather than gone keeps the hidden marker's space, so both popups lay out the
        // same way.
        ViewUtils.show(popupBinding.ivIn41)
        ViewUtils.invisible(popupBinding.ivIn42)
        popupBinding.tv01.text = getString(R.string.vat_exclusive)
        popupBinding.tv02.text = getString(R.string.vat_inclusive)
        popupBinding.tvIn4.text = getString(R.string.in4_vat_01)
    }

    /**
     * Mirrors initExclusivePopup, showing the second marker and the inclusive explanation.
     */
    private fun initInclusivePopup() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupIn4TaxBinding.inflate(inflater)
        inclusivePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            contentView = popupBinding.root
            isOutsideTouchable = true
            isFocusable = true
        }

        ViewUtils.invisible(popupBinding.ivIn41)
        ViewUtils.show(popupBinding.ivIn42)
        popupBinding.tv01.text = getString(R.string.vat_exclusive)
        popupBinding.tv02.text = getString(R.string.vat_inclusive)
        popupBinding.tvIn4.text = getString(R.string.in4_vat_02)
    }

    /**
     * Dismisses both popups first so that at most one is ever shown, then anchors the requested
     * one below its info icon. Any type other than 0 or 1 shows nothing.
     */
    private fun showInfoPopup(type: Int) {
        KeyboardHelper.hideKeyboard(this)
        exclusivePopup.dismiss()
        inclusivePopup.dismiss()

        when (type) {
            0 -> exclusivePopup.showAsDropDown(binding.ivInfor01)
            1 -> inclusivePopup.showAsDropDown(binding.ivInfor02)
        }
    }
}
