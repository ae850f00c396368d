/*
 * Runs a four-page onboarding pager that updates the page dots, logs page views and button clicks,
 * and reveals native ads on the third and fourth pages. setupUi requests the interstitial and both
 * native ads up front, so they have time to load before the user reaches those pages. Each page
 * change re-binds the Next handler and calls updateIndicator, which sets dot images and ad
 * visibility and posts a delayed reveal on the shared handler. On the last page, Get started shows
 * the interstitial if one was loaded and then applies the stored theme and opens MainActivity.
 * setupViewPager must fill indicators before updateIndicator runs, because the dots are read with
 * !!.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.intro

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ads.sapp.admob.g_2 as AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.IntroBinding as ActivityIntroBinding
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import adapter.IntroPagerAdapter
import interstitial.InterstitialAdManager
import interstitial.InterstitialCallback
import o4.InterstitialAd
import base.BaseBindingActivity
import base.click
import base.makeInvisible
import base.show
import utils.AnalyticsTracker
import utils.PrefsHelper
import adcallback.NativeAdCallback
import gradient.GradientApplier
import adpolicy.AdsPolicy

class IntroActivity : BaseBindingActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate) {
    /**
     * Set once by loadInterstitialAd and read only by the last page's button; it stays null when
     * any ad gate failed at setup, and then Get started navigates straight away.
     */
    private var interstitialAd: InterstitialAd? = null
    private var indicators: Array<ImageView>? = null // Mảng 4 chấm tròn
    // The delayed ad reveals are posted here, so a page change can drop one still waiting.
    private val handler = Handler(Looper.getMainLooper())

    /**
     * An IS_LIGHT_MODE value of 0, which is also the default when unset, gives the Next text a
     * blue gradient; any other value makes it plain white.
     */
    override fun setupUi() {
        val modeTheme: Int = PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0)
        if (modeTheme == 0) {
            GradientApplier.applyGradient(
                binding.tvNext,
                intArrayOf(
                    Color.parseColor("#0750DF"),
                    Color.parseColor("#0288F8")
                )
            )
        } else {
            binding.tvNext.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        loadInterstitialAd()
        loadNativeIntro3Ad()
        loadNativeIntro4Ad()

        AnalyticsTracker.logEvent(this, "Intro1_view")

    }

    /**
     * Runs each time the activity becomes visible, such as on return from another screen, so the
     * dots and ad slots are rebuilt for the current page and any pending reveal is posted again.
     */
    override fun onStart() {
        super.onStart()
        updateIndicator(binding.viewPager.currentItem)
    }

    override fun setupViewPager() {
        super.setupViewPager()
        indicators = arrayOf(
            binding.ivCircle01, binding.ivCircle02,
            binding.ivCircle03, binding.ivCircle04
        )
        // The adapter is tied to this activity's fragment manager and lifecycle, so the page
        // fragments follow the activity's lifecycle.
        val adapter = IntroPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // Lắng nghe thay đổi trang
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateIndicator(position)
                    when (position) {
                        0 -> {
                            AnalyticsTracker
                                .logEvent(this@IntroActivity, "Intro1_view")
                            binding.btnNext.click {
                                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                                AnalyticsTracker
                                    .logEvent(this@IntroActivity, "Intro1_next_click")

                            }
                        }

                        1 -> {
                            AnalyticsTracker
                                .logEvent(this@IntroActivity, "Intro2_view")

                            binding.btnNext.click {
                                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                                AnalyticsTracker
                                    .logEvent(this@IntroActivity, "Intro2_next_click")
                            }

                        }

                        2 -> {
                            AnalyticsTracker
                                .logEvent(this@IntroActivity, "Intro3_view")
                            // Pages 2 and 3 use tvNext instead of btnNext, because updateIndicator
                            // swaps which control is visible; the label becomes Get started only
                            // on page 3.
                            binding.tvNext.text = getString(R.string.next)
                            binding.tvNext.click {
                                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                                AnalyticsTracker
                                    .logEvent(this@IntroActivity, "Intro3_next_click")
                            }
                        }

                        3 -> {
                            AnalyticsTracker
                                .logEvent(this@IntroActivity, "mode_view")
                            binding.tvNext.text = getString(R.string.get_started)
                            binding.tvNext.click {
                                // These are the same four gates loadInterstitialAd checked, tested
                                // again at tap time; if the network has dropped since setup, the
                                // user goes straight to the main screen.
                                if (IsNetWork.haveNetworkConnectionUMP(this@IntroActivity) && ConstantIdAds.list_id_inter_intro.size>0
                                    && ConstantRemote.inter_intro && AdsPolicy.getInstance().canShowAds(
                                        this@IntroActivity)
                                ) {
                                    try {
                                        if (interstitialAd != null) {
                                            InterstitialAdManager.getInstance().showInterstitial(
                                                this@IntroActivity, interstitialAd,
                                                object : InterstitialCallback() {
                                                    // The ad manager calls this once the interstitial
                                                    // flow is over, so navigation waits until the ad is
                                                    // dismissed or skipped.
                                                    override fun onNextAction() {
                                                        goToMainScreen()
                                                    }
                                                }, true
                                            )
                                        } else {
                                            goToMainScreen()
                                        }
                                    } catch (e: Exception) {
                                        goToMainScreen()
                                    }
                                } else {
                                    goToMainScreen()
                                }

                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Example: for position 2 with theme 0, dot index 2 gets ic_intro_s and the other three get
     * ic_intro_sn; theme values other than 0 use the "2" drawables instead.
     */
    private fun updateIndicator(position: Int) {
        val modeTheme: Int =
            PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0)
        if (modeTheme == 0) {
            // The fixed range 0..3 matches the four dots set in setupViewPager.
            for (i in 0..3) {
                indicators!![i].setImageResource(
                    if (i == position) R.drawable.ic_intro_s else R.drawable.ic_intro_sn
                )
            }
        } else {
            for (i in 0..3) {
                indicators!![i].setImageResource(
                    if (i == position) R.drawable.ic_intro_s2 else R.drawable.ic_intro_sn2
                )
            }
        }
        // This runs before the new page's reveal is posted, so if the user moves from page 2 to
        // page 3 within 300 ms, showNativeIntro3 never runs and only the page 3 reveal remains.
        handler.removeCallbacksAndMessages(null)
        when (position) {
            // The first two pages center the dots and hide the loading placeholder and both ad
            // containers.
            0, 1 -> {
                binding.btnNext.show() ;binding.tvNext.makeInvisible()
                binding.llCircle.gravity = Gravity.CENTER
                binding.nativeLoad.makeInvisible()
                binding.nativeIntro3.makeInvisible()
                binding.nativeIntro4.makeInvisible()

            }

            2 -> {
                binding.btnNext.makeInvisible(); binding.tvNext.show()
                binding.llCircle.gravity = Gravity.START
                // These gates match loadNativeIntro3Ad, so a container whose load was never
                // started is not revealed.
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_native_intro3.size>0
                    && ConstantRemote.native_intro3 && AdsPolicy.getInstance()
                        .canShowAds(this)){
                    binding.nativeLoad.show()
                    // The placeholder shows for 300 ms. The container then appears holding
                    // whatever view the load callback has placed there by that time, which is
                    // empty if the load failed.
                    handler.postDelayed({ showNativeIntro3() }, 300)
                }
                else {
                    binding.nativeLoad.makeInvisible()
                    binding.nativeIntro3.makeInvisible()
                }
                binding.nativeIntro4.makeInvisible()

            }

            3 -> {
                binding.btnNext.makeInvisible(); binding.tvNext.show()
                binding.llCircle.gravity = Gravity.START
                // The page 3 ad is hidden first, so moving back and forth between pages 2 and 3
                // never leaves both ads visible.
                binding.nativeIntro3.makeInvisible()
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_native_intro4.size>0
                    && ConstantRemote.native_intro4 && AdsPolicy.getInstance()
                        .canShowAds(this)){
                    binding.nativeLoad.show()
                    handler.postDelayed({ showNativeIntro4() }, 300)
                }
                else {
                    binding.nativeLoad.makeInvisible()
                    binding.nativeIntro4.makeInvisible()
                }

            }
        }
    }

    /**
     * Reached only through the delayed post in updateIndicator, so removeCallbacksAndMessages can
     * cancel it.
     */
    private fun showNativeIntro3() {
        binding.nativeLoad.makeInvisible()
        binding.nativeIntro3.show()

    }
    private fun showNativeIntro4() {
        binding.nativeLoad.makeInvisible()
        binding.nativeIntro4.show()
    }

    private fun loadInterstitialAd() {
        // The null check keeps an already loaded ad from being replaced if this is called again.
        if (IsNetWork.haveNetworkConnectionUMP(this) && interstitialAd == null && ConstantIdAds.list_id_inter_intro.size > 0
            && ConstantRemote.inter_intro && AdsPolicy.getInstance().canShowAds(this))
            interstitialAd = InterstitialAdManager.getInstance().loadInterstitial(
                this, ConstantIdAds.list_id_inter_intro
            )
    }

    /**
     * On success, the small native layout is inflated, placed as the container's only child,
     * filled from the ad, and registered with AdsPolicy.trackView.
     */
    private fun loadNativeIntro3Ad() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_native_intro3.size > 0 && ConstantRemote.native_intro3 &&
                AdsPolicy.getInstance().canShowAds(this)) {
                AdmobManager.getInstance().loadNativeAd(
                    this, ConstantIdAds.list_id_native_intro3,
                    object : NativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView: NativeAdView = LayoutInflater.from(this@IntroActivity).
                                            inflate(R.layout.layout_native_show_small, null) as NativeAdView
                            // The container is cleared before the add, so a repeated load callback
                            // cannot stack two ad views.
                            binding.nativeIntro3.removeAllViews()
                            binding.nativeIntro3.addView(adView)
                            AdmobManager.getInstance().populateNativeAdView(nativeAd, adView)
                            AdsPolicy.trackView(adView,"IN")
                        }

                        // Emptying the container means a later reveal on page 2 shows no stale ad.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            binding.nativeIntro3.removeAllViews()
                        }
                    })
            } else binding.nativeIntro3.visibility = View.GONE
        } catch (e: Exception) {
            // Exceptions from the gate checks or the load request are logged and leave the
            // container empty instead of crashing the intro.
            e.printStackTrace()
            binding.nativeIntro3.removeAllViews()
        }
    }

    /**
     * This is the same load-and-fill flow as loadNativeIntro3Ad, aimed at the page 3 container and
     * its own ID list and remote flag.
     */
    private fun loadNativeIntro4Ad() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_native_intro4.size > 0 && ConstantRemote.native_intro4 &&
                AdsPolicy.getInstance().canShowAds(this)) {
                AdmobManager.getInstance().loadNativeAd(
                    this, ConstantIdAds.list_id_native_intro4,
                    object : NativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView: NativeAdView = LayoutInflater.from(this@IntroActivity).
                            inflate(R.layout.layout_native_show_small, null) as NativeAdView
                            binding.nativeIntro4.removeAllViews()
                            binding.nativeIntro4.addView(adView)
                            AdmobManager.getInstance().populateNativeAdView(nativeAd, adView)
                            AdsPolicy.trackView(adView,"IN")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            binding.nativeIntro4.removeAllViews()
                        }
                    })
            } else binding.nativeIntro4.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeIntro4.removeAllViews()
        }
    }

    private fun goToMainScreen() {
        AnalyticsTracker.logEvent(this@IntroActivity, "mode_start_click")
        val modeTheme: Int =
            PrefsHelper.getInt(this@IntroActivity, "IS_LIGHT_MODE", 0)
        // IS_LIGHT_MODE 0 forces light mode, 1 forces night mode, and any other stored value, for
        // example 2, follows the system setting.
        AppCompatDelegate.setDefaultNightMode(
            if (modeTheme == 0)
                AppCompatDelegate.MODE_NIGHT_NO
            else if (modeTheme == 1)
                AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )
        navigateTo(MainActivity::class.java, null)
        // Finishing after navigating removes the intro from the back stack, so Back in
        // MainActivity does not return here.
        finish()
    }

    override fun onBackPressed() {
        // Back leaves the whole task instead of stepping to the previous intro page.
        finishAffinity()
    }
}
