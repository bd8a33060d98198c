/*
 * A ConstraintLayout whose background is drawn by a RoundViewDelegate built from the same
 * attributes in the constructor. onMeasure squares the view when rv_isWidthHeightEqual is set.
 * onLayout rebuilds the background after every layout, so that a half-height radius follows the
 * current height.
 */
package com.telnevio.sinworing.app.sinwoview.round;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout with the rounded, stroked background of {@link RoundViewDelegate}.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A width and height of 0 mean no layout has happened yet, so the first measure pass is
        // not squared.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int spec = delegate.squareSpec();
            super.onMeasure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        delegate.setBgSelector();
    }
}
