// Stand-in for Adjust's attribution SDK entry point (com.adjust.sdk:adjust-android 4.x; its AAR does not download here): keeps what it is told and sends nothing.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean enabled = true;
    private static boolean resumed;

    private Adjust() {
    }

    /**
     * Only keeps the config, unlike Adjust, whose onCreate starts the SDK.
     */
    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /** Session tracking: the app reports each activity's resume and pause. */
    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
