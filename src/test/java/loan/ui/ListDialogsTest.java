/*
 * Exercises the saved-result dialogs for EMI and mortgage loans against the app database. Rows are
 * inserted through the DAOs, the dialog is shown over a SplashActivity host, and rows are deleted
 * through each item's delete icon and the DeleteDialog confirmation. The outcome is checked both
 * in the list's adapter and in the DAO. Each test gets its own database because the stored
 * instance is cleared before and after it.
 */
package loan.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.*;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import adapters.*;
import app.binding.ItemDialogCompareListEmiBinding;
import dialog.DeleteDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListDialogsTest {
    private MyAppDatabase db;
    private Activity host;

    @Before
    public void open() {
        // Clears any instance left by an earlier test so that getDatabase builds one for this
        // test's application.
        MyAppDatabase.setInstance(null);
        db = MyAppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // The host activity is only created, which is enough for the dialogs to attach to.
        host = Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    @After
    public void close() {
        // Closing and then clearing keeps the next test from receiving this closed instance.
        db.close();
        MyAppDatabase.setInstance(null);
    }

    private static void delete(View deleteIcon) {
        deleteIcon.performClick();
        ((DeleteDialog) ShadowDialog.getLatestDialog()).getBinding().okayView.performClick();
        // Runs the work the deletion posted so that the list and the DAO reflect it before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emiDialogListsSavedResultsAndClosesAfterTheLastIsDeleted() {
        db.getLoanEmiDao().insert(new LoanEmiModel(0, "EMI", "car", "1000", "10", "12", "01/2026", "12/2026", "87.92", "55", "1055", 1));
        db.getLoanEmiDao().insert(new LoanEmiModel(0, "EMI", "house", "5000", "8", "24", "01/2026", "12/2027", "226.14", "427", "5427", 2));
        EmiListDialog dialog = new EmiListDialog(host, false);
        dialog.refreshList(); // as the result screens do after a save
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getBinding().loanList;
        ItemDialogCompareListEmiBinding first = ((EmiAdapter.EmiViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 holds house, the second row inserted, so the list does not follow insertion
        // order.
        assertEquals("house", first.tvName.getText().toString());

        delete(first.ivDelete);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("car", db.getLoanEmiDao().getAll().get(0).getName());
        assertEquals("Deleted the results successfully", ShadowToast.getTextOfLatestToast());
        // The dialog stays open while rows remain.
        assertTrue(dialog.isShowing());

        delete(((EmiAdapter.EmiViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().ivDelete);
        assertEquals(0, db.getLoanEmiDao().getCount());
        // Deleting the last row closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mortgageDialogDeletesTheChosenResultAndClosesByItsIcon() {
        db.getLoanMortgagesDao().insert(new LoanMortgagesModel(0, "flat", "300000", "6", "60000", "30", "0", "0", "0", "0", "1438.92", "1438.92", 1));
        db.getLoanMortgagesDao().insert(new LoanMortgagesModel(0, "villa", "900000", "5", "90000", "20", "0", "0", "0", "0", "5346.56", "5346.56", 2));
        MortgageListDialog dialog = new MortgageListDialog(host, false);
        dialog.refreshList(); // as the result screens do after a save
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getBinding().loanList;
        // Position 1 holds flat, the first row inserted.
        MortgageAdapter.MortgageViewHolder second = (MortgageAdapter.MortgageViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("flat", second.getBinding().tvName.getText().toString());
        delete(second.getBinding().ivDelete);
        assertEquals("villa", db.getLoanMortgagesDao().getAll().get(0).getName());

        // The close icon dismisses the dialog without deleting anything, so one row stays.
        dialog.getBinding().ivClose.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, db.getLoanMortgagesDao().getCount());
    }
}
