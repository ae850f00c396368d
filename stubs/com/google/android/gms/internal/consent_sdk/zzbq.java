// Stand-in for the User Messaging Platform's internal consent-form loader (com.google.android.ump, not served).
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import consent.ConsentManager;
import consent.FormError;

/** With consent not required there is no form to load, so every load fails, as the platform's does. */
public final class zzbq {
    /** The platform's code for an operation that does not apply in the current state. */
    private static final int INVALID_OPERATION = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    zzbq() {
    }

    public void zzb(ConsentManager.OnConsentFormLoadSuccessListener onSuccess,
                    ConsentManager.OnConsentFormLoadFailureListener onFailure) {
        mainHandler.post(() -> onFailure.onConsentFormLoadFailure(
                new FormError(INVALID_OPERATION, "No available form can be built.")));
    }
}
