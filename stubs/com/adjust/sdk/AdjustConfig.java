// Stand-in for Adjust's AdjustConfig (com.adjust.sdk:adjust-android 4.x; its AAR does not download here): keeps what it is told.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel;
    String defaultTracker;
    boolean sendInBackground;

    /**
     * Checks neither the token nor the environment, unlike Adjust, which marks a bad config
     * invalid.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setDefaultTracker(String defaultTracker) {
        this.defaultTracker = defaultTracker;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }
}
