/*
 * Draws the sleep charts' lines through the library line renderer, then puts a marker circle on
 * each chosen entry. The setter keeps its own copy of the entries to mark. On each draw, the
 * renderer checks every such entry against every visible data set that contains it. It converts
 * the entry's x and y to pixels with that set's axis transformer and paints a filled circle, then
 * an optional hole, with one reused paint.
 */
package com.telnevio.sinworing.app.sinwocomp.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Line renderer of the sleep charts. Besides the lines it marks the highlighted entries with a
 * circle in their data set's circle style (radius, colour, hole); month charts, dense with 31
 * points, get markers of 60% size.
 */
public class SleepLineChartRender extends LineChartRenderer {
    /**
     * This list is never null, because the setter turns null into an empty list. The getter
     * returns this live list, so changes made through it show on the next draw.
     */
    private List<Entry> highlightEntries = new ArrayList<>();
    private boolean monthType = false;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SleepLineChartRender(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public List<Entry> getHighlightEntries() {
        return highlightEntries;
    }

    /** Null items are skipped when drawing. */
    public void setHighlightEntries(List<? extends Entry> entries) {
        // Copying keeps later changes to the caller's list out of the markers until this is called
        // again.
        highlightEntries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
    }

    public boolean isMonthType() {
        return monthType;
    }

    public void setMonthType(boolean monthType) {
        this.monthType = monthType;
    }

    @Override
    public void drawExtras(Canvas c) {
        // The base extras are drawn first, so the markers lie on top of them.
        super.drawExtras(c);
        if (mChart.getLineData() == null) return;
        // For example, a set circle radius of 4 gives a month marker of 2.4, and a hole of 2 gives
        // 1.2.
        float scale = monthType ? 0.6f : 1f;
        for (Entry e : highlightEntries) {
            if (e == null) continue;
            for (ILineDataSet set : mChart.getLineData().getDataSets()) {
                // An entry found in two visible sets is marked once in each set. Entries found
                // only in hidden sets get no marker.
                if (!set.isVisible() || !set.contains(e)) continue;
                // Each set's own axis dependency picks the transformer, so markers for sets on the
                // right axis land on that axis's scale.
                MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                // Only the set's first circle colour is used, even if it has several.
                markerPaint.setColor(set.getCircleColor(0));
                c.drawCircle((float) p.x, (float) p.y, set.getCircleRadius() * scale, markerPaint);
                // The hole is painted at the same centre over the filled circle, and only when it
                // is smaller. A hole as large as the circle would cover the circle completely.
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    markerPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle((float) p.x, (float) p.y, set.getCircleHoleRadius() * scale, markerPaint);
                }
            }
        }
    }
}
