/*
 * Sets the title, hides the unused right icon and the no-internet block, then loads the bundled
 * HTML page. The left icon runs the back action.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.policy

import app.binding.PolicyActivityBinding
import base.BaseBindingActivity
import base.ViewUtils
import com.galledor.emicalculator.loantool.financialcalculator.R

/** The privacy policy, a page shipped with the app, so it needs no connection. */
class PolicyActivity : BaseBindingActivity<PolicyActivityBinding>(PolicyActivityBinding::inflate) {

    override fun initViews() {
        binding.viewTop.tvTitle.text = getString(R.string.privacy_policy)
        ViewUtils.hideIcon(binding.viewTop.ivRight)
        ViewUtils.gone(binding.lnNoInternet)
        binding.webView.loadUrl("file:///android_asset/privacy_policy.html")
    }

    override fun setupListeners() {
        ViewUtils.setOnClick(binding.viewTop.ivLeft) {
            onBackPressed()
        }
    }
}
