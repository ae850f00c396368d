/*
 * Drives the two compare-list screens against the real database; both use
 * ActivityCompareListMortgagesBinding. show builds a screen, lets its list load and keeps its
 * RecyclerView. emi and mortgage read a row's binding. delete taps a row's delete icon and answers
 * the confirmation dialog. With no saved results each list shows one "Sample" row with no delete
 * icon; saved rows appear newest first and are removed only after confirming.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.*;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import app.binding.*;
import app.velderio.adapters.*;
import base.BaseBindingActivity;
import databinding.ActivityCompareListMortgagesBinding;
import dialog.DeleteDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CompareListActivitiesTest {
    private MyAppDatabase db;
    private RecyclerView rcv;

    @Before
    public void open() {
        MyAppDatabase.setInstance(null);
        db = MyAppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).create();
    }

    @After
    public void close() {
        db.close();
        MyAppDatabase.setInstance(null);
    }

    private void show(Class<? extends BaseBindingActivity<ActivityCompareListMortgagesBinding>> screen) {
        ActivityCompareListMortgagesBinding b = Robolectric.buildActivity(screen).setup().get().getBinding();
        // Runs what the screen posted while loading, so the adapter and the no-data panel are
        // final before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.lnNoData.getVisibility());
        rcv = b.rcvCompareList;
    }

    private ItemCompareEmiBinding emi(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the
        // screen-size qualifier leaves room for the first rows to be bound.
        return ((LoanEmiAdapter.EmiViewHolder) rcv.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private ItemCompareMortgageBinding mortgage(int position) {
        return ((MortgageAdapter.MortgageViewHolder) rcv.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * okay picks which of the dialog's two buttons is pressed; either one must close the dialog,
     * as the last check asserts.
     */
    private static void delete(View deleteIcon, boolean okay) {
        deleteIcon.performClick();
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        (okay ? dialog.getBinding().okayView : dialog.getBinding().cancelView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emiListShowsSavedResultsNewestFirstAndDeletesAfterConfirming() {
        show(CompareListEmiActivity.class);
        assertEquals(1, rcv.getAdapter().getItemCount());
        assertEquals("Sample", emi(0).name.getText().toString());
        // The sample row reads 0 in the default currency and hides its delete icon.
        assertEquals("0 $", emi(0).amount.getText().toString());
        assertEquals(View.GONE, emi(0).ivDelete.getVisibility());

        db.getLoanEmiDao().insert(new LoanEmiModel(0, "EMI", "car", "1000", "10", "12", "01/2026", "12/2026", "87.92", "55", "1055", 1));
        db.getLoanEmiDao().insert(new LoanEmiModel(0, "EMI", "house", "5000", "8", "24", "01/2026", "12/2027", "226.14", "427", "5427", 2));
        // the sample's row, bound again to a saved result, offers its delete
        ((LoanEmiAdapter) rcv.getAdapter()).updateList(db.getLoanEmiDao().getAll());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, emi(0).ivDelete.getVisibility());
        // A new screen loads from the database, so it lists both saved results with "house", the
        // newer insert, first.
        show(CompareListEmiActivity.class);
        assertEquals(2, rcv.getAdapter().getItemCount());
        assertEquals("house", emi(0).name.getText().toString());

        // Cancel leaves both rows; okay then deletes the newest, "house", and toasts.
        delete(emi(0).ivDelete, false);
        assertEquals(2, db.getLoanEmiDao().getCount());
        delete(emi(0).ivDelete, true);
        assertEquals("car", db.getLoanEmiDao().getAll().get(0).getName());
        assertEquals(1, db.getLoanEmiDao().getCount());
        assertEquals("Deleted the results successfully", ShadowToast.getTextOfLatestToast());
        // Row 0 of the shown list now binds to the remaining result.
        assertEquals("car", emi(0).name.getText().toString());
    }

    @Test
    public void mortgageListFallsBackToTheSampleRowWhenTheLastResultIsDeleted() {
        // Inserted before show, so the screen loads this row instead of the sample.
        db.getLoanMortgagesDao().insert(new LoanMortgagesModel(0, "flat", "300000", "6", "60000", "30", "0", "0", "0", "0", "1438.92", "1438.92", 1));
        show(CompareListMortgagesActivity.class);
        assertEquals("flat", mortgage(0).name.getText().toString());

        delete(mortgage(0).ivDelete, true);
        assertEquals(0, db.getLoanMortgagesDao().getCount());
        // With the last result gone, the adapter falls back to a single sample row with a zero
        // loan term.
        assertEquals(1, rcv.getAdapter().getItemCount());
        assertEquals("Sample", mortgage(0).name.getText().toString());
        assertEquals("0 Year", mortgage(0).loanTerm.getText().toString());
        db.getLoanMortgagesDao().insert(new LoanMortgagesModel(0, "house", "300000", "6", "60000", "30", "0", "0", "0", "0", "1438.92", "1438.92", 2));
        ((MortgageAdapter) rcv.getAdapter()).updateList(db.getLoanMortgagesDao().getAll());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mortgage(0).ivDelete.getVisibility());
    }
}
