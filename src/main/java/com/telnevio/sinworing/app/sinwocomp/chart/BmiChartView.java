/*
 * Draws a smoothed line chart of numeric values with dots, x labels, dashed guide lines and a
 * gradient fill under the curve. setData stores the value and label lists and requests a redraw,
 * and onMeasure records the view size. onDraw then runs a fixed sequence that shares its state
 * through fields. It computes the y scale and slot width, then the point positions, then the axis
 * and grid lines, and last the curve, whose path drawFill extends into the filled area. Values
 * must be Float and labels String, with at least one label per value.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BmiChartView extends View {

    private Paint valuePaint;
    //数据文字画笔
    private Paint backgroundPaint;
    //背景画笔
    private Paint labelPaint;
    //底部x坐标轴描述画笔
    private Paint pointStrokePaint;
    //点边框画笔（空心）
    private Paint pointFillPaint;
    //点填充颜色画笔（实心）
    private Paint areaPaint;
    //曲线覆盖区域画笔
    private ArrayList values = new ArrayList();//数据值
    private ArrayList labels = new ArrayList();//x轴标签
    /**
     * Rebuilt by computePoints on every draw and read by the axis, curve and fill steps; it stays
     * null until the first draw.
     */
    private ArrayList points;//所有点的二维坐标会存在这个ArrayList里面

    private float chartHeight;//区域总长、宽
    private float chartWidth;
    private float maxValue;//所有传入值的最大值
    private float oneWidth;//一格区间占的总宽度
    private float yScale;//y坐标轴放大系数
    private Paint linePaint;
    //曲线的画笔
    private Path linePath;
    //下面是曲线平滑因子
    private float smoothness = 0.4f;
    /**
     * Set to 31dp in initPaints; every point and grid line is lifted by this amount, and the fill
     * closes along chartHeight minus it.
     */
    private float bottomMargin;//曲线底边距

    private Paint gridPaint;
    //网格线画笔

    public BmiChartView(Context context) {
        super(context);

        initPaints();
    }

    public BmiChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    private void drawCurve(Canvas canvas) {

        // Returning here also skips the dots, labels and fill, so an empty data set shows only the
        // axis lines.
        if (this.points == null || this.points.size() == 0) {
            return;
        }
        // Works on a copy, so the loops below index a list that drawFill also receives.
        List pointsList = new ArrayList();
        pointsList.addAll(this.points);

        linePath.reset();
        float lastClx = 0;
        float lastCly = 0;
        float currentClx = 0;
        float currentCly = 0;
        float currentX = 0;
        float currentY = 0;
        float nextX = 0;
        float nextY = 0;
        // With a single point the loop below does not run, and only its dot, label and a
        // degenerate fill are drawn.
        linePath.moveTo(((PointF) pointsList.get(0)).x, ((PointF) pointsList.get(0)).y);

        for (int i = 1; i < pointsList.size(); i++) {
            currentX = ((PointF) (pointsList.get(i))).x;
            currentY = ((PointF) (pointsList.get(i))).y;

            float previousX = ((PointF) (pointsList.get(i - 1))).x;
            float previousY = ((PointF) (pointsList.get(i - 1))).y;
            if (i + 1 < pointsList.size()) {
                nextX = ((PointF) (pointsList.get(i + 1))).x;
                nextY = ((PointF) (pointsList.get(i + 1))).y;
            } else {
                nextX = currentX;
                nextY = currentY;

            }
            // The tangent at a point is a fraction of the span between its neighbours; for points
            // at x 10, 50 and 90, (90 - 10) / 2 * 0.4 = 16, so the control point before x 50 sits
            // at 34. The last point uses itself as its neighbour, so its tangent comes only from
            // the point before it.
            currentClx = (nextX - previousX) / 2 * smoothness;
            currentCly = (nextY - previousY) / 2 * smoothness;

            // The first control point continues the previous segment's tangent so the curve has no
            // corner at the joint; on the first segment lastClx and lastCly are 0, so the curve
            // leaves the first point from the point itself.
            float firstControlY = previousY + lastCly;
            //第一个控制点与当前点同高时，第二个控制点也保持同高
            float secondControlY = firstControlY == currentY ? firstControlY : currentY - currentCly;
            linePath.cubicTo(previousX + lastClx, firstControlY, currentX - currentClx, secondControlY, currentX, currentY);
            lastClx = currentClx;
            lastCly = currentCly;
        }

        // The curve is stroked before drawFill appends closing lines to this same path, so the
        // stroke never includes the fill's edges.
        canvas.drawPath(linePath, this.linePaint);

        String text = "";
        for (int i = 0; i < pointsList.size(); i++) {
            currentX = ((PointF) (pointsList.get(i))).x;
            currentY = ((PointF) (pointsList.get(i))).y;
            text = String.valueOf(((Float) values.get(i)).floatValue());
            Rect bounds = new Rect();
            valuePaint.getTextBounds(text, 0, text.length(), bounds);

            // A 3dp ring with a 2dp filled dot drawn over it.
            canvas.drawCircle(currentX, currentY, (float) dp2px(3), pointStrokePaint);
            canvas.drawCircle(currentX, currentY, (float) dp2px(2), pointFillPaint);

            Rect etBounds1 = new Rect();
            labelPaint.getTextBounds((String) labels.get(i), 0, ((String) labels.get(i)).length(), etBounds1);
            // Labels are centred on each point's x and placed 16dp above the bottom, whatever the
            // value.
            canvas.drawText((String) labels.get(i), currentX - etBounds1.width() / 2, chartHeight - (float) dp2px(16), labelPaint);
        }
        drawFill(canvas, pointsList);
    }

    private void computeScale() {
        // Starting at 50 keeps the top of the scale at 50 or more, and larger values stretch it;
        // this also replaces the value findMaxValue set in onDraw.
        maxValue = 50;
        for (int i = 0; i < (this.values.size()); i++) {
            if (maxValue <= ((Float) values.get(i))) {
                maxValue = (float) ((Float) values.get(i));
            }
        }
        if (maxValue < 20) {
            maxValue = 0;
        }
        Rect etBounds1 = new Rect();
        labelPaint.getTextBounds("", 0, 0, etBounds1);
        // For example, a height of 300px with a bottomMargin of 31px gives (300 - 31 - 10) / 50 =
        // 5.18px per unit, so a value of 50 is drawn 10px below the top.
        yScale = (chartHeight - bottomMargin - 10f) / maxValue;
        // Splits the width into 16 slots; computePoints places points in whole and half slots.
        oneWidth = chartWidth / 16;
        Log.d("linp", "sumWidth=" + chartWidth + ";oneWidth=" + oneWidth);
    }

    private void drawAxisLines(Canvas canvas) {
        //X轴
        Rect bounds = new Rect();
        gridPaint.getTextBounds("0", 0, 1, bounds);
        Log.d("linp", "---->starY:" + (chartHeight - dp2px(30f) - bounds.height() / 2) + ";stopY=" + (chartHeight - dp2px(30f) - bounds.height() / 2) + ";sumHeight=" + chartHeight);
        // A dashed baseline drawn 30dp plus half a digit's height above the bottom edge.
        canvas.drawLine(dp2px(8), chartHeight - dp2px(30f) - bounds.height() / 2, chartWidth - dp2px(8), chartHeight - dp2px(30f) - bounds.height() / 2, gridPaint);

        // points was already rebuilt by onDraw, so this extra bottom-edge line appears only when
        // there are no values.
        if ((this.points == null) || (this.points.size() == 0)) {
            canvas.drawLine(dp2px(8), chartHeight, chartWidth - dp2px(8), chartHeight, gridPaint);
        }
    }

    private void initPaints() {
        //数值文字画笔
        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#05D772"));
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(contextDp2px(getContext(), (float) 12));
        valuePaint.setStrokeWidth(contextDp2px(getContext(), (float) 1));

        //背景
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#CBF2ED"));
        backgroundPaint.setAntiAlias(true);

        //底部x坐标轴描述
        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(contextDp2px(getContext(), (float) 9));

        //点边框画笔
        pointStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointStrokePaint.setColor(Color.parseColor("#05D772"));
        pointStrokePaint.setStrokeWidth(contextDp2px(getContext(), (float) 2));
        pointStrokePaint.setStyle(Paint.Style.STROKE);

        this.pointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pointFillPaint.setColor(-16777216);
        this.pointFillPaint.setStyle(Paint.Style.FILL);

        this.areaPaint = new Paint();
        this.areaPaint.setAntiAlias(true);
        this.areaPaint.setColor(0x50FFFFFF);
        this.areaPaint.setStyle(Paint.Style.FILL);

        // Set here because it is dp-based; computeScale, computePoints, the grid and the fill all
        // depend on it.
        this.bottomMargin = (float) dp2px(31);

        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setColor(Color.parseColor("#17CAAA"));
        this.linePaint.setStrokeWidth(contextDp2px(getContext(), (float) 2));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);

        //背景网格线
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setColor(Color.parseColor("#979797"));
        gridPaint.setStrokeWidth(dp2px(0.5f));
        // DashPathEffect intervals are in pixels: 4px dashes with 3px gaps.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 3}, 0));

        this.linePath = new Path();
    }


    private void drawFill(Canvas canvas, List pointsList) {

        int myColors[] = {Color.parseColor("#05D772"), Color.parseColor("#6605D772")};
        float[] position = {0.5f, 0.65f};
        // The gradient runs over the full view height, solid above half the height and fading to
        // the translucent colour by 0.65.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), myColors, position, Shader.TileMode.REPEAT);
        areaPaint.setShader(mLinearGradient);
        if (pointsList.size() > 0 && this.points != null && this.points.size() > 0) {
            // Drops from the last point to the baseline, runs back under the first point, and
            // closes against the curve already in the path.
            linePath.lineTo(((PointF) this.points.get(pointsList.size() - 1)).x, chartHeight - bottomMargin);
            linePath.lineTo(((PointF) this.points.get(0)).x, chartHeight - bottomMargin);
            linePath.close();
            canvas.drawPath(linePath, areaPaint);
        }

    }

    private void drawGridLines(Canvas canvas) {
        Rect bounds = new Rect();
        gridPaint.getTextBounds("0", 0, 1, bounds);
        float starY;
        // Guide lines sit at values 17, 34 and 50 through the same formula computePoints uses, so
        // a value of 34 lands on the middle line.
        starY = chartHeight - yScale * 17;
        Log.d("linp", "---------->draw 0:startY:" + (starY - bottomMargin) + ";stopY=" + (starY - bottomMargin));
        canvas.drawLine(dp2px(8), starY - bottomMargin, chartWidth - dp2px(8), starY - bottomMargin, gridPaint);
        starY = chartHeight - yScale * 34;
        canvas.drawLine(dp2px(8), starY - bottomMargin, chartWidth - dp2px(8), starY - bottomMargin, gridPaint);
        starY = chartHeight - yScale * 50;
        canvas.drawLine(dp2px(8), starY - bottomMargin, chartWidth - dp2px(8), starY - bottomMargin, gridPaint);

    }

    private void computePoints() {
        //最低点为圆点的半径
        int pointRadius = dp2px(0);
        this.points = new ArrayList();
        for (int i = 0; i < this.values.size(); i++) {
            float startX = oneWidth;
            float startY = chartHeight - yScale * (float) ((Float) values.get(i));
            // Points start one slot in and are 4.5 slots apart, so they land at 1, 5.5, 10 and
            // 14.5 slots; a fifth value would sit at 19, past the 16-slot width.
            this.points.add(new PointF(startX + (float) i * 4.5f * oneWidth - pointRadius, startY -  bottomMargin));
        }
    }

    public void setData(ArrayList values, ArrayList labels) {
        // Clears the previous lists in place unless the same lists are passed again; they are kept
        // by reference, so a caller's earlier lists are emptied too.
        if (this.values != values && this.labels != labels) {
            clearData();
        }
        this.values = values != null ? values : new ArrayList();
        this.labels = labels != null ? labels : new ArrayList();
        // When either list is empty, no redraw is requested, so the previous drawing stays until
        // the view redraws for another reason.
        if (this.values != null && this.values.size() > 0 && this.labels != null && this.labels.size() > 0) {
            invalidate();
        }
    }

    public int dp2px(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.75 gives
        // 8.75, which becomes 8.
        return (int) ((dp * density) + 0.5F);
    }

    /**
     * This does not request a redraw.
     */
    public void clearData() {
        if (this.values != null) {
            this.values.clear();
        }
        if (this.labels != null) {
            this.labels.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        maxValue = findMaxValue(this.values);
        //坐标、高度计算
        computeScale();
        //计算每个结点的坐标
        computePoints();
        //画x轴
        drawAxisLines(canvas);
        //画底部网格线
        drawGridLines(canvas);
        //画曲线
        drawCurve(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // All drawing steps position themselves from these measured sizes.
        chartHeight = getMeasuredHeight();
        chartWidth = getMeasuredWidth();

    }


    public int contextDp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public float findMaxValue(List dataDemo1) {
        // The result never drops below 10; values 4 and 7 give 10.
        maxValue = 0;
        for (int i = 0; i < (dataDemo1.size()); i++) {
            if (maxValue < ((Float) dataDemo1.get(i))) {

                maxValue = (float) ((Float) dataDemo1.get(i));

            }
        }
        if (maxValue <= 10) {
            maxValue = 10;
        }

        return maxValue;
    }
}
