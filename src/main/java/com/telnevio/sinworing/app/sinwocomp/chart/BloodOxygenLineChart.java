/*
 * A candle-data chart, built on MPAndroidChart's bar/line base, that draws its data through
 * BloodOxygenCandleStickChartRenderer instead of the base renderer. The renderer is installed in
 * init(), and the public setters forward item width, bottom count, colours and radius to it. Each
 * forwarder first checks that the current renderer is that class. If the renderer has been
 * replaced, the setters do nothing and getItemWidth returns 0.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;

public class BloodOxygenLineChart extends BarLineChartBase<CandleData> implements CandleDataProvider {

    public BloodOxygenLineChart(Context context) {
        super(context);
    }

    public BloodOxygenLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BloodOxygenLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();

        // This must come after super.init(), because the base init creates mAnimator and
        // mViewPortHandler, which this renderer is built from.
        mRenderer = new BloodOxygenCandleStickChartRenderer(this, mAnimator, mViewPortHandler);

        // Half an x unit of padding on each side keeps the first and last items, which are centred
        // on their x values, from being cut off at the chart edges.
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    @Override
    public CandleData getCandleData() {
        return mData;
    }

    /** Recomputes the axis ranges and labels from the current data. */
    public void refreshAxes() {
        notifyDataSetChanged();
    }

    public float getItemWidth() {
        // The instanceof test also rejects null, so any other renderer gives a width of 0.
        if (mRenderer != null && mRenderer instanceof BloodOxygenCandleStickChartRenderer) {
            return ((BloodOxygenCandleStickChartRenderer) mRenderer).getItemWidth();
        } else {
            return 0;
        }
    }

    public void setBottomNum(int num) {
        if (mRenderer != null && mRenderer instanceof BloodOxygenCandleStickChartRenderer) {
            ((BloodOxygenCandleStickChartRenderer) mRenderer).setBottomNum(num);
        }
    }

    public void setChartItemWidth(int width) {
        if (mRenderer != null && mRenderer instanceof BloodOxygenCandleStickChartRenderer) {
            ((BloodOxygenCandleStickChartRenderer) mRenderer).setChartItemWidth(width);
        }
    }

    public void setLowColor(int color) {
        if (mRenderer != null && mRenderer instanceof BloodOxygenCandleStickChartRenderer) {
            ((BloodOxygenCandleStickChartRenderer) mRenderer).setLowColor(color);
        }
    }

    public void setOrdinaryColor(int color) {
        if (mRenderer != null && mRenderer instanceof BloodOxygenCandleStickChartRenderer) {
            ((BloodOxygenCandleStickChartRenderer) mRenderer).setOrdinaryColor(color);
        }
    }

    public void setRadius(int radius) {
        if (mRenderer != null && mRenderer instanceof BloodOxygenCandleStickChartRenderer) {
            ((BloodOxygenCandleStickChartRenderer) mRenderer).setRadius(radius);
        }
    }
}
