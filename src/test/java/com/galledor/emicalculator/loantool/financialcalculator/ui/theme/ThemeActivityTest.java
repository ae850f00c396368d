/*
 * Walks from MainActivity's settings page to ThemeActivity and back. The theme button's intent is
 * captured and used to build ThemeActivity. The dark choice is then checked in that screen's
 * views, its preferences and its result code. Finally the result is handed back to MainActivity by
 * hand, and MainActivity answers an OK result by recreating its pages while staying on the
 * settings tab.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.theme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import app.binding.ThemeBinding;
import app.settings.SettingsFragment;
import utils.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ThemeActivityTest {
    private static SettingsFragment settingsPage(MainActivity main) {
        // Idles so the pager has attached the settings page before it is looked up by its tag f2.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    @Test
    public void choosingDarkIsStoredAndMainRebuildsItsPagesOnTheResult() {
        Robolectric.buildActivity(SplashActivity.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().btnSetting.performClick();
        SettingsFragment before = settingsPage(main);
        before.getBinding().btnTheme.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();

        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, open).setup().get();
        ThemeBinding b = theme.getBinding();
        assertTrue(b.rbLight.isChecked());
        // Choosing the light theme that is already selected sets no OK result.
        b.btnLight.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(theme).getResultCode());

        b.btnDark.performClick();
        assertTrue(b.rbDark.isChecked());
        assertEquals(View.VISIBLE, b.ivThemeDark.getVisibility());
        // Dark is stored as 1 under IS_LIGHT_MODE.
        assertEquals(1, PrefsHelper.getInt(theme, "IS_LIGHT_MODE", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
        b.viewTop.ivLeft.performClick();
        assertTrue(theme.isFinishing());

        // Robolectric does not route results between activities on its own, so the OK result is
        // delivered to main by hand with the same intent.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        SettingsFragment after = settingsPage(main);
        // A different fragment instance shows that the pages were rebuilt, and the new page reads
        // the stored theme as Dark.
        assertNotSame(before, after);
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        assertEquals("Dark", after.getBinding().tvTheme.getText().toString());
    }
}
