// Stand-in for MPAndroidChart's Chart (not served): the base view of all charts. It keeps the data,
// axes, description, legend and highlights it is given, passes touches to its ChartTouchListener and
// draws a "no data" text when it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup
        implements ChartInterface {
    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected ChartTouchListener mChartTouchListener;
    private String mNoDataText = "No chart data available.";
    protected DataRenderer mRenderer;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected boolean mDrawMarkers = true;
    protected int mMaxVisibleCount = 100;
    private float mExtraTopOffset = 0.f, mExtraRightOffset = 0.f, mExtraBottomOffset = 0.f, mExtraLeftOffset = 0.f;
    protected boolean mOffsetsCalculated = false;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Runs from the constructors; subclasses put their renderers in place here. */
    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator();
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        // Unlike MPAndroidChart, which sets up a default value formatter from the data's y range
        // and gives it to each data set before calling notifyDataSetChanged, this stub only stores
        // the data and recomputes.
        if (data == null) return;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void clearValues() {
        if (mData != null) mData.clearValues();
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes bounds, axes and offsets after the data changed. */
    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    protected abstract void calcMinMax();

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null && !TextUtils.isEmpty(mNoDataText)) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        // The description always sits at the bottom-right corner inside the offsets;
        // MPAndroidChart draws it at the description's own position when one is set, and this stub
        // ignores that position.
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) highlightValue(null);
        else highlightValue(new Highlight(x, y, dataSetIndex));
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        // The callListener argument is ignored here, so no value-selected or nothing-selected
        // callback ever fires; in MPAndroidChart a true value notifies the chart's selection
        // listener.
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        invalidate();
    }

    /** The value under a touch point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Always null in this stub, so a tap never finds a value; MPAndroidChart asks the chart's
        // highlighter for the value nearest the touch and gives null only when there is no data.
        return null;
    }

    public void setOnTouchListener(ChartTouchListener l) {
        mChartTouchListener = l;
    }

    public ChartTouchListener getOnTouchListener() {
        return mChartTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    public XAxis getXAxis() { return mXAxis; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Legend getLegend() { return mLegend; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public int getMaxVisibleCount() { return mMaxVisibleCount; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }


    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
