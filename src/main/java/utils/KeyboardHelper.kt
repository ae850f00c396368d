/*
 * Three unrelated helpers: hiding the soft keyboard, reading the picker's "MM/yyyy" text as epoch
 * milliseconds, and rounding a percentage to two decimals.
 */
package utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

object KeyboardHelper {

    /** Closes the soft keyboard of whichever view of the activity holds it. */
    fun hideKeyboard(activity: Activity) {
        // Falls back to the window's root view when nothing has focus, so a window token is still
        // available.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 sets no restriction, so the keyboard is hidden however it was opened.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** "MM/yyyy" as the start-date picker gives it, read as the first day of that month. */
    fun parseDateMillis(text: String): Long = SimpleDateFormat("MM/yyyy").parse(text)!!.time

    /** Two decimals, as the other percentages on screen are shown. */
    fun roundPercent(percent: Float): Float = (percent * 100f).roundToInt() / 100f
}
