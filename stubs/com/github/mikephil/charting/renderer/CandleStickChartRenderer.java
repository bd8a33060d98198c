// Stand-in for MPAndroidChart's CandleStickChartRenderer (not served): draws each candle as a shadow
// line from low to high and a body from open to close.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getCandleData() == null) return;
        for (ICandleDataSet set : mChart.getCandleData().getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float barSpace = set.getBarSpace();
        mRenderPaint.setStrokeWidth(set.getShadowWidth());
        for (int j = 0; j < set.getEntryCount(); j++) {
            CandleEntry e = set.getEntryForIndex(j);
            float open = e.getOpen(), close = e.getClose();
            int bodyColor;
            Paint.Style style;
            if (open > close) {
                // Here -1, which is also opaque white, marks an unset colour, so a set whose
                // decreasing colour is white draws with its own colour instead. The library uses a
                // different sentinel for an unset colour.
                bodyColor = set.getDecreasingColor() == -1 ? set.getColor(j) : set.getDecreasingColor();
                style = set.getDecreasingPaintStyle();
            } else if (open < close) {
                bodyColor = set.getIncreasingColor() == -1 ? set.getColor(j) : set.getIncreasingColor();
                style = set.getIncreasingPaintStyle();
            } else {
                bodyColor = set.getNeutralColor() == -1 ? set.getColor(j) : set.getNeutralColor();
                style = Paint.Style.STROKE;
            }
            float[] shadow = {e.getX(), e.getHigh(), e.getX(), e.getLow()};
            trans.pointValuesToPixel(shadow);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() || set.getShadowColor() == -1 ? bodyColor : set.getShadowColor());
            c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            // Without the candle bar, this stub draws only the shadow line. The library instead
            // draws open and close ticks beside the range line.
            if (!set.getShowCandleBar()) continue;
            float[] body = {e.getX() - 0.5f + barSpace, Math.max(open, close), e.getX() + 0.5f - barSpace, Math.min(open, close)};
            trans.pointValuesToPixel(body);
            mRenderPaint.setColor(bodyColor);
            mRenderPaint.setStyle(style);
            if (open == close) c.drawLine(body[0], body[1], body[2], body[1], mRenderPaint);
            else c.drawRect(body[0], body[1], body[2], body[3], mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }
}
