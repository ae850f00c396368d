// Stand-in for the ad wrapper's ad policy (no public artifact): no ads may be shown, ad views need no tag.
package adpolicy;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * Carries both the wrapper's letter names (e() for the instance, k for the gate, a for the tag)
 * and the readable names the app's copies used. Every gate answers false, so screens hide their
 * ad slots and go on without ads.
 */
public final class AdsPolicy {
    private static final AdsPolicy INSTANCE = new AdsPolicy();

    private AdsPolicy() {
    }

    public static AdsPolicy getInstance() {
        return INSTANCE;
    }

    public static AdsPolicy e() {
        return INSTANCE;
    }

    public boolean k(Context context) {
        return false;
    }

    public boolean canShowAds(Context context) {
        return k(context);
    }

    public boolean isAllowed(Context context) {
        return k(context);
    }

    public boolean canShowAd(Context context) {
        return k(context);
    }

    public boolean isAdsEnabled(Context context) {
        return k(context);
    }

    public boolean canRequestAds(Context context) {
        return k(context);
    }

    public boolean canShowNative(Context context) {
        return k(context);
    }

    /** Checks the policy for the given drive ids; with no ads there is nothing to check. */
    public void checkPolicy(Activity activity, ArrayList<String> driveIds, boolean isSplash) {
    }

    /** Tags a shown native ad view with its placement ("OT", "IN"); no ad view is ever shown here. */
    public static void a(NativeAdView adView, String placement) {
    }

    public static void trackView(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void tagView(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void trackImpression(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void tagAdView(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void styleNativeAd(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void markNativeView(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void tagNativeAd(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void setupAdView(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void configureNativeAdView(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void decorateAdView(NativeAdView adView, String placement) {
        a(adView, placement);
    }

    public static void trackNativeView(NativeAdView adView, String placement) {
        a(adView, placement);
    }
}
