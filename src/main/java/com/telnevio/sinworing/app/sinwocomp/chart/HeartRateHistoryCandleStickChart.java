/*
 * A candlestick chart for heart-rate history built on the library's bar/line chart base:
 * initialization swaps in its own renderer and pads the x-axis, and the width and line-color
 * methods forward to that renderer.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;

/**
 * 心率历史记录蜡烛图
 */
public class HeartRateHistoryCandleStickChart extends BarLineChartBase<CandleData> implements CandleDataProvider {

    public HeartRateHistoryCandleStickChart(Context context) {
        super(context);
    }

    public HeartRateHistoryCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRateHistoryCandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // The base init creates the animator, viewport handler and axes used below, so it must run
        // first.
        super.init();

        //进行自定义渲染处理
        mRenderer = new HeartRateHistoryCandleStickChartRenderer(this, mAnimator, mViewPortHandler);

        // Half a unit on each side keeps the outer candles inside the plot: entries at x 0 to 6
        // give an axis from -0.5 to 6.5.
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    @Override
    public CandleData getCandleData() {
        // Null until data has been set on the chart.
        return mData;
    }

    public float getItemWidth() {
        if (mRenderer != null && mRenderer instanceof HeartRateHistoryCandleStickChartRenderer) {
            return ((HeartRateHistoryCandleStickChartRenderer) mRenderer).getItemWidth();
        }

        // Returns 0 when the renderer is absent or of another type.
        return 0;
    }

    //设置蜡烛图柱的宽度
    public void setChartItemWidth(int width) {
        // Does nothing if a different renderer is installed.
        if (mRenderer != null && mRenderer instanceof HeartRateHistoryCandleStickChartRenderer) {
            ((HeartRateHistoryCandleStickChartRenderer) mRenderer).setItemWidth(width);
        }
    }

    public void setLineColor(int color) {
        if (mRenderer != null && mRenderer instanceof HeartRateHistoryCandleStickChartRenderer) {
            ((HeartRateHistoryCandleStickChartRenderer) mRenderer).setLineColor(color);
        }
    }
}
