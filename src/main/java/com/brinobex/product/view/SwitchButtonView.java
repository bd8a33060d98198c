/*
 * State lives in checked, and progress runs from 0 (off) to 1 (on). onDraw blends the track colour
 * by progress and places the thumb along the track. setCheckedAnim animates progress from wherever
 * it stands toward the new end, setCheckedNoAction jumps there at once, and setChecked adds the
 * action call when the state really changes. Any running animator is cancelled before each change,
 * so a quick second toggle starts from the thumb's current place.
 */
package com.brinobex.product.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click toggles it and tells the
 * checked-change action; setCheckedNoAction and setCheckedAnim change it without telling.
 */
public class SwitchButtonView extends View {
    private static final int ON_COLOR = 0xFF3D7BF7;
    private static final int OFF_COLOR = 0xFFDADDE2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * checked changes at once in every setter, while progress may lag behind it during the
     * animation.
     */
    private boolean checked;
    private float progress;
    private ValueAnimator animator;
    private Function1<? super Boolean, Unit> action;

    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean getChecked() {
        return checked;
    }

    /** Sets the state and tells the checked-change action when it changed. */
    public void setChecked(boolean checked) {
        // An equal state returns early, so the action hears only real changes. A click always
        // passes the opposite state, so every click reaches the action.
        if (this.checked == checked) return;
        setCheckedAnim(checked);
        // The action runs as soon as the animation starts, not when it ends.
        if (action != null) action.invoke(checked);
    }

    /** Sets the state at once, without telling the action. */
    public void setCheckedNoAction(boolean checked) {
        if (animator != null) animator.cancel();
        this.checked = checked;
        progress = checked ? 1f : 0f;
        invalidate();
    }

    /** Moves the thumb to the new state, without telling the action. */
    public void setCheckedAnim(boolean checked) {
        if (animator != null) animator.cancel();
        this.checked = checked;
        // Starting from the current progress keeps the thumb from jumping when the switch is
        // reversed mid-way. A short remaining trip still takes the full 200 ms.
        animator = ValueAnimator.ofFloat(progress, checked ? 1f : 0f).setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setCheckedChangeAction(Function1<? super Boolean, Unit> action) {
        this.action = action;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn until there is room inside the padding.
        if (w <= 0 || h <= 0) return;
        float radius = h / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(blend(OFF_COLOR, ON_COLOR, progress));
        canvas.drawRoundRect(track, radius, radius, paint);
        // A thumb at 0.8 of the track's half-height leaves a ring of track colour around it.
        float thumbRadius = radius * 0.8f;
        // The thumb centre travels from one radius inside the left end to one radius inside the
        // right end. For example, width 100, height 40 and progress 0.5 put it 50 from the track's
        // left edge.
        float cx = track.left + radius + (w - 2 * radius) * progress;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }

    private static int blend(int from, int to, float f) {
        // Each channel is interpolated linearly and cut to an int, so f 0 gives from and f 1 gives
        // to.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }
}
