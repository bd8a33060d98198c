/*
 * Extends MPAndroidChart's BarChart only to carry layout settings read from XML, which other code
 * reads back through the getters. Each field starts at a default, and initAttributes replaces it
 * when the attribute is present. The one-argument constructor, used when building the chart in
 * code, reads no attributes and keeps the defaults.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.telnevio.sinworing.app.R;

/**
 * Bar chart of the sleep and emotion week/month cards. Reads the same sleepNightChartView
 * attributes as SleepLineChartX: label count, bar offset (whole pixels), x axis maximum and chart
 * type (1 week, 2 month).
 */
public class BarChartX extends BarChart {
    int labelCount = 0;
    int barOffset = 0;
    float axisMaximum = 0;
    int chartType = 1;

    public BarChartX(Context context) {
        super(context);
    }

    public BarChartX(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BarChartX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // A null attribute set, as when the chart is built in code, keeps the defaults.
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sleepNightChartView);
        labelCount = a.getInt(R.styleable.sleepNightChartView_label_count, labelCount);
        // getDimensionPixelOffset converts the dimension to whole pixels by truncation.
        barOffset = a.getDimensionPixelOffset(R.styleable.sleepNightChartView_bar_offset, barOffset);
        // Read as an integer and widened, so the stored maximum is always a whole number.
        axisMaximum = a.getInt(R.styleable.sleepNightChartView_axisMaximum, (int) axisMaximum);
        chartType = a.getInt(R.styleable.sleepNightChartView_sleep_chart_type, chartType);
        a.recycle();
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public int getBarOffset() {
        return barOffset;
    }

    public int getCharType() {
        return chartType;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
