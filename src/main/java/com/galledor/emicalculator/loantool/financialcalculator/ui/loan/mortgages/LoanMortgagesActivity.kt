/*
 * Runs the mortgage input screen. It collects the home price, the down payment (as an amount or a
 * percent), the tenure, the interest rate and four optional cost fields, checks them, and opens
 * LoanMortgagesResultActivity with the parsed values in a Bundle. setupViews requests ads, styles
 * the toolbar, binds currency symbols, clears the form and builds the info popups. setupListeners
 * wires the buttons, the home price watcher and the down payment focus handlers. The two down
 * payment fields stay in step through activeInput, which records the one last left, so a later
 * home price change recomputes the other. On Calculate, a ready interstitial is shown first and
 * the result screen opens when it is dismissed; coming back with RESULT_OK reloads the native ad.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.mortgages

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.MortgageActivityBinding as ActivityLoanMortgagesBinding
import app.binding.InfoEndPopupBinding
import app.binding.PopupIn4Start2Binding as InfoStart2PopupBinding
import app.binding.PopupIn4StartBinding as InfoStartPopupBinding
import com.ads.sapp.admob.g_2 as AdmobManager
import currency.CurrencyDialog
import java.math.BigDecimal
import java.math.RoundingMode
import interstitial.InterstitialAdManager
import interstitial.InterstitialCallback
import o4.InterstitialAd
import base.BaseBindingActivity
import base.ViewUtils
import utils.AnalyticsTracker
import utils.GstCalculator
import utils.KeyboardHelper
import utils.PrefsHelper
import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import model.CurrencyUnit

class LoanMortgagesActivity :
    BaseBindingActivity<ActivityLoanMortgagesBinding>(InflateBindingFunction.INSTANCE) {

    /**
     * Index into CurrencyUnit.getAll() that picks the symbol shown beside the money fields. It is
     * loaded from and saved to preferences under "Currency_Unit", defaults to 0, and must stay a
     * valid index for bindCurrencyUnits.
     */
    private var currencyUnit = 0
    // 0: chưa nhập, 1: nhập số tiền trả trước, 2: nhập phần trăm trả trước
    private var activeInput = 0
    /**
     * Interstitial ad preloaded for the Calculate flow. Null means none is held or the last one
     * was shown, which is also the condition loadInterstitialAd needs before it starts a new load.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Every screen opened through navigateTo returns here. Only a RESULT_OK return swaps the
     * native slot for the loading layout and asks loadNativeAd for a fresh ad.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The old ad view is removed first, so the container holds only the loading layout
            // until loadNativeAd replaces it.
            binding!!.nativeSmall2.removeAllViews()
            val adViewSmall = LayoutInflater.from(this)
                .inflate(R.layout.layout_native_load_small_2, null) as NativeAdView
            binding!!.nativeSmall2.addView(adViewSmall)
            loadNativeAd()
        }
    }

    /**
     * Reads the saved currency index so bindCurrencyUnits can show the matching symbol; if nothing
     * was saved, index 0 is used.
     */
    override fun loadCurrencyUnit() {
        super.loadCurrencyUnit()
        currencyUnit = PrefsHelper.getInt(this, "Currency_Unit", 0)
    }

    /**
     * Builds the starting state in this order: ads are requested, the toolbar is styled, currency
     * labels are set, the form is cleared and all eight info popups are built.
     */
    override fun setupViews() {
        super.setupViews()
        loadInterstitialAd()
        // Native ad
        loadNativeAd()

        AnalyticsTracker.logEvent(this, "mortgages_view")
        binding!!.viewTopBinding.tvTitle.text = getString(R.string.mortgages)
        binding!!.viewTopBinding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white,
            ),
        )
        binding!!.viewTopBinding.ivLeft.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white,
            ),
        )
        binding!!.viewTopBinding.ivRight.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_currency_unit,
            ),
        )

        // Uses currencyUnit, so it relies on loadCurrencyUnit having stored the saved index; until
        // then the field's default of 0 applies.
        bindCurrencyUnits()

        // Ends in updateDownPaymentVisibility, so the down payment cover views are shown because
        // the home price starts blank.
        resetFields()

        // The popups must exist before an info icon is tapped, because showInfoPopup only shows
        // what the create methods built.
        setupInfoIcons()
    }

    /**
     * Starts at most one load at a time. The null check skips a new request while an ad is held,
     * and onCalculateClick clears the field and calls this again after an ad is dismissed.
     */
    private fun loadInterstitialAd() {
        // All four must hold: a connection, at least one ad id, the remote flag turned on, and no
        // ad already held.
        if ((IsNetWork.haveNetworkConnectionUMP(this) && interstitialAd == null) && ConstantIdAds.list_id_inter_result_mortgages.isNotEmpty() && ConstantRemote.inter_result_mortgages) {
            interstitialAd = InterstitialAdManager.getInstance().loadAd(
                this,
                ConstantIdAds.list_id_inter_result_mortgages,
            )
        }
    }

    /**
     * Fills nativeSmall2 with a native ad, or leaves it empty or hidden. On success the populated
     * view is swapped in; a load failure or a thrown exception empties the container; unmet
     * conditions set it to GONE.
     */
    private fun loadNativeAd() {
        try {
            // Needs a connection, a non-empty id list, the remote flag, and AdsPolicy's consent to
            // show a native ad on this screen.
            if (IsNetWork.haveNetworkConnectionUMP(this) &&
                ConstantIdAds.list_id_native_mortgages.isNotEmpty() &&
                ConstantRemote.native_mortgages &&
                AdsPolicy.getInstance()
                    .canShowNative(this)
            ) {
                AdmobManager.getInstance().loadNative(
                    this,
                    ConstantIdAds.list_id_native_mortgages,
                    object : NativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // A new view is inflated for each loaded ad and replaces whatever the
                            // container held, such as the loading layout put there by
                            // resultLauncher.
                            val adViewSmall2 = LayoutInflater.from(this@LoanMortgagesActivity)
                                .inflate(R.layout.layout_native_show_small_2, null) as NativeAdView
                            binding!!.nativeSmall2.removeAllViews()
                            binding!!.nativeSmall2.addView(adViewSmall2)
                            AdmobManager.getInstance()
                                .populateNativeAdView(nativeAd, adViewSmall2)
                            AdsPolicy.markNativeView(
                                adViewSmall2,
                                "OT",
                            )
                        }

                        // On failure the container is emptied but stays visible.
                        override fun onAdFailedToLoad(e: LoadAdError?) {
                            binding!!.nativeSmall2.removeAllViews()
                        }
                    },
                )
            } else {
                // GONE removes the slot from the layout entirely, unlike the failure paths, which
                // only empty it.
                binding!!.nativeSmall2.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Exceptions from the request are printed and the slot is emptied instead of the
            // exception being passed on.
            e.printStackTrace()
            binding!!.nativeSmall2.removeAllViews()
        }
    }

    /**
     * Wires the toolbar, the Calculate and Reset buttons, the cover views over the down payment
     * fields, the home price watcher, and the focus and Done handlers of the two down payment
     * fields.
     */
    override fun setupListeners() {
        super.setupListeners()

        // === Gắn sự kiện cho các nút điều khiển ===
        ViewUtils.setOnClick(binding!!.viewTopBinding.ivLeft) { onBackPressed() }
        // The icon on the right of the toolbar opens the currency picker.
        ViewUtils.setOnClick(binding!!.viewTopBinding.ivRight) {
            showCurrencyDialog()
        }
        ViewUtils.setOnClick(binding!!.btnCalculate) {
            AnalyticsTracker.logEvent(this, "mortgages_calculate_click")
            onCalculateClick()
        }
        // Reset always clears the form. When every field is already blank, it also shows a toast
        // saying there is nothing to reset.
        ViewUtils.setOnClick(binding!!.btnReset) {
            AnalyticsTracker.logEvent(this, "mortgages_reset_click")
            // Each of the nine inputs is trimmed, so a field holding only spaces counts as empty.
            val allEmpty =
                (
                    (binding!!.edtHomePrice.text.trim().toString() == "") &&
                        (binding!!.edtDownPayment.text.trim().toString() == "") &&
                        (binding!!.edtDpPercent.text.trim().toString() == "") &&
                        (binding!!.edtTenure.text.trim().toString() == "") &&
                        (binding!!.edtInterestRate.text.trim().toString() == "") &&
                        (binding!!.edtPropertyTax.text.trim().toString() == "") &&
                        (binding!!.edtInsurance.text.trim().toString() == "") &&
                        (binding!!.edtPmi.text.trim().toString() == "") &&
                        (binding!!.edtHoaFees.text.trim().toString() == "")
                )
            if (allEmpty) {
                Toast.makeText(this, getString(R.string.no_data_to_reset), Toast.LENGTH_SHORT).show()
            }
            KeyboardHelper.hideKeyboard(this)
            resetFields()
        }
        // nullDp1 and nullDp2 are shown by updateDownPaymentVisibility while the home price is
        // blank, "." or below 1000, so tapping them asks for the home price first.
        ViewUtils.setOnClick(binding!!.nullDp1) {
            Toast.makeText(
                this,
                getString(R.string.Please_enter_home_price),
                Toast.LENGTH_SHORT,
            ).show()
        }
        ViewUtils.setOnClick(binding!!.nullDp2) {
            Toast.makeText(
                this,
                getString(R.string.Please_enter_home_price),
                Toast.LENGTH_SHORT,
            ).show()
        }
        // Keeps the down payment pair consistent with the home price. Each edit either recomputes
        // the dependent field or clears both down payment fields, and then refreshes the cover
        // views.
        binding!!.edtHomePrice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                // Works on the raw text. "2000" passes the 1000 minimum and triggers a recompute.
                // "999" clears both down payment fields and shows the minimum price error. Blank
                // or "." clears them and rechecks the empty case.
                override fun afterTextChanged(s: Editable?) {
                    val homePriceStr = s.toString()

                    if (homePriceStr != "" && homePriceStr != ".") {
                        // activeInput picks which side follows the new price: after the amount
                        // field was left (1) the percent is recomputed, after the percent field
                        // was left (2) the amount is; with 0 neither changes. The 1000 threshold
                        // matches updateDownPaymentVisibility.
                        if (homePriceStr.toFloat() >= 1000f) {
                            // Giá hợp lệ => tính lại
                            if (activeInput == 1) calculateDpPercent()
                            else if (activeInput == 2) calculateDownPaymentAmount()
                            updateHomePriceState(true)
                        } else {
                            // Xoá down payment nếu giá nhà không hợp lệ
                            binding!!.edtDownPayment.setText("")
                            // No text watcher is attached to these two fields in this class, so
                            // clearing them starts no further recalculation.
                            binding!!.edtDpPercent.setText("")
                            // Resetting activeInput means a later valid price recomputes nothing
                            // until one of the down payment fields loses focus again.
                            activeInput = 0
                            updateHomePriceState(false)
                        }
                    } else {
                        binding!!.edtDownPayment.setText("")
                        binding!!.edtDpPercent.setText("")
                        activeInput = 0
                        // validateHomePrice paints the price row red for blank text and resets
                        // tvError01's message, but leaves the error's visibility as it was.
                        validateHomePrice()
                    }

                    // Hiệu ứng icon phụ
                    updateDownPaymentVisibility()
                }
            },
        )
        // Leaving the amount field derives the percent and marks the amount as the user's input
        // (activeInput 1). The flag is set after the calculation, which does not read it.
        binding!!.edtDownPayment.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    calculateDpPercent()
                    activeInput = 1
                }
            }
        // The mirror case: leaving the percent field derives the amount and sets activeInput to 2.
        binding!!.edtDpPercent.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    calculateDownPaymentAmount()
                    activeInput = 2
                }
            }
        // Done on the keyboard recomputes the other field but, unlike losing focus, does not
        // change activeInput.
        binding!!.edtDownPayment.setOnEditorActionListener(
            OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculateDpPercent()
                    // Returning true consumes the action, so the platform's default Done handling
                    // does not run for this field.
                    return@OnEditorActionListener true
                }
                false
            },
        )
        binding!!.edtDpPercent.setOnEditorActionListener(
            OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculateDownPaymentAmount()
                    return@OnEditorActionListener true
                }
                false
            },
        )
    }

    /**
     * Only styles the home price row. true hides tvError01 and puts back the empty-field message,
     * so later blank checks show the right text. false shows the minimum price message in red.
     */
    private fun updateHomePriceState(isHomePriceValid: Boolean) {
        if (!isHomePriceValid) {
            ViewUtils.show(binding!!.tvError01)
            binding!!.tvError01.text = getString(R.string.min_home_price)
            binding!!.tvMn1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtHomePrice.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.viewHomePrice.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            ViewUtils.hide(binding!!.tvError01)

            binding!!.tvError01.text = getString(R.string.this_field_cannot_be_entry)
            resetTextColor(binding!!.tvMn1)
            resetTextColor(binding!!.edtHomePrice)
            setEditTextTheme(binding!!.viewHomePrice)
        }
    }

    /**
     * Derives the down payment percent from the amount and the home price through GstCalculator. A
     * blank or "." amount writes "0" into both fields. An amount not below the price shows
     * tvError02 and leaves the percent text as it was. Parse failures, such as a blank home price,
     * are swallowed with no change.
     */
    private fun calculateDpPercent() {
        try {
            val homePriceStr = binding!!.edtHomePrice.text.trim().toString()
            val downPaymentStr = binding!!.edtDownPayment.text.trim().toString()

            if (downPaymentStr != "." && downPaymentStr != "") {
                val homePrice = homePriceStr.toDouble()
                val downPayment = downPaymentStr.toDouble()

                // The check is strict, so an amount equal to the price, e.g. 200000 on a 200000
                // price, is styled as invalid.
                if (homePrice > downPayment) {
                    val percent = GstCalculator.downPaymentPercent(homePrice, downPayment)
                    binding!!.edtDpPercent.setText(KeyboardHelper.roundPercent(percent.toFloat()).toString())
                    updateDownPaymentStyle(false)
                    ViewUtils.hide(binding!!.tvError02)
                } else {
                    ViewUtils.show(binding!!.tvError02)
                    updateDownPaymentStyle(true)
                }
                // Runs in both branches, so the percent row is always coloured by its own 0 to 100
                // range, whatever the amount check decided.
                validateDpPercent()
            } else {
                // Writing "0" into both fields means a cleared amount resets the percent as well.
                binding!!.edtDownPayment.setText("0")
                binding!!.edtDpPercent.setText("0")
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Converts the percent into an amount. A percent above 100 only paints the percent field red
     * and leaves the amount as it was. The amount is shown rounded to cents without trailing
     * zeros: 40000.0 gives "40000" and 12345.6789 gives "12345.68".
     */
    private fun calculateDownPaymentAmount() {
        try {
            val homePriceStr = binding!!.edtHomePrice.text.trim().toString()
            val dpPercentStr = binding!!.edtDpPercent.text.trim().toString()

            if (dpPercentStr != "." && dpPercentStr != "") {
                val downPaymentPercent = dpPercentStr.toFloat()
                // Above 100 the amount is not recalculated. validateDpPercent only turns the
                // percent row red, and tvError02 keeps whatever state it had.
                if (downPaymentPercent > 100f) {
                    validateDpPercent()
                } else {
                    val downPayment = GstCalculator.downPaymentAmount(
                        homePriceStr.toDouble(),
                        dpPercentStr.toDouble(),
                    )
                    binding!!.edtDownPayment.setText(BigDecimal(downPayment).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())

                    // The Double amount is compared with the price parsed as a Float. An amount
                    // equal to or above the price gets the error style and tvError02.
                    if (downPayment < homePriceStr.toFloat()) {
                        updateDownPaymentStyle(false)
                        ViewUtils.hide(binding!!.tvError02)
                    } else {
                        updateDownPaymentStyle(true)
                        ViewUtils.show(binding!!.tvError02)
                    }
                }
            } else {
                // As on the amount side, a blank or "." percent resets both fields to "0".
                binding!!.edtDownPayment.setText("0")
                binding!!.edtDpPercent.setText("0")
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Styles only the amount row (tvMn2, edtDownPayment and viewDownPayment); callers show or hide
     * tvError02 themselves.
     */
    private fun updateDownPaymentStyle(isInvalid: Boolean) {
        if (isInvalid) {
            binding!!.tvMn2.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtDownPayment.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error,
                ),
            )
            binding!!.viewDownPayment.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvMn2)
            resetTextColor(binding!!.edtDownPayment)
            setEditTextTheme(binding!!.viewDownPayment)
        }
    }

    /**
     * Validates the four required inputs, fills blank optional ones with "0" and repaints every
     * row. If no required check failed, it opens the result screen, after an interstitial when one
     * is ready.
     */
    private fun onCalculateClick() {
        // A tap on the button leaves the focus where it was, so the focused field's amount or
        // percent is worked out here as it would be on leaving it.
        binding!!.root.findFocus()?.clearFocus()
        // All inputs are read once, after focus was cleared, so any rewrite of the down payment
        // fields by the focus handlers is already included.
        val homePriceStr = binding!!.edtHomePrice.text.trim().toString()
        val tenureStr = binding!!.edtTenure.text.trim().toString()
        val rateStr = binding!!.edtInterestRate.text.trim().toString()
        var downPaymentStr = binding!!.edtDownPayment.text.trim().toString()
        val dpPercentStr = binding!!.edtDpPercent.text.trim().toString()
        var propertyTaxStr = binding!!.edtPropertyTax.text.trim().toString()
        var insuranceStr = binding!!.edtInsurance.text.trim().toString()
        var pmiStr = binding!!.edtPmi.text.trim().toString()
        var hoaFeesStr = binding!!.edtHoaFees.text.trim().toString()

        var invalidHomePrice = false
        var invalidTenure = false
        var invalidRate = false
        var invalidDownPayment = false

        // Only blank, "." or zero is refused here. A price below 1000 is styled by the text
        // watcher but does not block the calculation.
        if ((homePriceStr == "") || (homePriceStr == ".") || homePriceStr.toFloat() == 0f) {
            invalidHomePrice = true

            ViewUtils.show(binding!!.tvError01)
        } else {
            ViewUtils.hide(binding!!.tvError01)
        }

        // Tenure is parsed later with toInt in openResultScreen, so a decimal such as "2.5" is
        // refused here as an invalid tenure, and blank or "." as an empty field.
        if (tenureStr.toIntOrNull() == null) {
            invalidTenure = true

            ViewUtils.show(binding!!.tvError03)
            binding!!.tvError03.text = getString(
                if ((tenureStr == "") || (tenureStr == ".")) R.string.this_field_cannot_be_entry else R.string.error_tenure,
            )
        } else {
            ViewUtils.hide(binding!!.tvError03)
        }

        if ((rateStr == "") || (rateStr == ".")) {
            invalidRate = true

            ViewUtils.show(binding!!.tvError04)
        } else {
            // The value is parsed as a Float first, then widened. The range check is inclusive, so
            // 0.001 and 100 pass, while 0 or 150 show the range message.
            val interestRate = rateStr.toFloat().toDouble()
            if (interestRate in 0.001..100.0) {
                ViewUtils.hide(binding!!.tvError04)
            } else {
                invalidRate = true

                ViewUtils.show(binding!!.tvError04)
                // This text replaces tvError04's empty-field message and stays until resetFields
                // puts the default back.
                binding!!.tvError04.text = getString(R.string.the_value_of_rate_ranges_from_0_001_to_100)
            }
        }

        try {
            // Only an amount above the price is refused here. For example, 200000 on a 200000
            // price passes.
            if (homePriceStr != "" && downPaymentStr != "" && homePriceStr != "." && downPaymentStr != "." && !(homePriceStr.toFloat() == 0f)) {
                if (homePriceStr.toFloat() < downPaymentStr.toFloat()) {
                    invalidDownPayment = true

                    ViewUtils.show(binding!!.tvError02)
                } else {
                    ViewUtils.hide(binding!!.tvError02)
                }
            } else {
                // Nếu lỗi thì xoá down payment luôn
                ViewUtils.hide(binding!!.tvError02)
                // Without a usable price or amount, the down payment is sent as 0 and the field is
                // cleared.
                downPaymentStr = "0"
                binding!!.edtDownPayment.setText("")
            }
        } catch (_: Exception) {
            // A parse failure, such as text with two dots, gets the same treatment.
            downPaymentStr = "0"
            binding!!.edtDownPayment.setText("")
        }

        // The result screen receives only the amount, so the percent field is just refilled with
        // "0" for display.
        if (dpPercentStr == "" || dpPercentStr == ".") {
            binding!!.edtDpPercent.setText("0")
        }

        // Optional costs: a blank or "." value is sent as "0" and the field shows 0, so these
        // fields never block the calculation.
        if ((propertyTaxStr == "") || (propertyTaxStr == ".")) {
            propertyTaxStr = "0"
            binding!!.edtPropertyTax.setText("0")
        }

        if ((insuranceStr == "") || (insuranceStr == ".")) {
            insuranceStr = "0"
            binding!!.edtInsurance.setText("0")
        }

        if ((pmiStr == "") || (pmiStr == ".")) {
            pmiStr = "0"
            binding!!.edtPmi.setText("0")
        }

        if ((hoaFeesStr == "") || (hoaFeesStr == ".")) {
            hoaFeesStr = "0"
            binding!!.edtHoaFees.setText("0")
        }

        // The repaint runs after the blanks were filled, so on this path the four optional rows
        // always end up with normal styling. validateHomePrice also resets tvError01's text to the
        // empty-field message.
        validateHomePrice()
        updateDownPaymentStyle(invalidDownPayment)
        validateDpPercent()
        validateTenure()
        validateInterestRate()
        validatePropertyTax()
        validateInsurance()
        validatePmi()
        validateHoaFees()

        // Only the four required checks stop the calculation here; a red percent row from
        // validateDpPercent does not.
        if ((invalidHomePrice || invalidDownPayment || invalidTenure || invalidRate)) return

        // logic check show ad
        /// Show ad
        val adCopy = interstitialAd
        // interstitialAd is copied into adCopy first, so the null check and showAd use the same
        // object even if the field changes meanwhile. The same network, id list and remote flag
        // conditions as for loading apply.
        if (IsNetWork.haveNetworkConnectionUMP(this) &&
            ConstantIdAds.list_id_inter_result_mortgages.isNotEmpty() &&
            ConstantRemote.inter_result_mortgages &&
            adCopy != null
        ) {
            try {
                InterstitialAdManager.getInstance().showAd(
                    this,
                    adCopy,
                    object : InterstitialCallback() {
                        // The result screen opens only once the ad is dismissed. The field is then
                        // cleared and a new ad requested for the next calculation. The strings
                        // passed are the ones checked above.
                        override fun onAdDismissed() {
                            openResultScreen(
                                homePriceStr,
                                rateStr,
                                downPaymentStr,
                                tenureStr,
                                propertyTaxStr,
                                insuranceStr,
                                pmiStr,
                                hoaFeesStr,
                            )
                            interstitialAd = null
                            loadInterstitialAd()
                        }
                    },
                    true,
                )
                // Returning here keeps the direct openResultScreen below from running a second
                // time. If showAd throws, control falls through to it instead.
                return
            } catch (_: Exception) {
            }
        }
        openResultScreen(
            homePriceStr,
            rateStr,
            downPaymentStr,
            tenureStr,
            propertyTaxStr,
            insuranceStr,
            pmiStr,
            hoaFeesStr,
        )
    }

    /**
     * Colours only the tenure row. Blank turns it red; any other text, even "2.5", restores the
     * theme colours. The tvError03 message is handled in onCalculateClick.
     */
    private fun validateTenure() {
        val tenureStr = binding!!.edtTenure.text.trim().toString()
        if (tenureStr == "") {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtTenure.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            // Thay đổi màu viền khi lỗi
            binding!!.viewTenure.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvTime)
            resetTextColor(binding!!.edtTenure)
            setEditTextTheme(binding!!.viewTenure)
        }
    }

    /**
     * Colours only the rate row, and only a blank value turns it red. Range errors are reported
     * through tvError04 in onCalculateClick.
     */
    private fun validateInterestRate() {
        val rateStr = binding!!.edtInterestRate.text.trim().toString()
        if (rateStr == "") {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtInterestRate.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error,
                ),
            )
            binding!!.viewInterestRate.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvPercent)
            resetTextColor(binding!!.edtInterestRate)
            setEditTextTheme(binding!!.viewInterestRate)
        }
    }

    /**
     * Turns the property tax row red only when the field is blank. onCalculateClick fills blanks
     * with "0" before calling it.
     */
    private fun validatePropertyTax() {
        val propertyTaxStr = binding!!.edtPropertyTax.text.trim().toString()
        if (propertyTaxStr == "") {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvPtPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtPropertyTax.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error,
                ),
            )
            binding!!.viewPropertyTax.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvPtPercent)
            resetTextColor(binding!!.edtPropertyTax)
            setEditTextTheme(binding!!.viewPropertyTax)
        }
    }

    /**
     * Same rule for the insurance row: red only when blank, otherwise theme colours.
     */
    private fun validateInsurance() {
        val insuranceStr = binding!!.edtInsurance.text.trim().toString()
        if (insuranceStr == "") {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvHiPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtInsurance.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_error,
                ),
            )
            binding!!.viewInsurance.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvHiPercent)
            resetTextColor(binding!!.edtInsurance)
            setEditTextTheme(binding!!.viewInsurance)
        }
    }

    /**
     * Same rule for the PMI row: red only when blank, otherwise theme colours.
     */
    private fun validatePmi() {
        val pmiStr = binding!!.edtPmi.text.trim().toString()
        if (pmiStr == "") {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvPmiPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtPmi.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.viewPmi.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvPmiPercent)
            resetTextColor(binding!!.edtPmi)
            setEditTextTheme(binding!!.viewPmi)
        }
    }

    /**
     * Same rule for the HOA fees row: red only when blank, otherwise theme colours.
     */
    private fun validateHoaFees() {
        val hoaFeesStr = binding!!.edtHoaFees.text.trim().toString()
        if (hoaFeesStr == "") {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvHfPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.edtHoaFees.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            binding!!.viewHoaFees.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvHfPercent)
            resetTextColor(binding!!.edtHoaFees)
            setEditTextTheme(binding!!.viewHoaFees)
        }
    }

    /**
     * The row turns red when blank or outside 0 to 100 inclusive, so "100" passes and "100.5" does
     * not. The text must be blank or a number: "." makes toFloat throw, which is why
     * onCalculateClick replaces it with "0" first.
     */
    private fun validateDpPercent() {
        val dpPercentStr = binding!!.edtDpPercent.text.trim().toString()
        if ((dpPercentStr == "") || !(0f <= dpPercentStr.toFloat() && dpPercentStr.toFloat() <= 100f)) {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvDpPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            // Thay đổi màu chữ khi lỗi
            binding!!.edtDpPercent.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            // Thay đổi màu viền khi lỗi
            binding!!.viewDpPercent.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvDpPercent)
            resetTextColor(binding!!.edtDpPercent)
            setEditTextTheme(binding!!.viewDpPercent)
        }
    }

    /**
     * Colours the home price row red only when blank. It always resets tvError01's text to the
     * empty-field message and leaves its visibility alone.
     */
    private fun validateHomePrice() {
        binding!!.tvError01.text = getString(R.string.this_field_cannot_be_entry)
        val homePriceStr = binding!!.edtHomePrice.text.trim().toString()
        if (homePriceStr == "") {
            // Thay đổi màu chữ khi lỗi
            binding!!.tvMn1.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            // Thay đổi màu chữ khi lỗi
            binding!!.edtHomePrice.setTextColor(ContextCompat.getColor(this, R.color.color_error))
            // Thay đổi màu viền khi lỗi
            binding!!.viewHomePrice.setBackgroundResource(R.drawable.bg_radius_20_stroke_1_error)
        } else {
            resetTextColor(binding!!.tvMn1)
            resetTextColor(binding!!.edtHomePrice)
            setEditTextTheme(binding!!.viewHomePrice)
        }
    }

    /**
     * Turns the checked strings into numbers and hands them to the result screen in one Bundle.
     */
    private fun openResultScreen(
        homePriceStr: String,
        rateStr: String,
        downPaymentStr: String,
        tenureStr: String,
        propertyTaxStr: String,
        insuranceStr: String,
        pmiStr: String,
        hoaFeesStr: String,
    ) {
        val homePrice = homePriceStr.toDouble()
        val rate = rateStr.toDouble()
        val downPayment = downPaymentStr.toDouble()
        // tenureStr passed toIntOrNull in onCalculateClick, so toInt succeeds here.
        val tenureMonths = tenureStr.toInt()
        val propertyTax = propertyTaxStr.toDouble()
        val insurance = insuranceStr.toDouble()
        val pmi = pmiStr.toDouble()
        val hoaFees = hoaFeesStr.toDouble()

        // These keys are the extras the result screen receives; renaming one means changing the
        // code that reads it. The tenure goes in as an Int under "loanTerm".
        val data = Bundle().apply {
            putDouble("homePrice", homePrice)
            putDouble("interestRate", rate)
            putDouble("downPayment", downPayment)
            putInt("loanTerm", tenureMonths)
            putDouble("propertyTax", propertyTax)
            putDouble("insurance", insurance)
            putDouble("pmi", pmi)
            putDouble("hoaFees", hoaFees)
        }

        // Goes through the overridden navigateTo, so the result screen is started through
        // resultLauncher.
        navigateTo(LoanMortgagesResultActivity::class.java, data)
    }

    /**
     * Opens the currency picker. The callback receives the chosen position in
     * CurrencyUnit.getAll().
     */
    private fun showCurrencyDialog() {
        AnalyticsTracker.logEvent(this, "mortgages_unit_click")
        CurrencyDialog(this, false) { index ->
            currencyUnit = index
            bindCurrencyUnits()
            // The choice is saved under the same "Currency_Unit" key that loadCurrencyUnit reads,
            // so it is restored on the next visit.
            PrefsHelper.putInt(
                this,
                "Currency_Unit",
                currencyUnit,
            )
            AnalyticsTracker.logEventWithParam(
                this,
                "mortgages_choose_unit_click",
                "",
                CurrencyUnit.getAll()[index].code,
            )
        }.show()
    }

    /**
     * Writes the selected symbol into all seven money labels, including the property tax,
     * insurance, PMI and HOA labels, looking up getAll() for each one.
     */
    private fun bindCurrencyUnits() {
        binding!!.tvMn1.text = CurrencyUnit.getAll()[currencyUnit].symbol
        binding!!.tvMn2.text = CurrencyUnit.getAll()[currencyUnit].symbol
        binding!!.tvMn3.text = CurrencyUnit.getAll()[currencyUnit].symbol
        binding!!.tvPtPercent.text = CurrencyUnit.getAll()[currencyUnit].symbol
        binding!!.tvHiPercent.text = CurrencyUnit.getAll()[currencyUnit].symbol
        binding!!.tvPmiPercent.text = CurrencyUnit.getAll()[currencyUnit].symbol
        binding!!.tvHfPercent.text = CurrencyUnit.getAll()[currencyUnit].symbol
    }

    /**
     * Enables the down payment inputs only when the home price is a number of at least 1000. In
     * that case nullDp1 and nullDp2 are hidden; otherwise they are shown and answer taps with a
     * toast.
     */
    private fun updateDownPaymentVisibility() {
        val homePriceStr = binding!!.edtHomePrice.text.trim().toString()
        if (homePriceStr != "" && homePriceStr != "." && homePriceStr.toFloat() >= 1000f) {
            ViewUtils.hide(binding!!.nullDp1)
            ViewUtils.hide(binding!!.nullDp2)

            // When IS_LIGHT_MODE reads 0 (also its default), the down payment label and info icon
            // are highlighted; otherwise they keep their current colours.
            if (PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0) == 0) {
                // Change TextView color
                binding!!.tvDownPayment
                    .setTextColor(ContextCompat.getColor(this, R.color.color_146DFC))

                // Change ImageView tint
                binding!!.ivInfor02.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.color_146DFC,
                    ),
                )
            }
        } else {
            // A price below 1000 forgets which down payment field was last edited, so nothing is
            // recalculated until one is left again.
            activeInput = 0
            ViewUtils.show(binding!!.nullDp1)
            ViewUtils.show(binding!!.nullDp2)

            // Reset TextView color
            resetTextColor(binding!!.tvDownPayment)

            // Reset ImageView tint (dựa vào chế độ sáng hoặc tối)
            if (PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0) == 0) {
                // The icon tint is black when IS_LIGHT_MODE is 0 and white otherwise.
                binding!!.ivInfor02.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
            } else {
                binding!!.ivInfor02.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Starts as an empty PopupWindow that createHomePricePopup replaces; the other popup fields
     * below follow the same pattern.
     */
    private var homePricePopup = PopupWindow()
    /**
     * This and the other create*Popup methods build their popup; showInfoPopup displays it. The
     * empty PopupWindow initializers let dismiss run before these are built.
     */
    private fun createHomePricePopup() {
        val popupBinding =
            InfoStartPopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // Each popup matches its parent's width and wraps its content height, and uses the
        // inflated layout's root as its content.
        homePricePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        homePricePopup.contentView = popupBinding.root
        homePricePopup.isOutsideTouchable = true
        homePricePopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.home_price)
        popupBinding.contentText.text = getString(R.string.in4_mort_01)
    }

    private var downPaymentPopup = PopupWindow()
    private fun createDownPaymentPopup() {
        val popupBinding =
            InfoStartPopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        downPaymentPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        downPaymentPopup.contentView = popupBinding.root
        downPaymentPopup.isOutsideTouchable = true
        downPaymentPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.down_payment)
        popupBinding.contentText.text = getString(R.string.in4_mort_02)
    }

    private var tenurePopup = PopupWindow()
    /**
     * The tenure and PMI popups use the Start2 layout; like the others, they fill titleText and
     * contentText.
     */
    private fun createTenurePopup() {
        val popupBinding =
            InfoStart2PopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        tenurePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        tenurePopup.contentView = popupBinding.root
        tenurePopup.isOutsideTouchable = true
        tenurePopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.tenure)
        popupBinding.contentText.text = getString(R.string.in4_mort_03)
    }

    private var interestRatePopup = PopupWindow()
    private fun createInterestRatePopup() {
        // The interest rate and HOA fees popups use the InfoEnd layout, whose body text view is
        // in4Text instead of contentText.
        val popupBinding = InfoEndPopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        interestRatePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        interestRatePopup.contentView = popupBinding.root
        interestRatePopup.isOutsideTouchable = true
        interestRatePopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.interest_rate)
        popupBinding.in4Text.text = getString(R.string.in4_mort_04)
    }

    private var propertyTaxPopup = PopupWindow()
    private fun createPropertyTaxPopup() {
        val popupBinding =
            InfoStartPopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        propertyTaxPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        propertyTaxPopup.contentView = popupBinding.root
        propertyTaxPopup.isOutsideTouchable = true
        propertyTaxPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.property_tax)
        popupBinding.contentText.text = getString(R.string.in4_mort_05)
    }

    private var insurancePopup = PopupWindow()
    private fun createInsurancePopup() {
        val popupBinding =
            InfoStartPopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        insurancePopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        insurancePopup.contentView = popupBinding.root
        insurancePopup.isOutsideTouchable = true
        insurancePopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.homeowner_s_insurance)
        popupBinding.contentText.text = getString(R.string.in4_mort_06)
    }

    private var pmiPopup = PopupWindow()
    private fun createPmiPopup() {
        val popupBinding =
            InfoStart2PopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        pmiPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        pmiPopup.contentView = popupBinding.root
        pmiPopup.isOutsideTouchable = true
        pmiPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.pmi)
        popupBinding.contentText.text = getString(R.string.in4_mort_07)
    }

    private var hoaFeesPopup = PopupWindow()
    private fun createHoaFeesPopup() {
        val popupBinding = InfoEndPopupBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        hoaFeesPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        hoaFeesPopup.contentView = popupBinding.root
        hoaFeesPopup.isOutsideTouchable = true
        hoaFeesPopup.isFocusable = true

        popupBinding.titleText.text = getString(R.string.hoa_fees)
        popupBinding.in4Text.text = getString(R.string.in4_mort_08)
    }

    /**
     * Builds all eight popups, then maps each info icon to an index. Indices 0 to 7 must match the
     * branches in showInfoPopup.
     */
    private fun setupInfoIcons() {
        createHomePricePopup()
        createDownPaymentPopup()
        createTenurePopup()
        createInterestRatePopup()
        createPropertyTaxPopup()
        createInsurancePopup()
        createPmiPopup()
        createHoaFeesPopup()

        ViewUtils.setOnIconClick(binding!!.ivInfor01) { showInfoPopup(0) }
        ViewUtils.setOnIconClick(binding!!.ivInfor02) { showInfoPopup(1) }
        ViewUtils.setOnIconClick(binding!!.ivInfor03) { showInfoPopup(2) }
        ViewUtils.setOnIconClick(binding!!.ivInfor04) { showInfoPopup(3) }
        ViewUtils.setOnIconClick(binding!!.ivInfor05) { showInfoPopup(4) }
        ViewUtils.setOnIconClick(binding!!.ivInfor06) { showInfoPopup(5) }
        ViewUtils.setOnIconClick(binding!!.ivInfor07) { showInfoPopup(6) }
        ViewUtils.setOnIconClick(binding!!.ivInfor08) { showInfoPopup(7) }
    }

    /**
     * Clears all nine inputs, hides the four error texts, restores theme colours on every label,
     * field and border, and puts back each error's default message. It ends with
     * updateDownPaymentVisibility, which sees a blank price, covers the down payment fields and
     * resets activeInput to 0.
     */
    private fun resetFields() {
        binding!!.edtHomePrice.setText("")
        binding!!.edtDownPayment.setText("")
        binding!!.edtDpPercent.setText("")
        binding!!.edtTenure.setText("")
        binding!!.edtInterestRate.setText("")
        binding!!.edtPropertyTax.setText("")
        binding!!.edtInsurance.setText("")
        binding!!.edtPmi.setText("")
        binding!!.edtHoaFees.setText("")

        ViewUtils.hide(binding!!.tvError01)
        ViewUtils.hide(binding!!.tvError02)
        ViewUtils.hide(binding!!.tvError03)
        ViewUtils.hide(binding!!.tvError04)
        // Reset màu chữ
        resetTextColor(binding!!.tvMn1)
        resetTextColor(binding!!.tvMn2)
        resetTextColor(binding!!.tvTime)
        resetTextColor(binding!!.tvPercent)
        resetTextColor(binding!!.tvDpPercent)
        resetTextColor(binding!!.tvPtPercent)
        resetTextColor(binding!!.tvHiPercent)
        resetTextColor(binding!!.tvPmiPercent)
        resetTextColor(binding!!.tvHfPercent)

        resetTextColor(binding!!.edtHomePrice)
        resetTextColor(binding!!.edtDownPayment)
        resetTextColor(binding!!.edtDpPercent)
        resetTextColor(binding!!.edtTenure)
        resetTextColor(binding!!.edtInterestRate)
        resetTextColor(binding!!.edtPropertyTax)
        resetTextColor(binding!!.edtInsurance)
        resetTextColor(binding!!.edtPmi)
        resetTextColor(binding!!.edtHoaFees)

        // Reset viền
        setEditTextTheme(binding!!.viewHomePrice)
        setEditTextTheme(binding!!.viewDownPayment)
        setEditTextTheme(binding!!.viewDpPercent)
        setEditTextTheme(binding!!.viewTenure)
        setEditTextTheme(binding!!.viewInterestRate)
        setEditTextTheme(binding!!.viewPropertyTax)
        setEditTextTheme(binding!!.viewInsurance)
        setEditTextTheme(binding!!.viewPmi)
        setEditTextTheme(binding!!.viewHoaFees)

        // Reset lỗi hiển thị
        binding!!.tvError01.text = getString(R.string.this_field_cannot_be_entry)
        // tvError02 gets its own message and the others get the empty-field one.
        // updateHomePriceState and onCalculateClick may later replace the texts of tvError01,
        // tvError03 and tvError04.
        binding!!.tvError02.text = getString(R.string.down_payment_should_be_less_than_home_price)
        binding!!.tvError03.text = getString(R.string.this_field_cannot_be_entry)
        binding!!.tvError04.text = getString(R.string.this_field_cannot_be_entry)

        updateDownPaymentVisibility()
    }

    /**
     * Hides the keyboard and dismisses every popup before showing one, so at most one info popup
     * is open. An index outside 0 to 7 just closes them all.
     */
    private fun showInfoPopup(index: Int) {
        KeyboardHelper.hideKeyboard(this)
        homePricePopup.dismiss()
        downPaymentPopup.dismiss()
        tenurePopup.dismiss()
        interestRatePopup.dismiss()
        propertyTaxPopup.dismiss()
        insurancePopup.dismiss()
        pmiPopup.dismiss()
        hoaFeesPopup.dismiss()
        when (index) {
            0 -> homePricePopup.showAsDropDown(binding!!.ivInfor01)
            1 -> downPaymentPopup.showAsDropDown(binding!!.ivInfor02)
            2 -> tenurePopup.showAsDropDown(binding!!.ivInfor03)
            3 -> interestRatePopup.showAsDropDown(binding!!.ivInfor04)
            4 -> propertyTaxPopup.showAsDropDown(binding!!.ivInfor05)
            5 -> insurancePopup.showAsDropDown(binding!!.ivInfor06)
            6 -> pmiPopup.showAsDropDown(binding!!.ivInfor07)
            7 -> hoaFeesPopup.showAsDropDown(binding!!.ivInfor08)
        }
    }

    /**
     * Launches through resultLauncher instead of a plain start, so a RESULT_OK return refreshes
     * the native ad. A null bundle becomes an empty one.
     */
    override fun navigateTo(targetClass: Class<*>, extras: Bundle?) {
        val intent = Intent(this, targetClass).apply {
            putExtras(extras ?: Bundle())
        }
        resultLauncher.launch(intent)
        overridePendingTransition(
            R.anim.in_right,
            R.anim.out_left,
        )
    }
}
