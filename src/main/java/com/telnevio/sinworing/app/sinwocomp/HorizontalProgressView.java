/*
 * Draws a horizontal progress bar: a background track across the padded width, a filled bar over
 * it from the left edge, and an optional vertical tick at a low threshold. Styling is read once in
 * the constructor into paints and protected fields that a subclass constructor may overwrite.
 * setProgress and setProgressWithAnim both go through applyProgress, which clamps and redraws. Any
 * running animation is cancelled first so two sources never compete for the value.
 */
package com.telnevio.sinworing.app.sinwocomp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telnevio.sinworing.app.R;

/**
 * A horizontal bar filled from the left with a progress of 0 to 100, with an optional mark at the
 * low threshold.
 */
public class HorizontalProgressView extends View {
    /**
     * Protected so a subclass can restyle them after this constructor has applied its own
     * attributes.
     */
    protected final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every bar so onDraw allocates no rectangle.
     */
    private final RectF rect = new RectF();
    protected float bgHeight;
    protected float progHeight;
    /**
     * Gradient end colours; 0 means unset, and onDraw builds a gradient only when both are
     * nonzero.
     */
    protected int startColor;
    protected int endColor;
    protected boolean round = true;
    protected boolean showLow;
    /**
     * Low threshold in percent; the tick is drawn only when showLow is set and the value lies
     * strictly between 0 and 100.
     */
    protected int lowNum;
    protected int progress;
    private ValueAnimator animator;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts the dp defaults to pixels: 6 dp at density 2 gives 12 px bar heights.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView);
        bgPaint.setColor(a.getColor(R.styleable.HorizontalProgressView_hl_bgColor, 0xFFEEEEEE));
        bgHeight = a.getDimension(R.styleable.HorizontalProgressView_hl_bgHeight, 6 * density);
        progPaint.setColor(a.getColor(R.styleable.HorizontalProgressView_hl_progColor,
                ContextCompat.getColor(context, R.color.colorPrimary)));
        progHeight = a.getDimension(R.styleable.HorizontalProgressView_hl_progHeight, 6 * density);
        startColor = a.getColor(R.styleable.HorizontalProgressView_hl_progStartColor, 0);
        endColor = a.getColor(R.styleable.HorizontalProgressView_hl_progEndColor, 0);
        lowPaint.setColor(a.getColor(R.styleable.HorizontalProgressView_hl_low_color, 0xFFE02020));
        lowNum = a.getInt(R.styleable.HorizontalProgressView_hl_low_num, 0);
        showLow = a.getBoolean(R.styleable.HorizontalProgressView_hl_show_low, false);
        round = a.getBoolean(R.styleable.HorizontalProgressView_hl_show_round, true);
        progress = a.getInt(R.styleable.HorizontalProgressView_hl_progress, 0);
        a.recycle();
        lowPaint.setStrokeWidth(2 * density);
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress at once, clamped to 0..100. */
    public void setProgress(int progress) {
        // Without the cancel, the next animation frame would overwrite the value just set.
        if (animator != null) animator.cancel();
        applyProgress(progress);
    }

    private void applyProgress(int progress) {
        // Clamps to 0..100: 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Moves from the current progress to [target] over [duration] ms. */
    public void setProgressWithAnim(int target, long duration) {
        if (animator != null) animator.cancel();
        // Starts from the current progress, so the bar moves on from where it stands; duration is
        // in milliseconds.
        animator = ValueAnimator.ofInt(progress, Math.max(0, Math.min(100, target)));
        animator.setDuration(duration);
        // Every frame goes through applyProgress, so each value is clamped and redrawn.
        animator.addUpdateListener(a -> applyProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void setProgColorInt(int color) {
        // Zeroing the gradient ends as well as removing the shader stops onDraw from rebuilding
        // the gradient, so the flat colour shows.
        startColor = 0;
        endColor = 0;
        progPaint.setShader(null);
        progPaint.setColor(color);
        invalidate();
    }

    public void setLowNum(int lowNum) {
        this.lowNum = lowNum;
        invalidate();
    }

    public void setShowLow(boolean showLow) {
        this.showLow = showLow;
        invalidate();
    }

    public void setLowColor(int color) {
        lowPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator from updating the view after it has left the window.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawable width between the paddings; both bars and the tick are positioned as fractions
        // of it.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        float left = getPaddingLeft();
        drawBar(canvas, left, left + w, cy, bgHeight, bgPaint);
        // At 0 there is no filled part, so only the track is drawn.
        if (progress > 0) {
            // With a width of 200 and progress 25, the filled bar ends 50 px right of the left
            // padding.
            float right = left + w * progress / 100f;
            // The gradient spans the whole track rather than just the filled part, so a point
            // keeps its colour as progress grows; it is built once and reused while the shader
            // stays set.
            if (startColor != 0 && endColor != 0 && progPaint.getShader() == null) {
                progPaint.setShader(new LinearGradient(left, 0, left + w, 0, startColor, endColor, Shader.TileMode.CLAMP));
            }
            drawBar(canvas, left, right, cy, progHeight, progPaint);
        }
        if (showLow && lowNum > 0 && lowNum < 100) {
            float x = left + w * lowNum / 100f;
            // The tick reaches the taller bar height above and below the centre, twice that height
            // overall, so it stands out past both bars.
            float half = Math.max(bgHeight, progHeight);
            canvas.drawLine(x, cy - half, x, cy + half, lowPaint);
        }
    }

    private void drawBar(Canvas canvas, float left, float right, float cy, float height, Paint paint) {
        rect.set(left, cy - height / 2, right, cy + height / 2);
        // A radius of half the height gives fully rounded ends; with round off the corners are
        // square.
        float r = round ? height / 2 : 0;
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
