/*
 * Restyles the horizontal progress bar from a separate up_ attribute set. The parent constructor
 * first applies its own attributes, and this constructor then overwrites the same protected
 * fields. Colours and heights keep the parent's values when an up_ attribute is absent. Gradient
 * ends, low threshold, low flag, rounding and progress fall back to fixed defaults instead.
 */
package com.telnevio.sinworing.app.sinwocomp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.telnevio.sinworing.app.R;

/**
 * The download bar of the app update dialog: a {@link HorizontalProgressView} styled by the up_*
 * attributes.
 */
public class UpdataProgressView extends HorizontalProgressView {
    public UpdataProgressView(Context context) {
        this(context, null);
    }

    public UpdataProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UpdataProgressView);
        // Passing the current paint colour as the default keeps whatever the parent constructor
        // set when up_bgColor is absent.
        bgPaint.setColor(a.getColor(R.styleable.UpdataProgressView_up_bgColor, bgPaint.getColor()));
        bgHeight = a.getDimension(R.styleable.UpdataProgressView_up_bgHeight, bgHeight);
        progPaint.setColor(a.getColor(R.styleable.UpdataProgressView_up_progColor, progPaint.getColor()));
        progHeight = a.getDimension(R.styleable.UpdataProgressView_up_progHeight, progHeight);
        // These defaults of 0 ignore the parent's hl_ values, so only the up_ attributes can turn
        // on the gradient.
        startColor = a.getColor(R.styleable.UpdataProgressView_up_progStartColor, 0);
        endColor = a.getColor(R.styleable.UpdataProgressView_up_progEndColor, 0);
        lowPaint.setColor(a.getColor(R.styleable.UpdataProgressView_up_low_color, lowPaint.getColor()));
        lowNum = a.getInt(R.styleable.UpdataProgressView_up_low_num, 0);
        showLow = a.getBoolean(R.styleable.UpdataProgressView_up_show_low, false);
        round = a.getBoolean(R.styleable.UpdataProgressView_up_show_round, true);
        // Set directly, so it skips the clamping that setProgress applies.
        progress = a.getInt(R.styleable.UpdataProgressView_up_progress, 0);
        a.recycle();
    }
}
