/*
 * Static helpers for visibility, click listeners and bottom-tab styling. ViewCalls and
 * ViewExtensions forward here, so a change to one method reaches every caller of every alias.
 * Several names share one body: hide, gone and hideView set GONE; show, visible and showView set
 * VISIBLE; the click aliases route to setOnClick or setOnSafeClick. The class keeps no state of
 * its own; the only timing state lives inside each safe-click listener.
 */
package base;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Visibility, click and tab-state helpers shared by the screens, dialogs and adapters.
 */
public final class ViewUtils {

    /** A second tap on a safe/single click view within this time is ignored. */
    static final long SAFE_CLICK_INTERVAL_MS = 600L;

    private ViewUtils() {
    }

    // Visibility

    public static void hide(View view) {
        // GONE frees the view's layout space, unlike invisible, which keeps it.
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** The top bar's unused right icon keeps its place so the title stays centred. */
    public static void hideIcon(ImageView imageView) {
        imageView.setVisibility(View.INVISIBLE);
    }

    // Clicks

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        // The method reference adapts the Kotlin function to OnClickListener and drops its Unit
        // result. It replaces any listener already on the view, including a safe-click one.
        view.setOnClickListener(onClick::invoke);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        setOnClick(view, onClick);
    }

    public static void setOnClickListener(View view, Function1<? super View, Unit> onClick) {
        setOnClick(view, onClick);
    }

    public static void setOnIconClick(View view, Function1<? super View, Unit> onClick) {
        setOnClick(view, onClick);
    }

    /** Runs onClick for a tap, but not for another tap that follows within SAFE_CLICK_INTERVAL_MS. */
    public static void setOnSafeClick(View view, Function1<? super View, Unit> onClick) {
        // Each call makes a new listener with its own lastClick, so the guard works per view and
        // starts over when the listener is set again.
        view.setOnClickListener(new View.OnClickListener() {
            // Starting one interval in the past lets the first tap pass whatever the clock reads:
            // elapsedRealtime is never below zero, and at now = 0 the difference is 0 - (-600) =
            // 600, which is not under 600.
            private long lastClick = -SAFE_CLICK_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                // elapsedRealtime counts from boot and does not move when the wall clock is
                // changed, so changing the date cannot block or release taps.
                long now = SystemClock.elapsedRealtime();
                // Example: a tap at 10,000 runs and stores 10,000. A tap at 10,400 is 400 apart,
                // so it is ignored and lastClick is left alone. A tap at 10,650 is 650 apart, so
                // it runs.
                if (now - lastClick < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                onClick.invoke(v);
            }
        });
    }

    public static void setSafeClick(View view, Function1<? super View, Unit> onClick) {
        setOnSafeClick(view, onClick);
    }

    public static void setOnSingleClick(View view, Function1<? super View, Unit> onClick) {
        setOnSafeClick(view, onClick);
    }

    /** Pressed feedback for an icon that has no background of its own. */
    public static void setRipple(View view) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, the attribute is followed through the view's own theme to a
        // drawable resource id, which setBackgroundResource then loads.
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
        view.setBackgroundResource(value.resourceId);
    }

    // Bottom tabs: the selected label is white on the tab's gradient, its dot shown; an unselected
    // label is grey, which reads on the bar MainActivity paints white or black

    public static void setSelected(TextView textView) {
        // Overloaded with setSelected(ImageView). Java picks the overload by the argument's static
        // type, so a caller holding a plain View cannot reach either one.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), android.R.color.white));
    }

    public static void setTextUnselected(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_tab_unselected));
    }

    public static void setSelected(ImageView dot) {
        dot.setVisibility(View.VISIBLE);
    }

    public static void setDotUnselected(ImageView dot) {
        // INVISIBLE keeps the dot's space, so the tab's layout does not shift when the selection
        // moves.
        dot.setVisibility(View.INVISIBLE);
    }
}
