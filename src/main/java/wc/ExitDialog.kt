/*
 * Overrides BaseDialog's createBinding and setupButtons to inflate the exit layout and attach its
 * two click handlers.
 */
package wc

import android.content.Context
import app.binding.DialogExitAppBinding
import base.ViewUtils
import common.BaseDialog

/** Asks before leaving the app: quit runs [onConfirm], cancel only closes the dialog. */
class ExitDialog(
    context: Context,
    cancelable: Boolean,
    private val onConfirm: () -> Unit
) : BaseDialog<DialogExitAppBinding>(context, cancelable) {

    override fun createBinding(): DialogExitAppBinding = DialogExitAppBinding.inflate(layoutInflater)

    override fun setupButtons() {
        ViewUtils.setOnClick(binding.cancelQuitLayout) {
            dismiss()
        }
        ViewUtils.setOnClick(binding.quitAppLayout) {
            // Dismisses first, so the dialog is already closed when onConfirm runs.
            dismiss()
            onConfirm()
        }
    }
}
