/*
 * Runs a screen where two loans are entered side by side (amount, rate, and tenure in years or
 * months) and sends all six values to LoanComparisonResultActivity once every field passes
 * validation. calculate() is the central path: it checks each pair of fields on its own, colors
 * failing fields through the validate helpers, and sets three flags. Only when all three flags are
 * true does it open the result, either directly or after showing a preloaded interstitial. Every
 * launch goes through openActivity and resultLauncher, so a RESULT_OK return reloads the native ad
 * slot. Two pieces of state are shared across methods: isYear changes how tenure digits become
 * months, and currencyUnit drives the amount symbols and is saved in preferences.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.comparison

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ads.sapp.admob.g_2 as AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import interstitial.InterstitialAdManager
import interstitial.InterstitialCallback
import o4.InterstitialAd
import base.BaseBindingActivity
import base.hide
import base.setOnClick
import base.setOnSingleClick
import base.show
import utils.AnalyticsTracker
import utils.KeyboardHelper
import utils.PrefsHelper
import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import app.binding.LoanComparisonBinding
import app.binding.PopupIn4StartBinding
import currency.CurrencyDialog
import model.CurrencyUnit

class LoanComparisonActivity : BaseBindingActivity<LoanComparisonBinding>(ActivityBindingInflater) {

    /**
     * Every activity started through openActivity returns here. On RESULT_OK the native slot gets
     * a loading placeholder and a fresh request, and loadNativeAd later replaces that placeholder,
     * empties the slot or hides it.
     */
    @Suppress("DEPRECATION")
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Clearing first keeps the old ad view from sitting alongside the placeholder.
            getBinding().nativeSmall2.removeAllViews()

            val layoutLoading = LayoutInflater.from(this)
                .inflate(R.layout.layout_native_load_small_2, null) as NativeAdView
            getBinding().nativeSmall2.addView(layoutLoading)

            loadNativeAd()
        }
    }

    /**
     * This is an index into CurrencyUnit.getCurrencyList(). It starts at 0, is read from the
     * Currency_Unit preference in loadSavedCurrency and is changed by the currency picker.
     */
    private var currencyUnit = 0
    /**
     * When true, tenure entries are multiplied by 12 before the 1..600 month check. The flag is
     * also sent to the result screen under FROM_LOAN_COMPARISON.
     */
    private var isYear = true

    /**
     * These start as empty windows and are replaced by the setup popup methods. Because they are
     * never null, showInfoPopup can dismiss all three without checks.
     */
    private var amountInfoPopup = PopupWindow()
    private var rateInfoPopup = PopupWindow()
    private var tenureInfoPopup = PopupWindow()

    /**
     * This holds at most one preloaded interstitial. calculate() shows it only when it is
     * non-null, and onNextAction clears it so that loadInterstitialAd can fetch the next one.
     */
    private var interstitialAd: InterstitialAd? = null

    private fun loadInterstitialAd() {
        // Loading is skipped when offline, when an ad is already held (so repeated calls do not
        // stack requests), when no ad unit ids are configured, or when the remote flag is off.
        if (!IsNetWork.haveNetworkConnectionUMP(this@LoanComparisonActivity) || interstitialAd != null || ConstantIdAds.list_id_inter_result_comparison.isEmpty() || !ConstantRemote.inter_result_comparison) {
            return
        }
        interstitialAd = InterstitialAdManager.getInstance().loadInterstitialAds(
            this@LoanComparisonActivity,
            ConstantIdAds.list_id_inter_result_comparison
        )
    }

    /**
     * Fills nativeSmall2 with a native ad. If any precondition fails, the slot is collapsed with
     * GONE rather than left showing a placeholder.
     */
    private fun loadNativeAd() {
        try {
            if (!IsNetWork.haveNetworkConnectionUMP(this@LoanComparisonActivity)
                || ConstantIdAds.list_id_native_comparison.isEmpty()
                || !ConstantRemote.native_comparison
                || !AdsPolicy.getInstance().canRequestAds(this)
            ) {
                getBinding().nativeSmall2.visibility = View.GONE
                return
            }
            AdmobManager.getInstance().loadNativeAd(
                this@LoanComparisonActivity,
                ConstantIdAds.list_id_native_comparison,
                object : NativeAdCallback() {
                    override fun onUnifiedNativeAdLoaded(nativeAd: NativeAd) {
                        // The loaded ad's layout replaces whatever loading view is in the slot,
                        // and removeAllViews before addView keeps exactly one child.
                        val view: NativeAdView = LayoutInflater.from(this@LoanComparisonActivity)
                            .inflate(R.layout.layout_native_show_small_2, null) as NativeAdView
                        getBinding().nativeSmall2.removeAllViews()
                        getBinding().nativeSmall2.addView(view)
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, view)
                        AdsPolicy.styleNativeAd(view, "OT")
                    }

                    // On failure the slot is emptied but its visibility is left as it was.
                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        getBinding().nativeSmall2.removeAllViews()
                    }
                })
        } catch (e: Exception) {
            // Any exception from the request is caught here, and the slot is emptied the same way
            // as on a load failure.
            e.printStackTrace()
            getBinding().nativeSmall2.removeAllViews()
        }
    }

    /**
     * Both strings must be non-empty and must not be a lone dot, and callers trim them first. For
     * example ("5", ".") gives false while ("5", "0") gives true, so zero is rejected later by
     * calculate() rather than here.
     */
    private fun isValidInput(amount1: String, amount2: String): Boolean {
        return !(amount1 == "" || amount2 == "" || amount1 == "." || amount2 == ".")
    }

    /**
     * Resets tvError01 to the generic empty-field text, then colors amount 1 red only when it is
     * blank or a lone dot; any other text gets theme colors back. calculate() calls this before
     * writing its zero message, because this reset would otherwise overwrite that message.
     */
    private fun validateAmount1() {
        getBinding().tvError01.text = getString(R.string.this_field_cannot_be_entry)
        if (getBinding().edtAmount1.text.trim().toString() == "" || getBinding().edtAmount1.text.trim().toString() == ".") {
            getBinding().tvMnAmount1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().edtAmount1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewAmount1.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            setTextTheme(getBinding().tvMnAmount1)
            setTextTheme(getBinding().edtAmount1)
            setEditTextTheme(getBinding().viewAmount1)
        }
    }

    /**
     * Mirrors validateAmount1 for the second loan. It also rewrites tvError01, because that one
     * error line serves both amounts.
     */
    private fun validateAmount2() {
        getBinding().tvError01.text = getString(R.string.this_field_cannot_be_entry)
        if (getBinding().edtAmount2.text.trim().toString() == "" || getBinding().edtAmount2.text.trim().toString() == ".") {
            getBinding().tvMnAmount2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().edtAmount2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewAmount2.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            setTextTheme(getBinding().tvMnAmount2)
            setTextTheme(getBinding().edtAmount2)
            setEditTextTheme(getBinding().viewAmount2)
        }
    }

    /**
     * Colors rate 1 red when it is blank, a lone dot, or outside 0.001..100 inclusive. For example
     * 0.0005 and 100.5 fail, while 0.001 and 100 pass. The text is parsed as a Float and widened
     * to Double before the range test.
     */
    private fun validateRate1() {
        if (getBinding().edtRate1.text.trim().toString() == "" || getBinding().edtRate1.text.trim().toString() == ".") {
            getBinding().tvPercent1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().edtRate1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewRate1.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
            return
        }
        val r = getBinding().edtRate1.text.trim().toString().toFloat().toDouble()
        // Both ends are inclusive, matching the rate check inside calculate().
        if (r !in 0.001..100.0) {
            getBinding().tvPercent1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().edtRate1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewRate1.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            setTextTheme(getBinding().tvPercent1)
            setTextTheme(getBinding().edtRate1)
            setEditTextTheme(getBinding().viewRate1)
        }
    }

    /**
     * Applies the same rule as validateRate1 to the second rate field. It only colors the fields
     * and never changes tvError02's text.
     */
    private fun validateRate2() {
        if (getBinding().edtRate2.text.trim().toString() == "" || getBinding().edtRate2.text.trim().toString() == ".") {
            getBinding().tvPercent2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().edtRate2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewRate2.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
            return
        }
        val r = getBinding().edtRate2.text.trim().toString().toFloat().toDouble()
        if (r !in 0.001..100.0) {
            getBinding().tvPercent2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().edtRate2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewRate2.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            setTextTheme(getBinding().tvPercent2)
            setTextTheme(getBinding().edtRate2)
            setEditTextTheme(getBinding().viewRate2)
        }
    }

    /**
     * Same rule as calculate(): the entry, times 12 in year mode, must land in 1..600 months. So
     * 50 years (600) passes and 51 (612) fails. A decimal such as "2.5" counts as 0 and fails.
     */
    private fun validateTenure1() {
        // Unlike the amount and rate checks, tenure has no side label to recolor, only the field
        // and its frame.
        if (getBinding().edtTenure1.text.trim().toString() == "" || getBinding().edtTenure1.text.trim().toString() == ".") {
            getBinding().edtTenure1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewTenure1.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
            return
        }
        var t = getBinding().edtTenure1.text.trim().toString().toIntOrNull() ?: 0
        if (isYear) t *= 12
        if (t !in 1..600) {
            getBinding().edtTenure1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewTenure1.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            setTextTheme(getBinding().edtTenure1)
            setEditTextTheme(getBinding().viewTenure1)
        }
    }

    /**
     * Applies validateTenure1's rule to the second loan. In month mode the number is checked
     * as-is, so 600 passes and 601 fails.
     */
    private fun validateTenure2() {
        if (getBinding().edtTenure2.text.trim().toString() == "" || getBinding().edtTenure2.text.trim().toString() == ".") {
            getBinding().edtTenure2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewTenure2.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
            return
        }
        var t = getBinding().edtTenure2.text.trim().toString().toIntOrNull() ?: 0
        if (isYear) t *= 12
        if (t !in 1..600) {
            getBinding().edtTenure2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            getBinding().viewTenure2.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            setTextTheme(getBinding().edtTenure2)
            setEditTextTheme(getBinding().viewTenure2)
        }
    }

    /**
     * Restores the generic texts of tvError02 and tvError03, since calculate() overwrites them
     * with range or zero messages. tvError01's text is rewritten by validateAmount1 instead.
     */
    private fun resetErrorStates() {
        // This runs when the inputs are cleared or the tenure mode changes, so red states left by
        // an earlier calculate() do not linger.
        hide(getBinding().tvError01)
        hide(getBinding().tvError02)
        hide(getBinding().tvError03)

        // Reset error colors
        setTextTheme(getBinding().tvMnAmount1)
        setTextTheme(getBinding().tvMnAmount2)
        setTextTheme(getBinding().tvPercent1)
        setTextTheme(getBinding().tvPercent2)

        setTextTheme(getBinding().edtAmount1)
        setTextTheme(getBinding().edtAmount2)
        setTextTheme(getBinding().edtRate1)
        setTextTheme(getBinding().edtRate2)
        setTextTheme(getBinding().edtTenure1)
        setTextTheme(getBinding().edtTenure2)

        setEditTextTheme(getBinding().viewAmount1)
        setEditTextTheme(getBinding().viewAmount2)
        setEditTextTheme(getBinding().viewRate1)
        setEditTextTheme(getBinding().viewRate2)
        setEditTextTheme(getBinding().viewTenure1)
        setEditTextTheme(getBinding().viewTenure2)
        getBinding().tvError02.text = getString(R.string.this_field_cannot_be_entry)
        getBinding().tvError03.text = getString(R.string.this_field_cannot_be_entry)
    }

    /**
     * Checks the three field pairs independently so that every failing field is marked in one
     * pass. Navigation happens only if checkAmount, checkRate and checkTenure all end up true.
     */
    private fun calculate() {
        KeyboardHelper.hideKeyboard(this)

        val amount1Input = getBinding().edtAmount1.text.trim().toString()
        var amount1 = 0.0
        var amount2 = 0.0
        var amount2Input = getBinding().edtAmount2.text.trim().toString()
        var rateInput01 = getBinding().edtRate1.text.trim().toString()
        var rate1 = 0.0
        var rate2 = 0.0
        var rateInput02 = getBinding().edtRate2.text.trim().toString()
        var tenureInput01 = getBinding().edtTenure1.text.trim().toString()
        var tenure1 = 0
        var tenure2 = 0
        var tenureInput02 = getBinding().edtTenure2.text.trim().toString()

        // Each flag turns true only after its pair parses and passes its range rule. Any flag
        // still false stops calculate() before navigation.
        var checkAmount = false
        var checkRate = false
        var checkTenure = false

        // ✅ AMOUNT
        if (isValidInput(amount1Input, amount2Input)) {
            // The error line is hidden first and shown again below only if either amount is zero.
            hide(getBinding().tvError01)
            validateAmount1()
            validateAmount2()
            // Only zero is rejected for amounts and there is no upper range. For example, 0 and
            // 500 marks only amount 1 red and shows the zero message.
            amount1 = amount1Input.toDouble()
            amount2 = amount2Input.toDouble()
            if (amount1 != 0.0 && amount2 != 0.0) {
                checkAmount = true
            } else {
                show(getBinding().tvError01)
                getBinding().tvError01.text = getString(R.string.Input_value_cannot_be_0)
                if (amount1 == 0.0) {
                    getBinding().tvMnAmount1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
                    getBinding().edtAmount1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
                    getBinding().viewAmount1.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
                }
                if (amount2 == 0.0) {
                    getBinding().tvMnAmount2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
                    getBinding().edtAmount2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
                    getBinding().viewAmount2.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
                }
            }
        } else {
            // Reached when either amount is blank or a lone dot. The generic text written by
            // validateAmount1/2 is shown, and each field is colored on its own, so a blank amount
            // 2 next to a valid amount 1 marks only amount 2.
            show(getBinding().tvError01)
            validateAmount1()
            validateAmount2()
        }

        // ✅ RATE
        if (isValidInput(rateInput01, rateInput02)) {
            // Unlike the amount block, the range message here is written before validateRate1/2
            // run. That order is fine because those methods never touch tvError02.
            hide(getBinding().tvError02)
            rate1 = rateInput01.toDouble()
            rate2 = rateInput02.toDouble()
            // For example, 0.001 and 100 pass, while 0 or 100.01 in either field shows the range
            // message.
            if (rate1 in 0.001..100.0 && rate2 in 0.001..100.0) {
                checkRate = true
            } else {
                show(getBinding().tvError02)
                getBinding().tvError02.text = getString(R.string.the_value_of_rate_ranges_from_0_001_to_100)
            }
            validateRate1()
            validateRate2()
        } else {
            show(getBinding().tvError02)
            validateRate1()
            validateRate2()
        }

        // ✅ TENURE
        if (isValidInput(tenureInput01, tenureInput02)) {
            // toInt throws on text such as "2.5", which sends control to the catch block below
            // instead of the range checks.
            try {
                hide(getBinding().tvError03)
                tenure1 = tenureInput01.toInt()
                tenure2 = tenureInput02.toInt()

                // In year mode 50 becomes 600 months and passes, while 51 becomes 612 and fails
                // with the year-specific message.
                val tenureMonths1 = if (isYear) tenure1 * 12 else tenure1
                val tenureMonths2 = if (isYear) tenure2 * 12 else tenure2

                // Zero is tested before the range, so an entry of 0 gets the minimum-tenure
                // message rather than the range message.
                if (tenureMonths1 == 0 || tenureMonths2 == 0) {
                    show(getBinding().tvError03)
                    getBinding().tvError03.text = getString(R.string.min_tenure)
                } else if (tenureMonths1 in 1..600 && tenureMonths2 in 1..600) {
                    checkTenure = true
                } else {
                    show(getBinding().tvError03)
                    if (isYear) getBinding().tvError03.text =
                        getString(R.string.error_comparison_year) else getBinding().tvError03.text =
                        getString(R.string.error_comparison_month)
                }
                // These recolor each tenure field after the pair check. They do not change
                // tvError03, so the message chosen above stays.
                validateTenure1()
                validateTenure2()
            } catch (_: Exception) {
                show(getBinding().tvError03)
                getBinding().tvError03.text = getString(R.string.error_tenure)
                if (tenureInput01.contains(".")) {
                    getBinding().edtTenure1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
                    getBinding().viewTenure1.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
                } else {
                    setTextTheme(getBinding().edtTenure1)
                    setEditTextTheme(getBinding().viewTenure1)
                }
                if (tenureInput02.contains(".")) {
                    getBinding().edtTenure2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
                    getBinding().viewTenure2.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
                } else {
                    setTextTheme(getBinding().edtTenure2)
                    setEditTextTheme(getBinding().viewTenure2)
                }
            }
        } else {
            show(getBinding().tvError03)
            // Blank or lone-dot tenure; validateTenure1/2 color whichever field is empty.
            validateTenure1()
            validateTenure2()
        }

        // Errors are already marked at this point, and nothing is launched unless all three pairs
        // passed.
        if (!checkAmount || !checkRate || !checkTenure) return

        // ✅ RESULT
        if (!IsNetWork.haveNetworkConnectionUMP(this@LoanComparisonActivity) || ConstantIdAds.list_id_inter_result_comparison.isEmpty() || !ConstantRemote.inter_result_comparison || interstitialAd == null
        ) {
            // Any reason the interstitial cannot be shown, including none having loaded yet, leads
            // straight to the result.
            openResult(isYear, amount1, amount2, rate1, rate2, tenure1, tenure2)
            return
        }

        try {
            // The result opens from onNextAction, so navigation waits for the ad flow to finish.
            // The used ad is then dropped and a new one requested for the next calculation.
            InterstitialAdManager.getInstance().showInterstitialAd(this@LoanComparisonActivity, interstitialAd, object : InterstitialCallback() {
                override fun onNextAction() {
                    openResult(isYear, amount1, amount2, rate1, rate2, tenure1, tenure2)
                    interstitialAd = null
                    loadInterstitialAd()
                }
            }, true)
        } catch (_: Exception) {
            // If showing throws, the result still opens, and interstitialAd keeps its current
            // value.
            openResult(isYear, amount1, amount2, rate1, rate2, tenure1, tenure2)
        }
    }

    /**
     * The picker's callback stores the chosen index, refreshes both amount symbols and saves the
     * index under Currency_Unit, the same key that loadSavedCurrency reads.
     */
    private fun showCurrencyPicker() {
        AnalyticsTracker.logEvent(this, "comparison_unit_click")
        CurrencyDialog(this, false) { index ->
            currencyUnit = index
            updateUnitLabels()
            PrefsHelper.putInt(this, "Currency_Unit", currencyUnit)
            AnalyticsTracker.logEventWithParam(this, "comparison_choose_unit_click", "", CurrencyUnit.getCurrencyList()[index].code)
        }.show()
    }

    /**
     * Empties all six fields and resets error states, which puts the form back to its first-open
     * state. The year or month mode is left unchanged.
     */
    private fun clearInputs() {
        getBinding().edtAmount1.setText("")
        getBinding().edtAmount2.setText("")
        getBinding().edtRate1.setText("")
        getBinding().edtRate2.setText("")
        getBinding().edtTenure1.setText("")
        getBinding().edtTenure2.setText("")

        resetErrorStates()
    }

    /**
     * Switching mode clears error coloring because the same digits mean a different month count:
     * 60 is valid in month mode but becomes 720 months in year mode. The selected tab gets the _s
     * background and white text, and the other tab gets _sn and theme text.
     */
    private fun setTenureMode(yearMode: Boolean) {
        isYear = yearMode
        resetErrorStates()
        if (isYear) {
            AnalyticsTracker.logEventWithParam(this, "comparison_choose_tenure_click", "", "Year")
            getBinding().tvYear.setBackgroundResource(R.drawable.bg_radius_08_s)
            getBinding().tvMonth.setBackgroundResource(R.drawable.bg_radius_08_sn)
            getBinding().tvYear.setTextColor(ContextCompat.getColor(this, R.color.white))
            setTextTheme(getBinding().tvMonth)
        } else {
            AnalyticsTracker.logEventWithParam(this, "comparison_choose_tenure_click", "", "Month")
            getBinding().tvYear.setBackgroundResource(R.drawable.bg_radius_08_sn)
            getBinding().tvMonth.setBackgroundResource(R.drawable.bg_radius_08_s)
            setTextTheme(getBinding().tvYear)
            getBinding().tvMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Routing every launch through resultLauncher makes a RESULT_OK return reload the native ad. A
     * null bundle becomes an empty one so that putExtras always receives a value.
     */
    override fun openActivity(targetClass: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, targetClass)
        intent.putExtras(bundle ?: Bundle())
        resultLauncher.launch(intent)
        overridePendingTransition(R.anim.in_right, R.anim.out_left)
    }

    /**
     * Tenures are sent as entered, not converted to months, with the year flag sent alongside
     * under FROM_LOAN_COMPARISON.
     */
    private fun openResult(
        yearMode: Boolean,
        amount1: Double,
        amount2: Double,
        rate1: Double,
        rate2: Double,
        tenure1: Int,
        tenure2: Int
    ) {
        val bundle = Bundle()
        bundle.putBoolean("FROM_LOAN_COMPARISON", yearMode)
        bundle.putDouble("FROM_LOAN_COMPARISON_AMOUNT_1", amount1)
        bundle.putDouble("FROM_LOAN_COMPARISON_AMOUNT_2", amount2)
        bundle.putDouble("FROM_LOAN_COMPARISON_RATE_1", rate1)
        bundle.putDouble("FROM_LOAN_COMPARISON_RATE_2", rate2)
        bundle.putInt("FROM_LOAN_COMPARISON_TENURE_1", tenure1)
        bundle.putInt("FROM_LOAN_COMPARISON_TENURE_2", tenure2)
        openActivity(LoanComparisonResultActivity::class.java, bundle)
    }

    /**
     * Both loans share one currency. currencyUnit indexes the list directly, so it has to be a
     * valid position in CurrencyUnit.getCurrencyList().
     */
    private fun updateUnitLabels() {
        getBinding().tvMnAmount1.text = CurrencyUnit.getCurrencyList()[currencyUnit].symbol
        getBinding().tvMnAmount2.text = CurrencyUnit.getCurrencyList()[currencyUnit].symbol
    }

    /**
     * Builds a popup that is full width and as tall as its content. Setting it focusable and
     * outside-touchable means a tap elsewhere closes it.
     */
    private fun setupAmountPopup() {
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupIn4StartBinding.inflate(inflater)
        amountInfoPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        amountInfoPopup.contentView = popupBinding.root
        amountInfoPopup.isOutsideTouchable = true
        amountInfoPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.loan_amount)
        popupBinding.contentText.text = getString(R.string.in4_emi_01)
    }

    /**
     * Built the same way as setupAmountPopup, using the interest-rate title and text.
     */
    private fun setupRatePopup() {
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupIn4StartBinding.inflate(inflater)
        rateInfoPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rateInfoPopup.contentView = popupBinding.root
        rateInfoPopup.isOutsideTouchable = true
        rateInfoPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.interest_rate)
        popupBinding.contentText.text = getString(R.string.in4_emi_02)
    }

    /**
     * Built the same way as setupAmountPopup, using the tenure title and text.
     */
    private fun setupTenurePopup() {
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupIn4StartBinding.inflate(inflater)
        tenureInfoPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tenureInfoPopup.contentView = popupBinding.root
        tenureInfoPopup.isOutsideTouchable = true
        tenureInfoPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.tenure)
        popupBinding.contentText.text = getString(R.string.in4_emi_03)
    }

    /**
     * The popups are built before the click handlers are attached. The indexes 0, 1 and 2 map to
     * the amount, rate and tenure popups in showInfoPopup.
     */
    private fun setupInfoIcons() {
        setupAmountPopup()
        setupRatePopup()
        setupTenurePopup()
        setOnClick(getBinding().ivInfor01) { showInfoPopup(0) }
        setOnClick(getBinding().ivInfor02) { showInfoPopup(1) }
        setOnClick(getBinding().ivInfor03) { showInfoPopup(2) }
    }

    /**
     * All three popups are dismissed first so that at most one is open, each anchored under its
     * own icon. An index outside 0..2 just closes them all.
     */
    private fun showInfoPopup(type: Int) {
        KeyboardHelper.hideKeyboard(this)
        amountInfoPopup.dismiss()
        rateInfoPopup.dismiss()
        tenureInfoPopup.dismiss()
        when (type) {
            0 -> amountInfoPopup.showAsDropDown(getBinding().ivInfor01)
            1 -> rateInfoPopup.showAsDropDown(getBinding().ivInfor02)
            2 -> tenureInfoPopup.showAsDropDown(getBinding().ivInfor03)
        }
    }

    /**
     * Runs the base behavior, then restores the index that showCurrencyPicker saves, defaulting to
     * 0 when nothing is stored.
     */
    override fun loadSavedCurrency() {
        super.loadSavedCurrency()
        currencyUnit = PrefsHelper.getInt(this, "Currency_Unit", 0)
    }

    /**
     * Ad loading starts before the header is styled. updateUnitLabels uses whatever currencyUnit
     * holds at this point, clearInputs and setTenureMode(true) leave an empty year-mode form with
     * no errors, and setupInfoIcons builds the popups last.
     */
    override fun onInitView() {
        super.onInitView()
        loadInterstitialAd()
        loadNativeAd()
        AnalyticsTracker.logEvent(this, "comparison_view")
        getBinding().viewTop.tvTitle.text = getString(R.string.Loan_EMI_Comparison)
        getBinding().viewTop.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        getBinding().viewTop.ivLeft.setColorFilter(ContextCompat.getColor(this, R.color.white))
        getBinding().viewTop.ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_currency_unit))

        updateUnitLabels()
        clearInputs()
        setTenureMode(true)
        setupInfoIcons()
    }

    /**
     * The back, currency, calculate and reset buttons use setOnSingleClick. The year and month
     * tabs act only when switching away from the current mode, so tapping the active tab neither
     * resets errors nor logs an event.
     */
    override fun setupHeaderListeners() {

        setOnSingleClick(getBinding().viewTop.ivLeft) { onBackPressed() }
        setOnSingleClick(getBinding().viewTop.ivRight) { showCurrencyPicker() }

        setOnClick(getBinding().tvYear) { if (!isYear) setTenureMode(true) }
        setOnClick(getBinding().tvMonth) { if (isYear) setTenureMode(false) }

        setOnSingleClick(
            getBinding().btnCalculate
        ) {
            AnalyticsTracker.logEvent(this, "comparison_calculate_click")
            calculate()
        }
        setOnSingleClick(
            getBinding().btnReset
        ) {
            AnalyticsTracker.logEvent(this, "comparison_reset_click")
            // The toast only reports that every field was already empty. The form is still cleared
            // afterwards either way.
            if (getBinding().edtAmount1.text.trim().toString() == "" && getBinding().edtAmount2.text.trim().toString() == "" && getBinding().edtRate1.text.trim().toString() == "" && getBinding().edtRate2.text.trim().toString() == "" && getBinding().edtTenure1.text.trim().toString() == "" && getBinding().edtTenure2.text.trim().toString() == ""
            ) {
                Toast.makeText(this, getString(R.string.no_data_to_reset), Toast.LENGTH_SHORT)
                    .show()
            }

            // The keyboard is hidden and the fields are cleared whether or not the toast appeared.
            KeyboardHelper.hideKeyboard(this)
            clearInputs()


        }
    }
}
