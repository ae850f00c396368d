/*
 * Result screen for an EMI loan calculation: it reads the loan figures and payment schedule from
 * the launching Intent, shows them, and mirrors the schedule into the export table of the app
 * database. From the toolbar and buttons the user can save the result as a named record, write the
 * export table to a file under the app's documents folder and share it, go back, or return to the
 * main screen. Click handlers are inner Kotlin-style lambdas that call private methods and share
 * the activity's fields; the database field is set in setupData and is asserted non-null by every
 * save, load and export step.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ads.sapp.admob.AppOpenManager;
import com.galledor.emicalculator.loantool.financialcalculator.R;
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds;
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote;
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanExcelModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;
import com.galledor.emicalculator.loantool.financialcalculator.data.model.PaymentScheduleModel;
import app.binding.ActivityLoanEmiResultScheduleBinding;
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import adapter.ScheduleAdapter;
import base.BaseBindingActivity;
import base.ViewExtensions;
import confirm.ConfirmDialog;
import kotlin.Unit;
import model.CurrencyUnit;
import kotlin.jvm.functions.Function1;
import permission.ExportDialog;
import loan.ui.EmiListDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import save.SaveDialog;
import utils.PermissionHelper;
import utils.PrefsHelper;

public final class LoanEmiResultScheduleActivity extends BaseBindingActivity<ActivityLoanEmiResultScheduleBinding> {

    /**
     * Opened in setupData before loadResults runs; every use below asserts it is non-null.
     */
    private MyAppDatabase database;
    /**
     * Loan figures are copied from the Intent extras as text; they are only displayed and stored,
     * never parsed.
     */
    private String amount = "";
    private String rate = "";
    private String tenure = "";
    private String startDate = "";
    private String loanEmi = "";
    private String totalInterest = "";
    private String totalPayment = "";
    private String endDate = "";
    /**
     * Payment rows from the "listPS" extra; they feed the list adapter and are copied into the
     * export table.
     */
    private ArrayList<PaymentScheduleModel> schedule = new ArrayList<>();
    /**
     * Reloaded from the export table on each export; an empty result means no file is written.
     */
    private List<LoanExcelModel> excelRows = new ArrayList<>();
    private EmiListDialog resultDialog;
    private boolean isSaved;
    /**
     * Id given to the last saved record, taken from a preference counter so ids keep rising across
     * launches.
     */
    private int recordId;
    private ExportDialog exportDialog;
    private SaveDialog saveDialog;
    /**
     * Filesystem path of the most recently written export file, passed on to the share step.
     */
    private String exportPath = "";
    private File csvDirectory;
    private String csvFileName = "";
    /**
     * Index into CurrencyUnit.getAll(), read from the "Currency_Unit" preference with default 0.
     */
    private int currencyUnitIndex;


    public LoanEmiResultScheduleActivity() {
        // The binding factory is the shared reference that calls
        // ActivityLoanEmiResultScheduleBinding.inflate.
        super(LayoutInflaterFunction.INSTANCE);
    }


    /**
     * Used only for export file names; the pattern day_month_year__hour_minute uses underscores,
     * so the name holds no slashes or colons.
     */
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy__HH_mm");

    @Override
    public void setupViews() {
        super.setupViews();
        getBinding().viewTop.tvTitle.setText(getString(R.string.result));
        getBinding().viewTop.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        getBinding().viewTop.ivLeft.setColorFilter(ContextCompat.getColor(this, R.color.white));
        getBinding().viewTop.ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_result_save));
        // The banner shows only with a network connection, at least one banner id and the remote
        // banner flag on; every other case hides its container.
        if (IsNetWork.INSTANCE.haveNetworkConnectionUMP(this)) {
            if (ConstantIdAds.list_id_banner.size() > 0 && ConstantRemote.banner) {
                com.ads.sapp.admob.g_2.z().K(this, ConstantIdAds.list_id_banner);
                getBinding().rlBanner.setVisibility(View.VISIBLE);
            } else {
                getBinding().rlBanner.setVisibility(View.GONE);
            }
        } else {
            getBinding().rlBanner.setVisibility(View.GONE);
        }
        getBinding().tvPrincipal.setSelected(true);
        getBinding().tvMonth.setSelected(true);
        getBinding().tvInterest.setSelected(true);
        getBinding().tvBalance.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the permission PermissionHelper checks was granted while away, for example in the
        // settings page opened from the export dialog, that dialog is closed on return; any
        // exception here is ignored.
        try {
            if (exportDialog != null && exportDialog.isShowing()) {
                if (PermissionHelper.INSTANCE.hasPermission(this)) {
                    exportDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        ImageView ivLeft = getBinding().viewTop.ivLeft;
        Intrinsics.checkNotNullExpressionValue(ivLeft, "ivLeft");
        // Each handler wraps one action: back, the save dialog, export, or going home.
        ViewExtensions.setOnClick(ivLeft, new BackClickHandler());
        ImageView ivRight = getBinding().viewTop.ivRight;
        Intrinsics.checkNotNullExpressionValue(ivRight, "ivRight");
        ViewExtensions.setOnClick(ivRight, new SaveClickHandler());
        LinearLayout btnExport = getBinding().btnExport;
        Intrinsics.checkNotNullExpressionValue(btnExport, "btnExport");
        ViewExtensions.setOnClick(btnExport, new ExportClickHandler());
        TextView btnBackHome = getBinding().btnBackHome;
        Intrinsics.checkNotNullExpressionValue(btnBackHome, "btnBackHome");
        ViewExtensions.setOnClick(btnBackHome, new HomeClickHandler());
    }

    @Override
    public void setupData() {
        super.setupData();
        // Going back to the result screen gives it RESULT_OK, so it reloads its native ad.
        setResult(RESULT_OK);
        // The database and currency index must be set before loadResults, which writes the export
        // table and puts the currency symbol into the column headers.
        this.database = MyAppDatabase.Companion.getDatabase(this);
        this.currencyUnitIndex = PrefsHelper.getInt(this, "Currency_Unit", 0);
        loadResults();
        // Created once here; showEmiList refreshes it each time it is shown after a save.
        this.resultDialog = new EmiListDialog(this, false);
    }

    /**
     * Receives the name typed in the save dialog and either saves at once or asks to clear
     * existing records first.
     */
    private final class SaveNameCallback extends Lambda implements Function1 {
        public final void onNameEntered(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            MyAppDatabase database = LoanEmiResultScheduleActivity.this.database;
            Intrinsics.checkNotNull(database);
            // Up to 10 saved records; beyond that the user confirms clearing them first
            if (database.getLoanEmiDao().getCount() < 10) {
                LoanEmiResultScheduleActivity.this.saveRecord(name);
            } else {
                LoanEmiResultScheduleActivity activity = LoanEmiResultScheduleActivity.this;
                // Confirming runs ClearAndSaveAction, which deletes all saved records and then
                // calls saveRecord with this name.
                new ConfirmDialog(activity, false, new ClearAndSaveAction(activity, name)).show();
            }
        }

        SaveNameCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onNameEntered((String) o);
            return Unit.INSTANCE;
        }
    }

    private final class BackClickHandler extends Lambda implements Function1 {
        BackClickHandler() {
            super(1);
        }

        public final void onBackClicked(View it) {
            LoanEmiResultScheduleActivity.this.onBackPressed();
        }

        @Override
        public Object invoke(Object o) {
            onBackClicked((View) o);
            return Unit.INSTANCE;
        }
    }

    private final class SaveClickHandler extends Lambda implements Function1 {
        SaveClickHandler() {
            super(1);
        }

        public final void onSaveClicked(View it) {
            LoanEmiResultScheduleActivity.this.showSaveDialog();
        }

        @Override
        public Object invoke(Object o) {
            onSaveClicked((View) o);
            return Unit.INSTANCE;
        }
    }

    private final class ExportClickHandler extends Lambda implements Function1 {
        /**
         * With permission the file is written at once; without it a dialog offers to open this
         * app's settings page so it can be granted.
         */
        public final void onExportClicked(View it) {
            if (PermissionHelper.INSTANCE.hasPermission(LoanEmiResultScheduleActivity.this)) {
                AppOpenManager.G().A(LoanEmiResultScheduleActivity.class);
                LoanEmiResultScheduleActivity.this.exportCsv();
            } else {
                LoanEmiResultScheduleActivity activity = LoanEmiResultScheduleActivity.this;
                // Kept in a field so onResume can dismiss it once the permission is present.
                activity.exportDialog = new ExportDialog(activity, false, new OpenSettingsAction(activity));
                exportDialog.show();
            }
        }

        ExportClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onExportClicked((View) o);
            return Unit.INSTANCE;
        }
    }

    private final class HomeClickHandler extends Lambda implements Function1 {
        public final void onHomeClicked(View it) {
            // finishAffinity also closes the activities beneath this one with the same affinity,
            // leaving the freshly opened main screen.
            LoanEmiResultScheduleActivity.this.openActivity(MainActivity.class, null);
            LoanEmiResultScheduleActivity.this.finishAffinity();
        }

        HomeClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onHomeClicked((View) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Writes every export-table row to a new timestamped .csv file in the app's external
     * Documents/csv folder, then opens a share chooser for it. A failure while reading the table
     * is swallowed, leaving the list empty so only the failure toast appears.
     */
    private final void exportCsv() {
        excelRows = new ArrayList<>();

        try {
            MyAppDatabase myAppDatabase = this.database;
            Intrinsics.checkNotNull(myAppDatabase);
            excelRows.addAll(myAppDatabase.getLoanExcelDao().getAll());
        } catch (Exception e) {
        }
        if (excelRows.size() > 0) {
            // File ignores the leading slash of the child name here, giving a csv folder inside
            // the Documents directory.
            csvDirectory = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "/csv");
            Intrinsics.checkNotNull(csvDirectory);
            if (!csvDirectory.exists()) {
                csvDirectory.mkdir();
            }
            // Name is the app_name2 string, an underscore, the timestamp and .csv, so exports in
            // different minutes get different files; two in the same minute share a name and the
            // later write replaces the earlier file.
            csvFileName = this.getString(R.string.app_name2) + "_" + dateFormat.format(Calendar.getInstance().getTime()) + ".csv";
            File csvFile = new File(csvDirectory, csvFileName);
            StringBuilder content = new StringBuilder();
            Iterator<LoanExcelModel> iterator = excelRows.iterator();
            // Each row becomes four "Label: value" lines from formatRow, and rows are separated by
            // a blank line.
            while (iterator.hasNext()) {
                LoanExcelModel row = iterator.next();
                content.append(formatRow(row));
                content.append("\n\n");
            }
            // try-with-resources closes the writer even when write or flush throws.
            try (FileWriter fileWriter = new FileWriter(csvFile)) {
                fileWriter.write(content.toString());
                fileWriter.flush();
                Toast.makeText(this, getString(R.string.export_file_successful), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.sorry_we_are_can_not_export_data_to_file), Toast.LENGTH_SHORT).show();
            }
            // The share step runs after either toast; shareFile does nothing if the file does not
            // exist.
            String path = csvFile.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            exportPath = path;
            shareExportedPath(exportPath);
        } else {
            Toast.makeText(this, getString(R.string.sorry_we_are_can_not_export_data_to_file), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds four lines with no trailing newline, e.g. month "5/Y" and principal "100.0" give
     * "Month: 5/Y", then "Principal: 100.0", then the interest and balance lines.
     */
    private final String formatRow(LoanExcelModel model) {
        String monthStr = "Month: " + model.getMonth();
        String principalStr = "Principal: " + model.getPrincipal();
        String interestStr = "Interest: " + model.getInterest();
        String balanceStr = "Balance: " + model.getBalance();
        return monthStr + "\n" + principalStr + "\n" + interestStr + "\n" + balanceStr;
    }

    /**
     * Shares through the FileProvider whose authority is the package name plus ".provider";
     * getUriForFile throws if that provider does not expose the file's folder.
     */
    private final void shareFile(File file) {
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(this, this.getApplication().getPackageName() + ".provider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.setType("text/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "csv");
            startActivity(Intent.createChooser(shareIntent, "Where to Share?"));
        }
    }

    private final void shareExportedPath(String exportedPath) {
        Uri uri;
        String uriString;
        String path;
        if (exportedPath.startsWith("content://com.")) {
            uri = Uri.parse(exportedPath);
            uriString = uri.getPath();
            if (uriString != null) {
                shareFile(new File(uriString));
            }
        } else if (exportedPath.startsWith("content://")) {
            path = Uri.parse("file://" + exportedPath).getPath();
            if (path != null) {
                shareFile(new File(path));
            }
        } else {
            path = Uri.parse("file://" + exportedPath).getPath();
            if (path != null) {
                shareFile(new File(path));
            }
        }
    }

    private final void showSaveDialog() {
        // Kept in a field so saveRecord can dismiss it after inserting.
        saveDialog = new SaveDialog(this, false, new SaveNameCallback());
        saveDialog.show();
    }

    private final void saveRecord(String fileName) {
        // The "ID_RECORD_EMI" counter is incremented and stored before the insert: at 4 the record
        // gets id 5 and the counter becomes 5. Clearing saved records does not reset it.
        this.recordId = PrefsHelper.getInt(this, "ID_RECORD_EMI", 0) + 1;
        PrefsHelper.putInt(this, "ID_RECORD_EMI", this.recordId);
        // The record stores the entered name, the fixed "LoanEmi" string, the text figures and the
        // current epoch milliseconds.
        LoanEmiModel entity = new LoanEmiModel(this.recordId, "LoanEmi", fileName, this.amount, this.rate, this.tenure, this.startDate, this.endDate, this.loanEmi, this.totalInterest, this.totalPayment, System.currentTimeMillis());
        MyAppDatabase myAppDatabase = this.database;
        Intrinsics.checkNotNull(myAppDatabase);
        myAppDatabase.getLoanEmiDao().insert(entity);
        Toast.makeText(this, this.getString(R.string.Saved_the_results_successfully), Toast.LENGTH_SHORT).show();
        this.isSaved = true;
        // Non-null here because saving is only reached through the callback of the dialog that
        // showSaveDialog stored.
        Intrinsics.checkNotNull(saveDialog);
        saveDialog.dismiss();
        showEmiList();
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private final void loadResults() {
        // Throws if the stored currency index lies outside CurrencyUnit.getAll().
        String currencyUnitStr = CurrencyUnit.getAll().get(this.currencyUnitIndex).getSymbol();

        this.isSaved = getIntent().getBooleanExtra("isSaveRecord", false);

        // String.valueOf turns a missing extra into the text "null", so these fields never hold
        // null.
        this.amount = String.valueOf(getIntent().getStringExtra("tvAmount"));
        this.rate = String.valueOf(getIntent().getStringExtra("tvRate"));
        this.tenure = String.valueOf(getIntent().getStringExtra("tvTenure"));
        this.startDate = String.valueOf(getIntent().getStringExtra("tvStartDate"));
        this.loanEmi = String.valueOf(getIntent().getStringExtra("tvLoanEmi"));
        this.totalInterest = String.valueOf(getIntent().getStringExtra("tvTotalInterest"));
        this.totalPayment = String.valueOf(getIntent().getStringExtra("tvTotalPayment"));
        this.endDate = String.valueOf(getIntent().getStringExtra("tvEndDate"));

        // The schedule extra is required; a missing "listPS" fails the non-null check and stops
        // loading.
        ArrayList<PaymentScheduleModel> scheduleExtra = (ArrayList<PaymentScheduleModel>) getIntent().getSerializableExtra("listPS");
        Intrinsics.checkNotNull(scheduleExtra);
        this.schedule = scheduleExtra;
        getBinding().loanInformation.amount.setText(this.amount);
        getBinding().loanInformation.rate.setText(this.rate);
        getBinding().loanInformation.tenure.setText(this.tenure);
        getBinding().loanInformation.startDate.setText(this.startDate);
        ScheduleAdapter adapter = new ScheduleAdapter();
        adapter.setItems(this.schedule);
        getBinding().rcvPaymentSchedule.setAdapter(adapter);
        getBinding().tvPrincipal.setText(getString(R.string.principal) + " (" + currencyUnitStr + ")");
        getBinding().tvInterest.setText(getString(R.string.interest) + " (" + currencyUnitStr + ")");
        getBinding().tvBalance.setText(getString(R.string.balance) + " (" + currencyUnitStr + ")");

        // Rebuild the export table from the current schedule
        MyAppDatabase myAppDatabase = this.database;
        Intrinsics.checkNotNull(myAppDatabase);
        // Previous export rows are deleted first so the table holds only this schedule.
        if (myAppDatabase.getLoanExcelDao().getAll().size() > 0) {
            myAppDatabase.getLoanExcelDao().deleteAll();
        }
        // Row ids start at 1 in schedule order, and month is written as month/year, e.g. month 5
        // of year Y gives "5/Y".
        int cnt = 0;
        int num = schedule.size();
        for (int i = 0; i < num; ++i) {
            PaymentScheduleModel item = schedule.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            ++cnt;
            String month = item.getMonth() + "/" + item.getYear();
            String principal = String.valueOf(item.getPrincipal());
            String interest = String.valueOf(item.getInterest());
            String balance = String.valueOf(item.getBalance());
            myAppDatabase.getLoanExcelDao().insert(new LoanExcelModel(cnt, month, principal, interest, balance));
        }
    }

    /**
     * Refreshed before showing so the record just inserted appears in the list.
     */
    private final void showEmiList() {
        EmiListDialog resultDialog = this.resultDialog;
        Intrinsics.checkNotNull(resultDialog);
        resultDialog.refreshList();
        resultDialog.show();
    }

    /**
     * Static accessors let ClearAndSaveAction, a separate class, reach the private database field
     * and saveRecord.
     */
    public static final MyAppDatabase getDatabase(LoanEmiResultScheduleActivity activity) {
        return activity.database;
    }

    public static final void saveRecordFrom(LoanEmiResultScheduleActivity activity, String name) {
        activity.saveRecord(name);
    }

}
