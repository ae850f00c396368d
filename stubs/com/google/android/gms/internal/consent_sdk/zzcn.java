// Stand-in for the User Messaging Platform's internal device info (com.google.android.ump, not served).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class zzcn {
    private zzcn() {
    }

    /**
     * This device's test id: the upper-case MD5 of its ANDROID_ID, the form that
     * ConsentDebugSettings.Builder.addTestDeviceId expects.
     */
    public static String zza(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the SDK runs in its own debug mode; it never does here. */
    public static boolean zzb() {
        return false;
    }
}
