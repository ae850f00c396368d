/*
 * Shows the home screen of the calculator: seven tool buttons, a native ad slot and one
 * interstitial ad per tool. setupViewsAndAds sets up the title and starts every ad load. Each
 * click handler either shows the tool's preloaded interstitial and leaves navigation to that ad's
 * dismiss callback, or opens the tool at once. Five interstitial slots are fields of this
 * fragment, while the loan EMI and comparison slots live on ConstantIdAds. Every dismiss callback
 * opens its tool, clears its slot and reloads it through openActivity and the hosting
 * MainActivity.
 */
package home

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ads.sapp.admob.g_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import com.galledor.emicalculator.loantool.financialcalculator.ui.deposit.DepositFixedActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.deposit.RecurringFixedActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.loan.comparison.LoanComparisonActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi.LoanEmiActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.loan.mortgages.LoanMortgagesActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.tax.TaxGSTActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.tax.TaxVATActivity
import interstitial.InterstitialAdManager
import interstitial.InterstitialCallback
import o4.InterstitialAd as InterstitialAdWrapper
import base.BaseBindingFragment
import base.gone
import base.setOnSafeClick
import utils.AnalyticsTracker
import utils.PrefsHelper
import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import app.binding.HomeBinding

class HomeFragment :
    BaseBindingFragment<HomeBinding>() {
    /**
     * Interstitial slots for the mortgage, fixed deposit, recurring deposit, GST and VAT tools.
     * Null means either no ad has been requested yet or the last one was shown and dismissed. The
     * matching load method only requests a new ad while its slot is null. Because these are
     * instance fields, a new fragment instance starts with empty slots and requests again.
     */
    private var mortgagesAd: InterstitialAdWrapper? = null
    private var fixedDepositAd: InterstitialAdWrapper? = null
    private var recurringDepositAd: InterstitialAdWrapper? = null
    private var gstAd: InterstitialAdWrapper? = null
    private var vatAd: InterstitialAdWrapper? = null


    /**
     * Dismiss callbacks share one pattern: open the tool the user clicked, clear the used ad, then
     * reload. The slot must be nulled before the load call, because each load method returns early
     * while its slot is still set. Reversing the two steps would keep the consumed ad and request
     * no new one.
     */
    inner class GstAdCallback : InterstitialCallback() {
        override fun onAdDismissed() {
            openActivity(TaxGSTActivity::class.java, null)
            gstAd = null
            this@HomeFragment.loadGstInterstitial()
        }
    }

    /**
     * Passed to showInterstitial by the fixed deposit button, so the deposit screen opens only
     * after the ad is closed.
     */
    inner class FixedDepositAdCallback : InterstitialCallback() {
        override fun onAdDismissed() {
            openActivity(DepositFixedActivity::class.java, null)
            fixedDepositAd = null
            this@HomeFragment.loadFixedDepositInterstitial()
        }
    }

    /**
     * Used by the VAT button. It clears vatAd so that loadVatInterstitial passes its null check.
     */
    inner class VatAdCallback : InterstitialCallback() {
        override fun onAdDismissed() {
            openActivity(TaxVATActivity::class.java, null)
            vatAd = null
            this@HomeFragment.loadVatInterstitial()
        }
    }
    /**
     * Recurring deposit counterpart. RecurringFixedActivity is the screen that button opens, both
     * here and on every fallback path.
     */
    inner class RecurringDepositAdCallback : InterstitialCallback() {
        override fun onAdDismissed() {
            openActivity(RecurringFixedActivity::class.java, null)
            recurringDepositAd = null
            this@HomeFragment.loadRecurringDepositInterstitial()
        }
    }

    /**
     * Mortgage counterpart, clearing the fragment-owned mortgagesAd slot.
     */
    inner class MortgagesAdCallback : InterstitialCallback() {
        override fun onAdDismissed() {
            openActivity(LoanMortgagesActivity::class.java, null)
            mortgagesAd = null
            this@HomeFragment.loadMortgagesInterstitial()
        }
    }

    /**
     * Unlike the five callbacks above, this one and LoanEmiAdCallback clear a slot on
     * ConstantIdAds instead of a fragment field. The consumed ad is therefore dropped from that
     * shared holder, not just from this fragment.
     */
    inner class LoanComparisonAdCallback : InterstitialCallback() {
        override fun onAdDismissed() {
            openActivity(LoanComparisonActivity::class.java, null)
            ConstantIdAds.inter_comparison = null
            this@HomeFragment.loadComparisonInterstitial()
        }
    }

    /**
     * Opens the EMI calculator after the ad and refills ConstantIdAds.inter_loanemi through
     * loadLoanEmiInterstitial.
     */
    inner class LoanEmiAdCallback : InterstitialCallback() {
        override fun onAdDismissed() {
            openActivity(LoanEmiActivity::class.java, null)
            ConstantIdAds.inter_loanemi = null
            this@HomeFragment.loadLoanEmiInterstitial()
        }
    }
    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeBinding {
        // The non-null assertion means a null inflater throws NullPointerException here. Passing
        // false keeps the inflated root unattached to container and leaves attachment to the
        // fragment machinery.
        return HomeBinding.inflate(inflater!!, container, false)
    }

    /**
     * View setup runs before any ad work. All seven interstitial loads start together here, each
     * behind its own network, id-list and remote-flag checks. A tool whose checks fail simply has
     * no ad, and its button opens the screen directly.
     */
    override fun setupViewsAndAds() {
        super.setupViewsAndAds()

        binding.topBar.tvTitle.text = getString(R.string.home)
        binding.topBar.tvTitle.isAllCaps = true
        binding.topBar.ivRight.gone()

        setNavItemsSelected()

        // The native ad result arrives later through NativeAdCallback, so the interstitial loads
        // below do not wait for it.
        loadNativeHomeAd()
        loadLoanEmiInterstitial()
        loadComparisonInterstitial()
        loadMortgagesInterstitial()
        loadFixedDepositInterstitial()
        loadRecurringDepositInterstitial()
        loadGstInterstitial()
        loadVatInterstitial()
        // Logged once per setup call, not per button click.
        AnalyticsTracker.logEvent(requireActivity(), "home_view")
    }

    override fun updateThemeColors() {
        super.updateThemeColors()
        // A stored value of 0, which is also the default when the key is missing, selects the
        // light palette. Any other value, for example 1, selects the dark one.
        val themeMode = PrefsHelper.getInt(requireActivity(), "IS_LIGHT_MODE", 0)
        if (themeMode == 0) {
            applyThemeColors(true, R.color.white)
        } else {
            applyThemeColors(false, R.color.color_002140)
        }
    }

    /**
     * Tints six button backgrounds with colorRes and swaps the matching icons. Example: mode 0
     * passes (true, white), giving white buttons and the ic_home_* icons. Mode 1 passes (false,
     * color_002140) and the ic_home_*_2 icons. btnLoanEmi is not tinted here.
     */
    private fun applyThemeColors(isLight: Boolean, colorRes: Int) {
        binding.btnLoanComparison.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnLoanMortgages.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnFd.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnRd.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnVat.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnGst.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))

        if (isLight) {
            binding.ivCompare.setImageResource(R.drawable.ic_home_emi)
            binding.ivMor.setImageResource(R.drawable.ic_home_mortgages)
            binding.ivFd.setImageResource(R.drawable.ic_home_fd)
            binding.ivRd.setImageResource(R.drawable.ic_home_rd)
            binding.ivGst.setImageResource(R.drawable.ic_home_gst)
            binding.ivVat.setImageResource(R.drawable.ic_home_vat)
        } else {
            binding.ivCompare.setImageResource(R.drawable.ic_home_emi_2)
            binding.ivMor.setImageResource(R.drawable.ic_home_mortgages_2)
            binding.ivFd.setImageResource(R.drawable.ic_home_fd_2)
            binding.ivRd.setImageResource(R.drawable.ic_home_rd_2)
            binding.ivGst.setImageResource(R.drawable.ic_home_gst_2)
            binding.ivVat.setImageResource(R.drawable.ic_home_vat_2)
        }
    }

    /**
     * Marks the title and the five label views as selected. A TextView only scrolls a marquee
     * while it is selected, so this has a visible effect when those views use marquee ellipsizing.
     */
    private fun setNavItemsSelected() {
        binding.topBar.tvTitle.isSelected = true
        binding.tv01.isSelected = true
        binding.tv02.isSelected = true
        binding.tv03.isSelected = true
        binding.tv04.isSelected = true
        binding.tv05.isSelected = true
    }

    /**
     * Each button runs the same decision chain before navigating. Example: when online, with a
     * non-empty id list, a true remote flag and a loaded ad, the interstitial is shown and
     * navigation waits for its dismiss callback. Being offline, an empty list, a false flag, a
     * null slot or an exception from showInterstitial each open the screen immediately instead, so
     * none of those cases blocks navigation.
     */
    override fun setupClickListeners() {
        super.setupClickListeners()
        binding.btnLoanEmi.setOnSafeClick {
            AnalyticsTracker.logEvent(requireActivity(), "home_calculate_click")
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
                // The list and flag checks repeat the conditions loadLoanEmiInterstitial used. A
                // button whose ad was never requested therefore goes straight to the fallback.
                if (ConstantIdAds.list_id_inter_loanemi.size > 0 && ConstantRemote.inter_loanemi) {
                    try {
                        // Reads the shared ConstantIdAds slot, which any earlier load of it may
                        // have filled, not only this fragment instance.
                        if (ConstantIdAds.inter_loanemi != null) {
                            InterstitialAdManager.getInstance()
                                .showInterstitial(
                                    requireActivity(),
                                    ConstantIdAds.inter_loanemi,
                                    LoanEmiAdCallback(),
                                    true
                                )
                        } else {
                            openActivity(LoanEmiActivity::class.java, null)
                        }
                    } catch (e: Exception) {
                        openActivity(LoanEmiActivity::class.java, null)
                    }
                } else {
                    openActivity(LoanEmiActivity::class.java, null)
                }
            } else {
                openActivity(LoanEmiActivity::class.java, null)
            }
        }

        binding.btnLoanComparison.setOnSafeClick {
            AnalyticsTracker.logEvent(requireActivity(), "home_emi_click")
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
                if (ConstantIdAds.list_id_inter_comparison.size > 0 && ConstantRemote.inter_comparison) {
                    try {
                        if (ConstantIdAds.inter_comparison != null) {
                            InterstitialAdManager.getInstance()
                                .showInterstitial(
                                    requireActivity(),
                                    ConstantIdAds.inter_comparison,
                                    LoanComparisonAdCallback(),
                                    true
                                )
                        } else {
                            openActivity(LoanComparisonActivity::class.java, null)
                        }
                    } catch (e: Exception) {
                        openActivity(LoanComparisonActivity::class.java, null)
                    }
                } else {
                    openActivity(LoanComparisonActivity::class.java, null)
                }
            } else {
                openActivity(LoanComparisonActivity::class.java, null)
            }
        }

        binding.btnLoanMortgages.setOnSafeClick {
            AnalyticsTracker.logEvent(requireActivity(), "home_mortgages_click")
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
                if (ConstantIdAds.list_id_inter_mortgages.size > 0 && ConstantRemote.inter_mortgages) {
                    try {
                        // The mortgage, deposit and tax buttons read this fragment's own slots
                        // instead of ConstantIdAds.
                        if (mortgagesAd != null) {
                            InterstitialAdManager.getInstance()
                                .showInterstitial(
                                    requireActivity(),
                                    mortgagesAd,
                                    MortgagesAdCallback(),
                                    true
                                )
                        } else {
                            openActivity(LoanMortgagesActivity::class.java, null)
                        }
                    } catch (e: Exception) {
                        openActivity(LoanMortgagesActivity::class.java, null)
                    }
                } else {
                    openActivity(LoanMortgagesActivity::class.java, null)
                }
            } else {
                openActivity(LoanMortgagesActivity::class.java, null)
            }
        }


        binding.btnFd.setOnSafeClick {
            AnalyticsTracker.logEvent(requireActivity(), "home_fd_click")
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
                if (ConstantIdAds.list_id_inter_fixed_deposit.size > 0 && ConstantRemote.inter_fixed_deposit) {
                    try {
                        if (fixedDepositAd != null) {
                            InterstitialAdManager.getInstance()
                                .showInterstitial(
                                    requireActivity(),
                                    fixedDepositAd,
                                    FixedDepositAdCallback(),
                                    true
                                )
                        } else {
                            openActivity(DepositFixedActivity::class.java, null)
                        }
                    } catch (e: Exception) {
                        openActivity(DepositFixedActivity::class.java, null)
                    }
                } else {
                    openActivity(DepositFixedActivity::class.java, null)
                }
            } else {
                openActivity(DepositFixedActivity::class.java, null)
            }
        }

        binding.btnRd.setOnSafeClick {
            AnalyticsTracker.logEvent(requireActivity(), "home_rd_click")
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
                if (ConstantIdAds.list_id_inter_recurring_deposit.size > 0 && ConstantRemote.inter_recurring_deposit) {
                    try {
                        if (recurringDepositAd != null) {
                            InterstitialAdManager.getInstance()
                                .showInterstitial(
                                    requireActivity(),
                                    recurringDepositAd,
                                    RecurringDepositAdCallback(),
                                    true
                                )
                        } else {
                            openActivity(RecurringFixedActivity::class.java, null)
                        }
                    } catch (e: Exception) {
                        openActivity(RecurringFixedActivity::class.java, null)
                    }
                } else {
                    openActivity(RecurringFixedActivity::class.java, null)
                }
            } else {
                openActivity(RecurringFixedActivity::class.java, null)
            }
        }

        binding.btnGst.setOnSafeClick {
            AnalyticsTracker.logEvent(requireActivity(), "home_gst_click")
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
                if (ConstantIdAds.list_id_inter_gst.size > 0 && ConstantRemote.inter_gst) {
                    try {
                        if (gstAd != null) {
                            InterstitialAdManager.getInstance()
                                .showInterstitial(requireActivity(), gstAd, GstAdCallback(), true)
                        } else {
                            openActivity(TaxGSTActivity::class.java, null)
                        }
                    } catch (e: Exception) {
                        openActivity(TaxGSTActivity::class.java, null)
                    }
                } else {
                    openActivity(TaxGSTActivity::class.java, null)
                }
            } else {
                openActivity(TaxGSTActivity::class.java, null)
            }
        }

        binding.btnVat.setOnSafeClick {
            AnalyticsTracker.logEvent(requireActivity(), "home_vat_click")
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
                if (ConstantIdAds.list_id_inter_vat.size > 0 && ConstantRemote.inter_vat) {
                    try {
                        if (vatAd != null) {
                            InterstitialAdManager.getInstance()
                                .showInterstitial(requireActivity(), vatAd, VatAdCallback(), true)
                        } else {
                            openActivity(TaxVATActivity::class.java, null)
                        }
                    } catch (e: Exception) {
                        openActivity(TaxVATActivity::class.java, null)
                    }
                } else {
                    openActivity(TaxVATActivity::class.java, null)
                }
            } else {
                openActivity(TaxVATActivity::class.java, null)
            }
        }
    }

    /**
     * Requests a native ad only when the device is online, ids exist, the remote flag is on and
     * AdsPolicy allows ads; otherwise the container is hidden. A load failure or an exception only
     * clears the container's children and does not hide it.
     */
    private fun loadNativeHomeAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(requireActivity())
                && ConstantIdAds.list_id_native_home.size > 0 && ConstantRemote.native_home
                && AdsPolicy.getInstance().isAdsEnabled(requireActivity())
            ) {
                g_2.z()
                    .Q(requireActivity(), ConstantIdAds.list_id_native_home, object : NativeAdCallback() {
                            override fun onAdLoaded(nativeAd: NativeAd) {
                                // Display is posted to the main looper 300 ms after the load, so
                                // showNativeAd runs on the UI thread outside the callback's own
                                // call stack.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    showNativeAd(this@HomeFragment, nativeAd)
                                }, 300)
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError?) {
                                // The container is emptied but keeps its visibility, unlike the
                                // else branch below.
                                binding.nativeHome.removeAllViews()
                            }
                        })
            } else {
                binding.nativeHome.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeHome.removeAllViews()
        }
    }

    /**
     * Inflates the small native layout without a parent, then replaces whatever nativeHome holds,
     * so at most one ad view is present. Any error while inflating or binding hides the container.
     */
    private fun showNativeAd(fragment: HomeFragment, nativeAd: NativeAd) {
        try {
            val adView = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.layout_native_show_small_2, null) as NativeAdView
            fragment.binding.nativeHome.removeAllViews()
            fragment.binding.nativeHome.addView(adView)
            g_2.z().U(nativeAd, adView)
            AdsPolicy.tagAdView(adView, "OT")
        } catch (e: Exception) {
            fragment.binding.nativeHome.gone()
        }
    }

    /**
     * Requests an EMI interstitial only while the shared slot is empty, so calling this again from
     * setup or after a dismissal never replaces an ad already held. loadInterstitial returns the
     * wrapper at once and it is stored immediately; nothing is shown here.
     */
    private fun loadLoanEmiInterstitial() {
        if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
            if (ConstantIdAds.inter_loanemi == null && ConstantIdAds.list_id_inter_loanemi.size > 0 && ConstantRemote.inter_loanemi) {
                ConstantIdAds.inter_loanemi = InterstitialAdManager.getInstance()
                    .loadInterstitial(requireActivity(), ConstantIdAds.list_id_inter_loanemi)
            }
        }
    }
    /**
     * Same rule as loadLoanEmiInterstitial, applied to the comparison slot on ConstantIdAds.
     */
    private fun loadComparisonInterstitial() {
        if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
            if (ConstantIdAds.inter_comparison == null && ConstantIdAds.list_id_inter_comparison.size > 0 && ConstantRemote.inter_comparison) {
                ConstantIdAds.inter_comparison = InterstitialAdManager.getInstance()
                    .loadInterstitial(requireActivity(), ConstantIdAds.list_id_inter_comparison)
            }
        }
    }



    /**
     * The remaining loaders fill fragment fields. Each one runs only while its slot is null, the
     * tool has ad ids and its remote flag is true.
     */
    private fun loadMortgagesInterstitial() {
        if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
            if (mortgagesAd == null && ConstantIdAds.list_id_inter_mortgages.size > 0 && ConstantRemote.inter_mortgages) {
                mortgagesAd = InterstitialAdManager.getInstance()
                    .loadInterstitial(requireActivity(), ConstantIdAds.list_id_inter_mortgages)
            }
        }
    }

    private fun loadFixedDepositInterstitial() {
        if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
            if (fixedDepositAd == null && ConstantIdAds.list_id_inter_fixed_deposit.size > 0 && ConstantRemote.inter_fixed_deposit) {
                fixedDepositAd = InterstitialAdManager.getInstance().loadInterstitial(requireActivity(), ConstantIdAds.list_id_inter_fixed_deposit)
            }
        }
    }

    private fun loadRecurringDepositInterstitial() {
        if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
            if (recurringDepositAd == null && ConstantIdAds.list_id_inter_recurring_deposit.size > 0 && ConstantRemote.inter_recurring_deposit) {
                recurringDepositAd = InterstitialAdManager.getInstance()
                    .loadInterstitial(requireActivity(), ConstantIdAds.list_id_inter_recurring_deposit)
            }
        }
    }

    private fun loadGstInterstitial() {
        if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
            if (gstAd == null && ConstantIdAds.list_id_inter_gst.size > 0 && ConstantRemote.inter_gst) {
                gstAd = InterstitialAdManager.getInstance().loadInterstitial(requireActivity(), ConstantIdAds.list_id_inter_gst)
            }
        }
    }

    private fun loadVatInterstitial() {
        if (IsNetWork.haveNetworkConnectionUMP(requireActivity())) {
            if (vatAd == null && ConstantIdAds.list_id_inter_vat.size > 0 && ConstantRemote.inter_vat) {
                vatAd = InterstitialAdManager.getInstance().loadInterstitial(requireActivity(), ConstantIdAds.list_id_inter_vat)
            }
        }
    }

    /**
     * Navigation is delegated to MainActivity. If any other activity hosts the fragment, the call
     * does nothing, so neither the buttons nor the dismiss callbacks would open a screen.
     */
    private fun openActivity(activityClass: Class<*>, bundle: Bundle?) {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).openActivity(
                activityClass,
                bundle
            )
        }
    }
}
