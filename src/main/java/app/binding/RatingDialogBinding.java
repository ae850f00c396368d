/*
 * Gives typed access to dialog_rating's four views. Both inflate paths end in bind, which checks
 * btn_not_now, btn_rate_us, iv_rating and rating_bar in that order and throws on the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * Binding for dialog_rating: the stars, the picture that follows them and the two buttons.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Private, so instances come only from bind, and every field is a view that was found.
   */
  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNotNow, @NonNull TextView btnRateUs, @NonNull ImageView ivRating, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRateUs = btnRateUs;
    this.ivRating = ivRating;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is a separate step, so the returned root is the
    // dialog's LinearLayout.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_not_now;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.iv_rating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Fails with ClassCastException when dialog_rating's root is not a LinearLayout, even if all
      // four views are present.
      return new RatingDialogBinding((LinearLayout) rootView, btnNotNow, btnRateUs, ivRating, ratingBar);
    }
    // Only reached through a break. id names the first view that is absent, for example iv_rating
    // when both iv_rating and rating_bar are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
