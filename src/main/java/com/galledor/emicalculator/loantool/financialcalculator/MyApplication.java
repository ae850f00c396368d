/*
 * Sets up the app process once at start: onCreate opens the app database, starts a delayed Remote
 * Config fetch, configures Adjust and registers itself for activity lifecycle callbacks. Those
 * callbacks forward pause and resume to Adjust. Until a SplashActivity has been created, they also
 * send any other first activity to the splash screen and close its task. The only config value
 * read here is show_ump, which is copied into ConstantRemote when the fetch succeeds.
 */
package com.galledor.emicalculator.loantool.financialcalculator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.admob.g_2;
import com.google.android.gms.tasks.Task;
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import l6.v_2;

import kotlin.jvm.internal.Intrinsics;

import interstitial.InterstitialAdManager;

import p4.a_2;

import rd.h_2;

public final class MyApplication extends a_2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in initDatabase during onCreate and kept for the life of the process.
     */
    private MyAppDatabase database;
    /**
     * Cleared only in the else branch of onActivityCreated, which a SplashActivity always reaches.
     */
    private boolean splashPending = true;

    /**
     * Runs when fetchAndActivate completes, at least two seconds after onCreate; on failure
     * show_ump keeps its previous value, true by default.
     */
    private static final void onRemoteConfigFetched(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ConstantRemote.show_ump = ConstantRemote.getRemoteConfigBoolean("show_ump");
        }
    }

    /**
     * Called before registerActivityLifecycleCallbacks, so the forwarded Adjust onResume and
     * onPause calls reach an SDK that has already been created.
     */
    private final void configureAdjust() {
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        adjustConfig.setDefaultTracker("YOUR_ADJUST_APP_TOKEN");
        adjustConfig.setSendInBackground(true);
        Adjust.onCreate(adjustConfig);
        Adjust.setEnabled(true);
    }

    public final void configureAds() {
        a.l(0);
        a.m(Boolean.TRUE);
        a.i(getString(R.string.resume));
        a.j(b);
        a.k(1);
        InterstitialAdManager.d().f(this, a, Boolean.FALSE);
        g_2.z().X(true);
        g_2.z().V(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Until the splash screen has been shown once, any other first activity is redirected to it.
        if (this.splashPending && !Intrinsics.areEqual(activity.getClass().getName(), SplashActivity.class.getName())) {
            activity.startActivity(new Intent(activity, SplashActivity.class));
            // finishAffinity closes the redirected activity and those below it in its task, so
            // going back does not return to it.
            activity.finishAffinity();
        } else {
            this.splashPending = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        h_2.d(this);
        initDatabase();
        // Returns at once because the fetch is posted two seconds later, so ConstantRemote flags
        // hold their static defaults during early startup.
        ConstantRemote.initRemoteConfig(task -> onRemoteConfigFetched(task));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        v_2.M(applicationContext);
        AppOpenManager.G().A(SplashActivity.class);
        g_2.z().W(0);
        configureAdjust();
        // Registered last; Application.onCreate runs before any activity is created, so the first
        // activity still passes through onActivityCreated.
        registerActivityLifecycleCallbacks(this);
    }

    private final void initDatabase() {
        this.database = MyAppDatabase.Companion.getDatabase(this);
    }
}
