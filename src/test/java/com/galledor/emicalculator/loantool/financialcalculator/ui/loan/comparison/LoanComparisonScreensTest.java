/*
 * Checks the two-loan comparison by typing six fields and tapping Calculate. The Intent this
 * starts is fed to a freshly built result screen, whose shown texts are compared as one "|"-joined
 * string. Before each test a splash runs and its started activity is discarded, so only Intents
 * started by the comparison screen are seen. Tenure is typed first in years and then, after the
 * month switch, in months; both describe the same loans, so the figures are the same.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import java.time.Duration;

import app.binding.LoanComparisonBinding;
import app.binding.LoanComparisonResultBinding;
import utils.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** LoanComparisonActivity → LoanComparisonResultActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoanComparisonScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LoanComparisonBinding b;

    /** One splash (ads refused: it only waits) clears the app's first-activity-to-splash rule. */
    @Before
    public void setUp() {
        // Stored before the splash is created so the splash reads it; the splash is only created,
        // never resumed.
        PrefsHelper.putInt(app, "CONSENT_CHECK", 2);
        Robolectric.buildActivity(SplashActivity.class).create();
        // Advances the main looper three simulated seconds so whatever the splash posts for its
        // wait runs now rather than during a test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(app).clearNextStartedActivities();
        b = Robolectric.buildActivity(LoanComparisonActivity.class).setup().get().getBinding();
    }

    /** Types "amount1 amount2 rate1 rate2 tenure1 tenure2" and taps Calculate; gives what it starts. */
    private Intent calculate(String inputs) {
        // The -1 limit keeps trailing empty strings: "100000 200000 12 9 2.5 " splits into six
        // values with the last empty; without it the array would hold five and v[5] would throw.
        String[] v = inputs.split(" ", -1);
        TextView[] fields = {b.edtAmount1, b.edtAmount2, b.edtRate1, b.edtRate2, b.edtTenure1, b.edtTenure2};
        for (int i = 0; i < fields.length; i++) fields[i].setText(v[i]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.btnCalculate.performClick();
        // Null when Calculate started nothing, which the error test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The texts of the shown views, "|" after each; a hidden view counts as empty. */
    private static String texts(TextView... views) {
        StringBuilder all = new StringBuilder();
        for (TextView view : views) all.append(view.getVisibility() == View.VISIBLE ? view.getText() : "").append('|');
        return all.toString();
    }

    /** Calculate sends both loans as typed, in years or months, and the result shows each one's figures. */
    @Test
    public void resultShowsBothLoansEmiInterestAndTotalInYearsOrMonths() {
        // 100000 at 1 % a month for 12 months: EMI 8884.88; 200000 at 0.75 % for 24: EMI 9136.95
        Intent years = calculate("100000 200000 12 9 1 2");
        // Switches the tenure unit to months; the second calculate below types 12 and 24, which
        // are the same loans as 1 and 2 years.
        b.tvMonth.performClick();
        for (Intent sent : new Intent[] {years, calculate("100000 200000 12 9 12 24")}) {
            assertEquals(LoanComparisonResultActivity.class.getName(), sent.getComponent().getClassName());
            LoanComparisonResultBinding r = Robolectric.buildActivity(LoanComparisonResultActivity.class, sent).setup().get().getBinding();
            // sent == years compares references, so the year labels are expected only for the
            // first Intent.
            assertEquals("100000.0 $|200000.0 $|12.0%|9.0%|" + (sent == years ? "1 year|2 year|" : "12 month|24 month|"),
                    texts(r.loanInformation.tvAmount1, r.loanInformation.tvAmount2, r.loanInformation.tvRate1,
                            r.loanInformation.tvRate2, r.loanInformation.tvTenure1, r.loanInformation.tvTenure2));
            // Total is EMI times months and interest is total minus amount: 8884.88 × 12 =
            // 106618.56, less 100000 is 6618.56; 9136.95 × 24 = 219286.8, less 200000 is 19286.8.
            assertEquals("8884.88 $|6618.56 $|106618.56 $|9136.95 $|19286.8 $|219286.8 $|", texts(r.loanCalculated.tvEmi1,
                    r.loanCalculated.tvInterest1, r.loanCalculated.tvTotalPayment1, r.loanCalculated.tvEmi2,
                    r.loanCalculated.tvInterest2, r.loanCalculated.tvTotalPayment2));
        }
    }

    /** A decimal tenure beside an empty one is marked, whichever side it is on, and nothing opens. */
    @Test
    public void aDecimalTenureBesideAnEmptyOneOpensNothing() {
        // Tenure 2.5 with the second tenure empty; the double space in the next call puts the
        // empty tenure first instead.
        assertNull(calculate("100000 200000 12 9 2.5 "));
        assertEquals(View.VISIBLE, b.tvError03.getVisibility());
        assertNull(calculate("100000 200000 12 9  2.5"));
        assertEquals(View.VISIBLE, b.tvError03.getVisibility());
    }
}
