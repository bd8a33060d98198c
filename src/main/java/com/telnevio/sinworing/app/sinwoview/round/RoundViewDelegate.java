/*
 * Builds the rounded, stroked background for the Round views. The constructor reads every rv_*
 * attribute once from the RoundTextView styleable. The setters store a value and rebuild at once.
 * setBgSelector picks a ripple, a pressed-state list or a plain drawable. Integer.MAX_VALUE in a
 * press colour means that no press colour was given. The owning views call setBgSelector after
 * layout and squareSpec during measure.
 */
package com.telnevio.sinworing.app.sinwoview.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telnevio.sinworing.app.R;

/**
 * Rounded, stroked background of the Round* views, with pressed colours, read from the rv_* attributes.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable normal = new GradientDrawable();
    private final GradientDrawable pressed = new GradientDrawable();
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int cornerRadiusBL;
    private int cornerRadiusBR;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor;
    private int textPressColor;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;
    private boolean rippleEnable;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0);
        // Press colours default to Integer.MAX_VALUE, the marker that setBgSelector checks to
        // decide whether the view reacts to presses.
        backgroundPressColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, 0);
        strokePressColor = ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        widthHeightEqual = ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        // Ripple is on unless the attribute turns it off.
        rippleEnable = ta.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, true);
        ta.recycle();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Each setter rebuilds the background right away, so a change shows without a new layout.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    /**
     * Per-corner radii win as soon as any of them is positive. The array gives x and y for
     * top-left, top-right, bottom-right and bottom-left. For example, TL 8 with the others 0
     * rounds only the top-left corner and ignores cornerRadius.
     */
    private void fill(GradientDrawable gd, int color, int stroke) {
        gd.setColor(color);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            gd.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            gd.setCornerRadius(cornerRadius);
        }
        gd.setStroke(strokeWidth, stroke);
    }

    /** Sets the view's background from the current colours and radii; a half-height radius follows the height. */
    public void setBgSelector() {
        // The radius is recomputed from the current height on every call: a height of 48 gives 24.
        // Before layout the height is 0, so the radius is 0 until the next call.
        if (radiusHalfHeight) cornerRadius = view.getHeight() / 2;
        fill(normal, backgroundColor, strokeColor);
        boolean pressable = backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE;
        if (rippleEnable && pressable) {
            // In the ripple branch a missing background press colour falls back to the normal
            // background, and strokePressColor is not used.
            int rippleColor = backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor;
            view.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), normal, null));
        } else if (pressable) {
            StateListDrawable bg = new StateListDrawable();
            // Each missing press colour falls back to its normal colour.
            fill(pressed, backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor,
                    strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
            // The pressed state goes first because an empty state set matches every state, and the
            // first matching entry is the one shown.
            bg.addState(new int[]{android.R.attr.state_pressed}, pressed);
            bg.addState(new int[]{}, normal);
            view.setBackground(bg);
        } else {
            view.setBackground(normal);
        }
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            // The non-pressed colour is the current default text colour. The list built here has
            // its empty state as the default, so repeated calls keep the same colour.
            ColorStateList textColors = ((TextView) view).getTextColors();
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                    new int[]{textPressColor, textColors.getDefaultColor()}));
        }
    }

    /** Measure spec that makes the view square when rv_isWidthHeightEqual is set. */
    int squareSpec() {
        // Both sides take the larger measured side as an exact size.
        int max = Math.max(view.getMeasuredWidth(), view.getMeasuredHeight());
        return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
    }
}
