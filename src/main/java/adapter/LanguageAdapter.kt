/*
 * Shows the list handed in by setItems and turns a row tap into one active language plus a
 * callback. The adapter keeps the caller's list itself, not a copy, so a tap rewrites isActive on
 * those shared objects before it redraws every row.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBinding
import base.ViewUtils
import com.galledor.emicalculator.loantool.financialcalculator.data.model.LanguageModel

/**
 * Language rows with a radio. A tap marks that language active (and every other one inactive) in
 * the list the screen handed over, so the screen sees the choice in its own list, and reports the
 * language code.
 */
class LanguageAdapter(private val onLanguageSelected: (String) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * Empty until setItems runs, so the list shows no rows before then.
     */
    private var items: List<LanguageModel> = emptyList()

    class ViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(languages: List<LanguageModel>) {
        items = languages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = items[position]
        holder.binding.tvLang.text = language.name
        holder.binding.rdbCheck.isChecked = language.isActive
        // The radio only shows the state; the row takes the tap.
        holder.binding.rdbCheck.isClickable = false
        ViewUtils.setOnClick(holder.binding.lnLang) {
            for (item in items) {
                // Identity, not equality: only the tapped object becomes active, even if another
                // entry has the same name and code.
                item.isActive = item === language
            }
            // A full redraw is needed because the row that was checked before, wherever it sits in
            // the list, must lose its radio.
            notifyDataSetChanged()
            onLanguageSelected(language.code)
        }
    }
}
