/*
 * Keeps two month-and-year pairs. The committed pair (pickedMonth, pickedYear) survives between
 * shows; the working pair (month, year) is changed by the arrows and the rows. Each show copies
 * the committed pair into the working pair and redraws the list. Okay copies the working pair
 * back, so Cancel or a dismissal leaves the committed pair as it was. The adapter reads month to
 * highlight one row and writes it when a row is tapped.
 */
package picker

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogStartDateBinding
import base.ViewUtils
import base.setOnClick
import com.galledor.emicalculator.loantool.financialcalculator.R
import common.BaseDialog
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Start-date picker: the arrows change the year, a tapped row picks the month, and Okay passes
 * the choice as "MM/yyyy" to onPicked. It opens on the current month; a later show starts from
 * the last choice made with Okay.
 */
class MonthYearPicker(activity: Activity, cancelable: Boolean, private val onPicked: (String) -> Unit) :
    BaseDialog<DialogStartDateBinding>(activity, cancelable) {

    /**
     * DateFormatSymbols returns thirteen month slots, so copyOf(12) keeps exactly the twelve that
     * getItemCount shows.
     */
    private val monthNames = DateFormatSymbols.getInstance().months.copyOf(12)
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1..12. That is the numbering of the
     * adapter's position + 1 and of the output text.
     */
    private var pickedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var pickedYear = Calendar.getInstance().get(Calendar.YEAR)
    private var month = pickedMonth
    private var year = pickedYear
    private val monthAdapter = MonthAdapter()

    init {
        binding.rcvSd.adapter = monthAdapter
        binding.ivLeft.setOnClick { showYear(year - 1) }
        binding.ivRight.setOnClick { showYear(year + 1) }
        binding.tvCancel.setOnClick { dismiss() }
        binding.tvOkay.setOnClick {
            pickedMonth = month
            pickedYear = year
            dismiss()
            // %02d pads the month to two digits, so month 3 gives "03/" followed by the year. The
            // dialog is already dismissed when onPicked runs.
            onPicked(String.format("%02d/%d", month, year))
        }
        setOnShowListener {
            month = pickedMonth
            showYear(pickedYear)
            // Rebinds every row so the highlight follows the restored month.
            monthAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the year label changes. Rows are highlighted by month number alone, so the selected
     * month stays marked across years.
     */
    private fun showYear(newYear: Int) {
        year = newYear
        binding.tvYear.text = year.toString()
    }

    override fun createBinding(): DialogStartDateBinding = DialogStartDateBinding.inflate(layoutInflater)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthAdapter.ViewHolder>() {

        inner class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val label = TextView(parent.context)
            label.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            /**
             * Converts 12 dp into pixels with the screen density; for example, a density of 2.0
             * gives 24 px of padding.
             */
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            label.setPadding(padding, padding, padding, padding)
            return ViewHolder(label)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.label.text = monthNames[position]
            // Positions run 0..11 and months run 1..12, hence the + 1.
            if (position + 1 == month) {
                holder.label.setBackgroundResource(R.drawable.bg_radius_08_s)
                ViewUtils.setSelected(holder.label)
            } else {
                holder.label.setBackgroundResource(R.drawable.bg_radius_08_sn)
                // Sets the plain text colour explicitly, because a recycled row may earlier have
                // been bound as the selected one.
                holder.label.setTextColor(ContextCompat.getColor(holder.label.context, R.color.color_text))
            }
            // Each bind sets a fresh listener that captures this row's position.
            // notifyDataSetChanged then rebinds all twelve rows, so the old highlight disappears.
            holder.label.setOnClick {
                month = position + 1
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = 12
    }
}
