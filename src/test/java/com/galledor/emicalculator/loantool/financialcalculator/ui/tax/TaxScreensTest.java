/*
 * Opens the GST and VAT calculator screens under Robolectric and drives them through their
 * bindings. Amount and rate are typed straight into the fields, Calculate is tapped, and the
 * result, note and error views are read back as text. Exclusive mode adds tax on top of the
 * amount, and inclusive mode takes it out of a gross amount. Switching mode hides and zeroes the
 * results but keeps the typed amount. The currency is picked through the real CurrencyDialog,
 * whose chosen position is both stored in preferences and used to relabel every amount.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CurrencyUnitDialogBinding;
import app.binding.TaxGstBinding;
import app.binding.TaxVatBinding;

import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import currency.CurrencyDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class TaxScreensTest {

    /** The app shows its splash first in a process; once it was created, screens open as the home page opens them. */
    private static <A extends Activity> A open(Class<A> screen) {
        Robolectric.buildActivity(SplashActivity.class).create();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps, then lets the 600 ms guard of the safe-click buttons pass. */
    private static void tap(View view) {
        view.performClick();
        // 700 ms is past the 600 ms guard, so the next tap is not swallowed by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static void enter(TextView amount, String amountText, TextView rate, String rateText) {
        amount.setText(amountText);
        rate.setText(rateText);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Row is an adapter position in the currency list; in these tests row 1 shows as € and row 2
     * as £.
     */
    private static void chooseCurrency(View currencyIcon, int row) {
        tap(currencyIcon);
        CurrencyUnitDialogBinding dialog = ((CurrencyDialog) ShadowDialog.getLatestDialog()).getBinding();
        RecyclerView list = dialog.rcvCu;
        // The dialog's list is measured and laid out by hand in a tall frame so that the wanted
        // row's view holder exists, because findViewHolderForAdapterPosition returns null for rows
        // that were never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Clicking a row only marks it; the choice takes effect when Okay is tapped next.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        tap(dialog.tvOkay);
    }

    @Test
    public void gstAddedOnTopThenTakenOutOfAGrossAmount() {
        TaxGstBinding b = open(TaxGSTActivity.class).getBinding();
        // Exclusive mode is the default on a fresh screen.
        assertTrue(b.exclusiveRadio.isChecked());
        enter(b.edtAmount, "1000", b.edtGst, "18");
        tap(b.btnCalculate);
        // 1000 * 18% = 180 on top
        assertEquals(View.VISIBLE, b.viewCalculateResult.getVisibility());
        assertEquals("180.0 $", text(b.result1));
        assertEquals("1180.0 $", text(b.result2));
        assertEquals("Post-GST amount", text(b.note));

        b.btnInclusive.performClick();
        assertTrue(b.inclusiveRadio.isChecked());
        assertFalse(b.exclusiveRadio.isChecked());
        assertEquals("Pre-GST amount", text(b.note));
        // The mode switch hides the results and writes the zero text, which has no decimal part
        // unlike a computed result, while the amount field keeps its text.
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());
        assertEquals("0 $", text(b.result1));
        assertEquals("1000", text(b.edtAmount));
        // 1180 holds 1180 * 18 / 118 = 180 of GST
        enter(b.edtAmount, "1180", b.edtGst, "18");
        tap(b.btnCalculate);
        assertEquals("180.0 $", text(b.result1));
        assertEquals("1000.0 $", text(b.result2));
    }

    @Test
    public void gstRejectsEmptyFieldsAndRatesOutsideZeroToHundred() {
        TaxGstBinding b = open(TaxGSTActivity.class).getBinding();
        // With both fields empty, Reset shows a toast instead of clearing anything.
        tap(b.btnReset);
        assertEquals("There is no data to reset", ShadowToast.getTextOfLatestToast());
        // Both empty fields get the same message from a single tap.
        tap(b.btnCalculate);
        assertEquals(View.VISIBLE, b.tvError01.getVisibility());
        assertEquals("This field cannot be empty", text(b.tvError01));
        assertEquals("This field cannot be empty", text(b.tvError02));

        // 100.1 is just above the allowed range while the amount is valid, so only the rate error
        // shows and no result appears.
        enter(b.edtAmount, "1000", b.edtGst, "100.1");
        tap(b.btnCalculate);
        assertEquals(View.GONE, b.tvError01.getVisibility());
        assertEquals(View.VISIBLE, b.tvError02.getVisibility());
        assertEquals("The value of GST ranges from 0 to 100", text(b.tvError02));
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());
        // a later blank rate shows the empty-field message again, not the stale range text
        b.edtGst.setText(".");
        tap(b.btnCalculate);
        assertEquals("This field cannot be empty", text(b.tvError02));

        // 100 is accepted, so the range includes its upper end: 1000 plus 100% gives 2000.
        b.edtGst.setText("100");
        tap(b.btnCalculate);
        assertEquals(View.GONE, b.tvError02.getVisibility());
        assertEquals("2000.0 $", text(b.result2));
    }

    @Test
    public void gstCurrencyChoiceRelabelsTheShownResults() {
        TaxGSTActivity screen = open(TaxGSTActivity.class);
        TaxGstBinding b = screen.getBinding();
        enter(b.edtAmount, "1000", b.edtGst, "18");
        tap(b.btnCalculate);
        // Choosing after a calculation relabels the results already shown and keeps their values.
        chooseCurrency(b.topBinding.ivRight, 1);
        assertEquals("€", text(b.tvMnAmount));
        assertEquals("180.0 €", text(b.result1));
        assertEquals("1180.0 €", text(b.result2));
        // The stored value is the chosen list position.
        assertEquals(1, PrefsHelper.getInt(screen, "Currency_Unit", 0));
        // A mode switch after the change zeroes the results in the new currency.
        b.btnExclusive.performClick();
        assertEquals("0 €", text(b.result2));
    }

    @Test
    public void vatAddedOnTopThenTakenOutOfAGrossAmount() {
        TaxVatBinding b = open(TaxVATActivity.class).getBinding();
        enter(b.edtAmount, "250", b.edtVat, "20");
        tap(b.btnCalculate);
        // 250 * 20% = 50 on top
        assertEquals(View.VISIBLE, b.viewCalculateResult.getVisibility());
        assertEquals("50.0 $", text(b.firstResultText));
        assertEquals("300.0 $", text(b.secondResultText));
        assertEquals("Post-VAT amount", text(b.noteText));

        // As on the GST screen, switching to inclusive hides and zeroes the results.
        b.btnInclusive.performClick();
        assertTrue(b.inclusiveRadio.isChecked());
        assertEquals("Pre-VAT amount", text(b.noteText));
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());
        assertEquals("0 $", text(b.secondResultText));
        // 300 holds 300 * 20 / 120 = 50 of VAT
        enter(b.edtAmount, "300", b.edtVat, "20");
        tap(b.btnCalculate);
        assertEquals("50.0 $", text(b.firstResultText));
        assertEquals("250.0 $", text(b.secondResultText));
        // Switching back to exclusive restores the post-tax note.
        b.btnExclusive.performClick();
        assertTrue(b.exclusiveRadio.isChecked());
        assertEquals("Post-VAT amount", text(b.noteText));
    }

    @Test
    public void vatRejectsEmptyFieldsAndRatesOutsideZeroToHundred() {
        TaxVatBinding b = open(TaxVATActivity.class).getBinding();
        tap(b.btnReset);
        assertEquals("There is no data to reset", ShadowToast.getTextOfLatestToast());
        // A lone dot counts as an empty amount and -5 is below the range, so both errors show
        // together.
        enter(b.edtAmount, ".", b.edtVat, "-5");
        tap(b.btnCalculate);
        assertEquals(View.VISIBLE, b.tvError01.getVisibility());
        assertEquals("This field cannot be empty", text(b.tvError01));
        // the VAT screen shows the GST range text
        assertEquals("The value of GST ranges from 0 to 100", text(b.tvError02));
        assertEquals(View.VISIBLE, b.tvError02.getVisibility());

        // An empty rate replaces the earlier range message with the empty-field message.
        enter(b.edtAmount, "80", b.edtVat, "");
        tap(b.btnCalculate);
        assertEquals(View.GONE, b.tvError01.getVisibility());
        assertEquals("This field cannot be empty", text(b.tvError02));
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());

        // 0 is accepted at the lower end, so 80 with no VAT stays 80.
        b.edtVat.setText("0");
        tap(b.btnCalculate);
        assertEquals(View.GONE, b.tvError02.getVisibility());
        assertEquals("80.0 $", text(b.secondResultText));
    }

    @Test
    public void vatCurrencyChoiceRelabelsTheShownResults() {
        TaxVATActivity screen = open(TaxVATActivity.class);
        TaxVatBinding b = screen.getBinding();
        // Choosing before any calculation relabels the zero placeholders.
        chooseCurrency(b.topSection.ivRight, 2);
        assertEquals("£", text(b.tvMnAmount));
        assertEquals("0 £", text(b.firstResultText));
        assertEquals(2, PrefsHelper.getInt(screen, "Currency_Unit", 0));
        // Results calculated afterwards use the stored currency.
        enter(b.edtAmount, "250", b.edtVat, "20");
        tap(b.btnCalculate);
        assertEquals("300.0 £", text(b.secondResultText));
    }
}
