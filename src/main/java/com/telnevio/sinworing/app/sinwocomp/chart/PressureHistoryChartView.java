/*
 * Shows a pressure history as a bubble chart inside this layout and paints the y scale, the
 * horizontal grid lines and the x labels around it. The plot rectangle comes from the margins.
 * setWeekData and setMonthData turn the caller's items into bubble entries and label strings, set
 * the x range and pass the entries to setData, which swaps the chart values and calls
 * refreshSelection. A selection, made either by touching the chart or chosen automatically, moves
 * the touch marker layout and reports pixel coordinates and an entry index to
 * OnSelectChartListener through updateSelection. plotRect exists only after the first layout that
 * follows a size change, so selection work waits for that layout.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.template.app.lib_base.ext.NullExtKt;
import com.android.template.app.lib_base.util.Logger;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.brinobex.product.ext.ListExtKt;
import com.brinobex.product.ext.UnitExtKt;
import com.brinobex.product.ext.ViewExtKt;
import com.brinobex.product.util.ProductUtil;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener;
import com.telnevio.sinworing.app.sinwoext.ColorExtKt;

import java.util.ArrayList;
import java.util.List;

public class PressureHistoryChartView extends RelativeLayout {
    
    /**
     * Number of y labels and grid lines; buildYLabels splits yMin..yMax into labelCount - 1
     * integer steps, and the left axis is forced to the same count.
     */
    private final int labelCount = 6;
    
    /**
     * Set by onSizeChanged and consumed by the next onLayout, so the rectangles are rebuilt once
     * per size change and not on every layout pass.
     */
    private boolean sizeChanged = false;
    private int viewWidth, viewHeight;
    
    private Paint gridPaint, textPaint, dashPaint;
    /**
     * plotRect is the area inside the margins, yLabelRect the column left of it and xLabelRect the
     * band below it down to the view bottom; all three stay null until the first sized layout.
     */
    private Rect plotRect, yLabelRect, xLabelRect;
    
    /**
     * Raw list of x label strings, one per non-null input item; in onDraw a slot whose item is
     * empty or not a String is left blank.
     */
    private List xLabels = new ArrayList();
    private int[] yLabelValues;
    /**
     * Value range for the y labels and the left axis; the chart receives it only once, in
     * initChart.
     */
    private int yMin = 0, yMax = 100;
    
    /**
     * Index of the entry that the next refreshSelection should select, or -1 for none;
     * refreshSelection resets it to -1 once it has used it.
     */
    private int autoTouchPosition = -1;
    
    private PressureBubbleStickChart chart = null;
    private View touchLayout = null, touchParentLayout = null, lineView = null;
    private DrawView touchDraw = null;
    
    //points
    private int pointRadius = 0, pointSpacing;
    private float[] pointRadii;
    
    //padding
    private int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
    /**
     * Extra room the chart child gets beyond plotRect on each side; updateSelection subtracts it
     * to turn chart pixels into plot pixels.
     */
    private int chartInset = 0;
    
    //touch pivot offset
    private int touchOffsetHor = 0, touchOffsetVer = 0;
    
    //text size
    private int yTextSize = 0, xTextSize = 0, rightTextSize = 0;
    //text color
    private int yTextColor = Color.BLACK, xTextColor = Color.BLACK;
    //margin
    private int xMarginTop = 0;
    //grid
    private int gridWidth = 0, gridColor = Color.BLACK;
    private int lineColor = Color.BLACK, lineFillColor = Color.BLACK;
    private int rightTextTopColor = Color.BLACK, rightTextBottomColor = Color.BLACK;
    
    /**
     * Gates touch handling through hasTouchableData; setData sets it from whether its list is
     * non-empty, before any placeholder is added.
     */
    private boolean hasData = false;
    
    /**
     * Current selection; the touch listener compares new touches against it with equalTo, so
     * touching an entry with equal values reports nothing new.
     */
    private BubbleEntry selectedEntry = null;
    private BubbleData bubbleData = null;
    private BubbleDataSet dataSet = null;
    
    private OnSelectChartListener listener = null;

    public PressureHistoryChartView(Context context) {
        super(context);
        initView(context, null);
    }

    public PressureHistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PressureHistoryChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    
    /**
     * Returns {x, y} moved right by 0.7% of the view width, so 1000 px wide gives +7 px; a null
     * entry, a (0, 0) point or a missing chart hides touchDraw and returns the point unchanged.
     */
    private float[] adjustTouchPoint(BubbleEntry entry, float x, float y) {
        float[] values = {x, y};
        if(entry == null || (x == 0 && y == 0)) {
            ViewExtKt.setInvisible(touchDraw);
            return values;
        }
        if(chart == null) {
            ViewExtKt.setInvisible(touchDraw);
            return values;
        }
        values[0] += viewWidth * 0.007f;
        return values;
    }
    
    /**
     * With yMin 0, yMax 100 and 6 labels the step is 20, giving 0, 20, 40, 60, 80, 100; the step
     * is truncated, but the last label is always set to yMax, so 0..102 gives 0, 20, 40, 60, 80,
     * 102.
     */
    private void buildYLabels() {
        yLabelValues = new int[labelCount];
        int ystep = (yMax - yMin) / (labelCount - 1);
        for (int i = 0; i < yLabelValues.length; i++) {
            if(i == 0) {
                yLabelValues[i] = yMin;
            } else  if(i == yLabelValues.length - 1) {
                yLabelValues[i] = yMax;
            } else {
                yLabelValues[i] = yMin + (ystep * i);
            }
        }
    }
    
    /**
     * Turns off the chart's own zoom, legend, description, axis lines and labels, because this
     * view draws the scale itself; the chart keeps only plotting and hit lookup.
     */
    private void initChart() {
        if(chart == null) {
            return;
        }
        //图标基本样式
        chart.setNoDataText("");
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
                
        // Replaces the chart's default gesture handling: only single-finger events change the
        // selection, and nothing is consumed while there is no touchable data.
        chart.setOnTouchListener(new ChartTouchListener(chart) {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(!hasTouchableData()) {
                    return false;
                }
                if(event.getPointerCount() == 1){
                    float touchY = 0f, touchX = 0f;
                    Entry entry = null;
                    // The touch y is fixed at 0, so the lookup is driven by the touched x
                    // position.
                    Highlight highlight = chart.getHighlightByTouchPoint(event.getX(), 0f);
                    if(highlight != null) {
                        entry = bubbleData.getEntryForHighlight(highlight);
                        touchX = highlight.getXPx();
                        touchY = highlight.getYPx();
                    }
                    BubbleEntry bEntry =  (entry != null && entry instanceof BubbleEntry) ? (BubbleEntry) entry : null;
                    //如果有手动触摸的数据,且手动触摸的点无数据则这里不触摸
                    if(bEntry != null && bEntry.getY() < 0f) {
                        return true;
                    }
                    if(bEntry == null) {
                        selectedEntry = null;
                        updateSelection(touchX, touchY);
                    } else if(!bEntry.equalTo(selectedEntry)) {
                        selectedEntry = bEntry;
                        updateSelection(touchX, touchY);
                    } 
                }
                // Events with two or more pointers are consumed without changing the selection.
                return true;
            }
        });
        
        //X轴
        chart.configureRenderer();
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        
        //左侧Y轴
        YAxis leftAxis = chart.getAxisLeft();
        // Passing true for force makes the axis use exactly labelCount evenly spaced labels
        // between its minimum and maximum, matching the grid drawn in onDraw.
        leftAxis.setLabelCount(labelCount, true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMaximum(yMax);
        leftAxis.setAxisMinimum(yMin);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawZeroLine(false);
        
        //右侧Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        
        // Default x range until setWeekData or setMonthData supplies one based on the item count.
        setXAxisRange(0, 10);
    }
    
    /**
     * Takes chart-pixel coordinates of the touched or chosen point, places the marker layout and
     * reports to the listener; with no selection the marker is hidden and -1, -1, -1 is reported.
     */
    private void updateSelection(float touchX, float touchY) {
        try {
            if(selectedEntry != null) {
                int dataSetIndex = -1;
                // The chart is offset by -chartInset from the plot, so with chartInset 15 px a
                // chart x of 115 is 100 px from the plot's left edge.
                int posX = (int) touchX - chartInset;
                int posY = (int) touchY - chartInset;
                if(!com.android.template.app.lib_base.ext.NullExtKt.isNullOrEmpty(bubbleData.getDataSets())) {
                    for (IBubbleDataSet iSet : bubbleData.getDataSets()) {
                        if(iSet != null && iSet instanceof BubbleDataSet) {
                            BubbleDataSet itemSet = (BubbleDataSet) iSet;
                            // The value called dataSetIndex is the entry's position inside the
                            // first BubbleDataSet that contains it; that position is what the
                            // listener receives.
                            dataSetIndex = itemSet.getEntryIndex(selectedEntry);
                            if(dataSetIndex >= 0) {
                                break;
                            }
                        }
                    }
                }
                float[] touchPivotPos = adjustTouchPoint(selectedEntry, (float) posX, (float) posY);
                // The marker's left margin follows the adjusted x even when no index was found.
                ViewExtKt.setVisible(touchParentLayout);
                ViewExtKt.setMarginLeft(touchParentLayout, (int) touchPivotPos[0]);
                Log.d("devlog", "--------->index" + dataSetIndex);
                if(listener != null) {
                    if( dataSetIndex < 0 ) {
                        listener.onSelectChart(-1, -1, -1);
                    } else {
                        if(touchPivotPos.length < 2) {
                            return;
                        }
                        int pivotX = (int) touchPivotPos[0];
                        int pivotY = (int) touchPivotPos[1];
                        // pivotY is clamped to the plot height, so with a 400 px tall plot a y of
                        // -12 becomes 0 and 450 becomes 400.
                        if(pivotY < 0) {
                            pivotY = 0;
                        }
                        int chartHeight = plotRect.bottom - plotRect.top;
                        if(pivotY > chartHeight) {
                            pivotY = chartHeight;
                        }
                        listener.onSelectChart(pivotX, pivotY, dataSetIndex);
                    }
                }
            } else {
                ViewExtKt.setInvisible(touchParentLayout);
                if(listener != null) {
                    listener.onSelectChart(-1, -1, -1);
                }
            }
        } catch (Throwable e) {
            Logger.logException(e);
        }
    }
    
    /**
     * Order matters: dp defaults, then XML overrides, then the paints, then inflation and child
     * placement, then labels and chart setup; initChart needs the chart found in the inflated
     * layout.
     */
    private void initView(Context context, AttributeSet attrs) {
        selectedEntry = null;
        hasData = false;
        
        //画笔初始化
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        dashPaint.setStyle(Paint.Style.STROKE);//设置画笔样式     
        dashPaint.setStrokeWidth(UnitExtKt.dp2px(1));  //设置虚线宽度
        // Dash pattern of 16 px drawn and 8 px skipped, starting at phase 0.
        float[] arr = new float[]{16, 8};
        dashPaint.setPathEffect(new DashPathEffect(arr, 0));//画虚线
        
        //默认样式
        Resources res = context.getResources();
        gridWidth = UnitExtKt.dp2px(1);
        yTextSize = UnitExtKt.dp2px(14);
        xTextSize = UnitExtKt.dp2px(12);
        rightTextSize = UnitExtKt.dp2px(14);
        marginLeft = UnitExtKt.dp2px(60);
        marginTop = UnitExtKt.dp2px(10);
        marginRight = UnitExtKt.dp2px(40);
        marginBottom = UnitExtKt.dp2px(60);
        chartInset = UnitExtKt.dp2px(15);
        touchOffsetHor = res.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        touchOffsetVer = res.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        pointRadius = UnitExtKt.dp2px(4);
        pointSpacing = UnitExtKt.dp2px(5);
        xMarginTop = UnitExtKt.dp2px(6);
        pointRadii = new float[]{pointRadius};
        
        //属性样式
        if(attrs != null) {
            // Each attribute falls back to the value just set, so a layout that omits it keeps the
            // dp default.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressureHistoryChartView);
            if(typedArray != null) {
                marginLeft = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_chart_margin_left, marginLeft);
                marginTop = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_chart_margin_top, marginTop);
                marginRight = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_chart_margin_right, marginRight);
                marginBottom = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_chart_margin_bottom, marginBottom);
                yTextSize = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_y_text_size, yTextSize);
                yTextColor = typedArray.getColor(R.styleable.PressureHistoryChartView_y_text_color, yTextColor);
                gridColor = typedArray.getColor(R.styleable.PressureHistoryChartView_chart_grid_color, gridColor);
                lineColor = typedArray.getColor(R.styleable.PressureHistoryChartView_chart_line_color, lineColor);
                rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_right_text_size, rightTextSize);
                rightTextTopColor = typedArray.getColor(R.styleable.PressureHistoryChartView_right_text_top_color, rightTextTopColor);
                rightTextBottomColor = typedArray.getColor(R.styleable.PressureHistoryChartView_right_text_bottom_color, rightTextBottomColor);
                xTextSize = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_x_text_size, xTextSize);
                xTextColor = typedArray.getColor(R.styleable.PressureHistoryChartView_x_text_color, xTextColor);
                xMarginTop = typedArray.getDimensionPixelOffset(R.styleable.PressureHistoryChartView_x_margin_top, xMarginTop);
                typedArray.recycle();
            }
        }
        lineFillColor = ColorExtKt.withAlpha(lineColor, 153);
        
        //设置画笔
        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);
        gridPaint.setStrokeWidth(gridWidth);
        gridPaint.setColor(gridColor);
        
        // Inflating with this view as root attaches the layout's children here; the lookups below
        // expect these ids in that layout.
        View rootView = View.inflate(context, R.layout.pressure_history_chart_view_layout, this);
        chart = rootView.findViewById(R.id.pressure_history_chart_lay_chart_layout);
        touchLayout = rootView.findViewById(R.id.pressure_history_chart_lay_touch_layout);
        touchParentLayout = rootView.findViewById(R.id.pressure_history_chart_lay_touch_parent_layout);
        touchDraw = rootView.findViewById(R.id.pressure_history_chart_lay_touch_draw);
        lineView = rootView.findViewById(R.id.pressure_history_chart_lay_line);
        lineView.setBackgroundColor(lineColor);
        touchDraw.setDrawColor(lineColor);
        
        ViewExtKt.setMarginVertical(lineView, marginTop);
        // The chart sits chartInset outside the plot rectangle on every side, so bubbles at the
        // plot edges are not clipped and its pixel coordinates run chartInset ahead of plot
        // coordinates.
        ViewExtKt.setMargins(chart, marginLeft - chartInset, marginTop - chartInset, marginRight - chartInset, marginBottom - chartInset);
        // Padding is the margins reduced by the touch offsets, which gives the marker room on
        // either side of the plot.
        touchLayout.setPadding(marginLeft - touchOffsetHor, marginTop - touchOffsetVer, marginRight - touchOffsetHor, marginBottom - touchOffsetVer);
        //设置label
        buildYLabels();
               
        //初始化图表
        initChart();
        setBackgroundColor(Color.TRANSPARENT);
        // Sets the no-intercept flag on this view and passes the request up to any parent;
        // dispatchTouchEvent repeats it on each event while touchable data exists.
        requestDisallowInterceptTouchEvent(true);
    }
    
    /**
     * Does nothing before the chart child is found.
     */
    private void setXAxisRange(float min, float max) {
        if(chart != null) {
            XAxis xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(min);
            xAxis.setAxisMaximum(max);
        }
    }
    
    /**
     * Chooses which entry to show as selected after data, size or auto-index changes and passes
     * its pixel position to updateSelection.
     */
    private void refreshSelection() {
        // Before the first layout the points have no place yet; onLayout selects then.
        if(plotRect == null || dataSet == null) {
            return;
        }
        List<BubbleEntry> list = dataSet.getValues();
        if(com.android.template.app.lib_base.ext.NullExtKt.isNullOrEmpty(list)) {
            selectedEntry = null;
            updateSelection(-1f, -1f);
        }else {
            BubbleEntry targetEntry = null;
            // The requested index is used only if it is in range and its entry has y > 0; it is
            // then reset, so it applies only once.
            if(autoTouchPosition >= 0 && ProductUtil.INSTANCE.isIndexInRange(list.size(), autoTouchPosition) 
                    && list.get(autoTouchPosition) != null && list.get(autoTouchPosition).getY() > 0f) {
                targetEntry = list.get(autoTouchPosition);
                autoTouchPosition = -1;
            }
            if(targetEntry == null) {
                // fall back to the last entry that holds a value
                for (int i = list.size() - 1; i >= 0; i--) {
                    BubbleEntry entry = list.get(i);
                    if(entry != null && !(entry.getY() < 0f)) {
                        targetEntry = entry;
                        break;
                    }
                }
            }
            if(targetEntry == null) {
                selectedEntry = null;
                updateSelection(-1f, -1f);
                return;
            }
            // Only a point that maps right of the chart's left edge is selected; otherwise the
            // selection is cleared.
            MPPointD posiD = chart.getPixelForValues(targetEntry.getX(), targetEntry.getY(), dataSet.getAxisDependency());
            if(posiD != null && posiD.x > 0) {
                selectedEntry = targetEntry;
                updateSelection((float) posiD.x, (float) posiD.y);
            } else {
                selectedEntry = null;
                updateSelection(-1f, -1f);
            }
        }
    }
    
    private void setBubbleStyle(BubbleDataSet dataSet) {
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
    }
    
    /**
     * Replaces the chart values; the first call creates the data set and attaches it to the chart,
     * and later calls reuse it.
     */
    private void setData(List<BubbleEntry> data) {
        if(selectedEntry != null) {
            selectedEntry = null;
            // With selectedEntry already null, this hides the marker and tells the listener -1,
            // -1, -1.
            updateSelection(0, 0);
        }
        //气泡图形
        if(bubbleData == null) {
            bubbleData = new BubbleData();
        }
        if(data == null) {
            data = new ArrayList<>();
        }
        //首先对是否有数据进行判断,如果没有数据,变成占位数据
        hasData = !com.brinobex.product.ext.NullExtKt.isNullOrEmpty(data);
        if(!hasData) {
            // A single entry at x -1, y -1, size 0 stands in for empty data; its negative y makes
            // touches ignore it, and refreshSelection skips it.
            data.add(new BubbleEntry(-1, -1f, 0f));
        }
        if(dataSet == null) {
            dataSet = new BubbleDataSet(data, "");
            setBubbleStyle(dataSet);
            bubbleData.addDataSet(dataSet);
            chart.setData(bubbleData);
        } else {
            dataSet.setValues(data);
            bubbleData.notifyDataChanged();
        }
        chart.invalidate();
        chart.notifyDataSetChanged();
        // Runs last, so the selection is computed against the new values and the refreshed chart.
        refreshSelection();
    }
    
    /**
     * True only when the last setData received entries; the placeholder alone does not count.
     */
    private boolean hasTouchableData() {
        //有数据
        return dataSet != null && hasData && dataSet.getEntryCount() > 0;
    }

    /**
     * Raw screen position at the last check; -1 means no gesture is being tracked.
     */
    private float lastRawX = -1;
    private float lastRawY = -1;
    /**
     * Keeps ancestors from stealing horizontal drags over the chart but hands a mostly vertical
     * drag back to them, for example a scrolling parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(hasTouchableData()) {
            requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float nextRawX = event.getRawX();
                float nextRawY = event.getRawY();
                float distanceX = nextRawX - lastRawX;
                float distanceY = nextRawY - lastRawY;
                // a mostly vertical move hands the gesture back to the parent
                if(Math.abs(distanceY) >= 10 && Math.abs(distanceX) < 5) {
                    requestDisallowInterceptTouchEvent(false);
                    // Returning true consumes this move without passing it to the children; the
                    // recorded point is left unchanged.
                    return true;
                }
                lastRawX = nextRawX;
                lastRawY = nextRawY;
                break;
            case MotionEvent.ACTION_CANCEL:
                lastRawX = -1;
                lastRawY = -1;
                break;
            case MotionEvent.ACTION_UP:
                lastRawX = -1;
                lastRawY = -1;
                break;
            // A second finger restarts the distance measurement from the current raw position.
            case MotionEvent.ACTION_POINTER_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastRawX = -1;
                lastRawY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * Returns null for a bad index; after empty data, index 0 yields the placeholder entry.
     */
    public BubbleEntry getEntry(int index) {
        if(dataSet != null && ListExtKt.isValidIndex(dataSet.getValues(), index)) {
            return dataSet.getValues().get(index);
        }
        return null;
    }
    
    /**
     * Paints the y labels with grid lines and the x labels using the rectangles from onLayout;
     * nothing is painted before the first sized layout.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(yLabelValues != null && yLabelValues.length > 0 && yLabelRect != null && plotRect != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);
            gridPaint.setStrokeWidth(gridWidth);
            gridPaint.setColor(gridColor);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离
            float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
            
            // The height is divided as an integer, so a 503 px column gives a step of 100 and the
            // top line lands at bottom - 500.
            float ystep = yLabelRect.height() / (yLabelValues.length - 1);
            for (int i = 0; i < yLabelValues.length; i++) {
                int value = yLabelValues[i];
                float posilen = yLabelRect.bottom - ystep * i;
                //刻度数值
                String label = i == 0 ? "0" : String.valueOf(value);
                // fontMetrics.top is negative and bottom positive, so subtracting half their sum
                // centres the text on the grid line; the text is right-aligned 2dp inside the
                // column's right edge.
                canvas.drawText(label, yLabelRect.right - UnitExtKt.dp2px(2), (int) (posilen - top/2 - bottom/2), textPaint);//绘制文字

                //刻度线
                canvas.drawLine(plotRect.left, posilen, plotRect.right, posilen, gridPaint);
            }
        }
        
        if(xLabelRect != null && ! com.android.template.app.lib_base.ext.NullExtKt.isNullOrEmpty(xLabels)) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离

            int xCount = xLabels.size();
            // Each label gets an equal integer slot and is centred in it: width 700 with 7 labels
            // gives step 100 and centres at 50, 150, ….
            int xstep = xLabelRect.width() / xCount;
            // Puts the top of the text xMarginTop below the plot's bottom edge.
            int basePosiY = (int) (xLabelRect.top - top + xMarginTop);
            for(int i = 0; i < xCount; i++) {
                String xLabel = null;
                try {
                    xLabel = ListExtKt.isValidIndex(xLabels, i) ? (String) xLabels.get(i) : null;
                } catch (Exception e) {}
                if(com.android.template.app.lib_base.ext.NullExtKt.isNullOrEmpty(xLabel)) {
                    continue;
                }
                float x = xLabelRect.left + xstep * i + (xstep / 2);
                // For multi-line labels the first line is drawn at 83% of the x text size and the
                // rest at full size; each following line moves down by -top, measured at full
                // size.
                if(xLabel.split("\n").length >= 2) {
                    String[] xTextList = xLabel.split("\n");
                    for (int n = 0; n < xTextList.length; n++) {
                        String indexText = xTextList[n];
                        if(n == 0) {
                            textPaint.setTextSize(xTextSize * 0.83f);
                        } else {
                            textPaint.setTextSize(xTextSize);
                        }
                        canvas.drawText(indexText, x, basePosiY - n * top, textPaint);
                    }
                } else {
                    canvas.drawText(xLabel, x, basePosiY, textPaint);
                }
            }
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(sizeChanged) {
            sizeChanged = false;
            viewWidth = right - left;
            viewHeight = bottom - top;
            
            // For a 1080x900 view with margins 180, 30, 120, 180 px, plotRect is (180, 30, 960,
            // 720), yLabelRect (0, 30, 180, 720) and xLabelRect (180, 720, 960, 900).
            plotRect = new Rect(marginLeft, marginTop, viewWidth - marginRight, viewHeight - marginBottom);
            yLabelRect = new Rect(0, plotRect.top, plotRect.left, plotRect.bottom);
            xLabelRect = new Rect(plotRect.left, plotRect.bottom, plotRect.right, viewHeight);
            if(dataSet != null) {
                refreshSelection();
            }
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sizeChanged = true;
    }

    /**
     * Refreshes only when the index changes; because refreshSelection resets it to -1 after use,
     * setting the same index again later selects again.
     */
    public void setAutoTouchPosi(int autoTouchPosi) {
        if(autoTouchPosition != autoTouchPosi) {
            autoTouchPosition = autoTouchPosi;
            refreshSelection();
        }
    }

    /**
     * setData overwrites this flag on its next call.
     */
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    /**
     * Turns items into bubble entries and x labels; here hasData is raised by a positive candle
     * high, and setData recomputes it afterwards from whether the list is non-empty.
     */
    public void setMonthData(List<SinwoAppCandleEntrysin> values) {
        List<BubbleEntry> dataList = new ArrayList<>();
        if(xLabels == null) {
            xLabels = new ArrayList();
        }
        xLabels.clear();
        int xCount = 0;
        if(!com.android.template.app.lib_base.ext.NullExtKt.isNullOrEmpty(values)) {
            for (SinwoAppCandleEntrysin value : values) {
                if(value == null) {
                    continue;
                }
                if(hasData == false && value.getCandleEntry() != null && value.getCandleEntry().getHigh() > 0) {
                    hasData = true;
                }
                dataList.add(value.getBubbleEntry());
                xLabels.add(value.getName());
            }
            xCount = values.size();
        }
        // With 7 items the range is -0.5 to 6.5, so each slot is one unit wide and centred on an
        // integer x.
        setXAxisRange(-0.5f, xCount - 0.5f);
        setData(dataList);
        invalidate();
    }
    
    public void setOnSelectChartListener(OnSelectChartListener listener) {
        this.listener = listener;
    }
    
    /**
     * Same as setMonthData, except that the hasData check uses the bubble entry's y value instead
     * of the candle high.
     */
    public void setWeekData(List<SinwoAppCandleEntrysin> values) {
        List<BubbleEntry> dataList = new ArrayList<>();
        if(xLabels == null) {
            xLabels = new ArrayList();
        }
        xLabels.clear();
        int xCount = 0;
        if(!com.android.template.app.lib_base.ext.NullExtKt.isNullOrEmpty(values)) {
            for (SinwoAppCandleEntrysin value : values) {
                if(value == null) {
                    continue;
                }
                if(hasData == false && value.getBubbleEntry() != null && value.getBubbleEntry().getY() > 0) {
                    hasData = true;
                }
                dataList.add(value.getBubbleEntry());
                xLabels.add(value.getName());
            }
            xCount = values.size();
        }
        // Empty or null input gives the range -0.5 to -0.5, and setData then shows only the
        // placeholder.
        setXAxisRange(-0.5f, xCount - 0.5f);
        setData(dataList);
        invalidate();
    }
}
