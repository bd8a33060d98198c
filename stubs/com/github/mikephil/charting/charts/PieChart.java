// Stand-in for MPAndroidChart's PieChart (not served): draws the slices of its PieData in their
// colours, with an optional hole, centre text, entry labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    protected final RectF mCircleBox = new RectF();
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mDrawRoundedSlices = false;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    protected Paint mSlicePaint;
    protected Paint mHolePaint;
    protected Paint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;
    protected Paint mValuePaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
    }

    /** The pie fills the largest square of the view, less the selection shift. */
    @Override
    protected void calculateOffsets() {
        mViewPortHandler.restrainViewPort(getExtraLeftOffset(), getExtraTopOffset(), getExtraRightOffset(), getExtraBottomOffset());
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - shift;
        float cx = mViewPortHandler.getContentRect().centerX(), cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null) return;
        // Every slice is drawn at its full sweep and mAnimator is never read, so animating the
        // chart changes nothing here; MPAndroidChart scales the angles by the animator's phase.
        calculateOffsets();
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float radius = mCircleBox.width() / 2f, cx = mCircleBox.centerX(), cy = mCircleBox.centerY();
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (set != null && sum > 0f && radius > 0f) {
            float angle = mRotationAngle;
            float spaceAngle = (float) Math.toDegrees(set.getSliceSpace() / radius);
            for (int j = 0; j < set.getEntryCount(); j++) {
                float sweep = set.getEntryForIndex(j).getY() / sum * 360f;
                if (sweep > 0f) {
                    mSlicePaint.setColor(set.getColor(j));
                    c.drawArc(mCircleBox, angle + spaceAngle / 2f, Math.max(0f, sweep - spaceAngle), true, mSlicePaint);
                    if (mDrawRoundedSlices && holeRadius > 0f) {
                        double a = Math.toRadians(angle + sweep);
                        float mid = (radius + holeRadius) / 2f;
                        c.drawCircle(cx + mid * (float) Math.cos(a), cy + mid * (float) Math.sin(a), (radius - holeRadius) / 2f, mSlicePaint);
                    }
                }
                angle += sweep;
            }
        }
        // Only the solid hole is drawn; MPAndroidChart by default also draws a translucent ring
        // around the hole, out to 55 percent of the radius.
        if (mDrawHole) c.drawCircle(cx, cy, holeRadius, mHolePaint);
        if (set != null && sum > 0f) drawLabels(c, set, sum, cx, cy, (radius + holeRadius) / 2f);
        if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
            // The centre text is drawn as a single unwrapped line with drawText; MPAndroidChart
            // lays it out over several lines so that it fits inside the hole.
            c.drawText(mCenterText.toString(), cx, cy + mCenterTextPaint.getTextSize() / 3f, mCenterTextPaint);
        }
        drawDescription(c);
    }

    /** Entry labels and values at the middle of each slice. */
    private void drawLabels(Canvas c, IPieDataSet set, float sum, float cx, float cy, float labelRadius) {
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !mDrawEntryLabels) return;
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        float angle = mRotationAngle;
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = e.getY() / sum * 360f;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + labelRadius * (float) Math.cos(mid), y = cy + labelRadius * (float) Math.sin(mid);
                if (drawValues) {
                    mValuePaint.setColor(set.getValueTextColor(j));
                    c.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y, mValuePaint);
                    y += mValuePaint.getTextSize();
                }
                if (mDrawEntryLabels && e.getLabel() != null) c.drawText(e.getLabel(), x, y, mEntryLabelsPaint);
            }
            angle += sweep;
        }
    }

    public void setHoleColor(int color) { mHolePaint.setColor(color); }
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public float getHoleRadius() { return mHoleRadiusPercent; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterTextColor(int color) { mCenterTextPaint.setColor(color); }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setDrawRoundedSlices(boolean enabled) { mDrawRoundedSlices = enabled; }
}
