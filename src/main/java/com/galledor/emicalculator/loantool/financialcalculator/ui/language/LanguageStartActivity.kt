/*
 * Shows the first-run language picker. The language list is built with the device's language moved
 * to the front. A native ad is requested into the nativeLang container when the network, the ad
 * ids and a remote flag allow it. Tapping the top bar's right icon saves the chosen code through
 * LocaleHelper. The adapter callback only records the tapped code in currentLanguage, which
 * initData seeds with the device language; saving then routes to IntroActivity or MainActivity and
 * finishes this screen.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.language

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.ads.sapp.admob.g_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import com.galledor.emicalculator.loantool.financialcalculator.data.model.LanguageModel
import app.binding.LanguageStartBinding as ActivityLanguageStartBinding
import com.galledor.emicalculator.loantool.financialcalculator.ui.intro.IntroActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import adapter.LanguageAdapter
import base.BaseBindingActivity
import base.ViewUtils
import utils.AnalyticsTracker
import utils.LocaleHelper
import adcallback.NativeAdCallback
import java.util.Locale

class LanguageStartActivity :
    BaseBindingActivity<ActivityLanguageStartBinding>(ActivityLanguageStartBinding::inflate) {
    /**
     * Code that the save button stores; it starts as the device language in initData and each
     * adapter tap replaces it, so saving without a tap stores the device language.
     */
    private var currentLanguage: String? = null
    /**
     * Last toast shown, kept so that a new warning cancels the previous one instead of queueing
     * behind it.
     */
    private var toast: Toast? = null
    private var languages = mutableListOf<LanguageModel>()

    /**
     * Replaces the list object rather than clearing it, so an adapter given the old list would not
     * see these items; setupUi must hand the list to the adapter after this runs.
     */
    private fun loadLanguages() {
        languages = mutableListOf()
        val deviceLang = Locale.getDefault().language
        addLanguages(languages)

        // Move the device language to the top of the list
        for (i in languages.indices) {
            // The indices range is fixed at the start and the size never changes, because each
            // match adds one item and removes one. With [en, fr, vi] and device language vi, at
            // i=2 the add gives [vi, en, fr, vi] and removeAt(3) drops the old copy, leaving [vi,
            // en, fr].
            if (languages[i].code == deviceLang) {
                languages.add(0, languages[i])
                languages.removeAt(i + 1)
            }
        }
    }

    private fun loadNativeAd() {
        try {
            // The container is hidden when offline, or when the id list is empty or the remote
            // flag is off; a load failure or an exception only empties it and leaves it visible.
            if (IsNetWork.haveNetworkConnectionUMP(this)) {
                if (!ConstantIdAds.list_id_native_language
                        .isEmpty() && ConstantRemote.native_language
                ) {
                    g_2.z().Q(
                        this,
                        ConstantIdAds.list_id_native_language,
                        object : NativeAdCallback() {
                            override fun l(nativeAd: NativeAd) {
                                // Inflated without a parent, then swapped in as the container's
                                // only child.
                                val adView = LayoutInflater.from(this@LanguageStartActivity)
                                    .inflate(R.layout.layout_native_show_large, null) as NativeAdView
                                binding.nativeLang.removeAllViews()
                                binding.nativeLang.addView(adView)
                                g_2.z()
                                    .U(nativeAd, adView)
                            }

                            override fun d(loadAdError: LoadAdError?) {
                                binding.nativeLang.removeAllViews()
                            }
                        })
                } else {
                    binding.nativeLang.visibility = View.GONE
                }
            } else {
                binding.nativeLang.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeLang.removeAllViews()
        }
    }

    private fun goToNextScreen() {
        AnalyticsTracker.logEvent(this, "language_fo_save_click")
        // The first launch always goes to the intro; later launches show it only when the remote
        // show_intro flag is set.
        if (LocaleHelper.getLaunchCount(this@LanguageStartActivity) == 1) {
            openActivity(IntroActivity::class.java, null)
        } else {
            if (ConstantRemote.show_intro) {
                openActivity(IntroActivity::class.java, null)
            } else {
                openActivity(MainActivity::class.java, null)
            }
        }
        // Finishing removes the picker from the back stack, so Back on the next screen does not
        // return here.
        finish()
    }

    override fun setupUi() {
        loadNativeAd()
        AnalyticsTracker.logEvent(this, "language_fo_open")
        binding.topBar.tvTitle.text = getString(R.string.language)
        val languageAdapter = LanguageAdapter { selectedCode: String ->
            currentLanguage = selectedCode
        }
        languageAdapter.setItems(languages)
        binding.rcvLangStart.adapter = languageAdapter
    }

    override fun initData() {
        super.initData()
        loadLanguages()
        currentLanguage = Locale.getDefault().language
    }

    override fun onBackPressed() {
        // Back closes every activity in the task, so the app exits from the picker instead of
        // returning to whatever launched it.
        finishAffinity()
    }

    override fun setupListeners() {
        ViewUtils.setClickListener(binding.topBar.ivRight) {
            // Saving depends on some LanguageModel in the list having isActive set, not on
            // currentLanguage, which is never null after initData.
            val isAnyLanguageActive = languages.any { it.isActive }
            if (isAnyLanguageActive) {
                LocaleHelper.save(this, currentLanguage)
                goToNextScreen()
            } else {
                if (toast != null) {
                    toast!!.cancel()
                }
                toast = Toast.makeText(
                    this@LanguageStartActivity,
                    getString(R.string.please_choose_a_language),
                    Toast.LENGTH_SHORT
                )
                toast!!.show()
            }
        }
    }
}
