/*
 * A RelativeLayout that shows a bar chart spanning one day of minutes (0 to 1439) against a
 * configurable y range, and paints its own y labels, grid lines and five time labels around the
 * chart in onDraw. initView fills defaults, lets styled attributes override them, inflates the
 * chart and a touch marker, and then configures the chart. setData feeds entries to the chart. A
 * one-finger touch resolves a highlight, and updateTouchPosition moves the marker and reports the
 * selection to the listener. onSizeChanged marks a pending layout so onLayout rebuilds the
 * rectangles that onDraw needs before it can draw anything.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.android.template.app.lib_base.ext.DpExtKt;
import com.android.template.app.lib_base.util.Logger;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.brinobex.product.ext.NullExtKt;
import com.brinobex.product.ext.UnitExtKt;
import com.brinobex.product.ext.ViewExtKt;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.bean.SinwoXTextsin;
import com.telnevio.sinworing.app.sinwocomp.lis.OnSelectChartListener2;
import com.telnevio.sinworing.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class EmotionValenceChartView extends RelativeLayout {

    private final int maxScale = 100;
    private final int minutesPerHour = 60;
    /**
     * Serves as both the number of y labels and grid lines and the number of x time labels.
     */
    private final int pointCount = 5;
    private final int hoursPerDay = 24;
    /**
     * Equals 24 * 60; the x axis runs from 0 to this minus one, so x values are minutes of the
     * day.
     */
    private final int minutesPerDay = 1440;
    private final int defaultOffset = 0;
    private int drawResId = -1;
    /**
     * Set by onSizeChanged and consumed once by onLayout, so the rectangles are rebuilt only after
     * a size change.
     */
    private boolean needsLayout = false;

    /**
     * The defaults give a range of -5 to 5. Attributes may override them, and they feed both the
     * chart's y-axis limits and the y label values.
     */
    private int yMax = 5;
    private int yMin = -5;
    private EmotionValenceBarChart barChart = null;
    private View touchLayout = null;
    private View touchParentLayout = null;
    private View touchCircle = null;
    private View touchLine = null;
    /**
     * Holds pointCount values from yMin to yMax; index 0 is drawn at the bottom.
     */
    private float[] yAxisValues = null;

    /**
     * These margins inset contentRect from the view edges; the chart itself sits touchPadding
     * further out on each side.
     */
    private int chartMarginLeft = 0;
    private int chartMarginTop = 0;
    private int chartMarginRight = 0;
    private int chartMarginBottom = 0;

    /**
     * Subtracted from the chart margins and from the marker's position, so the chart and the
     * marker share the same shift from contentRect.
     */
    private int touchPadding = 0;
    private int touchExtra = 0;
    private int touchRadius = 0;
    private int touchOffsetHor = 0;
    private int touchOffsetVer = 0;
    private int touchOffsetTop = 0;

    private int highlightTextSize = 0;
    private int lastLabelColor = 0xFF000000;

    private int gridStrokeSmall = 0;
    private int strokeSmall = 0;

    private int yTextSize = 0;
    private int yTextColor = 0xFF000000;
    private int xTextSize = 0;
    private int xTextColor = 0xFF000000;

    private int gridStrokeWidth = 0;
    private int gridColor = 0xFF000000;

    private int lineColor = 0xFF000000;

    private float touchLineWidth = 0;
    private float valueTextSize = 10f;

    private int rightTextSize = 0;
    private int rightTextTopColor = 0xFF000000;
    private int rightTextBottomColor = 0xFF000000;

    private int xMarginTop = 0;
    private int fillResId = -1;
    /**
     * When false, updateTouchPosition returns at once, so the marker and the listener are left
     * untouched.
     */
    private boolean touchEnabled = true;
    private boolean autoSelectLast = true;
    /**
     * Entry the marker currently points at. Touch handling compares it with equalTo so that a
     * repeated touch on the same entry triggers no update.
     */
    private Entry lastTouchEntry = null;
    /**
     * False when setData got null or an empty list; hasValidData then rejects touches even though
     * a placeholder entry is present.
     */
    private boolean hasData = false;

    private BarData barData = null;
    private BarDataSet barDataSet = null;
    private OnSelectChartListener2 selectListener = null;
    /**
     * Cancelled through ThreadUtils when the view is detached.
     */
    private ThreadUtils.SimpleTask loadTask = null;

    private int viewWidth = 0;
    private int viewHeight = 0;

    private Paint gridPaint = null;
    private Paint labelPaint = null;
    private Paint dashPaint = null;
    private Path dashPath = null;

    private Rect contentRect = null;
    private Rect tempRect = null;
    private Rect yLabelRect = null;
    private Rect xLabelRect = null;

    /**
     * Raw screen coordinates of the last pointer event; -1 means no gesture is being tracked.
     */
    private float lastTouchX = -1;
    private float lastTouchY = -1;
    private List nullList = null;
    private List pendingEntries = new ArrayList();
    /**
     * Read by selectLastEntry, which casts its elements to BubbleEntry.
     */
    private List bubbleEntries = new ArrayList();
    private List cachedEntries = new ArrayList();
    /**
     * Checked once, after the first global layout pass; when true it triggers scheduleRefresh.
     */
    private boolean pendingSelect = false;
    private boolean attached = false;
    private Runnable selectRunnable = null;

    /**
     * Each slot pairs a label text with its width as measured at xTextSize.
     */
    private SinwoXTextsin[] xTexts = new SinwoXTextsin[pointCount];
    /**
     * Sum of all label widths; onDraw subtracts it from the strip width to spread the gaps evenly.
     */
    private float xTextsTotalWidth = 0;

    private Paint pointPaint = new Paint();
    private Paint trendPaint = new Paint();
    private Path linePath = new Path();

    private Float pointStrokeWidth = DpExtKt.dp2px(1.6f);

    private Boolean touchActive = false;

    /**
     * Scans from the end and returns the last entry that is non-null and whose getY() is
     * not negative. Returns null for an empty list or when every entry is rejected.
     */
    private BubbleEntry findLastValidEntry(List list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            // The cast throws ClassCastException if the list holds anything other than BubbleEntry
            // objects.
            BubbleEntry bubbleEntry = (BubbleEntry) list.get(i);
            if (bubbleEntry != null && !(bubbleEntry.getY() < 0f)) {
                return bubbleEntry;
            }
        }
        return null;
    }

    /**
     * Creates the runnable only once. Removing it before posting means repeated calls made before
     * the chart's next message run collapse into a single selectLastEntry call. barChart must
     * already be inflated.
     */
    private void scheduleRefresh() {
        if (selectRunnable == null) {
            selectRunnable = new Runnable() {
                @Override
                public void run() {
                    EmotionValenceChartView.this.selectLastEntry();
                }
            };
        }
        barChart.removeCallbacks(selectRunnable);
        barChart.post(selectRunnable);
    }

    /**
     * The placeholder entry added by setData still counts in getEntryCount, so the hasData flag is
     * what keeps an empty chart from handling touches.
     */
    private boolean hasValidData() {
        ChartData chartData = barData;
        return chartData != null && hasData && chartData.getEntryCount() > 0;
    }

    /**
     * Turns off the chart's zoom, drag, legend, description and built-in labels, because this view
     * draws its own labels and grid. It expects barChart to be inflated and yMin and yMax to hold
     * their final values.
     */
    private void initChart() {
        if (barChart == null) {
            return;
        }

        barChart.setNoDataText("");
        barChart.setBackgroundColor(0x00000000);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.getLegend().setEnabled(false);

        // This listener replaces the chart's default gesture handling. Events are consumed only
        // while hasValidData holds; otherwise they fall through.
        barChart.setOnTouchListener(new ChartTouchListener(barChart) {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (EmotionValenceChartView.this.hasValidData()) {
                    float f;
                    float f2;
                    Entry entry;
                    // Only single-pointer events move the marker; multi-pointer events are still
                    // consumed without any update.
                    if (motionEvent.getPointerCount() == 1) {
                        // Keeps the parent from intercepting while one finger is on the chart;
                        // dispatchTouchEvent releases this on a large vertical move.
                        EmotionValenceChartView.this.requestDisallowInterceptTouchEvent(true);
                        // The highlight's XPx and YPx give the entry's pixel position inside the
                        // chart, which updateTouchPosition uses to place the marker.
                        Highlight highlight = EmotionValenceChartView.this.barChart.getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY());
                        if (highlight != null) {
                            entry = EmotionValenceChartView.this.barData.getEntryForHighlight(highlight);
                            f = highlight.getXPx();
                            f2 = highlight.getYPx();
                        } else {
                            entry = null;
                            f = 0f;
                            f2 = 0f;
                        }

                        // Touching an entry whose getX() is negative is swallowed, and
                        // the marker stays where it was.
                        if (entry != null && entry.getX() < 0f) {
                            return true;
                        }

                        // A touch that hits no entry clears the selection, so updateTouchPosition
                        // hides the marker and reports -1, -1, null.
                        if (entry == null) {
                            EmotionValenceChartView.this.lastTouchEntry = null;
                            EmotionValenceChartView.this.updateTouchPosition(f, f2);
                        } else if (!entry.equalTo(EmotionValenceChartView.this.lastTouchEntry)) {
                            EmotionValenceChartView.this.lastTouchEntry = entry;
                            EmotionValenceChartView.this.updateTouchPosition(f, f2);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        barChart.configureRenderer();

        AxisBase xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setAxisMaximum(minutesPerDay - 1f);
        xAxis.setAxisMinimum(0f);

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMaximum(yMax);
        axisLeft.setAxisMinimum(yMin);
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawZeroLine(false);
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);
    }

    /**
     * Builds labels for minutes 0, 360, 720, 1080 and 1440 (i * 360 for i from 0 to 4). It
     * measures them at xTextSize, the same size onDraw uses, so the stored widths match what is
     * drawn.
     */
    private void initXTexts() {
        xTexts = new SinwoXTextsin[pointCount];
        xTextsTotalWidth = 0;
        labelPaint.setTextSize(xTextSize);
        for (int i = 0; i < pointCount; i++) {
            int minute = i * 360;
            String text = TimeUtil.INSTANCE.formatMinuteOfDay(minute);
            float width = labelPaint.measureText(text);
            xTexts[i] = new SinwoXTextsin(text, width);
            xTextsTotalWidth += width;
        }
    }

    /**
     * Places the marker at chart pixel (x, y) when an entry is selected and tells the listener;
     * otherwise it hides the marker and reports -1, -1, null. The x and y arguments are ignored
     * when lastTouchEntry is null.
     */
    private void updateTouchPosition(float x, float y) {
        Logger.debug("------------------>1", "blue_be");
        if (!touchEnabled) {
            Logger.debug("------------------>2", "blue_be");
            return;
        }

        if (lastTouchEntry != null) {
            int touchX = (int) x;
            int touchTop = (int) y - touchPadding;
            ViewExtKt.visible(touchParentLayout);
            ViewExtKt.setMarginLeft(touchParentLayout, touchX - touchPadding);
            // The circle is raised a further 0.8% of this view's height; for a height of 500 px
            // that is 4 px.
            ViewExtKt.setMarginTop(touchCircle, touchTop - ((int) (getMeasuredHeight() * 0.008f)));

            Logger.debug("------------------>3", "blue_be");

            if (selectListener != null) {
                // Clamps the reported top to the content height. For example, with contentRect top
                // 13 and bottom 300, a touchTop of 295 is reported as 287.
                int bottom = contentRect.bottom - contentRect.top;
                int adjustedTop = touchTop > bottom ? bottom : touchTop;

                Logger.debug("------------------>lastTouchEntry:" + lastTouchEntry.getY(), "blue_be");

                // Adding the chart's left offset converts x into this view's coordinates; y is
                // passed without that conversion.
                selectListener.onSelect(touchX + barChart.getLeft(), adjustedTop, lastTouchEntry);
            }
        } else {
            Logger.debug("------------------>5", "blue_be");
            ViewExtKt.gone(touchParentLayout);
            if (selectListener != null) {
                selectListener.onSelect(-1, -1, null);
            }
        }
    }

    /**
     * Runs in a fixed order: pixel defaults, then attribute overrides, then paints, then inflation
     * and margins, then y values, x labels and chart setup. Later steps read values set by earlier
     * ones.
     */
    private void initView(Context context, AttributeSet attrs) {
        lastTouchEntry = null;
        hasData = false;
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(UnitExtKt.dpToPx(1));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{16f, 8f}, 0f));
        dashPath = new Path();

        Resources resources = context.getResources();
        lastLabelColor = Color.parseColor("#999999");
        gridStrokeWidth = UnitExtKt.dpToPx(1);
        touchLineWidth = DpExtKt.dp2px(0.5f);
        gridStrokeSmall = UnitExtKt.dpToPx(2);
        strokeSmall = UnitExtKt.dpToPx(3);
        highlightTextSize = UnitExtKt.dpToPx(8);
        yTextSize = UnitExtKt.dpToPx(14);
        xTextSize = UnitExtKt.dpToPx(14);
        rightTextSize = UnitExtKt.dpToPx(14);
        chartMarginLeft = UnitExtKt.dpToPx(30);
        chartMarginTop = UnitExtKt.dpToPx(13);
        chartMarginRight = UnitExtKt.dpToPx(15);
        chartMarginBottom = UnitExtKt.dpToPx(60);
        touchPadding = UnitExtKt.dpToPx(15);
        touchRadius = UnitExtKt.dpToPx(1.5f);
        touchOffsetHor = resources.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        touchOffsetVer = resources.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);
        touchOffsetTop = resources.getDimensionPixelOffset(R.dimen.touch_offset_top);
        xMarginTop = UnitExtKt.dpToPx(6);

        if (attrs != null) {
            // Attribute names are read from the PressureChartView styleable. Any attribute that is
            // not set keeps the default assigned above.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressureChartView);
            if (typedArray != null) {
                chartMarginLeft = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_left, chartMarginLeft);
                chartMarginTop = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_top, chartMarginTop);
                chartMarginRight = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_right, chartMarginRight);
                chartMarginBottom = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_chart_margin_bottom, chartMarginBottom);
                yTextSize = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_y_text_size, yTextSize);
                yTextColor = typedArray.getColor(R.styleable.PressureChartView_y_text_color, yTextColor);
                gridColor = typedArray.getColor(R.styleable.PressureChartView_chart_grid_color, gridColor);
                lineColor = typedArray.getColor(R.styleable.PressureChartView_chart_line_color, lineColor);
                rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_right_text_size, rightTextSize);
                rightTextTopColor = typedArray.getColor(R.styleable.PressureChartView_right_text_top_color, rightTextTopColor);
                rightTextBottomColor = typedArray.getColor(R.styleable.PressureChartView_right_text_bottom_color, rightTextBottomColor);
                xTextSize = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_x_text_size, xTextSize);
                xTextColor = typedArray.getColor(R.styleable.PressureChartView_x_text_color, xTextColor);
                xMarginTop = typedArray.getDimensionPixelOffset(R.styleable.PressureChartView_x_margin_top, xMarginTop);
                fillResId = typedArray.getResourceId(R.styleable.PressureChartView_pressure_chart_fill_res, fillResId);
                touchEnabled = typedArray.getBoolean(R.styleable.PressureChartView_pressure_chart_touch, touchEnabled);
                autoSelectLast = typedArray.getBoolean(R.styleable.PressureChartView_auto_select_last_value, autoSelectLast);
                yMax = typedArray.getInt(R.styleable.PressureChartView_chart_y_max, yMax);
                yMin = typedArray.getInt(R.styleable.PressureChartView_chart_y_min, yMin);
                drawResId = typedArray.getResourceId(R.styleable.PressureChartView_draw_res, drawResId);
                typedArray.recycle();
            }
        }

        // Starts the label paint with y-label settings; onDraw sets the size, color and alignment
        // again before each pass.
        labelPaint.setTextSize(yTextSize);
        labelPaint.setColor(yTextColor);
        gridPaint.setStrokeWidth(gridStrokeWidth);
        gridPaint.setColor(gridColor);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(pointStrokeWidth);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

        trendPaint.setAntiAlias(true);
        trendPaint.setStyle(Paint.Style.FILL);
        trendPaint.setStrokeWidth(pointStrokeWidth);
        trendPaint.setStrokeCap(Paint.Cap.ROUND);
        trendPaint.setPathEffect(new DashPathEffect(new float[]{3.0f, 7.0f}, 0.0f));

        // Passing this view as the root attaches the inflated children to it, so the lookups below
        // search this view's own children.
        View rootView = inflate(context, R.layout.emotion_valence_chart_view_layout, this);
        barChart = (EmotionValenceBarChart) rootView.findViewById(R.id.emotion_valence_bar_chart);
        touchLayout = rootView.findViewById(R.id.pressure_chart_lay_touch_layout);
        touchParentLayout = rootView.findViewById(R.id.pressure_chart_lay_touch_parent_layout);
        touchCircle = rootView.findViewById(R.id.pressure_chart_lay_touch_circle);
        touchLine = rootView.findViewById(R.id.pressure_chart_lay_touch_line);

        touchLine.setBackgroundColor(lineColor);

        // Each chart margin is reduced by touchPadding, so the chart extends past contentRect on
        // every side; with the defaults, the left margin becomes 30dp - 15dp = 15dp.
        ViewExtKt.setMargins(
                barChart,
                chartMarginLeft - touchPadding,
                chartMarginTop - touchPadding,
                chartMarginRight - touchPadding,
                chartMarginBottom - touchPadding
        );

        touchLayout.setPadding(
                chartMarginLeft - touchOffsetHor,
                chartMarginTop,
                chartMarginRight - touchOffsetHor,
                chartMarginBottom - touchOffsetVer
        );

        ViewExtKt.setMarginBottom(touchLine, touchOffsetVer);

        // initXTexts needs labelPaint and xTextSize to be ready, and initChart needs the inflated
        // barChart and the final yMin and yMax, hence this order.
        initYAxisValues();
        initXTexts();
        initChart();

        setBackgroundColor(0);

        // The listener removes itself on the first layout pass, so a pending selection is
        // scheduled at most once, after sizes are known.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                EmotionValenceChartView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (EmotionValenceChartView.this.pendingSelect) {
                    EmotionValenceChartView.this.pendingSelect = false;
                    EmotionValenceChartView.this.scheduleRefresh();
                }
            }
        });
    }

    private List<Entry> getNullList() {
        if (nullList == null) {
            nullList = new ArrayList();
        }
        return nullList;
    }

    /**
     * Turns off value and icon drawing on the data set and colors its bars red.
     */
    private void setBubbleStyle(BarDataSet barDataSet) {
        barDataSet.setDrawValues(false);
        barDataSet.setDrawIcons(false);
        barDataSet.setColor(Color.RED);
    }

    /**
     * Points the marker at the last bubble entry whose y is not negative. It clears the marker
     * when the list is empty, when no valid entry exists, or when the entry maps to a pixel x that
     * is not greater than 0.
     */
    private void selectLastEntry() {
        if (bubbleEntries == null || bubbleEntries.size() <= 0) {
            lastTouchEntry = null;
            updateTouchPosition(-1f, -1f);
            return;
        }
        BubbleEntry bubbleEntry = findLastValidEntry(bubbleEntries);
        if (bubbleEntry != null && !(bubbleEntry.getY() < 0f)) {
            // When the data has no usable first data set, nothing changes and the marker stays
            // where it was.
            if (barData.getDataSets() != null && barData.getDataSets().size() > 0 && barData.getDataSets().get(0) != null) {
                // Converts the entry's values to chart pixels using the axis dependency of the
                // first data set.
                MPPointD point = barChart.getPixelForValues(bubbleEntry.getX(), bubbleEntry.getY(), barData.getDataSets().get(0).getAxisDependency());
                if (point != null && point.x > 0.0d) {
                    lastTouchEntry = bubbleEntry;
                    updateTouchPosition((float) point.x, (float) point.y);
                } else {
                    lastTouchEntry = null;
                    updateTouchPosition(-1f, -1f);
                }
            }
        } else {
            lastTouchEntry = null;
            updateTouchPosition(-1f, -1f);
        }
    }

    /**
     * The ends are yMin and yMax, and the middle values are evenly spaced between them; the
     * defaults give -5, -2.5, 0, 2.5, 5.
     */
    private void initYAxisValues() {
        yAxisValues = new float[pointCount];
        for (int i = 0; i < yAxisValues.length; i++) {
            if (i == 0) {
                yAxisValues[i] = yMin;
            } else if (i == yAxisValues.length - 1) {
                yAxisValues[i] = yMax;
            } else {
                yAxisValues[i] = yMin + i * ((yMax - yMin) / (float) (yAxisValues.length - 1));
            }
        }
    }

    /**
     * Tracks raw y so that a fast vertical move gives the gesture back to the parent. Returning
     * true on that event keeps it from the chart.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchX = -1;
                lastTouchY = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = motionEvent.getRawX();
                float currentY = motionEvent.getRawY();
                // The distance is measured from the previous DOWN or MOVE, not from where the
                // gesture started. For example, a move from 400 to 530 is 130, which is at least
                // 120, so the parent may intercept.
                if (lastTouchY != -1 && Math.abs(currentY - lastTouchY) >= 120) {
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                lastTouchX = currentX;
                lastTouchY = currentY;
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchX = motionEvent.getRawX();
                lastTouchY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastTouchX = motionEvent.getRawX();
                lastTouchY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After a secondary pointer lifts, the next MOVE skips the distance check and only
                // records a new position.
                lastTouchX = -1;
                lastTouchY = -1;
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any background load still pending so that it cannot finish after the view leaves
        // the window.
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Draws nothing until onLayout has built contentRect, yLabelRect and xLabelRect. Y labels and
     * grid lines come first, then the x time labels below the content.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (yAxisValues != null && yAxisValues.length > 0 && yLabelRect != null && contentRect != null) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            labelPaint.setTextSize(yTextSize);
            labelPaint.setColor(yTextColor);
            gridPaint.setStrokeWidth(gridStrokeWidth);
            gridPaint.setColor(gridColor);

            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;

            int height = yLabelRect.height();
            int count = yAxisValues.length - 1;
            // Integer division. For example, a height of 287 with 4 gaps gives a step of 71, so
            // the top line sits 3 px below yLabelRect.top.
            int step = height / count;

            for (int i = 0; i < yAxisValues.length; i++) {
                float value = yAxisValues[i];
                float y = yLabelRect.bottom - i * step;
                // Shifting the baseline by half of top plus bottom from the font metrics centres
                // the text vertically on the grid line.
                int offset = (int) (y - top / 2 - bottom / 2);
                // The top label, yMax, is drawn in lastLabelColor at highlightTextSize. The
                // settings above restore the normal paint on the next draw.
                if (i == yAxisValues.length - 1) {
                    labelPaint.setColor(lastLabelColor);
                    labelPaint.setTextSize(highlightTextSize);
                }
                // String.valueOf on a float gives text such as "-5.0" or "2.5".
                String text = String.valueOf(value);
                // Right-aligned 2dp to the left of the content's left edge, inside the y-label
                // strip.
                canvas.drawText(text, yLabelRect.right - UnitExtKt.dpToPx(2), offset, labelPaint);
                canvas.drawLine(contentRect.left, y, contentRect.right, y, gridPaint);
            }
        }

        if (xLabelRect != null && xTexts != null && xTexts.length == pointCount) {
            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(xTextColor);
            labelPaint.setTextSize(xTextSize);

            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            float top = fontMetrics.top;
            int count = xTexts.length;
            // The space left after all label widths is split into count - 1 equal gaps. For
            // example, a 300 px strip with 200 px of text and 5 labels gives gaps of 25 px.
            float spacing = (xLabelRect.width() - xTextsTotalWidth) / (count - 1);
            // Subtracting fontMetrics.top, which is negative, puts the text's top xMarginTop below
            // the content's bottom edge.
            int y = (int) (xLabelRect.top - top + xMarginTop);
            float startX = xLabelRect.left;
            float accumulatedWidth = 0;

            for (int i = 0; i < count; i++) {
                try {
                    String text = xTexts[i].getText();
                    float width = xTexts[i].getWidth();

                    // An empty or null text is skipped and its width is not added, which shifts
                    // the later labels left.
                    if (text != null && text.length() > 0) {
                        // Label i starts at left + i * spacing + the widths of the earlier labels,
                        // so the first label starts at the left edge and the last one ends at the
                        // right edge.
                        canvas.drawText(text, i * spacing + startX + accumulatedWidth, y, labelPaint);
                        accumulatedWidth += width;
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * contentRect is the view inset by the chart margins. yLabelRect is the strip to its left, and
     * xLabelRect runs from its bottom edge to the bottom of the view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (needsLayout) {
            needsLayout = false;
            viewWidth = right - left;
            viewHeight = bottom - top;
            contentRect = new Rect(chartMarginLeft, chartMarginTop, viewWidth - chartMarginRight, viewHeight - chartMarginBottom);
            yLabelRect = new Rect(0, contentRect.top, contentRect.left, contentRect.bottom);
            xLabelRect = new Rect(contentRect.left, contentRect.bottom, contentRect.right, viewHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        needsLayout = true;
    }

    /**
     * Replaces the chart's entries and clears any current selection first. The first call creates
     * the data set and attaches it to the chart; later calls swap the values in that same set.
     */
    public void setData(List<BarEntry> list) {
        if (lastTouchEntry != null) {
            lastTouchEntry = null;
            // With lastTouchEntry already null, this call hides the marker and reports -1, -1,
            // null; the 0, 0 arguments are not used.
            updateTouchPosition(0f, 0f);
        }

        if (barData == null) {
            barData = new BarData();
        }

        if (list == null) {
            list = new ArrayList();
        }

        hasData = !NullExtKt.isNullOrEmpty(list);

        // For a non-null empty list, the placeholder is added to the caller's own list. Its x of
        // -1 makes the touch handler swallow any touch on it.
        if (!hasData) {
            // placeholder entry so the chart still has a data set when empty
            list.add(new BarEntry(-1f, -1f, 0));
        }

        if (barDataSet == null) {
            barDataSet = new BarDataSet(list, "");
            setBubbleStyle(barDataSet);
            barData.addDataSet(barDataSet);
            barData.setValueTextSize(valueTextSize);
            barChart.setData(barData);
        } else {
            barDataSet.setValues(list);
            barData.notifyDataChanged();
        }

        // Invalidates the chart, then asks it to recompute from the changed data.
        barChart.invalidate();
        barChart.notifyDataSetChanged();
    }

    public void setOnSelectChartListener(OnSelectChartListener2 listener) {
        selectListener = listener;
    }

    /**
     * Each constructor ends in initView; defStyleAttr is passed only to the superclass, while the
     * attribute lookup uses attrs alone.
     */
    public EmotionValenceChartView(Context context) {
        super(context);
        initView(context, null);
    }

    public EmotionValenceChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmotionValenceChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
