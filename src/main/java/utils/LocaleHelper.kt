/*
 * Every call opens the same private SharedPreferences file by name. Writes use apply, so they
 * reach disk later, but later reads in the same process already see them. applyLocale changes both
 * the JVM default locale and the activity's resource configuration, so formatting and string
 * lookup both follow the saved code. countLaunch reads the counter and writes it back incremented.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * The chosen language and the launch counter, in one preferences file. save writes the code that
 * getLanguage and applyLocale read; getLaunchCount reads the counter that
 * countLaunch raises once per application start (1 = first launch, 0 = not counted yet).
 */
object LocaleHelper {
    private const val PREFS_NAME = "locale_prefs"
    private const val KEY_LANGUAGE = "LANGUAGE_CODE"
    private const val KEY_LAUNCH_COUNT = "LAUNCH_COUNT"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Stores the choice; from a screen it also takes effect at once, so what opens next shows it. */
    fun save(context: Context, languageCode: String?) {
        prefs(context).edit().putString(KEY_LANGUAGE, languageCode).apply()
        // Other contexts only store the code; it takes effect at the next applyLocale call.
        if (context is Activity) applyLocale(context)
    }

    fun getLanguage(context: Context): String? = prefs(context).getString(KEY_LANGUAGE, null)

    /** Puts the saved language into the activity's resources; without a saved one the device language stays. */
    fun applyLocale(activity: Activity) {
        val languageCode = getLanguage(activity) ?: return
        // The locale is built from the bare language code, such as "pt", with no country part.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        // Copies the current configuration so that only the locale changes.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun countLaunch(context: Context) {
        // With no stored value the read gives 0, so the first call stores 1.
        prefs(context).edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount(context) + 1).apply()
    }

    fun getLaunchCount(context: Context): Int = prefs(context).getInt(KEY_LAUNCH_COUNT, 0)
}
