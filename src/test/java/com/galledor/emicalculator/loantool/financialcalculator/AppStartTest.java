/*
 * Runs the app from its launcher intent under Robolectric with native graphics, follows each
 * activity it starts in turn, and saves a PNG of every screen. launch resolves the launcher
 * intent. follow runs the main looper in 50 ms steps until the current activity starts another.
 * start builds that activity from its intent and captures it. Each test chains these three calls.
 * The database singleton is static, so closeDatabase closes and clears it after each test and the
 * next test opens a fresh one. The fixed qualifiers give every screenshot the same size.
 */
package com.galledor.emicalculator.loantool.financialcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IntroBinding;
import app.binding.LanguageStartBinding;

import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;
import com.galledor.emicalculator.loantool.financialcalculator.ui.intro.IntroActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.language.LanguageStartActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import rd.h_2;
import utils.LocaleHelper;
import utils.PrefsHelper;

/**
 * The app's start, as a launcher starts it: the Application first, then the MAIN/LAUNCHER activity,
 * following each screen the app hands on to. Each screen reached is saved as a PNG under
 * target/screens/ (this class is also the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /**
     * The Application Robolectric created for this test; used for strings, preferences and the
     * package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Tests that never open the database leave the instance null, hence the check.
        if (MyAppDatabase.getInstance() != null) {
            MyAppDatabase.getInstance().close();
            MyAppDatabase.setInstance(null);
        }
    }

    @Test
    public void firstLaunchGoesThroughLanguageAndIntroToMain() throws Exception {
        // The 15 000 ms limit gives the splash room for its background work before it moves on.
        Activity splash = launch("first_01_splash");
        LanguageStartActivity language = (LanguageStartActivity) follow(splash, 15_000, "first_02_language");

        LanguageStartBinding languageViews = (LanguageStartBinding) language.getBinding();
        // Confirming before any language is picked shows a toast and starts nothing.
        languageViews.topBar.ivRight.performClick();
        assertEquals(app.getString(R.string.please_choose_a_language), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(language).getNextStartedActivity());

        RecyclerView list = languageViews.rcvLangStart;
        // Position 2 of the language list is expected to be French; the next lines check that both
        // the saved language and the JVM default locale became "fr".
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // French
        languageViews.topBar.ivRight.performClick();
        assertEquals("fr", LocaleHelper.INSTANCE.getLanguage(app));
        assertEquals("fr", Locale.getDefault().getLanguage());

        IntroActivity intro = (IntroActivity) follow(language, 1_000, "first_03_intro");
        IntroBinding introViews = (IntroBinding) intro.getBinding();
        // Two taps on btnNext and one on tvNext, each followed by a 500 ms idle for the page
        // change, move the pager from page 0 to page 3, the theme page.
        introViews.btnNext.performClick();
        idle(500);
        introViews.btnNext.performClick();
        idle(500);
        introViews.tvNext.performClick();
        idle(500);
        assertEquals(3, introViews.viewPager.getCurrentItem());
        save(intro, "first_04_theme");
        intro.findViewById(R.id.btn_dark).performClick();
        // The read defaults differ from the expected values, so a missing key would fail the
        // assertion rather than pass by default.
        assertEquals(1, PrefsHelper.getInt(app, "IS_LIGHT_MODE", 0));
        // Light again, so leaving the intro keeps the day theme and recreates nothing.
        intro.findViewById(R.id.btn_light).performClick();
        assertEquals(0, PrefsHelper.getInt(app, "IS_LIGHT_MODE", 1));
        introViews.tvNext.performClick();
        assertTrue(follow(intro, 1_000, "first_05_main") instanceof MainActivity);
    }

    @Test
    public void laterLaunchGoesFromSplashToMain() throws Exception {
        // This start is the first; three more make it the fourth, past the language screen's 1,2,3.
        for (int start = 2; start <= 4; start++) {
            h_2.d(app);
        }
        // With the start count past the language screen's range, the splash goes straight to
        // MainActivity.
        assertTrue(follow(launch("later_01_splash"), 15_000, "later_02_main") instanceof MainActivity);
    }

    @Test
    public void offlineTheSplashWaitsAndHandsOnWithoutAds() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing every network sends the app down its offline path.
        shadowOf(connectivity).clearAllNetworks();
        Activity splash = launch("offline_01_splash");
        // At 1.9 s the splash has still started nothing, and the next follow allows about one more
        // second, so offline it waits between 1.9 and roughly 2.9 seconds.
        idle(1_900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(follow(splash, 1_000, "offline_02_language") instanceof LanguageStartActivity);
        // Offline, no splash open-ad ids are loaded and the consent flag keeps its 0.
        assertTrue(ConstantIdAds.list_id_open_splash.isEmpty());
        assertEquals(0, PrefsHelper.getInt(app, "CONSENT_CHECK", 0));
    }

    /** Starts the activity that the launcher intent of this package names. */
    private Activity launch(String picture) throws Exception {
        // Null here would mean the manifest declares no MAIN/LAUNCHER activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        return start(intent, picture);
    }

    /** Runs the main looper (and gives background work time) until the activity starts another. */
    private Activity follow(Activity from, long maxMillis, String picture) throws Exception {
        // Each round checks for a started intent before idling, so an intent started during the
        // previous step is found at once; with maxMillis 1000 the loop checks 21 times (waited 0,
        // 50, …, 1000).
        for (long waited = 0; waited <= maxMillis; waited += 50) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return start(next, picture);
            }
            idle(50);
            // The short real sleep gives threads outside the main looper time to post their
            // results, since idleFor only moves the looper clock.
            Thread.sleep(5);
        }
        // Reaching this point means maxMillis of looper time passed and no new activity was
        // started.
        throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent, String picture) throws Exception {
        // The class named by the intent's component is loaded by reflection, so any screen the app
        // names can be built; an intent without a component would throw here.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks already posted during setup without moving the clock, so the picture
        // shows the screen after them.
        idle(0);
        save(activity, picture);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // missing and just returns false when it exists.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
