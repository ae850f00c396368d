/*
 * Appends eight entries in display order, each with a display name, a lowercase code and isActive
 * false; callers mark the active entry afterwards. Calling it twice on one list adds every entry
 * twice.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.language

import com.galledor.emicalculator.loantool.financialcalculator.data.model.LanguageModel

/** The languages both language screens offer, none active yet. */
fun addLanguages(languages: MutableList<LanguageModel>) {
    languages.add(LanguageModel("English", "en", false))
    languages.add(LanguageModel("China", "zh", false))
    languages.add(LanguageModel("French", "fr", false))
    languages.add(LanguageModel("German", "de", false))
    languages.add(LanguageModel("Hindi", "hi", false))
    // Locale reports Indonesian as the legacy code "in", so this entry uses that code to match
    // the device language.
    languages.add(LanguageModel("Indonesia", "in", false))
    languages.add(LanguageModel("Portuguese", "pt", false))
    languages.add(LanguageModel("Spanish", "es", false))
}
