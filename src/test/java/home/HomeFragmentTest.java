/*
 * Checks that each calculator button on the home page starts its screen. For every button, the
 * next started intent must name the class found under the app package plus .ui. and must carry
 * extras.
 */
package home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity;
import com.galledor.emicalculator.loantool.financialcalculator.ui.splash.SplashActivity;

import app.binding.HomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFragmentTest {
    @Test
    public void eachCalculatorButtonOpensItsScreenThroughMainActivity() {
        Robolectric.buildActivity(SplashActivity.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeBinding home = ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getBinding();
        assertEquals("Home", home.topBar.tvTitle.getText().toString());

        // The two arrays pair by index, so a button and its expected screen must sit at the same
        // position.
        View[] buttons = {home.btnLoanEmi, home.btnLoanComparison, home.btnLoanMortgages, home.btnFd, home.btnRd, home.btnGst, home.btnVat};
        String[] screens = {"loan.emi.LoanEmiActivity", "loan.comparison.LoanComparisonActivity", "loan.mortgages.LoanMortgagesActivity",
                "deposit.DepositFixedActivity", "deposit.RecurringFixedActivity", "tax.TaxGSTActivity", "tax.TaxVATActivity"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own button.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(main.getPackageName() + ".ui." + screens[i], next.getComponent().getClassName());
            assertNotNull(next.getExtras());
        }
    }
}
