package consent;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;

/**
 * Manages consent for the application.
 *
 * <p>This class can be used to get consent information, and load and show forms.
 */
public final class ConsentManager {
    /**
     * Helper method that decides whether to show the user a consent form and shows the form if
     * necessary.
     */
    public static void showConsentFormIfRequired(@RecentlyNonNull Activity activity,
                                                 @RecentlyNonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        // If canRequestAds is already true, no form is loaded and the listener gets a null error
        // right away.
        if (zzc.zza(activity).zzb().canRequestAds()) {
            onConsentFormDismissedListener.onConsentFormDismissed(null);
            return;
        }

        // Comes from the same zzc.zza entry point that supplies the ConsentInformation checked
        // above.
        zzbq formLoader = zzc.zza(activity).zzc();
        zzct.zza();
        // Load a consent form and show it once loaded
        formLoader.zzb(

                new zzbg(activity, onConsentFormDismissedListener),
                // A load failure is passed to the dismissed listener
                onConsentFormDismissedListener::onConsentFormDismissed);
    }

    /** Provides access to a {@link ConsentInformation} instance. */
    @RecentlyNonNull
    public static ConsentInformation getConsentInformation(@RecentlyNonNull Context context) {
        // Uses the same zzc.zza(context).zzb() call that showConsentFormIfRequired checks, so both
        // work from one source.
        return zzc.zza(context).zzb();
    }

    /**
     * Loads a consent form.
     *
     * @param onConsentFormLoadSuccessListener Invoked when consent form load succeeds.
     * @param onConsentFormLoadFailureListener Invoked when consent form load fails.
     */
    public static void loadConsentForm(
            @RecentlyNonNull Context context,
            @RecentlyNonNull OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
            @RecentlyNonNull final OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        // Both listeners are handed on unchanged, and the load outcome decides which one is
        // invoked.
        zzbq formLoader = zzc.zza(context).zzc();
        formLoader.zzb(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
    }

    /** Called after load completes successfully. */
    public interface OnConsentFormLoadSuccessListener {

        /** Called when load completes successfully. */
        void onConsentFormLoadSuccess(@RecentlyNonNull ConsentForm consentForm);
    }

    /** Called after load completes unsuccessfully. */
    public interface OnConsentFormLoadFailureListener {

        /** Called when load fails. */
        void onConsentFormLoadFailure(@RecentlyNonNull FormError formError);
    }

}
