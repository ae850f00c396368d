/*
 * Hosts a three-page bottom-tab screen in which a ViewPager2 with swiping turned off is moved only
 * by setTab. setTab records the chosen index and restyles all three tab buttons. A bottom banner
 * row is shown only when there is a network connection, the banner id list is non-empty and the
 * remote flag is on. Screens opened through openActivity report back to handleResult. On
 * RESULT_OK, handleResult rebuilds the banner, installs a new pager adapter and reselects the
 * stored tab. The back press shows either an exit dialog or a rating dialog, depending on the
 * stored rating state.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.main

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ads.sapp.admob.g_2
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import app.binding.MainActivityBinding as ActivityMainBinding
import md.MainPagerAdapter
import base.BaseBindingActivity
import base.ViewUtils
import utils.AnalyticsTracker
import utils.PrefsHelper
import rd.RateHelper
import utils.AppActions
import ratedialog.RatingDialog
import wc.ExitDialog

class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /**
     * Selected tab index: 0 is Home, 1 is Compare list and 2 is Setting. It is kept so that
     * handleResult can restore the same page after it replaces the pager adapter.
     */
    private var currentTab = 0

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED. Every launch made by openActivity returns to handleResult.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }

    override fun initView() {
        //Handle Tab bottom view
        setTab(0)

        // The banner needs all three conditions to hold. If any one fails, the row is set to GONE
        // so it takes no space in the layout.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_banner_collapsible.size > 0
            && ConstantRemote.banner_collapsible
        ) {
            g_2.z().O(this, ConstantIdAds.list_id_banner_collapsible, "bottom")
            binding.rlBanner.visibility = (View.VISIBLE)
        } else {
            binding.rlBanner.visibility = View.GONE
        }
    }

    /**
     * Only RESULT_OK does anything here. A null result or any other code, such as RESULT_CANCELED,
     * leaves the screen unchanged.
     */
    private fun handleResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            // Any exception from rebuilding the banner is swallowed, so the pager reset below
            // still runs.
            try {
                // Old children are removed before layout_banner_control is inflated again, so
                // repeated results do not stack banner views.
                binding.rlBanner.removeAllViews()
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_banner_collapsible.size > 0
                    && ConstantRemote.banner_collapsible
                ) {
                    val view = LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null, false)
                    binding.rlBanner.addView(view)
                    g_2.z().O(this, ConstantIdAds.list_id_banner_collapsible, "bottom")
                    binding.rlBanner.visibility = (View.VISIBLE)
                } else {
                    binding.rlBanner.visibility = View.GONE
                }
            } catch (e: Exception) {
            }

            // The adapter is replaced before setTab runs. For example, with currentTab 2 the pager
            // returns to the Setting page and the Setting button stays highlighted.
            setupViewPager()
            setTab(currentTab)
        }
    }

    override fun initListener() {

        // Each button maps to a fixed page index, and these clicks are the only way to change
        // pages.
        ViewUtils.setOnClick(binding.btnHome) {
            setTab(0)
        }
        ViewUtils.setOnClick(binding.btnCompareList) {
            setTab(1)
        }
        ViewUtils.setOnClick(binding.btnSetting) {
            setTab(2)
        }
    }

    override fun setupTheme() {
        super.setupTheme()
        // An unset preference reads as 0, which selects bg_app and a white bottom bar. Any other
        // value selects the dark background and tints all three dots white.
        if (PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0) == 0) {
            binding.mainLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_app)
            binding.bottomView.backgroundTintList =  ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.mainLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_theme_dark_s1)
            binding.bottomView.backgroundTintList =  ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
            binding.ivDotHome.backgroundTintList =  ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            binding.ivDotCompare.backgroundTintList =  ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            binding.ivDotSetting.backgroundTintList =  ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))

        }
    }

    /**
     * A Bundle is always attached, using an empty one when bundle is null. The launch goes through
     * activityLauncher so the result reaches handleResult.
     */
    override fun openActivity(activity: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, activity)
        bundle?.let {
            intent.putExtras(it)
        } ?: run {
            intent.putExtras(Bundle())
        }
        activityLauncher.launch(intent)
        overridePendingTransition(R.anim.in_right, R.anim.out_left)
    }

    /**
     * Once RateHelper reports the app as rated, back always shows the exit dialog. Otherwise the
     * stored count is matched as a string against ratingValues. For example, a count of 4 shows
     * the rating dialog, while 3 or 12 shows the exit dialog.
     */
    override fun onBackPressed() {
        if (RateHelper.isRated(this@MainActivity)) {
            showExitDialog()
        } else {
            if (ratingValues.contains(RateHelper.getCount(this@MainActivity).toString())) {
                showRatingDialog(this@MainActivity)
            } else {
                showExitDialog()
            }
        }

    }

    /**
     * First resets all three buttons to the unselected background, text and dot. It then sets the
     * unselected icon set for the current theme and highlights only the chosen position. A
     * position outside 0..2 is still passed to the pager but leaves every button unselected.
     */
    private fun setTab(position: Int) {
        currentTab = position
        binding.viewPager.setCurrentItem(currentTab, false)
        binding.lnHome.background = ContextCompat.getDrawable(this, R.drawable.bg_radius_40)
        ViewUtils.setTextUnselected(binding.tvHome)
        ViewUtils.setDotUnselected(binding.ivDotHome)
        binding.lnCompareList.background = ContextCompat.getDrawable(this, R.drawable.bg_radius_40)
        ViewUtils.setTextUnselected(binding.tvCompareList)
        ViewUtils.setDotUnselected(binding.ivDotCompare)
        binding.lnSetting.background = ContextCompat.getDrawable(this, R.drawable.bg_radius_40)
        ViewUtils.setTextUnselected(binding.tvSetting)
        ViewUtils.setDotUnselected(binding.ivDotSetting)

        if (PrefsHelper.getInt(this, "IS_LIGHT_MODE", 0) == 0) {
            binding.ivHome.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_home_sn))
            binding.ivCompareList.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_compare_sn))
            binding.ivSetting.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_setting_sn))
        } else {
            binding.ivHome.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_home_sn_2))
            binding.ivCompareList.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_compare_sn_2))
            binding.ivSetting.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_setting_sn_2))
        }

        when (currentTab) {
            0 -> {
                binding.lnHome.background = ContextCompat.getDrawable(this, R.drawable.bg_radius_40_gradient)
                ViewUtils.setSelected(binding.tvHome)
                ViewUtils.setSelected(binding.ivDotHome)

                binding.ivHome.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_home_s))
            }

            1 -> {
                // This event is logged on every selection of tab 1, including the restore done in
                // handleResult, not only on clicks.
                AnalyticsTracker.logEvent(this, "home_list_click")
                binding.lnCompareList.background = ContextCompat.getDrawable(this, R.drawable.bg_radius_40_gradient)
                ViewUtils.setSelected(binding.tvCompareList)
                ViewUtils.setSelected(binding.ivDotCompare)

                binding.ivCompareList.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_compare_s))
            }

            2 -> {
                AnalyticsTracker.logEvent(this, "home_setting_click")
                binding.lnSetting.background = ContextCompat.getDrawable(this, R.drawable.bg_radius_40_gradient)
                ViewUtils.setSelected(binding.tvSetting)
                ViewUtils.setSelected(binding.ivDotSetting)

                binding.ivSetting.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main_setting_s))
            }
        }

    }

    override fun setupViewPager() {
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val adapter = MainPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // Turning off swiping keeps the pager and the button highlight in sync, because pages can
        // then change only through setTab.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun showExitDialog() {
        // Confirming calls finishAffinity, which finishes this activity and the ones below it in
        // the same task.
        ExitDialog(this@MainActivity, false, onConfirm = {
            finishAffinity()
        }).show()
    }

    /**
     * Stored as strings because they are compared against RateHelper.getCount(...).toString().
     */
    private val ratingValues = arrayListOf("2", "4", "6", "8", "10")
    private fun showRatingDialog(activity: Activity) {
        // The dialog takes three callbacks. The first passes the dialog's value to sendFeedback,
        // with finishAffinity as sendFeedback's own callback, and marks the app rated only when
        // sendFeedback returns true. The second requests a review: it exits on failure, or marks
        // the app rated and then exits. The third just exits.
        RatingDialog(activity, true, {
            if (AppActions.sendFeedback(activity, it) { finishAffinity() }) {
                RateHelper.setRated(activity)
            }
        }, {
            AppActions.requestReview(activity, onFailed = { finishAffinity() }) {
                RateHelper.setRated(activity)
                finishAffinity()
            }
        }, {
            finishAffinity()
        }).show()
    }
}
