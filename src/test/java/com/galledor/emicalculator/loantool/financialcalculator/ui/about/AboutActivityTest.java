/*
 * Opens the about screen and checks its version text. It then follows the policy link into
 * PolicyActivity and checks that each screen's back icon finishes it.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galledor.emicalculator.loantool.financialcalculator.ui.policy.PolicyActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import app.binding.PolicyActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void aboutShowsTheVersionAndOpensTheShippedPolicyPage() {
        // The splash is created first so the process is in the state the other screens expect; it
        // is only created, never resumed.
        Robolectric.buildActivity(SplashActivity.class).create();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0.6", about.getBinding().tvVersion.getText().toString());

        about.getBinding().tvPolicy.performClick();
        // The click starts PolicyActivity by an explicit component, checked here by class name.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so any extras it carries reach the policy screen.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, next).setup().get();
        PolicyActivityBinding b = policy.getBinding();
        assertEquals("Privacy policy", b.viewTop.tvTitle.getText().toString());
        assertEquals(View.GONE, b.lnNoInternet.getVisibility());
        // The page is loaded from the app's bundled assets, and the no-internet panel stays
        // hidden.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(b.webView).getLastLoadedUrl());

        b.viewTop.ivLeft.performClick();
        assertTrue(policy.isFinishing());
        about.getBinding().viewTop.ivLeft.performClick();
        assertTrue(about.isFinishing());
    }
}
