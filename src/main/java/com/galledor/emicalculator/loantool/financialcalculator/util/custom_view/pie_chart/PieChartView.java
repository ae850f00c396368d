/*
 * Adds nothing to the library view. Each constructor passes its arguments straight through, so
 * layout inflation, which uses the two-argument form, behaves exactly as the library's view does.
 */
package com.galledor.emicalculator.loantool.financialcalculator.util.custom_view.pie_chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The result screens' pie chart: hellocharts' pie chart view under the name the layouts use.
 */
public class PieChartView extends lecho.lib.hellocharts.view.PieChartView {
    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
