/*
 * A LineChart whose left y-axis is drawn by BmiRender, built from the same view port, left axis
 * and transformer the base chart uses.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class BmiLineChart extends LineChart {

    public BmiLineChart(Context context) {
        super(context);
    }

    public BmiLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BmiLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // This must follow super.init(), which creates the axis, transformer and default renderer
        // that this line replaces.
        mAxisRendererLeft = new BmiRender(mViewPortHandler,mAxisLeft,mLeftAxisTransformer);
    }
}
