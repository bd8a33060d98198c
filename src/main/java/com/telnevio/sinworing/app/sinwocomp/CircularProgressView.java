/*
 * Draws a progress ring. The constructor reads stroke widths, colours, direction and starting
 * progress from XML attributes. onSizeChanged fits a square oval inside the view and may build a
 * sweep gradient. onDraw paints the full background circle and then an arc proportional to
 * progress. Every progress change goes through setProgress, which clamps the value and redraws.
 * animateTo and start drive progress with a ValueAnimator; only one animator is kept at a time,
 * and it is cancelled before a new one starts, on reset and on detach.
 */
package com.telnevio.sinworing.app.sinwocomp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telnevio.sinworing.app.R;

/**
 * A ring that fills clockwise from the top with a progress of 0 to 100 (cr_direction 1 fills
 * counter-clockwise), over a background ring.
 */
public class CircularProgressView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final boolean counterClockwise;
    /**
     * When startColor and endColor are both nonzero, onSizeChanged uses a gradient; a 0 in either
     * one means a plain colour is drawn.
     */
    private int startColor;
    private int endColor;
    /**
     * Percent of the ring that is drawn. setProgress clamps it to 0..100.
     */
    private int progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // Both stroke widths default to 6 dp, for example 18 px at density 3.
        bgPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_cr_bgWidth, 6 * density));
        bgPaint.setColor(a.getColor(R.styleable.CircularProgressView_cr_bgColor, 0xFFEEEEEE));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_cr_progWidth, 6 * density));
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_cr_progColor,
                ContextCompat.getColor(context, R.color.colorPrimary)));
        startColor = a.getColor(R.styleable.CircularProgressView_cr_progStartColor, 0);
        endColor = a.getColor(R.styleable.CircularProgressView_cr_progEndColor, 0);
        // Only a cr_direction of 1 selects counter-clockwise; any other value fills clockwise.
        counterClockwise = a.getInt(R.styleable.CircularProgressView_cr_direction, 0) == 1;
        progress = a.getInt(R.styleable.CircularProgressView_cr_progress, 0);
        a.recycle();
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress at once, clamped to 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgColor(int colorRes) {
        setProgColorInt(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Clearing both gradient colours as well as the shader means a later onSizeChanged will not
     * bring the gradient back over this solid colour.
     */
    public void setProgColorInt(int color) {
        startColor = 0;
        endColor = 0;
        progPaint.setShader(null);
        progPaint.setColor(color);
        invalidate();
    }

    /** Moves from the current progress to [target] over [duration] ms. */
    public void animateTo(int target, long duration) {
        stopAnimation();
        // The target is clamped before the animation starts, so animateTo(150, d) from 40 runs
        // from 40 to 100. Because the animation starts from the current progress, an interrupted
        // animation continues from where it stopped.
        animator = ValueAnimator.ofInt(progress, Math.max(0, Math.min(100, target)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    /** Fills the ring from 0 to 100 again and again, until [reset] is called. */
    public void start() {
        stopAnimation();
        animator = ValueAnimator.ofInt(0, 100);
        // Each 1500 ms pass climbs from 0 to 100 and then jumps back to 0 when the repeat restarts
        // the range.
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    /** Stops any animation and empties the ring. */
    public void reset() {
        stopAnimation();
        setProgress(0);
    }

    private void stopAnimation() {
        // Cancelling stops further update callbacks, so the animator that is dropped no longer
        // changes progress.
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animator, including the endless one from start, from continuing after
        // the view leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the wider stroke keeps the whole stroke inside the square. For a 200 x
        // 100 view with 10 px strokes, size is 100 and the oval runs from (55, 5) to (145, 95).
        float inset = Math.max(bgPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        float size = Math.min(w, h);
        oval.set((w - size) / 2 + inset, (h - size) / 2 + inset, (w + size) / 2 - inset, (h + size) / 2 - inset);
        if (startColor != 0 && endColor != 0) {
            // The gradient is centred on the view. Repeating startColor at the end lets the
            // colours meet without a seam where the sweep wraps round at 3 o'clock.
            progPaint.setShader(new SweepGradient(w / 2f, h / 2f, new int[]{startColor, endColor, startColor}, null));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        // At 0 or below, only the background ring shows.
        if (progress <= 0) return;
        // At 25 the sweep is 90 degrees. Starting at -90 puts the start at 12 o'clock; a clockwise
        // sweep ends at 3 o'clock, while the negative sweep for counterClockwise ends at 9
        // o'clock.
        float sweep = 360f * progress / 100;
        canvas.drawArc(oval, -90, counterClockwise ? -sweep : sweep, false, progPaint);
    }
}
