package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentScheduleItemBinding
import com.galledor.emicalculator.loantool.financialcalculator.data.model.PaymentScheduleModel

/** One row per instalment: "month/year", then principal, interest and balance as computed. */
class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    private var rows = ArrayList<PaymentScheduleModel>()

    class ViewHolder(val binding: PaymentScheduleItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: ArrayList<PaymentScheduleModel>) {
        rows = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PaymentScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = rows[position]
        holder.binding.tvMonth.text = "${item.month}/${item.year}"
        holder.binding.tvPrincipal.text = item.principal.toString()
        holder.binding.tvInterest.text = item.interest.toString()
        holder.binding.tvBalance.text = item.balance.toString()
    }

    override fun getItemCount(): Int = rows.size
}
