/*
 * Sets a horizontal gradient shader on a TextView's paint, spanning the text measured at call
 * time. Text changed later keeps the old width, and CLAMP repeats the end colours beyond it.
 */
package gradient

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object GradientApplier {

    /** Paints the text with the colours running left to right across the width of its current text. */
    fun applyGradient(textView: TextView, colors: IntArray) {
        val width = textView.paint.measureText(textView.text.toString())
        // Null positions spread the colours evenly; the array needs at least two.
        textView.paint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
        textView.invalidate()
    }
}
