/*
 * Draws a one-day temperature line across a minute axis of 0 to 1439, using an embedded line chart
 * for touch hit-testing and selection while its own onDraw paints the grid, the y and x labels and
 * the line itself. setData hands entries to a task on the ThreadUtils IO pool. That task sorts
 * them by x and adds -1 placeholders and bridging points wherever samples lie more than the sample
 * interval apart. The result is applied on the UI thread 100 ms later: it replaces the entry
 * lists, enables drawing and feeds the chart's data set, which can then auto-select the newest
 * valid entry. Touches move a marker view and report its position and entry to an optional
 * OnSelectChartListener2. The rectangles onDraw relies on are built in onLayout after each size
 * change.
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
import com.telnevio.sinworing.app.base.LocalData;
import com.telnevio.sinworing.app.bean.SinwoXTextsin;
import com.telnevio.sinworing.app.room.bean.Temperature;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener2;
import com.telnevio.sinworing.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TemperatureChartView extends RelativeLayout {

    /**
     * Value range of the y axis, in the same units as the entry y values. init sets it from the
     * stored temperature unit, and setYRange can replace it. onDraw divides by maxY - minY, so
     * maxY must be above minY.
     */
    private int maxY = 100;
    private int minY = 0;
    private final int defaultMaxValue = 100;
    /**
     * Largest x gap, in minutes, that still counts as continuous when setData builds the entry
     * lists; a larger gap gets placeholders and a dashed bridge.
     */
    private final int sampleInterval = 60;
    /**
     * Number of horizontal grid rows and y labels, and also the number of x time labels.
     */
    private final int gridLineCount = 5;
    private final int hourCount = 24;
    /**
     * Divisor for the horizontal pixel scale in onDraw, matching the chart's x axis range of 0 to
     * 1439.
     */
    private final int minutesPerDay = 1440;
    private final int baseOffset = 0;
    /**
     * Background resource for the touch circle; -1 keeps whatever the inflated layout gives it.
     */
    private int touchCircleResId = -1;
    /**
     * Set by onSizeChanged and cleared by onLayout, so the layout rectangles are rebuilt only
     * after a size change.
     */
    private boolean needsSizeLayout = false;
    private HeartRateLineChart chart = null;
    private View touchLayout = null;
    private View touchParentLayout = null;
    private View touchCircle = null;
    private View touchLine = null;
    /**
     * Label values for the y axis, one per grid row from bottom to top, rebuilt by
     * computeYAxisValues.
     */
    private int[] yAxisValues = null;
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;
    /**
     * Pixel amount by which the chart extends past the plot margins; updateTouchPosition also
     * subtracts it to place the marker.
     */
    private int touchOffset = 0;
    private int touchRadius = 0;
    private int touchOffsetHor = 0;
    private int touchOffsetVer = 0;
    private int touchOffsetTop = 0;
    private int lastYLabelTextSize = 0;
    private int lastYLabelColor = Color.BLACK;
    private int lineStrokeWidth = 0;
    private int dashStrokeWidth = 0;
    private int yTextSize = 0;
    private int yTextColor = Color.BLACK;
    private int xTextSize = 0;
    private int xTextColor = Color.BLACK;
    private int gridStrokeWidth = 0;
    private int gridColor = Color.BLACK;
    private int lineColor = Color.BLACK;
    private float lineWidth = 0f;
    private int rightTextSize = 0;
    private int rightTextTopColor = Color.BLACK;
    private int rightTextBottomColor = Color.BLACK;
    private int xMarginTop = 0;
    private int fillResId = -1;
    private Drawable fillDrawable;
    private boolean touchEnabled = true;
    private boolean autoSelectLastValue = true;
    /**
     * Entry the marker currently shows. null hides the marker, and the touch listener compares new
     * hits against it so that it skips repeats.
     */
    private Entry selectedEntry = null;
    /**
     * false after setChartData received an empty list and inserted its (-1, -1) placeholder;
     * hasChartData then reports no data and touches are not consumed.
     */
    private boolean hasData = false;
    private LineData lineData = null;
    private LineDataSet lineDataSet = null;
    private OnSelectChartListener2 selectListener = null;
    /**
     * Most recent background load. The delayed apply step compares itself with this field, so only
     * the latest load's result is ever installed.
     */
    private ThreadUtils.SimpleTask loadTask = null;
    private int chartWidth = 0;
    private int chartHeight = 0;
    private Paint gridPaint = null;
    private Paint textPaint = null;
    private Paint dashedGridPaint = null;
    private Path dashedPath = null;
    /**
     * Plot, axis label and spare rectangles in view pixels. They stay null until the first
     * onLayout after a size change, and onDraw skips the parts that need them until then.
     */
    private Rect plotRect = null;
    private Rect spareRect = null;
    private Rect yAxisRect = null;
    private Rect xAxisRect = null;
    /**
     * Raw screen coordinates used as the reference for the next move delta in dispatchTouchEvent;
     * -1 after an up or cancel.
     */
    private float lastTouchX = -1;
    private float lastTouchY = -1;
    private List emptyEntries = null;
    /**
     * rawEntries holds the last source list. displayEntries holds the sorted entries with -1
     * placeholders and is used by the chart and by selection. pathEntries holds the same entries
     * plus bridging entries carrying data 2 and is used by onDraw.
     */
    private List rawEntries = new ArrayList();
    private List displayEntries = new ArrayList();
    private List pathEntries = new ArrayList();
    /**
     * Records that an auto-select was requested before the view was attached, so the one-time
     * global layout listener can run it later.
     */
    private boolean pendingSelectLast = false;
    private boolean attachedToWindow = false;
    private Runnable selectLastRunnable = null;
    /**
     * Precomputed x labels with their measured widths; onDraw spreads them using
     * xLabelsTotalWidth.
     */
    private SinwoXTextsin[] xLabels = new SinwoXTextsin[gridLineCount];
    private float xLabelsTotalWidth = 0f;
    /**
     * Solid and dashed paints for the line segments; both get lineColor in every onDraw pass.
     */
    private Paint linePaint = new Paint();
    private Paint dashedLinePaint = new Paint();
    private Path linePath = new Path();
    /**
     * Stroke width in pixels for both line paints, obtained from dp2px(1.6f).
     */
    private Float strokeWidthDp = DpExtKt.dp2px(1.6f);
    /**
     * Kept false while a load is running, so onDraw leaves out the line until the new entry lists
     * are installed.
     */
    private Boolean drawEnabled = false;

    /**
     * Each constructor delegates to init, which reads XML attributes only when attrs is non-null.
     */
    public TemperatureChartView(Context context) {
        super(context);
        init(context, null);
    }

    public TemperatureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TemperatureChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The width f is half of lineWidth, but never less than 1. For example, lineWidth 1.5 px gives
     * 0.75, which is raised to 1.0. Circles are turned on in both branches, which overrides the
     * setDrawCircles(false) in setLineStyle. A single value also gets lineColor as its fill colour
     * and a form line width. Several values get no fill colour and are filled through
     * fillDrawable, but only when one was configured.
     */
    private void updateLineStyle(LineDataSet lineDataSet, boolean singleValue) {
        if (singleValue) {
            lineDataSet.setDrawCircles(true);
            float f = ((1f * lineWidth) * 0.5f) * 1.0f;
            if (f < 1.0f) {
                f = 1.0f;
            }
            lineDataSet.setLineWidth(f);
            lineDataSet.setColor(lineColor);
            lineDataSet.setCircleRadius(f);
            lineDataSet.setCircleColor(lineColor);
            lineDataSet.setFillColor(lineColor);
            lineDataSet.setFormLineWidth(1f * lineWidth);
            return;
        }
        lineDataSet.setDrawCircles(true);
        float f2 = ((1f * lineWidth) * 0.5f) * 1.0f;
        if (f2 < 1.0f) {
            f2 = 1.0f;
        }
        lineDataSet.setLineWidth(f2);
        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleRadius(f2);
        lineDataSet.setCircleColor(lineColor);
        lineDataSet.setFillColor(0);
        lineDataSet.setFormLineWidth(0f);
        if (fillDrawable == null) {
            lineDataSet.setDrawFilled(false);
            lineDataSet.setFillDrawable(null);
        } else {
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(fillDrawable);
        }
    }

    /**
     * Turns off the chart's own zoom, legend, description, axis lines and labels, because onDraw
     * paints these itself. The chart is kept as a surface for hit-testing and selection. Its x
     * limits of 0 to 1439 match minutesPerDay, and its y limits come from the current minY and
     * maxY.
     */
    private void initChart() {
        HeartRateLineChart heartRateLineChart = this.chart;
        if (heartRateLineChart == null) {
            return;
        }
        heartRateLineChart.setNoDataText("");
        this.chart.setBackgroundColor(0);
        this.chart.getDescription().setEnabled(false);
        this.chart.setDrawGridBackground(false);
        this.chart.setScaleEnabled(false);
        this.chart.setScaleXEnabled(false);
        this.chart.setScaleYEnabled(false);
        this.chart.setPinchZoom(false);
        this.chart.setDoubleTapToZoomEnabled(false);
        this.chart.getLegend().setEnabled(false);
        // Replaces the chart's default touch handling. Returning false when there is no data
        // leaves the event unconsumed; once data exists, every touch is consumed, including
        // multi-pointer ones.
        this.chart.setOnTouchListener(new ChartTouchListener(this.chart) {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Entry entry;
                if (!TemperatureChartView.this.hasChartData()) {
                    return false;
                }
                if (motionEvent.getPointerCount() == 1) {
                    float f = 0.0f;
                    float f2 = 0.0f;
                    // On a miss the highlight is null, so the pixel pair stays (0, 0) and the
                    // entry null. The branch below then clears the selection.
                    Highlight highlight = TemperatureChartView.this.chart.getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY());
                    if (highlight != null) {
                        Entry highlightEntry = TemperatureChartView.this.lineData.getEntryForHighlight(highlight);
                        f2 = highlight.getXPx();
                        f = highlight.getYPx();
                        entry = highlightEntry;
                    } else {
                        entry = null;
                    }
                    // Placeholder entries carry negative coordinates. Touching one consumes the
                    // event but keeps the current selection and marker as they are.
                    if (entry != null && (entry.getY() < 0.0f || entry.getX() < 0.0f)) {
                        return true;
                    }
                    // A miss clears the selection. A hit updates only when equalTo against
                    // the current selection is false, so the marker and listener are not refreshed
                    // for the same target.
                    if (entry == null) {
                        TemperatureChartView.this.selectedEntry = null;
                        TemperatureChartView.this.updateTouchPosition(f2, f);
                    } else if (!entry.equalTo(TemperatureChartView.this.selectedEntry)) {
                        TemperatureChartView.this.selectedEntry = entry;
                        TemperatureChartView.this.updateTouchPosition(f2, f);
                    }
                }
                return true;
            }
        });
        // Called after all chart flags are set and before the axes are configured.
        this.chart.configureRenderer();

        AxisBase xAxis = this.chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setAxisMaximum(1439f);
        xAxis.setAxisMinimum(0f);

        YAxis axisLeft = this.chart.getAxisLeft();
        axisLeft.setLabelCount(gridLineCount, true);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMaximum(maxY);
        axisLeft.setAxisMinimum(minY);
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawZeroLine(false);

        this.chart.getAxisRight().setEnabled(false);
    }

    /**
     * The step uses integer division, and the top value is forced to maxY. For 26..42 the step is
     * 16 / 4 = 4, giving 26, 30, 34, 38, 42. For 79..107 it is 28 / 4 = 7, giving 79, 86, 93, 100,
     * 107. For 0..10 the step is 2, giving 0, 2, 4, 6, 10, so any leftover ends up in the last
     * gap.
     */
    private void computeYAxisValues() {
        int i = 0;
        this.yAxisValues = new int[gridLineCount];
        int yRangeDiff = (maxY - minY) / (gridLineCount - 1);
        while (true) {
            int [] values = this.yAxisValues;
            if (i >= values.length) {
                return;
            }
            if (i == 0) {
                values[i] = minY;
            } else if (i == values.length - 1) {
                values[i] = maxY;
            } else {
                values[i] = minY + (i * yRangeDiff);
            }
            i++;
        }
    }

    /**
     * LineData is created on first use. The data set is built once with setLineStyle and
     * afterwards only gets new values and updateLineStyle. After the chart redraws, auto-select of
     * the newest entry runs now (posted) if the view is attached, or is left pending for the
     * layout listener.
     */
    private void setChartData(List mergedEntries, boolean isDetail) {
        if (lineData == null) {
            LineData lineData2 = new LineData();
            this.lineData = lineData2;
            chart.setData(lineData2);
        }
        if (mergedEntries == null) {
            mergedEntries = new ArrayList();
        }

        // This flag is what hasChartData and the touch listener read to tell real data from the
        // placeholder.
        this.hasData = mergedEntries != null && mergedEntries.size() > 0;

        if (!hasData) {
            // The placeholder is added to the list that was passed in. When called from the load
            // task, that list is displayEntries itself, which then holds one entry with a negative
            // y and selects nothing.
            mergedEntries.add(new Entry(-1f, -1f));
        }

        boolean singleValue = false;
        if (mergedEntries.size() == 1) {
            singleValue = true;
        }

        if (this.lineDataSet == null) {
            this.lineDataSet = new LineDataSet(mergedEntries, "");
            setLineStyle(this.lineDataSet);
            this.lineData.addDataSet(this.lineDataSet);
            this.chart.setData(this.lineData);

        } else {
            this.lineDataSet.setValues(mergedEntries);
            updateLineStyle(this.lineDataSet, singleValue);
            this.lineData.notifyDataChanged();
        }
        this.chart.notifyDataSetChanged();
        this.chart.invalidate();

        // Auto-select needs both touch and autoSelectLastValue to be enabled; otherwise the data
        // stays unselected until the user touches it.
        if (!this.touchEnabled || !this.autoSelectLastValue) {
            return;
        }
        if (this.attachedToWindow) {
            scheduleSelectLast();
        } else if (!this.pendingSelectLast) {
            this.pendingSelectLast = true;
        }
    }

    /**
     * Steps run in this order: paints, pixel defaults, y range, XML overrides, fill drawable, view
     * inflation and margins, and finally the derived data (y values, x labels, chart setup).
     * computeYAxisValues and initChart read minY and maxY, so the range must be settled before
     * they run.
     */
    private void init(Context context, AttributeSet attrs) {
        this.selectedEntry = null;
        this.hasData = false;

        this.gridPaint = new Paint();
        this.gridPaint.setAntiAlias(true);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.dashedGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//画虚线
        this.dashedGridPaint.setStyle(Paint.Style.STROKE);
        this.dashedGridPaint.setStrokeWidth(UnitExtKt.dpToPx(1));
//        效果是 实线十六个像素（16），虚线间隔为八个像素（8）
        this.dashedGridPaint.setPathEffect(new DashPathEffect(new float[]{16, 8}, 0));
        this.dashedPath = new Path();

        Resources resources = context.getResources();
        this.lastYLabelColor = Color.parseColor("#999999");
        this.gridStrokeWidth = UnitExtKt.dpToPx(1);
        this.lineWidth = DpExtKt.dp2px(0.5f);
        this.lineStrokeWidth = UnitExtKt.dpToPx(2);
        this.dashStrokeWidth = UnitExtKt.dpToPx(3);
        this.lastYLabelTextSize = UnitExtKt.dpToPx(8);
        this.yTextSize = UnitExtKt.dpToPx(14);
        this.xTextSize = UnitExtKt.dpToPx(14);
        this.rightTextSize = UnitExtKt.dpToPx(14);
        this.marginLeft = UnitExtKt.dpToPx(60);
        this.marginTop = UnitExtKt.dpToPx(10);
        this.marginRight = UnitExtKt.dpToPx(40);
        this.marginBottom = UnitExtKt.dpToPx(60);
        this.touchOffset = UnitExtKt.dpToPx(15);
        this.touchRadius = UnitExtKt.dpToPx(1.5f);
        this.touchOffsetHor = resources.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        this.touchOffsetVer = resources.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        this.touchOffsetTop = resources.getDimensionPixelOffset(R.dimen.touch_offset_top);
        this.xMarginTop = UnitExtKt.dpToPx(6);

        // Stored unit 1 selects the range 26 to 42, and any other unit selects 79 to 107.
        // setYRange can override either later.
        if (LocalData.INSTANCE.getTemputeureUnit() == 1) {
            this.minY = 26;
            this.maxY = 42;
        } else {
            this.minY = 79;
            this.maxY = 107;
        }
        // Each XML attribute falls back to the default set above, so a layout only needs to name
        // the values it changes.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeartRateChartView);
            if (typedArray != null) {
                this.marginLeft = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_left, this.marginLeft);
                this.marginTop = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_top, this.marginTop);
                this.marginRight = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_right, this.marginRight);
                this.marginBottom = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_chart_margin_bottom, this.marginBottom);
                this.yTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_y_text_size, this.yTextSize);
                this.yTextColor = typedArray.getColor(R.styleable.HeartRateChartView_y_text_color, this.yTextColor);
                this.gridColor = typedArray.getColor(R.styleable.HeartRateChartView_chart_grid_color, this.gridColor);
                this.lineColor = typedArray.getColor(R.styleable.HeartRateChartView_chart_line_color, this.lineColor);
                this.rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_right_text_size, this.rightTextSize);
                this.rightTextTopColor = typedArray.getColor(R.styleable.HeartRateChartView_right_text_top_color, this.rightTextTopColor);
                this.rightTextBottomColor = typedArray.getColor(R.styleable.HeartRateChartView_right_text_bottom_color, this.rightTextBottomColor);
                this.xTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_x_text_size, this.xTextSize);
                this.xTextColor = typedArray.getColor(R.styleable.HeartRateChartView_x_text_color, this.xTextColor);
                this.xMarginTop = typedArray.getDimensionPixelOffset(R.styleable.HeartRateChartView_x_margin_top, this.xMarginTop);
                this.fillResId = typedArray.getResourceId(R.styleable.HeartRateChartView_chart_fill_res, this.fillResId);
                this.touchEnabled = typedArray.getBoolean(R.styleable.HeartRateChartView_chart_touch, this.touchEnabled);
                this.autoSelectLastValue = typedArray.getBoolean(R.styleable.HeartRateChartView_auto_select_last_value, this.autoSelectLastValue);
                this.touchCircleResId = typedArray.getResourceId(R.styleable.HeartRateChartView_draw_res, this.touchCircleResId);
                typedArray.recycle();
            }
        }
        // A fill resource of -1 leaves fillDrawable null, so updateLineStyle does not fill below
        // the line.
        if (this.fillResId != -1) {
            this.fillDrawable = context.getResources().getDrawable(this.fillResId);
        } else {
            this.fillDrawable = null;
        }
        this.textPaint.setTextSize(this.yTextSize);
        this.textPaint.setColor(this.yTextColor);
        this.gridPaint.setStrokeWidth(this.gridStrokeWidth);
        this.gridPaint.setColor(this.gridColor);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setStrokeWidth(this.strokeWidthDp);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        this.dashedLinePaint.setAntiAlias(true);
        this.dashedLinePaint.setStyle(Paint.Style.FILL);
        this.dashedLinePaint.setStrokeWidth(this.strokeWidthDp);
        this.dashedLinePaint.setStrokeCap(Paint.Cap.ROUND);
        this.dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{3, 7}, 0));

        // Inflates the layout into this view; the chart, marker container, circle and line are
        // then looked up from it.
        View heartRateChartViewLayout = View.inflate(context, R.layout.heart_rate_chart_view_layout, this);
        this.chart = (HeartRateLineChart) heartRateChartViewLayout.findViewById(R.id.heart_rate_chart_lay_chart_layout);
        this.touchLayout = heartRateChartViewLayout.findViewById(R.id.heart_rate_chart_lay_touch_layout);
        this.touchParentLayout = heartRateChartViewLayout.findViewById(R.id.heart_rate_chart_lay_touch_parent_layout);
        this.touchCircle = heartRateChartViewLayout.findViewById(R.id.heart_rate_chart_lay_touch_circle);
        this.touchLine = heartRateChartViewLayout.findViewById(R.id.heart_rate_chart_lay_touch_line);
        this.touchLine.setBackgroundColor(this.lineColor);
        // The chart is placed touchOffset less than the plot margins on every side, so it reaches
        // touchOffset beyond the plot area that onDraw paints.
        ViewExtKt.setMargins(
                this.chart,
                this.marginLeft - this.touchOffset,
                this.marginTop - this.touchOffset,
                this.marginRight - this.touchOffset,
                this.marginBottom - this.touchOffset
        );
        this.touchLayout.setPadding(
                this.marginLeft - this.touchOffsetHor,
                this.marginTop,
                this.marginRight - this.touchOffsetHor,
                this.marginBottom - this.touchOffsetVer
        );
        ViewExtKt.setMarginBottom(this.touchLine, this.touchOffsetVer);
        if (this.touchCircleResId != -1) {
            this.touchCircle.setBackgroundResource(this.touchCircleResId);
        }
        // buildXLabels needs textPaint set up, and initChart needs the chart found and the y range
        // settled, so these calls come last.
        computeYAxisValues();
        buildXLabels();
        initChart();
        setBackgroundColor(0);
        requestDisallowInterceptTouchEvent(true);
        // The listener removes itself on its first call and runs an auto-select only if
        // setChartData left one pending.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TemperatureChartView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (TemperatureChartView.this.pendingSelectLast) {
                    TemperatureChartView.this.pendingSelectLast = false;
                    TemperatureChartView.this.scheduleSelectLast();
                }
            }
        });
    }

    /**
     * The runnable is created once and reused. Removing it before posting means several calls made
     * before it runs lead to a single selectLastValue.
     */
    private void scheduleSelectLast() {
        if (this.selectLastRunnable == null) {
            this.selectLastRunnable = new Runnable() {
                @Override
                public void run() {
                    TemperatureChartView.this.selectLastValue();
                }
            };
        }
        this.chart.removeCallbacks(this.selectLastRunnable);
        this.chart.post(this.selectLastRunnable);
    }

    /**
     * Scans from the end so the newest entry wins; null entries and entries with a negative
     * getY() are skipped.
     */
    private Entry findLastValidEntry(List entries) {
        for (int size = entries.size() - 1; size >= 0; size--) {
            Entry entry = (Entry) entries.get(size);
            if (entry != null && !(entry.getY() < 0.0f)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Moves the marker to the newest entry whose getY() is not negative. The selection is
     * cleared, and any listener gets (-1, -1, null), in these cases: there is no such entry, the
     * transformed point is null, or its U is not above zero. If lineData holds no data set,
     * nothing changes.
     */
    private void selectLastValue() {
        if (this.displayEntries == null || this.displayEntries.size() <= 0) {
            this.selectedEntry = null;
            updateTouchPosition(-1.0f, -1.0f);
            return;
        }
        Entry lastEntry = findLastValidEntry(this.displayEntries);
        if (lastEntry == null || lastEntry.getY() < 0.0f) {
            this.selectedEntry = null;
            updateTouchPosition(-1.0f, -1.0f);
            return;
        }
        // The pixel position comes from the first data set's axis dependency; without a data set,
        // the selection and marker stay as they are.
        if (this.lineData.getDataSets() != null && this.lineData.getDataSets().size() > 0 && this.lineData.getDataSets().get(0) != null) {
            MPPointD point = this.chart.getPixelForValues(lastEntry.getX(), lastEntry.getY(), this.lineData.getDataSets().get(0).getAxisDependency());
            if (point == null || !(point.x > 0.0d)) {
                this.selectedEntry = null;
                updateTouchPosition(-1.0f, -1.0f);
                return;
            }
            this.selectedEntry = lastEntry;
            updateTouchPosition((float) point.x, (float) point.y);
        }
    }

    /**
     * The labels sit at minutes i * 360 for i from 0 to 4, so 0, 360, 720, 1080 and 1440. They are
     * measured with xTextSize, and the sum of their widths is what onDraw uses for spacing.
     */
    private void buildXLabels() {
        this.xLabels = new SinwoXTextsin[gridLineCount];
        this.xLabelsTotalWidth = 0f;
        this.textPaint.setTextSize(xTextSize);
        for (int i = 0; i < gridLineCount; i++) {
            String str = TimeUtil.INSTANCE.formatMinuteOfDay(i * 6 * 60);
            float width = this.textPaint.measureText(str);
            this.xLabels[i] = new SinwoXTextsin(str, width);
            this.xLabelsTotalWidth += width;
        }
    }

    private List<Entry> getNullList() {
        if (this.emptyEntries == null) {
            this.emptyEntries = new ArrayList();
        }
        return this.emptyEntries;
    }

    /**
     * dispatchTouchEvent reads this to decide whether to keep ancestors from intercepting.
     */
    private boolean hasEntries() {
        return this.displayEntries.size() > 0 && this.pathEntries.size() > 0;
    }

    /**
     * Used only when the data set is first created, and it always styles it as a multi-value set.
     */
    private void setLineStyle(LineDataSet lineDataSet) {
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(false);
        updateLineStyle(lineDataSet, false);
    }

    /**
     * attachedToWindow decides whether setChartData posts the auto-select at once or leaves it
     * pending.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a load still in flight so that its result is not applied to a detached view.
        if (this.loadTask != null) {
            ThreadUtils.cancel(this.loadTask);
        }
        super.onDetachedFromWindow();
        this.attachedToWindow = false;
    }

    /**
     * The marker's container gets a left margin of x - touchOffset, and the circle gets a top
     * margin of y - touchOffset - 0.8% of the measured height. For example, x 200, y 150,
     * touchOffset 45 and height 900 give a left margin of 155 and a top margin of 105 - 7 = 98.
     * The y sent to the listener is capped at the plot height and needs plotRect to have been
     * built; the x is shifted by chart.getLeft(). When touch is disabled, nothing happens.
     */
    private void updateTouchPosition(float xPixel, float yPixel) {
        if (!this.touchEnabled) {
            return;
        }
        if (this.selectedEntry != null) {
            int xPixelInt = (int) xPixel;

            int offset = this.touchOffset;
            int yPixelInt = (int) yPixel - offset;

            ViewExtKt.setVisible(this.touchParentLayout);
            ViewExtKt.setMarginLeft(this.touchParentLayout, xPixelInt - offset);
            ViewExtKt.setMarginTop(this.touchCircle,
                    yPixelInt - (int) (((float) getMeasuredHeight()) * 0.008f));

            if (this.selectListener != null) {
                Rect rect = this.plotRect;
                int realHeight = rect.bottom - rect.top;
                if (yPixelInt > realHeight) {
                    yPixelInt = realHeight;
                }
                this.selectListener.onSelect(
                        chart.getLeft() + xPixelInt,
                        yPixelInt,
                        selectedEntry
                );
            }
        } else {
            // With no selection the marker is hidden, and the listener receives (-1, -1, null) as
            // its no-selection signal.
            ViewExtKt.setInvisible(this.touchParentLayout);
            if (this.selectListener != null) {
                this.selectListener.onSelect(-1, -1, null);
            }
        }
    }

    /**
     * True only when real entries were set; the placeholder alone makes hasData false.
     */
    private boolean hasChartData() {
        return this.lineData != null && this.hasData && this.lineData.getEntryCount() > 0;
    }

    /**
     * Drawing of the line is turned off until this load is applied, and any earlier load is
     * cancelled first. Worked case: sorted x values 10, 20 and 100 with an interval of 60.
     * displayEntries becomes 9.99(-1), 10, 20, 20.01(-1), 99.99(-1), 100, 100.01(-1). pathEntries
     * becomes 9.99(-1), 10, 20, 20.01(y of 20, data 2), 99.99(y of 100, data 2), 100, 100.01(-1).
     */
    public void setDataInternal(final List source, final int sampleInterval2) {
        if (this.loadTask != null) {
            ThreadUtils.cancel(this.loadTask);
        }
        drawEnabled = false;
        this.loadTask = new ThreadUtils.SimpleTask<Boolean>() {
            private final List newDisplayEntries = new ArrayList();
            private final List newPathEntries = new ArrayList();

            @Override
            public Boolean doInBackground() {
                List rawEntries = source;
                if (rawEntries == null) {
                    rawEntries = new ArrayList();
                }
                List displayEntries = this.newDisplayEntries;
                List pathEntries = this.newPathEntries;
                if (rawEntries != null && rawEntries.size() > 0) {
                    // A single entry is copied as it is, with no placeholders on either side.
                    if (rawEntries.size() == 1) {
                        displayEntries.add(rawEntries.get(0));
                        pathEntries.add(rawEntries.get(0));
                    } else {
                        // Sorts the caller's list in place on the IO thread, so the list given to
                        // setData is reordered.
                        Collections.sort(rawEntries, new Comparator<Entry>() {
                            @Override
                            public int compare(Entry o1, Entry o2) {
                                return Float.compare(o1.getX(), o2.getX());
                            }
                        });

                        // 间隔超过阈值的两点之间插入端点（数据标记为 2）和空值点
                        float lastValidX = -1f;
                        float epsilon = 0.01f;

                        for (int i1 = 0; i1 < rawEntries.size(); i1++) {
                            Entry currentPoint = (Entry) rawEntries.get(i1);
                            float currentX = currentPoint.getX();

                            if (lastValidX == -1.0f) {
                                // 第一个点，创建一个微小偏移的补点
                                float gapPointX = currentX - epsilon;
                                displayEntries.add(new Entry(gapPointX, -1.0f));
                                pathEntries.add(new Entry(gapPointX, -1.0f));
                            } else {
                                float gap = currentX - lastValidX;

                                // Only a gap strictly greater than the interval is split. With an
                                // interval of 60, points 60 minutes apart stay joined by a solid
                                // segment.
                                if (gap > (float) sampleInterval2) {
                                    pathEntries.add(new Entry(lastValidX + epsilon, ((Entry) rawEntries.get(i1 - 1)).getY(), 2));
                                    pathEntries.add(new Entry(currentX - epsilon, currentPoint.getY(), 2));

                                    displayEntries.add(new Entry(lastValidX + epsilon, -1.0f));
                                    displayEntries.add(new Entry(currentX - epsilon, -1.0f));
                                }
                            }

                            // Holds the previous point's x for the next gap test; its starting
                            // value of -1 marks the first point.
                            lastValidX = currentPoint.getX();
                            displayEntries.add(currentPoint);
                            pathEntries.add(currentPoint);


                            if (i1 == rawEntries.size() - 1) {
                                float lastGapPointX = currentX + epsilon;
                                displayEntries.add(new Entry(lastGapPointX, -1.0f));
                                pathEntries.add(new Entry(lastGapPointX, -1.0f));
                            }
                        }
                    }
                }

                return Boolean.valueOf(true);
            }

            @Override
            public void onSuccess(Boolean bool) {
                if (bool.booleanValue()) {
                    final ThreadUtils.SimpleTask<Boolean> task = this;
                    // Applies the result 100 ms later on the UI thread: drawEnabled turns on, a
                    // redraw is requested, and displayEntries goes to setChartData. A result whose
                    // load has since been replaced is dropped.
                    TemperatureChartView.this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (task != TemperatureChartView.this.loadTask) {
                                return;
                            }
                            try {
                                // All three lists are swapped together on the UI thread, so onDraw
                                // never sees display and path entries from different loads.
                                TemperatureChartView.this.rawEntries = source != null ? source : new ArrayList();
                                TemperatureChartView.this.displayEntries = newDisplayEntries;
                                TemperatureChartView.this.pathEntries = newPathEntries;
                                TemperatureChartView.this.drawEnabled = true;
                                TemperatureChartView.this.postInvalidate();
                                TemperatureChartView.this.setChartData(TemperatureChartView.this.displayEntries, false);
                            } catch (Throwable th) {
                            }
                        }
                    }, 100);
                }
            }
        };
        // Runs doInBackground on the IO pool; onSuccess is then delivered to the main thread.
        ThreadUtils.executeByIo(this.loadTask);
    }

    /**
     * Only hides the marker. selectedEntry is not cleared and the listener is not notified.
     */
    public void hideTouchLayout() {
        ViewExtKt.setInvisible(this.touchParentLayout);
    }

    /**
     * The cases use MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down and 6
     * pointer up. Each move is measured against the previous event, not the gesture's start. For
     * example, moving from (100, 200) to (102, 215) gives deltaY 15 and deltaX 2, so the parent
     * may take over and the event is not dispatched to the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (hasEntries()) {
            requestDisallowInterceptTouchEvent(true);
        }
        switch (ev.getActionMasked()) {
            case 0:
                lastTouchX = ev.getRawX();
                lastTouchY = ev.getRawY();
                break;
            case 1:
            case 3:
                lastTouchX = -1.0f;
                lastTouchY = -1.0f;
                break;
            case 2:
                float currentX = ev.getRawX();
                float currentY = ev.getRawY();

                float deltaX = currentX - lastTouchX;
                float deltaY = currentY - lastTouchY;

                // 垂直滑动明显且水平移动很小时，交给父布局处理
                if (Math.abs(deltaY) >= 10 && Math.abs(deltaX) < 5) {
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                } else {
                    // The reference point advances only when the gesture stays with this view, so
                    // a slow vertical drift is judged in small steps.
                    lastTouchX = currentX;
                    lastTouchY = currentY;
                }
                break;

            case 5:
                lastTouchX = ev.getRawX();
                lastTouchY = ev.getRawY();
                break;

            case 6:
                lastTouchX = -1.0f;
                lastTouchY = -1.0f;
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fontMetrics;


        // 绘制Y轴刻度文字和水平网格线
        if (yAxisValues != null && yAxisValues.length > 0 && yAxisRect != null && plotRect != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);
            gridPaint.setStrokeWidth(gridStrokeWidth);
            gridPaint.setColor(gridColor);

            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float topInset = metrics.top;
            float bottomInset = metrics.bottom;
            int gridStep = yAxisRect.height() / (yAxisValues.length - 1);

            for (int i = 0; i < yAxisValues.length; i++) {
                int yValue = yAxisValues[i];
                float yPos = yAxisRect.bottom - (i * gridStep);

                // The top label uses its own colour and size; the next pass restores them at the
                // start of this block.
                if (i == yAxisValues.length - 1) {
                    textPaint.setColor(lastYLabelColor);
                    textPaint.setTextSize(lastYLabelTextSize);
                }

                canvas.drawText(
                        String.valueOf(yValue),
                        (float) (yAxisRect.right - UnitExtKt.dpToPx(2)),
                        (float) ((int) ((yPos - (topInset / 2.0f)) - (bottomInset / 2.0f))),
                        textPaint
                );

                canvas.drawLine(
                        plotRect.left,
                        yPos,
                        plotRect.right,
                        yPos,
                        gridPaint
                );
            }
        }

        hasChartData();

        // 绘制X轴标签
        if (xAxisRect != null && xLabels != null && xLabels.length == gridLineCount) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);
            fontMetrics = textPaint.getFontMetrics();

            float w = ((float) xAxisRect.width()) - xLabelsTotalWidth;
            int itemSize = xLabels.length;
            float xTextATotal = w / ((float) (itemSize - 1));
            float fixedYPos = ((float) xAxisRect.top) - (fontMetrics.top) + ((float) this.xMarginTop);
            float nextXPos = (float) xAxisRect.left;
            float xWidthTotal = 0f;
            for (int i = 0; i < itemSize; i++) {
                try {
                    String text = xLabels[i].getText();
                    float width = xLabels[i].getWidth();
                    if (text != null && text.length() > 0) {
                        canvas.drawText(text, nextXPos + (((float) i) * xTextATotal) + xWidthTotal, (float) ((int) fixedYPos), textPaint);
                        xWidthTotal += width;
                    }
                } catch (Throwable th) {
                }
            }
        }

        // One minute spans plotWidth / 1440 pixels and one degree spans plotHeight / (maxY - minY)
        // pixels. For example, a plot 720 wide and 320 high with a range of 26 to 42 gives 0.5 px
        // per minute and 20 px per unit, so entry (600, 36.5) lands at left + 300, bottom - 210.
        if (plotRect != null && this.pathEntries.size() > 0) {
            if (!drawEnabled) return;
            float scaleX = (plotRect.width() * 1f) / minutesPerDay; // 1440为总分钟数
            float scaleY = (plotRect.height() * 1f) / (maxY - minY);

            linePaint.setColor(lineColor);
            dashedLinePaint.setColor(lineColor);

            linePath.reset();
            linePath.moveTo(plotRect.left, plotRect.bottom);

            // Each pass draws the segment from entry i to entry i + 1, for i up to size - 3.
            for (int i = 0; i < this.pathEntries.size() - 2; i++) {
                Entry from = (Entry) this.pathEntries.get(i);
                Entry to = (Entry) this.pathEntries.get(i + 1);

                float fromX = plotRect.left + (from.getX() - 0f) * scaleX;
                float fromY = plotRect.bottom - ((from.getY() - (float) minY) * scaleY);
                float toX = plotRect.left + (to.getX() - 0f) * scaleX;
                float toY = plotRect.bottom - ((to.getY() - (float) minY) * scaleY);
                Path path = linePath;
                // Entries whose data is set but is not a Temperature, like the bridging entries
                // built with data 2, get a dashed segment. Other entries get a solid segment only
                // when getY() is non-negative at both ends, so segments touching
                // placeholders are left out.
                if (from.getData() != null && !(from.getData() instanceof Temperature)) {
                    float fromYTemp = plotRect.bottom - ((-1 - minY) * scaleY); // 用于死区处理

                    path.lineTo(fromX, fromYTemp);
                    canvas.drawLine(fromX, fromY, toX, toY, dashedLinePaint);
                } else {
                    path.lineTo(fromX, fromY);
                    if (from.getY() >= 0.0f && to.getY() >= 0.0f) {
                        canvas.drawLine(fromX, fromY, toX, toY, linePaint);
                    }
                }

                // 最后一个点处理
                if (i == this.pathEntries.size() - 2) {
                    path.lineTo(toX, toY);   // 绘制最后一个点
                    path.lineTo(toX, plotRect.bottom); // 回到底线
                }

                // 处理死区中的单个点绘制（孤立的有效点）
                if (ListExtKt.isValidIndex(this.pathEntries, i - 1)) {
                    Entry prev = (Entry) this.pathEntries.get(i - 1);
                    if (prev.getY() < 0.0f && from.getY() >= 0.0f && to.getY() < 0.0f) {
                        canvas.drawPoint(fromX, fromY, linePaint);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the rectangles only after a size change. For example, 1080 x 600 px with margins
     * 180, 30, 120 and 180 gives plot (180, 30, 960, 420), y labels (0, 30, 180, 420) and x labels
     * (180, 420, 960, 600).
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (this.needsSizeLayout) {
            this.needsSizeLayout = false;
            this.chartWidth = r - l;
            this.chartHeight = b - t;
            this.plotRect = new Rect(this.marginLeft, this.marginTop, this.chartWidth - this.marginRight, this.chartHeight - this.marginBottom);
            this.yAxisRect = new Rect(0, this.plotRect.top, this.plotRect.left, this.plotRect.bottom);
            this.xAxisRect = new Rect(this.plotRect.left, this.plotRect.bottom, this.plotRect.right, this.chartHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.needsSizeLayout = true;
    }

    /**
     * Uses the fixed 60-minute gap threshold; setDataInternal accepts any other threshold.
     */
    public void setData(List<Entry> entries) {
        setDataInternal(entries, sampleInterval);
    }

    /**
     * A single listener is kept, and each call replaces the previous one; passing null stops the
     * callbacks.
     */
    public void setOnSelectChartListener(OnSelectChartListener2 listener) {
        this.selectListener = listener;
    }

    /**
     * Recomputes the label values and the chart's axis limits; onDraw also reads minY and maxY
     * for its vertical scale.
     */
    public void setYRange(int min, int max) {
        this.minY = min;
        this.maxY = max;
        // Rebuilds the label values for the new range before the chart's limits change and both
        // views redraw.
        computeYAxisValues();
        this.chart.getAxisLeft().setAxisMaximum(max);
        this.chart.getAxisLeft().setAxisMinimum(min);
        this.chart.invalidate();
        invalidate();
    }
}
