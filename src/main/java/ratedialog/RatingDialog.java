/*
 * Shows a star-rating dialog with a rate button and a not-now button, and logs analytics events
 * for showing, submitting and declining. Picking stars swaps the button label and the rating
 * image. Submitting sends low ratings to onSend and higher ones to onRate. Declining calls
 * onNotNow. Each button closes the dialog after its callback.
 */
package ratedialog;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import common.BaseDialog;
import base.ViewUtils;

import utils.AnalyticsTracker;

import app.binding.RatingDialogBinding;

import kotlin.Unit;

public final class RatingDialog extends BaseDialog<RatingDialogBinding> {

    private final Context context;
    private Function1<? super String, Unit> onSend;
    private Function0<Unit> onRate;
    private Function0<Unit> onNotNow;

    public RatingDialog(Context context, Boolean cancelable, Function1<? super String, Unit> onSend,
                        Function0<Unit> onRate, Function0<Unit> onNotNow) {
        // Boolean.TRUE.equals turns a null cancelable into false.
        super(context, Boolean.TRUE.equals(cancelable));
        this.context = context;
        this.onSend = onSend;
        this.onRate = onRate;
        this.onNotNow = onNotNow;
    }


    @Override
    protected RatingDialogBinding createBinding() {
        return RatingDialogBinding.inflate(getLayoutInflater());
    }


    @Override
    public void setupButtons() {
        TextView btnRateUs = getBinding().btnRateUs;
        ViewUtils.setOnClick(btnRateUs, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                // The rating text is logged first, and the same string is what onSend may receive.
                AnalyticsTracker.INSTANCE.logEventWithParam(context, "rate_submit", "rate_star", getRatingText());
                // Low ratings go to the feedback callback, high ones to the store rating callback
                if (getBinding().ratingBar.getRating() <= 3.0) {
                    // Every rating up to and including 3.0 lands here, including 0.0 when no star
                    // is set; for example, 3.0 sends "3.0". A rating of 3.5 or more calls onRate
                    // instead.
                    getOnSend().invoke(getRatingText());
                } else {
                    getOnRate().invoke();
                }
                // The dialog is closed only after the chosen callback returns.
                dismiss();
                return Unit.INSTANCE;
            }
        });


        TextView btnNotNow = getBinding().btnNotNow;
        ViewUtils.setOnClick(btnNotNow, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                AnalyticsTracker.INSTANCE.logEvent(context, "rate_not_now");
                // Runs the decline callback, then dismisses, whatever rating is currently set.
                getOnNotNow().invoke();
                dismiss();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void setupRatingListener() {
        // rate_show is logged each time this method runs, before the listener is attached.
        AnalyticsTracker.INSTANCE.logEvent(this.context, "rate_show");
        getBinding().ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Updates the label and image for the selected star value
                switch (String.valueOf(getBinding().ratingBar.getRating())) {
                    // Keys are String.valueOf of the float rating, so a whole star such as 1
                    // appears as "1.0".
                    case "1.0":
                        getBinding().btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        getBinding().ivRating.setImageResource(R.drawable.rating_1);
                        return;
                    case "2.0":
                        getBinding().btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        getBinding().ivRating.setImageResource(R.drawable.rating_2);
                        return;
                    case "3.0":
                        getBinding().btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        getBinding().ivRating.setImageResource(R.drawable.rating_3);
                        return;
                    case "4.0":
                        getBinding().btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        getBinding().ivRating.setImageResource(R.drawable.rating_4);
                        return;
                    case "5.0":
                        getBinding().btnRateUs.setText(context.getResources().getString(R.string.thank_you));
                        getBinding().ivRating.setImageResource(R.drawable.rating_5);
                        return;
                    // Anything that is not a whole star from 1 to 5, such as "0.0" or "2.5",
                    // restores the rate_us label and the rating_0 image.
                    default:
                        getBinding().btnRateUs.setText(context.getResources().getString(R.string.rate_us));
                        getBinding().ivRating.setImageResource(R.drawable.rating_0);
                        return;
                }
            }
        });
    }

    public final Function0<Unit> getOnNotNow() {
        return this.onNotNow;
    }

    public final Function0<Unit> getOnRate() {
        return this.onRate;
    }

    /**
     * The stored type accepts a String, so the unchecked cast to Function1<String, Unit> holds for
     * any callback passed to the constructor.
     */
    public final Function1<String, Unit> getOnSend() {
        return (Function1<String, Unit>) this.onSend;
    }

    /**
     * Converts the float to text, for example 4.0 to "4.0"; both the analytics event and onSend
     * use this form.
     */
    public final String getRatingText() {
        return String.valueOf(getBinding().ratingBar.getRating());
    }

}
