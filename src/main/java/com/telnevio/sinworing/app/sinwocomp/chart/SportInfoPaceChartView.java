/*
 * Draws a pace line chart as a layout that paints its own axis decoration beneath an inflated line
 * chart. The inner chart renders only the filled cubic curve: its labels, grid lines, legend,
 * description and touch handling are switched off. This layout paints five Y labels with
 * horizontal grid lines, a row of X labels and optional unit strings in onDraw. init reads dp
 * defaults and XML attributes, inflates the chart and configures it with default ranges;
 * onSizeChanged then derives the plot and label rectangles from the margins, which onDraw needs
 * before drawing anything. Callers set ranges through setRangeAndLabels or setDataAndRange and
 * points through setData, and the shared min/max fields keep the chart axes and hand-drawn labels
 * on one scale.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.template.app.lib_base.ext.NullExtKt;
import com.android.template.app.lib_base.ext.view.ViewExtKt;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brinobex.product.ext.UnitExtKt;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.util.UiUtil;
import com.telnevio.sinworing.app.util.lis.OnDrawYFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the child chart and every value the labels depend on; onDraw runs before children are
 * drawn, so the grid lines sit beneath the plotted curve.
 */
public class SportInfoPaceChartView extends RelativeLayout {

    /**
     * 图表最小值
     */
    private float minY = -1;
    /**
     * 图表最大值
     */
    private float maxY = -1;
    /**
     * Y轴LABEL文本大小
     */
    private int yTextSize = 0;
    /**
     * Y轴LABEL文本颜色
     */
    private int yTextColor = Color.BLACK;
    /**
     * 线宽
     */
    private int lineWidth = 0;
    /**
     * 画线颜色
     */
    private int lineColor = Color.BLACK;

    private Paint dashPaint;
    /**
     * 网格颜色
     */
    private int gridColor = Color.BLACK;
    /**
     * X轴LABEL文本大小
     */
    private int xTextSize = 0;

    private int gridPadding = 0;
    /**
     * 图表距离左边的宽度
     */
    private int marginLeft = 0;
    /**
     * 图表距离上面的高度
     */
    private int marginTop = 0;
    /**
     * 图表距离右边的宽度
     */
    private int marginRight = 0;
    /**
     * 图表距离底部的高度
     */
    private int marginBottom = 0;
    /**
     * 图表位置偏移,从四个边距中减去
     */
    private int layoutOffset = 0;
    /**
     * 网格的线宽
     */
    private int gridStrokeWidth = 0;
    /**
     * 网格的绘画
     */
    private Paint gridPaint;
    /**
     * 字体绘画
     */
    private Paint textPaint;
    /**
     * 网格路径
     */
    private Path gridPath;
    /**
     * 图表矩形
     */
    private Rect chartRect;
    /**
     * Y轴坐标
     */
    private Rect yLabelRect;
    /**
     * X坐标值 rect
     */
    private Rect xLabelRect;
    /**
     * 当前图表的宽度
     */
    private int width = 0;
    /**
     * 当前图表的高度
     */
    private int height = 0;

    /**
     * Created by the first setData call and reused afterwards; later calls swap its values instead
     * of adding another data set.
     */
    private LineDataSet lineDataSet = null;
    private LineData lineData = null;
    /**
     * Found in the inflated layout during init; setData dereferences it without a null check.
     */
    private SportInfoLineChartPace chart = null;
    /**
     * Unit strings drawn beside the top Y label and right of the last X label; either may be null
     * when its XML attribute is absent, which the isNullOrEmpty checks in onDraw allow for.
     */
    private String yUnit = "";
    private String xUnit = "";
    private int unitTextSize = 0;
    private int unitTextColor = Color.BLACK;
    /**
     * Vertical shift added to the Y unit baseline; the negative default moves the unit up.
     */
    private int unitOffset = 0;
    private int xTextColor = Color.BLACK;

    private OnDrawYFormat yValueFormat = null;
    /**
     * -1 marks an unset X range; onDraw skips the X labels while either bound is negative.
     */
    private float maxX = -1;
    private float minX = -1;
    /**
     * Fill under the curve; a gradient resource is used when the XML gives none.
     */
    private Drawable fillDrawable = null;
    /**
     * X轴LABEL数量
     */
    private int xLabelCount = 5;
    /**
     * Cached by measureXLabels, one string per label, so onDraw does no formatting.
     */
    private String[] xLabels = null;
    /**
     * X轴LABEL文本总宽度
     */
    private float xLabelsWidth = 0;
    /**
     * Extra gap between the top of the X label band and the top edge of the labels.
     */
    private int xMarginTop = 0;
    private int xUnitOffset = 0;
    private final int defaultLabelCount=5;
    /**
     * True when the last setData call received a non-empty list.
     */
    private boolean hasData = false;
    /**
     * Every constructor funnels into init, which inflates and configures the chart.
     */
    public SportInfoPaceChartView(Context context) {
        super(context);
        init(context, null);
    }

    public SportInfoPaceChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SportInfoPaceChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters: paints and dp defaults first, then XML overrides, then the paints take the
     * final values, and only then is the chart inflated, placed and configured, since those steps
     * read the margins, sizes and Y range.
     */
    private void init(Context context, AttributeSet attrs) {


        hasData = false;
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

        gridPath = new Path();

        unitTextColor = Color.parseColor("#999999");

        gridStrokeWidth = UnitExtKt.dpToPx(1);

        // Negative, so the Y unit sits 4dp higher than one text line below the top label.
        unitOffset = UnitExtKt.dpToPx(- 4);
        unitTextSize = UnitExtKt.dpToPx(8);
        yTextSize = UnitExtKt.dpToPx(14);
        xTextSize = UnitExtKt.dpToPx(12);
        // Defaults leave a 60dp column on the left for Y labels and a 60dp band at the bottom for
        // X labels.
        marginLeft = UnitExtKt.dpToPx(60);
        marginTop = UnitExtKt.dpToPx(10);
        marginRight = UnitExtKt.dpToPx(40);
        marginBottom = UnitExtKt.dpToPx(60);
        // Subtracted from every margin when placing the inner chart, so the chart view extends
        // past the hand-drawn plot area on each side.
        layoutOffset = UnitExtKt.dpToPx(15);

        gridPadding = UnitExtKt.dpToPx(4);
        xMarginTop = UnitExtKt.dpToPx(6);
        lineWidth = 1;
        xUnitOffset = 0;
        yUnit = "";
        xUnit = "";
        // Reset to the -1 sentinels so configureChart can tell whether XML supplied a Y range.
        minX = -1;
        maxX = -1;
        minY = -1;
        maxY = -1;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SportInfoChartView);
            if (a != null) {
                marginLeft = a.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_left, marginLeft);
                marginTop = a.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_top, marginTop);
                marginRight = a.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_right, marginRight);
                marginBottom = a.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_bottom, marginBottom);

                yTextSize = a.getDimensionPixelOffset(R.styleable.SportInfoChartView_y_text_size, yTextSize);
                yTextColor = a.getColor(R.styleable.SportInfoChartView_y_text_color, yTextColor);

                gridColor = a.getColor(R.styleable.SportInfoChartView_chart_grid_color, gridColor);
                lineColor = a.getColor(R.styleable.SportInfoChartView_chart_line_color, lineColor);

                xTextSize = a.getDimensionPixelOffset(R.styleable.SportInfoChartView_x_text_size, xTextSize);
                xTextColor = a.getColor(R.styleable.SportInfoChartView_x_text_color, xTextColor);
                xMarginTop = a.getDimensionPixelOffset(R.styleable.SportInfoChartView_x_margin_top, xMarginTop);

                // Null when the attribute is absent, which selects the default drawable below.
                fillDrawable = a.getDrawable(R.styleable.SportInfoChartView_fill_drawable);

                yUnit = a.getString(R.styleable.SportInfoChartView_y_unit);
                xUnit = a.getString(R.styleable.SportInfoChartView_x_unit);

                // A missing attribute keeps -1, which configureChart later replaces with a
                // default.
                minY = a.getFloat(R.styleable.SportInfoChartView_min_y, minY);
                maxY = a.getFloat(R.styleable.SportInfoChartView_max_y, maxY);

                // Recycled once every attribute is read; the TypedArray must not be used after
                // this.
                a.recycle();
            }
        }

        // Y label settings are the paint's resting state; measureXLabels restores them after
        // borrowing the paint.
        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);

        gridPaint.setStrokeWidth(gridStrokeWidth);
        gridPaint.setColor(gridColor);

        if (null == fillDrawable) {
            fillDrawable = context.getResources().getDrawable(R.drawable.sinwo_sport_heart_gradient_bg_shape);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this layout as parent, so the chart becomes a child drawn after this
        // view's onDraw.
        View view = inflater.inflate(R.layout.sport_info_candances_chart_view_layout, this);
        chart = view.findViewById(R.id.sport_info_chart_lay_chart_layout);

        // With the defaults: left 60dp - 15dp = 45dp, top 10dp - 15dp = -5dp, right 25dp, bottom
        // 45dp.
        ViewExtKt.setMargins(chart, marginLeft - layoutOffset, marginTop - layoutOffset, marginRight - layoutOffset, marginBottom - layoutOffset);

        // Runs after the XML read, so the X labels are measured with the final xTextSize and the Y
        // range sentinels are visible.
        configureChart();

        // A background, even a transparent one, clears the ViewGroup will-not-draw flag, which is
        // what lets onDraw run for this layout.
        setBackgroundColor(Color.TRANSPARENT);
        requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Falls back to truncating to int when no formatter is set or it throws, e.g. 37.8 gives "37"
     * and -0.5 gives "0".
     */
    private String formatYValue(float value) {
        try {
            return yValueFormat != null ? yValueFormat.format(value) : String.valueOf((int) value);
        } catch (Exception ex) {
            return String.valueOf((int) value);
        }
    }

    private void measureXLabels() {

        // Saves the Y size and alignment so the restore at the end leaves onDraw's Y settings
        // intact.
        final float originSize = textPaint.getTextSize();
        final Paint.Align originAlign = textPaint.getTextAlign();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(xTextSize);

        xLabelsWidth = 0;
        // The range is divided by 60 before formatting; with 0..300 and five labels, step = 300 /
        // 4 / 60 = 1.25, so the values formatted are 0, 1.25, 2.5, 3.75 and 5.
        float step = (maxX - minX) / ((float) xLabelCount - 1F) / 60F;
        float start = minX / 60F;
        xLabels = new String[xLabelCount];
        for (int i = 0; i < xLabelCount; i++) {
            xLabels[i] = UiUtil.INSTANCE.formatAxisLabel(start + step * i);
            // The summed width lets onDraw place the labels with equal gaps between them.
            xLabelsWidth += textPaint.measureText(xLabels[i]);
        }

        textPaint.setTextAlign(originAlign);
        textPaint.setTextSize(originSize);
    }

    /**
     * 设置X轴范围
     */
    private void setXAxisRange(float minXV, float maxXV) {
        // Before inflation there is no chart to update, so the range fields stay unchanged.
        if (null == chart) {
            return;
        }
        this.minX = minXV;
        this.maxX = maxXV;
        XAxis xl = chart.getXAxis();
        xl.setAxisMinimum(this.minX);
        xl.setAxisMaximum(this.maxX);
    }

    /**
     * Disables everything the chart would draw or handle besides the line, because this layout
     * draws the labels and grid itself, then applies default ranges.
     */
    private void configureChart() {
        if (null == chart) {
            return;
        }

        chart.setDrawColor(lineColor);
        chart.setNoDataText("");
        chart.setBackgroundColor(Color.TRANSPARENT);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.fitScreen();

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);

        YAxis yAxis = chart.getAxisLeft();
        // Five forced labels match the five rows onDraw paints, although the chart's own labels
        // stay hidden.
        yAxis.setLabelCount(5, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setDrawZeroLine(false);

        YAxis yAxis1 = chart.getAxisRight();
        yAxis1.setEnabled(false);

        // A default X range of 0..300 gives labels before any data arrives.
        setXAxisRange(0, 300);

        measureXLabels();

        // A negative bound means XML gave no value; the defaults produce a 0..200 axis.
        if (minY < 0) {
            minY = 0;
        }

        if (maxY < 0) {
            maxY = 200;
        }
        setYAxisRange(minY, maxY);

    }

    /**
     * Stores the range in minY and maxY, which onDraw also reads, so the chart axis and the drawn
     * labels share one scale.
     */
    private void setYAxisRange(float sMinX, float sMaxX) {
        if (null == chart) {
            return;
        }
        minY = sMinX;
        maxY = sMaxX;
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisMinimum(minY);
        yAxis.setAxisMaximum(maxY);

        chart.setMinY(minY);
    }

    private void setLineStyle(LineDataSet lineDataSet) {
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(false);

        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Overrides the false set above, so the curve is filled with fillDrawable.
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(fillDrawable);
        // Half the configured width with a floor of 1, e.g. lineWidth 1 gives 0.5, which is raised
        // to 1.
        float mSize = lineWidth * 0.5F;
        if (mSize < 1F) {
            mSize = 1F;
        }
        lineDataSet.setLineWidth(mSize);
        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleRadius(mSize);
        lineDataSet.setCircleColor(lineColor);
        lineDataSet.setFillColor(lineColor);
        lineDataSet.setFormLineWidth(lineWidth);
    }

    public void setRangeAndLabels(float minXV, float maxXV, float minYV, float maxYV, int sXLabelCount) {
        if (null != chart) {

            // The count is set first because measureXLabels reads it together with the range
            // stored by setXAxisRange.
            xLabelCount = sXLabelCount;
            setXAxisRange(minXV, maxXV);
            setYAxisRange(minYV, maxYV);
            measureXLabels();

            // Both the chart and this layout are invalidated because the line and the labels are
            // drawn separately.
            chart.notifyDataSetChanged();
            chart.invalidate();
            invalidate();
        }
    }

    public void setDataAndRange(List<Entry> lstData, float minXV, float maxXV, float minYV, float maxYV) {
        try {
            // The helper's first three values supply the X minimum, the X maximum and the label
            // count; the Y bounds come from the arguments.
            List<Float> range = SportInfoChartViewExt.buildAxisValues(lstData);
            setRangeAndLabels(range.get(0), range.get(1), minYV, maxYV, SportInfoChartViewExt.toInt(range.get(2)));

            // Any Throwable is swallowed; if the range step fails, setData is skipped and the
            // previous points remain.
            setData(lstData);
        }catch (Throwable e){
            // errors are ignored
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != yLabelRect && null != this.chartRect) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);

            gridPaint.setStrokeWidth(gridStrokeWidth);
            gridPaint.setColor(gridColor);

            // top is negative and bottom positive, both measured from the baseline.
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离
            float bottom = fontMetrics.bottom;//为基线到字体下边框的距离

            // Integer division, so rows are spaced by a quarter of the column height rounded down.
            int yItemHeight = this.yLabelRect.height() / 4;

            // With minY 0 and maxY 200, step is 50, giving labels 0, 50, 100, 150 and 200 from
            // bottom to top.
            float step = (maxY - minY) / 4.0F;

            for (int i = 0; i < 5; i++) {
                String yText = formatYValue(minY + (step * i));
                float baseY = this.yLabelRect.bottom - (yItemHeight * i);
                // Subtracting half of top and bottom centers the glyph box on baseY; top -30 and
                // bottom 8 put the baseline 11px below the grid line.
                canvas.drawText(yText, this.yLabelRect.centerX(), (int) (baseY - top / 2 - bottom / 2), textPaint);

                canvas.drawLine(chartRect.left, baseY, chartRect.right, baseY, gridPaint);

                // i == 4 is the topmost row.
                if (i == 4) {
                    //画单位
                    if (!NullExtKt.isNullOrEmpty(yUnit)) {
                        textPaint.setColor(unitTextColor);
                        textPaint.setTextSize(unitTextSize);
                        // The unit is drawn one text-line height below the top label's baseline
                        // and then shifted by unitOffset; the X section resets the paint
                        // afterwards.
                        canvas.drawText(yUnit, this.yLabelRect.centerX(), (int) (baseY - top / 2 - bottom / 2) + (fontMetrics.bottom - fontMetrics.top) + unitOffset, textPaint);
                    }
                }
            }
        }

        // xLabelCount > 1 guards the division by xLabelCount - 1 below; the X labels also need
        // onSizeChanged to have run and a non-negative range.
        if (null != xLabelRect && minX >= 0 && maxX >= 0 && xLabelCount > 1 && null != xLabels && xLabels.length > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);
            float top = textPaint.getFontMetrics().top;//为基线到字体上边框的距离

            // Equal gap between neighbors: band width minus total label width, split over count -
            // 1 gaps, so the first label starts at the left edge and the last ends at the right
            // edge.
            float itemwidth = (xLabelRect.width() - xLabelsWidth) / ((float) xLabelCount - 1);
            // Subtracting the negative top puts the label tops at xLabelRect.top, then xMarginTop
            // lower.
            int baseY = (int) ((xLabelRect.top - top) + xMarginTop);
            int preValue = 0;
            for (int i = 0; i < xLabels.length; i++) {
                String text = xLabels[i];

                float w = textPaint.measureText(text);
                // A 400px band with five 20px labels gives a gap of 75, so the centers fall at
                // left + 10, 105, 200, 295 and 390.
                float tmpOffsetX = xLabelRect.left + itemwidth * i;
                // 以之前各LABEL的总宽度偏移,使当前LABEL居中
                float baseX = tmpOffsetX + preValue + w / 2;
                // Kept as an int, so fractional widths are dropped at each step.
                preValue = (int) (preValue + w);

                canvas.drawText(text, baseX, baseY, textPaint);

                if (i == xLabelCount - 1) {
                    //画单位
                    if (!NullExtKt.isNullOrEmpty(xUnit)) {
                        // Measured at the X label size before the paint switches to the unit size;
                        // the unit is centered that half-width right of the band's right edge.
                        float unitW = textPaint.measureText(xUnit);
                        textPaint.setColor(unitTextColor);
                        textPaint.setTextSize(unitTextSize);
                        canvas.drawText(xUnit, this.xLabelRect.right + unitW / 2 + xUnitOffset, baseY, textPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        // For a 1000x600 view with margins 180, 30, 120 and 180, chartRect is (180, 30, 880, 420).
        this.chartRect = new Rect(marginLeft, marginTop, width - marginRight, height - marginBottom);

        // The column left of the plot, with the same vertical span, where the Y labels are
        // centered.
        this.yLabelRect = new Rect(0, this.chartRect.top, this.chartRect.left, this.chartRect.bottom);

        // The band from the plot bottom to the view's bottom edge, holding the X labels.
        this.xLabelRect = new Rect(this.chartRect.left, this.chartRect.bottom, this.chartRect.right, this.height);
    }

    public void setData(List<Entry> dataEntries) {

        // Created once and kept for the life of the view.
        if (null == lineData) {
            lineData = new LineData();
        }
        if (null == dataEntries) {
            dataEntries = new ArrayList<>();
        }

        // An empty or null list gets a single entry at (-1, -1), so the dataset is never empty.
        // That entry goes into a new list, so the caller's own list is left as it is.
        hasData = !NullExtKt.isNullOrEmpty(dataEntries);
        if(!hasData){
            dataEntries = new ArrayList<>();
            dataEntries.add(new Entry((float) -1.0,(float)-1.0));
        }
        // The first call builds and styles the single data set and hands LineData to the chart;
        // later calls replace the values, and notifyDataChanged lets LineData pick them up.
        if (null == lineDataSet) {
            lineDataSet = new LineDataSet(dataEntries, "");
            setLineStyle(lineDataSet);
            lineData.addDataSet(lineDataSet);

            chart.setData(lineData);

        } else {
            lineDataSet.setValues(dataEntries);
            lineData.notifyDataChanged();
        }

        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    public void setOnDrawYFormat(OnDrawYFormat yValueFormat) {
        // Takes effect on the next draw; no invalidate is requested here.
        this.yValueFormat = yValueFormat;
    }
}
