/*
 * Gives typed, non-null access to six TextViews under a LinearLayout root, whose ids form a left
 * set and a right set of three. bind looks them up by id, and the private constructor stores them
 * under different names. Left 01, 02 and 03 become tvEmi1, tvInterest1 and tvTotalPayment1; right
 * 01, 02 and 03 become tvEmi2, tvInterest2 and tvTotalPayment2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

public final class ValueRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmi1;

  @NonNull
  public final TextView tvInterest1;

  @NonNull
  public final TextView tvTotalPayment1;

  @NonNull
  public final TextView tvEmi2;

  @NonNull
  public final TextView tvInterest2;

  @NonNull
  public final TextView tvTotalPayment2;

  /**
   * Argument order must match the call in bind: the three left views first, then the three right
   * views. Each is stored under the field for its position.
   */
  private ValueRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValLeft01,
      @NonNull TextView tvValLeft02, @NonNull TextView tvValLeft03, @NonNull TextView tvValRight01,
      @NonNull TextView tvValRight02, @NonNull TextView tvValRight03) {
    this.rootView = rootView;
    this.tvEmi1 = tvValLeft01;
    this.tvInterest1 = tvValLeft02;
    this.tvTotalPayment1 = tvValLeft03;
    this.tvEmi2 = tvValRight01;
    this.tvInterest2 = tvValRight02;
    this.tvTotalPayment2 = tvValRight03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run left 01 to 03, then right 01 to 03. If only tv_val_right_02 is absent, all left
    // views and right 01 are found first, and the exception names tv_val_right_02.
    missingId: {
      id = R.id.tv_val_left_01;
      TextView tvValLeft01 = ViewBindings.findChildViewById(rootView, id);
      if (tvValLeft01 == null) {
        break missingId;
      }

      id = R.id.tv_val_left_02;
      TextView tvValLeft02 = ViewBindings.findChildViewById(rootView, id);
      if (tvValLeft02 == null) {
        break missingId;
      }

      id = R.id.tv_val_left_03;
      TextView tvValLeft03 = ViewBindings.findChildViewById(rootView, id);
      if (tvValLeft03 == null) {
        break missingId;
      }

      id = R.id.tv_val_right_01;
      TextView tvValRight01 = ViewBindings.findChildViewById(rootView, id);
      if (tvValRight01 == null) {
        break missingId;
      }

      id = R.id.tv_val_right_02;
      TextView tvValRight02 = ViewBindings.findChildViewById(rootView, id);
      if (tvValRight02 == null) {
        break missingId;
      }

      id = R.id.tv_val_right_03;
      TextView tvValRight03 = ViewBindings.findChildViewById(rootView, id);
      if (tvValRight03 == null) {
        break missingId;
      }

      // All six children are known to be non-null here, which is what the @NonNull fields rely on.
      // The cast requires a LinearLayout root.
      return new ValueRowBinding((LinearLayout) rootView, tvValLeft01, tvValLeft02, tvValLeft03,
          tvValRight01, tvValRight02, tvValRight03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
