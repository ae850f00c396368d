// Stand-in for the ad wrapper's ad settings (no public artifact), which the application fills in before the ads start.
package p4;

/** The letters are the wrapper's own setter names. No ad is served here, so nothing reads the values. */
public class AdConfig {

    public void l(int value) {
    }

    public void m(Boolean value) {
    }

    public void i(String resumeAdId) {
    }

    public void j(AdjustSettings adjustSettings) {
    }

    public void k(int value) {
    }
}
