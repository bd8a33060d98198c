/*
 * Line chart widget that wraps a line chart inflated from a layout and draws its own axis text and
 * grid lines. init applies default sizes and any styled attributes, then inflates the child chart
 * and sets its margins from the plot margins. configureChart then turns off the child chart's own
 * axes, legend, description and touch handling and sets a 0–300 x range and a default y range.
 * onSizeChanged splits the view into a plot area plus y- and x-label strips, and onDraw paints
 * labels and grid lines into them before the child chart is drawn over them. Callers pass ranges
 * through update or setDataAndRange and points through setData.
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
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.android.template.app.lib_base.ext.NullExtKt;
import com.android.template.app.lib_base.ext.view.ViewExtKt;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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

public class SportInfoChartView extends RelativeLayout {

    private final int defaultLabelCount = 5;
    /**
     * Number of x labels. computeXLabels and onDraw both divide by labelCount - 1, and onDraw
     * draws x labels only when this value is above 1.
     */
    private int labelCount = 5;

    private OnDrawYFormat yFormat = null;
    private SportInfoLineChart2 chart = null;

    private int dotSize = 0;
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;
    /**
     * Each side of the child chart's margin is this much smaller than the matching plot margin, so
     * the chart reaches past plotRect on every side.
     */
    private int chartOffset = 0;

    private int unitTextSize = 0;
    private int unitColor = Color.BLACK;
    private int unitOffsetY = 0;

    private int yTextSize = 0;
    private int yTextColor = Color.BLACK;

    private int xTextSize = 0;
    private int xTextColor = Color.BLACK;

    private int gridStrokeWidth = 0;
    private int gridColor = Color.BLACK;
    private int lineColor = Color.BLACK;
    private int xMarginTop = 0;
    private int lineWidth = 0;
    private int xUnitOffsetX = 0;

    @Nullable
    private Drawable fillDrawable;

    private String yUnit = "";
    private String xUnit = "";

    /**
     * -1 marks a bound as unset. onDraw skips the y labels while minY or maxY is negative, and
     * skips the x labels while xMin or xMax is negative.
     */
    private float xMin = -1;
    private float xMax = -1;
    private float minY =-1;
    private float maxY =-1;

    private boolean hasData = false;
    private LineDataSet dataSet = null;
    private LineData lineData = null;

    private int width = 0;
    private int height = 0;

    private Paint dashPaint = null;
    private Paint gridPaint = null;
    private Paint textPaint = null;
    private Path path = null;

    /**
     * These rects are built in onSizeChanged and stay null until the first layout, so onDraw
     * checks them before drawing.
     */
    private Rect plotRect = null;
    private Rect yAxisRect = null;
    private Rect xAxisRect = null;

    private String[] xLabels = null;
    /**
     * Sum of the widths of all xLabels measured at xTextSize. onDraw shares the width left over
     * between the labels as equal gaps.
     */
    private float totalLabelWidth = 0;

    public SportInfoChartView(Context context) {
        super(context);
        init(context, null);
    }

    public SportInfoChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SportInfoChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Defaults are set first so that any attribute left out of the XML falls back to them. The
     * paints take their final sizes and colors only after the attributes are read.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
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

        path = new Path();

        unitColor = Color.parseColor("#999999");
        gridStrokeWidth = UnitExtKt.dpToPx(1);
        unitOffsetY = UnitExtKt.dpToPx(-4);
        unitTextSize = UnitExtKt.dpToPx(8);
        yTextSize = UnitExtKt.dpToPx(14);
        xTextSize = UnitExtKt.dpToPx(12);

        marginLeft = UnitExtKt.dpToPx(60);
        marginTop = UnitExtKt.dpToPx(10);
        marginRight = UnitExtKt.dpToPx(40);
        marginBottom = UnitExtKt.dpToPx(60);

        chartOffset = UnitExtKt.dpToPx(15);
        dotSize = UnitExtKt.dpToPx(4);
        xMarginTop = UnitExtKt.dpToPx(6);
        lineWidth = 1;
        xUnitOffsetX = 0;

        yUnit = "";
        xUnit = "";
        this.xMin = -1;
        this.xMax = -1;
        this.minY = -1;
        this.maxY = -1;

        if (attrs != null) {
            TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.SportInfoChartView);
            if (styles != null) {
                marginLeft = styles.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_left, marginLeft);
                marginTop = styles.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_top, marginTop);
                marginRight = styles.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_right, marginRight);
                marginBottom = styles.getDimensionPixelOffset(R.styleable.SportInfoChartView_chart_margin_bottom, marginBottom);

                yTextSize = styles.getDimensionPixelOffset(R.styleable.SportInfoChartView_y_text_size, yTextSize);
                yTextColor = styles.getColor(R.styleable.SportInfoChartView_y_text_color, yTextColor);

                gridColor = styles.getColor(R.styleable.SportInfoChartView_chart_grid_color, gridColor);
                lineColor = styles.getColor(R.styleable.SportInfoChartView_chart_line_color, lineColor);

                xTextSize = styles.getDimensionPixelOffset(R.styleable.SportInfoChartView_x_text_size, xTextSize);
                xTextColor = styles.getColor(R.styleable.SportInfoChartView_x_text_color, xTextColor);

                xMarginTop = styles.getDimensionPixelOffset(R.styleable.SportInfoChartView_x_margin_top, xMarginTop);

                fillDrawable = styles.getDrawable(R.styleable.SportInfoChartView_fill_drawable);

                // getString gives null for a missing attribute, so either unit may be null here.
                // onDraw tests the units with isNullOrEmpty before drawing them.
                yUnit = styles.getString(R.styleable.SportInfoChartView_y_unit);
                xUnit = styles.getString(R.styleable.SportInfoChartView_x_unit);
                // If min_y or max_y is missing, the bound keeps -1, and configureChart later
                // replaces it with 0 or 200.
                this.minY = styles.getFloat(R.styleable.SportInfoChartView_min_y, this.minY);
                this.maxY = styles.getFloat(R.styleable.SportInfoChartView_max_y, this.maxY);

                styles.recycle();
            }
        }

        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);

        gridPaint.setStrokeWidth(gridStrokeWidth);
        gridPaint.setColor(gridColor);

        if (fillDrawable == null) {
            fillDrawable = context.getResources().getDrawable(R.drawable.sinwo_sport_heart_gradient_bg_shape);
        }

        View root = inflate(context, R.layout.sport_info_chart_view_layout, this);
        chart = root.findViewById(R.id.sport_info_chart_lay_chart_layout);
        // With the defaults, the left chart margin is 60dp - 15dp = 45dp, so the chart starts 15dp
        // to the left of plotRect.left.
        ViewExtKt.setMargins(chart, marginLeft - chartOffset, marginTop - chartOffset, marginRight - chartOffset, marginBottom - chartOffset);

        // configureChart needs the inflated chart. Its computeXLabels call also uses textPaint,
        // which is set up above.
        configureChart();
        // Setting a background makes the layout run onDraw, which a ViewGroup skips by default
        // when it has no background.
        setBackgroundColor(Color.TRANSPARENT);

        requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Uses the callback set through setOnDrawYFormat if there is one, otherwise truncates the
     * value, so 37.5 becomes "37". If the callback throws, the value is truncated the same way.
     */
    private String formatYValue(float value) {
        try {
            if (yFormat != null) {
                return yFormat.format(value);
            }
            return String.valueOf((int) value);
        } catch (Exception e) {
            return String.valueOf((int) value);
        }
    }

    /**
     * Builds one label per step from xMin to xMax and adds up their widths for onDraw. Example:
     * range 0–300 with 5 labels gives a step of 300 / 4 / 60 = 1.25, so the values passed to
     * formatMinutes are 0, 1.25, 2.5, 3.75 and 5.
     */
    private void computeXLabels() {
        float textSize = textPaint.getTextSize();
        Paint.Align align = textPaint.getTextAlign();
        // Measurement needs the x text size, but onDraw shares this paint for y text. The old size
        // and alignment are saved above and restored at the end.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(xTextSize);
        this.totalLabelWidth = 0;
        final float start = this.xMin / 60;
        final float increment = (this.xMax - this.xMin) / (this.labelCount - 1) / 60;

        this.xLabels = new String[this.labelCount];
        for (int i = 0; i < this.labelCount; ++i) {
            float value = start + increment * i;
            String label = UiUtil.INSTANCE.formatMinutes(value);
            this.xLabels[i] = label;
            this.totalLabelWidth += textPaint.measureText(label);
        }

        textPaint.setTextAlign(align);
        textPaint.setTextSize(textSize);
    }

    /**
     * Stores the range and pushes it to the chart's x axis. If the chart is null, nothing is
     * stored.
     */
    private void setXRange(float xMin, float xMax) {
        if (this.chart!= null) {
            this.xMin = xMin;
            this.xMax = xMax;

            AxisBase xAxis = this.chart.getXAxis();
            xAxis.setAxisMinimum(this.xMin);
            xAxis.setAxisMaximum(this.xMax);
        }
    }

    /**
     * The child chart only plots the line and fill. Grid lines, labels and touch handling are
     * turned off here because this view draws the axis text itself.
     */
    private void configureChart() {
        if (chart == null) return;

        chart.setDrawColor(lineColor);
        chart.setNoDataText("");
        chart.setBackgroundColor(Color.TRANSPARENT);

        Description desc = this.chart.getDescription();
        desc.setEnabled(false);

        chart.setDrawGridBackground(false);

        // 禁止用户交互
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.fitScreen();

        // 设置 X 轴
        AxisBase xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);

        // 设置 Y 轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawZeroLine(false);

        chart.getAxisRight().setEnabled(false);

        // setXRange must run before computeXLabels, because computeXLabels reads xMin and xMax.
        setXRange(0, 300);
        computeXLabels();

        // Replaces unset (negative) bounds from init with 0 and 200, so the y labels can be drawn.
        if (this.minY < 0) this.minY = 0;
        if (this.maxY < 0) this.maxY = 200;

        setYRange(this.minY, this.maxY);
    }

    /**
     * Sends the lower bound to the chart's setMinY as well as to its left axis.
     */
    private void setYRange(float minY, float maxY) {
        if (chart != null) {
            this.minY = minY;
            this.maxY = maxY;
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(this.minY);
            leftAxis.setAxisMaximum(this.maxY);
            chart.setMinY(this.minY);
        }
    }

    /**
     * setDrawFilled is called twice. The later call wins, so the area under the cubic curve is
     * filled with fillDrawable.
     */
    private void setLineStyle(final LineDataSet dataSet) {
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(false);
        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(fillDrawable);

        // Half the configured width, but at least 1. The default lineWidth of 1 gives 0.5, which
        // is raised to 1. This value is used as both line width and circle radius.
        float valueRadius = this.lineWidth * 0.5f;
        valueRadius = valueRadius < 1 ? 1 : valueRadius;
        dataSet.setLineWidth(valueRadius);
        dataSet.setColor(this.lineColor);

        dataSet.setCircleRadius(valueRadius);
        dataSet.setCircleColor(this.lineColor);
        dataSet.setFillColor(this.lineColor);
        dataSet.setFormLineWidth(this.lineWidth);
    }

    /**
     * labelCount and the x range are set before computeXLabels, which reads both. Both the chart
     * and this view are invalidated because this view draws the axis text.
     */
    public void update(float xMin, float xMax, float minY, float maxY, int count) {
        if (this.chart == null) {
            return;
        }

        this.labelCount = count;
        setXRange(xMin, xMax);
        setYRange(minY, maxY);

        computeXLabels();
        this.chart.notifyDataSetChanged();
        this.chart.invalidate();
        this.invalidate();
    }

    /**
     * The x range and label count come from buildAxisValues on the entries, at indexes 0, 1 and 2
     * of its result. minY and maxY are passed to update as given. The ranges are applied before
     * setData, so the new points are drawn against them.
     */
    public void setDataAndRange(List<Entry> entries, float xMin, float xMax, float minY, float maxY) {
        List<Float> values = SportInfoChartViewExt.buildAxisValues(entries);
        update(values.get(0), values.get(1), minY, maxY, SportInfoChartViewExt.toInt(values.get(2)));
        setData(entries);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint state is set again here because computeXLabels and the unit text change the shared
        // textPaint.
        if (this.minY >= 0 && this.maxY >= 0 && this.yAxisRect != null && this.plotRect != null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);

            gridPaint.setStrokeWidth(gridStrokeWidth);
            gridPaint.setColor(gridColor);

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // top is negative and bottom is positive, so a baseline of y - (top + bottom) / 2
            // centres the text on the grid line. Example: top -20 and bottom 5 put the baseline at
            // y + 7.5.
            float heightOffset = fontMetrics.top;
            float baseOffset = fontMetrics.bottom;

            // Always five labels at four equal steps, however many x labels there are. The local
            // yUnit is the value step, while this.yUnit is the unit text. Example: a 0–200 range
            // gives labels 0, 50, 100, 150 and 200, from the bottom up.
            int distance = this.yAxisRect.height() / 4;
            float yUnit = (this.maxY - this.minY) / 4.0f;

            for (int i = 0; i < 5; ++i) {
                float y = this.yAxisRect.bottom - distance * i;
                canvas.drawText(formatYValue(this.minY + yUnit * i), this.yAxisRect.centerX(), (int)(y - heightOffset / 2 - baseOffset / 2), textPaint);

                canvas.drawLine(this.plotRect.left, y, this.plotRect.right, y, gridPaint);

                // At the top line, the unit is drawn one y-text line height (bottom - top) below
                // that label, moved by unitOffsetY, which is -4dp by default.
                if (i == 4 && !NullExtKt.isNullOrEmpty(this.yUnit)) {
                    textPaint.setColor(unitColor);
                    textPaint.setTextSize(unitTextSize);
                    canvas.drawText(this.yUnit, this.yAxisRect.centerX(), (int)(y - heightOffset / 2 - baseOffset / 2) + (fontMetrics.bottom - fontMetrics.top) + unitOffsetY, textPaint);
                }
            }
        }

        if (this.xAxisRect != null && this.xMin >= 0 && this.xMax >= 0 && this.labelCount > 1 && this.xLabels != null && this.xLabels.length > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(xTextColor);
            textPaint.setTextSize(xTextSize);

            float yTextOffset = textPaint.getFontMetrics().top;
            // Labels are placed edge to edge with equal gaps, so the first starts at the left of
            // the strip and the last ends at its right. Example: a width of 400 and five labels of
            // width 20 each give (400 - 100) / 4 = 75.
            float span = (this.xAxisRect.width() - this.totalLabelWidth) / (this.labelCount - 1);
            float y = (int) (this.xAxisRect.top - yTextOffset + this.xMarginTop);
            int beforeWidth = 0;

            for (int i = 0; i < this.xLabels.length; ++i) {
                String label = this.xLabels[i];
                float w = textPaint.measureText(label);
                float x = this.xAxisRect.left + span * i;

                // beforeWidth is the total width of the labels already drawn. In the example
                // above, label 1 is centred at left + 75 + 20 + 10 = left + 105.
                float xOffset = beforeWidth + w / 2.0f;
                beforeWidth = (int) (beforeWidth + w);

                canvas.drawText(label, x + xOffset, y, textPaint);

                // The unit goes just past the right end of the strip. Its width w is measured at
                // xTextSize before the paint switches to the unit size.
                if (i == this.labelCount - 1 && !NullExtKt.isNullOrEmpty(this.xUnit)) {
                    w = textPaint.measureText(this.xUnit);
                    textPaint.setColor(unitColor);
                    textPaint.setTextSize(unitTextSize);

                    xOffset = (w / 2.0f) + xUnitOffsetX;
                    canvas.drawText(this.xUnit, this.xAxisRect.right + xOffset, y, textPaint);
                }
            }
        }
    }

    /**
     * plotRect is the view minus the four margins. yAxisRect is the strip from x = 0 to the plot's
     * left edge, with the same height as the plot. xAxisRect runs from the plot's bottom edge to
     * the bottom of the view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        this.width = w;
        this.height = h;

        this.plotRect = new Rect(this.marginLeft, this.marginTop, this.width - this.marginRight, this.height - this.marginBottom);

        int vp = 0;
        this.yAxisRect = new Rect(vp, this.plotRect.top, this.plotRect.left, this.plotRect.bottom);

        this.xAxisRect = new Rect(this.plotRect.left, this.plotRect.bottom, this.plotRect.right, this.height);
    }

    /**
     * A null list is treated as empty. lineData is created on the first call and reused
     * afterwards.
     */
    public void setData(List<Entry> entries) {
        if (this.lineData == null) {
            this.lineData = new LineData();
        }

        List<Entry> values = entries == null ? new ArrayList<>() : entries;
        this.hasData = !NullExtKt.isNullOrEmpty(values);
        // An empty set gets one placeholder point at (-1, -1), which lies below the non-negative
        // ranges used here. The placeholder goes into a new list, so the caller's list is left
        // as it is.
        if (!this.hasData) {
            values = new ArrayList<>();
            values.add(new Entry(-1, -1));
        }

        // On the first call, the data set is created, styled and attached to the chart. Later
        // calls only replace its values and notify the data.
        if (this.dataSet == null) {
            this.dataSet = new LineDataSet(values, "");

            setLineStyle(this.dataSet);

            this.lineData.addDataSet(this.dataSet);
            this.chart.setData(this.lineData);
        } else {
            this.dataSet.setValues(values);
            this.lineData.notifyDataChanged();
        }

        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * The new formatter is used the next time onDraw runs. This call does not invalidate the view.
     */
    public void setOnDrawYFormat(OnDrawYFormat format) {
        this.yFormat = format;
    }
}
