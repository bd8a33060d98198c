// Stand-in for MPAndroidChart's Transformer (not served): maps chart values to pixels of the
// content rectangle and back (no zoom or scroll).
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mMinX, mMinY, mScaleX, mScaleY;
    private boolean mInverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float sx = mViewPortHandler.contentWidth() / deltaX;
        float sy = mViewPortHandler.contentHeight() / deltaY;
        mMinX = xChartMin;
        mMinY = yChartMin;
        mScaleX = Float.isInfinite(sx) || Float.isNaN(sx) ? 0 : sx;
        mScaleY = Float.isInfinite(sy) || Float.isNaN(sy) ? 0 : sy;
    }

    /**
     * Only keeps the flag: pixelX and pixelY read the offsets at each call, whereas MPAndroidChart
     * fixes them in a matrix here and must be called again after the offsets change.
     */
    public void prepareMatrixOffset(boolean inverted) {
        mInverted = inverted;
    }

    private float pixelX(float x) {
        return mViewPortHandler.offsetLeft() + (x - mMinX) * mScaleX;
    }

    private float pixelY(float y) {
        return mInverted ? mViewPortHandler.offsetTop() + (y - mMinY) * mScaleY
                : mViewPortHandler.contentBottom() - (y - mMinY) * mScaleY;
    }

    /** Pairs of (x, y) values, replaced in place by their pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(pixelX(x), pixelY(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        double vx = mScaleX == 0 ? mMinX : mMinX + (x - mViewPortHandler.offsetLeft()) / mScaleX;
        double dy = mInverted ? y - mViewPortHandler.offsetTop() : mViewPortHandler.contentBottom() - y;
        double vy = mScaleY == 0 ? mMinY : mMinY + dy / mScaleY;
        return MPPointD.getInstance(vx, vy);
    }
}
