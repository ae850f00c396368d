// Stand-in for the ad wrapper's open-app ad manager (no public artifact): no open-app or resume ad is ever shown.
package com.ads.sapp.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import adcallback.NativeAdCallback;

/**
 * Carries both the wrapper's letter names and the readable names. With no resume ad to show, the
 * switches that allow or block it have nothing to act on.
 */
public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppOpenManager() {
    }

    public static AppOpenManager G() {
        return INSTANCE;
    }

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void A(Class<?> activityClass) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        A(activityClass);
    }

    public void z() {
    }

    public void disableAppResume() {
        z();
    }

    public void C() {
    }

    public void enableAppResume() {
        C();
    }

    /** No open-app ad to show: the ad counts as closed at once, so the splash moves on. */
    public void loadOpenAppAdSplash(Activity activity, ArrayList<String> adIds, boolean showWhenLoaded,
                                    NativeAdCallback callback) {
        if (callback != null) {
            mainHandler.post(callback::onAdClosed);
        }
    }

    public void releaseSplash() {
    }
}
