// Stand-in for Adjust's LogLevel (com.adjust.sdk:adjust-android 4.x; its AAR does not download here).
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Only VERBOSE here, while Adjust's LogLevel has more levels.
     */
    VERBOSE
}
