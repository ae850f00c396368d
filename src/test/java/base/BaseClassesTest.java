/*
 * Checks three shared base pieces under Robolectric: the tap guard in ViewUtils, the order in
 * which BaseBindingActivity runs its hooks, and when BaseDialog builds its list. Small subclasses
 * record what the bases call, so the tests can assert order and timing without any layouts. The
 * click test moves the main looper clock forward, so it relies on the guard measuring time by that
 * clock.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.BaseDialog;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /** Test-only binding: a bare FrameLayout (no layouts exist in this part). */
    static final class FrameBinding implements ViewBinding {
        /**
         * root is created once in the constructor, so every getRoot call returns the same view;
         * the activity test relies on that identity with assertSame.
         */
        final FrameLayout root;

        FrameBinding(Context context) {
            root = new FrameLayout(context);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Public, with a public no-argument constructor, because Robolectric.buildActivity creates the
     * class by reflection. Each hook adds a tag to calls, so the list keeps the order in which the
     * base activity runs them.
     */
    public static class HookActivity extends BaseBindingActivity<FrameBinding> {
        final List<String> calls = new ArrayList<>();

        public HookActivity() {
            // The inflater's context is this activity, so the FrameLayout belongs to it.
            super(inflater -> new FrameBinding(inflater.getContext()));
        }

        @Override public void setupListeners() { calls.add("listeners"); }
        @Override public void setupUi() { calls.add("views"); }
        @Override public void setupViewPager() { calls.add("pager"); }
        @Override public void initData() { calls.add("data"); }
    }

    static final class ListDialog extends BaseDialog<FrameBinding> {
        /**
         * listParent has no initializer; one would run after the super constructor returns and
         * overwrite the value setupList stored there.
         */
        View listParent;

        ListDialog(Context context) {
            super(context, false);
        }

        @Override
        protected FrameBinding createBinding() {
            return new FrameBinding(getContext());
        }

        @Override
        public void setupList() {
            // The cast holds because the parent is the window's content FrameLayout; if setupList
            // ran before the content was set, the parent would be null and the test's assertSame
            // would fail.
            listParent = (View) getBinding().getRoot().getParent();
        }
    }

    @Test
    public void safeClickIgnoresSecondTapWithinInterval() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda increment a counter, since Java requires captured
        // locals to be effectively final.
        int[] clicks = {0};
        ViewUtils.setOnSafeClick(view, v -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        view.performClick();
        // The second tap comes at the same looper time, inside the interval, so it is dropped.
        view.performClick();
        assertEquals(1, clicks[0]);
        // Moving the clock forward by exactly the interval is enough for the next tap to count, so
        // a tap is accepted once at least SAFE_CLICK_INTERVAL_MS has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewUtils.SAFE_CLICK_INTERVAL_MS));
        view.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void activityShowsBindingThenRunsDataPagerViewsListenerHooks() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        // setup() runs create, start and resume; the expected list shows the base runs initData
        // first and setupListeners last, all within that lifecycle.
        assertEquals(Arrays.asList("data", "pager", "views", "listeners"), activity.calls);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The binding root is the first child of android.R.id.content, so the base passed it to
        // setContentView.
        assertSame(activity.getBinding().getRoot(), content.getChildAt(0));
    }

    @Test
    public void dialogSetsUpItsListInTheConstructorBeforeShow() {
        // The dialog needs an activity context, so a HookActivity is built only to host it.
        ListDialog dialog = new ListDialog(Robolectric.buildActivity(HookActivity.class).setup().get());
        assertFalse(dialog.isShowing());
        // setupList already ran, with the binding already set as the dialog's content
        assertSame(dialog.getWindow().findViewById(android.R.id.content), dialog.listParent);
    }
}
