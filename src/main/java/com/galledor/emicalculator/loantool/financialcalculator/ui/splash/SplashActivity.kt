/*
 * Runs the launch screen: it reads remote flags into ConstantRemote, fills the shared ad id lists
 * in ConstantIdAds, and then may show a splash banner followed by either an app-open ad or an
 * interstitial before starting the language, intro or main screen and finishing. Control runs from
 * initView to checkConsent or loadAdsFromApi, then loadBannerAd, where shouldShowOpenAd picks
 * showOpenAppAd or showInterstitialSplash, and the ad callbacks hand on to navigateToNextScreen.
 * Paths without network or without leave to request ads hide the banner area and call
 * navigateToNextScreen after 2000 ms through the handler. The static lists and flags written here
 * are read by other screens.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import base.BaseBindingActivity
import base.hide
import callback.BannerCallback
import adcallback.NativeAdCallback
import com.ads.sapp.admob.g_2 as AdmobManager
import com.ads.sapp.admob.AppOpenManager
import com.google.android.gms.tasks.Task
import com.galledor.emicalculator.loantool.financialcalculator.MyApplication
import com.galledor.emicalculator.loantool.financialcalculator.ads.ApiService
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.SplashBinding as ActivitySplashBinding
import com.galledor.emicalculator.loantool.financialcalculator.ui.intro.IntroActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.language.LanguageStartActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import adpolicy.AdsAvailability
import adpolicy.AdsPolicy
import interstitial.InterstitialAdManager
import interstitial.InterstitialCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import model.AdError
import utils.AnalyticsTracker
import utils.LocaleHelper
import utils.PrefsHelper
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Set the first time configureAds is called from this activity; every call site checks it
     * first, so the consent callback, the stored-consent branch and the request fallbacks together
     * configure ads at most once per instance.
     */
    private var appInitialized = false
    /**
     * Holds the ad id request subscription so that onDestroy can dispose it, and its result
     * handlers do not touch the binding or start screens after the activity is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created only in checkConsent, so it stays null on launches that reuse a stored CONSENT_CHECK
     * value; the non-null assertions appear only inside checkConsent, after the assignment.
     */
    private var consentHelper: AdsAvailability? = null
    /**
     * Set in showOpenAppAd and passed to AppOpenManager; its onAdClosed is the point where the
     * open-ad path leaves the splash.
     */
    private var openAdCallback: NativeAdCallback? = null
    // Every delayed hand-on is posted here, so onDestroy can drop those still waiting.
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Applies the saved locale before anything is shown, passes this class to AppOpenManager, and
     * logs the "splash_open" event once per creation of the screen.
     */
    override fun bindView() {
        super.bindView()
        LocaleHelper.applyLocale(this)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

        AnalyticsTracker.logEvent(
            this,
            "splash_open"
        )
    }

    /**
     * Together with the handler cleanup, disposing the subscription here makes sure neither a
     * pending 1500 or 2000 ms hand-on nor a late ad id response can call navigateToNextScreen on a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.getInstance().releaseSplash()
        disposables.dispose()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The branch taken depends on connectivity and the stored CONSENT_CHECK value; for example, a
     * first launch with network reads 0 and shows the consent flow, while later launches reuse the
     * stored 1 or 2 without asking again.
     */
    override fun initView() {
        super.initView()

        // The result arrives through onRemoteConfigFetched; until that has run, the flags read
        // later by loadBannerAd, showOpenAppAd, showInterstitialSplash and navigateToNextScreen
        // hold whatever ConstantRemote held before.
        fetchRemoteConfig()

        // Start from empty ad id lists
        resetAdIdLists()


        if (IsNetWork.haveNetworkConnection(this)){
            // CONSENT_CHECK: 0 = not asked yet, 1 = ads may be requested, 2 = ads may not be requested
            when (PrefsHelper.getInt(this, "CONSENT_CHECK", 0)) {
                0 -> {
                    checkConsent()
                }

                // The built-in ids added here are only a starting point: every outcome of the
                // request in loadAdsFromApi resets the lists again before filling them.
                1 -> {
                    if (!appInitialized) {
                        appInitialized = true
                        (application as MyApplication).configureAds()
                    }
                    addDefaultAdIds()
                    loadAdsFromApi()

                }

                // Ads were refused on an earlier launch, so no request is made and the next screen
                // starts after 2 s.
                2 -> {
                    binding.rlBanner.hide()
                    handler.postDelayed({ navigateToNextScreen() }, 2000)
                }

            }
        }else {
            // Without a connection the consent flow is not run and CONSENT_CHECK is left as it is,
            // so a stored 0 still leads to the consent flow on a later launch that has network.
            binding.rlBanner.hide()
            handler.postDelayed({ navigateToNextScreen() }, 2000)
        }

    }

    /**
     * Overridden with an empty body, so the back key cannot close the splash before
     * navigateToNextScreen starts the next screen.
     */
    override fun onBackPressed() {}

    /**
     * Appends one built-in id to each list but does not clear it first, so every caller here runs
     * resetAdIdLists before it to keep each list from growing by one entry per call; listDriveID
     * is not touched and is filled only from the server's "drive_id_test" entries.
     */
    private fun addDefaultAdIds() {
        ConstantIdAds.list_id_open_splash.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_banner_splash.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_splash.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_intro.add("ca-app-pub-0000000000000000/0000000000")

        ConstantIdAds.list_id_native_intro3.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_language.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_intro4.add("ca-app-pub-0000000000000000/0000000000")

        ConstantIdAds.list_id_inter_loanemi.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_comparison.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_mortgages.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_fixed_deposit.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_recurring_deposit.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_gst.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_vat.add("ca-app-pub-0000000000000000/0000000000")

        ConstantIdAds.list_id_inter_result_loanemi.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_result_comparison.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_inter_result_mortgages.add("ca-app-pub-0000000000000000/0000000000")

        ConstantIdAds.list_id_native_home.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_loanemi.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_comparison.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_mortgages.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_fixed_deposit.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_recurring_deposit.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_tax.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_vat.add("ca-app-pub-0000000000000000/0000000000")

        ConstantIdAds.list_id_native_result_loanemi.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_result_comparison.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_result_mortgages.add("ca-app-pub-0000000000000000/0000000000")

        ConstantIdAds.list_id_native_compare_list_loanemi.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_native_compare_list_mortgages.add("ca-app-pub-0000000000000000/0000000000")

        ConstantIdAds.list_id_banner_collapsible.add("ca-app-pub-0000000000000000/0000000000")
        ConstantIdAds.list_id_banner.add("ca-app-pub-0000000000000000/0000000000")
    }

    /**
     * Assigns a new ArrayList to each field rather than clearing the old one, so any object that
     * already holds a reference to a previous list keeps its old contents; listDriveID is reset
     * here as well.
     */
    private fun resetAdIdLists() {
        ConstantIdAds.list_id_open_splash = ArrayList()
        ConstantIdAds.list_id_banner_splash = ArrayList()
        ConstantIdAds.list_id_inter_splash = ArrayList()
        ConstantIdAds.list_id_inter_intro = ArrayList()
        ConstantIdAds.list_id_native_intro3 = ArrayList()
        ConstantIdAds.list_id_native_language = ArrayList()
        ConstantIdAds.list_id_native_intro4 = ArrayList()
        ConstantIdAds.list_id_inter_loanemi = ArrayList()
        ConstantIdAds.list_id_inter_comparison = ArrayList()
        ConstantIdAds.list_id_inter_mortgages = ArrayList()
        ConstantIdAds.list_id_inter_fixed_deposit = ArrayList()
        ConstantIdAds.list_id_inter_recurring_deposit = ArrayList()
        ConstantIdAds.list_id_inter_gst = ArrayList()
        ConstantIdAds.list_id_inter_vat = ArrayList()
        ConstantIdAds.list_id_inter_result_loanemi = ArrayList()
        ConstantIdAds.list_id_inter_result_comparison = ArrayList()
        ConstantIdAds.list_id_inter_result_mortgages = ArrayList()
        ConstantIdAds.list_id_native_home = ArrayList()
        ConstantIdAds.list_id_native_loanemi = ArrayList()
        ConstantIdAds.list_id_native_comparison = ArrayList()
        ConstantIdAds.list_id_native_mortgages = ArrayList()
        ConstantIdAds.list_id_native_fixed_deposit = ArrayList()
        ConstantIdAds.list_id_native_recurring_deposit = ArrayList()
        ConstantIdAds.list_id_native_tax = ArrayList()
        ConstantIdAds.list_id_native_vat = ArrayList()
        ConstantIdAds.list_id_native_result_loanemi = ArrayList()
        ConstantIdAds.list_id_native_result_comparison = ArrayList()
        ConstantIdAds.list_id_native_result_mortgages = ArrayList()
        ConstantIdAds.list_id_native_compare_list_loanemi = ArrayList()
        ConstantIdAds.list_id_native_compare_list_mortgages = ArrayList()
        ConstantIdAds.list_id_banner_collapsible = ArrayList()
        ConstantIdAds.list_id_banner = ArrayList()
        ConstantIdAds.listDriveID = ArrayList()
    }

    /**
     * The result is handled in the callback passed to requestConsent, after the user has answered
     * or the flow has finished.
     */
    private fun checkConsent() {
        consentHelper = AdsAvailability.create(applicationContext)
        consentHelper!!.setDebugMode(false)
        // When consent is given and available, ads are configured once and the built-in ids are
        // added; these are replaced again if loadAdsFromApi runs.
        consentHelper!!.requestConsent(this) { consented ->
            if (consented && consentHelper!!.isConsentAvailable()) {
                if (!appInitialized) {
                    appInitialized = true
                    (application as MyApplication).configureAds()
                }
                addDefaultAdIds()
            }

            // The stored value depends only on canRequestAds, so the choice is remembered even on
            // a launch where isConsentAvailable is false; such a launch skips ads, and the next
            // one with network goes through the stored value 1 branch.
            if (AdsAvailability.canRequestAds(this)) {
                PrefsHelper.putInt(this@SplashActivity, "CONSENT_CHECK", 1)
            } else {
                PrefsHelper.putInt(this@SplashActivity, "CONSENT_CHECK", 2)
            }

            // Both canRequestAds and isConsentAvailable must hold before any ad ids are requested;
            // otherwise the banner area is hidden and the next screen starts after 2 s.
            if (AdsAvailability.canRequestAds(this) && consentHelper!!.isConsentAvailable()) {
                loadAdsFromApi()
            } else {
                binding.rlBanner.hide()
                handler.postDelayed({ navigateToNextScreen() }, 2000)
            }
        }
    }

    private fun fetchRemoteConfig() {
        ConstantRemote.initRemoteConfig { task -> onRemoteConfigFetched(task) }
    }

    /**
     * On a failed fetch nothing is assigned, so every flag keeps its previous value. Each boolean
     * gates the ad slot whose ConstantIdAds list has the matching name; for example, banner_splash
     * is checked in loadBannerAd, inter_splash in showInterstitialSplash and open_splash in
     * showOpenAppAd.
     */
    private fun onRemoteConfigFetched(task: Task<*>) {
        if (task.isSuccessful) {
            ConstantRemote.open_splash = ConstantRemote.getRemoteConfigBoolean("open_splash")
            ConstantRemote.banner_splash = ConstantRemote.getRemoteConfigBoolean("banner_splash")
            ConstantRemote.inter_splash = ConstantRemote.getRemoteConfigBoolean("inter_splash")
            ConstantRemote.inter_intro = ConstantRemote.getRemoteConfigBoolean("inter_intro")

            ConstantRemote.native_intro3 = ConstantRemote.getRemoteConfigBoolean("native_intro3")
            ConstantRemote.native_language = ConstantRemote.getRemoteConfigBoolean("native_language")
            ConstantRemote.native_intro4 = ConstantRemote.getRemoteConfigBoolean("native_intro4")

            ConstantRemote.inter_loanemi = ConstantRemote.getRemoteConfigBoolean("inter_loanemi")
            ConstantRemote.inter_comparison =
                ConstantRemote.getRemoteConfigBoolean("inter_comparison")
            ConstantRemote.inter_mortgages =
                ConstantRemote.getRemoteConfigBoolean("inter_mortgages")
            ConstantRemote.inter_fixed_deposit =
                ConstantRemote.getRemoteConfigBoolean("inter_fixed_deposit")
            ConstantRemote.inter_recurring_deposit =
                ConstantRemote.getRemoteConfigBoolean("inter_recurring_deposit")
            ConstantRemote.inter_gst = ConstantRemote.getRemoteConfigBoolean("inter_gst")
            ConstantRemote.inter_vat = ConstantRemote.getRemoteConfigBoolean("inter_vat")

            ConstantRemote.inter_result_loanemi =
                ConstantRemote.getRemoteConfigBoolean("inter_result_loanemi")
            ConstantRemote.inter_result_comparison =
                ConstantRemote.getRemoteConfigBoolean("inter_result_comparison")
            ConstantRemote.inter_result_mortgages =
                ConstantRemote.getRemoteConfigBoolean("inter_result_mortgages")

            ConstantRemote.native_home = ConstantRemote.getRemoteConfigBoolean("native_home")
            ConstantRemote.native_loanemi = ConstantRemote.getRemoteConfigBoolean("native_loanemi")
            ConstantRemote.native_comparison =
                ConstantRemote.getRemoteConfigBoolean("native_comparison")
            ConstantRemote.native_mortgages =
                ConstantRemote.getRemoteConfigBoolean("native_mortgages")
            ConstantRemote.native_fixed_deposit =
                ConstantRemote.getRemoteConfigBoolean("native_fixed_deposit")
            ConstantRemote.native_recurring_deposit =
                ConstantRemote.getRemoteConfigBoolean("native_recurring_deposit")
            ConstantRemote.native_tax = ConstantRemote.getRemoteConfigBoolean("native_tax")
            ConstantRemote.native_vat = ConstantRemote.getRemoteConfigBoolean("native_vat")

            ConstantRemote.native_result_loanemi =
                ConstantRemote.getRemoteConfigBoolean("native_result_loanemi")
            ConstantRemote.native_result_comparison =
                ConstantRemote.getRemoteConfigBoolean("native_result_comparison")
            ConstantRemote.native_result_mortgages =
                ConstantRemote.getRemoteConfigBoolean("native_result_mortgages")

            ConstantRemote.native_compare_list_loanemi =
                ConstantRemote.getRemoteConfigBoolean("native_compare_list_loanemi")
            ConstantRemote.native_compare_list_mortgages =
                ConstantRemote.getRemoteConfigBoolean("native_compare_list_mortgages")

            ConstantRemote.banner_collapsible =
                ConstantRemote.getRemoteConfigBoolean("banner_collapsible")
            ConstantRemote.banner = ConstantRemote.getRemoteConfigBoolean("banner")

            // Read in navigateToNextScreen to choose between enableAppResume and disableAppResume
            // on AppOpenManager.
            ConstantRemote.resume = ConstantRemote.getRemoteConfigBoolean("resume")

            // show_intro and show_language together decide in navigateToNextScreen which screen
            // follows the splash.
            ConstantRemote.show_intro = ConstantRemote.getRemoteConfigBoolean("show_intro")
            ConstantRemote.show_language = ConstantRemote.getRemoteConfigString("show_language")
            // shouldShowOpenAd reads only the first element of this value, as the percentage
            // chance of the open ad.
            ConstantRemote.rate_aoa_inter_splash =
                ConstantRemote.getRemoteConfigOpenSplash("rate_aoa_inter_splash")
            ConstantRemote.show_ump = ConstantRemote.getRemoteConfigBoolean("show_ump")

            Log.e("call_api", "open_splash: " + ConstantRemote.open_splash)
            Log.e("call_api", "inter_splash: " + ConstantRemote.inter_splash)
        }
    }

    /**
     * The request runs on the io scheduler and its result is observed on the main thread, so the
     * handlers may touch the binding; a response slower than 10 s ends in the error handler
     * through the timeout. Every outcome ends in loadBannerAd.
     */
    private fun loadAdsFromApi() {
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            val subscription = ApiService.apiService.callAdsSplash()
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adsModels ->
                    try {
                        // Only a non-empty response uses server ids; an empty list, a null result,
                        // an exception while filling and a request error all fall back to the
                        // built-in ids alone.
                        if (adsModels != null) {
                            if (!adsModels.isEmpty()) {
                                // Clears the built-in ids added earlier in initView or
                                // checkConsent, so each list is rebuilt from the response.
                                resetAdIdLists()

                                for (adModel in adsModels) {
                                    // Matching is exact string equality, so names not listed are
                                    // skipped and repeated names all land in the same list in
                                    // response order. For example, two "inter_splash" entries and
                                    // one "banner" entry leave list_id_inter_splash with three
                                    // ids, list_id_banner with two, and every other list with only
                                    // the built-in id.
                                    when (adModel.name) {
                                        "open_splash" -> ConstantIdAds.list_id_open_splash.add(adModel.ads_id)
                                        "inter_splash" -> ConstantIdAds.list_id_inter_splash.add(adModel.ads_id)
                                        "inter_intro" -> ConstantIdAds.list_id_inter_intro.add(adModel.ads_id)
                                        "native_intro3" -> ConstantIdAds.list_id_native_intro3.add(adModel.ads_id)
                                        "native_language" -> ConstantIdAds.list_id_native_language.add(
                                            adModel.ads_id
                                        )

                                        "native_intro4" -> ConstantIdAds.list_id_native_intro4.add(adModel.ads_id)

                                        "inter_loanemi" -> ConstantIdAds.list_id_inter_loanemi.add(adModel.ads_id)
                                        "inter_comparison" -> ConstantIdAds.list_id_inter_comparison.add(
                                            adModel.ads_id
                                        )

                                        "inter_mortgages" -> ConstantIdAds.list_id_inter_mortgages.add(
                                            adModel.ads_id
                                        )

                                        "inter_fixed_deposit" -> ConstantIdAds.list_id_inter_fixed_deposit.add(
                                            adModel.ads_id
                                        )

                                        "inter_recurring_deposit" -> ConstantIdAds.list_id_inter_recurring_deposit.add(
                                            adModel.ads_id
                                        )

                                        "inter_gst" -> ConstantIdAds.list_id_inter_gst.add(adModel.ads_id)
                                        "inter_vat" -> ConstantIdAds.list_id_inter_vat.add(adModel.ads_id)
                                        "inter_result_loanemi" -> ConstantIdAds.list_id_inter_result_loanemi.add(
                                            adModel.ads_id
                                        )

                                        "inter_result_comparison" -> ConstantIdAds.list_id_inter_result_comparison.add(
                                            adModel.ads_id
                                        )

                                        "inter_result_mortgages" -> ConstantIdAds.list_id_inter_result_mortgages.add(
                                            adModel.ads_id
                                        )

                                        "native_home" -> ConstantIdAds.list_id_native_home.add(adModel.ads_id)
                                        "native_loanemi" -> ConstantIdAds.list_id_native_loanemi.add(
                                            adModel.ads_id
                                        )

                                        "native_comparison" -> ConstantIdAds.list_id_native_comparison.add(
                                            adModel.ads_id
                                        )

                                        "native_mortgages" -> ConstantIdAds.list_id_native_mortgages.add(
                                            adModel.ads_id
                                        )

                                        "native_fixed_deposit" -> ConstantIdAds.list_id_native_fixed_deposit.add(
                                            adModel.ads_id
                                        )

                                        "native_recurring_deposit" -> ConstantIdAds.list_id_native_recurring_deposit.add(
                                            adModel.ads_id
                                        )

                                        "native_tax" -> ConstantIdAds.list_id_native_tax.add(adModel.ads_id)
                                        "native_vat" -> ConstantIdAds.list_id_native_vat.add(adModel.ads_id)
                                        "native_result_loanemi" -> ConstantIdAds.list_id_native_result_loanemi.add(
                                            adModel.ads_id
                                        )

                                        "native_result_comparison" -> ConstantIdAds.list_id_native_result_comparison.add(
                                            adModel.ads_id
                                        )

                                        "native_result_mortgages" -> ConstantIdAds.list_id_native_result_mortgages.add(
                                            adModel.ads_id
                                        )

                                        "native_compare_list_loanemi" -> ConstantIdAds.list_id_native_compare_list_loanemi.add(
                                            adModel.ads_id
                                        )

                                        "native_compare_list_mortgages" -> ConstantIdAds.list_id_native_compare_list_mortgages.add(
                                            adModel.ads_id
                                        )

                                        "banner_splash" -> ConstantIdAds.list_id_banner_splash.add(
                                            adModel.ads_id
                                        )
                                        "banner_collapsible" -> ConstantIdAds.list_id_banner_collapsible.add(
                                            adModel.ads_id
                                        )
                                        "banner" -> ConstantIdAds.list_id_banner.add(adModel.ads_id)

                                        "drive_id_test" -> ConstantIdAds.listDriveID.add(adModel.ads_id)
                                    }
                                }
                                // Runs after the loop, so each list keeps the server ids first and
                                // ends with the built-in id.
                                addDefaultAdIds()
                                Log.d("checkAds", "Dir: API")

                                loadBannerAd()
                            } else {
                                // An empty response gets the same treatment as a failed one:
                                // built-in ids only.
                                resetAdIdLists()
                                addDefaultAdIds()
                                if (!appInitialized) {
                                    appInitialized = true
                                    (application as MyApplication).configureAds()
                                }
                                Log.d("checkAds", "Dir: Local, If API Empty or []")

                                loadBannerAd()
                            }
                        } else {
                            resetAdIdLists()
                            addDefaultAdIds()
                            if (!appInitialized) {
                                appInitialized = true
                                (application as MyApplication).configureAds()
                            }
                            Log.d("checkAds", "Dir: Local, If API Null")

                            loadBannerAd()
                        }
                    } catch (e: Exception) {
                        // Resetting again discards any lists left half-filled by the loop before
                        // the exception, so only the built-in ids remain.
                        resetAdIdLists()
                        addDefaultAdIds()
                        if (!appInitialized) {
                            appInitialized = true
                            (application as MyApplication).configureAds()
                        }
                        Log.d("checkAds", "Dir: Local, If API Exception")
                        loadBannerAd()
                    }
                },


                    { throwable ->
                        resetAdIdLists()
                        // Reached on request errors, including the 10 s timeout; the lists were
                        // reset just before, so only the built-in ids remain.
                        addDefaultAdIds()
                        if (!appInitialized) {
                            appInitialized = true
                            (application as MyApplication).configureAds()
                        }
                        Log.d("checkAds", "Dir: Local")
                        loadBannerAd()
                    })
            // Registered so that onDestroy can dispose the request if the activity closes first.
            disposables.add(subscription)
        } else {
            // With no connection the lists keep whatever initView or checkConsent put in them, but
            // no ad is requested and the next screen starts after 2 s.
            binding.rlBanner.hide()
            handler.postDelayed({ navigateToNextScreen() }, 2000)
        }
    }

    /**
     * The banner is shown only when there is a connection, at least one banner_splash id and the
     * banner_splash flag is set; both branches then reach the same choice between the open ad and
     * the interstitial.
     */
    private fun loadBannerAd() {
        if (IsNetWork.haveNetworkConnection(this) && ConstantIdAds.list_id_banner_splash.size != 0
            && ConstantRemote.banner_splash
        ) {
            binding.rlBanner.setVisibility(View.VISIBLE)
            AdmobManager.getInstance().loadBannerSplash(
                this, ConstantIdAds.list_id_banner_splash, ConstantIdAds.listDriveID,
                object : BannerCallback() {
                    // On the banner path, the flow moves on only from this callback.
                    override fun onAdClosed() {
                        super.onAdClosed()
                        if (shouldShowOpenAd()) {
                            showOpenAppAd()
                        } else {
                            showInterstitialSplash()
                        }
                    }
                },
                2000
            )
        } else {
            // Without a banner the area is removed from the layout, AdsPolicy checks the drive
            // ids, and the ad choice runs after 1500 ms.
            binding.rlBanner.setVisibility(View.GONE)
            AdsPolicy.getInstance().checkPolicy(this, ConstantIdAds.listDriveID, true)

            handler.postDelayed({
                if (shouldShowOpenAd()) {
                    showOpenAppAd()
                } else {
                    showInterstitialSplash()
                }
            }, 1500)
        }
    }

    /**
     * The interstitial runs only when the connection check passes, there is at least one
     * inter_splash id and the inter_splash flag is set; in every other case the next screen starts
     * at once.
     */
    private fun showInterstitialSplash() {
        if (IsNetWork.haveNetworkConnectionUMP(this)) {

            if (ConstantIdAds.list_id_inter_splash.size > 0 && ConstantRemote.inter_splash) {

                InterstitialAdManager.getInstance().show(
                    this, ConstantIdAds.list_id_inter_splash, 15000, 3500,
                    object : InterstitialCallback() {
                        // Each of the three callbacks leads to navigateToNextScreen, so a normal
                        // finish, a failed load or a failed show all leave the splash.
                        override fun onNextAction() {
                            super.onNextAction()
                            navigateToNextScreen()
                        }

                        override fun onAdFailedToLoad(error: AdError?) {
                            super.onAdFailedToLoad(error)
                            navigateToNextScreen()
                        }

                        override fun onAdFailedToShow(error: AdError?) {
                            super.onAdFailedToShow(error)
                            navigateToNextScreen()
                        }

                    }
                )


            } else {
                navigateToNextScreen()
            }
        } else {
            navigateToNextScreen()
        }
    }


    /**
     * Gated like the interstitial, with the open_splash id list and flag; when the gate fails, the
     * next screen starts at once.
     */
    private fun showOpenAppAd() {
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            if (ConstantIdAds.list_id_open_splash.size > 0 && ConstantRemote.open_splash) {
                openAdCallback = object : NativeAdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        navigateToNextScreen()
                    }
                }
                AppOpenManager.getInstance().loadOpenAppAdSplash(
                    this,
                    ConstantIdAds.list_id_open_splash,
                    true,
                    openAdCallback
                )
            } else {
                navigateToNextScreen()
            }
        } else {
            navigateToNextScreen()
        }
    }

    /**
     * Applies the resume flag to AppOpenManager, starts exactly one next screen and then finishes.
     * For example, on launch 3 with show_language "5" and show_intro true, the first two checks
     * fail and IntroActivity starts.
     */
    private fun navigateToNextScreen() {
        if (ConstantRemote.resume) {
            AppOpenManager.getInstance().enableAppResume()
        } else {
            AppOpenManager.getInstance().disableAppResume()
        }

        when {
            // The first launch always goes to the language screen, whatever show_language or
            // show_intro say. The branches are checked top to bottom, and the first match wins.
            LocaleHelper.getLaunchCount(this) == 1 -> {
                startActivity(LanguageStartActivity::class.java, null)
            }

            // This is a substring test on the stored string. For example, launch 2 matches "12" as
            // well as "2", so the entries in show_language have to be written with that in mind.
            ConstantRemote.show_language.contains(
                LocaleHelper.getLaunchCount(this).toString()
            ) -> {
                startActivity(LanguageStartActivity::class.java, null)
            }

            ConstantRemote.show_intro -> {
                startActivity(IntroActivity::class.java, null)
            }

            else -> {
                startActivity(MainActivity::class.java, null)
            }
        }
        // Finishing drops the splash from the back stack; onDestroy then removes any pending
        // hand-ons and disposes the request.
        finish()
    }


    // The first value of rate_aoa_inter_splash is the percentage chance of the open ad over the interstitial
    private fun shouldShowOpenAd(): Boolean {
        // If reading the first value or converting it to an Int throws, the function returns true
        // and the open ad is chosen.
        return try {
            val random = Random()
            val openAdPercent: Int = ConstantRemote.rate_aoa_inter_splash[0].toInt()
            // nextInt(100) returns 0..99, so rand falls in 1..100. With a first value of 30, rand
            // <= 30 holds for 30 of the 100 outcomes, so the open ad is picked 30% of the time.
            // A value of 0 never picks it, and any value of 100 or more always does.
            val rand = random.nextInt(100) + 1
            rand <= openAdPercent
        } catch (e: Exception) {
            true
        }
    }


}
