/*
 * Drives the language screen under Robolectric with German saved first and the French row tapped,
 * then checks the outcome for each top-bar icon. The back arrow keeps "de" saved and returns
 * RESULT_CANCELED. The check icon stores "fr", switches the JVM default locale and finishes with
 * RESULT_OK. That locale change lasts for the whole process, so the default locale is put back
 * after each test.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import java.util.Locale;

import adapter.LanguageAdapter;
import app.binding.LanguageItemBinding;
import utils.LocaleHelper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LanguageActivityTest {
    /**
     * Read when the test instance is built, before any test step runs, so restoreLocale can undo
     * the default-locale change the check icon makes.
     */
    private final Locale initial = Locale.getDefault();
    private LanguageActivity language;

    @After
    public void restoreLocale() {
        Locale.setDefault(initial);
    }

    /** Opens the screen (the saved German is marked) and taps the French row. */
    private void chooseFrench() {
        language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Runs the work queued on the main looper so the list rows exist before row() looks them
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(3).rdbCheck.isChecked());
        row(2).lnLang.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LanguageItemBinding row(int position) {
        // RecyclerView gives null for a position with no laid-out holder, so a row off the 360x640
        // screen would fail here with a NullPointerException.
        return ((LanguageAdapter.ViewHolder) language.getBinding().rcvLang.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void checkIconSavesAndAppliesTheChosenLanguageAndReportsIt() {
        // Saved through a separate SplashActivity context before the language screen is built, so
        // it opens with German marked; the second chooseFrench still finds German because the back
        // arrow did not overwrite it.
        LocaleHelper.INSTANCE.save(Robolectric.buildActivity(SplashActivity.class).create().get(), "de");
        chooseFrench(); // leaving by the back arrow keeps the saved language
        language.getBinding().viewTop.ivLeft.performClick();
        assertEquals("de", LocaleHelper.INSTANCE.getLanguage(language));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(language).getResultCode());

        chooseFrench();
        assertEquals("French", row(2).tvLang.getText().toString());
        assertTrue(row(2).rdbCheck.isChecked());
        assertFalse(row(3).rdbCheck.isChecked());
        language.getBinding().viewTop.ivRight.performClick();
        assertEquals("fr", LocaleHelper.INSTANCE.getLanguage(language));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
        assertTrue(language.isFinishing());
    }
}
