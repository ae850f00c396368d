// Stand-in for the ad wrapper's native-ad callback (no public artifact); every name the app's variants use.
package adcallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callers override the one name their variant used; the ad wrapper calls every name of a kind,
 * so each override is reached. Parameters carry no nullability, so Kotlin overrides may take
 * them as nullable or not.
 */
public abstract class NativeAdCallback {

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdLoaded(NativeAd nativeAd) {
    }

    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
    }

    public void l(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onNativeAdFailed(LoadAdError error) {
    }

    public void d(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
