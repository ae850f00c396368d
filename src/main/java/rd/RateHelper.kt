/*
 * Stores the rated flag as an int in PrefsHelper's file and reads the launch count from
 * LocaleHelper's file.
 */
package rd

import android.content.Context
import utils.LocaleHelper
import utils.PrefsHelper

/** Whether the user has rated the app, and the launch count that decides when to ask. */
object RateHelper {
    private const val KEY_RATED = "IS_RATED"

    /**
     * Any stored value other than 1, or no value at all, counts as not rated.
     */
    fun isRated(context: Context): Boolean = PrefsHelper.getInt(context, KEY_RATED, 0) == 1

    fun setRated(context: Context) {
        PrefsHelper.putInt(context, KEY_RATED, 1)
    }

    /** The app's launch counter (1 = first launch). */
    fun getCount(context: Context): Int = LocaleHelper.getLaunchCount(context)
}
