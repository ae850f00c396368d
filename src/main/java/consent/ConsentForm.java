package consent;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

/** A consent form that can be shown to the user. */

public interface ConsentForm {

    /**
     * Shows the form to the user.
     *
     * @param onConsentFormDismissedListener Listener triggered after consent form is dismissed.
     */
    void show(@RecentlyNonNull Activity activity, @RecentlyNonNull OnConsentFormDismissedListener onConsentFormDismissedListener);

    /** Called after consent form is dismissed. */
    interface OnConsentFormDismissedListener {

        /**
         * Called when consent form is dismissed.
         *
         * @param formError the error, or {@code null} if there is none.
         */
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
