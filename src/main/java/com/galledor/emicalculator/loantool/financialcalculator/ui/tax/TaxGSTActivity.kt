/*
 * Computes GST from an amount and a percentage rate, either adding tax to a net amount (exclusive
 * mode) or taking it out of a gross amount (inclusive mode), and shows two results followed by the
 * chosen currency symbol. calculate validates both fields and calls showResult only when both
 * pass. showResult then picks GstCalculator methods based on isExclusive. selectedCurrencyIndex is
 * shared by every method that writes a currency label, and it is saved under "Currency_Unit". Two
 * info popups are built once in initView. A native ad fills nativeAdLayout only when the network
 * check, the id list, the remote flag and the ad policy all allow it.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.tax

import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import base.BaseBindingActivity
import base.ViewUtils
import com.ads.sapp.admob.g_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import currency.CurrencyDialog
import app.binding.TaxGstBinding as ActivityTaxGstBinding
import app.binding.PopupIn4TaxBinding
import model.CurrencyUnit
import utils.AnalyticsTracker
import java.math.BigDecimal
import utils.GstCalculator
import utils.KeyboardHelper
import utils.PrefsHelper

class TaxGSTActivity : BaseBindingActivity<ActivityTaxGstBinding>(ActivityTaxGstBinding::inflate) {

    /**
     * Index into CurrencyUnit.getList(). It is read from preferences in initData, changed by the
     * currency dialog, and used by every method that appends a symbol to a label.
     */
    private var selectedCurrencyIndex = 0
    /**
     * True treats the entered amount as pre-tax and false as tax-included; setExclusive is the
     * only place that changes it.
     */
    private var isExclusive = true

    /**
     * Placeholder windows that setupInfo1Popup and setupInfo2Popup replace with inflated content
     * during initView.
     */
    private var info1Popup = PopupWindow()
    private var info2Popup = PopupWindow()

    override fun initView() {
        super.initView()
        loadNativeAd()
        AnalyticsTracker.logEvent(this, "gst_view")

        binding.topBinding.tvTitle.text = getString(R.string.tax_gst)
        binding.topBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.topBinding.ivLeft.setColorFilter(ContextCompat.getColor(this, R.color.white))
        binding.topBinding.ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_currency_unit))

        // resetFields runs right after and rewrites both result labels as "0" plus the symbol, so
        // this call mainly sets tvMnAmount.
        updateUnitLabels()
        resetFields()
        setupInfoIcons()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUnitLabels() {
        val symbol = CurrencyUnit.getList()[selectedCurrencyIndex].symbol
        binding.tvMnAmount.text = symbol

        // Drop the last character (the old unit) before appending the new one
        val result1 = binding.result1.text.toString().trim()
        // Cuts only the final character, then trims, so a label of "12.5 €" becomes "12.5" and is
        // rebuilt as "12.5" plus a space and the new symbol.
        val result1Text = result1.substring(0, result1.length - 1).trim()
        binding.result1.text = "$result1Text $symbol"

        val result2 = binding.result2.text.toString().trim()
        val result2Text = result2.substring(0, result2.length - 1).trim()
        binding.result2.text = "$result2Text $symbol"
    }

    override fun initListeners() {
        super.initListeners()

        ViewUtils.setOnSafeClick(binding.topBinding.ivLeft) { onBackPressed() }

        ViewUtils.setOnSafeClick(binding.topBinding.ivRight) { showCurrencyDialog() }

        ViewUtils.setOnClick(binding.btnExclusive) { setExclusive(true) }
        ViewUtils.setOnClick(binding.btnInclusive) { setExclusive(false) }

        ViewUtils.setOnSafeClick(binding.btnReset) {
            AnalyticsTracker.logEvent(this, "gst_reset_click")
            // The toast only tells the user there was nothing to clear; the keyboard is still
            // hidden and the fields are still reset.
            if (binding.edtAmount.text.toString().trim().isEmpty() && binding.edtGst.text.toString()
                    .trim()
                    .isEmpty()) Toast.makeText(this, getString(R.string.no_data_to_reset), Toast.LENGTH_SHORT).show()

            KeyboardHelper.hideKeyboard(this)
            resetFields()
        }

        ViewUtils.setOnSafeClick(binding.btnCalculate) { calculate() }

        // The radios can't be toggled directly, so a change always goes through btnExclusive or
        // btnInclusive and setExclusive, which keeps isExclusive and the checked radio in
        // agreement.
        binding.exclusiveRadio.isClickable = false
        binding.inclusiveRadio.isClickable = false
    }

    @SuppressLint("SetTextI18n")
    private fun resetFields() {
        binding.edtAmount.setText("")
        binding.edtGst.setText("")
        ViewUtils.gone(binding.viewCalculateResult)
        binding.result1.text = "0 ${CurrencyUnit.getList()[selectedCurrencyIndex].symbol}"
        binding.result2.text = "0 ${CurrencyUnit.getList()[selectedCurrencyIndex].symbol}"
        // Passing true clears any error colours, borders and messages left by an earlier failed
        // calculate.
        updateAmountState(true)
        updateGstState(true)
    }

    override fun initData() {
        super.initData()
        // Same key that showCurrencyDialog writes, so the choice survives across visits; it falls
        // back to index 0 when nothing was stored.
        selectedCurrencyIndex = PrefsHelper.getInt(this, "Currency_Unit", 0)

        binding.label1.isSelected = true
        binding.label2.isSelected = true
        binding.result1.isSelected = true
        binding.result2.isSelected = true
    }

    private fun calculate() {
        AnalyticsTracker.logEvent(this, "gst_calculate_click")
        KeyboardHelper.hideKeyboard(this)
        // Only an empty field or a lone "." is rejected; the amount has no range check.
        val amountValid =
            binding.edtAmount.text.toString().trim() != "" && binding.edtAmount.text.toString().trim() != "."

        // Three outcomes: blank or "." gives false with the empty-field message; a number outside
        // 0 to 100 inclusive, such as "150", gives false with the range message; anything else
        // gives true. tvError02 shows both messages, so the valid branch puts back the empty-field
        // text for the next failure.
        val gstValid = if (binding.edtGst.text.toString().trim() != "" && binding.edtGst.text.toString()
                .trim() != "."
        ) if (binding.edtGst.text.toString().trim()
                .toFloat() !in 0.0f..100.0f
        ) {
            binding.tvError02.text = getString(R.string.the_value_of_gst_ranges_from_0_to_100)
            false
        } else {
            binding.tvError02.text = getString(R.string.this_field_cannot_be_entry)
            true
        } else {
            binding.tvError02.text = getString(R.string.this_field_cannot_be_entry)
            false
        }

        // Both states are applied before the combined check, so each field shows its own error
        // even when the other field is fine.
        updateAmountState(amountValid)
        updateGstState(gstValid)

        if (amountValid && gstValid) {
            showResult()
        }
    }

    /**
     * Invalid turns the symbol, the input and its border to the error colour and shows tvError01;
     * valid hides the message and restores the themed look.
     */
    private fun updateAmountState(valid: Boolean) {
        if (!valid) {
            ViewUtils.visible(binding.tvError01)
            binding.tvMnAmount.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtAmount.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewAmount.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            ViewUtils.gone(binding.tvError01)
            setTextTheme(binding.tvMnAmount)
            setTextTheme(binding.edtAmount)
            setEditTextTheme(binding.viewAmount)
        }
    }

    private fun updateGstState(valid: Boolean) {
        if (!valid) {
            ViewUtils.visible(binding.tvError02)
            binding.tvPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtGst.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewGst.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            ViewUtils.gone(binding.tvError02)
            setTextTheme(binding.tvPercent)
            setTextTheme(binding.edtGst)
            setEditTextTheme(binding.viewGst)
        }
    }

    private fun showCurrencyDialog() {
        // The callback gets the chosen list index. It relabels the existing results in place
        // instead of recalculating, then saves the index.
        CurrencyDialog(this, false) { index ->
            selectedCurrencyIndex = index
            updateUnitLabels()
            PrefsHelper.putInt(this, "Currency_Unit", selectedCurrencyIndex) // Cập nhật đơn vị tiền tệ
        }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun setExclusive(exclusive: Boolean) {
        isExclusive = exclusive
        // Both radios are cleared first and exactly one is checked again, so the pair never shows
        // two selections.
        binding.exclusiveRadio.isChecked = false
        binding.inclusiveRadio.isChecked = false

        if (isExclusive){
            AnalyticsTracker.logEvent(this, "gst_exclusive_click")
            binding.exclusiveRadio.isChecked = true
            // The note describes what result2 holds: the amount after GST in exclusive mode and
            // the amount before GST in inclusive mode.
            binding.note.text = getString(R.string.post_gst_amount)
        } else{
            AnalyticsTracker.logEvent(this, "gst_inclusive_click")
            binding.inclusiveRadio.isChecked = true
            binding.note.text = getString(R.string.pre_gst_amount)
        }

        // Results from the previous mode no longer apply, so they are hidden and zeroed, and any
        // field errors are cleared.
        ViewUtils.gone(binding.viewCalculateResult)
        binding.result1.text = "0 ${CurrencyUnit.getList()[selectedCurrencyIndex].symbol}"
        binding.result2.text = "0 ${CurrencyUnit.getList()[selectedCurrencyIndex].symbol}"

        updateAmountState(true)
        updateGstState(true)
    }

    @SuppressLint("SetTextI18n")
    private fun showResult() {
        AnalyticsTracker.logEvent(this, "gst_calculate_view")
        val unit = CurrencyUnit.getList()[selectedCurrencyIndex].symbol
        // Reached only after calculate has accepted both fields.
        val amount = binding.edtAmount.text.toString().trim().toDouble()
        val gstRate = binding.edtGst.text.toString().trim().toDouble()

        // In both modes result1 is the GST amount. result2 is the amount plus GST when exclusive,
        // or the amount with the GST removed when inclusive.
        val (result1, result2) = if (isExclusive) {
            val gstAmount = GstCalculator.calcExclusiveGst(amount, gstRate)
            val total = GstCalculator.calcTotalAmount(amount, gstAmount)
            gstAmount to total
        } else {
            val gstAmount = GstCalculator.calcInclusiveGst(amount, gstRate)
            val amountBeforeGst = GstCalculator.calcPreGstAmount(amount, gstAmount)
            gstAmount to amountBeforeGst
        }

        ViewUtils.visible(binding.viewCalculateResult)
        // Doubles are shown in plain digits, with no exponent, rounding or grouping.
        binding.result1.text = "${BigDecimal.valueOf(result1).toPlainString()} $unit"
        binding.result2.text = "${BigDecimal.valueOf(result2).toPlainString()} $unit"
    }

    private fun setupInfoIcons() {
        setupInfo1Popup()
        setupInfo2Popup()

        ViewUtils.setOnClick(binding.ivInfor01) { showInfoPopup(0) }
        ViewUtils.setOnClick(binding.ivInfor02) { showInfoPopup(1) }
    }

    private fun showInfoPopup(index: Int) {
        KeyboardHelper.hideKeyboard(this)
        // Both popups are dismissed before one is shown, so at most one info popup is visible at a
        // time.
        info1Popup.dismiss()
        info2Popup.dismiss()

        // Index 0 belongs to ivInfor01 and 1 to ivInfor02; any other index only dismisses.
        when (index) {
            0 -> info1Popup.showAsDropDown(binding.ivInfor01)
            1 -> info2Popup.showAsDropDown(binding.ivInfor02)
        }
    }

    private fun setupInfo1Popup() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupIn4TaxBinding.inflate(inflater)
        // Full width and content height. Being focusable and outside-touchable lets a tap outside
        // the popup dismiss it.
        info1Popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            contentView = popupBinding.root
            isOutsideTouchable = true
            isFocusable = true
        }
        // Both popups share PopupIn4TaxBinding and differ only in which arrow image is visible and
        // in the text; invisible keeps the hidden image's space in the layout.
        ViewUtils.visible(popupBinding.ivIn41)
        ViewUtils.invisible(popupBinding.ivIn42)
        popupBinding.tvIn4.text = getString(R.string.in4_gst_01)
    }

    private fun setupInfo2Popup() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupIn4TaxBinding.inflate(inflater)
        info2Popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            contentView = popupBinding.root
            isOutsideTouchable = true
            isFocusable = true
        }
        // Mirror of setupInfo1Popup: the second image and the second GST text.
        ViewUtils.invisible(popupBinding.ivIn41)
        ViewUtils.visible(popupBinding.ivIn42)
        popupBinding.tvIn4.text = getString(R.string.in4_gst_02)
    }

    private fun loadNativeAd() {
        try {
            // All four conditions must hold before a load is requested; if any fails, the ad
            // container is hidden.
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_native_tax.size > 0
                && ConstantRemote.native_tax && AdsPolicy.getInstance().canShowAds(
                    this
                )
            ) {
                g_2.z().Q(this, ConstantIdAds.list_id_native_tax, object : NativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val nativeAdView =
                            LayoutInflater.from(this@TaxGSTActivity).inflate(R.layout.layout_native_show_small_2, null) as NativeAdView
                        // Old children are removed before the freshly inflated ad view is added,
                        // so repeated loads never stack views.
                        binding.nativeAdLayout.removeAllViews()
                        binding.nativeAdLayout.addView(nativeAdView)
                        g_2.z().U(nativeAd, nativeAdView)
                        AdsPolicy.setupAdView(nativeAdView, "OT")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // On a failed load the container is emptied but its visibility is left
                        // unchanged.
                        binding.nativeAdLayout.removeAllViews()
                    }
                })
            } else {
                binding.nativeAdLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeAdLayout.removeAllViews()
        }
    }
}
