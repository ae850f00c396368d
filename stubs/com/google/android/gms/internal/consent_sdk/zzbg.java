// Stand-in for the User Messaging Platform's internal load-then-show step (com.google.android.ump, not served).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentForm;
import consent.ConsentManager;

/** Shows a consent form as soon as it has loaded; the dismissal goes to the given listener. */
public final class zzbg implements ConsentManager.OnConsentFormLoadSuccessListener {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener onDismissed;

    public zzbg(Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed) {
        this.activity = activity;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, onDismissed);
    }
}
