/*
 * Tests the fixed and recurring deposit calculators through their screens: input checks, results,
 * pie-chart shares and the currency choice. Fields are filled with setText, and buttons are
 * pressed through tap, which waits past the safe-click guard so the next tap counts. Shares appear
 * in the labels and as chart slice values, rounded to two decimals. The chosen currency is stored
 * in preferences under Currency_Unit, so a screen opened later in the same test shows the same
 * symbol.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityDepositFixedBinding;
import app.binding.CurrencyUnitDialogBinding;
import app.binding.DepositRecurringBinding;

import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import currency.CurrencyDialog;

import java.time.Duration;

import lecho.lib.hellocharts.model.SliceValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class DepositScreensTest {

    /** The app shows its splash first in a process; once it was created, screens open as the home page opens them. */
    private static <A extends Activity> A open(Class<A> screen) {
        Robolectric.buildActivity(SplashActivity.class).create();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps, then lets the 600 ms guard of the safe-click buttons pass. */
    private static void tap(View view) {
        view.performClick();
        // 700 ms is more than the 600 ms guard, so a following tap on a safe-click button is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void chooseCurrency(View currencyIcon, int row) {
        tap(currencyIcon);
        // The latest dialog is the currency picker the icon just opened.
        CurrencyUnitDialogBinding dialog = ((CurrencyDialog) ShadowDialog.getLatestDialog()).getBinding();
        RecyclerView list = dialog.rcvCu;
        // No window lays out the dialog's list here, so it is measured and laid out by hand at a
        // tall size; only then do its row view holders exist.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Tapping a row only selects it; the okay tap below applies the choice.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        tap(dialog.tvOkay);
    }

    private static void type(TextView field, String value) {
        // setText sets the field directly, without simulated key events.
        field.setText(value);
    }

    /** The fixed deposit after Calculate with 10000 at 10 % for 2 years, in simple mode. */
    private static ActivityDepositFixedBinding fixedDepositWithASimpleResult() {
        ActivityDepositFixedBinding b = open(DepositFixedActivity.class).getBinding();
        type(b.edtAmount, "10000");
        type(b.edtRate, "10");
        type(b.edtTenure, "2");
        tap(b.btnCalculate);
        return b;
    }

    @Test
    public void fixedDepositShowsSimpleAndCompoundInterestWithTheirShares() {
        ActivityDepositFixedBinding b = fixedDepositWithASimpleResult();
        // simple: 10000 * 10% * 2 years = 2000; 2000 / 12000 = 16.67%
        assertEquals(View.VISIBLE, b.viewCalculateResult.getVisibility());
        assertEquals("10000.0 $", text(b.tvResult01));
        assertEquals("2000.0 $", text(b.tvResult02));
        assertEquals("12000.0 $", text(b.tvResult03));
        assertEquals("Investment (83.33%)", text(b.tvInvestment));
        assertEquals("Interest (16.67%)", text(b.tvInterest));
        // The first slice is the principal and the second the interest, with the same shares the
        // labels show.
        SliceValue principal = b.chart.getPieChartData().getValues().get(0);
        assertEquals(83.33f, principal.getValue(), 0.001f);
        assertEquals(16.67f, b.chart.getPieChartData().getValues().get(1).getValue(), 0.001f);

        // compound: tenure in months, 4% a year is 1% a quarter: 6 months grow 10000 to 10000 * 1.01^2 = 10201
        type(b.edtTenure, "6");
        // Switching to compound mode reads tenure in months and shows the note; the rate is
        // changed afterwards, so Calculate uses 4 % and 6 months.
        b.tvCompoundFd.performClick();
        assertEquals("Month", text(b.tvTime));
        assertEquals(View.VISIBLE, b.viewNote.getVisibility());
        type(b.edtRate, "4");
        tap(b.btnCalculate);
        // Interest is the total less the principal: 10201 - 10000 = 201.
        assertEquals("201.0 $", text(b.tvResult02));
        assertEquals("10201.0 $", text(b.tvResult03));
        // 201 / 10201 = 1.97%
        assertEquals("Investment (98.03%)", text(b.tvInvestment));
        assertEquals("Interest (1.97%)", text(b.tvInterest));
    }

    @Test
    public void fixedDepositRejectsEmptyFieldsRateOutOfRangeAndShortCompoundTenure() {
        DepositFixedActivity screen = open(DepositFixedActivity.class);
        ActivityDepositFixedBinding b = screen.getBinding();
        // Reset on an untouched screen only shows a toast.
        tap(b.btnReset);
        assertEquals("There is no data to reset", ShadowToast.getTextOfLatestToast());
        // A lone "." counts as empty for the rate, so all three fields show the empty error.
        type(b.edtRate, ".");
        tap(b.btnCalculate);
        for (TextView error : new TextView[] {b.tvError01, b.tvError02, b.tvError03}) {
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals("This field cannot be empty", text(error));
        }

        type(b.edtAmount, "1000");
        // 100.5 is above the upper bound of 100, so the rate error shows and the result area
        // hides.
        type(b.edtRate, "100.5");
        type(b.edtTenure, "2");
        tap(b.btnCalculate);
        assertEquals("The value of rate ranges from 0 to 100", text(b.tvError02));
        assertEquals(View.VISIBLE, b.tvError02.getVisibility());
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());

        // 100 is still in range; 2 years pass in simple mode, then compound mode reads them as 2 months
        type(b.edtRate, "100");
        tap(b.btnCalculate);
        assertEquals(View.VISIBLE, b.viewCalculateResult.getVisibility());
        // 1000 at 100 % for 2 years, simple, gives 1000 * 100 / 100 * 2 = 2000 interest.
        assertEquals("2000.0 $", text(b.tvResult02));
        // Switching mode checks the inputs again at once: no Calculate tap is needed for the
        // tenure error to show and the results to hide.
        b.tvCompoundFd.performClick();
        assertEquals(View.VISIBLE, b.tvError03.getVisibility());
        assertEquals("Tenure should be at least 3 months", text(b.tvError03));
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());
        // tenure is a whole number: a decimal one is refused, not read
        type(b.edtTenure, "3.5");
        tap(b.btnCalculate);
        assertEquals("Please enter a valid tenure", text(b.tvError03));
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());

        // Clearing the toast record first lets the null check show that a reset with data present
        // shows no toast.
        ShadowToast.reset();
        tap(b.btnReset);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Reset empties the fields, puts the results back to "0 $" and hides the errors.
        assertEquals("", text(b.edtAmount));
        assertEquals("0 $", text(b.tvResult03));
        assertEquals(View.GONE, b.tvError03.getVisibility());
    }

    @Test
    public void fixedDepositRateErrorTakesTheShownResultAndChartAway() {
        ActivityDepositFixedBinding b = fixedDepositWithASimpleResult();
        // isShown needs the view and all its ancestors visible, so it checks the whole result
        // area.
        assertTrue(b.tvResult03.isShown());
        assertTrue(b.chart.isShown());

        // 120 is out of range, like 100.5 above.
        type(b.edtRate, "120");
        tap(b.btnCalculate);
        assertTrue(b.tvError02.isShown());
        // Every result view and the chart go hidden together, not only the outer container.
        for (View old : new View[] {b.tvResult01, b.tvResult02, b.tvResult03, b.tvInvestment, b.tvInterest, b.chart}) {
            assertFalse(old.isShown());
        }
    }

    @Test
    public void fixedDepositCurrencyChoiceRelabelsResultsAndIsKept() {
        ActivityDepositFixedBinding b = fixedDepositWithASimpleResult();
        chooseCurrency(b.viewTop.ivRight, 1);
        // Choosing a currency hides the result area but relabels the amounts already computed.
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());
        assertEquals("€", text(b.tvMnAmount));
        assertEquals("10000.0 €", text(b.tvResult01));
        assertEquals("2000.0 €", text(b.tvResult02));
        assertEquals("12000.0 €", text(b.tvResult03));
        // The saved value is 1, the same as the row picked in the list.
        assertEquals(1, PrefsHelper.getInt(b.getRoot().getContext(), "Currency_Unit", 0));

        // A second screen built in the same test reads the saved currency and starts with zero
        // results.
        ActivityDepositFixedBinding again = Robolectric.buildActivity(DepositFixedActivity.class).setup().get().getBinding();
        assertEquals("€", text(again.tvMnAmount));
        assertEquals("0 €", text(again.tvResult01));
    }

    @Test
    public void recurringDepositShowsInvestedAndReturnsShares() {
        RecurringFixedActivity screen = open(RecurringFixedActivity.class);
        DepositRecurringBinding b = screen.getBinding();
        // 63.05% a year is 15.7625% a quarter, 1.05 a month: 1000 a month for 1 year grows to
        // 1000 * (1.05 + ... + 1.05^12) = 1000 * 21 * (1.05^12 - 1) = 16712.98
        type(b.edtInvestment, "1000");
        type(b.edtInterest, "63.05");
        type(b.edtTenure, "1");
        tap(b.btnCalculate);
        assertEquals(View.VISIBLE, b.viewCalculateResult.getVisibility());
        // Invested is 1000 * 12 = 12000; returns are the total less that: 16712.98 - 12000 =
        // 4712.98.
        assertEquals("12000.0 $", text(b.tvResult01));
        assertEquals("4712.98 $", text(b.tvResult02));
        assertEquals("16712.98 $", text(b.tvResult03));
        // returns 4712.98 / 16712.98 = 28.2%, invested the rest
        assertEquals("Investment (71.8%)", text(b.tvInvestment));
        assertEquals("Est. returns (28.2%)", text(b.tvEstReturns));
        // The second slice carries the returns share.
        assertEquals(28.2f, b.chart.getPieChartData().getValues().get(1).getValue(), 0.001f);

        // month mode reads the same "1" as one month, under the 3-month minimum
        b.tvMonth.performClick();
        assertEquals("Tenure should be at least 3 months", text(b.tvError03));
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());
        // 12 months give the same total as 1 year.
        type(b.edtTenure, "12");
        tap(b.btnCalculate);
        assertEquals("16712.98 $", text(b.tvResult03));
    }

    @Test
    public void recurringDepositRejectsEmptyFieldsAndRateOutOfRange() {
        RecurringFixedActivity screen = open(RecurringFixedActivity.class);
        DepositRecurringBinding b = screen.getBinding();
        tap(b.btnReset);
        assertEquals("There is no data to reset", ShadowToast.getTextOfLatestToast());
        // With only the rate filled, the amount and tenure fields show errors and the rate field
        // does not.
        type(b.edtInterest, "5");
        tap(b.btnCalculate);
        assertEquals(View.VISIBLE, b.tvError01.getVisibility());
        assertEquals(View.GONE, b.tvError02.getVisibility());
        assertEquals(View.VISIBLE, b.tvError03.getVisibility());
        assertEquals("This field cannot be empty", text(b.tvError03));

        type(b.edtInvestment, "100");
        // A negative rate is below 0 and gets the same message as a rate above 100.
        type(b.edtInterest, "-1");
        type(b.edtTenure, "1");
        tap(b.btnCalculate);
        assertEquals(View.VISIBLE, b.tvError02.getVisibility());
        assertEquals("The value of rate ranges from 0 to 100", text(b.tvError02));
        assertEquals(View.GONE, b.tvError01.getVisibility());
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());

        type(b.edtInterest, "5");
        // Tenure must be a whole number, so 3.5 is refused rather than rounded.
        type(b.edtTenure, "3.5");
        tap(b.btnCalculate);
        assertEquals("Please enter a valid tenure", text(b.tvError03));
        assertEquals(View.GONE, b.viewCalculateResult.getVisibility());
    }

    @Test
    public void recurringDepositCurrencyChoiceRelabelsTheZeroResults() {
        RecurringFixedActivity screen = open(RecurringFixedActivity.class);
        DepositRecurringBinding b = screen.getBinding();
        // Changing currency before any Calculate relabels the zero results.
        chooseCurrency(b.viewTop.ivRight, 1);
        assertEquals("€", text(b.tvMnAmount));
        assertEquals("0 €", text(b.tvResult01));
        assertEquals("0 €", text(b.tvResult02));
        assertEquals("0 €", text(b.tvResult03));
        assertEquals(1, PrefsHelper.getInt(screen, "Currency_Unit", 0));
        type(b.edtInvestment, "100");
        // A 0 % rate is accepted: 100 a month for a year gives 1200 with no returns.
        type(b.edtInterest, "0");
        type(b.edtTenure, "1");
        tap(b.btnCalculate);
        assertEquals("1200.0 €", text(b.tvResult03));
    }
}
