/*
 * A FrameLayout that inflates a layout holding an MPAndroidChart LineChart, sets it up as a bare
 * trace with one cubic-Bezier data set, and paints a dashed grid on itself behind it. Construction
 * runs init, which builds an empty LineData and then styles the chart, adds the data set and hides
 * the axes, in that order. Callers feed samples through addPoint. Each value is appended at an x
 * equal to the running entry count, the left axis is bounded by a window of recent values, and the
 * view scrolls toward the newest point.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telnevio.sinworing.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ECGLineChart extends FrameLayout {

    LineChart chart;

    protected int width;
    protected int height;

    protected Paint paint;
    LineData lineData;

    /**
     * Backing list handed to the single data set that every point is appended to.
     */
    List dataList = new ArrayList<>();
    LineDataSet dataSet = new LineDataSet(dataList,"");

    private int lineColor = Color.parseColor("#555555");
    /**
     * Dash pattern for the minor grid lines: 2 px drawn, then a 3 px gap.
     */
    private PathEffect dashEffect = new DashPathEffect(new float[] { 2, 3 }, 0);

    /**
     * The chart must already hold data with a data set at this index, otherwise get throws.
     */
    private void showDataSet(int index) {
        chart.getLineData().getDataSets().get(index).setVisible(true);
        chart.invalidate();
    }

    /**
     * The x axis and right axis are hidden entirely. The left axis is disabled as well but still
     * receives gridline and label settings, and appendEntry later replaces its range.
     */
    private void configureAxes() {
        XAxis x = chart.getXAxis();
        x.setEnabled(false);
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);
        x.setDrawLabels(false);

        YAxis y = chart.getAxisLeft();
        y.setDrawGridLines(true);
        y.setDrawLabels(false);
        y.setDrawAxisLine(false);
        y.setDrawZeroLine(false);
        y.setEnabled(false);
        y.setLabelCount(1000, true);

        y.setGranularityEnabled(true);
        // Scales the chart view itself to half its visual height around its pivot. This is
        // separate from chart zooming, which configureChart turns off.
        chart.setScaleY(0.5f);
        chart.getAxisRight().setEnabled(false);

    }

    /**
     * The empty LineData must be on the chart before setupDataSet, because addDataSet then appends
     * to the chart's data and showDataSet reads data set 0 back from it.
     */
    private void initChart() {
        lineData = new LineData();
        chart.setData(lineData);

        configureChart();
        setupDataSet();
        configureAxes();

    }

    private void configureChart() {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        chart.setDragEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(true);


        // A negative extra left offset together with a zero minimum offset pulls the plot toward
        // the left edge and leaves little padding around the trace.
        chart.setExtraLeftOffset(-15f);
        chart.setExtraRightOffset(5f);

        chart.setMinOffset(0);
        Log.d("linp","------------>mLineChart.getWidth():"+chart.getWidth());
        Log.d("linp","------------>mLineChart.getWidth():"+chart.getHeight());


    }


    private void init(Context context, AttributeSet attrs){
        // Inflating with this view as root attaches the layout's children here, so the LineChart
        // is found under this view.
        View layout = View.inflate(context, R.layout.ecg_line_chart, this);
        chart = (LineChart) layout.findViewById(R.id.ecg_mp_line_chart);

        initChart();

        paint = new Paint();
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(1f);
        // Giving the layout a background drawable lets it run onDraw, where the grid is painted.
        this.setBackgroundColor(Color.TRANSPARENT);

    }

    private void setupDataSet() {
        int ecgLineColor=Color.parseColor("#00A3FF");
        addDataSet(dataSet,ecgLineColor,lineData,chart);
        showDataSet(0);
    }


    /**
     * The lineData parameter shadows the field, so the field is never reassigned. A null argument
     * makes a fresh LineData for the chart; otherwise the chart's current data is looked up and
     * appended to.
     */
    private void addDataSet(LineDataSet d,int color,LineData lineData,LineChart chart) {
        styleDataSet(d,color, LineDataSet.Mode.CUBIC_BEZIER);
        if(lineData == null){
            lineData=new LineData();
            lineData.addDataSet(d);
            chart.setData(lineData);
        }else {
            lineData = chart.getLineData();
            lineData.addDataSet(d);
        }
        chart.postInvalidate();
        chart.invalidate();
    }

    private void styleDataSet(LineDataSet d,int color,LineDataSet.Mode mode) {
        d.setFillColor(color);
        d.setColor(color);
        d.setDrawValues(false);
        d.setDrawCircles(false);
        d.setFormLineWidth(1f);
        d.setLineWidth(3f);
        d.setValueTextSize(10f);
        d.setDrawFilled(false);
        d.setHighlightLineWidth(1f);
        // A null mode falls back to cubic Bezier, the same mode addDataSet passes.
        if(mode == null){
            d.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            d.setMode(mode);
        }
    }

    /**
     * Always writes to data set 0. A null x throws when it is unboxed.
     */
    public void addPoint(Float x,Float y,Float z){
        int dataSetIndex=0;
        appendEntry(lineData,chart,x,y,z,dataSetIndex);
    }


    /**
     * The entry's x is the total entry count across all data sets, which equals count while only
     * one set exists. For example, with 3 points stored, count is 3 and the new value sits at x 3.
     * moveViewTo then puts x 3 at the left edge and centers the view on the value.
     */
    public void appendEntry(LineData data, LineChart chart, float x, float y, float z, int dataSetIndex) {
        chart.getLineData();

        YAxis axisLeft=chart.getAxisLeft();
            // Clears any custom range first; it is set again below from the recent window.
            axisLeft.resetAxisMaximum();
            axisLeft.resetAxisMinimum();
        axisLeft.setDrawZeroLine(true);

        Description description = new Description();
        description.setText("");

        int count =data.getDataSetByIndex(dataSetIndex).getEntryCount();
        Entry entry = new Entry(data.getEntryCount(),x);
        data.addEntry(entry,dataSetIndex);

        // the left axis range follows the min/max of the most recent values
        recentValues.add(x);
        // Trimming when the size reaches maxPoints keeps at most 1999 values: the add that makes
        // 2000 immediately removes the oldest.
        if(recentValues.size()>=maxPoints){
            recentValues.removeFirst();
        }
        // The list always holds the value just added, so max and min are defined. If every recent
        // value is equal, the axis minimum and maximum coincide.
        if(recentValues.size()>0){
            chart.getAxisLeft().setAxisMaximum(Collections.max(recentValues));
            chart.getAxisLeft().setAxisMinimum(Collections.min(recentValues));
        }
        Log.d("LineChartDynamicActivity", "getScaleY: "+chart.getScaleY());
        // Both notifications make the data set and the chart recompute their bounds before the
        // visible range and scroll position are applied.
        data.notifyDataChanged();
        chart.notifyDataSetChanged();

        // Caps the visible window at 2000 x units, so the trace scrolls once more points than that
        // exist.
        chart.setVisibleXRangeMaximum(2000);
        chart.moveViewTo(count, x, YAxis.AxisDependency.LEFT);
        chart.getLegend().setEnabled(false);
        chart.setDescription(description);
        chart.invalidate();
    }

    public ECGLineChart(Context context) {
        super(context);
        init(context,null);
    }

    public ECGLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ECGLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    /**
     * Sliding window of the latest values that bounds the left axis; maxPoints is the size at
     * which the oldest value is dropped.
     */
    private LinkedList<Float> recentValues = new LinkedList<>();
    private int maxPoints = 2000;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // background grid: dashed minor lines, solid line every fifth
        int YLengthSquares = 76;

        int squareWidth = width / 50;
        int XLengthSquares = squareWidth * 5+1;

        for (int i = 0; i < YLengthSquares; i++) {
            float startX = 0f;
            float startY = i * 10;
            float stopX = squareWidth * 50;
            float stopY = startY;

            // Every fifth line is solid and 2 px wide, and the others are dashed at 1.5 px. The
            // shared paint is reset for each line because its effect would otherwise carry over to
            // the next one.
            if (i % 5 != 0) {
                paint.setPathEffect(dashEffect);
                paint.setStrokeWidth(1.5f);
            } else {
                paint.setPathEffect(null);
                paint.setStrokeWidth(2f);
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }

        for (int i = 0; i < XLengthSquares; i++) {
            float startY = 0f;
            float startX = i * 10;
            float stopX = startX;
            float stopY = 750f;

            if (i % 5 != 0) {
                paint.setPathEffect(dashEffect);
                paint.setStrokeWidth(1.5f);
            } else {
                paint.setPathEffect(null);
                paint.setStrokeWidth(2f);
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
        Log.d("linp", "---------------------->onDraw");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // This is the only place width and height are set, and onDraw reads width to size the
        // grid.
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        Log.d("linp", "---------------------->onSizeChanged w:"+w+";h="+h);
    }

}
