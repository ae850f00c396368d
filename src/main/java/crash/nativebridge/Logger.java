/*
 * A single shared instance writes under one fixed tag. debug and info check Log.isLoggable first,
 * and the default level is INFO, so info messages pass while debug messages appear only after that
 * tag's level is lowered.
 */
package crash.nativebridge;

import android.util.Log;

/**
 * Writes to the Android log under one tag, each level only when the tag is loggable at it.
 */
public final class Logger {

    private static final Logger DEFAULT_LOGGER = new Logger("FirebaseCrashlytics");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void debug(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text);
        }
    }

    public void info(String text) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, text);
        }
    }
}
