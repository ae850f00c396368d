/*
 * Writes every event to logcat at debug level under one tag. The context argument is accepted but
 * never read. The three named variants all forward to the four-argument logEvent, so they produce
 * identical output.
 */
package utils

import android.content.Context
import android.util.Log

/**
 * Records screen and click events. No analytics library is part of the app, so each event goes to
 * the Android log with its parameter. The context may be null: RatingDialog logs from its
 * constructor, before its own context field is set.
 */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    fun logEvent(context: Context?, event: String) {
        Log.d(TAG, event)
    }

    fun logEvent(context: Context?, event: String, key: String, value: String) {
        // For example, logEvent(null, "tap", "id", "5") logs "tap {id=5}".
        Log.d(TAG, "$event {$key=$value}")
    }

    fun logEventWithParam(context: Context?, event: String, key: String, value: String) =
        logEvent(context, event, key, value)

    fun logEventWithValue(context: Context?, event: String, key: String, value: String) =
        logEvent(context, event, key, value)

    fun logEventWithParams(context: Context?, event: String, key: String, value: String) =
        logEvent(context, event, key, value)
}
