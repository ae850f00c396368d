// Stand-in for the ad wrapper's interstitial manager (no public artifact): an ad network with no ad to give.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import o4.InterstitialAd;
import p4.AdConfig;

/**
 * Carries both the wrapper's letter names and the readable names the app's copies used. Loads
 * give no ad (null), so screens open their target directly; a show hands on at once through
 * onNextAction.
 */
public final class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager d() {
        return INSTANCE;
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    /** Start-up with the application's ad settings; nothing to set up without ads. */
    public void f(Context context, AdConfig config, Boolean testMode) {
    }

    public InterstitialAd loadInterstitial(Activity activity, ArrayList<String> adIds) {
        return null;
    }

    public InterstitialAd loadAd(Activity activity, ArrayList<String> adIds) {
        return loadInterstitial(activity, adIds);
    }

    public InterstitialAd loadInterstitialAds(Activity activity, ArrayList<String> adIds) {
        return loadInterstitial(activity, adIds);
    }

    public void showInterstitial(Activity activity, InterstitialAd ad, InterstitialCallback callback,
                                 boolean reload) {
        mainHandler.post(callback::onNextAction);
    }

    public void showAd(Activity activity, InterstitialAd ad, InterstitialCallback callback, boolean reload) {
        showInterstitial(activity, ad, callback, reload);
    }

    public void showInterstitialAd(Activity activity, InterstitialAd ad, InterstitialCallback callback,
                                   boolean reload) {
        showInterstitial(activity, ad, callback, reload);
    }

    /** Load-and-show (splash): no ad comes within the timeout, so the caller moves on at once. */
    public void show(Activity activity, ArrayList<String> adIds, int timeoutMs, int delayMs,
                     InterstitialCallback callback) {
        mainHandler.post(callback::onNextAction);
    }
}
