// Stand-in for the User Messaging Platform's internal entry point (com.google.android.ump, not served): consent is not required here.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentInformation;
import consent.ConsentRequestParameters;

/** zza(context) gives the SDK's component holder: zzb() the consent state, zzc() the form loader. */
public final class zzc {
    private static final zzc INSTANCE = new zzc();

    private final ConsentInformation consentInformation = new NotRequiredConsentInformation();
    private final zzbq formLoader = new zzbq();

    private zzc() {
    }

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }

    public zzbq zzc() {
        return formLoader;
    }

    /** The answer for a user whom no consent rule applies to: nothing to ask, ads may be requested. */
    private static final class NotRequiredConsentInformation implements ConsentInformation {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Succeeds without asking any server, whereas the User Messaging Platform fetches the
            // user's consent state.
            mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            // Fixed here, while the platform reports its last update's status, which may be
            // REQUIRED.
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }
    }
}
