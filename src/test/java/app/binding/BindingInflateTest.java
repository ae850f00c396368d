/*
 * Inflates every listed view binding through reflection against the app theme, failing with the
 * binding's name if a root is missing. The class sits in app.binding, so most bindings resolve
 * without imports; two are imported from the databinding package. A shared FrameLayout supplies
 * layout params, but no view is ever attached to it. An exception thrown by a layout's inflation
 * escapes as InvocationTargetException and fails the test.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import databinding.ActivityAboutBinding;
import databinding.ActivityCompareListMortgagesBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    // Every binding with a layout of its own; the include-only bindings are bound through these.
    private static final Class<?>[] BINDINGS = {
        ActivityDepositFixedBinding.class, ActivityLoanEmiBinding.class, ActivityLoanEmiResultBinding.class,
        ActivityLoanEmiResultScheduleBinding.class, AdsItemBinding.class, CompareListBinding.class,
        CurrencyUnitDialogBinding.class, DepositRecurringBinding.class, DialogDeleteBinding.class,
        DialogExitAppBinding.class, DialogFullResultBinding.class, DialogListResultEmiBinding.class,
        DialogListResultMortgageBinding.class, DialogSaveResultBinding.class, DialogStartDateBinding.class,
        HomeBinding.class, InfoEndPopupBinding.class, IntroBinding.class, IntroPageBinding.class,
        IntroThemeBinding.class, ItemCompareEmiBinding.class, ItemCompareMortgageBinding.class,
        ItemDialogCompareListEmiBinding.class, ItemDialogCompareListMortgagesBinding.class,
        LanguageBinding.class, LanguageItemBinding.class, LanguageStartBinding.class,
        LoanComparisonBinding.class, LoanMortgagesResultBinding.class, LoanComparisonResultBinding.class,
        MainActivityBinding.class, MortgageActivityBinding.class, PaymentScheduleItemBinding.class,
        PolicyActivityBinding.class, PopupIn4Start2Binding.class, PopupIn4StartBinding.class,
        PopupIn4TaxBinding.class, RatingDialogBinding.class, SettingsBinding.class, SplashBinding.class,
        TaxGstBinding.class, TaxVatBinding.class, ThemeBinding.class,
        ActivityAboutBinding.class, ActivityCompareListMortgagesBinding.class,
    };

    @Test
    public void everyBindingInflatesItsLayoutOnTheAppTheme() throws Exception {
        // ContextThemeWrapper applies R.style.AppTheme, so theme attributes used by the layouts
        // resolve as they do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Passing false as attachToRoot below keeps this parent empty throughout the loop.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (Class<?> binding : BINDINGS) {
            // Finds the static three-argument inflate that each binding class declares and invokes
            // it with a null target, since the method is static.
            ViewBinding bound = (ViewBinding) binding
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            // The simple class name is the failure message, so a failure points straight at the
            // broken binding.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
