/*
 * Drives MainActivity under Robolectric on a fixed 360x640 dp screen. Each scenario first creates
 * SplashActivity, then builds a fully set-up MainActivity and stores it in main, which back() and
 * rateWith() then act on. The tabs are checked through the pager's fragment tags and the tab text
 * colours. The back button's dialogs depend on the launch count kept by LocaleHelper and the rated
 * flag kept by RateHelper, and both persist across the several starts inside one test.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import app.binding.MainActivityBinding;
import app.settings.SettingsFragment;
import home.HomeFragment;
import ratedialog.RatingDialog;
import rd.RateHelper;
import ui.compare.CompareListFragment;
import utils.LocaleHelper;
import wc.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    /**
     * Holds the latest started activity; start() must run before back(), or back() fails on null.
     */
    private MainActivity main;

    private MainActivity start() {
        Robolectric.buildActivity(SplashActivity.class).create();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    private void click(android.view.View v) {
        v.performClick();
        // Idling the main looper runs the work the click posted, such as page changes and dialog
        // dismissal, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog back() {
        main.onBackPressed();
        // Returns the most recently shown dialog, so a back press that shows none returns a dialog
        // from an earlier start instead.
        return ShadowDialog.getLatestDialog();
    }

    private RatingDialog rateWith(float stars) {
        // Throws ClassCastException unless the back press shows a rating dialog, which needs a
        // listed launch count and no recorded rating.
        RatingDialog rating = (RatingDialog) back();
        rating.getBinding().ratingBar.setRating(stars);
        click(rating.getBinding().btnRateUs);
        assertFalse(rating.isShowing());
        return rating;
    }

    @Test
    public void bottomTabsSwitchThePagesAndHighlightTheChosenTab() {
        MainActivityBinding b = start().getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        // Pages are found by the tags f0, f1 and f2, one per pager position.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeFragment);
        assertEquals(Color.WHITE, b.tvHome.getCurrentTextColor());

        click(b.btnCompareList);
        assertEquals(1, b.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f1") instanceof CompareListFragment);
        assertEquals(Color.WHITE, b.tvCompareList.getCurrentTextColor());
        assertNotEquals(Color.WHITE, b.tvHome.getCurrentTextColor());

        click(b.btnSetting);
        assertEquals(2, b.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f2") instanceof SettingsFragment);
    }

    @Test
    public void backAsksForARatingOnlyAtListedLaunchCountsUntilRated() {
        start(); // the application counted this start: 1 is not a listed count
        ExitDialog exit = (ExitDialog) back();
        click(exit.getBinding().cancelQuitLayout);
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        click(((ExitDialog) back()).getBinding().quitAppLayout);
        assertTrue(main.isFinishing());

        LocaleHelper.INSTANCE.countLaunch(main); // 2
        // start() adds no launch, so the count stays 2 here and also at the next start.
        start();
        // Count 2 is listed, so the rating dialog replaces the exit dialog, and Not now still
        // closes the app without recording a rating.
        click(((RatingDialog) back()).getBinding().btnNotNow);
        assertTrue(main.isFinishing());
        assertFalse(RateHelper.INSTANCE.isRated(main));

        start(); // a low rating mails feedback, closes the app and counts as rated
        assertEquals("Thank you!", rateWith(2f).getBinding().btnRateUs.getText().toString());
        // The started intent carries the mail intent in EXTRA_INTENT, the way a chooser wraps its
        // target.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().contains("Rate : 2.0"));
        assertTrue(main.isFinishing());
        assertTrue(RateHelper.INSTANCE.isRated(main));

        // Once a rating is recorded, even a listed count shows the plain exit dialog.
        start();
        assertTrue(back() instanceof ExitDialog);
    }

    @Test
    public void highRatingAsksForTheStoreReviewAndAFailedRequestClosesWithoutRecording() {
        // The launch count goes from 1 to 4 before the start.
        for (int i = 0; i < 3; i++) LocaleHelper.INSTANCE.countLaunch(org.robolectric.RuntimeEnvironment.getApplication()); // 4
        start();
        rateWith(5f);
        // A high rating starts no activity, unlike the feedback mail of a low one.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
        assertFalse(RateHelper.INSTANCE.isRated(main));
    }
}
