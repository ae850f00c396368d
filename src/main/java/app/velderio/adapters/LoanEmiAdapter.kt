/*
 * Shows saved loan EMI comparisons in a RecyclerView and, when ads are wanted, configured and
 * allowed, adds one native ad row to the list. updateList copies the caller's list into items and
 * inserts an empty placeholder model at index 1, so the ad takes a real slot that getItemCount
 * counts. getItemViewType repeats the same gating to mark position 1 as the ad type, and
 * onCreateViewHolder and onBindViewHolder route each row to bindItem or bindAd. Deleting is passed
 * back to the caller through onDelete; the adapter never removes rows itself.
 */
package app.velderio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import adpolicy.AdsPolicy
import app.binding.AdsItemBinding
import app.binding.ItemCompareEmiBinding
import adcallback.NativeAdCallback
import base.hide
import base.show
import base.setOnClick
import utils.PrefsHelper
import com.ads.sapp.admob.g_2 as AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel

/**
 * isAds is the caller's switch for ads; the ad row appears only when it, a non-empty ad ID list,
 * the remote flag and AdsPolicy all agree.
 */
class LoanEmiAdapter(
    val context : Context,
    private var isAds : Boolean,
    private var onDelete: (LoanEmiModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row, the ad placeholder included; adapter positions index it
     * directly.
     */
    private var items: MutableList<LoanEmiModel> = mutableListOf()
    private val itemViewType = 0
    private val adViewType = 1
    /**
     * Counts binds of the ad row at position 1 over the adapter's lifetime; bindAd loads an ad
     * only while the count is below 2.
     */
    private var adBindCount = 0

    init {
        if (isAds) {
            if (ConstantIdAds.list_id_native_compare_list_loanemi.isNotEmpty() && ConstantRemote.native_compare_list_loanemi) {
                if (AdsPolicy.getInstance().isAllowed(context)) {
                    if (items.isNotEmpty()) {
                        items.add(1, LoanEmiModel(9999, "", "", "", "", "", "", "", "", "", "", 0))
                    }
                }
            }
        }
    }

    class AdViewHolder(val binding: AdsItemBinding) : RecyclerView.ViewHolder(binding.root)

    class EmiViewHolder(val binding: ItemCompareEmiBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces all rows with a copy of the list. Example with ads allowed: loans A, B, C become A,
     * placeholder, B, C (four rows); a single loan A becomes A, placeholder, since add(1) on a
     * one-element list appends; an empty list stays empty and shows no ad.
     */
    fun updateList(list: List<LoanEmiModel>) {
        items.clear()
        items.addAll(list)
        if (isAds) {
            if (ConstantIdAds.list_id_native_compare_list_loanemi.isNotEmpty() && ConstantRemote.native_compare_list_loanemi) {
                if (AdsPolicy.getInstance().isAllowed(context)) {
                    if (items.isNotEmpty()) {
                        items.add(1, LoanEmiModel(9999, "", "", "", "", "", "", "", "", "", "", 0))
                    }
                }
            }
        }
        /**
         * A full refresh is needed because the placeholder shifts every later position by one.
         */
        notifyDataSetChanged()
    }


    /**
     * Must agree with the insertion in updateList, so it repeats the same four checks in the same
     * order.
     */
    override fun getItemViewType(position: Int): Int {
        if (isAds) {
            if (ConstantIdAds.list_id_native_compare_list_loanemi.isNotEmpty() && ConstantRemote.native_compare_list_loanemi) {
                if (AdsPolicy.getInstance().isAllowed(context)) {
                    // the native ad takes position 1, right after the first item
                    if (position == 1) {
                        return adViewType
                    } else {
                        return itemViewType
                    }
                } else {
                    return itemViewType
                }
            } else {
                return itemViewType
            }
        } else {
            return itemViewType
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmiViewHolder -> bindItem(holder, position)

            is AdViewHolder -> bindAd(holder, position)
        }
    }

    /**
     * Any view type other than itemViewType gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemViewType){
            val binding = ItemCompareEmiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmiViewHolder(binding)
        }else{
            val binding = AdsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdViewHolder(binding)
        }

    }

    /**
     * With an ad shown, position 0 is the first saved loan, position 1 the placeholder and
     * position 2 the second loan.
     */
    private fun bindItem(holder: EmiViewHolder, position: Int) {
        val loanEmiModel = items[position]
        // A row named like the sample string gets no delete icon, so the sample entry cannot be
        // deleted from this list.
        if (loanEmiModel.name == context.getString(R.string.name_sample)) {
            holder.binding.ivDelete.hide()
        } else {
            holder.binding.ivDelete.show()
        }

        holder.binding.apply {
            name.text = loanEmiModel.name
            amount.text = loanEmiModel.amount
            rate.text = loanEmiModel.rate
            tenure.text = loanEmiModel.tenure
            startDate.text = loanEmiModel.startDate
            loanEmi.text = loanEmiModel.loanEmi
            totalInterest.text = loanEmiModel.loanInterest
            totalPayment.text = loanEmiModel.loanPayment
            endDate.text = loanEmiModel.endDate

            // A stored IS_LIGHT_MODE of 0, which is also the default when nothing is stored,
            // selects the plain stroke background; any other value selects the dark one.
            if (PrefsHelper.getInt(context, "IS_LIGHT_MODE",0) == 0) {
                container.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_12_stroke_1)
            }else{
                container.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_12_stroke_1_dark)
            }

            // The listener captures this bind's model, so a recycled holder reports the row it was
            // most recently bound to.
            ivDelete.setOnClick {
                onDelete(loanEmiModel)
            }

            name.isSelected = true
            amount.isSelected = true
            rate.isSelected = true
            tenure.isSelected = true
            startDate.isSelected = true
            loanEmi.isSelected = true
            totalInterest.isSelected = true
            totalPayment.isSelected = true
            endDate.isSelected = true
        }
    }

    /**
     * Only the first bind at position 1 loads an ad; adBindCount keeps growing, so later binds,
     * even after updateList, leave the container as it was.
     */
    private fun bindAd(holder: AdViewHolder, position: Int) {
        if(position == 1){
            adBindCount +=1
        }
        if (adBindCount < 2){
            if (position == 1){
                try {
                    // A loading layout fills the container until the ad arrives or loading fails.
                    holder.binding.nativeItem.removeAllViews()
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_native_load_large_1, null) as NativeAdView
                    holder.binding.nativeItem.addView(adView)
                    // The gating is checked again here; when it fails, the container is hidden
                    // rather than emptied.
                    if (isAds && ConstantIdAds.list_id_native_compare_list_loanemi.isNotEmpty() && ConstantRemote.native_compare_list_loanemi) {
                        if (AdsPolicy.getInstance().isAllowed(context)) {
                            AdmobManager.getInstance().loadNativeAd(
                                context,
                                ConstantIdAds.list_id_native_compare_list_loanemi,
                                object : NativeAdCallback() {
                                    // Runs when loading finishes: the loading view is swapped for
                                    // the display layout, which is filled from nativeAd and
                                    // reported for an impression.
                                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                        val shownAdView =
                                            LayoutInflater.from(context)
                                                .inflate(R.layout.layout_native_show_large_1, null) as NativeAdView
                                        holder.binding.nativeItem.removeAllViews()
                                        holder.binding.nativeItem.addView(shownAdView)
                                        AdmobManager.getInstance().populateNativeAdView(nativeAd, shownAdView)
                                        AdsPolicy.trackImpression(shownAdView, "OT")
                                    }

                                    override fun onAdFailedToLoad(error: LoadAdError?) {
                                        // On failure the container is left empty but still
                                        // visible.
                                        holder.binding.nativeItem.removeAllViews()
                                    }
                                })
                        } else {
                            holder.binding.nativeItem.visibility = View.GONE
                        }
                    }else {
                        holder.binding.nativeItem.visibility = View.GONE
                    }
                }catch (e: Exception){
                    // Any exception while inflating or requesting also leaves the container empty.
                    e.printStackTrace()
                    holder.binding.nativeItem.removeAllViews()
                }
            }
        }
    }

    /**
     * Counts the placeholder too, so three saved loans plus an ad report 4.
     */
    override fun getItemCount() = items.size
}
