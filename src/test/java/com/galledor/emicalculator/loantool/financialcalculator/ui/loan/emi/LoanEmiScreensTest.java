/*
 * Covers the single-loan EMI flow: input checks and the extras LoanEmiActivity sends, then the
 * result screen's figures, pie chart, saving and PDF export, then the payment schedule with its
 * CSV export. Result screens are built from hand-made Intents that use the same extras keys. The
 * schedule screen is built from the Intent the result screen starts, after a round trip through a
 * Parcel. Each test starts with a fresh database singleton and a splash that is created and waited
 * out, and closes the database afterwards.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import app.binding.ActivityLoanEmiBinding;
import app.binding.ActivityLoanEmiResultBinding;
import app.binding.ActivityLoanEmiResultScheduleBinding;
import app.binding.DialogSaveResultBinding;
import app.binding.DialogStartDateBinding;
import app.binding.PaymentScheduleItemBinding;
import confirm.ConfirmDialog;
import loan.dao.LoanEmiDao;
import picker.MonthYearPicker;
import save.SaveDialog;
import utils.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** LoanEmiActivity → LoanEmiResultActivity → LoanEmiResultScheduleActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoanEmiScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can pause and resume the result screen; replaced by every openResult call.
     */
    private ActivityController<LoanEmiResultActivity> resultScreen;
    /**
     * Binding of the latest result screen; after openSchedule it still points at the result screen
     * under the schedule, which the save test uses for its second save.
     */
    private ActivityLoanEmiResultBinding result;

    /** One splash (ads refused: it only waits) clears the app's first-activity-to-splash rule. */
    @Before
    public void setUp() {
        // Clears the database singleton so each test gets its own instance rather than one left by
        // an earlier test.
        MyAppDatabase.setInstance(null);
        PrefsHelper.putInt(app, "CONSENT_CHECK", 2);
        Robolectric.buildActivity(SplashActivity.class).create();
        idle(3000);
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void closeDatabase() {
        // Closing and then clearing the singleton keeps a closed database from being handed to the
        // next test.
        MyAppDatabase.getDatabase(app).close();
        MyAppDatabase.setInstance(null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the shown views, "|" after each; a hidden view counts as empty. */
    private static String texts(TextView... views) {
        StringBuilder all = new StringBuilder();
        for (TextView view : views) all.append(view.getVisibility() == View.VISIBLE ? view.getText() : "").append('|');
        return all.toString();
    }

    private Intent next() {
        // Takes the next Intent from the application's queue of started activities, removing it,
        // or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the result with the extras LoanEmiActivity puts (start date as its picker gives it). */
    private Activity openResult(boolean years, double amount, double rate, int tenure, String start) throws Exception {
        // The start date travels as epoch milliseconds of the first day of its month at midnight
        // in the default time zone, as SimpleDateFormat parses "MM/yyyy".
        Intent intent = new Intent(app, LoanEmiResultActivity.class).putExtra("FROM_LOAN_EMI", years)
                .putExtra("FROM_LOAN_EMI_AMOUNT", amount).putExtra("FROM_LOAN_EMI_RATE", rate)
                .putExtra("FROM_LOAN_EMI_TENURE", tenure)
                .putExtra("FROM_LOAN_EMI_START_DATE", new SimpleDateFormat("MM/yyyy").parse(start).getTime());
        resultScreen = Robolectric.buildActivity(LoanEmiResultActivity.class, intent).setup();
        result = resultScreen.get().getBinding();
        return resultScreen.get();
    }

    /** 100000 at 12 % for 1 year from 03/2024; the schedule button's Intent goes through a Parcel. */
    private LoanEmiResultScheduleActivity openSchedule() throws Exception {
        openResult(true, 100000, 12, 1, "03/2024");
        result.tvPaymentSchedule.performClick();
        // Writing the Intent into a Parcel and reading it back gives the schedule screen
        // unmarshalled extras, so an extra that does not survive parcelling fails here rather than
        // passing in memory.
        Parcel parcel = Parcel.obtain();
        next().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        // Lets any app-defined class among the extras be found when they are read back.
        sent.setExtrasClassLoader(getClass().getClassLoader());
        return Robolectric.buildActivity(LoanEmiResultScheduleActivity.class, sent).setup().get();
    }

    private static void save(View saveIcon, String name) {
        // Lets a simulated second pass on the main looper before the save icon is tapped.
        idle(1000);
        saveIcon.performClick();
        // The tap shows a SaveDialog; a name typed into it and its save tap store the record.
        DialogSaveResultBinding dialog = ((SaveDialog) ShadowDialog.getLatestDialog()).getBinding();
        dialog.edtName.setText(name);
        dialog.tvSave.performClick();
    }

    private static String fields(LoanEmiModel m) {
        // Joins the id and ten stored strings in the order the expected rows below use.
        return m.getId() + "|" + String.join("|", m.getType(), m.getName(), m.getAmount(), m.getRate(), m.getTenure(),
                m.getStartDate(), m.getEndDate(), m.getLoanEmi(), m.getLoanInterest(), m.getLoanPayment());
    }

    /** Export without writable storage: the prompt's Settings opens this app's details page. */
    private void assertSettingsOffered(View exportButton) {
        // Drops earlier starts so next() returns the Intent from the prompt's button.
        shadowOf(app).clearNextStartedActivities();
        exportButton.performClick();
        // Runs posted work so the storage prompt is showing before its positive button is read.
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // From now on the external files directory counts as mounted, so the caller's next export
        // gets past the storage check.
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(null), Environment.MEDIA_MOUNTED);
    }

    @Test
    public void inputSendsTheTypedLoanAndThePickedStartDate() throws Exception {
        ActivityLoanEmiBinding b = Robolectric.buildActivity(LoanEmiActivity.class).setup().get().getBinding();
        // Opens the month-year picker; ivLeft then steps it back one year, as the expectation
        // below shows.
        b.viewDate.performClick();
        DialogStartDateBinding picker = ((MonthYearPicker) ShadowDialog.getLatestDialog()).getBinding();
        picker.ivLeft.performClick();
        // Lays out the month list by hand so its holders exist; position 2 is read below as March.
        picker.rcvSd.layout(0, 0, 720, 2000);
        picker.rcvSd.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.tvOkay.performClick();
        // March of last year, so the expected text follows the clock the test runs under.
        String start = "03/" + (Calendar.getInstance().get(Calendar.YEAR) - 1);
        assertEquals(start + "|", texts(b.startDate));

        b.edtAmount.setText("100000");
        b.edtRate.setText("12");
        b.edtTenure.setText("2");
        b.btnCalculate.performClick();
        Intent next = next();
        assertEquals(LoanEmiResultActivity.class.getName(), next.getComponent().getClassName());
        // All five extras in one string: unit flag true for years, amount and rate as doubles,
        // tenure as an int and the start date in milliseconds.
        assertEquals("true 100000.0 12.0 2 " + new SimpleDateFormat("MM/yyyy").parse(start).getTime(),
                next.getBooleanExtra("FROM_LOAN_EMI", false) + " " + next.getDoubleExtra("FROM_LOAN_EMI_AMOUNT", 0) + " "
                        + next.getDoubleExtra("FROM_LOAN_EMI_RATE", 0) + " " + next.getIntExtra("FROM_LOAN_EMI_TENURE", 0)
                        + " " + next.getLongExtra("FROM_LOAN_EMI_START_DATE", 0));

        // Months go as typed with the flag off; 600 months and a 100 % rate are the upper bounds.
        b.tvMonth.performClick();
        b.edtRate.setText("100");
        b.edtTenure.setText("600");
        // Another simulated second passes before Calculate is tapped again.
        idle(1000);
        b.btnCalculate.performClick();
        next = next();
        // The default passed is true, so reading false proves the flag was sent as false.
        assertFalse(next.getBooleanExtra("FROM_LOAN_EMI", true));
        // 600 goes through unchanged rather than converted to years.
        assertEquals(600, next.getIntExtra("FROM_LOAN_EMI_TENURE", 0));
    }

    /** A finger on the start-date text (down and up at its centre) reaches the row that opens the picker. */
    @Test
    public void aTapOnTheStartDateTextOpensThePicker() {
        ActivityLoanEmiBinding b = Robolectric.buildActivity(LoanEmiActivity.class).setup().get().getBinding();
        int[] at = new int[2];
        // The touch lands at the text's centre in window coordinates.
        b.startDate.getLocationInWindow(at);
        float x = at[0] + b.startDate.getWidth() / 2f, y = at[1] + b.startDate.getHeight() / 2f;
        View window = b.getRoot().getRootView();
        // Down and then up go to the root view, so the hierarchy routes them by position as a real
        // finger would instead of the text view being called directly.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Runs posted work so the dialog has been shown before it is checked.
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MonthYearPicker);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inputRefusesMissingAndOutOfRangeValuesWithTheirMessages() {
        LoanEmiActivity activity = Robolectric.buildActivity(LoanEmiActivity.class).setup().get();
        ActivityLoanEmiBinding b = activity.getBinding();
        String empty = activity.getString(R.string.this_field_cannot_be_entry);
        String rate = activity.getString(R.string.the_value_of_rate_ranges_from_0_001_to_100);
        String[][] cases = { // amount, rate, tenure, shown errors; "month" switches the unit
                {"", "", "", empty + "|" + empty + "|" + empty + "|"},
                {"0", "0", "0", activity.getString(R.string.Input_value_cannot_be_0) + "|" + rate + "|"
                        + activity.getString(R.string.min_tenure) + "|"},
                {"1000", "100.5", "51", "|" + rate + "|" + activity.getString(R.string.error_comparison_year) + "|"},
                {"month"},
                {"1000", "0.001", "601", "||" + activity.getString(R.string.error_comparison_month) + "|"},
                {"1000", "5", "1.5", "||" + activity.getString(R.string.error_tenure) + "|"}};
        // The cases run in order on one screen: after the {"month"} row the unit stays months, so
        // 601 is judged against the month limit while 51 was judged in years. Amount 1000 and rate
        // 0.001 pass, leaving their slots blank.
        for (String[] c : cases) {
            if (c.length == 1) {
                b.tvMonth.performClick();
                continue;
            }
            b.edtAmount.setText(c[0]);
            b.edtRate.setText(c[1]);
            b.edtTenure.setText(c[2]);
            // Each case waits a simulated second before Calculate is tapped.
            idle(1000);
            b.btnCalculate.performClick();
            assertEquals(c[3], texts(b.tvError01, b.tvError02, b.tvError03));
        }
        // No case, including those with one bad field among valid ones, starts the result screen.
        assertNull(next());
    }

    @Test
    public void resultShowsEmiInterestTotalEndDateAndPie() throws Exception {
        // 100000 at 1 % a month for 12 months: 100000 * 0.01 * 1.01^12 / (1.01^12 - 1) = 8884.88
        Activity activity = openResult(true, 100000, 12, 1, "03/2024");
        assertEquals("100000.0 $|12.0%|1 year|03/2024|8884.88 $|6618.56 $|106618.56 $|2/2025|",
                texts(result.loanInformation.amount, result.loanInformation.rate, result.loanInformation.tenure,
                        result.loanInformation.startDate, result.loanCalculated.emi, result.loanCalculated.totalInterest,
                        result.loanCalculated.totalPayment, result.loanCalculated.endDate));
        // interest share 6618.56 / 106618.56 = 6.21 %
        assertEquals(activity.getString(R.string.interest) + " (6.21%)|" + activity.getString(R.string.loan_emi)
                + " (93.79%)|", texts(result.interest, result.loanEmiChart));
        // Value 1 of the pie is the interest share, 6.21.
        assertEquals(6.21f, result.pieChart.getPieChartData().getValues().get(1).getValue(), 0.001f);

        // 5000 at 0.5 % a month for 5 months from 10/2024: EMI 1015.05, ending 2/2025
        openResult(false, 5000, 6, 5, "10/2024");
        assertEquals("5 month|1015.05 $|75.25 $|2/2025|", texts(result.loanInformation.tenure,
                result.loanCalculated.emi, result.loanCalculated.totalInterest, result.loanCalculated.endDate));
    }

    @Test
    public void scheduleAndResultSaveTheShownValuesAndAFullListIsClearedForTheNewOne() throws Exception {
        LoanEmiDao dao = MyAppDatabase.getDatabase(app).getLoanEmiDao();
        // Nine old rows with ids 1 to 9 and the counter at 9 leave room for one more record before
        // the list holds ten.
        for (int i = 1; i <= 9; i++) dao.insert(new LoanEmiModel(i, "LoanEmi", "old" + i, "", "", "", "", "", "", "", "", i));
        PrefsHelper.putInt(app, "ID_RECORD_EMI", 9);
        // Saved from the schedule as "Car", taking id 10 and making ten rows.
        save(openSchedule().getBinding().viewTop.ivRight, "Car");
        assertEquals(app.getString(R.string.Saved_the_results_successfully), ShadowToast.getTextOfLatestToast());
        // Saving again from the result screen under the schedule finds ten rows, so a confirm
        // dialog opens instead of storing "Boat"; the count stays 10 until replace is tapped.
        save(result.topBinding.ivRight, "Boat");
        assertEquals(10, dao.getCount());
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getBinding().replaceView.performClick();

        List<LoanEmiModel> rows = dao.getAll();
        // The counter went 9 → 10 for Car → 11 for Boat.
        assertEquals(11, PrefsHelper.getInt(app, "ID_RECORD_EMI", 0));
        // Stored strings keep the screen's formatting, "$" and "%" included, in the order amount,
        // rate, tenure, start, end, EMI, interest, total.
        String shown = "|100000.0 $|12.0%|1 year|03/2024|2/2025|8884.88 $|6618.56 $|106618.56 $";
        assertEquals("11|LoanEmi|Boat" + shown, fields(rows.get(0)));
        // Replace removed every earlier row, the nine old ones and Car, leaving Boat alone.
        assertEquals(1, rows.size());
    }

    @Test
    public void resultExportOffersSettingsOrReportsThePdfOutcome() throws Exception {
        Activity activity = openResult(true, 100000, 12, 1, "03/2024");
        assertSettingsOffered(result.btnExport);
        // A pause and resume, as when coming back from Settings, leaves the prompt closed.
        resultScreen.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The exported view holds the results; Robolectric draws no PDF, so the generator reports failure.
        assertSame(result.viewExport, result.loanCalculated.getRoot().getParent());
        result.btnExport.performClick();
        assertEquals(activity.getString(R.string.sorry_we_are_can_not_export_data_to_file), ShadowToast.getTextOfLatestToast());
        // A failed export still leaves the schedule button shown.
        assertEquals(View.VISIBLE, result.tvPaymentSchedule.getVisibility());
    }

    @Test
    public void scheduleShowsOneRowAMonthDownToAZeroBalance() throws Exception {
        LoanEmiResultScheduleActivity activity = openSchedule();
        ActivityLoanEmiResultScheduleBinding b = activity.getBinding();
        // The header repeats amount, tenure and start date, and the balance column carries the
        // currency in its label.
        assertEquals("100000.0 $|1 year|03/2024|" + activity.getString(R.string.balance) + " ($)|",
                texts(b.loanInformation.amount, b.loanInformation.tenure, b.loanInformation.startDate, b.tvBalance));
        // One row per month: 12 for a 1-year loan.
        assertEquals(12, b.rcvPaymentSchedule.getAdapter().getItemCount());
        // month 1: interest 1 % of 100000, the rest of the 8884.88 EMI paid off
        PaymentScheduleItemBinding row = PaymentScheduleItemBinding.bind(
                b.rcvPaymentSchedule.findViewHolderForAdapterPosition(0).itemView);
        // Interest 100000 × 1 % = 1000; principal 8884.88 − 1000 = 7884.88; balance 100000 −
        // 7884.88 = 92115.12.
        assertEquals("3/2024|7884.88|1000.0|92115.12|",
                texts(row.tvMonth, row.tvPrincipal, row.tvInterest, row.tvBalance));
        // The last row starts off screen with no holder; scrolling and idling lay it out.
        b.rcvPaymentSchedule.scrollToPosition(11);
        idle(0);
        row = PaymentScheduleItemBinding.bind(b.rcvPaymentSchedule.findViewHolderForAdapterPosition(11).itemView);
        // The twelfth month, 2/2025, brings the balance to exactly 0.0.
        assertEquals("2/2025|0.0|", texts(row.tvMonth, row.tvBalance));
    }

    @Test
    public void scheduleExportWritesTheRowsToDocumentsCsvOrOffersSettings() throws Exception {
        LoanEmiResultScheduleActivity activity = openSchedule();
        assertSettingsOffered(activity.getBinding().btnExport);
        // A second tap, with storage now mounted, writes the file.
        activity.getBinding().btnExport.performClick();
        assertEquals(activity.getString(R.string.export_file_successful), ShadowToast.getTextOfLatestToast());
        // The CSV goes under Documents/csv in the app's external files directory; only one file is
        // expected there.
        File[] files = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "csv").listFiles();
        assertTrue(files[0].getName().startsWith(activity.getString(R.string.app_name2) + "_"));
        String csv = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        // newest month first, four labelled lines a month
        assertTrue(csv.startsWith("Month: 2/2025\nPrincipal: "));
        // The expected principal comes from the same double subtraction, so it matches however
        // Java prints that double; each block ends with a blank line.
        assertTrue(csv.endsWith("Month: 3/2024\nPrincipal: " + (8884.88 - 1000) + "\nInterest: 1000.0\nBalance: 92115.12\n\n"));
        // The started Intent carries the share Intent in EXTRA_INTENT, as a chooser does; the file
        // Uri's authority is the package name plus ".provider".
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getPackageName() + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
