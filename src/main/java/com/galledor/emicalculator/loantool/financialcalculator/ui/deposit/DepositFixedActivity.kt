/*
 * Runs a fixed-deposit calculator screen. It reads an amount, a rate and a tenure, validates them,
 * gets the interest from GstCalculator in simple or compound mode, and shows the principal,
 * interest and total with a currency symbol and a two-slice pie chart. The fields unitIndex,
 * calculated and isSimpleMode are shared by the handlers, so switching the mode or the currency
 * updates the shown result. Three info popups explain the inputs, and a small native ad is loaded
 * into its container when the network, the ad id list, the remote flag and AdsPolicy all allow it.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.deposit

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ads.sapp.admob.g_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.ActivityDepositFixedBinding
import app.binding.PopupIn4StartBinding

import base.BaseBindingActivity
import base.ViewUtils

import utils.AnalyticsTracker
import utils.GstCalculator
import utils.KeyboardHelper
import utils.PrefsHelper

import adcallback.NativeAdCallback

import adpolicy.AdsPolicy

import currency.CurrencyDialog

import model.CurrencyUnit

import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue

import kotlin.math.roundToInt

class DepositFixedActivity : BaseBindingActivity<ActivityDepositFixedBinding>(
    ActivityDepositFixedBinding::inflate
) {
    /**
     * Index into CurrencyUnit.getAll() for the symbol shown next to the amount and the results. It
     * is read from and saved under the "Currency_Unit" preference.
     */
    private var unitIndex = 0
    /**
     * Set to true only at the end of showResult and cleared by a reset or an empty-input check, so
     * setInterestMode recalculates only when a result was already on screen.
     */
    private var calculated = false
    /**
     * In simple mode the tenure label reads years. In compound mode it reads months and the extra
     * note is shown.
     */
    private var isSimpleMode = true
    /**
     * True when the stored IS_LIGHT_MODE value is 0.
     */
    private var isLightMode = true
    /**
     * These start as empty windows and are replaced by the inflated info popups in setupInfoIcons,
     * one popup per input.
     */
    private var amountPopup = PopupWindow()
    private var ratePopup = PopupWindow()
    private var tenurePopup = PopupWindow()
    override fun initView() {
        super.initView()
        loadNativeAd()
        AnalyticsTracker.logEvent(this, "fd_view")
        binding.viewTop.tvTitle.setText(getString(R.string.fixed_deposit_fd))
        // updateResultLabels strips the last character of each result text. resetFields then
        // writes "0 <symbol>" into every result, so the labels always start from a known value.
        updateResultLabels()
        resetFields()
        // calculated is still false here, so this only styles the toggle for simple mode and logs
        // the event. No calculation runs.
        setInterestMode(true)
        setupInfoIcons()
    }

    override fun setupListeners() {
        super.setupListeners()
        ViewUtils.setOnSingleClick(binding.viewTop.ivLeft) { onBackPressed() }
        ViewUtils.setOnSingleClick(binding.viewTop.ivRight) { showUnitDialog() }

        // A tap on the mode that is already selected is ignored, so no duplicate event is logged
        // and nothing is recalculated.
        ViewUtils.setOnClick(binding.tvSimpleFd) {
            if (!isSimpleMode) {
                setInterestMode(true)
            }
        }
        ViewUtils.setOnClick(binding.tvCompoundFd) {
            if (isSimpleMode) {
                setInterestMode(false)
            }
        }
        ViewUtils.setOnSingleClick(
            binding.btnReset
        ) {
            AnalyticsTracker.logEvent(this@DepositFixedActivity, "fd_reset_click")
            // When all three fields are blank, a toast says there is nothing to reset. The fields
            // are still reset afterwards, which also hides any result.
            if (binding.edtAmount.text.trim().toString() == ""
                && binding.edtRate.text.trim().toString() == ""
                && binding.edtTenure.text.trim().toString() == ""
            ) {
                Toast.makeText(
                    this@DepositFixedActivity,
                    this@DepositFixedActivity.getString(R.string.no_data_to_reset),
                    Toast.LENGTH_SHORT
                ).show()
            }
            KeyboardHelper.hideKeyboard(this@DepositFixedActivity)
            resetFields()
        }

        ViewUtils.setOnSingleClick(
            binding.btnCalculate
        ) { calculate() }
    }

    override fun loadPreferences() {
        super.loadPreferences()
        unitIndex = PrefsHelper.getInt(this, "Currency_Unit", 0)
        isLightMode = PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0) == 0
        // A TextView only scrolls a marquee while it is selected, so the result views are selected
        // for long values if the layout uses marquee ellipsizing.
        binding.tvResult01.setSelected(true)
        binding.tvResult02.setSelected(true)
        binding.tvResult03.setSelected(true)
    }

    private fun setupInfoIcons() {
        setupAmountPopup()
        setupRatePopup()
        setupTenurePopup()

        ViewUtils.setOnClick(
            binding.ivInfor01
        ) { showInfoPopup(0) }

        ViewUtils.setOnClick(
            binding.ivInfor02
        ) { showInfoPopup(1) }

        ViewUtils.setOnClick(
            binding.ivInfor03
        ) { showInfoPopup(2) }
    }

    private fun setupAmountPopup() {
        val popupBinding = PopupIn4StartBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // The popup spans the full width under its icon. Being outside-touchable and focusable, it
        // closes when the user taps outside it.
        amountPopup = PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        amountPopup.setContentView(popupBinding.getRoot())
        amountPopup.setOutsideTouchable(true)
        amountPopup.setFocusable(true)

        popupBinding.titleText.setText(getString(R.string.investment_amount))
        popupBinding.contentText.setText(getString(R.string.in4_fd_01))
    }

    private fun setupRatePopup() {
        val popupBinding = PopupIn4StartBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        ratePopup = PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ratePopup.setContentView(popupBinding.getRoot())
        ratePopup.setOutsideTouchable(true)
        ratePopup.setFocusable(true)

        popupBinding.titleText.setText(getString(R.string.interest_rate))
        popupBinding.contentText.setText(getString(R.string.in4_fd_02))
    }

    private fun setupTenurePopup() {
        val popupBinding = PopupIn4StartBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        tenurePopup = PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tenurePopup.setContentView(popupBinding.getRoot())
        tenurePopup.setOutsideTouchable(true)
        tenurePopup.setFocusable(true)

        popupBinding.titleText.setText(getString(R.string.tenure))
        popupBinding.contentText.setText(getString(R.string.in4_fd_03))
    }

    /**
     * All three popups are dismissed first, so at most one is open at a time. An index other than
     * 0 to 2 just closes them all.
     */
    private fun showInfoPopup(index: Int) {
        KeyboardHelper.hideKeyboard(this)
        amountPopup.dismiss()
        ratePopup.dismiss()
        tenurePopup.dismiss()
        when (index) {
            0 -> amountPopup.showAsDropDown(binding.ivInfor01)
            1 -> ratePopup.showAsDropDown(binding.ivInfor02)
            2 -> tenurePopup.showAsDropDown(binding.ivInfor03)
        }
    }

    private fun setInterestMode(simple: Boolean) {
        KeyboardHelper.hideKeyboard(this)
        isSimpleMode = simple
        clearErrors()
        if (isSimpleMode) {
            AnalyticsTracker.logEvent(this, "fd_simple_click")
            binding.tvSimpleFd.setBackgroundResource(R.drawable.bg_radius_16_s)
            binding.tvCompoundFd.setBackgroundResource(R.drawable.bg_radius_16_sn)
            binding.tvSimpleFd.setTextColor(ContextCompat.getColor(this, R.color.white))
            setNormalStyle(binding.tvCompoundFd)
            binding.tvTime.setText(getString(R.string.year))
            ViewUtils.gone(binding.viewNote)
        } else {
            AnalyticsTracker.logEvent(this, "fd_compound_click")
            binding.tvSimpleFd.setBackgroundResource(R.drawable.bg_radius_16_sn)
            binding.tvCompoundFd.setBackgroundResource(R.drawable.bg_radius_16_s)
            setNormalStyle(binding.tvSimpleFd)
            binding.tvCompoundFd.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvTime.setText(getString(R.string.month))
            ViewUtils.visible(binding.viewNote)
        }
        // The shown result is recomputed for the new mode. For example, tenure "2" that was valid
        // in simple mode now fails the 3-month check, so the error appears and the result is
        // hidden.
        if (calculated) {
            calculate()
        }
    }

    private fun calculate() {
        AnalyticsTracker.logEvent(this, "fd_calculate_click")
        KeyboardHelper.hideKeyboard(this)
        clearErrors()
        // A field holding only "." is treated like an empty one. validateInputs then marks each
        // offending field separately, and the result is flagged as not calculated.
        if (binding.edtAmount.text.trim().toString() == ""
            || binding.edtRate.text.trim().toString() == ""
            || binding.edtTenure.text.trim().toString() == ""
            || binding.edtAmount.text.trim().toString() == "."
            || binding.edtRate.text.trim().toString() == "."
            || binding.edtTenure.text.trim().toString() == "."
        ) {
            validateInputs()
            calculated = false
            return
        }
        val rate = binding.edtRate.text.trim().toString().toFloat().toDouble()
        // The range is inclusive, so both 0 and 100 pass. An out-of-range rate hides the result
        // through showRateError.
        if (rate !in 0.0..100.0) {
            showRateError(true)
            return
        }
        showRateError(false)
        // The 3-month minimum applies only in compound mode, where tenure is in months. Tenure is
        // read as a whole number, so a decimal such as "2.5" is refused as an invalid tenure.
        val tenure = binding.edtTenure.text.trim().toString().toIntOrNull()
        // Compound tenure "2" shows the minimum-3-months message. Tenure "abc" or "2.5" parses to
        // null, so the same error view is shown with its text replaced by the invalid-tenure
        // message.
        if (tenure == null || (!isSimpleMode && tenure < 3)) {
            showTenureError()
            if (tenure == null) binding.tvError03.setText(getString(R.string.error_tenure))
            return
        }
        clearErrors()
        showResult()
    }

    @SuppressLint("SetTextI18n")
    private fun showResult() {
        AnalyticsTracker.logEvent(this, "fd_calculate_view")
        val currencySymbol = CurrencyUnit.getAll()[unitIndex].symbol()
        // The values are parsed again from the fields. Only calculate reaches this point, after
        // the checks above.
        val amount = binding.edtAmount.text.trim().toString().toDouble()
        val rate = binding.edtRate.text.trim().toString().toDouble()
        val tenure = binding.edtTenure.text.trim().toString().toInt()

        val interest = if (isSimpleMode) {
            GstCalculator.simpleInterest(amount, rate, tenure)
        } else {
            GstCalculator.compoundInterest(amount, rate, tenure)
        }
        // The results are written with Kotlin's default Double formatting. For example, amount
        // 1000 gives "1000.0 <symbol>".
        val total = amount + interest

        ViewUtils.visible(binding.viewCalculateResult)
        binding.tvResult01.setText("$amount $currencySymbol")
        binding.tvResult02.setText("$interest $currencySymbol")
        binding.tvResult03.setText("$total $currencySymbol")

        // If the total is 0, for example amount 0 with zero interest, interest / total is NaN and
        // roundToInt throws. The catch then hides the chart while the text results stay visible.
        try {
            ViewUtils.visible(binding.viewChart)
            // Percentages rounded to two decimals
            val interestPercent =
                (interest / total * 100.0 * 100.0).roundToInt() / 100f
            val principalPercent = 100f - interestPercent
            // Float subtraction such as 100f - 9.09f can leave long fractions, so the principal
            // share is rounded again for the label only. The slice itself uses the unrounded
            // value.
            val roundedPrincipalPercent = (principalPercent * 100f).roundToInt() / 100f

            binding.tvInvestment.text = "${getString(R.string.investment)} (${roundedPrincipalPercent}%)"
            binding.tvInterest.text = "${getString(R.string.interest)} (${interestPercent}%)"

            val data = arrayListOf(
                SliceValue(principalPercent, Color.parseColor("#0288F8")),
                SliceValue(interestPercent, Color.parseColor("#FFC633"))
            )
            val pieChartData = PieChartData(data)
            binding.chart.setPieChartData(pieChartData)
        } catch (e: Exception) {
            ViewUtils.gone(binding.viewChart)
        }
        // This is set even when the chart failed, because the numeric results were already shown.
        calculated = true
    }

    @SuppressLint("SetTextI18n")
    private fun resetFields() {
        binding.edtAmount.setText("")
        binding.edtRate.setText("")
        binding.edtTenure.setText("")
        ViewUtils.gone(binding.viewCalculateResult)
        clearErrors()
        calculated = false
        binding.tvResult01.setText("0 ${CurrencyUnit.getAll()[unitIndex].symbol()}")
        binding.tvResult02.setText("0 ${CurrencyUnit.getAll()[unitIndex].symbol()}")
        binding.tvResult03.setText("0 ${CurrencyUnit.getAll()[unitIndex].symbol()}")
    }

    /**
     * Every input returns to its normal colours and background. The rate and tenure error texts
     * are set back to the empty-field message, because showRateError and showTenureError replace
     * them with their own messages.
     */
    private fun clearErrors() {
        ViewUtils.gone(binding.tvError01)
        ViewUtils.gone(binding.tvError02)
        ViewUtils.gone(binding.tvError03)
        setNormalStyle(binding.tvMnAmount)
        setNormalStyle(binding.tvPercent)
        setNormalStyle(binding.tvTime)
        setNormalStyle(binding.edtAmount)
        setNormalStyle(binding.edtRate)
        setNormalStyle(binding.edtTenure)
        setEditTextTheme(binding.viewAmount)
        setEditTextTheme(binding.viewRate)
        setEditTextTheme(binding.viewTenure)
        binding.tvError02.setText(getString(R.string.this_field_cannot_be_entry))
        binding.tvError03.setText(getString(R.string.this_field_cannot_be_entry))
    }

    /**
     * With false, only the rate field's error styling is undone. The other fields' error states
     * and the result panel are left as they are.
     */
    private fun showRateError(show: Boolean) {
        if (show) {
            ViewUtils.visible(binding.tvError02)
            binding.tvError02.setText(getString(R.string.the_value_of_rate_ranges_from_0_to_100))
            binding.tvPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtRate.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewRate.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
            ViewUtils.gone(binding.viewCalculateResult)
        } else {
            ViewUtils.gone(binding.tvError02)
            setNormalStyle(binding.tvPercent)
            setNormalStyle(binding.edtRate)
            setEditTextTheme(binding.viewRate)
        }
    }

    /**
     * This always sets the minimum-3-months text. calculate overwrites it when the tenure is not a
     * whole number.
     */
    private fun showTenureError() {
        ViewUtils.visible(binding.tvError03)
        binding.tvError03.setText(getString(R.string.tenure_should_be_minimum_3_months))
        binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_error))
        binding.edtTenure.setTextColor(ContextCompat.getColor(this, R.color.color_error))
        binding.viewTenure.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        ViewUtils.gone(binding.viewCalculateResult)
    }

    /**
     * Only the fields that are blank or "." get the error colour and stroke background. Valid
     * fields keep the normal style applied earlier by clearErrors.
     */
    private fun validateInputs() {
        if (binding.edtAmount.text.trim().toString() == "" || binding.edtAmount.text.trim().toString() == ".") {
            ViewUtils.visible(binding.tvError01)
            binding.tvMnAmount.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtAmount.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewAmount.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        }
        if (binding.edtRate.text.trim().toString() == "" || binding.edtRate.text.trim().toString() == ".") {
            ViewUtils.visible(binding.tvError02)
            binding.tvPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtRate.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewRate.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        }
        if (binding.edtTenure.text.trim().toString() == "" || binding.edtTenure.text.trim().toString() == "."
        ) {
            ViewUtils.visible(binding.tvError03)
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtTenure.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewTenure.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        }
        // The rate and tenure errors must show the empty-field message here, not a range or
        // minimum message left over from an earlier check.
        binding.tvError02.setText(getString(R.string.this_field_cannot_be_entry))
        binding.tvError03.setText(getString(R.string.this_field_cannot_be_entry))
    }

    private fun showUnitDialog() {
        AnalyticsTracker.logEvent(this, "fd_unit_click")
        // The result panel is hidden as soon as the dialog opens, even if the user then keeps the
        // same unit.
        ViewUtils.gone(binding.viewCalculateResult)
        // The callback runs with the chosen index. It relabels the amount and results and saves
        // the choice so the next visit starts with the same currency.
        CurrencyDialog(this, false) { i ->
            unitIndex = i
            updateResultLabels()
            PrefsHelper.putInt(this, "Currency_Unit", unitIndex)
            AnalyticsTracker.logEventWithValue(this, "fd_choose_unit_click", "", CurrencyUnit.getAll()[i].symbol())
        }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun updateResultLabels() {
        val currencySymbol = CurrencyUnit.getAll()[unitIndex].symbol()
        binding.tvMnAmount.setText(currencySymbol)
        // Each result drops its last character (the old symbol) and gets the new currency symbol
        var temp =
            binding.tvResult01.text.trim().toString()
        // Worked case: "1000.0 $" is trimmed, its last character is dropped, giving "1000.0 ", and
        // after trimming again and appending the new symbol it becomes "1000.0 €".
        binding.tvResult01.text =
            "${temp.substring(0, temp.length - 1).trim()} $currencySymbol"
        temp =
            binding.tvResult02.text.trim().toString()
        binding.tvResult02.text =
            "${temp.substring(0, temp.length - 1).trim()} $currencySymbol"
        temp =
            binding.tvResult03.text.trim().toString()
        binding.tvResult03.text =
            "${temp.substring(0, temp.length - 1).trim()} $currencySymbol"
    }

    private fun loadNativeAd() {
        try {
            // Any failed condition hides the ad container, so the layout shows no empty slot. Only
            // the success path leaves it visible.
            if (!IsNetWork.haveNetworkConnectionUMP(this@DepositFixedActivity) || ConstantIdAds.list_id_native_fixed_deposit.size <= 0 || !ConstantRemote.native_fixed_deposit || !AdsPolicy.getInstance().canShowAds(
                    this@DepositFixedActivity
                )
            ) {
                binding.nativeSmallContainer.visibility = View.GONE
                return
            }
            g_2.z().Q(
                this@DepositFixedActivity,
                ConstantIdAds.list_id_native_fixed_deposit,
                object : NativeAdCallback() {
                    // The small native layout is inflated without a parent. Any earlier ad view in
                    // the container is removed before the new one is added and filled.
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val adView =
                            LayoutInflater.from(this@DepositFixedActivity).inflate(
                                R.layout.layout_native_show_small_2,
                                null
                            ) as NativeAdView
                        binding.nativeSmallContainer.removeAllViews()
                        binding.nativeSmallContainer.addView(adView)
                        g_2.z().U(nativeAd, adView)
                        AdsPolicy.decorateAdView(adView, "OT")
                    }

                    // On failure the container is emptied but keeps its visibility.
                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        binding.nativeSmallContainer.removeAllViews()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeSmallContainer.removeAllViews()
        }
    }
}
