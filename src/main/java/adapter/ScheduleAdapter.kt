/*
 * Binds a payment schedule to rows. setItems keeps the list it is given and redraws all rows, and
 * each bind reads one model and formats its three amounts through cents.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentScheduleItemBinding
import com.galledor.emicalculator.loantool.financialcalculator.data.model.PaymentScheduleModel

/** One row per instalment: "month/year", then principal, interest and balance to the cent. */
class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    private var rows = ArrayList<PaymentScheduleModel>()

    class ViewHolder(val binding: PaymentScheduleItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: ArrayList<PaymentScheduleModel>) {
        // The list is held by reference, so changes the caller makes to it later appear when rows
        // are next bound.
        rows = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PaymentScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = rows[position]
        holder.binding.tvMonth.text = "${item.month}/${item.year}"
        holder.binding.tvPrincipal.text = cents(item.principal)
        holder.binding.tvInterest.text = cents(item.interest)
        holder.binding.tvBalance.text = cents(item.balance)
    }

    /**
     * Rounds to two decimals by scaling: 1234.567 becomes 123456.7, Math.round gives 123457, and
     * dividing by 100.0 gives 1234.57, which the double's own toString then prints.
     */
    private fun cents(amount: Double): String = (Math.round(amount * 100) / 100.0).toString()

    override fun getItemCount(): Int = rows.size
}
