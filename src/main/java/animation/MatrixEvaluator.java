/*
 * Interpolates two matrices element by element for property animations, reusing its arrays and
 * result matrix on every call.
 */
package animation;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

  private final float[] startValues = new float[9];
  private final float[] endValues = new float[9];

  private final Matrix result = new Matrix();

  @Override // android.animation.TypeEvaluator
  @NonNull
  public Matrix evaluate(float fraction, @NonNull Matrix startMatrix, @NonNull Matrix endMatrix) {
    // Both arrays are reloaded on each call because the loop overwrites endValues with the blended
    // result.
    startMatrix.getValues(this.startValues);
    endMatrix.getValues(this.endValues);
    for (int i = 0; i < 9; i++) {
      this.endValues[i] = this.startValues[i] + ((this.endValues[i] - this.startValues[i]) * fraction);
    }
    // The same Matrix instance comes back from every call, so a caller that keeps a result must
    // copy it before the next evaluate. For example, scale 1 to 3 at fraction 0.5 gives 2.
    this.result.setValues(this.endValues);
    return this.result;
  }
}
