/*
 * Draws an ECG chart's background grid onto the canvas inherited from BaseDrawer whenever the
 * bitmap is reset. Horizontal lines span the height and vertical lines run from the top down to
 * baseY, spaced gridSpacing apart, with every fifth line solid and thicker and the rest dashed.
 * Set baseY and, optionally, a fixed horizontal line count before the reset.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.Log;

public class GridDrawer extends BaseDrawer {

    private int gridColor = Color.parseColor("#555555");
    private PathEffect dashEffect = new DashPathEffect(new float[]{2, 3}, 0);
    private long gridSpacing = 10;     // 网格线间距
    private int startOffset = 0;
    private int baseY = 0;

    private int vLineCount;
    private int hLineCount;

    public GridDrawer(ECGRealTimeChart chart) {
        this.chart = chart;
        paint = new Paint();
        paint.setColor(gridColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(1);
    }

    private void drawGrid() {
        // A zero count means derive it from height, so 305 / 10 gives 30 lines; a count given
        // through setHLineCount is kept.
        hLineCount = (hLineCount == 0 ? (int)(height / gridSpacing) : hLineCount);
        vLineCount = (int)(width / gridSpacing);
        Log.d("tmpdev", "------------->viewHeight:"+ height +";viewWidth=" + width + ";hLineCount=" + hLineCount + ";vLineCount="+vLineCount);
        float startX = 0, startY = 0;

        // Gives five columns per 50 px plus a closing line: width 237 gives 237 / 50 = 4, so 21
        // lines at x = 0 to 200.
        int vCount = 5 * (width / 50) + 1;
        for (int h = 0; h < hLineCount; h++) {
            startX = 0;
            startY = h * gridSpacing;
            // Horizontal lines end at the width rounded down to a multiple of 50, so 237 gives
            // 200.
            float stopX = (width / 50) * 50;
            float stopY = h * gridSpacing;

            // 每五条线画一条实线，其余为虚线
            if (h % 5 != 0) {
                // Path effect and stroke are set on every pass because both loops share one paint.
                paint.setPathEffect(dashEffect);
                paint.setStrokeWidth(1.5f);
            } else {
                paint.setPathEffect(null);
                paint.setStrokeWidth(2);
            }

            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }

        for (int v = 0; v < vCount; v++) {
            startX = v * gridSpacing;
            startY = 0;
            float stopX = v * gridSpacing;
            // Vertical lines have zero length until setBaseY gives a positive value.
            float stopY = baseY;

            if (v % 5 != 0) {
                paint.setPathEffect(dashEffect);
                paint.setStrokeWidth(1.5f);
            } else {
                paint.setPathEffect(null);
                paint.setStrokeWidth(2);
                Log.d("BackgroundDrawer", "v = " + v);
            }

            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    public void setBaseY(int baseY) {
        this.baseY = baseY;
    }

    public long getGridSpacing() {
        return gridSpacing;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    protected void resetBitmap() {
        super.resetBitmap();
        // Runs after the base reset, so the grid goes onto the canvas that reset leaves.
        drawGrid();
    }

    @Override
    public void drawBitmap(Canvas canvas) {
        super.drawBitmap(canvas);
    }

    public void setHLineCount(int hLineCount) {
        this.hLineCount = hLineCount;
    }

    public GridDrawer() {
        paint = new Paint();
        paint.setColor(gridColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(1);
    }
}
