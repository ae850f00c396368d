/*
 * Static helpers for animations: shared interpolator instances plus linear interpolation between
 * two values. clampedLerp maps a sub-range of the overall fraction onto a full lerp, and lerpInt
 * rounds the result for integer properties.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class AnimationUtils {

  /**
   * Interpolators are stateless, so one shared instance of each can serve every animation.
   */
  public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
  public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
  public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
  public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

  /**
   * Fraction is not clamped: lerp(10, 20, 0.25) gives 12.5, while 1.5 gives 25.
   */
  public static float lerp(float startValue, float endValue, float fraction) {
    return startValue + (fraction * (endValue - startValue));
  }

  /**
   * Returns the value at fraction, animating only while fraction lies between startFraction and
   * endFraction and holding the end values outside that window.
   */
  public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
    // When startFraction equals endFraction, the two guards cover every fraction, so the division
    // below never runs with a zero divisor.
    if (fraction <= startFraction) {
      return startValue;
    }
    if (fraction >= endFraction) {
      return endValue;
    }
    // For example, clampedLerp(0, 100, 0.2, 0.6, 0.4) rescales (0.4 - 0.2) / 0.4 to 0.5 and
    // returns 50.
    return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
  }

  public static int lerpInt(int startValue, int endValue, float fraction) {
    // The difference is rounded, not the sum: lerpInt(0, 10, 0.26) gives round(2.6) = 3.
    return startValue + Math.round(fraction * (endValue - startValue));
  }
}
