/*
 * A static-only holder whose single call adds one to the launch counter kept by LocaleHelper.
 */
package rd;

import android.content.Context;

import utils.LocaleHelper;

/**
 * The application's per-start hook (MyApplication.onCreate): counts the launch, so the splash and
 * the language screen can tell the first launches from later ones.
 */
public final class h_2 {

    /**
     * The private constructor means no instance is ever created.
     */
    private h_2() {
    }

    public static void d(Context context) {
        LocaleHelper.INSTANCE.countLaunch(context);
    }
}
