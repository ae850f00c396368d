/*
 * Wires the clear, cancel and save buttons of the name dialog; only cancel closes it.
 */
package save

import android.content.Context
import app.binding.DialogSaveResultBinding
import base.setOnClick
import common.BaseDialog

/**
 * Asks for the name of the result to save. Save passes the typed name (trimmed) to onSave and
 * leaves the dialog open: the screen closes it once the record is stored, so a "list full"
 * prompt on top can still be cancelled back to it.
 */
class SaveDialog(context: Context, cancelable: Boolean, private val onSave: (String) -> Unit) :
    BaseDialog<DialogSaveResultBinding>(context, cancelable) {

    init {
        // Clears the text only; the dialog stays open.
        binding.ivDelete.setOnClick { binding.edtName.setText("") }
        binding.tvCancel.setOnClick { dismiss() }
        // trim drops surrounding spaces, so "  Loan A " reaches onSave as "Loan A", and a field of
        // only spaces arrives with no characters.
        binding.tvSave.setOnClick { onSave(binding.edtName.text.trim().toString()) }
    }

    override fun createBinding(): DialogSaveResultBinding = DialogSaveResultBinding.inflate(layoutInflater)
}
