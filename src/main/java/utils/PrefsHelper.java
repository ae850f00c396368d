/*
 * Static int get and put over one private SharedPreferences file, opened by name on every call.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: theme mode, currency unit, record id counter and consent state
 * are all ints stored under their own keys.
 */
public final class PrefsHelper {

    private static final String PREFS_NAME = "emi_calculator_prefs";

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Returns defaultValue when the key has never been written.
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes in the background; a getInt that follows already sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }
}
