/*
 * Lists saved mortgage comparisons in a RecyclerView and, when ads are wanted, configured and
 * allowed, adds one native ad row. updateList copies the given mortgages into items and puts an
 * empty placeholder model at index 1, so the ad occupies a counted position. getItemViewType
 * repeats that gating to report position 1 as the ad type, and onCreateViewHolder and
 * onBindViewHolder send each row to bindItem or bindAd by holder class. Removing a mortgage is
 * left to the caller through onDelete; items only changes in updateList.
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
import app.binding.ItemCompareMortgageBinding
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
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel

/**
 * isAds is the caller's switch; an ad row needs it together with a non-empty mortgage ad ID list,
 * the remote flag and AdsPolicy approval.
 */
class MortgageAdapter(
    val context: Context,
    private var isAds: Boolean,
    private var onDelete: (LoanMortgagesModel) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every displayed row, the ad placeholder included.
     */
    private var items: MutableList<LoanMortgagesModel> = mutableListOf()
    private val itemViewType = 0
    private val adViewType = 1
    /**
     * Number of times the ad row at position 1 has been bound since the adapter was created; ads
     * load only while it is below 2.
     */
    private var adBindCount = 0

    init {
        if (isAds) {
            if (ConstantIdAds.list_id_native_compare_list_mortgages.isNotEmpty() && ConstantRemote.native_compare_list_mortgages) {
                if (AdsPolicy.getInstance().isAllowed(context)) {
                    if (items.isNotEmpty()) {
                        items.add(1, LoanMortgagesModel(9999, "", "", "", "", "", "", "", "", "", "","",  0))
                    }
                }
            }
        }
    }


    class AdViewHolder(val binding: AdsItemBinding) : RecyclerView.ViewHolder(binding.root)
    class MortgageViewHolder(val binding: ItemCompareMortgageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears and refills items from newList, then adds the placeholder after the first entry.
     * Example with ads allowed: mortgages M1, M2 become M1, placeholder, M2 (three rows); one
     * mortgage becomes M1, placeholder because add(1) appends to a one-element list; an empty list
     * gets no placeholder and no ad.
     */
    fun updateList(newList: List<LoanMortgagesModel>) {
        items.clear()
        items.addAll(newList)
        if (isAds) {
            if (ConstantIdAds.list_id_native_compare_list_mortgages.isNotEmpty() && ConstantRemote.native_compare_list_mortgages) {
                if (AdsPolicy.getInstance().isAllowed(context)) {
                    if (items.isNotEmpty()) {
                        items.add(1, LoanMortgagesModel(9999, "", "", "", "", "", "", "", "", "", "","",  0))
                    }
                }
            }
        }
        /**
         * Every position after the first can move when the placeholder is added, so the whole list
         * is redrawn.
         */
        notifyDataSetChanged()
    }

    /**
     * Has to match updateList: it checks the same four conditions, so position 1 is the ad type
     * exactly when the placeholder was inserted there.
     */
    override fun getItemViewType(position: Int): Int {
        if (isAds) {
            if (ConstantIdAds.list_id_native_compare_list_mortgages.isNotEmpty() && ConstantRemote.native_compare_list_mortgages) {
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
            is MortgageViewHolder -> bindItem(holder, position)

            is AdViewHolder -> bindAd(holder, position)
        }
    }

    /**
     * Only itemViewType gets the mortgage layout; every other type gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemViewType){
            val binding = ItemCompareMortgageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MortgageViewHolder(binding)
        }else{
            val binding = AdsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdViewHolder(binding)
        }

    }

    /**
     * Fills one mortgage card from items; it is reached only for rows of itemViewType.
     */
    private fun bindItem(holder: MortgageViewHolder, position: Int) {
        // Positions index items directly, placeholder included, so position 2 holds the second
        // saved mortgage when an ad is shown.
        val loanMortgagesModel = items[position]
        // The entry named like the sample string hides its delete icon, so it cannot be removed
        // from this screen.
        if (loanMortgagesModel.name == context.getString(R.string.name_sample)) {
            holder.binding.ivDelete.hide()
        } else {
            holder.binding.ivDelete.show()
        }

        holder.binding.apply {
            name.text = loanMortgagesModel.name
            homePrice.text = loanMortgagesModel.homePrice
            downPayment.text = loanMortgagesModel.downPayment
            tax.text = loanMortgagesModel.propertyTax
            pmi.text = loanMortgagesModel.pmi
            interestRate.text = loanMortgagesModel.interestRate
            loanTerm.text = loanMortgagesModel.loanTerm
            insurance.text = loanMortgagesModel.insurance
            hoaFees.text = loanMortgagesModel.hoaFees
            totalPayment.text = loanMortgagesModel.totalPayment
            interest.text = loanMortgagesModel.principalInterest

            // IS_LIGHT_MODE equal to 0, which is also the result when the key is missing, picks
            // the plain stroke background; any other stored value picks the dark variant.
            if (PrefsHelper.getInt(context, "IS_LIGHT_MODE",0) == 0) {
                container.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_12_stroke_1)
            }else{
                container.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_12_stroke_1_dark)
            }

            // The listener holds the model from this bind, so a reused holder deletes whatever
            // mortgage it last showed.
            ivDelete.setOnClick {
                onDelete(loanMortgagesModel)
            }
            name.isSelected = true
            homePrice.isSelected = true
            downPayment.isSelected = true
            tax.isSelected = true
            pmi.isSelected = true
            interestRate.isSelected = true
            loanTerm.isSelected = true
            insurance.isSelected = true
            hoaFees.isSelected = true
            totalPayment.isSelected = true
            interest.isSelected = true
        }
    }

    /**
     * Work happens only on the first bind at position 1: adBindCount reaches 1 there and 2 or more
     * on later binds, which then skip loading and keep the container's current views.
     */
    private fun bindAd(holder: AdViewHolder, position: Int) {
        if(position == 1){
            adBindCount +=1
        }

        if (adBindCount < 2){
            if (position == 1){
                try {
                    // Clears views from any earlier bind, then shows a loading layout until the ad
                    // result comes back.
                    holder.binding.nativeItem.removeAllViews()
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_native_load_large_1, null) as NativeAdView
                    holder.binding.nativeItem.addView(adView)
                    // If the ad conditions no longer hold, the container is hidden instead of left
                    // with the loading layout.
                    if (isAds && ConstantIdAds.list_id_native_compare_list_mortgages.isNotEmpty() && ConstantRemote.native_compare_list_mortgages) {
                        if (AdsPolicy.getInstance().isAllowed(context)) {
                            AdmobManager.getInstance().loadNativeAd(
                                context,
                                ConstantIdAds.list_id_native_compare_list_mortgages,
                                object : NativeAdCallback() {
                                    // Called once the ad has loaded: the loading view is replaced
                                    // by the display layout, which is filled from nativeAd and
                                    // registered for impression tracking.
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
                                        // A failed load clears the container but keeps it visible.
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
                    // Any exception thrown while inflating or requesting leaves the container
                    // empty.
                    e.printStackTrace()
                    holder.binding.nativeItem.removeAllViews()
                }
            }
        }
    }


    /**
     * Includes the placeholder, so two mortgages with an ad give a count of 3.
     */
    override fun getItemCount() = items.size
}
