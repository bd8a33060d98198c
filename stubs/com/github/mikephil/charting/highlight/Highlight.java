// Stand-in for MPAndroidChart's Highlight (not served): a selected value, with its data set and the
// pixel it is drawn at.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private float mX = Float.NaN;
    private float mY = Float.NaN;
    private float mXPx, mYPx;
    private int mDataIndex = -1;
    private int mDataSetIndex;
    private int mStackIndex = -1;
    private YAxis.AxisDependency axis;
    private float mDrawX, mDrawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.mX = x;
        this.mY = y;
        this.mDataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this(x, Float.NaN, dataSetIndex);
        this.mStackIndex = stackIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this(x, y, dataSetIndex);
        this.mXPx = xPx;
        this.mYPx = yPx;
        this.axis = axis;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataIndex() { return mDataIndex; }
    public void setDataIndex(int index) { mDataIndex = index; }
    public int getDataSetIndex() { return mDataSetIndex; }
    /**
     * The stack index has no getter here, unlike the library's getStackIndex.
     */
    public boolean isStacked() { return mStackIndex >= 0; }
    public YAxis.AxisDependency getAxis() { return axis; }

    /**
     * There is no getDrawX or getDrawY here, so the drawn position cannot be read back as it can
     * in the library.
     */
    public void setDraw(float x, float y) {
        this.mDrawX = x;
        this.mDrawY = y;
    }

    public boolean equalTo(Highlight h) {
        return h != null && mDataSetIndex == h.mDataSetIndex && mX == h.mX && mStackIndex == h.mStackIndex
                && mDataIndex == h.mDataIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
