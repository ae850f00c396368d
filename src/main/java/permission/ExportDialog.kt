/*
 * Builds a two-button alert. Cancel closes it. Settings runs the caller's callback and leaves the
 * alert open.
 */
package permission

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.galledor.emicalculator.loantool.financialcalculator.R

/**
 * Export is not allowed yet: Settings runs func (the screen opens the app's settings page) and
 * leaves the prompt open; the screen closes it on return once the permission is granted.
 */
class ExportDialog(context: Context, cancelable: Boolean, private val func: () -> Unit) : AlertDialog(context) {

    init {
        setCancelable(cancelable)
        setMessage(context.getString(R.string.sorry_we_are_can_not_export_data_to_file))
        // The empty handler still closes the dialog, because AlertDialog dismisses after any
        // button listener it was given.
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
        // The button is registered here so that getButton can return it once the dialog is shown;
        // the show listener then replaces its click handling.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.settings)) { _, _ -> }
        // A listener of its own on the button keeps AlertDialog from closing on the click.
        setOnShowListener { getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { func() } }
    }
}
