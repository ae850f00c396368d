// Stand-in for the User Messaging Platform's internal pre-show step (com.google.android.ump, not served).
package com.google.android.gms.internal.consent_sdk;

public final class zzct {
    private zzct() {
    }

    /** Runs before a consent form is loaded to be shown; no form exists here, so there is nothing to prepare. */
    public static void zza() {
    }
}
