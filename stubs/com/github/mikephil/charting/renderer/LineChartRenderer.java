// Stand-in for MPAndroidChart's LineChartRenderer (not served): draws each line data set (straight,
// stepped or cubic) into a bitmap of the chart's size, with its fill, circles, values and highlight
// lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected WeakReference<Bitmap> mDrawBitmap;
    protected Canvas mBitmapCanvas;
    protected Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        if (width <= 0 || height <= 0 || mChart.getLineData() == null) return;
        Bitmap drawBitmap = mDrawBitmap == null ? null : mDrawBitmap.get();
        if (drawBitmap == null || drawBitmap.getWidth() != width || drawBitmap.getHeight() != height) {
            drawBitmap = Bitmap.createBitmap(width, height, mBitmapConfig);
            mDrawBitmap = new WeakReference<>(drawBitmap);
            mBitmapCanvas = new Canvas(drawBitmap);
        }
        drawBitmap.eraseColor(Color.TRANSPARENT);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (set.isVisible()) drawDataSet(mBitmapCanvas, set);
        }
        c.drawBitmap(drawBitmap, 0, 0, mRenderPaint);
    }

    /** Pixels of the set's entries, as (x, y) pairs. */
    protected float[] getPixels(ILineDataSet set) {
        // Every entry is mapped. The library limits drawing to the entries in the visible x range
        // and applies the x animation phase, both of which this stub ignores.
        float[] pts = new float[set.getEntryCount() * 2];
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            pts[j * 2] = e.getX();
            pts[j * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        if (set.getEntryCount() < 1) return;
        drawPixels(c, set, getPixels(set));
    }

    /** Draws the line (and fill) through the given (x, y) pixel pairs in the set's style. */
    protected void drawPixels(Canvas c, ILineDataSet set, float[] pts) {
        if (pts.length < 2) return;
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            float px = pts[i - 2], py = pts[i - 1], x = pts[i], y = pts[i + 1];
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(x, y);
            } else {
                // Both bezier modes share this one rule here, with control points pushed
                // horizontally by the scaled gap between points. The library draws cubic and
                // horizontal bezier lines with different formulas.
                float dx = (x - px) * set.getCubicIntensity() * 2f;
                path.cubicTo(px + dx, py, x - dx, y, x, y);
            }
        }
        if (set.isDrawFilledEnabled() && pts.length >= 4) {
            Path fill = new Path(path);
            // The fill always closes down to the content bottom. The library closes it at the line
            // its fill formatter returns.
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            drawFill(c, fill, set);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        if (set.getColors().size() > 1 && set.getMode() == LineDataSet.Mode.LINEAR) {
            for (int i = 2; i < pts.length; i += 2) {
                mRenderPaint.setColor(set.getColor(i / 2 - 1));
                c.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i + 1], mRenderPaint);
            }
        } else {
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    protected void drawFill(Canvas c, Path fill, ILineDataSet set) {
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            int color = (set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(color);
            c.drawPath(fill, mRenderPaint);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        if (mChart.getLineData() == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            float[] pts = getPixels(set);
            for (int j = 0; j < pts.length; j += 2) {
                if (!mViewPortHandler.isInBounds(pts[j], pts[j + 1])) continue;
                mRenderPaint.setColor(set.getCircleColor(j / 2));
                c.drawCircle(pts[j], pts[j + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mCirclePaintInner.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[j], pts[j + 1], set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            ILineDataSet set = mChart.getLineData().getDataSetByIndex(h.getDataSetIndex());
            // The library also skips entries outside the visible x range before drawing highlight
            // lines; this stub draws them for any entry it finds.
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            float x = (float) p.x, y = (float) p.y;
            h.setDraw(x, y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }

    /** Frees the drawing bitmap; the next draw makes a new one. */
    public void releaseBitmap() {
        if (mBitmapCanvas != null) {
            mBitmapCanvas.setBitmap(null);
            mBitmapCanvas = null;
        }
        if (mDrawBitmap != null) {
            Bitmap drawBitmap = mDrawBitmap.get();
            if (drawBitmap != null) drawBitmap.recycle();
            mDrawBitmap.clear();
            mDrawBitmap = null;
        }
    }
}
