/*
 * Draws a gauge arc that fills with a score. Colours come from the VitalityProgressView
 * attributes, and both paints share an 8 dp round-capped stroke. onSizeChanged fits the arc's oval
 * into the largest centred square, and onDraw draws the full track, then the filled part from the
 * same start angle. setProgress jumps to a value and setProgressWithAnim fills up from 0; both go
 * through applyProgress, which clamps and redraws.
 */
package com.telnevio.sinworing.app.sinwocomp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telnevio.sinworing.app.R;

/**
 * A score gauge: an open 240° arc, gap at the bottom, filled in draw_color with a score of 0 to 100
 * over a bg_color track.
 */
public class VitalityProgressView extends View {
    /**
     * Angles run clockwise from three o'clock: 150 is lower left, and a 240 degree sweep ends at
     * 30, lower right, leaving a 120 degree gap at the bottom.
     */
    private static final float START = 150f;
    private static final float SWEEP = 240f;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private ValueAnimator animator;

    public VitalityProgressView(Context context) {
        this(context, null);
    }

    public VitalityProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp stroke; at density 3 this is 24 px.
        float width = 8 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VitalityProgressView);
        bgPaint.setColor(a.getColor(R.styleable.VitalityProgressView_bg_color, 0xFFEEEEEE));
        drawPaint.setColor(a.getColor(R.styleable.VitalityProgressView_draw_color,
                ContextCompat.getColor(context, R.color.colorPrimary)));
        a.recycle();
        for (Paint p : new Paint[]{bgPaint, drawPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(width);
        }
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the score at once, clamped to 0..100. */
    public void setProgress(int progress) {
        // Without the cancel, the next animation frame would overwrite the value just set.
        if (animator != null) animator.cancel();
        applyProgress(progress);
    }

    private void applyProgress(int progress) {
        // Clamps to 0..100: 120 becomes 100 and -3 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Fills the gauge from 0 up to [target]. */
    public void setProgressWithAnim(int target) {
        if (animator != null) animator.cancel();
        // Always starts from 0, not the current score, and runs for 800 ms.
        animator = ValueAnimator.ofInt(0, Math.max(0, Math.min(100, target)));
        animator.setDuration(800);
        // Each frame goes through applyProgress, so every value is clamped and redrawn.
        animator.addUpdateListener(a -> applyProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the stroke width keeps the stroke inside the view.
        float inset = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(w, h);
        oval.set((w - size) / 2 + inset, (h - size) / 2 + inset, (w + size) / 2 - inset, (h + size) / 2 - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(oval, START, SWEEP, false, bgPaint);
        // The filled sweep is proportional to the score: 50 fills 120 of the 240 degrees.
        if (progress > 0) canvas.drawArc(oval, START, SWEEP * progress / 100, false, drawPaint);
    }
}
