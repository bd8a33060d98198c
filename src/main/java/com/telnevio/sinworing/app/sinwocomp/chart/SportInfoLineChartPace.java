/*
 * A line chart on BarLineChartBase<LineData> that renders with a plain LineChartRenderer and hands
 * its data to that renderer through LineDataProvider. init is called from the library constructors
 * and installs the renderer. onDetachedFromWindow frees the renderer's bitmap before the base
 * class detaches.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class SportInfoLineChartPace extends BarLineChartBase<LineData> implements LineDataProvider {
    public SportInfoLineChartPace(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        // Stays null until setData has been called on this chart.
        return mData;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null renderer fails the instanceof check, so a bitmap is released only when a
        // LineChartRenderer is present.
        if (mRenderer != null && mRenderer instanceof LineChartRenderer) {
            ((LineChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }

    public SportInfoLineChartPace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SportInfoLineChartPace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawColor(int color){

    }

    public void setMinY(float min){

    }
}
