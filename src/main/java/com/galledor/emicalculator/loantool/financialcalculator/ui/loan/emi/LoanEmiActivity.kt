/*
 * Collects a loan amount, an interest rate, a tenure in years or months and a start month, checks
 * them, and hands the accepted values to LoanEmiResultActivity in a Bundle. Input flows from the
 * three edit texts into calculate, which validates each field, paints error messages and colours,
 * and opens the result screen only when all three pass, possibly after showing an interstitial
 * held in ConstantIdAds. yearTenure, unitIndex and startDateMillis are the screen state that the
 * listeners change and calculate reads. The result screen is started through an activity-result
 * launcher, and a RESULT_OK return reloads the native ad slot. Four info popups are built once at
 * start and shown one at a time under their icons.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi

import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import base.BaseBindingActivity
import base.hideView
import base.setOnClick
import base.setOnSafeClick
import base.showView
import com.ads.sapp.admob.g_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.ActivityLoanEmiBinding
import app.binding.PopupIn4StartBinding
import currency.CurrencyDialog
import utils.AnalyticsTracker
import utils.KeyboardHelper
import utils.PrefsHelper
import interstitial.InterstitialAdManager
import interstitial.InterstitialCallback
import model.CurrencyUnit
import picker.MonthYearPicker
import java.text.SimpleDateFormat

/**
 * Loan form screen; its view binding is inflated by the base class from
 * ActivityLoanEmiBinding::inflate.
 */
class LoanEmiActivity :
    BaseBindingActivity<ActivityLoanEmiBinding>(ActivityLoanEmiBinding::inflate) {

    /**
     * Created in setupDatePicker during initView; the date click listener dereferences it with !!,
     * so setupDatePicker has to run before that listener can fire.
     */
    private var datePicker: MonthYearPicker? = null
    /**
     * Index into CurrencyUnit.all(), read from and written to the "Currency_Unit" preference with
     * 0 as default, and shown as the currency symbol beside the amount.
     */
    private var unitIndex = 0
    /**
     * Start month in epoch milliseconds, sent unchanged to the result screen; set to the current
     * time in initView and replaced by each date picker choice.
     */
    private var startDateMillis: Long = 0

    /**
     * True when the tenure field counts years, false for months; it picks the range check in
     * calculate and is sent under "FROM_LOAN_EMI" so the raw tenure number is read in the right
     * unit.
     */
    private var yearTenure = true

    /**
     * Registered as a property initializer so the launcher exists before the activity starts;
     * every launch from startActivityWithExtras comes back to onResultReceived.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onResultReceived(result)
        }


    /**
     * The start date is set before setupDatePicker, and clearInputs and setTenureMode both reset
     * errors and colours, so the form opens empty, in year mode, with no error shown.
     */
    override fun initView() {
        super.initView()
        AnalyticsTracker.logEvent(this, "loan_view")
        loadInterstitialAd()
        loadNativeAd()

        binding.topBinding.tvTitle.text = getString(R.string.loan_emi)
        binding.topBinding.tvTitle
            .setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
        binding.topBinding.ivLeft
            .setColorFilter(
                ContextCompat.getColor(this, R.color.white)
            )
        binding.topBinding.ivRight
            .setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_currency_unit
                )
            )

        // Date
        setStartDate(System.currentTimeMillis())

        updateUnitText()
        clearInputs()
        // setTenureMode logs on every call, so opening the screen also records one "Year" choice.
        setTenureMode(true)
        setupDatePicker()
        setupInfoButtons()

        //Theme
        setEditTextTheme(binding.viewDate)
    }

    override fun setupListeners() {
        setOnSafeClick(binding.topBinding.ivLeft) {
            onBackPressed()
        }

        setOnSafeClick(binding.topBinding.ivRight) {
            showUnitPicker()
        }

        // The guard makes a tap on the already selected unit do nothing, so field states and the
        // analytics event are left alone.
        setOnClick(binding.tvYear) {
            if (!yearTenure) {
                setTenureMode(true)
            }
        }

        setOnClick(binding.tvMonth) {
            if (yearTenure) {
                setTenureMode(false)
            }
        }

        // The isShowing check keeps repeated taps from showing the picker again while it is open.
        setOnSafeClick(binding.viewDate) {
            if (datePicker!!.isShowing.not()) {
                AnalyticsTracker.logEvent(this, "loan_date_click")
                datePicker!!.show()
            }
        }

        setOnSafeClick(binding.btnCalculate) {
            AnalyticsTracker.logEvent(this, "loan_calculate_click")
            calculate()
        }

        // The fields are always cleared; the toast only tells the user there was nothing to clear
        // when all three trimmed texts were empty.
        setOnSafeClick(binding.btnReset) {
            AnalyticsTracker.logEvent(this, "loan_reset_click")
            val amount = binding.edtAmount.text.trim().toString()
            val rate = binding.edtRate.text.trim().toString()
            val tenure = binding.edtTenure.text.trim().toString()
            if (amount == "" && rate == "" && tenure == "") {
                Toast.makeText(this, getString(R.string.no_data_to_reset), Toast.LENGTH_SHORT)
                    .show()
            }
            KeyboardHelper.hideKeyboard(this)
            clearInputs()
        }

    }

    override fun initData() {
        super.initData()
        // Gives 0 when the preference was never written; updateUnitText uses this value as a list
        // index.
        unitIndex = PrefsHelper.getInt(this, "Currency_Unit", 0)
    }

    /**
     * Loads only when no ad is already held in ConstantIdAds.inter_result_loanemi, so repeated
     * calls keep the waiting ad; calculate clears that field after the ad closes and calls here
     * again for the next one.
     */
    private fun loadInterstitialAd() {
        if (IsNetWork.haveNetworkConnectionUMP(this)
            && ConstantIdAds.inter_result_loanemi == null
            && ConstantIdAds.list_id_inter_result_loanemi.size > 0
            && ConstantRemote.inter_result_loanemi
        ) {
            ConstantIdAds.inter_result_loanemi =
                InterstitialAdManager.getInstance()
                    .loadAd(this, ConstantIdAds.list_id_inter_result_loanemi)
        }
    }

    /**
     * Fills nativeAdContainer when network, id list, remote flag and AdsPolicy all allow it,
     * otherwise sets the container GONE; any exception on the way empties it.
     */
    private fun loadNativeAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this)
                && ConstantIdAds.list_id_native_loanemi.size > 0
                && ConstantRemote.native_loanemi
                && AdsPolicy.getInstance().isAllowed(this)
            ) {
                g_2.z().Q(
                    this, ConstantIdAds.list_id_native_loanemi,
                    object : NativeAdCallback() {
                        override fun onAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@LoanEmiActivity)
                                .inflate(R.layout.layout_native_show_small_2, null) as NativeAdView
                            // Emptying first means the loading layout added by onResultReceived,
                            // or an earlier ad, is replaced rather than stacked.
                            binding.nativeAdContainer.removeAllViews()
                            binding.nativeAdContainer.addView(adView)
                            g_2.z().U(nativeAd, adView)
                            AdsPolicy.tagView(adView, "OT")
                        }

                        // A failed load leaves the container empty but still visible, unlike the
                        // else branch, which sets it GONE.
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

    /**
     * The picker returns display text; parsing that same text into millis keeps startDateMillis
     * and the shown label in step.
     */
    private fun setupDatePicker() {
        datePicker = MonthYearPicker(this, false) { selectedText ->
            startDateMillis = KeyboardHelper.parseDateMillis(selectedText)
            binding.startDate.text = selectedText
        }
    }

    /**
     * Start as empty PopupWindow objects so showInfoPopup can call dismiss on all four;
     * setupInfoButtons replaces each with a filled popup at start.
     */
    private var amountPopup = PopupWindow()
    private var ratePopup = PopupWindow()
    private var tenurePopup = PopupWindow()
    private var datePopup = PopupWindow()

    /**
     * Built once per screen; all four create methods use the same layout and differ only in the
     * title and body strings.
     */
    private fun createAmountPopup() {
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding =
            PopupIn4StartBinding.inflate(inflater)

        amountPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        amountPopup.contentView = popupBinding.root
        // Outside-touchable together with focusable lets a tap outside the popup close it.
        amountPopup.isOutsideTouchable = true
        amountPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.loan_amount)
        popupBinding.contentText.text = getString(R.string.in4_emi_01)

    }

    /**
     * Same construction as the amount popup, with the interest rate title and text.
     */
    private fun createRatePopup() {
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding =
            PopupIn4StartBinding.inflate(inflater)

        ratePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ratePopup.contentView = popupBinding.root
        ratePopup.isOutsideTouchable = true
        ratePopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.interest_rate)
        popupBinding.contentText.text = getString(R.string.in4_emi_02)

    }

    /**
     * Same construction as the amount popup, with the tenure title and text.
     */
    private fun createTenurePopup() {
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding =
            PopupIn4StartBinding.inflate(inflater)

        tenurePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tenurePopup.contentView = popupBinding.root
        tenurePopup.isOutsideTouchable = true
        tenurePopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.tenure)
        popupBinding.contentText.text = getString(R.string.in4_emi_03)

    }

    /**
     * Same construction as the amount popup, with the start date title and text.
     */
    private fun createDatePopup() {
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding =
            PopupIn4StartBinding.inflate(inflater)

        datePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        datePopup.contentView = popupBinding.root
        datePopup.isOutsideTouchable = true
        datePopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.start_date)
        popupBinding.contentText.text = getString(R.string.in4_emi_04)

    }

    private fun updateUnitText() {
        // unitIndex has to be a valid index into CurrencyUnit.all(); it comes from the preference
        // or from the currency dialog.
        val unit = CurrencyUnit.all()[unitIndex]
        binding.tvMnAmount.text = unit.symbol
    }

    /**
     * The chosen index is applied, shown and saved to "Currency_Unit" at once, so the next visit
     * starts with the same unit; the event carries the unit's code.
     */
    private fun showUnitPicker() {
        AnalyticsTracker.logEvent(this, "loan_unit_click")
        CurrencyDialog(this, false) { index ->
            unitIndex = index
            updateUnitText()

            PrefsHelper.putInt(this, "Currency_Unit", unitIndex)
            AnalyticsTracker.logEventWithValue(
                this,
                "loan_choose_unit_click",
                "",
                CurrencyUnit.all()[index].code
            )
        }.show()
    }

    //Calculate
    private fun calculate() {
        // Hiding the keyboard first keeps the error messages below the fields visible.
        KeyboardHelper.hideKeyboard(this)
        // Each flag turns true only when its field passes; the result screen opens only when all
        // three are true.
        var checkAmount = false
        var checkRate = false
        var checkTenure = false

        val amountText = binding.edtAmount.text.trim().toString()
        val rateText = binding.edtRate.text.trim().toString()
        val tenureText = binding.edtTenure.text.trim().toString()

        // These defaults never reach the result screen, because it opens only when every flag is
        // true and each true flag follows an assignment.
        var amount = 0.0
        var rate = 0.0
        var tenure = 0

        // amount
        if (amountText == "" || amountText == ".") {
            // A lone "." is treated like an empty field, since it has no number to parse.
            showView(binding.tvError01)
            validateAmount()
        } else {
            hideView(binding.tvError01)
            // validateAmount runs before the zero check because it resets colours and the error
            // text; the zero branch then repaints them, so calling it afterwards would wipe the
            // zero error.
            validateAmount()
            // For example "1500.50" gives 1500.5; only an exact 0.0, such as "0" or "0.00",
            // reaches the zero branch.
            amount = amountText.toDouble()
            if (amount == 0.0) {
                binding.tvMnAmount.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_error
                    )
                )
                binding.edtAmount.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_error
                    )
                )
                binding.viewAmount.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
                showView(binding.tvError01)
                binding.tvError01.text = getString(R.string.Input_value_cannot_be_0)
            } else checkAmount = true
        }

        // interest rate
        if (rateText == "" || rateText == ".") {
            showView(binding.tvError02)
            binding.tvError02.text = getString(R.string.this_field_cannot_be_entry)
            validateRate()
        } else {
            hideView(binding.tvError02)
            rate = rateText.toDouble()
            // The range is inclusive: 0.001 and 100 pass, while 0 and 100.5 show the range
            // message.
            if (rate !in 0.001..100.0) {
                showView(binding.tvError02)
                binding.tvError02.text =
                    getString(R.string.the_value_of_rate_ranges_from_0_001_to_100)
            } else checkRate = true
            // validateRate colours the field only when it is empty, so an out-of-range rate shows
            // the message while the field keeps normal colours.
            validateRate()
        }

        // tenure
        try {
            if (tenureText == "" || tenureText == ".") {
                showView(binding.tvError03)
                binding.tvError03.text = getString(R.string.this_field_cannot_be_entry)
            } else {
                hideView(binding.tvError03)
                // A decimal such as "2.5" makes toInt throw, which lands in the catch and shows
                // the error_tenure message.
                tenure = tenureText.toInt()
                // the range check is done in months
                val tenureMonthValue =
                    if (yearTenure) tenure * 12 else tenure
                // Worked cases: 50 years gives 600 months and passes, 51 years gives 612 and shows
                // the year message, and 0 in either mode shows min_tenure.
                when {
                    tenureMonthValue <= 0 -> {
                        showView(binding.tvError03)
                        binding.tvError03.text = getString(R.string.min_tenure)
                    }

                    // Values reaching this branch are at least 1, so only the 600-month upper
                    // bound can fail here.
                    tenureMonthValue !in 1..600 -> {
                        showView(binding.tvError03)
                        if (yearTenure)
                            binding.tvError03.text = getString(R.string.error_comparison_year)
                        else binding.tvError03.text = getString(R.string.error_comparison_month)
                    }

                    else -> {
                        checkTenure = true
                    }
                }
            }
        } catch (e: Exception) {
            showView(binding.tvError03)
            binding.tvError03.text = getString(R.string.error_tenure)
        }

        // Colours follow the final flag, so an empty, zero, out-of-range or unparsable tenure all
        // paint the tenure field red.
        validateTenure(checkTenure)

        if (checkAmount && checkRate && checkTenure) {
            // Same conditions as loadInterstitialAd except the held-ad check; when any fails, the
            // result screen opens directly.
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_inter_result_loanemi.size > 0 && ConstantRemote.inter_result_loanemi) {
                try {
                    // No ad held yet means the result screen opens right away instead of waiting
                    // for a load.
                    if (ConstantIdAds.inter_result_loanemi != null) {
                        InterstitialAdManager
                            .getInstance()
                            .showAd(
                                this,
                                ConstantIdAds.inter_result_loanemi,
                                object : InterstitialCallback() {
                                    // The result screen opens only after the ad closes, using the
                                    // values captured above; the used ad is then dropped and a new
                                    // load starts.
                                    override fun onAdClosed() {
                                        openResultScreen(
                                            yearTenure,
                                            amount,
                                            rate,
                                            tenure,
                                            startDateMillis
                                        )
                                        ConstantIdAds.inter_result_loanemi = null
                                        loadInterstitialAd()
                                    }
                                }, true
                            )
                    } else {
                        openResultScreen(yearTenure, amount, rate, tenure, startDateMillis)
                    }
                } catch (e: Exception) {
                    // An exception while showing the ad still opens the result screen, so a valid
                    // form always leads there.
                    openResultScreen(yearTenure, amount, rate, tenure, startDateMillis)
                }
            } else {
                openResultScreen(yearTenure, amount, rate, tenure, startDateMillis)
            }
        }

    }


    /**
     * The tenure is packed as typed, not converted to months; the yearTenure flag under
     * "FROM_LOAN_EMI" tells the result screen which unit it is in.
     */
    private fun openResultScreen(
        yearTenure: Boolean,
        amount: Double,
        rate: Double,
        tenure: Int,
        startDate: Long,
    ) {
        val bundle = Bundle()
        bundle.putBoolean("FROM_LOAN_EMI", yearTenure)
        bundle.putDouble("FROM_LOAN_EMI_AMOUNT", amount)
        bundle.putDouble("FROM_LOAN_EMI_RATE", rate)
        bundle.putInt("FROM_LOAN_EMI_TENURE", tenure)
        bundle.putLong("FROM_LOAN_EMI_START_DATE", startDate)
        startActivityWithExtras(LoanEmiResultActivity::class.java, bundle)
    }

    private fun startActivityWithExtras(
        cls: Class<*>,
        bundle: Bundle?,
    ) {
        val intent = Intent(this, cls)
        // A null bundle becomes an empty one, so putExtras always receives a Bundle.
        intent.putExtras(bundle ?: Bundle())
        // Starting through resultLauncher is what routes the returned code to onResultReceived.
        resultLauncher.launch(intent)
        // Set right after starting the activity, so the slide animations apply to this transition.
        overridePendingTransition(R.anim.in_right, R.anim.out_left)
    }

    /**
     * Switching mode clears error messages and colours but keeps the typed values, since
     * resetFieldStates does not touch text; the selected chip gets the _s background and white
     * text, the other the _sn background and its default colour.
     */
    private fun setTenureMode(isYear: Boolean) {
        yearTenure = isYear
        resetFieldStates()
        if (yearTenure) {
            AnalyticsTracker.logEventWithValue(
                this,
                "loan_choose_tenure_click",
                "",
                "Year"
            )
            binding.tvYear.setBackgroundResource(R.drawable.bg_radius_20_s)
            binding.tvMonth.setBackgroundResource(R.drawable.bg_radius_20_sn)
            binding.tvYear.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            resetTextColor(binding.tvMonth)
        } else {
            AnalyticsTracker.logEventWithValue(
                this,
                "loan_choose_tenure_click",
                "",
                "Month"
            )
            binding.tvYear.setBackgroundResource(R.drawable.bg_radius_20_sn)
            binding.tvMonth.setBackgroundResource(R.drawable.bg_radius_20_s)
            resetTextColor(binding.tvYear)
            binding.tvMonth.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setStartDate(millis: Long) {
        startDateMillis = millis
        // The pattern gives a two-digit month, a slash and a four-digit year, using the default
        // locale and time zone.
        val sdf = SimpleDateFormat("MM/yyyy")
        val date = sdf.format(startDateMillis)
        binding.startDate.text = date
    }

    /**
     * Texts are emptied before resetFieldStates so the fields and their colours both end in the
     * default state.
     */
    private fun clearInputs() {
        binding.edtAmount.setText("")
        binding.edtRate.setText("")
        binding.edtTenure.setText("")
        resetFieldStates()
    }

    /**
     * Restores all three fields to normal without touching their text or the start date; error
     * texts go back to the generic message because calculate writes more specific ones.
     */
    private fun resetFieldStates() {
        hideView(binding.tvError01)
        hideView(binding.tvError02)
        hideView(binding.tvError03)

        resetTextColor(binding.tvMnAmount)
        resetTextColor(binding.tvPercent)

        resetTextColor(binding.edtAmount)
        resetTextColor(binding.edtRate)
        resetTextColor(binding.edtTenure)

        setEditTextTheme(binding.viewAmount)
        setEditTextTheme(binding.viewRate)
        setEditTextTheme(binding.viewTenure)

        binding.tvError01.text = getString(R.string.this_field_cannot_be_entry)
        binding.tvError02.text = getString(R.string.this_field_cannot_be_entry)
        binding.tvError03.text = getString(R.string.this_field_cannot_be_entry)
    }

    /**
     * Colours by emptiness only and resets tvError01 to the generic message, so a caller wanting
     * another message, as calculate does for zero, has to set it afterwards.
     */
    private fun validateAmount() {
        binding.tvError01.text = getString(R.string.this_field_cannot_be_entry)
        val amount = binding.edtAmount.text.trim().toString()
        if (amount == "") {
            binding.tvMnAmount.setTextColor(
                ContextCompat.getColor(this, R.color.color_error)
            )
            binding.edtAmount.setTextColor(
                ContextCompat.getColor(this, R.color.color_error)
            )
            binding.viewAmount
                .setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding.tvMnAmount)
            resetTextColor(binding.edtAmount)
            setEditTextTheme(binding.viewAmount)
        }
    }

    /**
     * Colours by emptiness only; unlike validateAmount it leaves tvError02's text as the caller
     * set it.
     */
    private fun validateRate() {

        val rateText = binding.edtRate.text.trim().toString()

        if (rateText == "") {

            binding.tvPercent.setTextColor(
                ContextCompat.getColor(this, R.color.color_error)
            )
            binding.edtRate.setTextColor(
                ContextCompat.getColor(this, R.color.color_error)
            )
            binding.viewRate.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)

        } else {

            resetTextColor(binding.tvPercent)
            resetTextColor(binding.edtRate)
            setEditTextTheme(binding.viewRate)

        }
    }

    /**
     * Takes the validity flag from calculate instead of reading the text, so every tenure failure,
     * not only an empty field, shows in red.
     */
    private fun validateTenure(isValid: Boolean) {
        if (!isValid) {
            binding.edtTenure.setTextColor(
                ContextCompat.getColor(this, R.color.color_error)
            )
            binding.viewTenure.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding.edtTenure)
            setEditTextTheme(binding.viewTenure)
        }
    }

    /**
     * Popups are created before the click handlers are set, so each handler shows a filled popup.
     */
    private fun setupInfoButtons() {
        createAmountPopup()
        createRatePopup()
        createTenurePopup()
        createDatePopup()
        setOnClick(binding.ivInfor01) {
            showInfoPopup(0)
        }

        setOnClick(binding.ivInfor02) {
            showInfoPopup(1)
        }

        setOnClick(binding.ivInfor03) {
            showInfoPopup(2)
        }

        setOnClick(binding.ivInfor04) {
            showInfoPopup(3)
        }

    }

    /**
     * All four are dismissed first so at most one is visible; an index outside 0..3 only closes
     * them.
     */
    private fun showInfoPopup(index: Int) {
        KeyboardHelper.hideKeyboard(this)
        amountPopup.dismiss()
        ratePopup.dismiss()
        tenurePopup.dismiss()
        datePopup.dismiss()

        when (index) {
            0 -> amountPopup.showAsDropDown(binding.ivInfor01)
            1 -> ratePopup.showAsDropDown(binding.ivInfor02)
            2 -> tenurePopup.showAsDropDown(binding.ivInfor03)
            3 -> datePopup.showAsDropDown(binding.ivInfor04)
        }
    }

    /**
     * On RESULT_OK the slot first shows the loading layout, then loadNativeAd replaces it with an
     * ad, empties it on failure, or hides it when ads are not allowed; other result codes keep the
     * current ad.
     */
    private fun onResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            binding.nativeAdContainer.removeAllViews()
            binding.nativeAdContainer.addView(
                LayoutInflater.from(this).inflate(
                    R.layout.layout_native_load_small_2, null
                ) as NativeAdView
            )
            // load native ads
            loadNativeAd()
        }
    }

}
