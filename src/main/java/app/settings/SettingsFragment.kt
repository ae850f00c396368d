/*
 * Builds the settings screen from SettingsBinding and handles its six rows: language, theme,
 * share, rate, feedback and about. Each row's click logs an analytics event and then either opens
 * another screen through the host MainActivity or calls an AppActions helper. updateViews reads
 * stored state to fill in the screen: the saved language code picks the label, the rated flag
 * hides the rate row, and the stored theme flag picks the row tint. The overridden hooks all read
 * binding, which the base class supplies from inflateBinding's result.
 */
package app.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import base.BaseBindingFragment
import base.ViewUtils
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ui.about.AboutActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.language.LanguageActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import com.galledor.emicalculator.loantool.financialcalculator.ui.theme.ThemeActivity
import app.binding.SettingsBinding
import utils.AnalyticsTracker
import utils.AppActions
import utils.LocaleHelper
import utils.PrefsHelper
import rd.RateHelper

class SettingsFragment : BaseBindingFragment<SettingsBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SettingsBinding {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        return SettingsBinding.inflate(inflater, container, false)
    }

    /**
     * Screens open only when the host is MainActivity. Under any other host the tap still logs its
     * event but opens nothing. The second argument to openActivity is always null here.
     */
    private fun openScreen(screenClass: Class<*>) {
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.openActivity(screenClass, null)
        }
    }

    /**
     * Language, theme and about go through openScreen, so they depend on the host type. Share,
     * rate and feedback call AppActions with the activity directly. In every listener the
     * analytics call runs before the action.
     */
    override fun setupClickListeners() {
        ViewUtils.setOnClick(binding.btnLanguage) {
            AnalyticsTracker.logEvent(requireActivity(), "setting_language_click")
            openScreen(LanguageActivity::class.java)
        }
        ViewUtils.setOnClick(binding.btnTheme) {
            AnalyticsTracker.logEvent(requireActivity(), "setting_theme_click")
            openScreen(ThemeActivity::class.java)
        }
        ViewUtils.setOnClick(binding.btnShare) {
            AnalyticsTracker.logEvent(requireActivity(), "setting_share_click")
            AppActions.shareApp(requireActivity())
        }
        ViewUtils.setOnClick(binding.btnRateUs) {
            AnalyticsTracker.logEvent(requireActivity(), "setting_rate_us_click")

            // The Rate Us view is passed along with the activity, so the helper gets the view that
            // was tapped.
            AppActions.rateApp(requireActivity(), binding.btnRateUs)
        }
        ViewUtils.setOnClick(binding.btnFeedback) {
            AnalyticsTracker.logEvent(requireActivity(), "setting_feed_back_click")
            AppActions.sendFeedback(requireActivity())
        }
        ViewUtils.setOnClick(binding.btnAbout) {
            AnalyticsTracker.logEvent(requireActivity(), "setting_about_click")
            openScreen(AboutActivity::class.java)
        }
    }

    /**
     * A null language code, or one not in the list (for example "ja"), leaves tvLang with whatever
     * text the layout already holds. "in" is the older Java locale code for Indonesian, so it is
     * matched here rather than "id".
     */
    override fun updateViews() {
        val langCode = LocaleHelper.getLanguage(requireActivity())
        if (langCode != null) {
            when (langCode) {
                "zh" -> binding.tvLang.setText(resources.getString(R.string.china))
                "pt" -> binding.tvLang.setText(resources.getString(R.string.portuguese))
                "in" -> binding.tvLang.setText(resources.getString(R.string.indonesia))
                "hi" -> binding.tvLang.setText(resources.getString(R.string.hindi))
                "fr" -> binding.tvLang.setText(resources.getString(R.string.french))
                "es" -> binding.tvLang.setText(resources.getString(R.string.spanish))
                "en" -> binding.tvLang.setText(resources.getString(R.string.english))
                "de" -> binding.tvLang.setText(resources.getString(R.string.german))
            }
        }
        // Nothing in this fragment shows the rate row again, so once it is hidden it stays hidden
        // for this view even if the rated state later changes.
        if (RateHelper.isRated(requireActivity())) {
            ViewUtils.hide(binding.btnRateUs)
        }
        // A stored 0, which is also the default when the key is missing, means light. For example,
        // 0 gives a white tint and leaves tvTheme as laid out, while 1 or any other value sets the
        // "dark" label and the color_003668 tint.
        if (PrefsHelper.getInt(
                requireContext(),
                "IS_LIGHT_MODE",
                0
            ) == 0
        ) {
            applyThemeTint(true, R.color.white)
        } else {
            binding.tvTheme.text = getString(R.string.dark)
            applyThemeTint(false, R.color.color_003668)
        }

    }

    /**
     * All six row backgrounds get the same colorRes on every call. The icon and arrow changes run
     * only for the dark case. The light path never resets them, so light mode relies on the tints
     * and drawables defined in the layout.
     */
    private fun applyThemeTint(isLight: Boolean, colorRes: Int) {
        binding.btnLanguage.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnTheme.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnShare.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnRateUs.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnFeedback.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        binding.btnAbout.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), colorRes))
        // Dark theme: icons and arrows are tinted white
        if (!isLight) {
            binding.ivLang.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.ivTheme.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.ivShare.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.ivRate.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.ivFeedback.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            // The about icon gets a different drawable instead of a white tint, unlike the other
            // five row icons.
            binding.ivAbout.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_about_2)
            )
            // Only the three arrow views ivAr1 to ivAr3 are tinted here.
            binding.ivAr1.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.ivAr2.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.ivAr3.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
        }
    }

    /**
     * Sets the title and hides the right-hand toolbar icon. It logs "setting_view" each time the
     * base class calls this hook.
     */
    override fun setupToolbar() {
        binding.viewTop.tvTitle.text = getString(R.string.settings)
        ViewUtils.hide(binding.viewTop.ivRight)
        AnalyticsTracker.logEvent(requireActivity(), "setting_view")

    }
}
