/*
 * Shows two buttons that open comparison list screens, one for EMI loans and one for mortgages.
 * Each tap logs an analytics event and then goes through the static openScreen into navigateTo,
 * which hands the target activity class to the hosting MainActivity. The theme step reads a stored
 * integer preference and picks a button tint and an icon pair to match. The header step sets the
 * title, adds a ripple to the right icon and logs a view event.
 */
package ui.compare

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galledor.emicalculator.loantool.financialcalculator.R
import app.binding.CompareListBinding
import base.BaseBindingFragment
import base.ViewUtils
import com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list.CompareListEmiActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list.CompareListMortgagesActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import utils.AnalyticsTracker
import utils.PrefsHelper

class CompareListFragment : BaseBindingFragment<CompareListBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = CompareListBinding.inflate(inflater, container, false)

    companion object {
        // @JvmStatic lets Java code call openScreen without going through Companion; it only
        // forwards to the given fragment's private navigateTo.
        @JvmStatic
        fun openScreen(
            fragment: CompareListFragment, activity: Class<*>,
            extras: Bundle?
        ) {
            fragment.navigateTo(activity, extras)
        }

    }

    /**
     * Navigation needs MainActivity as the host: under any other activity the click is still
     * logged but no screen opens.
     */
    private fun navigateTo(activity: Class<*>, extras: Bundle?) {
        val mainActivity = requireActivity()
        if (mainActivity is MainActivity) {
            mainActivity.openActivity(activity, extras)
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        // Each button logs its own event name before navigating, and neither passes extras.
        ViewUtils.setOnClick(binding.btnLoanEmi) {
            AnalyticsTracker.logEvent(requireActivity(), "list_emi_click")
            openScreen(this, CompareListEmiActivity::class.java, null)
        }
        ViewUtils.setOnClick(binding.btnMortgages) {
            AnalyticsTracker.logEvent(requireActivity(), "list_mortgages_view")
            openScreen(this, CompareListMortgagesActivity::class.java, null)
        }
    }

    override fun applyTheme() {
        super.applyTheme()
        // The value 0, also the fallback passed here, selects the white tint with ic_loan_emi and
        // ic_mortgages; any other value selects color_003668 with the _2 icons.
        if (PrefsHelper.getInt(requireContext(), "IS_LIGHT_MODE", 0) == 0) {
            binding.run {
                btnLoanEmi.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(), R.color.white
                    )
                )
                btnMortgages.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(), R.color.white
                    )
                )

                ivLoanEmi.setImageResource(R.drawable.ic_loan_emi)
                ivMortgages.setImageResource(R.drawable.ic_mortgages)
            }
        } else {
            binding.run {
                btnLoanEmi.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_003668
                    )
                )
                btnMortgages.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_003668
                    )
                )
                ivLoanEmi.setImageResource(R.drawable.ic_loan_emi_2)
                ivMortgages.setImageResource(R.drawable.ic_mortgages_2)
            }
        }
    }

    override fun setupHeader() {
        super.setupHeader()
        binding.viewTop.tvTitle.text = getString(R.string.compare_list)
        ViewUtils.setRipple(binding.viewTop.ivRight)
        // Logged here rather than in a click handler, so the event fires each time the base class
        // sets up the header.
        AnalyticsTracker.logEvent(requireActivity(), "list_view")
    }
}
