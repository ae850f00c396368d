/*
 * Rounds a Double to the nearest whole number and returns it as a Float.
 */
package ng

import kotlin.math.roundToInt

object NumberUtils {

    /** Rounds to the nearest whole number, as a Float so a later division keeps its decimals. */
    fun roundToFloat(value: Double): Float = value.roundToInt().toFloat()
}
