/*
 * Draws a 24-hour line chart of values over the minutes of a day, and lets the user select a point
 * by touch. loadData splits the sorted entries into segments on an IO thread, then swaps the
 * results in on the main thread. onDraw uses the resulting pathEntries to paint the y grid, the
 * time labels and the line itself (solid or dashed). The same segmentEntries are fed to an
 * embedded HeartRateLineChart, whose highlight lookup drives touch selection and the selection
 * overlay. onSizeChanged and onLayout together rebuild the plot rectangles that onDraw and
 * notifySelect depend on.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.android.template.app.lib_base.ext.DpExtKt;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.brinobex.product.ext.ListExtKt;
import com.brinobex.product.ext.UnitExtKt;
import com.brinobex.product.ext.ViewExtKt;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.bean.SinwoXTextsin;
import com.telnevio.sinworing.app.room.bean.Mood;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener2;
import com.telnevio.sinworing.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EmotionRpeChartView extends RelativeLayout {

    private static final int DEFAULT_Y_CEIL = 100;
    /**
     * Largest x gap, in minutes, between neighbouring source points that setData still treats as
     * one segment; wider gaps get dashed connector points.
     */
    private static final int DEFAULT_DURATION_MINUTE = 1 * 60;
    /**
     * Number of y grid lines and labels, and also the number of bottom time labels built in
     * buildXLabels.
     */
    private static final int DEFAULT_Y_LABEL_COUNT = 5;
    private static final int HOURS_IN_DAY = 24;
    private static final int MINUTES_IN_DAY = HOURS_IN_DAY * 60;
    private static final int START_OFFSET = 0;

    /**
     * Fraction of the view's measured height subtracted from the selection circle's top margin in
     * notifySelect.
     */
    private static final float LABEL_EXTRA_HEIGHT = 0.008f;

    private HeartRateLineChart chart;
    private View touchLayout;
    private View touchParentLayout;
    private View touchCircle;
    private View touchLine;
    /**
     * Loaded from fillResId in init; null means the data set is drawn without a fill.
     */
    private Drawable fillDrawable;

    /**
     * Defaults until init reads the y max and y min attributes. When attributes are present and a
     * value is omitted, the fallback there is 15 and 0.
     */
    private float yMax = 16.0f;
    private float yMin = 0;

    /**
     * Background resource for the selection circle; -1 leaves the layout's own background.
     */
    private int drawResId = -1;

    /**
     * Set by onSizeChanged and cleared by onLayout, so the rectangles are rebuilt only after a
     * size change.
     */
    private boolean needsSizeUpdate = false;
    /**
     * Values for the y labels, from yMin up to yMax, filled by computeYAxisValues and read in
     * onDraw.
     */
    private float[] yAxisValues = null;

    // 图表四边的边距
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;
    // 触摸偏移量
    private int touchOffset = 0;
    private int touchSlop = 0;
    private int touchOffsetHor = 0;
    private int touchOffsetVer = 0;
    private int touchOffsetTop = 0;
    // 右侧文字大小
    private int rightTextSize = 0;
    // 右侧文字颜色
    private int rightTopTextColor = Color.BLACK;
    private int rightBottomTextColor = Color.BLACK;
    // 最后一个Y轴标签绘制后切换的文字大小和颜色
    private int lastLabelSize = 0;
    private int lastLabelColor = Color.BLACK;
    // 网格线宽度
    private int gridWidth = 0;
    private int pointRadius = 0;
    private int largePointRadius = 0;

    // 左侧文字大小
    private int yTextSize = 0;
    // 左侧文字颜色
    private int yTextColor = Color.BLACK;
    // 底部文字大小
    private int xTextSize = 0;
    // 底部文字颜色
    private int xTextColor = Color.BLACK;
    // 网格颜色
    private int gridColor = Color.BLACK;
    // 折线颜色
    private int lineColor = Color.BLACK;
    // 折线宽度
    private float lineWidth = 0;
    // 底部文字坐标与上边缘的距离
    private int xMarginTop = 0;

    // 填充资源
    private int fillResId = -1;
    // 是否允许触摸，默认为允许
    private boolean touchEnabled = true;
    // 是否自动选择最后一个数据点，默认选择
    private boolean autoSelectLastValue = true;

    /**
     * Entry currently shown by the selection overlay; null hides the overlay in notifySelect.
     */
    private Entry selectedEntry = null;
    /**
     * False when the last update had no entries. In that case the chart only holds a placeholder,
     * and hasChartData makes touches fall through.
     */
    private boolean hasData = false;
    private LineData lineData = null;
    private LineDataSet lineDataSet = null;
    private OnSelectChartListener2 selectListener = null;
    /**
     * Latest background segmentation job; a result is applied only if its task is still this one.
     */
    private ThreadUtils.SimpleTask<Boolean> loadTask = null;

    // 布局宽高
    private int layoutWidth = 0;
    private int layoutHeight = 0;
    // 画笔
    private Paint gridPaint = null;
    private Paint textPaint = null;
    private Paint dashPaint = null;
    private Path dashPath = null;
    // 绘图区域矩形
    private Rect plotRect = null;
    private Rect tempRect = null;
    // 左侧标签区域矩形
    private Rect yLabelRect = null;
    // 底部标签区域矩形
    private Rect xLabelRect = null;
    // 最后一次触摸点位置
    private float lastTouchX = -1;
    private float lastTouchY = -1;

    private List nullList = null;
    /**
     * The list given to loadData, sorted by x on the worker thread.
     */
    private List sourceEntries = new ArrayList<Entry>();
    /**
     * Entries fed to the embedded chart. They are the source points plus negative-y sentinels at
     * both ends, plus copied boundary points (keeping the neighbour's data) at each large gap.
     */
    private List segmentEntries = new ArrayList<Entry>();
    /**
     * Same layout as segmentEntries, but gap boundary points carry the data value 1, which onDraw
     * uses to draw a dashed connector.
     */
    private List pathEntries = new ArrayList<Entry>();
    /**
     * Set when data arrives before the view is attached. The one-shot global layout listener then
     * schedules the selection.
     */
    private boolean pendingSelect = false;
    private boolean attached = false;
    /**
     * Created once and reused, so scheduleSelectLast can remove an earlier pending post before
     * adding a new one.
     */
    private Runnable selectRunnable = null;

    // 底部标签列表
    private SinwoXTextsin[] xLabels = new SinwoXTextsin[DEFAULT_Y_LABEL_COUNT];
    /**
     * Sum of the measured widths of all bottom labels; onDraw subtracts it to get the equal gaps
     * between labels.
     */
    private float xLabelsWidth = 0;

    private Paint linePaint;
    private Paint dashLinePaint;
    private Path fillPath = new Path();
    /**
     * Already converted to pixels; used as the stroke width of both hand-drawn line paints.
     */
    private Float strokeWidth_dp = DpExtKt.getDp2px(1.6f);
    /**
     * onDraw draws the line only while this is true. loadData clears it, and the posted result
     * sets it after swapping in the new lists.
     */
    private Boolean drawReady = Boolean.FALSE;

    /**
     * All three constructors delegate to init, which reads attributes when they are supplied.
     */
    public EmotionRpeChartView(Context context) {
        super(context);
        init(context, null);
    }

    public EmotionRpeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmotionRpeChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Styles the embedded chart's data set. The circle radius and line width are half of
     * lineWidth, but never under 1px. For example, 0.5dp at density 3 is 1.5px, halved to 0.75,
     * then raised to 1.
     */
    private void applyDataSetStyle(LineDataSet dataSet, boolean uniqueValue) {
        if (uniqueValue) {
            dataSet.setDrawCircles(true);
            // A single point is drawn as a filled circle in the line colour, since there is no
            // segment to show.
            float testCircleR = lineWidth * 0.5f * 1.0f;
            testCircleR = testCircleR < 1.0f ? 1.0f : testCircleR;
            dataSet.setLineWidth(testCircleR);
            dataSet.setColor(lineColor);
            dataSet.setCircleRadius(testCircleR);
            dataSet.setCircleColor(lineColor);
            dataSet.setFillColor(lineColor);
            dataSet.setFormLineWidth(lineWidth * 1.0f);
            return;
        }

        dataSet.setDrawCircles(true);
        float testCircleR = lineWidth * 0.5f * 1.0f;
        testCircleR = testCircleR < 1.0f ? 1.0f : testCircleR;
        dataSet.setLineWidth(testCircleR);
        dataSet.setColor(lineColor);
        dataSet.setCircleRadius(testCircleR);
        dataSet.setCircleColor(lineColor);
        // With several points the fill colour is transparent; only fillDrawable, when set,
        // supplies a fill under the line.
        dataSet.setFillColor(Color.TRANSPARENT);
        dataSet.setFormLineWidth(0f);
        if (fillDrawable == null) {
            dataSet.setDrawFilled(false);
            dataSet.setFillDrawable(null);
        } else {
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(fillDrawable);
        }
    }

    /**
     * Configures the embedded chart as a passive renderer with no zoom, legend, description or
     * axis labels. The view draws its own grid and labels in onDraw, and the chart supplies
     * highlight lookup and pixel mapping.
     */
    private void setupChart() {
        if (chart == null) {
            return;
        }
        // 无数据显示，避免不显示错误信息时显示默认文字
        chart.setNoDataText("");
        // 设置背景颜色为透明
        chart.setBackgroundColor(Color.TRANSPARENT);
        // 不显示描述
        chart.getDescription().setEnabled(false);
        // 去掉背景网格线
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        // 关闭图例显示
        chart.getLegend().setEnabled(false);

        // Single-finger touches pick the nearest entry through the chart's highlight logic.
        // Multi-touch events are consumed without changing the selection.
        chart.setOnTouchListener(new ChartTouchListener(chart) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false while only the placeholder entry is loaded lets the touch go to
                // other handlers.
                if (!hasChartData()) {
                    return false;
                } else if (event.getPointerCount() == 1) {
                    Entry entry = null;
                    // Touch coordinates are in the chart's own space; notifySelect turns the
                    // highlight pixels into overlay margins.
                    Highlight highlight = chart.getHighlightByTouchPoint(event.getX(), event.getY());
                    float selectX = 0;
                    float selectY = 0;

                    if (highlight != null) {
                        entry = lineData.getEntryForHighlight(highlight);
                        selectX = highlight.getXPx();
                        selectY = highlight.getYPx();
                    }
                    // Sentinel entries have a negative x or y. Touching one keeps the current
                    // selection and still consumes the event.
                    if (entry != null) {
                        // 跳过占位点
                        if (entry.getY() < 0 || entry.getX() < 0) {
                            return true;
                        }
                    }

                    if (entry == null) {
                        selectedEntry = null;
                        notifySelect(selectX, selectY);
                    } else if (!entry.equalTo(selectedEntry)) {
                        selectedEntry = entry;
                        notifySelect(selectX, selectY);
                    }
                }

                return true;
            }
        });

        // 获取坐标轴
        chart.configureRenderer();
        // The x range 0 to 1439 covers each minute of a day, matching the minute-based x values
        // and the 1440-minute scale used in onDraw.
        AxisBase xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setAxisMaximum(1439f);
        xAxis.setAxisMinimum(0f);

        YAxis axisLeft = chart.getAxisLeft();
        // Forces exactly five y labels between yMin and yMax so the chart's scale agrees with the
        // grid drawn in onDraw.
        axisLeft.setLabelCount(DEFAULT_Y_LABEL_COUNT, true);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMaximum(yMax);
        axisLeft.setAxisMinimum(yMin);
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawZeroLine(false);

        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Spreads the label values evenly between yMin and yMax. For example, yMin 0 and yMax 15 give
     * a step of 3.75 and the values 0, 3.75, 7.5, 11.25 and 15. The ends are assigned directly so
     * they match the bounds exactly.
     */
    private void computeYAxisValues() {
        yAxisValues = new float[DEFAULT_Y_LABEL_COUNT];
        float yLabelStep = (yMax - yMin) / (yAxisValues.length - 1);
        for (int i = 0; i < yAxisValues.length; ++i) {
            if (i == 0) {
                // 第一个标签是最小值
                yAxisValues[i] = yMin;
            } else if (i == yAxisValues.length - 1) {
                // 最后一个标签是最大值
                yAxisValues[i] = yMax;
            } else {
                // 其他位置的标签则为最小值加上间隔后的值
                float value = yMin + i * yLabelStep;
                yAxisValues[i] = value;
            }
        }
    }

    /**
     * Pushes entries into the embedded chart on the main thread. It creates the LineData and data
     * set the first time and updates them in place afterwards. It then refreshes the chart and, if
     * enabled, auto-selects the last point now or once the view is attached.
     */
    private void updateChartData(List list, boolean invalidate) {
        if (lineData == null) {
            lineData = new LineData();
            chart.setData(lineData);
        }
        boolean uniqueValue = false;

        // A null list becomes an empty one so the placeholder below can be added.
        list = list == null ? (new ArrayList<Entry>()) : list;

        // An empty list is replaced by one point at (-1, -1). Replacing the values clears the
        // previous line, and since the point lies outside both axes nothing visible is drawn.
        hasData = list != null && list.size() > 0;
        if (!hasData) {
            /* 清除上一次绘制的曲线 */
            list.add(new Entry(-1, -1));
        }

        // The first data set gets its full style from setLineStyle; later calls only swap values
        // and restyle.
        if (lineDataSet == null) {
            lineDataSet = new LineDataSet(list, "");

            setLineStyle(lineDataSet);
            lineData.addDataSet(lineDataSet);
            chart.setData(lineData);
        } else {
            // 更新已有数据集
            lineDataSet.setValues(list);
            // A list of exactly one entry switches to the single-point style in applyDataSetStyle.
            uniqueValue = (list.size() == 1);
            applyDataSetStyle(lineDataSet, uniqueValue);
            lineData.notifyDataChanged();
        }

        chart.notifyDataSetChanged();
        chart.invalidate();

        // Before attachment, posting to the chart could run before layout gives valid pixel
        // positions, so the request is deferred through pendingSelect.
        if (touchEnabled && autoSelectLastValue) {
            if (attached) {
                scheduleSelectLast();
            } else {
                if (!pendingSelect) {
                    pendingSelect = true;
                }
            }
        }
    }

    /**
     * Sets default sizes in pixels and then lets XML attributes override them. It then inflates
     * the layout and positions the chart and touch overlay from the margins. The y values and x
     * labels are computed before setupChart so that the axis range matches yMin and yMax.
     */
    private void init(Context context, AttributeSet attrs) {
        selectedEntry = null;
        hasData = false;

        // 初始化画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(UnitExtKt.dpToPx(1));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{16, 8}, 0));
        dashPath = new Path();

        Resources res = context.getResources();

        lastLabelColor = Color.parseColor("#999999");
        gridWidth = UnitExtKt.dpToPx(1);
        lineWidth = DpExtKt.getDp2px(0.5f);
        pointRadius = UnitExtKt.dpToPx(2);
        largePointRadius = UnitExtKt.dpToPx(3);
        lastLabelSize = UnitExtKt.dpToPx(8);
        yTextSize = UnitExtKt.dpToPx(14);
        xTextSize = UnitExtKt.dpToPx(14);
        rightTextSize = UnitExtKt.dpToPx(14);


        // Defaults for the plot margins; plotRect in onLayout is built from these same values.
        marginLeft = UnitExtKt.dpToPx(60);
        marginTop = UnitExtKt.dpToPx(10);
        marginRight = UnitExtKt.dpToPx(40);
        marginBottom = UnitExtKt.dpToPx(60);
        touchOffset = UnitExtKt.dpToPx(15);
        touchSlop = UnitExtKt.dpToPx(1.5f);
        touchOffsetHor = res.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        touchOffsetVer = res.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        touchOffsetTop = res.getDimensionPixelOffset(R.dimen.touch_offset_top);
        xMarginTop = UnitExtKt.dpToPx(6);

        // The attribute set reuses the HeartRateChartView styleable, so layouts configure this
        // view with those attribute names.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeartRateChartView);
            if (a != null) {
                marginLeft = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_left, marginLeft);
                marginTop = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_top, marginTop);
                marginRight = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_right, marginRight);
                marginBottom = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_bottom, marginBottom);
                yTextSize = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_y_text_size, yTextSize);
                yTextColor = a.getColor(R.styleable.HeartRateChartView_y_text_color, yTextColor);
                gridColor = a.getColor(R.styleable.HeartRateChartView_chart_grid_color, gridColor);
                lineColor = a.getColor(R.styleable.HeartRateChartView_chart_line_color, lineColor);

                rightTextSize = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_right_text_size, rightTextSize);
                rightTopTextColor = a.getColor(R.styleable.HeartRateChartView_right_text_top_color, rightTopTextColor);
                rightBottomTextColor = a.getColor(R.styleable.HeartRateChartView_right_text_bottom_color, rightBottomTextColor);

                xTextSize = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_x_text_size, xTextSize);
                xTextColor = a.getColor(R.styleable.HeartRateChartView_x_text_color, xTextColor);
                xMarginTop = a.getDimensionPixelOffset(R.styleable.HeartRateChartView_x_margin_top, xMarginTop);
                fillResId = a.getResourceId(R.styleable.HeartRateChartView_chart_fill_res, fillResId);
                touchEnabled = a.getBoolean(R.styleable.HeartRateChartView_chart_touch, touchEnabled);
                autoSelectLastValue = a.getBoolean(R.styleable.HeartRateChartView_auto_select_last_value, autoSelectLastValue);
                // getInt truncates to whole numbers, so the y bounds are always integers.
                yMax = a.getInt(R.styleable.HeartRateChartView_chart_y_max, 15);
                yMin = a.getInt(R.styleable.HeartRateChartView_chart_y_min, 0);
                drawResId = a.getResourceId(R.styleable.HeartRateChartView_draw_res, drawResId);
                a.recycle();
            }
        }

        // -1 marks an unset resource id, meaning no fill drawable.
        if (fillResId != -1) {
            fillDrawable = context.getResources().getDrawable(fillResId);
        } else {
            fillDrawable = null;
        }

        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);

        gridPaint.setStrokeWidth(gridWidth);
        gridPaint.setColor(gridColor);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(strokeWidth_dp);
        linePaint.setStrokeCap(Paint.Cap.ROUND);


        dashLinePaint = new Paint();
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.FILL);
        dashLinePaint.setStrokeWidth(strokeWidth_dp);
        dashLinePaint.setStrokeCap(Paint.Cap.ROUND);

        // A short 3px dash with a 7px gap; this paint draws the connectors across large data gaps.
        dashLinePaint.setPathEffect(new DashPathEffect(new float[]{3,7},0));

        View layout = inflate(context, R.layout.heart_rate_chart_view_layout, this);
        chart = layout.findViewById(R.id.heart_rate_chart_lay_chart_layout);
        touchLayout = layout.findViewById(R.id.heart_rate_chart_lay_touch_layout);
        touchParentLayout = layout.findViewById(R.id.heart_rate_chart_lay_touch_parent_layout);
        touchCircle = layout.findViewById(R.id.heart_rate_chart_lay_touch_circle);
        touchLine = layout.findViewById(R.id.heart_rate_chart_lay_touch_line);
        touchLine.setBackgroundColor(lineColor);

        // The chart extends touchOffset beyond the plot on every side. Highlight pixels therefore
        // lie inside the chart view, and notifySelect subtracts touchOffset again when placing the
        // overlay.
        ViewExtKt.setMargins(chart, marginLeft - touchOffset, marginTop - touchOffset, marginRight
                - touchOffset, marginBottom - touchOffset);
        // The touch overlay's padding lines it up with the plot area, using the separate
        // horizontal and vertical touch offsets.
        touchLayout.setPadding(marginLeft - touchOffsetHor, marginTop, marginRight
                - touchOffsetHor, marginBottom - touchOffsetVer);

        ViewExtKt.setMarginBottom(touchLine,touchOffsetVer);

        if (drawResId != -1) {
            touchCircle.setBackgroundResource(drawResId);
        }

        // Both helpers need yMin, yMax and xTextSize, so they must run after the attributes are
        // read.
        computeYAxisValues();
        buildXLabels();

        setupChart();

        // 设置背景颜色为透明
        setBackgroundColor(Color.TRANSPARENT);
        // 禁止父布局拦截触摸事件
        requestDisallowInterceptTouchEvent(true);

        // Runs once after the first layout so that a selection requested before attachment is
        // handled when pixel positions exist.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this listener one-shot, since later layouts would
                // fire it again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (pendingSelect) {
                    pendingSelect = false;
                    scheduleSelectLast();
                }
            }
        });
    }

    /**
     * Posts selectLastValue to the chart's message queue so it runs after the chart has handled
     * the data just set.
     */
    private void scheduleSelectLast() {
        if (selectRunnable == null) {
            selectRunnable = new Runnable() {
                @Override
                public void run() {
                    selectLastValue();
                }
            };
        }

        // Removing first means several quick data updates produce only one pending selection.
        chart.removeCallbacks(selectRunnable);
        chart.post(selectRunnable);
    }


    /**
     * Scans backwards for the last non-null entry with y >= 0, skipping the trailing sentinel. It
     * returns null when every entry is negative or the list is empty.
     */
    private Entry findLastValidEntry(List list) {
        for (int i = list.size() - 1; i >= 0; --i) {
            Entry en = (Entry) list.get(i);
            if (en != null && !(en.getY() < 0)) {
                return en;
            }
        }
        return null;
    }

    /**
     * Selects the last real point in segmentEntries and places the overlay on it. If there is
     * none, or its pixel x is not positive, the selection is cleared and the listener gets (-1,
     * -1, null). Nothing happens when lineData has no data sets.
     */
    private void selectLastValue() {
        if (segmentEntries == null || !(segmentEntries.size() > 0)) {

            selectedEntry = null;
            notifySelect(-1, -1);
        } else {
            Entry en = findLastValidEntry(segmentEntries);
            if (en == null || (en.getY() < 0)) {

                selectedEntry = null;
                notifySelect(-1, -1);
            } else {

                if (lineData.getDataSets() != null
                        && lineData.getDataSets().size() > 0
                        && lineData.getDataSets().get(0) != null) {

                    // Converts data values to pixels using the first data set's axis, which is the
                    // only data set this view adds.
                    MPPointD point = chart.getPixelForValues(en.getX(), en.getY(), lineData.getDataSets().get(0).getAxisDependency());
                    if (point == null || !(point.x > 0)) {


                        selectedEntry = null;
                        notifySelect(-1, -1);
                    } else {

                        selectedEntry = en;
                        notifySelect((float) point.x, (float) point.y);
                    }
                }
            }
        }
    }

    /**
     * Builds five labels at equal minute steps of 1440 / 4 = 360, at minutes 0, 360, 720, 1080 and
     * 1440. It stores each label's measured width for the spacing in onDraw.
     */
    private void buildXLabels() {
        // 底部标签列表
        xLabels = new SinwoXTextsin[DEFAULT_Y_LABEL_COUNT];
        xLabelsWidth = 0;
        textPaint.setTextSize(xTextSize);
        for (int i = 0; i < xLabels.length; i++) {
            // Widths are measured with xTextSize set, so they match the size onDraw uses for these
            // labels.
            String label = TimeUtil.INSTANCE.formatMinuteOfDay(
                    (MINUTES_IN_DAY / (DEFAULT_Y_LABEL_COUNT - 1)) * i);
            float width = textPaint.measureText(label);
            xLabels[i] = new SinwoXTextsin(label, width);
            xLabelsWidth += width;
        }
    }

    /**
     * Creates the shared empty list on first use and returns that same instance afterwards.
     */
    private List<Entry> getNullList() {
        if (nullList == null) {
            nullList = new ArrayList();
        }
        return nullList;
    }

    /**
     * True when both lists from the last applied load hold entries; dispatchTouchEvent uses it to
     * decide whether to keep touches from the parent.
     */
    private boolean hasPathEntries() {
        return segmentEntries.size() > 0 && pathEntries.size() > 0;
    }

    /**
     * 设置折线样式
     */
    private void setLineStyle(LineDataSet lineDataSet) {
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(false);

        // Circles and fill are switched off here, but applyDataSetStyle switches circles back on
        // and decides the fill from fillDrawable.
        applyDataSetStyle(lineDataSet, false);
    }

    /**
     * Moves the selection overlay to the given chart pixel, or hides it when nothing is selected,
     * and reports the result to the listener. Nothing happens when touch is disabled.
     */
    private void notifySelect(float x, float y) {
        if (!touchEnabled) {
            return;
        }

        // The circle's top is raised by touchOffset so that it centres on the point, since the
        // overlay view is offset by that amount.
        if (selectedEntry != null) {
            int left = (int) x;
            int top = ((int) y) - touchOffset;
            ViewExtKt.setVisible(touchParentLayout);
            // The horizontal margin undoes the touchOffset that the chart margins in init added.
            ViewExtKt.setMarginLeft(touchParentLayout, left - touchOffset);
            ViewExtKt.setMarginTop(touchCircle, top - (int) (getMeasuredHeight() * LABEL_EXTRA_HEIGHT));

            if (selectListener != null) {
                // The y sent to the listener is capped at the plot height, so a point near the
                // bottom never reports a position below the plot. This needs plotRect, which
                // onLayout builds after a size change.
                int plotRectHeight = plotRect.bottom - plotRect.top;
                top = top > plotRectHeight ? plotRectHeight : top;

                // Adding chart.getLeft() turns the chart-local x into this view's coordinates for
                // the listener.
                selectListener.onSelect(left + chart.getLeft(), top, selectedEntry);
            }
        } else {
            ViewExtKt.setInvisible(touchParentLayout);
            if (selectListener != null) {
                selectListener.onSelect(-1, -1, null);
            }
        }
    }

    /**
     * False when only the empty-data placeholder is loaded, because hasData is then false even
     * though the chart holds one entry.
     */
    private boolean hasChartData() {
        return lineData != null && hasData && (lineData.getEntryCount() > 0);
    }

    /* ------------------------------ 以下是对外API---------------------------------- */

    public void setData(List<Entry> sourceList) {
        // Uses the default 60-minute gap threshold.
        loadData(sourceList, DEFAULT_DURATION_MINUTE);
    }

    /**
     * Segments the entries off the main thread and applies them later on the main thread. A newer
     * call cancels the running job and makes any older result be ignored. For example, with points
     * at minute 100 (y 5) and minute 200 (y 8) and a threshold of 60, pathEntries becomes
     * (99.99,-1), (100,5), (100.01,5,1), (199.99,8,1), (200,8), (200.01,-1).
     */
    public void loadData(final List sourceList, final int durationMinute) {
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
        // onDraw reads pathEntries, which is replaced only after the worker thread has finished.
        // Keeping this false until onSuccess makes onDraw skip the hand-drawn line during that time.
        drawReady = Boolean.FALSE;

        // Fields inside the task share names with the view's fields. The worker fills these
        // copies, and only the main-thread run below copies them into the view.
        loadTask = new ThreadUtils.SimpleTask<Boolean>() {
            // Filled on the worker thread and handed to the view on the main thread.
            private List segmentEntries = new ArrayList<Entry>();
            private List pathEntries = new ArrayList<Entry>();

            @Override
            public Boolean doInBackground() {
                // The given list is sorted in place, so the caller sees it reordered by x.
                sourceEntries = sourceList;
                if (sourceEntries == null) {
                    sourceEntries = new ArrayList<Entry>();
                }

                if (segmentEntries == null) {
                    segmentEntries = new ArrayList<Entry>();
                    pathEntries = new ArrayList<Entry>();
                }
                segmentEntries.clear();
                pathEntries.clear();

                // One entry is added with no sentinels. Since onDraw needs more than two path
                // entries, no hand-drawn line appears for it.
                if (sourceEntries != null && sourceEntries.size() > 0) {
                    if (sourceEntries.size() == 1) {
                        // 如果只有一个值，则直接添加
                        segmentEntries.add((Entry) sourceEntries.get(0));
                        pathEntries.add((Entry) sourceEntries.get(0));
                    } else {
                        // 大于一个值时，按x排序并插入空白点以分段
                        Collections.sort(sourceEntries, new Comparator<Entry>() {

                            @Override
                            public int compare(Entry lhs, Entry rhs) {
                                return Float.compare(lhs.getX(), rhs.getX());
                            }
                        });

                        // -1 marks "no previous point", so the first entry gets the leading
                        // sentinel just 0.01 before it.
                        float lastX = -1;
                        for (int i = 0; i < sourceEntries.size(); ++i) {
                            Entry cur = (Entry) sourceEntries.get(i);
                            float x = cur.getX();

                            if (lastX == -1) {
                                // 第一个点前插入一个空白点
                                segmentEntries.add(new Entry(x - 0.01f, -1));
                                pathEntries.add(new Entry(x - 0.01f, -1));
                            } else {
                                // A gap equal to durationMinute stays connected; only a strictly
                                // larger gap adds boundary points 0.01 inside each side.
                                float gap = x - lastX;
                                if (gap > durationMinute) {
                                    // 间隔过大时，在两段数据之间插入标记点
                                    pathEntries.add(new Entry(lastX + 0.01f, ((Entry) sourceEntries.get(i - 1)).getY(), 1));
                                    pathEntries.add(new Entry(x - 0.01f, cur.getY(), 1));


                                    // The chart copies keep the neighbours' original data, while
                                    // the path copies above use the value 1 as the
                                    // dashed-connector marker.
                                    segmentEntries.add(new Entry(lastX + 0.01f, ((Entry) sourceEntries.get(i - 1)).getY(), ((Entry) sourceEntries.get(i - 1)).getData()));
                                    segmentEntries.add(new Entry(x - 0.01f, cur.getY(), cur.getData()));
                                }
                            }

                            // 更新lastX
                            lastX = cur.getX();
                            // 加入当前点
                            segmentEntries.add(cur);
                            pathEntries.add(cur);

                            // A trailing sentinel at y -1 ends the last segment, so the final
                            // point is not joined to anything.
                            if (i == sourceEntries.size() - 1) {
                                // 最后一个点后插入一个空白点
                                segmentEntries.add(new Entry(x + 0.01f, -1));
                                pathEntries.add(new Entry(x + 0.01f, -1));
                            }
                        }
                    }
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Result values are not used further; the 100ms delay only defers applying them.
                if (result) {
                    final ThreadUtils.SimpleTask<Boolean> task = this;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A later loadData replaces loadTask, so a stale result is dropped
                            // here instead of overwriting newer data.
                            if (task != loadTask) {
                                return;
                            }
                            try {
                                // The lists are swapped and drawReady is set in one main-thread
                                // run, so onDraw never sees lists that are half-built.
                                EmotionRpeChartView.this.segmentEntries = segmentEntries;
                                EmotionRpeChartView.this.pathEntries = pathEntries;
                                drawReady = Boolean.TRUE;
                                postInvalidate();
                                // Any exception from applying the data or updating the chart is
                                // caught and dropped, leaving the view as it was.
                                updateChartData(segmentEntries, false);

                            } catch (Throwable tr) {

                            }
                        }
                    }, 100);
                }
            }
        };
        // Runs doInBackground on the IO pool; onSuccess is then delivered for the posting above.
        ThreadUtils.executeByIo(loadTask);
    }

    public void setOnSelectChartListener(OnSelectChartListener2 l) {
        this.selectListener = l;
    }

    /**
     * Hides only the overlay; selectedEntry and the listener stay unchanged.
     */
    public void hideTouchLayout() {
        ViewExtKt.setInvisible(touchParentLayout);
    }

    /* ------------------------------ 以下是触摸事件处理---------------------------------- */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While data is shown, the parent is asked not to intercept, so horizontal drags select
        // points.
        if (hasPathEntries()) {
            // 有数据时禁止父布局拦截触摸事件
            requestDisallowInterceptTouchEvent(true);
        }
        // Tracks raw screen positions to tell a vertical scroll from a horizontal selection drag.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getRawX();
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX();
                float y = ev.getRawY();
                float diffX = x - lastTouchX;
                float diffY = y - lastTouchY;
                float absDiffX = Math.abs(diffX);
                float absDiffY = Math.abs(diffY);
                // A move of at least 10px vertically and under 5px horizontally since the last
                // event counts as a scroll. It is handed back to the parent and consumed here
                // without reaching the chart.
                if (absDiffY >= 10 && absDiffX < 5) {
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                } else {
                    // Other moves reset the reference point, so each check compares consecutive
                    // events instead of the total from the down event.
                    lastTouchX = ev.getRawX();
                    lastTouchY = ev.getRawY();
                }

                break;
            // -1 marks "no active touch"; the next down event sets a real position.
            case MotionEvent.ACTION_CANCEL:
                lastTouchX = -1;
                lastTouchY = -1;
                break;
            case MotionEvent.ACTION_UP:
                lastTouchX = -1;
                lastTouchY = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastTouchX = ev.getRawX();
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastTouchX = -1;
                lastTouchY = -1;
                break;
            default:
                break;

        }
        // Every event that is not a vertical scroll continues to the children, including the
        // chart's touch listener.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // updateChartData checks this flag to decide between posting the selection now and
        // deferring it through pendingSelect.
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops a pending segmentation whose result would arrive after detachment.
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws the y labels and grid lines from bottom to top, spaced evenly across yLabelRect,
        // which has the same height as plotRect. It needs onLayout to have built the rectangles.
        if (yAxisValues != null && yAxisValues.length > 0 && yLabelRect != null && plotRect != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);

            gridPaint.setStrokeWidth(gridWidth);
            gridPaint.setColor(gridColor);

            // Offsetting the baseline by minus half of (top + bottom) centres each label
            // vertically on its grid line, because the top metric is negative.
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;

            // Integer division, so the spacing is rounded down. For example, a height of 301 gives
            // 75px steps, and the top line falls at bottom - 300.
            int yPerSpace = yLabelRect.height() / (yAxisValues.length - 1);
            for (int i = 0; i < yAxisValues.length; ++i) {
                float label = yAxisValues[i];
                float y = yLabelRect.bottom - yPerSpace * i;
                // Only the top label uses the smaller grey style. The next frame resets size and
                // colour before drawing again.
                if (i == yAxisValues.length - 1) {
                    textPaint.setColor(lastLabelColor);
                    textPaint.setTextSize(lastLabelSize);
                }
                canvas.drawText(String.valueOf(label),
                        yLabelRect.right - UnitExtKt.dpToPx(2),
                        (int) (y - top / 2 - bottom / 2), textPaint);
                // 画网格线
                canvas.drawLine(plotRect.left, y, plotRect.right, y, gridPaint);
            }
        }


        hasChartData();

        // Spreads the time labels across xLabelRect. The first starts at the left edge and the
        // last ends at the right edge, with equal gaps between them. For example, a width of 600
        // with labels totalling 200 gives four gaps of 100.
        if (xLabelRect != null && xLabels != null && xLabels.length == DEFAULT_Y_LABEL_COUNT) {
            // 绘制底部时间文字
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);
            float top = textPaint.getFontMetrics().top;
            int length = xLabels.length;

            float xPerSpace = (xLabelRect.width() - xLabelsWidth) / (length - 1);
            // The baseline is placed so that each label's top sits xMarginTop below the plot
            // bottom.
            int y = (int) (xLabelRect.top - top + xMarginTop);

            float start = xLabelRect.left;
            float textWidth = 0;
            for (int i = 0; i < length; ++i) {
                try {
                    String label = xLabels[i].getText();
                    float width = xLabels[i].getWidth();
                    if (label != null && label.length() > 0) {
                        // Each label starts after all earlier labels and gaps, adding the running
                        // text width to i gaps.
                        canvas.drawText(label, i * xPerSpace + start + textWidth, y, textPaint);
                        textWidth += width;
                    }
                } catch (Throwable tr) {
                }
            }
        }

        // Draws the line itself only once a load has been applied, mapping minutes to x and values
        // to y inside plotRect.
        if (plotRect != null && pathEntries.size() > 0 && drawReady) {

            // Minutes map linearly across the plot width. With a width of 720px each minute is
            // 0.5px, so minute 600 lands 300px from the left.
            float scaleWidth = 1.0f * plotRect.width() / MINUTES_IN_DAY;
            // Values map linearly across the plot height. With yMin 0, yMax 15 and a height of
            // 300px each unit is 20px, so y 5 lands 100px above the bottom.
            float scaleHeight = 1.0f * plotRect.height() / (yMax - yMin);

            linePaint.setColor(lineColor);

            dashLinePaint.setColor(lineColor);

            fillPath.reset();

            // fillPath starts at the plot's bottom-left corner and gets a point for each segment
            // below.
            fillPath.moveTo(plotRect.left, plotRect.bottom);
            // Each pass handles the segment from entry i to i+1. The loop stops two short of the
            // end, so the last segment, which ends at the trailing sentinel, is not drawn.
            if (pathEntries.size() > 2) {
                for (int i = 0; i < pathEntries.size() - 2; i++) {
                    Entry entry1 = (Entry) pathEntries.get(i);
                    Entry entry2 = (Entry) pathEntries.get(i + 1);



                    // Sentinels have y -1, so their y lies below the plot bottom, which is why
                    // solid lines are drawn only when both ends are at y >= 0.
                    float x1 = (entry1.getX() - START_OFFSET) * scaleWidth + plotRect.left;
                    float y1 = plotRect.bottom - (entry1.getY() - yMin) * scaleHeight;

                    float x2 = (entry2.getX() - START_OFFSET) * scaleWidth + plotRect.left;
                    float y2 = plotRect.bottom - (entry2.getY() - yMin) * scaleHeight;


                    float yVale;


                    // Ordinary points (data null or a Mood) get solid lines; the gap boundary
                    // points carry the value 1 and take the dashed branch.
                    if(entry1.getData() == null || entry1.getData() instanceof Mood) {
                        fillPath.lineTo(x1, y1);
                        if (entry1.getY() >= 0 && entry2.getY() >= 0) {
                            canvas.drawLine(x1, y1, x2, y2, linePaint);
                        }
                    }else {
                        // 分段连接点用虚线绘制
                        yVale = plotRect.bottom - (-1 - yMin) * scaleHeight;
                        fillPath.lineTo(x1, yVale);
                        canvas.drawLine(x1, y1, x2, y2, dashLinePaint);
                    }


                    if (i == pathEntries.size() - 2) {
                        fillPath.lineTo(x2, y2);
                        fillPath.lineTo(x2, plotRect.bottom);
                    }

                    // A point with a sentinel on both sides has no segment to draw. It is shown as
                    // a dot, rounded by the paint's round cap.
                    if(ListExtKt.isValidIndex(pathEntries,i-1)) {
                        Entry preEntry = (Entry) pathEntries.get(i - 1);
                        if (preEntry.getY() < 0 && entry1.getY() >= 0 && entry2.getY() < 0) {
                            canvas.drawPoint(x1, y1, linePaint);
                        }
                    }


                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs only after onSizeChanged, so ordinary layout passes keep the existing rectangles.
        if (needsSizeUpdate) {
            needsSizeUpdate = false;

            layoutWidth = (r - l);
            layoutHeight = (b - t);
            // The plot is the view's size minus the four margins. For example, 1080×600 with
            // margins 180/30/120/180 gives (180, 30, 960, 420).
            plotRect = new Rect(marginLeft, marginTop, layoutWidth - marginRight, layoutHeight
                    - marginBottom);

            // The y labels use the strip left of the plot and share its top and bottom, so the
            // grid lines line up with the plot.
            yLabelRect = new Rect(0, plotRect.top, plotRect.left, plotRect.bottom);

            // The time labels use the strip from the plot bottom to the view bottom, as wide as
            // the plot.
            xLabelRect = new Rect(plotRect.left, plotRect.bottom, plotRect.right, layoutHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rectangles are rebuilt in the following onLayout, where the final bounds are known.
        needsSizeUpdate = true;
    }

}
