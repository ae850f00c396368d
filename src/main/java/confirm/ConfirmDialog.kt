/*
 * Wires both buttons in an init block. The block runs after BaseDialog's constructor and hooks
 * have finished, and after func is assigned, so func is set before any tap can reach it.
 */
package confirm

import android.content.Context
import app.binding.DialogFullResultBinding
import base.setOnClick
import common.BaseDialog

/** The saved list is full: Replace closes the dialog and runs func, Cancel only closes it. */
class ConfirmDialog(context: Context, cancelable: Boolean, private val func: () -> Unit) :
    BaseDialog<DialogFullResultBinding>(context, cancelable) {

    init {
        binding.cancelView.setOnClick { dismiss() }
        binding.replaceView.setOnClick {
            dismiss()
            func()
        }
    }

    override fun createBinding(): DialogFullResultBinding = DialogFullResultBinding.inflate(layoutInflater)
}
