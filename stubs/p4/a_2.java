// Stand-in for the ad wrapper's base Application (no public artifact): holds the ad settings the app fills in.
package p4;

import android.app.Application;

public class a_2 extends Application {
    protected AdConfig a = new AdConfig();
    protected AdjustSettings b = new AdjustSettings();
}
