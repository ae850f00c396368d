package consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.consent_sdk.zzcn;

import java.util.ArrayList;
import java.util.List;

/** Debug settings used for testing. */
public class ConsentDebugSettings {

    /**
     * Holds the value computed in build, not the raw value passed to setDebugEnabled.
     */
    private final boolean debugEnabled;

    private final int debugGeography;

    /** A builder to create an instance of {@link ConsentDebugSettings}. */
    public static class Builder {

        private final Context appContext;

        /**
         * Duplicate IDs do no harm, because build only checks membership with contains.
         */
        private final List<String> testDeviceIds = new ArrayList<>();

        /**
         * Stays 0 unless setDebugGeography is called, and any int is stored unchecked.
         */
        private int debugGeography = 0;

        private boolean debugEnabled;

        /**
         * Default constructor.
         *
         * @param context The current Activity or application context.
         */
        public Builder(@RecentlyNonNull Context context) {
            // Keeps only the application context, so an Activity passed in is not held by the
            // builder.
            appContext = context.getApplicationContext();
        }

        /** Sets the debug geography to the value provided. */
        @RecentlyNonNull
        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        /** Adds a test device ID. */
        @RecentlyNonNull
        public Builder addTestDeviceId(@RecentlyNonNull String deviceId) {
            testDeviceIds.add(deviceId);
            return this;
        }

        /** Sets whether debug is enabled. */
        @RecentlyNonNull
        @KeepForSdk
        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        /**
         * Constructs the Debug Settings specified by other method calls in this builder.
         *
         * @return Instance of Debug Settings.
         */
        @RecentlyNonNull
        public ConsentDebugSettings build() {
            // Debug mode is on when the SDK reports it, when this device is one of the
            // added test devices, or when it was enabled in this builder
            boolean debugModeEnabled = zzcn.zzb()
                    || testDeviceIds.contains(zzcn.zza(appContext))
                    || debugEnabled;

            return new ConsentDebugSettings(debugModeEnabled, this);
        }
    }

    /**
     * The flag comes from build, so a matching test device turns debug on even after
     * setDebugEnabled(false).
     */
    private ConsentDebugSettings(boolean debugEnabled, Builder builder) {
        this.debugEnabled = debugEnabled;
        debugGeography = builder.debugGeography;
    }

    /** Get the debug geography type. */
    public int getDebugGeography() {
        return debugGeography;
    }

    /** Get whether or not debug is enabled. */
    public boolean isDebugEnabled() {
        return debugEnabled;
    }
}
