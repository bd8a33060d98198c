// Stand-in for MPAndroidChart's LineDataSet (not served): entries drawn as a line, with circles and
// an optional fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private float mLineWidth = 2.5f;
    private boolean mDrawFilled = false;
    private int mFillColor = Color.rgb(140, 234, 255);
    private Drawable mFillDrawable;
    private int mFillAlpha = 85;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mHighlightLineWidth = 0.5f;
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private float mFormLineWidth = 1f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }

    /**
     * Fixed at 0.2: there is no setCubicIntensity here, which in the library clamps to 0.05–1.
     */
    @Override public float getCubicIntensity() { return mCubicIntensity; }
    /**
     * Kept in dp as given; the library converts to pixels and logs an error below 1.
     */
    public void setCircleRadius(float radius) { if (radius >= 1f) mCircleRadius = radius; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    /**
     * Kept in dp as given; the library converts to pixels and logs an error below 0.5.
     */
    public void setCircleHoleRadius(float holeRadius) { if (holeRadius >= 0.5f) mCircleHoleRadius = holeRadius; }
    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    /**
     * Clamped to 0–10 but kept in dp, where the library stores the width in pixels.
     */
    public void setLineWidth(float width) { mLineWidth = Math.max(0f, Math.min(10f, width)); }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    @Override public int getFillColor() { return mFillColor; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    @Override public Drawable getFillDrawable() { return mFillDrawable; }
    @Override public int getFillAlpha() { return mFillAlpha; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = width; }
    @Override public float getHighlightLineWidth() { return mHighlightLineWidth; }
    @Override public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlightIndicator; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlightIndicator; }
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
    public float getFormLineWidth() { return mFormLineWidth; }
}
