/*
 * Answers the export check by testing the app's own external files folder instead of asking for a
 * permission. isGranted runs exactly the same test.
 */
package utils

import android.content.Context
import android.os.Environment

object PermissionHelper {

    /**
     * The export writes into the app's own external files folder (getExternalFilesDir), which
     * needs no runtime permission on any version this app runs on (API 19 and later). What it does
     * need is that storage to be present and writable, so that is the check.
     */
    fun hasPermission(context: Context): Boolean {
        // A null folder means external storage is unavailable, and that counts as not allowed.
        val dir = context.getExternalFilesDir(null) ?: return false
        return Environment.getExternalStorageState(dir) == Environment.MEDIA_MOUNTED
    }

    fun isGranted(context: Context): Boolean = hasPermission(context)
}
