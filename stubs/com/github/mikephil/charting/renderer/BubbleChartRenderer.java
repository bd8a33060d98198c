// Stand-in for MPAndroidChart's BubbleChartRenderer (not served): draws each entry as a circle whose
// diameter grows with the square root of its size.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BubbleChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BubbleDataProvider mChart;

    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getBubbleData() == null) return;
        for (IBubbleDataSet set : mChart.getBubbleData().getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    /** Diameter in pixels: with normalising, sqrt(size / maxSize) of the smaller content side. */
    protected float getShapeSize(float entrySize, float maxSize, float reference, boolean normalizeSize) {
        // With normalising off, this returns entrySize itself as the diameter in pixels. The
        // library multiplies entrySize by reference in that case too.
        if (!normalizeSize) return entrySize;
        return reference * (maxSize == 0f ? 1f : (float) Math.sqrt(entrySize / maxSize));
    }

    protected void drawDataSet(Canvas c, IBubbleDataSet set) {
        float reference = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount(); j++) {
            BubbleEntry e = set.getEntryForIndex(j);
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float radius = getShapeSize(e.getSize(), set.getMaxSize(), reference, set.isNormalizeSizeEnabled()) / 2f;
            mRenderPaint.setColor(set.getColor(j));
            c.drawCircle((float) p.x, (float) p.y, radius, mRenderPaint);
        }
    }
}
