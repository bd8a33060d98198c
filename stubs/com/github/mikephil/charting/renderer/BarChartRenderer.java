// Stand-in for MPAndroidChart's BarChartRenderer (not served): draws each bar (or each part of a
// stacked bar) from zero to its value, coloured in turn from the set's colours.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
    }

    /**
     * Unlike the library, bars here ignore animation phases, shadows, borders and viewport
     * culling, and values come from the shared drawValues rather than above-or-inside-bar
     * placement.
     */
    @Override
    public void drawData(Canvas c) {
        if (mChart.getBarData() == null) return;
        for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {
            IBarDataSet set = mChart.getBarData().getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        int colorIndex = 0;
        for (int j = 0; j < set.getEntryCount(); j++) {
            BarEntry e = set.getEntryForIndex(j);
            float[] vals = e.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(set.getColor(colorIndex++));
                drawBar(c, trans, e.getX() - half, e.getX() + half, 0f, e.getY());
                continue;
            }
            float pos = 0f, neg = 0f;
            for (float v : vals) {
                mRenderPaint.setColor(set.getColor(colorIndex++));
                if (v >= 0) {
                    drawBar(c, trans, e.getX() - half, e.getX() + half, pos, pos + v);
                    pos += v;
                } else {
                    drawBar(c, trans, e.getX() - half, e.getX() + half, neg, neg + v);
                    neg += v;
                }
            }
        }
    }

    private void drawBar(Canvas c, Transformer trans, float left, float right, float from, float to) {
        float[] pts = {left, Math.max(from, to), right, Math.min(from, to)};
        trans.pointValuesToPixel(pts);
        mBarRect.set(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]));
        c.drawRect(mBarRect, mRenderPaint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        for (Highlight h : indices) {
            IBarDataSet set = mChart.getBarData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            // A stacked bar is lit whole, from zero to the entry's y; the library lights just the
            // stack part named by the highlight, unless full-bar highlighting is on.
            float[] pts = {e.getX() - half, Math.max(0f, e.getY()), e.getX() + half, Math.min(0f, e.getY())};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            h.setDraw((pts[0] + pts[2]) / 2f, pts[1]);
            c.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mHighlightPaint);
        }
    }
}
