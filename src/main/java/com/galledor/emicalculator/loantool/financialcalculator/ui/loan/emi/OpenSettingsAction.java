/*
 * Action handed to the export permission dialog: it opens the system app-details settings page for
 * this package so the user can grant the permission, and invoke adapts it to a no-argument Kotlin
 * function returning Unit. On return, the activity's onResume closes the dialog once the
 * permission is present.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ads.sapp.admob.AppOpenManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class OpenSettingsAction extends Lambda implements Function0 {
    final LoanEmiResultScheduleActivity activity;

    public final void openAppSettings() {
        AppOpenManager.G().A(LoanEmiResultScheduleActivity.class);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI naming this app selects which app's details page opens.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    OpenSettingsAction(LoanEmiResultScheduleActivity activity) {
        super(0);

        this.activity = activity;
    }

    @Override
    public Object invoke() {
        openAppSettings();
        return Unit.INSTANCE;
    }
}
