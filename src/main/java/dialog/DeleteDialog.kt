/*
 * Creates its binding through BaseDialog and wires both buttons in setupButtons, which BaseDialog
 * calls during its own constructor. At that point onDelete is not yet assigned, but the lambdas
 * read it only on a tap, and by then it is set.
 */
package dialog

import android.content.Context
import app.binding.DialogDeleteBinding
import base.ViewUtils
import common.BaseDialog

/** Confirms deleting a saved result: okay runs [onDelete], cancel only closes the dialog. */
class DeleteDialog(
    context: Context,
    cancelable: Boolean,
    private val onDelete: () -> Unit
) : BaseDialog<DialogDeleteBinding>(context, cancelable) {

    override fun createBinding(): DialogDeleteBinding = DialogDeleteBinding.inflate(layoutInflater)

    override fun setupButtons() {
        ViewUtils.setOnClick(binding.cancelView) {
            dismiss()
        }
        ViewUtils.setOnClick(binding.okayView) {
            dismiss()
            onDelete()
        }
    }
}
