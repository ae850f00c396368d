/*
 * Animatable property that fades every direct child of a ViewGroup together. The current value is
 * stored in a view tag, so get returns whatever was last set.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

  @Override // android.util.Property
  @NonNull
  public Float get(@NonNull ViewGroup viewGroup) {
    // The tag is the only record of the value: before any set, get reports fully opaque 1.0.
    Float alpha = (Float) viewGroup.getTag(R.id.children_alpha_tag);
    if (alpha != null) {
      return alpha;
    }
    return 1.0f;
  }

  @Override // android.util.Property
  public void set(@NonNull ViewGroup viewGroup, @NonNull Float alpha) {
    float floatValue = alpha.floatValue();
    // Only children present now are changed; a child added later keeps its own alpha until set
    // runs again.
    viewGroup.setTag(R.id.children_alpha_tag, floatValue);
    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      viewGroup.getChildAt(i).setAlpha(floatValue);
    }
  }

  private ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }
}
