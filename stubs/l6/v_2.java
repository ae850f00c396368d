// Stand-in for an SDK start-up call the ad wrapper makes (no public artifact); nothing to start here.
package l6;

import android.content.Context;

public final class v_2 {
    private v_2() {
    }

    public static void M(Context context) {
    }
}
