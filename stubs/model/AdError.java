// Stand-in for the ad wrapper's ad error (no public artifact): why an interstitial failed; never raised here.
package model;

public class AdError {
}
