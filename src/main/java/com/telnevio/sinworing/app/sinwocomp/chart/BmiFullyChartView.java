/*
 * A RelativeLayout that inflates the bmi_day_chart layout into itself and keeps the BmiChartView
 * it finds there. setChartData passes the value and label lists straight to that view. A gradient
 * drawable is loaded into a field, and the Entry-based setters are no-ops.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telnevio.sinworing.app.R;

import java.util.ArrayList;
import java.util.List;

public class BmiFullyChartView extends RelativeLayout  {

    private Drawable background;
    private BmiChartView chartView=null;
    private LineDataSet dataSet=null;
    private LineData lineData=null;

    public BmiFullyChartView(Context context) {
        super(context);
        initView(context, null);
    }


    public BmiFullyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BmiFullyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout's views to this layout, which lets
        // findViewById find the chart.
        View rootView = View.inflate(context, R.layout.bmi_day_chart, this);
        chartView=(BmiChartView) rootView.findViewById(R.id.bmi_chart);
        background=context.getResources().getDrawable(R.drawable.sinwo_bmi_gradient_bg_shape);

    }

    public void setChartData(ArrayList values,ArrayList labels) {
        // The lists are handed over by reference, and BmiChartView.setData may clear previously
        // passed lists in place.
        chartView.setData(values,labels);
    }

    private void setLineStyle(LineDataSet dataSet){
    }

    public void setData(List<Entry> data) {
    }

    public void setxAxis(List<String> labels) {
    }
}
