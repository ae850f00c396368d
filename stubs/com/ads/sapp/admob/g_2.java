// Stand-in for the ad wrapper's AdMob facade (no public artifact): an ad network with no ad to give.
package com.ads.sapp.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import adcallback.NativeAdCallback;
import callback.BannerCallback;

/**
 * Carries both the wrapper's letter names and the readable names the app's copies used. Every
 * native request fails with "no fill" on the main thread, as a network without ads answers, and
 * banners stay empty.
 */
public final class g_2 {
    /** AdMob's code for a request the network had no ad for. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private static final g_2 INSTANCE = new g_2();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private g_2() {
    }

    public static g_2 z() {
        return INSTANCE;
    }

    public static g_2 getInstance() {
        return INSTANCE;
    }

    /** Reports the failure under every failed-name of the callback. */
    public void Q(Context context, ArrayList<String> adIds, NativeAdCallback callback) {
        mainHandler.post(() -> {
            LoadAdError error = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
            callback.onAdFailedToLoad(error);
            callback.onNativeAdFailed(error);
            callback.d(error);
        });
    }

    public void loadNativeAd(Context context, ArrayList<String> adIds, NativeAdCallback callback) {
        Q(context, adIds, callback);
    }

    public void loadNative(Context context, ArrayList<String> adIds, NativeAdCallback callback) {
        Q(context, adIds, callback);
    }

    public void requestNativeAd(Context context, ArrayList<String> adIds, NativeAdCallback callback) {
        Q(context, adIds, callback);
    }

    /** Fills the ad view from a loaded ad; no ad is ever loaded here. */
    public void U(NativeAd nativeAd, NativeAdView adView) {
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        U(nativeAd, adView);
    }

    /** Banner at the activity's banner slot: no banner comes, the slot stays empty. */
    public void K(Activity activity, ArrayList<String> adIds) {
    }

    /** Collapsible banner ("bottom"): no banner comes, the slot stays empty. */
    public void O(Activity activity, ArrayList<String> adIds, String position) {
    }

    /** Splash banner: no banner to show, so it is closed at once and the splash moves on. */
    public void loadBannerSplash(Activity activity, ArrayList<String> adIds, ArrayList<String> driveIds,
                                 BannerCallback callback, int timeoutMs) {
        mainHandler.post(callback::onAdClosed);
    }

    /** Wrapper settings; without ads there is nothing for them to change. */
    public void X(boolean value) {
    }

    public void V(boolean value) {
    }

    public void W(int value) {
    }
}
