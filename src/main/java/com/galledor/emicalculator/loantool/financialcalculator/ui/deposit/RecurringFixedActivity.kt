/*
 * Runs a recurring-deposit calculator screen: it reads a monthly amount, an interest rate and a
 * tenure, checks them, and shows the invested total, the interest and the maturity value with a
 * two-slice pie chart. Entered values flow through calculate(), which validates and styles errors,
 * into showResult(), which asks GstCalculator for the figures. The state shared between handlers
 * is the selected currency index, whether a result is showing, and whether tenure is counted in
 * years or months. Because a result is showing, switching the tenure unit runs the calculation
 * again, while resetting or failing validation hides the result.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.deposit

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import base.BaseBindingActivity
import base.hide
import base.setOnClick
import base.setOnTap
import base.show
import adcallback.NativeAdCallback
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import com.ads.sapp.admob.g_2 as AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.DepositRecurringBinding as ActivityDepositRecurringBinding
import app.binding.PopupIn4StartBinding
import currency.CurrencyDialog
import kotlin.math.roundToInt
import adpolicy.AdsPolicy
import model.CurrencyUnit
import utils.AnalyticsTracker
import utils.GstCalculator
import utils.KeyboardHelper
import utils.PrefsHelper

class RecurringFixedActivity : BaseBindingActivity<ActivityDepositRecurringBinding>(
    ActivityDepositRecurringBinding::inflate
) {

    /**
     * Index into CurrencyUnit.getAll(); it is read from and written to the "Currency_Unit"
     * preference, so the chosen currency is shared across launches.
     */
    private var unitIndex  = 0
    /**
     * True only after showResult() finishes; selectTenureMode() uses it to decide whether to
     * recompute the result.
     */
    private var calculated = false
    /**
     * Tenure unit: true means the tenure field holds years, which showResult() multiplies by 12;
     * false means months.
     */
    private var yearly     = true

    /**
     * Empty placeholders so the fields are never null; setupInfoPopups() replaces all three with
     * real popups.
     */
    private var investmentInfoPopup = PopupWindow()
    private var interestInfoPopup   = PopupWindow()
    private var tenureInfoPopup     = PopupWindow()

    override fun setupViews() {
        super.setupViews()
        loadNativeAds()
        AnalyticsTracker.logEvent(this, "rd_view")
        binding.viewTop.tvTitle.text = getString(R.string.recurring_deposit_rd)
        updateUnitLabels()
        resetFields()
        selectTenureMode(true)
        setupInfoPopups()
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.viewTop.ivLeft.setOnClick { onBackPressed() }
        binding.viewTop.ivRight.setOnClick { showUnitDialog() }

        binding.tvYear.setOnTap  { if (!yearly) selectTenureMode(true) }
        binding.tvMonth.setOnTap { if (yearly)  selectTenureMode(false) }

        binding.btnReset.setOnClick {
            AnalyticsTracker.logEvent(this, "rd_reset_click")
            // The toast only tells the user there is nothing to clear; hiding the keyboard and
            // resetFields() still run either way.
            if (binding.edtInvestment.text.trim().toString() == "" &&
                binding.edtInterest.text.trim().toString() == "" &&
                binding.edtTenure.text.trim().toString() == "") {
                Toast.makeText(
                    this,
                    getString(R.string.no_data_to_reset),
                    Toast.LENGTH_SHORT
                ).show()
            }
            KeyboardHelper.hideKeyboard(this)
            resetFields()
        }

        binding.btnCalculate.setOnClick { calculate() }
    }

    override fun restoreState() {
        super.restoreState()
        unitIndex = PrefsHelper.getInt(this, "Currency_Unit", 0)
        // TextViews scroll as a marquee only while selected, so this lets long result strings
        // scroll if the layout enables marquee.
        binding.tvResult01.isSelected = true
        binding.tvResult02.isSelected = true
        binding.tvResult03.isSelected = true
    }

    private fun loadNativeAds() {
        try {
            // The ad loads only when all four checks pass; otherwise the container is hidden
            // completely instead of left empty.
            if (IsNetWork.haveNetworkConnectionUMP(this)
                && ConstantIdAds.list_id_native_recurring_deposit.size > 0
                && ConstantRemote.native_recurring_deposit
                && AdsPolicy.getInstance().isAllowed(this)){

                AdmobManager.getInstance().loadNativeAd(
                    this,
                    ConstantIdAds.list_id_native_recurring_deposit,
                    object : NativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@RecurringFixedActivity)
                                .inflate(
                                    R.layout.layout_native_show_small_2,
                                    null
                                ) as NativeAdView

                            // Clears any earlier ad view so repeated loads never stack several ads
                            // in the container.
                            binding.nativeSmall.removeAllViews()
                            binding.nativeSmall.addView(adView)

                            AdmobManager.getInstance().populateNativeAdView(nativeAd, adView)
                            AdsPolicy.trackNativeView(adView, "OT")
                        }
                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            // On failure the container is emptied but stays visible, unlike the
                            // GONE branch below.
                            binding.nativeSmall.removeAllViews()
                        }
                    })
            } else {
                binding.nativeSmall.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeSmall.removeAllViews()
        }
    }

    private fun calculate() {
        AnalyticsTracker.logEvent(this, "rd_calculate_click")
        KeyboardHelper.hideKeyboard(this)
        clearErrors()

        // An input that is blank or only "." cannot be parsed as a number, so these cases are
        // routed to validateInputs() before any conversion is tried.
        if (binding.edtInvestment.text.trim().toString() == "" ||
            binding.edtInterest.text.trim().toString()   == "" ||
            binding.edtTenure.text.trim().toString()     == "" ||
            binding.edtInvestment.text.trim().toString() == "." ||
            binding.edtInterest.text.trim().toString()   == "." ||
            binding.edtTenure.text.trim().toString()     == ".") {
            validateInputs()
            calculated = false
            return
        }

        // The rate must lie within 0 to 100 inclusive; for example "120" shows the range message
        // and hides any result.
        val rate = binding.edtInterest.text.trim().toString().toFloat().toDouble()
        if (rate !in 0.0..100.0) {
            showRateError(true)
            return
        } else {
            showRateError(false)
        }

        // Tenure is read as a whole number, so a decimal such as "2.5" is refused as an invalid
        // tenure.
        if (binding.edtTenure.text.trim().toString().toIntOrNull() == null) {
            showTenureError()
            // Replaces the minimum-three-months message set by showTenureError() with the general
            // tenure message, because this case is about format, not length.
            binding.tvError03.text = getString(R.string.error_tenure)
            return
        }

        // The three-month minimum applies only in month mode; in year mode any whole number passes
        // this check.
        if (!yearly) {
            if (binding.edtTenure.text.trim().toString().toFloat() < 3f) {
                showTenureError()
                return
            }
        }

        // Clears all error styling again so no field stays marked once every check has passed.
        clearErrors()
        showResult()
    }

    @SuppressLint("SetTextI18n")
    private fun showResult() {
        AnalyticsTracker.logEvent(this, "rd_calculate_view")
        val unit    = CurrencyUnit.getAll()[unitIndex]
        val deposit = binding.edtInvestment.text.trim().toString().toDouble()
        val rate    = binding.edtInterest.text.trim().toString().toDouble()
        // Converts the tenure to months; for example "2" in year mode becomes 24 and "2" in month
        // mode stays 2.
        val months  = if (yearly)
            binding.edtTenure.text.trim().toString().toInt() * 12
        else
            binding.edtTenure.text.trim().toString().toInt()

        val totalInvested = GstCalculator.totalInvestment(deposit, months)
        val maturity      = GstCalculator.maturityValue(deposit, rate, months)
        // Interest is derived rather than computed separately, so invested plus interest always
        // equals the maturity shown.
        val interest      = maturity - totalInvested

        binding.viewCalculateResult.show()
        // The Doubles are printed with their default toString, so values keep a decimal point,
        // such as "12000.0".
        binding.tvResult01.text = "$totalInvested ${unit.symbol()}"
        binding.tvResult02.text = "$interest ${unit.symbol()}"
        binding.tvResult03.text = "$maturity ${unit.symbol()}"

        try {
            binding.viewChart.show()
            // Rounds the returns share to two decimals. For example, with 12000 invested and a
            // maturity of 12660, the interest is 660, 660/12660 is about 0.052133, times 10000 is
            // about 521.33, which rounds to 521, giving 5.21.
            val returnsPercent = (interest / maturity * 100.0 * 100.0).roundToInt() / 100f
            // The investment share is the remainder, so the two slices add up to 100; with returns
            // at 5.21 it is 94.79.
            val investmentPercent = 100f - returnsPercent
            // Rounds the subtraction again, because float arithmetic can leave trailing digits
            // such as 94.790001 in the label.
            val roundedInvestmentPercent = (investmentPercent * 100f).roundToInt() / 100f

            binding.tvInvestment.text = "${getString(R.string.investment)} ($roundedInvestmentPercent%)"
            binding.tvEstReturns.text = "${getString(R.string.est_returns)} ($returnsPercent%)"

            // The slices use the unrounded investment share, so the chart totals exactly 100 even
            // when the label differs slightly.
            val pieChartData = PieChartData(ArrayList<SliceValue>().apply {
                add(SliceValue(investmentPercent, Color.parseColor("#0288F8")))
                add(SliceValue(returnsPercent, Color.parseColor("#FFC633")))
            })
            binding.chart.setPieChartData(pieChartData)
        } catch (_: Exception) {
            // If interest/maturity is NaN, for example when both are zero, roundToInt() throws;
            // the chart is then hidden while the text results stay visible.
            binding.viewChart.hide()
        }
        calculated = true
    }

    /**
     * Highlights the chosen tenure tab with the filled drawable and white text, and gives the
     * other tab the unselected drawable and the theme text color.
     */
    private fun selectTenureMode(isYear: Boolean) {
        yearly = isYear
        clearErrors()
        if (yearly) {
            binding.tvYear.setBackgroundResource(R.drawable.bg_radius_20_s)
            binding.tvMonth.setBackgroundResource(R.drawable.bg_radius_20_sn)
            binding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.white))
            setTextTheme(binding.tvMonth)
        } else {
            binding.tvYear.setBackgroundResource(R.drawable.bg_radius_20_sn)
            binding.tvMonth.setBackgroundResource(R.drawable.bg_radius_20_s)
            setTextTheme(binding.tvYear)
            binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        // Recomputes so a visible result follows the new unit; for example, a tenure of 2 becomes
        // 2 months, which fails the minimum check and hides the result.
        if (calculated) calculate()
    }

    /**
     * Marks each field that is blank or only "." with the error text, red text and an error
     * border; several fields can be marked at once.
     */
    private fun validateInputs() {
        if (binding.edtInvestment.text.trim().toString() == "" ||
            binding.edtInvestment.text.trim().toString() == ".") {
            binding.tvError01.show()
            binding.tvMnAmount.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtInvestment.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewInvestment.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        }

        if (binding.edtInterest.text.trim().toString() == "" ||
            binding.edtInterest.text.trim().toString() == ".") {
            binding.tvError02.show()
            binding.tvPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtInterest.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewInterest.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        }

        if (binding.edtTenure.text.trim().toString() == "" ||
            binding.edtTenure.text.trim().toString() == ".") {
            binding.tvError03.show()
            binding.edtTenure.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewTenure.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        }

        // showRateError() and showTenureError() overwrite these two labels, so both are reset to
        // the empty-field message here. tvError01 never receives another message.
        binding.tvError02.text = getString(R.string.this_field_cannot_be_entry)
        binding.tvError03.text = getString(R.string.this_field_cannot_be_entry)
    }

    /**
     * With true, shows the range message in red and hides the result; with false, removes only the
     * interest field's error styling.
     */
    private fun showRateError(show: Boolean) {
        if (show) {
            binding.tvError02.text = getString(R.string.the_value_of_rate_ranges_from_0_to_100)
            binding.tvError02.show()
            binding.tvPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.edtInterest.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding.viewInterest.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
            binding.viewCalculateResult.hide()
        } else {
            binding.tvError02.hide()
            setTextTheme(binding.tvPercent)
            setTextTheme(binding.edtInterest)
            setEditTextTheme(binding.viewInterest)
        }
    }

    /**
     * Sets the minimum-three-months message and red styling on the tenure field, and hides any
     * result so stale figures are not left on screen.
     */
    private fun showTenureError() {
        binding.tvError03.text = getString(R.string.tenure_should_be_minimum_3_months)
        binding.tvError03.show()
        binding.edtTenure.setTextColor(ContextCompat.getColor(this, R.color.color_error))
        binding.viewTenure.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        binding.viewCalculateResult.hide()
    }

    /**
     * Restores the theme text and border on all three inputs and labels, and returns the shared
     * error labels to the empty-field message, undoing both validation paths.
     */
    private fun clearErrors() {
        binding.tvError01.hide()
        binding.tvError02.hide()
        binding.tvError03.hide()
        setTextTheme(binding.tvMnAmount)
        setTextTheme(binding.tvPercent)
        setTextTheme(binding.edtInvestment)
        setTextTheme(binding.edtInterest)
        setTextTheme(binding.edtTenure)
        setEditTextTheme(binding.viewInvestment)
        setEditTextTheme(binding.viewInterest)
        setEditTextTheme(binding.viewTenure)
        binding.tvError02.text = getString(R.string.this_field_cannot_be_entry)
        binding.tvError03.text = getString(R.string.this_field_cannot_be_entry)
    }

    private fun showUnitDialog() {
        AnalyticsTracker.logEvent(this, "rd_unit_click")
        // The result is hidden because its currency suffix is about to change; it comes back only
        // after another calculation.
        binding.viewCalculateResult.hide()
        CurrencyDialog(this, false) {
            // The dialog hands back the chosen index; it is applied to the labels at once and
            // saved under the same key that restoreState() reads.
            unitIndex = it
            updateUnitLabels()
            PrefsHelper.putInt(this, "Currency_Unit", unitIndex)
            AnalyticsTracker.logEventWithParams(
                this,
                "rd_choose_unit_click",
                "",
                CurrencyUnit.getAll()[it].code()
            )
        }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun resetFields() {
        // Clearing the fields also clears the shared state: calculated is set false and the
        // results show zero.
        binding.edtInvestment.setText("")
        binding.edtInterest.setText("")
        binding.edtTenure.setText("")
        binding.viewCalculateResult.hide()
        clearErrors()
        calculated = false
        val u = CurrencyUnit.getAll()[unitIndex].symbol()
        // Each result is written as value, space, symbol, which is the format updateUnitLabels()
        // expects to strip.
        binding.tvResult01.text = "0 $u"
        binding.tvResult02.text = "0 $u"
        binding.tvResult03.text = "0 $u"
    }

    @SuppressLint("SetTextI18n")
    private fun updateUnitLabels() {
        val u = CurrencyUnit.getAll()[unitIndex].symbol()
        binding.tvMnAmount.text = u
        binding.tvResult01.text =
            "${binding.tvResult01.text.trim().toString().substring(0, binding.tvResult01.text.trim().toString().length - 1).trim()} $u"
        binding.tvResult02.text =
            "${binding.tvResult02.text.trim().toString().substring(0, binding.tvResult02.text.trim().toString().length - 1).trim()} $u"
        binding.tvResult03.text =
            "${binding.tvResult03.text.trim().toString().substring(0, binding.tvResult03.text.trim().toString().length - 1).trim()} $u"
    }

    /**
     * Builds three popups from the same info layout, each with its own title and text. Being
     * outside-touchable and focusable, a popup closes when the user touches outside it.
     */
    private fun setupInfoPopups() {
        val popupInvestment =
            PopupIn4StartBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        investmentInfoPopup = PopupWindow(
            popupInvestment.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        investmentInfoPopup.contentView   = popupInvestment.root
        investmentInfoPopup.isOutsideTouchable = true
        investmentInfoPopup.isFocusable   = true
        popupInvestment.titleText.text   = getString(R.string.monthly_investment)
        popupInvestment.contentText.text = getString(R.string.in4_rd_01)

        val popupInterest =
            PopupIn4StartBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        interestInfoPopup = PopupWindow(
            popupInterest.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        interestInfoPopup.contentView   = popupInterest.root
        interestInfoPopup.isOutsideTouchable = true
        interestInfoPopup.isFocusable   = true
        popupInterest.titleText.text   = getString(R.string.rate_of_interest)
        popupInterest.contentText.text = getString(R.string.in4_rd_02)

        val popupTenure =
            PopupIn4StartBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        tenureInfoPopup = PopupWindow(
            popupTenure.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tenureInfoPopup.contentView   = popupTenure.root
        tenureInfoPopup.isOutsideTouchable = true
        tenureInfoPopup.isFocusable   = true
        popupTenure.titleText.text   = getString(R.string.tenure)
        popupTenure.contentText.text = getString(R.string.in4_rd_03)

        // The indexes 0, 1 and 2 match the when branches in showInfoPopup(), one per info icon.
        binding.ivInfor01.setOnTap { showInfoPopup(0) }
        binding.ivInfor02.setOnTap { showInfoPopup(1) }
        binding.ivInfor03.setOnTap { showInfoPopup(2) }
    }

    private fun showInfoPopup(index: Int) {
        KeyboardHelper.hideKeyboard(this)
        // Dismisses all three first so at most one popup is open; an index other than 0, 1 or 2
        // just closes them all.
        investmentInfoPopup.dismiss()
        interestInfoPopup.dismiss()
        tenureInfoPopup.dismiss()
        when (index) {
            0 -> investmentInfoPopup.showAsDropDown(binding.ivInfor01)
            1 -> interestInfoPopup.showAsDropDown(binding.ivInfor02)
            2 -> tenureInfoPopup.showAsDropDown(binding.ivInfor03)
        }
    }
}
