// Stand-in for the old support library's ViewCompat (not on Maven Central), which hellocharts calls; it hands on to the framework View.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
