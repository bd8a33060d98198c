// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleRenderer (not served): what the renderers of
// charts with axes share: values above their points and a vertical line at each highlight.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    private final BarLineScatterCandleBubbleDataProvider mProvider;

    public BarLineScatterCandleBubbleRenderer(BarLineScatterCandleBubbleDataProvider chart, ChartAnimator animator,
                                              ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mProvider = chart;
    }

    /**
     * The library draws values in each chart type's own renderer; here one shared loop puts every
     * in-bounds value 5 dp above its point.
     */
    @Override
    public void drawValues(Canvas c) {
        if (mProvider.getData() == null || !isDrawingValuesAllowed(mProvider)) return;
        for (Object o : mProvider.getData().getDataSets()) {
            IDataSet<?> set = (IDataSet<?>) o;
            if (!set.isVisible() || (!set.isDrawValuesEnabled() && !set.isDrawIconsEnabled()) || set.getEntryCount() == 0) continue;
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD p = mProvider.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
                if (set.isDrawValuesEnabled()) drawValue(c, set.getValueFormatter().getPointLabel(e), (float) p.x,
                        (float) p.y - Utils.convertDpToPixel(5f), set.getValueTextColor(j));
                Drawable icon = e.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
                    icon.setBounds((int) p.x - w / 2, (int) p.y - h / 2, (int) p.x + w / 2, (int) p.y + h / 2);
                    icon.draw(c);
                }
            }
        }
    }

    /**
     * Only a vertical line is drawn here; the library's line-type renderers can add a horizontal
     * line and take the set's highlight colour and width.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            IDataSet<?> set = (IDataSet<?>) mProvider.getData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            MPPointD p = mProvider.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            h.setDraw((float) p.x, (float) p.y);
            c.drawLine((float) p.x, mViewPortHandler.contentTop(), (float) p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
