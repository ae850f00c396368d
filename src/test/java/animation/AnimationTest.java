/*
 * Robolectric tests of three animation helpers in this package. They cover AnimationUtils' linear
 * interpolation and its clamped form, MatrixEvaluator's blending of two matrices, and
 * ChildrenAlphaProperty's getter and setter on a view group.
 */
package animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    @Test
    public void lerpExtrapolatesPastTheEnd() {
        assertEquals(15f, AnimationUtils.lerp(10f, 20f, 0.5f), 0f);
        // A fraction of 1.5 is not clamped: 10 + 1.5 · 10 = 25.
        assertEquals(25f, AnimationUtils.lerp(10f, 20f, 1.5f), 0f);
        // 0.32 lies at (0.32 − 0.2) / 0.4 = 0.3 within 0.2..0.6, and 5 + 0.3 · 5 = 6.5.
        assertEquals(6.5f, AnimationUtils.clampedLerp(5f, 10f, 0.2f, 0.6f, 0.32f), 1e-5f);
    }

    @Test
    public void matrixEvaluatorBlendsEveryValue() {
        Matrix end = new Matrix();
        end.setScale(3f, 5f);
        end.postTranslate(10f, 20f);
        float[] values = new float[9];
        new MatrixEvaluator().evaluate(0.5f, new Matrix(), end).getValues(values);
        // Halfway from the identity to scale (3, 5) with translation (10, 20) gives scale 2 and 3
        // and translation 5 and 10. These appear in Matrix's row-major order of nine values.
        assertArrayEquals(new float[] {2f, 0f, 5f, 0f, 3f, 10f, 0f, 0f, 1f}, values, 1e-5f);
    }

    @Test
    public void childrenAlphaIsKeptInATag() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        group.addView(child);
        // With nothing set yet, the property reads 1.
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25f);
        assertEquals(0.25f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        // The value set on the group also reached its child.
        assertEquals(0.25f, child.getAlpha(), 0f);
    }
}
