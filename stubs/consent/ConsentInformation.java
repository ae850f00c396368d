// Stand-in for the User Messaging Platform's ConsentInformation (com.google.android.ump, not served): the user's consent state.
package consent;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

/**
 * Unlike the library's interface, it has no reset or privacy-options status, and ConsentStatus is
 * a constants class, not an annotation.
 */
public interface ConsentInformation {

    /** Asks for the consent state that applies to this user; the result comes through a listener. */
    void requestConsentInfoUpdate(@RecentlyNonNull Activity activity,
                                  @RecentlyNonNull ConsentRequestParameters params,
                                  @RecentlyNonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                  @RecentlyNonNull OnConsentInfoUpdateFailureListener onFailure);

    /** One of {@link ConsentStatus}. */
    int getConsentStatus();

    boolean isConsentFormAvailable();

    /** Whether ads may be requested under the current consent state. */
    boolean canRequestAds();

    /** The consent states. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@RecentlyNonNull FormError formError);
    }
}
