/*
 * A LineChart view that draws through a SleepLineChartRender and reads four layout attributes from
 * the sleepNightChartView styleable: label count, bar offset, axis maximum and chart type. Getters
 * expose those values. The library's base constructor calls init, so the renderer is in place
 * before initAttributes fills the fields. The one-argument constructor skips attribute reading,
 * which leaves the defaults 0, 0, 0 and 1.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.sinworing.app.R;

public class SleepLineChartX extends LineChart {
    SleepLineChartRender renderer;
    int labelCount=0;
    int barOffset=0;
    float axisMaximum=0;
    int chartType=1;
    public SleepLineChartX(Context context) {
        super(context);
    }
    /**
     * A null attribute set leaves every field at its default; each read falls back to the current
     * field value.
     */
    private void initAttributes(Context context, AttributeSet attrs){
        if(attrs!=null){
            TypedArray a =context.obtainStyledAttributes(attrs, R.styleable.sleepNightChartView);
            if(a!=null){
                labelCount=a.getInt(R.styleable.sleepNightChartView_label_count,labelCount);
                barOffset=a.getDimensionPixelOffset(R.styleable.sleepNightChartView_bar_offset,barOffset);
                // The attribute is read as an int and then widened to float, so the current
                // default is truncated to an int first.
                axisMaximum=a.getInt(R.styleable.sleepNightChartView_axisMaximum,(int)axisMaximum);
                chartType=a.getInt(R.styleable.sleepNightChartView_sleep_chart_type,chartType);
                a.recycle();
            }


        }
        Log.d("linp","[SleepLineChartX]---->xlabelCount:"+labelCount+";barOffset="+barOffset+";axisMaximum="+axisMaximum);
    }

    @Override
    protected void init() {
        super.init();
        // The renderer field has no initializer, so the value set here during the super
        // constructor is kept. It also replaces the library's default mRenderer.
        renderer = new SleepLineChartRender(this, mAnimator, mViewPortHandler);
        mRenderer= renderer;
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

    public SleepLineChartX(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs);
    }

    public SleepLineChartX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context,attrs);
    }
}
