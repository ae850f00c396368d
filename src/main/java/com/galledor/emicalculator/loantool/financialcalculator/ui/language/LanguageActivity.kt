/*
 * Builds the language list, marks the saved or device language, and lets the adapter's callback
 * change currentLanguage. Only the check icon commits that choice through LocaleHelper and reports
 * RESULT_OK. The back icon leaves without saving and without setting a result. The list and
 * currentLanguage are filled in initData, and the adapter and the check icon then read them.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.language

import android.app.Activity
import adapter.LanguageAdapter
import app.binding.LanguageBinding
import base.BaseBindingActivity
import base.ViewUtils
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.data.model.LanguageModel
import utils.LocaleHelper
import java.util.Locale

/**
 * Language choice from the settings. The saved language starts marked; the check icon saves the
 * marked one, applies it and reports RESULT_OK, so MainActivity rebuilds its pages in it.
 */
class LanguageActivity : BaseBindingActivity<LanguageBinding>(LanguageBinding::inflate) {
    private var currentLanguage: String? = null
    private val languages = mutableListOf<LanguageModel>()

    override fun initData() {
        super.initData()
        // With no saved language the device's code is used. For example, "fr" marks French. A code
        // that matches no entry leaves every row unmarked.
        currentLanguage = LocaleHelper.getLanguage(this) ?: Locale.getDefault().language
        addLanguages(languages)
        for (language in languages) {
            language.isActive = language.code == currentLanguage
        }
    }

    override fun setupUi() {
        binding.viewTop.tvTitle.text = getString(R.string.language)
        // The callback only records the code; nothing is saved until the check icon is tapped.
        val languageAdapter = LanguageAdapter { selectedCode: String ->
            currentLanguage = selectedCode
        }
        languageAdapter.setItems(languages)
        binding.rcvLang.adapter = languageAdapter
    }

    override fun setupListeners() {
        ViewUtils.setClickListener(binding.viewTop.ivLeft) {
            onBackPressed()
        }
        ViewUtils.setClickListener(binding.viewTop.ivRight) {
            // This saves even when the choice is unchanged, so confirming the current language
            // still reports RESULT_OK.
            LocaleHelper.save(this, currentLanguage)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
