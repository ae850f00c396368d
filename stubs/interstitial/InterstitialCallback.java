// Stand-in for the ad wrapper's interstitial callback (no public artifact); every name the app's variants use.
package interstitial;

import model.AdError;

public class InterstitialCallback {

    public void onNextAction() {
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }
}
