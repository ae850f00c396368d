/*
 * Switches MainActivity to its compare-list tab and finds that page by the tag f1. It then checks
 * that the page's two entries start the saved EMI list screen and the saved mortgage list screen.
 */
package ui.compare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list.*;
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import app.binding.CompareListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CompareListFragmentTest {
    @Test
    public void theTwoEntriesOpenTheSavedEmiAndMortgageLists() {
        Robolectric.buildActivity(SplashActivity.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().btnCompareList.performClick();
        // Idles after the tab click so the page exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CompareListBinding list = ((CompareListFragment) main.getSupportFragmentManager().findFragmentByTag("f1")).getBinding();

        list.btnLoanEmi.performClick();
        // Each start is read from the started-intent queue right after its click, so the second
        // assert sees only the mortgage start.
        assertEquals(CompareListEmiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        list.btnMortgages.performClick();
        assertEquals(CompareListMortgagesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
