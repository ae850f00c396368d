/*
 * Runs CurrencyDialog on a plain activity. It checks that a tapped row is reported only when Okay
 * is tapped, and that a dialog built later marks the stored choice in the shared CurrencyUnit
 * list.
 */
package currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CurrencyUnitDialogBinding;

import kotlin.Unit;

import model.CurrencyUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class CurrencyDialogTest {
    @Test
    public void choiceIsReportedOnOkayAndStoredChoiceIsMarkedNextTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before the dialog inflates its layout.
        activity.setTheme(com.galledor.emicalculator.loantool.financialcalculator.R.style.AppTheme);
        // A one-element array lets the lambda write the reported position.
        int[] reported = {-1};
        // The screens store the reported position under "Currency_Unit".
        CurrencyDialog dialog = new CurrencyDialog(activity, true, position -> {
            reported[0] = position;
            PrefsHelper.putInt(activity, "Currency_Unit", position);
            return Unit.INSTANCE;
        });
        dialog.show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CurrencyUnitDialogBinding binding = (CurrencyUnitDialogBinding) dialog.getBinding();
        RecyclerView list = binding.rcvCu;
        // The list is measured and laid out by hand so that the view holder for row 2 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping a row on its own reports nothing.
        assertEquals(-1, reported[0]);
        binding.tvOkay.performClick();
        assertEquals(2, reported[0]);
        assertFalse(dialog.isShowing());

        // The dialog is only constructed, never shown; construction alone reads the stored
        // position and sets the selected flags on the shared list.
        new CurrencyDialog(activity, true, position -> Unit.INSTANCE);
        assertTrue(CurrencyUnit.getAll().get(2).isSelected());
        assertFalse(CurrencyUnit.getAll().get(0).isSelected());
    }
}
