// Stand-in for the ad wrapper's banner callback (no public artifact).
package callback;

public class BannerCallback {

    public void onAdClosed() {
    }
}
