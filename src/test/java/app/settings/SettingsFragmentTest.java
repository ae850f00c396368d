/*
 * Robolectric tests that open the main screen, switch to the settings tab, click its rows and
 * check the started Intents and the labels read from saved preferences. settings() builds a fresh
 * MainActivity on each call, so the rows re-read whatever was saved in between. click() idles the
 * main looper so that posted work finishes before the next started activity is read. The
 * qualifiers fix the screen size for every test.
 */
package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galledor.emicalculator.loantool.financialcalculator.ui.about.AboutActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.language.LanguageActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.theme.ThemeActivity;

import app.binding.SettingsBinding;
import rd.RateHelper;
import utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsFragmentTest {
    private MainActivity main;

    @Before
    public void clearSplash() {
        // Creates the splash screen before each test, so its onCreate has already run when
        // MainActivity starts.
        Robolectric.buildActivity(SplashActivity.class).create();
    }

    private SettingsBinding settings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().btnSetting.performClick();
        // Idling lets the fragment transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the settings fragment by the tag "f2" and takes its binding.
        return ((SettingsFragment) main.getSupportFragmentManager().findFragmentByTag("f2")).getBinding();
    }

    private Intent click(View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndShareOrMailThroughAChooser() {
        SettingsBinding s = settings();
        assertEquals(LanguageActivity.class.getName(), click(s.btnLanguage).getComponent().getClassName());
        assertEquals(ThemeActivity.class.getName(), click(s.btnTheme).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(s.btnAbout).getComponent().getClassName());

        // Share and feedback open through a chooser, so EXTRA_INTENT holds the inner intent.
        Intent share = click(s.btnShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = click(s.btnFeedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        // Feedback from settings passes an empty rating, so "Rate : " is followed directly by a
        // newline.
        assertTrue(mail.getData().toString().contains("Rate : \n"));

        // no store app here: the review request fails, the row stays and nothing is recorded
        assertNull(click(s.btnRateUs));
        assertEquals(View.VISIBLE, s.btnRateUs.getVisibility());
        assertFalse(RateHelper.INSTANCE.isRated(main));
    }

    @Test
    public void rowsShowTheSavedLanguageThemeAndRating() {
        SettingsBinding s = settings();
        // Before anything is saved, the theme row does not read "Dark".
        assertNotEquals("Dark", s.tvTheme.getText().toString());
        assertEquals(View.VISIBLE, s.btnRateUs.getVisibility());

        LocaleHelper.INSTANCE.save(main, "pt");
        // Writes the key directly through PrefsHelper; the rebuilt fragment below reads it.
        PrefsHelper.putInt(main, "IS_LIGHT_MODE", 1);
        RateHelper.INSTANCE.setRated(main);
        // A new MainActivity and fragment re-read the language, the theme and the rated flag.
        s = settings();
        assertEquals("Portuguese", s.tvLang.getText().toString());
        assertEquals("Dark", s.tvTheme.getText().toString());
        assertEquals(View.GONE, s.btnRateUs.getVisibility());
    }
}
