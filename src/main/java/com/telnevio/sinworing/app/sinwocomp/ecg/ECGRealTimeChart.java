package com.telnevio.sinworing.app.sinwocomp.ecg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telnevio.sinworing.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ECG trace on a paper-like grid: a GridDrawer draws the grid and a PathDrawer the trace, which
 * can be scrolled and pinched once no more data is coming (and can_touch allows it).
 */
public class ECGRealTimeChart extends BaseChart {
    private final GridDrawer gridDrawer;
    private final PathDrawer pathDrawer;
    private boolean canTouch = true;
    private int yStop = 0;

    public ECGRealTimeChart(Context context) {
        this(context, null);
    }

    public ECGRealTimeChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ECGRealTimeChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gridDrawer = new GridDrawer(this);
        pathDrawer = new PathDrawer(this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ECGRealTimeChartView);
            canTouch = a.getBoolean(R.styleable.ECGRealTimeChartView_can_touch, canTouch);
            gridDrawer.setHLineCount(a.getInt(R.styleable.ECGRealTimeChartView_horizontal_line_count, 0));
            pathDrawer.setOffset(a.getInt(R.styleable.ECGRealTimeChartView_line_offset_on_y, 7));
            yStop = a.getDimensionPixelSize(R.styleable.ECGRealTimeChartView_y_stop, 0);
            a.recycle();
        }
    }

    /** Spacing of the small grid squares, in pixels. */
    public float getGridSpace() {
        return gridDrawer.getGridSpacing();
    }

    /** Replaces the trace with the given values (rounded to whole numbers). */
    public void setData(List<? extends Number> values) {
        pathDrawer.getData().clear();
        List<Long> points = new ArrayList<>();
        if (values != null) {
            for (Number v : values) {
                if (v != null) points.add(Math.round(v.doubleValue()));
            }
        }
        pathDrawer.addData(points);
    }

    /** While data is still coming (false) the trace follows the newest point and takes no touches. */
    public void setNoDataComing(boolean noDataComing) {
        pathDrawer.setTouchEnabled(canTouch && noDataComing);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        gridDrawer.setBaseY(yStop > 0 ? yStop : h);
        gridDrawer.resetBitmap();
        pathDrawer.resetBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gridDrawer.bitmap != null) gridDrawer.drawBitmap(canvas);
        pathDrawer.drawBitmap(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pathDrawer.handleTouch(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        pathDrawer.computeScroll();
    }
}
