// Stand-in for MPAndroidChart's BubbleDataSet (not served): entries drawn as bubbles sized by
// their size value.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;

import java.util.List;

public class BubbleDataSet extends DataSet<BubbleEntry> implements IBubbleDataSet {
    protected float mMaxSize;
    protected boolean mNormalizeSize = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected void calcMinMax(BubbleEntry e) {
        super.calcMinMax(e);
        if (e != null && e.getSize() > mMaxSize) mMaxSize = e.getSize();
    }

    @Override
    public void calcMinMax() {
        mMaxSize = 0f;
        super.calcMinMax();
    }

    @Override public float getMaxSize() { return mMaxSize; }
    @Override public boolean isNormalizeSizeEnabled() { return mNormalizeSize; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public int getHighLightColor() { return mHighLightColor; }
}
