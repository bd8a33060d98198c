// Stand-in for MPAndroidChart's BarDataSet (not served): entries drawn as bars (stacked when
// entries carry several values).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    private int mHighLightAlpha = 120;
    private int mHighLightColor = Color.BLACK;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        calcStackSize();
    }

    private void calcStackSize() {
        for (BarEntry e : mValues) {
            if (e != null && e.getYVals() != null && e.getYVals().length > mStackSize) mStackSize = e.getYVals().length;
        }
    }

    @Override
    protected void calcMinMaxY(BarEntry e) {
        // MPAndroidChart skips entries whose y is NaN; this stub counts them, and Math.min/max
        // then turn the bounds into NaN.
        if (e.getYVals() == null) {
            super.calcMinMaxY(e);
            return;
        }
        float neg = 0f, pos = 0f;
        for (float v : e.getYVals()) {
            if (v < 0) neg += v; else pos += v;
        }
        mYMin = Math.min(mYMin, neg);
        mYMax = Math.max(mYMax, pos);
    }

    @Override public boolean isStacked() { return mStackSize > 1; }
    @Override public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public int getHighLightColor() { return mHighLightColor; }
}
