/*
 * Abstract drawer that owns an offscreen ARGB bitmap sized to its chart and copies it onto the
 * chart's canvas. resetBitmap must run before drawBitmap.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public abstract class BaseDrawer extends Drawer {

    protected Bitmap bitmap;
    protected Canvas canvas;
    protected Paint paint;

    protected ECGRealTimeChart chart;

    protected int width;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected int height;


    /**
     * Allocates a new bitmap and canvas at the chart's current size, discarding earlier content. A
     * zero width or height makes createBitmap throw.
     */
    protected void resetBitmap() {
        width = chart.getWidth();
        height = chart.getHeight();
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bitmap);

        Log.d("BaseDrawer", "onSizeChange - -- width = " + chart.getWidth() + "-- height = " + chart.getHeight());
    }
    /**
     * The bitmap is placed at the chart's horizontal scroll offset, which keeps it over the
     * visible area while the chart scrolls.
     */
    protected void drawBitmap(Canvas mCanvas) {
        mCanvas.drawBitmap(bitmap, chart.getScrollX(), 0, null);
    }
}
