// Stand-in for the ad wrapper's loaded interstitial (no public artifact); none is ever loaded here.
package o4;

public final class InterstitialAd {
    private InterstitialAd() {
    }
}
