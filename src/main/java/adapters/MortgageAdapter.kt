/*
 * Works like the EMI list, but for mortgage results. The owner pushes rows through updateList,
 * each bind fills eleven text views straight from the model's stored strings, and delete taps call
 * back through onDelete.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDialogCompareListMortgagesBinding
import base.setOnClick
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel

/** Saved mortgage results in the list dialog; a row's delete icon hands its model to [onDelete]. */
class MortgageAdapter(
    private val onDelete: (LoanMortgagesModel) -> Unit
) : RecyclerView.Adapter<MortgageAdapter.MortgageViewHolder>() {

    /**
     * A private copy the owner cannot reach, so clearing or editing the owner's list after
     * updateList does not change the rows shown.
     */
    private val items: MutableList<LoanMortgagesModel> = mutableListOf()

    class MortgageViewHolder(val binding: ItemDialogCompareListMortgagesBinding) : RecyclerView.ViewHolder(binding.root)

    /** Copies the given rows, so the caller may go on changing its own list. */
    fun updateList(list: List<LoanMortgagesModel>) {
        // Clearing first means an empty list leaves the dialog with no rows rather than the old
        // ones.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MortgageViewHolder {
        val binding = ItemDialogCompareListMortgagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MortgageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MortgageViewHolder, position: Int) {
        val loanMortgagesModel = items[position]
        holder.binding.apply {
            // No formatting happens here; the strings appear exactly as saved.
            tvName.text = loanMortgagesModel.name
            tvHomePrice.text = loanMortgagesModel.homePrice
            tvDownPayment.text = loanMortgagesModel.downPayment
            tvInterestRate.text = loanMortgagesModel.interestRate
            tvLoanTerm.text = loanMortgagesModel.loanTerm
            tvTax.text = loanMortgagesModel.propertyTax
            tvInsurance.text = loanMortgagesModel.insurance
            tvPmi.text = loanMortgagesModel.pmi
            tvHoaFees.text = loanMortgagesModel.hoaFees
            tvTotalPayment.text = loanMortgagesModel.totalPayment
            tvInterest.text = loanMortgagesModel.principalInterest
            // Each bind sets a new listener, so a recycled row always deletes the model it
            // currently shows.
            ivDelete.setOnClick {
                onDelete(loanMortgagesModel)
            }
        }
    }

    override fun getItemCount() = items.size
}
