/*
 * Shows one day of heart-rate readings as a line chart with a draggable selection marker.
 * `setData` and `loadDataAsync` prepare the entries on a background thread. They turn the readings
 * into two lists: `displayEntries`, where gaps become Y=-1 markers, and `drawEntries`, where gaps
 * become dashed bridge points. The lists are swapped in on the UI thread after 100 ms.
 * `updateChartData` then feeds `displayEntries` to the embedded chart, which is used only for hit
 * testing, value-to-pixel conversion and the marker position. `onDraw` paints the grid, the axis
 * labels and the line from `drawEntries` into rectangles that `onLayout` rebuilds after each size
 * change. `dispatchTouchEvent` decides whether the parent may take a vertical drag, while the
 * chart's own touch listener moves the marker and notifies the `OnSelectChartListener2`.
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
import com.telnevio.sinworing.app.room.bean.HeartRate;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener2;
import com.telnevio.sinworing.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * X values are minutes of the day (0 to 1439) and Y values are plotted between `yMin` and `yMax`.
 * Any entry with a negative Y is a gap marker: touch ignores it, last-value selection skips it,
 * and the solid line never connects to it.
 */
public class HeartRateChartView extends RelativeLayout {
    /**
     * Default top of the Y range (100), used when no `chart_y_max` attribute is given.
     */
    private final int defaultRange;
    /**
     * Passed by `setData` as `maxDuration`: when two sorted readings are more than 60 X units
     * apart, the line is broken there and bridged with a dashed segment.
     */
    private final int sampleInterval;
    /**
     * Count of Y ticks and of X time labels; `computeYAxisValues`, `initXLabels` and `onDraw` all
     * divide by `labelCount - 1`, so it must be at least 2.
     */
    private final int labelCount;
    private final int hoursPerDay;
    /**
     * 24 * 60 = 1440, the X span: the chart axis runs 0 to 1439 and `onDraw` uses
     * `plotRect.width() / 1440` pixels per minute.
     */
    private final int minutesPerDay;
    /**
     * Default bottom of the Y range (0), used when no `chart_y_min` attribute is given.
     */
    private final int initialOffset;
    /**
     * Background resource for the touch circle; -1 keeps whatever the inflated layout defines.
     */
    private int drawResId;
    private int yMax;
    private int yMin;
    /**
     * Set by `onSizeChanged` and cleared by `onLayout`, so the drawing rectangles are rebuilt once
     * per size change instead of on every layout pass.
     */
    private boolean needsLayout;
    /**
     * Embedded chart whose own axes, labels, grid and legend are switched off in `setupChart`; it
     * supplies highlights and pixel positions for the selection marker.
     */
    private HeartRateLineChart lineChart;
    /**
     * Padded container that bounds where the marker can move.
     */
    private View touchLayout;
    /**
     * Marker group that `updateTouchPosition` shows, hides and shifts horizontally.
     */
    private View touchParentLayout;
    /**
     * Circle whose top margin follows the selected point's Y.
     */
    private View touchCircle;
    /**
     * Vertical line under the circle, coloured with `lineColor`.
     */
    private View touchLine;

    // Y坐标轴的值
    private int[] yAxisValues;

    // 图表四边距的大小
    private int chartMarginLeft;
    private int chartMarginTop;
    private int chartMarginRight;
    private int chartMarginBottom;

    // 触摸控件触摸圆圈半径
    private int touchCircleRadius;
    // 触摸控件触摸圆圈边线的宽度
    private int touchStrokeWidth;
    // 触摸控横向偏移值
    private int touchOffsetHor;
    //触摸控件竖向偏移值
    private int touchOffsetVer;
    // 触摸文本顶部边距
    private int touchOffsetTop;

    // 左边Y坐标轴最后一刻度的文字大小
    private int lastLabelSize;
    // 左边Y坐标轴最后一刻度的文字颜色
    private int lastLabelColor;
    private int secondaryStrokeWidth;
    private int accentStrokeWidth;
    // 左边Y坐标轴的文字大小
    private int yTextSize;
    // 左边Y坐标轴的文字颜色
    private int yTextColor;
    // X坐标轴文字的大小
    private int xTextSize;
    // X坐标轴的文字颜色
    private int xTextColor;
    // X、Y网格线的宽度
    private int gridLineWidth;
    // X、Y网格线的颜色
    private int gridColor;
    // 线的颜色
    private int lineColor;
    // 分割点线宽度
    private float gridStrokeWidth;

    // 右边Y坐标轴的文字大小
    private int rightTextSize;
    // 右边Y坐标轴上部的文字颜色
    private int rightTextTopColor;
    // 右边Y坐标轴下部的文字颜色
    private int rightTextBottomColor;

    /**
     * Extra gap added below the top of `xLabelRect` before the time labels' baseline in `onDraw`.
     */
    private int xMarginTop;

    // 图标填充处理图片的id
    private int chartFillResId;
    // 图表可触控，默认为true
    private boolean touchEnabled;
    // 自动选择最后一个有效值，默认为true
    private boolean autoSelectLastValue;
    /**
     * Entry currently marked; null means the marker is hidden. The touch listener compares against
     * it so the marker and listener are only updated when the highlighted entry changes.
     */
    private Entry selectedEntry;
    // 是否有数据显示
    private boolean hasData;

    /**
     * Created lazily by the first `updateChartData` and reused afterwards; null until data has
     * been loaded once.
     */
    private LineData lineData;
    /**
     * Single data set inside `lineData`; later loads replace its values rather than adding new
     * sets.
     */
    private LineDataSet lineDataSet;
    private OnSelectChartListener2 selectListener;
    /**
     * Most recent load; a finished load applies its result only if it is still this task, so an
     * older load that finishes late is discarded.
     */
    private ThreadUtils.SimpleTask loadTask;
    /**
     * View size captured in `onLayout` when `needsLayout` is set; the drawing rectangles are
     * derived from it.
     */
    private int viewWidth;
    private int viewHeight;

    private Paint gridPaint;
    private Paint textPaint;
    private Paint guidePaint;
    private Path dashPath;
    /**
     * Area inside the four chart margins where the grid and line are drawn; null until the first
     * `onLayout` after a size change, and `onDraw` skips every part that needs it until then.
     */
    private Rect plotRect;
    private Rect contentRect;
    /**
     * Strip left of `plotRect` holding the Y labels, right-aligned against the plot.
     */
    private Rect yLabelRect;
    /**
     * Strip below `plotRect` down to the view's bottom, holding the time labels.
     */
    private Rect xLabelRect;

    // 解决滑动的问题
    private float lastTouchX = -1;
    /**
     * Raw screen coordinates of the previous touch event; -1 means no gesture is being tracked.
     */
    private float lastTouchY = -1;

    private List nullList;
    /**
     * The caller's list from the last load; with more than one element it is sorted by X in place.
     */
    private List rawEntries;
    /**
     * Entries handed to the chart: the real readings plus a Y=-1 marker before the first, after
     * the last and on both sides of every gap.
     */
    private List displayEntries;
    /**
     * Entries drawn by `onDraw`: the real readings, Y=-1 markers at both ends, and at each gap two
     * bridge points carrying data 1 and the neighbouring readings' Y values.
     */
    private List drawEntries;

    // 等待布局完成后再选择最后一个值的标志
    private boolean pendingSelectLast;
    // 附加到窗口的标志
    private boolean attached;

    /**
     * Kept in a field so `scheduleSelectLastValue` can remove a still-pending post before posting
     * again.
     */
    private Runnable selectRunnable;

    /**
     * One label per X tick, holding the formatted time and its measured width.
     */
    private SinwoXTextsin[] xLabels;
    /**
     * Sum of all label widths; `onDraw` spreads the remaining width evenly between the labels.
     */
    private float xLabelsWidth;

    /**
     * Solid segments and isolated dots; its round cap makes `drawPoint` render a round dot.
     */
    private Paint linePaint;
    /**
     * Dashed segments across gaps between readings.
     */
    private Paint dashedLinePaint;
    /**
     * Rebuilt from scratch on every `onDraw` pass.
     */
    private Path areaPath;

    /**
     * Loaded from `chartFillResId` in `init`; when non-null, `applyLineDataSetStyle` turns on the
     * data set fill.
     */
    private Drawable fillDrawable;
    /**
     * Stroke width shared by the solid and dashed paints.
     */
    private Float lineWidth;
    /**
     * False from the start of a load until its lists are swapped in, so `onDraw` does not paint
     * the line while new data is being prepared.
     */
    private Boolean drawReady;

    /**
     * All three constructors set the same defaults and then call `init`, which may override them
     * from XML; a default changed here must be changed in all three.
     */
    public HeartRateChartView(Context context) {
        super(context);
        defaultRange = 100;
        sampleInterval = 60;
        labelCount = 5;
        hoursPerDay = 24;
        minutesPerDay = hoursPerDay * 60;
        initialOffset = 0;
        drawResId = -1;
        yMax = defaultRange;
        yMin = initialOffset;
        needsLayout = false;
        lineChart = null;
        touchLayout = null;
        touchParentLayout = null;
        touchCircle = null;
        touchLine = null;
        yAxisValues = null;
        chartMarginLeft = 0;
        chartMarginTop = 0;
        chartMarginRight = 0;
        chartMarginBottom = 0;
        touchCircleRadius = 0;
        touchStrokeWidth = 0;
        touchOffsetHor = 0;
        touchOffsetVer = 0;
        touchOffsetTop = 0;
        lastLabelSize = 0;
        lastLabelColor = Color.BLACK;
        secondaryStrokeWidth = 0;
        accentStrokeWidth = 0;
        yTextSize = 0;
        yTextColor = Color.BLACK;
        xTextSize = 0;
        xTextColor = Color.BLACK;
        gridLineWidth = 0;
        gridColor = Color.BLACK;
        lineColor = Color.BLACK;
        gridStrokeWidth = 0;
        rightTextSize = 0;
        rightTextTopColor = Color.BLACK;
        rightTextBottomColor = Color.BLACK;
        xMarginTop = 0;
        chartFillResId = -1;
        touchEnabled = true;
        autoSelectLastValue = true;
        selectedEntry = null;
        hasData = false;
        lineData = null;
        lineDataSet = null;
        selectListener = null;
        loadTask = null;
        viewWidth = 0;
        viewHeight = 0;
        gridPaint = null;
        textPaint = null;
        guidePaint = null;
        dashPath = null;
        plotRect = null;
        contentRect = null;
        yLabelRect = null;
        xLabelRect = null;
        lastTouchX = -1;
        lastTouchY = -1;
        nullList = null;
        rawEntries = new ArrayList<>();
        displayEntries = new ArrayList<>();
        drawEntries = new ArrayList<>();
        pendingSelectLast = false;
        attached = false;
        selectRunnable = null;
        xLabels = new SinwoXTextsin[labelCount];
        xLabelsWidth = 0.0f;
        linePaint = new Paint();
        dashedLinePaint = new Paint();
        areaPath = new Path();
        lineWidth = DpExtKt.dp2px(1.6f);
        drawReady = false;
        // Must run last, because `init` reads and overrides the defaults assigned above.
        init(context, null);
    }

    /**
     * Constructor used by XML inflation; the attributes are applied in `init`.
     */
    public HeartRateChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        defaultRange = 100;
        sampleInterval = 60;
        labelCount = 5;
        hoursPerDay = 24;
        minutesPerDay = hoursPerDay * 60;
        initialOffset = 0;
        drawResId = -1;
        yMax = defaultRange;
        yMin = initialOffset;
        needsLayout = false;
        lineChart = null;
        touchLayout = null;
        touchParentLayout = null;
        touchCircle = null;
        touchLine = null;
        yAxisValues = null;
        chartMarginLeft = 0;
        chartMarginTop = 0;
        chartMarginRight = 0;
        chartMarginBottom = 0;
        touchCircleRadius = 0;
        touchStrokeWidth = 0;
        touchOffsetHor = 0;
        touchOffsetVer = 0;
        touchOffsetTop = 0;
        lastLabelSize = 0;
        lastLabelColor = Color.BLACK;
        secondaryStrokeWidth = 0;
        accentStrokeWidth = 0;
        yTextSize = 0;
        yTextColor = Color.BLACK;
        xTextSize = 0;
        xTextColor = Color.BLACK;
        gridLineWidth = 0;
        gridColor = Color.BLACK;
        lineColor = Color.BLACK;
        gridStrokeWidth = 0;
        rightTextSize = 0;
        rightTextTopColor = Color.BLACK;
        rightTextBottomColor = Color.BLACK;
        xMarginTop = 0;
        chartFillResId = -1;
        touchEnabled = true;
        autoSelectLastValue = true;
        selectedEntry = null;
        hasData = false;
        lineData = null;
        lineDataSet = null;
        selectListener = null;
        loadTask = null;
        viewWidth = 0;
        viewHeight = 0;
        gridPaint = null;
        textPaint = null;
        guidePaint = null;
        dashPath = null;
        plotRect = null;
        contentRect = null;
        yLabelRect = null;
        xLabelRect = null;
        lastTouchX = -1;
        lastTouchY = -1;
        nullList = null;
        rawEntries = new ArrayList<>();
        displayEntries = new ArrayList<>();
        drawEntries = new ArrayList<>();
        pendingSelectLast = false;
        attached = false;
        selectRunnable = null;
        xLabels = new SinwoXTextsin[labelCount];
        xLabelsWidth = 0.0f;
        linePaint = new Paint();
        dashedLinePaint = new Paint();
        areaPath = new Path();
        lineWidth = DpExtKt.dp2px(1.6f);
        drawReady = false;
        init(context, attributeSet);
    }

    /**
     * Same as the XML constructor, with a default style attribute passed to the superclass.
     */
    public HeartRateChartView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        defaultRange = 100;
        sampleInterval = 60;
        labelCount = 5;
        hoursPerDay = 24;
        minutesPerDay = hoursPerDay * 60;
        initialOffset = 0;
        drawResId = -1;
        yMax = defaultRange;
        yMin = initialOffset;
        needsLayout = false;
        lineChart = null;
        touchLayout = null;
        touchParentLayout = null;
        touchCircle = null;
        touchLine = null;
        yAxisValues = null;
        chartMarginLeft = 0;
        chartMarginTop = 0;
        chartMarginRight = 0;
        chartMarginBottom = 0;
        touchCircleRadius = 0;
        touchStrokeWidth = 0;
        touchOffsetHor = 0;
        touchOffsetVer = 0;
        touchOffsetTop = 0;
        lastLabelSize = 0;
        lastLabelColor = Color.BLACK;
        secondaryStrokeWidth = 0;
        accentStrokeWidth = 0;
        yTextSize = 0;
        yTextColor = Color.BLACK;
        xTextSize = 0;
        xTextColor = Color.BLACK;
        gridLineWidth = 0;
        gridColor = Color.BLACK;
        lineColor = Color.BLACK;
        gridStrokeWidth = 0;
        rightTextSize = 0;
        rightTextTopColor = Color.BLACK;
        rightTextBottomColor = Color.BLACK;
        xMarginTop = 0;
        chartFillResId = -1;
        touchEnabled = true;
        autoSelectLastValue = true;
        selectedEntry = null;
        hasData = false;
        lineData = null;
        lineDataSet = null;
        selectListener = null;
        loadTask = null;
        viewWidth = 0;
        viewHeight = 0;
        gridPaint = null;
        textPaint = null;
        guidePaint = null;
        dashPath = null;
        plotRect = null;
        contentRect = null;
        yLabelRect = null;
        xLabelRect = null;
        lastTouchX = -1;
        lastTouchY = -1;
        nullList = null;
        rawEntries = new ArrayList<>();
        displayEntries = new ArrayList<>();
        drawEntries = new ArrayList<>();
        pendingSelectLast = false;
        attached = false;
        selectRunnable = null;
        xLabels = new SinwoXTextsin[labelCount];
        xLabelsWidth = 0;
        linePaint = new Paint();
        dashedLinePaint = new Paint();
        areaPath = new Path();
        lineWidth = DpExtKt.dp2px(1.6f);
        drawReady = false;
        init(context, attributeSet);
    }

    /**
     * Builds the paints from defaults, overrides them from XML attributes, inflates the layout,
     * positions the chart and marker views, then precomputes the axis values and labels and
     * configures the chart.
     */
    private void init(Context context, AttributeSet attributeSet) {
        // 初始化心率数据
        selectedEntry = null;
        hasData = false;

        // 初始化图表绘图的相关画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(UnitExtKt.dpToPx(1));
        // Dashes of 16 px drawn and 8 px skipped.
        guidePaint.setPathEffect(new DashPathEffect(new float[]{16, 8}, 0));
        dashPath = new Path();

        Resources res = context.getResources();

        lastLabelColor = Color.parseColor("#999999");
        gridLineWidth = UnitExtKt.dpToPx(1);
        gridStrokeWidth = DpExtKt.dp2px(0.5f);

        secondaryStrokeWidth = UnitExtKt.dpToPx(2);
        accentStrokeWidth = UnitExtKt.dpToPx(3);
        lastLabelSize = UnitExtKt.dpToPx(8);
        yTextSize = UnitExtKt.dpToPx(14);
        xTextSize = UnitExtKt.dpToPx(14);
        rightTextSize = UnitExtKt.dpToPx(14);

        chartMarginLeft = UnitExtKt.dpToPx(60);
        chartMarginTop = UnitExtKt.dpToPx(10);
        chartMarginRight = UnitExtKt.dpToPx(40);
        chartMarginBottom = UnitExtKt.dpToPx(60);
        touchCircleRadius = UnitExtKt.dpToPx(15);
        touchStrokeWidth = UnitExtKt.dpToPx(1.5f);

        // Marker offsets come from dimension resources rather than attributes, so they cannot be
        // overridden per view.
        touchOffsetHor = res.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        touchOffsetVer = res.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        touchOffsetTop = res.getDimensionPixelOffset(R.dimen.touch_offset_top);
        xMarginTop = UnitExtKt.dpToPx(6);

        // 加载属性
        if (attributeSet != null) {
            // Each getter below falls back to the value already held, so an attribute left unset
            // keeps the default.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeartRateChartView);
            if (typedArray != null) {
                chartMarginLeft = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_left, chartMarginLeft);
                chartMarginTop = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_top, chartMarginTop);
                chartMarginRight = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_right, chartMarginRight);
                chartMarginBottom = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_bottom, chartMarginBottom);
                yTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_y_text_size, yTextSize);
                yTextColor = typedArray.getColor(R.styleable.HeartRateChartView_y_text_color, yTextColor);
                gridColor = typedArray.getColor(R.styleable.HeartRateChartView_chart_grid_color, gridColor);
                lineColor = typedArray.getColor(R.styleable.HeartRateChartView_chart_line_color, lineColor);
                rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_right_text_size, rightTextSize);
                rightTextTopColor = typedArray.getColor(R.styleable.HeartRateChartView_right_text_top_color, rightTextTopColor);
                rightTextBottomColor = typedArray.getColor(R.styleable.HeartRateChartView_right_text_bottom_color, rightTextBottomColor);
                xTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_x_text_size, xTextSize);
                xTextColor = typedArray.getColor(R.styleable.HeartRateChartView_x_text_color, xTextColor);
                xMarginTop = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_x_margin_top, xMarginTop);
                chartFillResId = typedArray.getResourceId(R.styleable.HeartRateChartView_chart_fill_res, chartFillResId);
                touchEnabled = typedArray.getBoolean(R.styleable.HeartRateChartView_chart_touch, touchEnabled);
                autoSelectLastValue = typedArray.getBoolean(R.styleable.HeartRateChartView_auto_select_last_value, autoSelectLastValue);

                // 获取yMax和yMin属性值
                yMax = typedArray.getInt(R.styleable.HeartRateChartView_chart_y_max, yMax);
                yMin = typedArray.getInt(R.styleable.HeartRateChartView_chart_y_min, yMin);

                // 触摸控件触摸原点属性
                drawResId = typedArray.getResourceId(R.styleable.HeartRateChartView_draw_res, drawResId);
                // Released once all attributes have been read.
                typedArray.recycle();
            }
        }

        // -1 means no fill drawable was configured.
        if (chartFillResId != -1) {
            fillDrawable = context.getResources().getDrawable(chartFillResId);
        } else {
            fillDrawable = null;
        }

        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);

        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setColor(gridColor);

        // 画线
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        dashedLinePaint.setAntiAlias(true);
        dashedLinePaint.setStyle(Paint.Style.FILL);
        dashedLinePaint.setStrokeWidth(lineWidth);
        dashedLinePaint.setStrokeCap(Paint.Cap.ROUND);
        // Dashes of 3 px drawn and 7 px skipped, for the gap bridges.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{3, 7}, 0));

        // 获取Chart布局视图
        View view = View.inflate(context, R.layout.heart_rate_chart_view_layout, this);
        lineChart = (HeartRateLineChart) view.findViewById(R.id.heart_rate_chart_lay_chart_layout);
        touchLayout = view.findViewById(R.id.heart_rate_chart_lay_touch_layout);
        touchParentLayout = view.findViewById(R.id.heart_rate_chart_lay_touch_parent_layout);
        touchCircle = view.findViewById(R.id.heart_rate_chart_lay_touch_circle);
        touchLine = view.findViewById(R.id.heart_rate_chart_lay_touch_line);

        touchLine.setBackgroundColor(lineColor);

        // 设置Chart布局的边距
        ViewExtKt.setMargins(lineChart,
                chartMarginLeft - touchCircleRadius,
                chartMarginTop - touchCircleRadius,
                chartMarginRight - touchCircleRadius,
                chartMarginBottom - touchCircleRadius);
        // Padding matches the chart margins, reduced by the marker offsets, so the marker area
        // lines up with the plot area.
        touchLayout.setPadding(chartMarginLeft - touchOffsetHor, chartMarginTop, chartMarginRight - touchOffsetHor, chartMarginBottom - touchOffsetVer);
        ViewExtKt.setMarginBottom(touchLine, touchOffsetVer);

        if (drawResId != -1) {
            touchCircle.setBackgroundResource(drawResId);
        }

        // Order matters: the Y values and chart axes need the final `yMax` and `yMin` from
        // attributes, and `initXLabels` measures text with the `textPaint` prepared above.
        computeYAxisValues();
        initXLabels();
        setupChart();

        setBackgroundColor(Color.TRANSPARENT);

        // 解决滑动的问题
        requestDisallowInterceptTouchEvent(true);

        // 等待布局完成后再处理待标注最后一个点的操作
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so the listener fires only on the first global layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 如果当前有挂起的选择操作，则执行
                if (pendingSelectLast) {
                    pendingSelectLast = false;
                    scheduleSelectLastValue();
                }
            }
        });
    }

    /**
     * `single` is true when the data set holds exactly one entry. Width is half of
     * `gridStrokeWidth`, clamped to at least 1 px; for example, 1.5 px becomes 0.75 and is then
     * raised to 1. The same width is used for the circle radius.
     */
    private void applyLineDataSetStyle(LineDataSet set, boolean single) {
        float width;
        if (single) {
            set.setDrawCircles(true);
            width = gridStrokeWidth * 0.5f;
        } else {
            set.setDrawCircles(true);
            width = gridStrokeWidth * 0.5f;
        }

        // 线宽最小为1
        if (width < 1) {
            width = 1;
        }
        set.setLineWidth(width * 1.0f);
        set.setColor(lineColor);
        set.setCircleRadius(width);
        set.setCircleColor(lineColor);
        // A single point gets a solid fill colour and a form line width; otherwise fill depends on
        // whether a fill drawable was configured.
        if (single) {
            set.setFillColor(lineColor);
            set.setFormLineWidth(gridStrokeWidth * 1.0f);
        } else {
            set.setFillColor(0);
            set.setFormLineWidth(0);
            if (this.fillDrawable == null) {
                set.setDrawFilled(false);
                set.setFillDrawable((Drawable) null);
            } else {
                set.setDrawFilled(true);
                set.setFillDrawable(fillDrawable);
            }
        }
    }

    /**
     * Turns the embedded chart into a fixed, unscaled surface with no labels, grid, legend or
     * description. Its axes span `yMin` to `yMax` and 0 to 1439, the same ranges `onDraw` maps, so
     * its pixel lookups correspond to the drawn line.
     */
    private void setupChart() {
        if (lineChart == null) {
            return;
        }

        // An empty string, so nothing appears when the chart has no data.
        lineChart.setNoDataText("");
        // 背景透明
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        // 取消Description
        lineChart.getDescription().setEnabled(false);
        // 是否绘制格网背景
        lineChart.setDrawGridBackground(false);
        // 是否可以缩放任x轴和y轴
        lineChart.setScaleEnabled(false);
        // 是否可以缩放仅x轴
        lineChart.setScaleXEnabled(false);
        // 是否可以缩放仅y轴
        lineChart.setScaleYEnabled(false);
        // 设置x轴和y轴能否同时缩放
        lineChart.setPinchZoom(false);
        // 是否可以双击缩放
        lineChart.setDoubleTapToZoomEnabled(false);

        // 图例
        lineChart.getLegend().setEnabled(false);

        // 设置相应的监听
        lineChart.setOnTouchListener(new ChartTouchListener(lineChart) {
            @Override
            public boolean onTouch(View v, MotionEvent me) {
                if (hasChartData()) {
                    int pointerCount = me.getPointerCount();
                    // 当前只有在单指下处理触摸的信息
                    if (pointerCount == 1) {
                        float resultX = 0;
                        float resultY = 0;

                        Entry e = null;
                        // Finds the entry nearest the touch; `h` is null when there is none,
                        // leaving the pixel position at 0,0.
                        Highlight h = lineChart.getHighlightByTouchPoint(me.getX(), me.getY());
                        if (h != null) {
                            e = lineData.getEntryForHighlight(h);
                            resultX = h.getXPx();
                            resultY = h.getYPx();
                        }

                        // 当X或Y值小于0的时候，忽略此次触摸
                        if (e != null) {
                            if (e.getY() < 0 || e.getX() < 0) {
                                return true;
                            }
                        }

                        // With no entry under the finger the selection is cleared, and
                        // `updateTouchPosition` hides the marker.
                        if (e == null) {
                            selectedEntry = null;
                            updateTouchPosition(resultX, resultY);
                        } else {
                            if (!e.equalTo(selectedEntry)) {
                                selectedEntry = e;
                                updateTouchPosition(resultX, resultY);
                            }
                        }
                    }
                    return true;// 消耗掉事件
                } else {
                    return false;// 事件往父类传递
                }
            }
        });

        lineChart.configureRenderer();

        //图表的左、底、右的坐标轴线
        // 绘制Y坐标轴
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setLabelCount(labelCount, true);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMaximum(yMax);
        axisLeft.setAxisMinimum(yMin);
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawZeroLine(false);

        // 不显示右侧Y坐标轴
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        // X坐标轴
        AxisBase xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        // Last minute of the day, so X spans 0 to 1439.
        xAxis.setAxisMaximum(minutesPerDay - 1);
        xAxis.setAxisMinimum(0);
    }

    /**
     * 计算Y坐标轴的值
     */
    private void computeYAxisValues() {
        yAxisValues = new int[labelCount];
        int step = (yMax - yMin) / (labelCount - 1);
        for (int i = 0; i < yAxisValues.length; i++) {
            if (i == 0) {
                yAxisValues[i] = yMin;
            } else if (i == yAxisValues.length - 1) {
                yAxisValues[i] = yMax;
            } else {
                yAxisValues[i] = yMin + i * step;
            }
        }
    }

    /**
     * 处理待标注最后一个点的操作
     */
    private void scheduleSelectLastValue() {
        if (selectRunnable == null) {
            selectRunnable = new Runnable() {
                @Override
                public void run() {
                    selectLastValue();
                }
            };
        }
        // 移除所有的回调（还没有执行的）
        lineChart.removeCallbacks(selectRunnable);
        // 发送下一个回调执行
        lineChart.post(selectRunnable);
    }

    /**
     * Scans from the end and returns the last non-null entry with Y >= 0, or null. For readings at
     * X 10 and 20 the list is (9.99,-1), (10,y), (20,y), (20.01,-1), so the trailing marker is
     * skipped and (20,y) is returned.
     */
    private Entry findLastValidEntry(List entryList) {
        for (int i = entryList.size() - 1; i >= 0; i--) {
            Entry entry = (Entry) entryList.get(i);
            // 必须要是Entry对象，并且Y值不小于0
            if (entry != null && !(entry.getY() < 0)) {
                return entry;
            }
        }
        return null;// 没有找到有效条目时返回null
    }

    /**
     * 选择最后一个值
     */
    private void selectLastValue() {
        if (displayEntries != null && displayEntries.size() > 0) {
            Entry lastEntry = findLastValidEntry(displayEntries);// 获取最后一个点
            // 必须找到有效值，并且Y值不小于0
            if (lastEntry == null || lastEntry.getY() < 0) {
                selectedEntry = null;
                updateTouchPosition(-1, -1);// 取消所有的选择
            } else {
                if (lineData.getDataSets() != null && lineData.getDataSets().size() > 0 && lineData.getDataSets().get(0) != null) {
                    MPPointD point = lineChart.getPixelForValues(lastEntry.getX(),// x轴的位置
                            lastEntry.getY(),// y轴的位置
                            lineData.getDataSets().get(0).getAxisDependency());
                    if (point != null && point.x > 0) {
                        selectedEntry = lastEntry;
                        updateTouchPosition((float) point.x, (float) point.y);// 选择最后一个值
                    } else {
                        selectedEntry = null;
                        updateTouchPosition(-1, -1);// 取消所有的选择
                    }
                }
            }
        } else {
            selectedEntry = null;
            updateTouchPosition(-1, -1);// 取消所有的选择
        }
    }

    /**
     * Measures `labelCount` time labels at even minute steps of 1440 / 4 = 360, i.e. minutes 0,
     * 360, 720, 1080 and 1440, and totals their widths at `xTextSize`.
     */
    private void initXLabels() {
        xLabels = new SinwoXTextsin[labelCount];
        xLabelsWidth = 0;
        textPaint.setTextSize(xTextSize);
        for (int i = 0; i < labelCount; i++) {
            String time = TimeUtil.INSTANCE.formatMinuteOfDay(i * (minutesPerDay / (labelCount - 1)));
            float width = textPaint.measureText(time);
            xLabels[i] = new SinwoXTextsin(time, width);
            xLabelsWidth += width;
        }
    }

    private List<Entry> getNullList() {
        if (nullList == null) {
            nullList = new ArrayList<>();
        }
        return nullList;
    }

    /**
     * 是否有数据需要显示
     */
    private boolean hasEntries() {
        // True only when both prepared lists have content; `dispatchTouchEvent` uses it to decide
        // whether to block the parent's interception.
        return displayEntries.size() > 0 && drawEntries.size() > 0;
    }

    /**
     * 图表是否有可显示的数据
     */
    private boolean hasChartData() {
        // After an empty load the data set still holds a (-1,-1) placeholder, so `hasData` is what
        // makes this false and lets touches pass to the parent.
        return lineData != null && hasData && lineData.getEntryCount() > 0;
    }

    /**
     * Turns off values, fill and circles, then applies the shared style; `applyLineDataSetStyle`
     * sets circles and fill again, and its settings are the ones that remain.
     */
    private void setLineStyle(LineDataSet set) {
        set.setDrawValues(false);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        applyLineDataSetStyle(set, false);
    }

    /**
     * 更新触摸点位置和标签
     */
    private void updateTouchPosition(float pointX, float pointY) {
        if (!touchEnabled) {
            return;
        }

        if (selectedEntry != null) {
            int circleX = (int) (pointX);
            int circleY = (int) (pointY) - touchCircleRadius;

            ViewExtKt.show(touchParentLayout);
            ViewExtKt.setMarginLeft(touchParentLayout, circleX - touchCircleRadius);
            ViewExtKt.setMarginTop(touchCircle, circleY - (int) (getMeasuredHeight() * 0.008f));

            if (selectListener != null) {
                int height = plotRect.bottom - plotRect.top;
                // Y reported to the listener is capped at the plot height.
                if (circleY > height) {
                    circleY = height;
                }
                // Adding the chart's left edge converts X from chart coordinates to this view's
                // coordinates.
                selectListener.onSelect(circleX + lineChart.getLeft(), circleY, selectedEntry);
            }
        } else {
            ViewExtKt.gone(touchParentLayout);
            if (selectListener != null) {
                selectListener.onSelect(-1, -1, null);
            }
        }
    }

    /**
     * 异步加载图表数据
     * @param entryList 要显示的数据列表
     * @param maxDuration 相邻两点之间允许的最大间隔
     */
    public void loadDataAsync(List entryList, int maxDuration) {
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
        // Hides the line until the new lists are in place.
        drawReady = false;

        loadTask = new ThreadUtils.SimpleTask<Boolean>() {
            private final List newDisplayEntries = new ArrayList<>();
            private final List newDrawEntries = new ArrayList<>();

            @Override
            public Boolean doInBackground() {
                // 保存原始数据
                rawEntries = entryList;
                if (rawEntries == null) {
                    rawEntries = new ArrayList<>();
                }

                // Built on this thread and handed to the view on the UI thread when done.
                List displayEntries = newDisplayEntries;
                List drawEntries = newDrawEntries;
                if (displayEntries == null) {
                    displayEntries = new ArrayList<>();
                    drawEntries = new ArrayList<>();
                }

                // 清空之前的数据
                displayEntries.clear();
                drawEntries.clear();

                // 处理显示数据
                if (rawEntries != null && rawEntries.size() > 0) {
                    // A single reading is used as is, with no markers and no sorting.
                    if (rawEntries.size() == 1) {
                        displayEntries.add(rawEntries.get(0));
                        drawEntries.add(rawEntries.get(0));
                    } else {
                        // 对DATA进行排序
                        Collections.sort(rawEntries, new Comparator<Entry>() {
                            @Override
                            public int compare(Entry entry1, Entry entry2) {
                                return Float.compare(entry1.getX(), entry2.getX());
                            }
                        });

                        float lastX = -1;
                        // 遍历原始数据并处理间隔
                        for (int i = 0; i < rawEntries.size(); i++) {
                            Entry currentEntry = (Entry) rawEntries.get(i);
                            float currentX = currentEntry.getX();

                            // 第一个数据点，前面补空点
                            if (lastX == -1) {
                                displayEntries.add(new Entry(currentX - 0.01f, -1));
                                drawEntries.add(new Entry(currentX - 0.01f, -1));
                            } else {
                                // 非第一个点
                                // 检测是否需要插入空点

                                if (currentX - lastX > maxDuration) {
                                    // 获取前一个 Entry 的 Y 值
                                    float preY = ((Entry) rawEntries.get(i - 1)).getY();

                                    // 在 lastX 插入一个值为 preY 的点
                                    drawEntries.add(new Entry(lastX + 0.01f, preY, 1));
                                    // 在 currentX 插入一个值为 currentEntry 的 Y 值的点
                                    drawEntries.add(new Entry(currentX - 0.01f, currentEntry.getY(), 1));

                                    displayEntries.add(new Entry(lastX + 0.01f, -1));
                                    displayEntries.add(new Entry(currentX - 0.01f, -1));
                                }
                            }
                            lastX = currentEntry.getX();

                            // 添加当前点
                            displayEntries.add(currentEntry);
                            drawEntries.add(currentEntry);

                            // The last reading also gets a trailing marker, just after it.
                            if (i == rawEntries.size() - 1) {
                                // 最后一个点，后面补空点
                                displayEntries.add(new Entry(currentX + 0.01f, -1));
                                drawEntries.add(new Entry(currentX + 0.01f, -1));
                            }
                        }
                    }
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean success) {
                final ThreadUtils.SimpleTask<Boolean> task = this;
                if (success) {
                    // 延迟更新图表数据
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadTask != task) {
                                return;
                            }
                            // The prepared lists replace the view's lists only here, on the UI
                            // thread.
                            displayEntries = newDisplayEntries;
                            drawEntries = newDrawEntries;
                            try {
                                // `drawReady` is set before invalidating, so the next `onDraw`
                                // paints the new line.
                                drawReady = true;
                                postInvalidate();
                                updateChartData(displayEntries, false);
                            } catch (Throwable t) {
                            }
                        }
                    }, 100);
                }
            }
        };
        ThreadUtils.executeByIo(loadTask);
    }

    /**
     * 更新图表数据
     */
    private void updateChartData(List entryList, boolean shouldSelectLast) {
        if (lineData == null) {
            lineData = new LineData();
            lineChart.setData(lineData);
        }

        boolean displayHasData = entryList != null && entryList.size() > 0;
        if (entryList == null) {
            entryList = new ArrayList<>();
        }
        // 更新是否有数据显示
        hasData = displayHasData;
        // An empty list gets a (-1,-1) placeholder so the data set is never empty; it is added to
        // the list passed in, so after an empty load `displayEntries` itself holds that point.
        if (!displayHasData) {
            entryList.add(new Entry(-1, -1));// 无数据显示空点标志
        }

        if (lineDataSet == null) {
            lineDataSet = new LineDataSet(entryList, "");
            setLineStyle(lineDataSet);
            // A one-entry list, such as a single raw reading, gets the single-point style.
            applyLineDataSetStyle(lineDataSet, entryList.size() == 1);
            lineData.addDataSet(lineDataSet);
            lineChart.setData(lineData);
        } else {
            // 重用已有的数据集
            lineDataSet.setValues(entryList);
            applyLineDataSetStyle(lineDataSet, entryList.size() == 1);
            lineData.notifyDataChanged();
        }

        // Makes the chart recompute from the changed data before it is redrawn.
        lineChart.notifyDataSetChanged();

        lineChart.invalidate();

        // 只有在控件可触摸且需要自动选择最后一个值时才执行后续操作
        if (touchEnabled && autoSelectLastValue) {
            // 如果控件已经附加到窗口，直接计划选择最后一个值
            if (attached) {
                scheduleSelectLastValue();
            } else {
                // 如果控件尚未附加到窗口，标记为待处理状态
                if (!pendingSelectLast) {
                    pendingSelectLast = true;
                }
            }
        }
    }

    /**
     * 解决滑动还是父布局的方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (hasEntries()) {
            requestDisallowInterceptTouchEvent(true);
        }

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 取消后恢复初试状态
                lastTouchY = -1;
                lastTouchX = -1;
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newTouchX = event.getRawX();
                float newTouchY = event.getRawY();

                float offsetX = newTouchX - lastTouchX;
                float offsetY = newTouchY - lastTouchY;

                if (Math.abs(offsetY) >= 10 && Math.abs(offsetX) < 5) {
                    requestDisallowInterceptTouchEvent(false);
                    // Returning here skips both the position update below and dispatch to the
                    // children.
                    return true;
                }
                // The reference point moves with each event that is not handed over, so the
                // thresholds apply per event, not to the total drag.
                lastTouchX = newTouchX;
                lastTouchY = newTouchY;
                break;
            // Lifting one of several fingers resets tracking, like UP.
            case MotionEvent.ACTION_POINTER_UP:
                lastTouchX = -1;
                lastTouchY = -1;
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 当视图附加到窗口时调用
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read by `updateChartData` to choose between selecting right away and deferring until
        // layout.
        attached = true;
    }

    /**
     * 当视图从窗口分离时调用
     */
    @Override
    protected void onDetachedFromWindow() {
        // Cancels an unfinished load when the view leaves the window.
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }

        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * 绘制自定义内容
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制Y坐标轴和刻度
        if (yAxisValues != null && yAxisValues.length > 0 && yLabelRect != null && plotRect != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);
            gridPaint.setStrokeWidth(gridLineWidth);
            gridPaint.setColor(gridColor);

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // `fm.top` is negative, so `top + bottom` is negative. Subtracting half of it moves
            // the baseline down to centre the text on the grid line; for top -30 and bottom 8 the
            // baseline ends up 11 px below `y`.
            float fontHeight = fm.top + fm.bottom;
            int spacing = yLabelRect.height() / (yAxisValues.length - 1);
            for (int i = 0; i < yAxisValues.length; i++) {
                int value = yAxisValues[i];
                float y = yLabelRect.bottom - spacing * i;
                // 绘制Y轴刻度值
                int labelPadding = UnitExtKt.dpToPx(2);
                // The top tick uses its own colour and smaller size; the other ticks are drawn
                // before this change.
                if (i == yAxisValues.length - 1) {
                    // 最后一刻度文字做特殊处理
                    textPaint.setColor(lastLabelColor);
                    textPaint.setTextSize(lastLabelSize);
                }
                canvas.drawText(value + "", yLabelRect.right - labelPadding, (int) (y - fontHeight / 2), textPaint);
                // 绘制水平网格线
                canvas.drawLine(plotRect.left, y, plotRect.right, y, gridPaint);
            }
        }

        hasChartData();

        // 绘制X坐标轴
        if (!(xLabelRect == null) && xLabels != null && xLabels.length == labelCount) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);
            float fontHeight = textPaint.getFontMetrics().top;
            // Remaining width after all label widths, split into `labelCount - 1` equal gaps. For
            // a 1000 px strip and 200 px of text, each gap is 200 px, so the first label starts at
            // the left edge and the last ends at the right edge.
            float space = (xLabelRect.width() - xLabelsWidth) / (xLabels.length - 1);
            // Subtracting the negative `fm.top` puts the baseline one ascent below the strip top,
            // plus `xMarginTop`.
            int newTop = (int) (xLabelRect.top - fontHeight + xMarginTop);
            float xspacing = xLabelRect.left;
            float offset = 0;
            for (int i = 0; i < xLabels.length; i++) {
                try {
                    String text = xLabels[i].getText();
                    float width = xLabels[i].getWidth();
                    if (text != null && text.length() > 0) {
                        canvas.drawText(text, xspacing + i * space + offset, newTop, textPaint);

                        // Accumulates the widths of the labels drawn so far, so the next label
                        // starts after them.
                        offset += width;
                    }
                } catch (Throwable t) {

                }
            }
        }

        // 绘制心率数据
        if (plotRect != null && drawEntries.size() > 0 && drawReady) {

            // Pixels per minute and per Y unit; a 1440 px wide, 300 px tall plot with Y range 100
            // gives 1 px per minute and 3 px per unit. Y=-1 markers map just below the plot
            // bottom.
            float xPPM = plotRect.width() * 1.0f / minutesPerDay;
            float yPPV = plotRect.height() * 1.0f / (yMax - yMin);

            linePaint.setColor(lineColor);
            dashedLinePaint.setColor(lineColor);
            areaPath.reset();
            areaPath.moveTo(plotRect.left, plotRect.bottom);

            // 绘制线条，中断处使用虚线
            if (drawEntries.size() > 2) {
                for (int i = 0; i < drawEntries.size() - 2; i++) {
                    Entry currentEntry = (Entry) drawEntries.get(i);
                    Entry nextEntry = (Entry) drawEntries.get(i + 1);
                    float currentX = plotRect.left + (currentEntry.getX() - 0) * xPPM;
                    float currentY = plotRect.bottom - (currentEntry.getY() - yMin) * yPPV;
                    float nextX = plotRect.left + (nextEntry.getX() - 0) * xPPM;
                    float nextY = plotRect.bottom - (nextEntry.getY() - yMin) * yPPV;

                    // 添加数据点位置
                    if (currentEntry.getData() == null || (currentEntry.getData() instanceof HeartRate)) {
                        areaPath.lineTo(currentX, currentY);
                        if (currentEntry.getY() >= 0 && nextEntry.getY() >= 0) {
                            canvas.drawLine(currentX, currentY, nextX, nextY, linePaint);
                        }
                    } else {
                        float zeroY = plotRect.bottom - (-1 - yMin) * yPPV;
                        areaPath.lineTo(currentX, zeroY);

                        canvas.drawLine(currentX, currentY, nextX, nextY, dashedLinePaint);
                    }

                    if (i == drawEntries.size() - 2) {
                        // 最后一个数据点
                        areaPath.lineTo(nextX, nextY);
                        // 补底
                        areaPath.lineTo(nextX, plotRect.bottom);
                    }

                    // A reading whose neighbours before and after are both negative has no solid
                    // segment, so it is drawn as a single round dot.
                    if (ListExtKt.isValidIndex(drawEntries, i - 1) && ((Entry) drawEntries.get(i - 1)).getY() < 0 && currentEntry.getY() >= 0 && nextEntry.getY() < 0) {
                        // 前后均为空点的孤立点单独画出
                        canvas.drawPoint(currentX, currentY, linePaint);
                    }
                }
            }
        }
    }

    /**
     * 当视图布局变化时调用
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (needsLayout) {
            needsLayout = false;

            viewWidth = r - l;
            viewHeight = b - t;

            // 计算绘图区域矩形
            plotRect = new Rect(chartMarginLeft, chartMarginTop, viewWidth - chartMarginRight, viewHeight - chartMarginBottom);
            // 计算Y轴标签区域矩形
            yLabelRect = new Rect(0, plotRect.top, plotRect.left, plotRect.bottom);
            // 计算x轴标签区域矩形
            xLabelRect = new Rect(plotRect.left, plotRect.bottom, plotRect.right, viewHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs during the layout pass before `onLayout`, so that same pass rebuilds the
        // rectangles.
        needsLayout = true;
    }

    /**
     * 设置图表数据
     */
    public void setData(List<Entry> entryList) {
        // Uses a 60-unit maximum gap between joined readings.
        loadDataAsync(entryList, sampleInterval);
    }

    /**
     * 隐藏触摸父布局
     */
    public void hideTouchParent() {
        // Only hides the marker; `selectedEntry` and the listener are left untouched.
        ViewExtKt.gone(touchParentLayout);
    }

    /**
     * 绑定选择监听器
     */
    public void setOnSelectChartListener(OnSelectChartListener2 listener) {
        // The listener receives the marker X in this view's coordinates, the clamped Y and the
        // entry, or (-1, -1, null) when the selection is cleared.
        selectListener = listener;
    }
}
