/*
 * Shows heart-rate history as candles. It wraps a HeartRateHistoryCandleStickChart with overlay
 * views and paints its own Y-axis labels, grid lines and X labels on its canvas. setWeekData,
 * setMonthData and setYearData turn items into CandleEntry values and labels, set the bar width
 * and X range, then call setData. setData feeds the chart and calls updateSelection, which picks
 * an entry and hands its pixel position to showHighlight. showHighlight places the overlay and
 * reports (x, y, index) to the listener. onSizeChanged and onLayout must run before drawing or
 * highlighting, because both read the rectangles that onLayout builds from the margins.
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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.template.app.lib_base.ext.NullExtKt;
import com.android.template.app.lib_base.util.Logger;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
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

/**
 * 心率历史蜡烛图表View
 */
public class HeartRateHistoryChartView extends RelativeLayout {

    /**
     * 每天
     */
    private final int chartTypeDay = 1;
    /**
     * 每周
     */
    private final int chartTypeWeek = 2;
    /**
     * 每月
     */
    private final int chartTypeMonth = 3;

    /**
     * Y轴最大值
     */
    private int yAxisMax = 200;
    /**
     * Y轴最小数
     */
    private int yAxisMin = 0;

    /**
     * Y轴标签最大值
     */
    private final int defaultYAxisMax = 100;
    /**
     * Y轴标签最小数
     */
    private final int defaultYAxisMin = 60;

    /**
     * 默认label总数
     */
    private final int defaultLabelCount = 5;

    /**
     * 是否需要在layout方法中进行初始化
     */
    private boolean needsLayout = false;

    /**
     * X轴标签文本
     */
    private List xLabels = new ArrayList();

    /**
     * 自动定位到指定数据的坐标，为-1则定位到最后
     */
    private int autoTouchPosition = -1;

    /**
     * 蜡烛图
     */
    private HeartRateHistoryCandleStickChart candleChart = null;

    /**
     * 触摸反馈layout
     */
    private View touchLayout = null;

    /**
     * 触摸反馈透明layout
     */
    private View touchParentLayout = null;

    /**
     * 触摸反馈Drawable view
     */
    private DrawView touchDrawView = null;
    /**
     * 动态分割线
     */
    private View lineView = null;

    /**
     * 纵坐标各label值
     */
    private int[] yLabelValues = null;

    /**
     * 圆点半径
     */
    private int pointRadius = 0;

    /**
     * 边距 - dp
     */
    private int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;

    /**
     * 触摸资源收缩内间距
     */
    private int touchInset = 0;

    /**
     * 水平触摸点偏移
     */
    private int touchOffsetHor = 0;
    /**
     * 垂直触摸点偏移
     */
    private int touchOffsetVer = 0;

    /**
     * 高亮线宽
     */
    private int highlightLineWidth = 0;

    /**
     * 垂直线条padding
     */
    private int yAxisPadding = 0;
    /**
     * 虚线颜色
     */
    private int dashLineColor = Color.BLACK;
    /**
     * 小线条宽度
     */
    private int smallLineWidth = 0;
    /**
     * Y轴文本字号
     */
    private int yTextSize = 0;
    /**
     * Y轴文本颜色
     */
    private int yTextColor = Color.BLACK;
    /**
     * 日期字号
     */
    private int xTextSize = 0;
    /**
     * 日期字颜色
     */
    private int xTextColor = Color.BLACK;
    /**
     * 栅格线宽
     */
    private int gridLineWidth = 0;
    /**
     * 栅格线颜色
     */
    private int gridColor = Color.BLACK;
    /**
     * 直线颜色
     */
    private int lineColor = Color.BLACK;
    /**
     * 半透明线颜色
     */
    private int translucentLineColor = Color.BLACK;
    /**
     * 右侧文本字号
     */
    private int rightTextSize = 0;
    /**
     * 右侧文本字颜色
     */
    private int rightTextTopColor = Color.BLACK;
    /**
     * 右侧文本字颜色
     */
    private int rightTextBottomColor = Color.BLACK;

    /**
     * 圆角半径
     */
    private float[] cornerRadii = null;
    /**
     * 周模式下柱状图宽度
     */
    private int weekItemWidth = 0;
    /**
     * 月模式下柱状图宽度
     */
    private int monthItemWidth = 0;
    /**
     * 年模式下柱状图宽度
     */
    private int yearItemWidth = 0;

    /**
     * 图表类型
     */
    private int chartType = chartTypeDay;

    /**
     * x轴标签顶部偏移
     */
    private int xMarginTop = 0;

    /**
     * 选中项
     */
    private CandleEntry selectedEntry = null;

    /**
     * 有数据
     */
    private boolean hasData = false;
    /**
     * CandleData
     */
    private CandleData candleData = null;

    /**
     * CandleDataSet
     */
    private CandleDataSet candleDataSet = null;
    /**
     * View参数
     */
    private int viewWidth = 0, viewHeight = 0;
    /**
     * 虚线画笔
     */
    private Paint dashPaint = null;
    /**
     * 栅格画笔
     */
    private Paint gridPaint = null;
    /**
     * 字画笔
     */
    private Paint textPaint = null;
    /**
     * 直线路径
     */
    private Path linePath = null;
    /**
     * 内容区域
     */
    private Rect contentRect = null;
    /**
     * 左侧区域
     */
    private Rect yAxisRect = null;
    /**
     * 底部日期区域
     */
    private Rect xAxisRect = null;
    /**
     * 上次触摸点位下
     */
    private float lastTouchX = -1, lastTouchY = -1;

    /**
     * 选择图标监听
     */
    private OnSelectChartListener selectListener = null;

    /**
     * 样式化DataSet
     *
     * @param dataSet 绘图点组
     */
    private void styleDataSet(CandleDataSet dataSet, int lineColor) {
        // Values and icons are hidden because the overlay views and this view's own canvas draw
        // all visible text.
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);

        // 依赖左侧Y轴
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // 取消高亮线
        dataSet.setHighLightColor(Color.TRANSPARENT);
        dataSet.setHighlightLineWidth(0);
        dataSet.setShadowColor(Color.TRANSPARENT);
        // MPAndroidChart paints candles whose open equals close with the neutral colour, so those
        // candles take the translucent line colour passed in by setData.
        dataSet.setNeutralColor(lineColor);
        // 取消四边线及对应颜色
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        // The decreasing colour and style are copied from the increasing ones, so a candle looks
        // the same whichever way its open and close are ordered.
        dataSet.setDecreasingColor(dataSet.getIncreasingColor());
        dataSet.setDecreasingPaintStyle(dataSet.getIncreasingPaintStyle());
    }

    /**
     * 计算纵坐标值
     */
    private void computeYLabels() {

        // Always five evenly spaced labels from yAxisMin to yAxisMax, indexed bottom to top to
        // match onDraw. With 60..100 the step is (100-60)/4 = 10, giving 60,70,80,90,100.
        int labelCount = defaultLabelCount;
        // 初始化Y轴最大最小值
        yLabelValues = new int[labelCount];

        // Integer division can drop a remainder. With 0..10 the step is 2, so the middle labels
        // are 2,4,6, and the last slot is pinned to 10 by the loop rather than landing on 8.
        int interval = (yAxisMax - yAxisMin) / (labelCount - 1);

        /*
         * 计算各label数值
         */
        for (int i = 0; i < yLabelValues.length; i++) {
            if (i == 0) {
                yLabelValues[i] = yAxisMin;
            } else if (i == (yLabelValues.length - 1)) {
                yLabelValues[i] = yAxisMax;
            } else {
                yLabelValues[i] = yAxisMin + (i * interval);
            }
        }
    }

    /**
     * 初始化Chart
     */
    private void initChart() {
        // candleChart is assigned from the inflated layout in init just before this call, so a
        // null chart only happens if the layout lacks that view.
        if (candleChart == null) {
            return;
        }
        candleChart.setLineColor(translucentLineColor);
        candleChart.setNoDataText("");
        candleChart.setBackgroundColor(Color.TRANSPARENT);
        // 隐藏默认描述字
        candleChart.getDescription().setEnabled(false);
        // 隐藏默认背景框
        candleChart.setDrawGridBackground(false);
        // 禁止缩放
        candleChart.setScaleEnabled(false);
        candleChart.setScaleXEnabled(false);
        candleChart.setScaleYEnabled(false);
        candleChart.setPinchZoom(false);
        candleChart.setDoubleTapToZoomEnabled(false);
        // 隐藏默认Legend
        candleChart.getLegend().setEnabled(false);
        // 重写点击事件
        candleChart.setOnTouchListener(new ChartTouchListener(candleChart) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener replaces the chart's default touch handling. Without valid data it
                // returns false and the event is not consumed. With data every event is consumed,
                // so the chart itself never pans.
                if (hasValidData()) {
                    if (event.getPointerCount() == 1) {
                        // Only the touch X picks the candle, and Y is passed as 0. The candle's
                        // pixel position comes back through the Highlight instead.
                        Highlight high = candleChart.getHighlightByTouchPoint(event.getX(),
                                0.0f);
                        Entry entry = null;
                        float xPosi = 0f, yPosi = 0f;
                        // When no highlight is found, xPosi and yPosi stay 0. The null-entry
                        // branch below then clears the selection, and showHighlight hides the
                        // overlay.
                        if (high != null) {
                            entry = candleData.getEntryForHighlight(high);
                            xPosi = high.getXPx();
                            yPosi = high.getYPx();
                        }

                        CandleEntry clickCandleEntry = null;
                        if (entry != null) {
                            if (entry instanceof CandleEntry) {
                                clickCandleEntry = (CandleEntry) entry;
                            }
                        }
                        // An entry with a negative getHigh() counts as empty, like the
                        // placeholder from setData. Tapping it leaves the current selection
                        // unchanged.
                        if (clickCandleEntry != null && clickCandleEntry.getHigh() < 0) {
                            return true;
                        }

                        // 如果为空，则无需指定
                        if (clickCandleEntry == null) {
                            // Touching outside any entry deselects. showHighlight then reports
                            // (-1, -1, -1) to the listener.
                            selectedEntry = null;
                            showHighlight(xPosi, yPosi);
                            return true;
                        }

                        // 相同数据无需再次指定
                        if (!clickCandleEntry.equalTo(selectedEntry)) {
                            selectedEntry = clickCandleEntry;
                            showHighlight(xPosi, yPosi);
                            return true;
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // fitScreen resets any zoom or viewport offset, so entries map to the full chart width.
        candleChart.fitScreen();
        // 设置X轴
        AxisBase xAxis = candleChart.getXAxis();
        // 不显示X轴标签
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);

        YAxis yAxis = candleChart.getAxisLeft();

        // 设置Y轴显示格式
        yAxis.setLabelCount(defaultLabelCount, true);
        // 不显示Y周线或标签
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        // The chart's Y scale is fixed to the same range used for the labels drawn in onDraw, so
        // candles line up with the grid. setYRange updates both together.
        yAxis.setAxisMaximum(yAxisMax);//覆盖最大值
        yAxis.setAxisMinimum(yAxisMin);//覆盖最小值
        yAxis.setDrawLabels(false);
        yAxis.setDrawZeroLine(false);
        // 隐藏右侧轴
        candleChart.getAxisRight().setEnabled(false);
        // The range of 0..10 only holds until a set*Data call replaces it with -0.5..count-0.5.
        setXAxisRange(0.0f, 10.0f);
    }

    /**
     * 设置X轴取值范围，用于数值定位
     *
     * @param minX 最小值
     * @param maxX 最大值
     */
    private void setXAxisRange(float minX, float maxX) {
        if (candleChart == null) {
            return;
        }
        AxisBase xAxis = candleChart.getXAxis();
        // The X axis bounds are set directly rather than computed from data, so the slot positions
        // depend only on how many items were given.
        xAxis.setAxisMinimum(minX);
        xAxis.setAxisMaximum(maxX);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        // Pixel defaults come from dp first. XML attributes may then override them, and finally
        // the chart type picks the Y range. The views are inflated last, because they are styled
        // from the resolved values.
        selectedEntry = null;
        hasData = false;
        // 初始化画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // 默认填充模式
        textPaint.setStyle(Paint.Style.FILL);
        // 默认居中
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 虚线画笔
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(UnitExtKt.dpToPx(1));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{16, 8}, 0));
        // 初始化路径
        linePath = new Path();

        // 获取资源
        Resources resources = context.getResources();

        // 虚线颜色
        dashLineColor = Color.parseColor("#999999");

        // 栅格线宽
        gridLineWidth = UnitExtKt.dpToPx(1);
        // 小线条宽度
        smallLineWidth = UnitExtKt.dpToPx(2);
        // Y轴内部间距
        yAxisPadding = UnitExtKt.dpToPx(8);
        // Y轴文本大小
        yTextSize = UnitExtKt.dpToPx(14);
        // 日期文本大小
        xTextSize = UnitExtKt.dpToPx(12);
        // 右侧文本大小
        rightTextSize = UnitExtKt.dpToPx(14);

        // The margins define contentRect in onLayout. The Y labels sit in the left margin and the
        // date labels in the bottom margin.
        marginLeft = UnitExtKt.dpToPx(60);
        marginTop = UnitExtKt.dpToPx(10);
        marginRight = UnitExtKt.dpToPx(40);
        marginBottom = UnitExtKt.dpToPx(60);

        touchInset = UnitExtKt.dpToPx(15);

        // 水平触摸点偏移
        touchOffsetHor = resources.getDimensionPixelOffset(R.dimen.touch_offset_hor_num);
        // 垂直触摸点偏移
        touchOffsetVer = resources.getDimensionPixelOffset(R.dimen.touch_offset_ver_num);

        // 初始化圆角资源，默认圆点半径
        pointRadius = UnitExtKt.dpToPx(4);
        // 周页面下柱状图宽度
        weekItemWidth = UnitExtKt.dpToPx(9);
        monthItemWidth = UnitExtKt.dpToPx(5);
        yearItemWidth = UnitExtKt.dpToPx(5);
        xMarginTop = UnitExtKt.dpToPx(6);

        // 默认线条宽度
        highlightLineWidth = UnitExtKt.dpToPx(1.5f);
        // A single radius is passed as the corner radii for the touch highlight's rounded
        // rectangle.
        cornerRadii = new float[]{pointRadius};

        // Attribute集合
        if (attrs != null) {

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeartRateHistoryChartView);
            if (typedArray != null) {

                marginLeft = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_chart_margin_left,
                        marginLeft);
                marginTop = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_chart_margin_top,
                        marginTop);
                marginRight = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_chart_margin_right,
                        marginRight);
                marginBottom = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_chart_margin_bottom,
                        marginBottom);

                yTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_y_text_size, yTextSize);
                yTextColor = typedArray.getColor(R.styleable.HeartRateHistoryChartView_y_text_color, yTextColor);
                gridColor = typedArray.getColor(R.styleable.HeartRateHistoryChartView_chart_grid_color, gridColor);
                lineColor = typedArray.getColor(R.styleable.HeartRateHistoryChartView_chart_line_color, lineColor);
                rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_right_text_size,
                        rightTextSize);
                rightTextTopColor = typedArray.getColor(R.styleable.HeartRateHistoryChartView_right_text_top_color,
                        rightTextTopColor);
                rightTextBottomColor = typedArray.getColor(R.styleable.HeartRateHistoryChartView_right_text_bottom_color,
                        rightTextBottomColor);
                xTextSize = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_x_text_size, xTextSize);
                xTextColor = typedArray.getColor(R.styleable.HeartRateHistoryChartView_x_text_color, xTextColor);
                xMarginTop = typedArray.getDimensionPixelOffset(R.styleable.HeartRateHistoryChartView_x_margin_top,
                        xMarginTop);
                // When the attribute is missing, chartType keeps the day value of 1.
                chartType = typedArray.getInt(R.styleable.HeartRateHistoryChartView_chart_type, chartType);
                typedArray.recycle();
            }
        }
        // Month and week types replace the Y range. The day type, and any other value, keep the
        // field defaults of 0..200.
        switch (chartType) {
            case chartTypeMonth: {
                yAxisMax = 42;
                yAxisMin = 26;
            }
            break;
            case chartTypeWeek: {
                yAxisMax = defaultYAxisMax;
                yAxisMin = defaultYAxisMin;
            }
            break;
        }
        // This translucent variant is used for the candle bodies (via styleDataSet) and for the
        // chart's line colour, while lineColor stays opaque for the divider and touch overlay.
        translucentLineColor = ColorExtKt.withAlpha(lineColor, 153);

        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);

        // 栅格画笔
        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setColor(gridColor);

        // With this view passed as root, the layout's children are attached to this
        // RelativeLayout, so the findViewById calls below search this view's own subtree.
        View view = View.inflate(context, R.layout.heart_rate_history_chart_view_layout, this);
        candleChart = view.findViewById(R.id.heart_rate_history_chart_lay_chart_layout);
        touchLayout = view.findViewById(R.id.heart_rate_history_chart_lay_touch_layout);
        touchParentLayout = view.findViewById(R.id.heart_rate_history_chart_lay_touch_parent_layout);
        touchDrawView = view.findViewById(R.id.heart_rate_history_chart_lay_touch_draw);
        lineView = view.findViewById(R.id.heart_rate_history_chart_lay_line);
        lineView.setBackgroundColor(lineColor);
        touchDrawView.setDrawColor(lineColor);
        ViewExtKt.setMarginVertical(lineView, marginTop);
        // The chart is placed touchInset beyond the content margins on every side. For example,
        // marginLeft 60dp minus touchInset 15dp gives a 45dp chart margin, so chart pixel
        // coordinates differ from this view's by that amount.
        ViewExtKt.setMargins(candleChart, marginLeft - touchInset, marginTop - touchInset, marginRight - touchInset,
                marginBottom - touchInset);
        // The touch overlay container is padded by the margins less the touch offsets, which
        // computeHighlightPoint adds back when it sets the draw view's top margin.
        touchLayout.setPadding(marginLeft - touchOffsetHor, marginTop - touchOffsetVer, marginRight - touchOffsetHor,
                marginBottom - touchOffsetVer);
        // The labels must exist before the first onDraw. initChart then copies the same yAxisMin
        // and yAxisMax into the chart axis.
        computeYLabels();
        initChart();
        // 设置背景颜色
        setBackgroundColor(Color.TRANSPARENT);
        requestDisallowInterceptTouchEvent(true);
    }

    /**
     * 自动计算触摸点值
     *
     * @param entry 候选点
     * @param posiX 横坐标
     * @param posiY 纵坐标
     * @return 触摸点实际值
     */
    private float[] computeHighlightPoint(CandleEntry entry, float posiX, float posiY) {

        // 返回点
        float[] resultPoint = new float[]{posiX, posiY};

        // 检测入参值
        if (entry == null || (posiX == 0 && posiY == 0)) {
            // A null entry, or the (0, 0) that onTouch passes when no highlight was found, hides
            // the draw view and returns the input point unchanged.
            ViewExtKt.setInvisible(touchDrawView);
            return resultPoint;
        }

        // Until the chart has an item width (set by the set*Data calls), no rectangle can be
        // sized, so the view is hidden as above.
        float candleItemWidth = candleChart != null ? candleChart.getItemWidth() : 0;
        if (candleItemWidth == 0) {
            ViewExtKt.setInvisible(touchDrawView);
            return resultPoint;
        }
        // The X is nudged right by 0.7% of the view width, for example 7 px at a width of 1000.
        // viewWidth is 0 until onLayout runs.
        float getPosiX = posiX + viewWidth * 0.007f;
        resultPoint[0] = getPosiX;

        float value = (entry.getHigh() - entry.getLow());
        
        // The height is pixels per Y unit times the candle's high-low span. For a content height
        // of 400 and a range of 60..100 that is 10 px per unit, so high 90 and low 70 give 200 px,
        // centred on posiY.
        float rectHeight = (float) contentRect.height() / (yAxisMax - yAxisMin) * value;
        
        // The rectangle spans one item width around the X and is widened by 1 px on the right and
        // 2 px at the bottom.
        RectF rect = new RectF(getPosiX - candleItemWidth / 2.0f, posiY - rectHeight / 2.0f,
                getPosiX + candleItemWidth / 2.0f + 1 , posiY + rectHeight / 2.0f + 2);
        // Callers receive the rectangle's centre X and top Y. showHighlight uses these to place
        // the overlay and to report to the listener.
        resultPoint[0] = rect.centerX();
        resultPoint[1] = rect.top;
        ViewExtKt.setVisible(touchDrawView);
        // The draw view's height is capped at the content height. A candle as tall as the area or
        // taller is pinned to the top offset instead of its own top. contentRect comes from
        // onLayout, and any exception here propagates to showHighlight, which logs it.
        ViewExtKt.setSize(touchDrawView, (int)rect.width(), rectHeight > contentRect.height() ? contentRect.height() :(int) rectHeight);
        ViewExtKt.setMarginTop(touchDrawView, rectHeight >= contentRect.height() ? touchOffsetVer :(int)rect.top + touchOffsetVer);
        touchDrawView.setRoundRect(rect, cornerRadii);
        return resultPoint;
    }

    /**
     * 检测并指定选中项
     */
    private void updateSelection() {
        // candleDataSet is non-null here: setData creates it before calling, and setAutoTouchPosi
        // checks for it.
        List<CandleEntry> candleEntries = candleDataSet.getValues();
        if (NullExtKt.isNullOrEmpty(candleEntries)) {
            selectedEntry = null;
            // Passing -1 with a null selection hides the overlay and reports (-1, -1, -1).
            showHighlight(-1, -1);
            return;
        }

        // 检测锁定点数据
        CandleEntry tempEntry = null;
        // A pending autoTouchPosition is used only when its entry has getY() > 0, and it
        // is then reset to -1 so it applies once. An out-of-range or unusable index stays pending
        // for the next data.
        if (autoTouchPosition >= 0) {
            boolean valid = ProductUtil.INSTANCE.isValidIndex(candleEntries.size(),
                    autoTouchPosition);
            if (valid) {
                tempEntry = candleEntries.get(autoTouchPosition);
                // An entry at a valid index with Y at or below zero leaves tempEntry null, so the
                // scan below picks the latest usable entry instead.
                if (tempEntry != null && tempEntry.getY() > 0)
                    autoTouchPosition = -1;
                else
                    tempEntry = null;
            }
        }
        // 未锁定取最后有效点
        if (tempEntry == null) {
            // Otherwise the scan runs from the end and takes the first entry that is non-null and
            // whose getHigh() is not negative.
            for (int i = candleEntries.size() - 1; i >= 0; i--) {
                CandleEntry itemEntry = candleEntries.get(i);
                if (itemEntry != null && !(itemEntry.getHigh() < 0)) {
                    tempEntry = itemEntry;
                    break;
                }
            }
        }

        if (tempEntry == null) {
            selectedEntry = null;
            showHighlight(-1, -1);
            return;
        }

        // 计算坐标
        MPPointD ptPoint = candleChart.getPixelForValues(tempEntry.getX(),
                tempEntry.getY(), candleDataSet.getAxisDependency());
        // ptPoint.x becomes the x for showHighlight. A value of 0 or less clears the selection.
        if (ptPoint != null && ptPoint.x > 0.0) {
            selectedEntry = tempEntry;
            showHighlight((float) ptPoint.x, (float) ptPoint.y);
        } else {
            selectedEntry = null;
            showHighlight(-1, -1);
        }
    }

    /**
     * 设置数据
     */
    private void setData(List<CandleEntry> data) {
        // candleData is created on first use and kept. Later calls reuse it so that the chart
        // keeps the same data object.
        if (candleData == null) {
            candleData = new CandleData();
        }
        // A null list becomes a new empty list. The list passed in is modified when empty, because
        // the placeholder is added to it.
        if (data == null) {
            data = new ArrayList<CandleEntry>();
        }
        if (NullExtKt.isNullOrEmpty(data)) {
            // An empty list gets one placeholder entry whose five values are all -1, so the set is
            // never empty. Entries with a negative getHigh() are ignored on touch and skipped in
            // updateSelection, so the placeholder is never selected.
            data.add(new CandleEntry(-1f, -1f, -1f, -1f, -1f));
        }
        // The first call creates, styles and attaches the set. Later calls only swap its values,
        // so the styling from styleDataSet carries over.
        if (candleDataSet == null) {
            candleDataSet = new CandleDataSet(data, "");
            styleDataSet(candleDataSet, translucentLineColor);
            candleData.addDataSet(candleDataSet);
            candleChart.setData(candleData);
        } else {
            candleDataSet.setValues(data);
            candleData.notifyDataChanged();
        }
        // notifyDataSetChanged makes the chart recompute its axes and offsets. updateSelection
        // runs after it because getPixelForValues depends on them.
        candleChart.notifyDataSetChanged();
        candleChart.invalidate();
        // 重新指定选中点
        updateSelection();
    }

    /**
     * 是否有有效数据
     *
     * @return 有效返回true，否则返回false
     */
    private boolean hasValidData() {
        // The placeholder keeps the entry count at one or more even with no real data. hasData,
        // raised by the set*Data calls or setHasData, is what marks real data.
        return candleDataSet != null && hasData && candleDataSet.getEntryCount() > 0;
    }

    /**
     * 显示高亮线
     */
    private void showHighlight(float minX, float minY) {
        // Every step is wrapped so that a failure while positioning or reporting is logged instead
        // of thrown to the touch or data caller.
        try {
            // 检测并指定
            // 查找索引位置
            int index = -1;
            if (selectedEntry != null) {
                // 获取触摸点实际坐标点
                int touchX = (int) minX - touchInset;
                int touchY = (int) minY - touchInset;
                if (!NullExtKt.isNullOrEmpty(candleData.getDataSets())) {
                    // Only the one candle set is ever added, but the loop stops at the first set
                    // containing the entry. The index stays -1 if none does.
                    for (IDataSet set : candleData.getDataSets()) {
                        if (set == null || !(set instanceof CandleDataSet)) {
                            continue;
                        }
                        index = ((CandleDataSet) set).getEntryIndex(selectedEntry);
                        if (index >= 0) {
                            break;
                        }
                    }
                }
                float[] point = computeHighlightPoint(selectedEntry, touchX, touchY);
                ViewExtKt.setVisible(touchParentLayout);
                ViewExtKt.setMarginLeft(touchParentLayout, (int) point[0]);
                if (selectListener != null) {
                    // If the entry is not found in any set, the overlay is still shown but the
                    // listener gets (-1, -1, -1).
                    if (index < 0) {
                        selectListener.onSelectChart(-1, -1, -1);
                    } else {
                        if (point.length >= 2) {
                            int getX = (int) point[0];
                            int getY = (int) point[1];
                            // The reported Y is clamped to 0..content height. With a height of
                            // 400, -12 becomes 0 and 430 becomes 400.
                            if (getY < 0) {
                                getY = 0;
                            }
                            int max = contentRect.bottom - contentRect.top;
                            if (getY > max) {
                                getY = max;
                            }
                            selectListener.onSelectChart(getX, getY, index);
                        }
                    }

                }
            } else {
                // With no selection the overlay is hidden and the listener is told there is no
                // selection.
                ViewExtKt.setInvisible(touchParentLayout);
                if (selectListener != null) {
                    selectListener.onSelectChart(-1, -1, -1);
                }
            }
        } catch (Throwable exp) {
            Logger.logException(exp);
        }
    }

    /**
     * 设置Y轴取值范围
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    public void setYRange(int minValue, int maxValue) {
        // 重新获取Y标签
        yAxisMin = minValue;
        // The labels and the chart axis are updated together so the grid drawn here and the candle
        // scale stay matched.
        yAxisMax = maxValue;
        computeYLabels();
        if (candleChart != null) {
            candleChart.getAxisLeft().setAxisMaximum(yAxisMax);
            candleChart.getAxisLeft().setAxisMinimum(yAxisMin);
            candleChart.invalidate();
        }
        // The labels are painted in this view's onDraw, so this view is invalidated as well as the
        // chart.
        invalidate();
    }

    /**
     * 防止与父类ScroollView或ViewPager冲突，此处进行触摸误差指定
     *
     * @param event 触摸事件
     * @return 处理结果
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While real data is shown, parents are asked not to intercept, so horizontal drags reach
        // the chart.
        if (hasValidData()) {
            requestDisallowInterceptTouchEvent(true);
        }
        // 事件类型
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时记录位置
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // 移动时判断角度
                float getRawX = event.getRawX();
                float getRawY = event.getRawY();
                float realX = getRawX - lastTouchX;
                float realY = getRawY - lastTouchY;
                // A move of at least 10 px vertically with under 5 px horizontally hands the
                // gesture back to parents and is consumed here, so children never see it. For
                // example dy 12, dx 3 releases it. The baseline is not updated in this branch.
                if (Math.abs(realY) >= 10 && Math.abs(realX) < 5) {
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                // Otherwise the baseline moves to this event, so the test compares consecutive
                // moves rather than distance from the press.
                lastTouchX = getRawX;
                lastTouchY = getRawY;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // -1 marks that no gesture is being tracked until the next down.
                lastTouchX = lastTouchY = -1;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // getRawX and getRawY read the first pointer, so a second finger re-baselines on
                // the first finger's position.
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                lastTouchX = lastTouchY = -1;
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取指定索引数据
     *
     * @param index 索引位置
     * @return 指定数据点
     */
    public CandleEntry getEntry(int index) {
        // Returns null when there is no set or the index is out of range. When the data was empty,
        // index 0 returns the -1 placeholder.
        if (candleDataSet != null && ListExtKt.isValidIndex(candleDataSet.getValues(),
                index)) {
            return candleDataSet.getValues().get(index);
        }
        return null;
    }

    /**
     * 自定义绘制内容，此处为左侧文字及底部日期文字绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before onLayout has built the rectangles.
        if (yLabelValues != null && yLabelValues.length > 0 && yAxisRect != null && contentRect != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);

            // 左侧Y标签
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);
            // 栅格画笔
            gridPaint.setStrokeWidth(gridLineWidth);
            gridPaint.setColor(gridColor);
            // 左侧文字居右对齐
            Paint.FontMetrics systemFontMetrics = textPaint.getFontMetrics();
            // Labels are spaced evenly up the axis strip. With a height of 400 and five labels the
            // step is 100 px, so label 0 (the minimum) sits at the bottom and the maximum at the
            // top.
            int interval = yAxisRect.height() / (yLabelValues.length - 1);
            for (int i = 0; i < yLabelValues.length; i++) {
                int value = yLabelValues[i];
                // 计算纵坐标值
                float posiY = yAxisRect.bottom - interval * i;
                // The text is right-aligned 2dp left of the content edge. Subtracting half of (top
                // + bottom) from the font metrics centres the glyphs vertically on the grid line
                // drawn at the same posiY.
                canvas.drawText(String.valueOf(value), yAxisRect.right - UnitExtKt.dpToPx(2),
                        (int) (posiY - systemFontMetrics.top / 2.0f - systemFontMetrics.bottom / 2.0f), textPaint);
                canvas.drawLine(contentRect.left, posiY, contentRect.right, posiY, gridPaint);
            }
        }

        hasValidData();

        if (xAxisRect == null || NullExtKt.isNullOrEmpty(xLabels)) {
            return;
        }
        // 底部日期文字居中对齐
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(xTextColor);
        // 日期文本大小
        textPaint.setTextSize(xTextSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int labelCount = xLabels.size();
        // Each label gets an equal slot. With a width of 700 and 7 labels, label 2 is centred at
        // left + 250, matching the -0.5..count-0.5 X range set by the data setters.
        int tempInterval = xAxisRect.width() / labelCount;
        // 暂定纵坐标值
        int posiY = (int) (xAxisRect.top - fontMetrics.top + xMarginTop);
        for (int i = 0; i < labelCount; i++) {
            String labelValue = null;
            try {
                if (!ListExtKt.isValidIndex(xLabels, i)) {
                    continue;
                }
                // A non-String element throws, the exception is swallowed, and labelValue stays
                // null, so that slot is skipped.
                labelValue = (String) xLabels.get(i);
            } catch (Exception e) {
            }
            if (NullExtKt.isNullOrEmpty(labelValue)) {
                continue;
            }
            int posiX = xAxisRect.left + i * tempInterval + tempInterval / 2;
            {
                // Labels containing a newline are drawn one line per row. The first line is at 83%
                // size, and each later row is offset by one full-size ascent, so the text size
                // ends at xTextSize.
                String[] lines = labelValue.split("\n");
                if (lines.length >= 2) {
                    for (int j = 0; j < lines.length; j++) {
                        String lineItem = lines[j];
                        if (j == 0) {
                            textPaint.setTextSize(xTextSize * 0.83f);
                        } else {
                            textPaint.setTextSize(xTextSize);
                        }
                        canvas.drawText(lineItem, posiX, posiY - j * fontMetrics.top, textPaint);
                    }
                    continue;
                }

            }
            canvas.drawText(labelValue, posiX, posiY, textPaint);
        }

    }

    /**
     * 界面变更完成，确定View尺寸
     *
     * @param changed 是否有变更
     * @param ll      左
     * @param tt      上
     * @param rr      右
     * @param bb      下
     */
    @Override
    protected void onLayout(boolean changed, int ll, int tt, int rr, int bb) {
        // The rectangles are rebuilt only when onSizeChanged has flagged a new size, so ordinary
        // relayouts keep them.
        super.onLayout(changed, ll, tt, rr, bb);
        if (!needsLayout) {
            return;
        }
        needsLayout = false;
        viewWidth = rr - ll;
        viewHeight = bb - tt;
        // 初始化矩形区域
        contentRect = new Rect(marginLeft, marginTop, viewWidth - marginRight, viewHeight - marginBottom);
        yAxisRect = new Rect(0, contentRect.top, contentRect.left, contentRect.bottom);
        xAxisRect = new Rect(contentRect.left, contentRect.bottom, contentRect.right, viewHeight);

    }

    /**
     * View尺寸变化，进行重新计算
     *
     * @param w    新宽度
     * @param h    新高度
     * @param oldw 原宽度
     * @param oldh 原高度
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置需要计算
        needsLayout = true;
    }

    /**
     * 设置自动定位
     *
     * @param posi 数据点索引，-1则定位到最后
     */
    public void setAutoTouchPosi(int posi) {
        // Setting the same value again does nothing. -1 makes updateSelection fall back to the
        // last usable entry.
        if (autoTouchPosition != posi) {
            autoTouchPosition = posi;
            if (candleDataSet != null) {
                updateSelection();
            }
        }
    }

    public void setHasData(boolean hasData) {
        // This is the only way to clear hasData, which gates touch handling and parent-intercept
        // blocking.
        this.hasData = hasData;
    }

    /**
     * 设置月数据
     *
     * @param datas 数据点
     */
    public void setMonthData(List<SinwoAppCandleEntrysin> datas) {
        // xLabels and the entry list are filled in step, one label per non-null item, in input
        // order.
        List<CandleEntry> resultArray = new ArrayList<CandleEntry>();
        if (xLabels == null) {
            xLabels = new ArrayList();
        }
        xLabels.clear();

        int dataCount = 0;

        if (!NullExtKt.isNullOrEmpty(datas)) {
            for (SinwoAppCandleEntrysin item : datas) {
                if (item == null) {
                    continue;
                }
                // hasData is raised once any entry has getHigh() > 0 and is never cleared here.
                // Clearing it takes setHasData(false).
                if (!this.hasData && item.getCandleEntry() != null && item.getCandleEntry().getHigh() > 0) {
                    this.hasData = true;
                }
                // Each item's CandleEntry is added as returned, even when its getHigh is zero or
                // below.
                resultArray.add(item.getCandleEntry());
                xLabels.add(item.getName());
            }
            dataCount = datas.size();
        }

        // Month bars are 5dp wide. The width is set before setData, so the refreshed chart uses
        // it.
        candleChart.setChartItemWidth(monthItemWidth);

        // 指定X轴取值范围
        setXAxisRange(-0.5f, dataCount - 0.5f);

        // setData runs after the range and width are set, so its chart refresh and selection use
        // them.
        setData(resultArray);
        invalidate();
    }

    public void setOnSelectChartListener(OnSelectChartListener listener) {
        this.selectListener = listener;
    }

    /**
     * 设置周数据
     *
     * @param datas 数据点
     */
    public void setWeekData(List<SinwoAppCandleEntrysin> datas) {
        List<CandleEntry> resultArray = new ArrayList<CandleEntry>();
        if (xLabels == null) {
            xLabels = new ArrayList();
        }
        xLabels.clear();

        int dataCount = 0;

        if (!NullExtKt.isNullOrEmpty(datas)) {
            for (SinwoAppCandleEntrysin item : datas) {
                if (item == null) {
                    continue;
                }
                if (!this.hasData && item.getCandleEntry() != null && item.getCandleEntry().getHigh() > 0) {
                    this.hasData = true;
                }
                resultArray.add(item.getCandleEntry());
                xLabels.add(item.getName());
            }
            dataCount = datas.size();
        }

        // Week bars use the wider 9dp item width, and otherwise the flow matches setMonthData.
        candleChart.setChartItemWidth(weekItemWidth);

        // 指定X轴取值范围
        setXAxisRange(-0.5f, dataCount - 0.5f);

        setData(resultArray);
        invalidate();
    }

    /**
     * 设置年数据
     *
     * @param datas 数据点
     */
    public void setYearData(List<SinwoAppCandleEntrysin> datas) {
        List<CandleEntry> resultArray = new ArrayList<CandleEntry>();
        if (xLabels == null) {
            xLabels = new ArrayList();
        }
        xLabels.clear();

        int dataCount = 0;

        if (!NullExtKt.isNullOrEmpty(datas)) {
            for (SinwoAppCandleEntrysin item : datas) {
                if (item == null) {
                    continue;
                }
                if (!this.hasData && item.getCandleEntry() != null && item.getCandleEntry().getHigh() > 0) {
                    this.hasData = true;
                }
                resultArray.add(item.getCandleEntry());
                xLabels.add(item.getName());
            }
            dataCount = datas.size();
        }

        // Year bars share the 5dp width with the month view, and otherwise the flow matches
        // setMonthData.
        candleChart.setChartItemWidth(yearItemWidth);

        // 指定X轴取值范围
        setXAxisRange(-0.5f, dataCount - 0.5f);

        setData(resultArray);
        invalidate();
    }

    public HeartRateHistoryChartView(Context context) {
        super(context);
        // Without attributes, init keeps the dp defaults and the day chart type.
        init(context, null);
    }

    public HeartRateHistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeartRateHistoryChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr only reaches the superclass. init reads the attributes without a default
        // style.
        init(context, attrs);
    }

}
