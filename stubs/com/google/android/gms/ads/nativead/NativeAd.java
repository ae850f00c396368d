// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads): a loaded native ad; none is ever loaded here.
package com.google.android.gms.ads.nativead;

/**
 * Lacks the SDK's getters, such as getHeadline.
 */
public abstract class NativeAd {
}
