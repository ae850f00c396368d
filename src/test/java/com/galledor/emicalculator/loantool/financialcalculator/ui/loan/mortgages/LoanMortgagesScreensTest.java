/*
 * Exercises the mortgage screen. The down payment can be typed as an amount or a percent, and the
 * other field is kept in step with it and with the home price. Bad inputs are refused with their
 * messages. A valid entry opens the result screen, which shows the monthly payment split into its
 * parts and saves records. Leaving a field is simulated by moving focus, the point at which the
 * paired field is recomputed. Records share the ID_RECORD_EMI counter key used by the EMI screens,
 * and each test gets a fresh database singleton.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.mortgages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.List;

import app.binding.DialogSaveResultBinding;
import app.binding.LoanMortgagesResultBinding;
import app.binding.MortgageActivityBinding;
import confirm.ConfirmDialog;
import loan.dao.LoanMortgagesDao;
import save.SaveDialog;
import utils.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** LoanMortgagesActivity → LoanMortgagesResultActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoanMortgagesScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LoanMortgagesActivity activity;
    private MortgageActivityBinding b;

    /** One splash (ads refused: it only waits) clears the app's first-activity-to-splash rule. */
    @Before
    public void setUp() {
        MyAppDatabase.setInstance(null);
        PrefsHelper.putInt(app, "CONSENT_CHECK", 2);
        Robolectric.buildActivity(SplashActivity.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(app).clearNextStartedActivities();
        activity = Robolectric.buildActivity(LoanMortgagesActivity.class).setup().get();
        b = activity.getBinding();
    }

    @After
    public void closeDatabase() {
        MyAppDatabase.getDatabase(app).close();
        MyAppDatabase.setInstance(null);
    }

    /** Types into a down-payment field and moves on, as before tapping the next field. */
    private void typeAndLeave(TextView field, String value) {
        // Focus goes to the field before typing and then moves to tenure, so the screen sees the
        // field being left as it would from a user.
        field.requestFocus();
        field.setText(value);
        b.edtTenure.requestFocus();
    }

    /** 300000 home, 60000 down, 6 % over 30 years, monthly tax 300, insurance 100, PMI 50, HOA 111.08. */
    private Intent calculate() {
        // The home price comes first so the down payment has a price to be measured against.
        b.edtHomePrice.setText("300000");
        typeAndLeave(b.edtDownPayment, "60000");
        TextView[] fields = {b.edtTenure, b.edtInterestRate, b.edtPropertyTax, b.edtInsurance, b.edtPmi, b.edtHoaFees};
        String[] values = {"30", "6", "300", "100", "50", "111.08"};
        // The remaining fields get plain setText, with no focus step.
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        b.btnCalculate.performClick();
        // Null when Calculate started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private LoanMortgagesResultBinding openResult() {
        return Robolectric.buildActivity(LoanMortgagesResultActivity.class, calculate()).setup().get().getBinding();
    }

    private static void save(LoanMortgagesResultBinding r, String name) {
        r.viewTop.ivRight.performClick();
        DialogSaveResultBinding dialog = ((SaveDialog) ShadowDialog.getLatestDialog()).getBinding();
        dialog.edtName.setText(name);
        dialog.tvSave.performClick();
    }

    private static String texts(TextView... views) {
        StringBuilder all = new StringBuilder();
        for (TextView view : views) all.append(view.getVisibility() == View.VISIBLE ? view.getText() : "").append('|');
        return all.toString();
    }

    @Test
    public void downPaymentAmountAndPercentFollowEachOtherAndThePrice() {
        // Tapping nullDp1 with no home price only brings a toast asking for one; once a price is
        // set it is hidden.
        b.nullDp1.performClick();
        assertEquals(activity.getString(R.string.Please_enter_home_price), ShadowToast.getTextOfLatestToast());
        b.edtHomePrice.setText("300000");
        assertEquals(View.GONE, b.nullDp1.getVisibility());
        typeAndLeave(b.edtDownPayment, "60000");
        // 60000 of 300000 is 20.0 %.
        assertEquals("20.0", b.edtDpPercent.getText().toString());
        b.edtHomePrice.setText("400000");
        // With the amount typed last, a new price keeps the amount and recomputes the percent:
        // 60000 of 400000 is 15.0.
        assertEquals("15.0", b.edtDpPercent.getText().toString());
        typeAndLeave(b.edtDpPercent, "25");
        // 25 % of 400000 is 100000.
        assertEquals("100000", b.edtDownPayment.getText().toString());
        b.edtHomePrice.setText("200000");
        // With the percent typed last, a new price keeps the percent instead: 25 % of 200000 is
        // 50000.
        assertEquals("50000", b.edtDownPayment.getText().toString());
        typeAndLeave(b.edtDownPayment, "250000");
        // 250000 is above the 200000 price.
        assertEquals(activity.getString(R.string.down_payment_should_be_less_than_home_price) + "|", texts(b.tvError02));
        // a percent typed just before Calculate gives its amount as leaving the field would
        b.edtDpPercent.requestFocus();
        b.edtDpPercent.setText("10");
        // Calculate applies the percent still being typed: 10 % of 200000 is 20000.
        b.btnCalculate.performClick();
        assertEquals("20000", b.edtDownPayment.getText().toString());

        b.edtHomePrice.setText("999");
        // A price of 999 is below the minimum, so both down-payment fields are emptied, the price
        // error shows and nullDp1 comes back.
        assertEquals("||" + activity.getString(R.string.min_home_price) + "|",
                texts(b.edtDownPayment, b.edtDpPercent, b.tvError01));
        assertEquals(View.VISIBLE, b.nullDp1.getVisibility());
    }

    @Test
    public void missingOrWrongInputsShowTheirMessagesAndOpenNothing() {
        String empty = activity.getString(R.string.this_field_cannot_be_entry);
        // With every field empty, price, tenure and rate get the empty-field message while the
        // down-payment slot stays blank.
        b.btnCalculate.performClick();
        assertEquals(empty + "||" + empty + "|" + empty + "|", texts(b.tvError01, b.tvError02, b.tvError03, b.tvError04));
        // The optional fields are filled with 0 rather than refused.
        assertEquals("0|0|0|0|", texts(b.edtPropertyTax, b.edtInsurance, b.edtPmi, b.edtHoaFees));

        b.edtHomePrice.setText("300000");
        b.edtDownPayment.setText("300001");
        b.edtTenure.setText("30");
        b.edtInterestRate.setText("100.5");
        // 300001 exceeds the 300000 price and 100.5 is over 100; tenure 30 passes.
        b.btnCalculate.performClick();
        assertEquals("|" + activity.getString(R.string.down_payment_should_be_less_than_home_price) + "||"
                + activity.getString(R.string.the_value_of_rate_ranges_from_0_001_to_100) + "|",
                texts(b.tvError01, b.tvError02, b.tvError03, b.tvError04));
        // Both error rounds leave nothing started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        b.edtDownPayment.setText("60000");
        b.edtTenure.setText("2.5");
        b.edtInterestRate.setText("6");
        // Amount and rate are valid now, so only the 2.5-year tenure gets error_tenure.
        b.btnCalculate.performClick();
        assertEquals("||" + activity.getString(R.string.error_tenure) + "||",
                texts(b.tvError01, b.tvError02, b.tvError03, b.tvError04));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resultShowsTheMonthlyPaymentAndEachShare() {
        // The loan is 300000 − 60000 = 240000. The monthly total is 1438.92 + 300 + 50 + 100 +
        // 111.08 = 2000.00. Each share is part / 2000: 1438.92 → 71.95 %, 300 → 15.0, 50 → 2.5,
        // 100 → 5.0, 111.08 → 5.55. tvMoney3 holds PMI and tvMoney4 insurance.
        LoanMortgagesResultBinding r = openResult();
        // 240000 at 0.5 % a month over 360 months: 240000 * 0.005 * 1.005^360 / (1.005^360 - 1) = 1438.92
        assertEquals("$2000.0|$1438.92|$300.0|$50.0|$100.0|$111.08|",
                texts(r.tvMoney0, r.tvMoney1, r.tvMoney2, r.tvMoney3, r.tvMoney4, r.tvMoney5));
        assertEquals("(71.95%)|(15.0%)|(2.5%)|(5.0%)|(5.55%)|",
                texts(r.tvPercent1, r.tvPercent2, r.tvPercent3, r.tvPercent4, r.tvPercent5));
        // The information block repeats the inputs with units, the term in years.
        assertEquals("300000.0 $|60000.0 $|6.0 %|30 Years|", texts(r.loanInformation.tvHomePrice,
                r.loanInformation.tvDownPayment, r.loanInformation.tvInterestRate, r.loanInformation.tvLoanTerm));
    }

    @Test
    public void twoSavesInOneVisitStoreUnderNewIdsAndAFullListIsClearedForTheNewOne() {
        LoanMortgagesDao dao = MyAppDatabase.getDatabase(app).getLoanMortgagesDao();
        // Eight old rows and the counter at 8 leave room for two more before the list holds ten.
        for (int i = 1; i <= 8; i++) dao.insert(new LoanMortgagesModel(i, "old" + i, "", "", "", "", "", "", "", "", "", "", i));
        PrefsHelper.putInt(app, "ID_RECORD_EMI", 8);
        LoanMortgagesResultBinding r = openResult();
        save(r, "first");
        save(r, "second");
        // Each save in the same visit takes a new id, 9 for "first" and 10 for "second", rather
        // than overwriting the first.
        assertEquals(10, PrefsHelper.getInt(app, "ID_RECORD_EMI", 0));
        // The first row returned is the newest save, id 10.
        LoanMortgagesModel m = dao.getAll().get(0);
        // Stored order: name, home price, rate, down payment, term, tax, insurance, PMI, HOA, then
        // total and principal-and-interest without a "$".
        assertEquals("10|second|300000.0 $|6.0 %|60000.0 $|30 Years|300.0 $|100.0 $|50.0 $|111.08 $|2000.0|1438.92",
                m.getId() + "|" + String.join("|", m.getName(), m.getHomePrice(), m.getInterestRate(), m.getDownPayment(),
                        m.getLoanTerm(), m.getPropertyTax(), m.getInsurance(), m.getPmi(), m.getHoaFees(),
                        m.getTotalPayment(), m.getPrincipalInterest()));

        save(r, "third");
        // With ten rows already stored, the third save opens the confirm dialog and stores nothing
        // yet.
        assertEquals(10, dao.getCount());
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getBinding().replaceView.performClick();
        List<LoanMortgagesModel> rows = dao.getAll();
        // Replace leaves only the new record: "third" and one row.
        assertEquals("third|1", rows.get(0).getName() + "|" + rows.size());
    }
}
