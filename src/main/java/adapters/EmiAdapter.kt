/*
 * Lists saved EMI results for a dialog. updateList replaces the rows and redraws, each bind copies
 * the model's stored strings into the row, and a delete tap goes back to the owner through
 * onDelete.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDialogCompareListEmiBinding
import base.setOnClick
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel

/** Saved EMI results in the list dialog; a row's delete icon hands its model to [onDelete]. */
class EmiAdapter(
    private val onDelete: (LoanEmiModel) -> Unit
) : RecyclerView.Adapter<EmiAdapter.EmiViewHolder>() {

    /**
     * Owned by the adapter and changed only by updateList, so the rows change only when the owner
     * passes a new list.
     */
    private val items: MutableList<LoanEmiModel> = mutableListOf()

    class EmiViewHolder(val binding: ItemDialogCompareListEmiBinding) : RecyclerView.ViewHolder(binding.root)

    /** Copies the given rows, so the caller may go on changing its own list. */
    fun updateList(list: List<LoanEmiModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmiViewHolder {
        val binding = ItemDialogCompareListEmiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmiViewHolder, position: Int) {
        val loanEmiModel = items[position]
        holder.binding.apply {
            tvName.text = loanEmiModel.name
            tvAmount.text = loanEmiModel.amount
            tvRate.text = loanEmiModel.rate
            tvTenure.text = loanEmiModel.tenure
            tvStartDate.text = loanEmiModel.startDate
            tvEndDate.text = loanEmiModel.endDate
            tvLoanEmi.text = loanEmiModel.loanEmi
            tvTotalInterest.text = loanEmiModel.loanInterest
            tvTotalPayment.text = loanEmiModel.loanPayment
            // The click hands over the model captured at bind time, not a position. The adapter
            // removes nothing itself, so the row stays until the owner calls updateList again.
            ivDelete.setOnClick {
                onDelete(loanEmiModel)
            }
        }
    }

    override fun getItemCount() = items.size
}
