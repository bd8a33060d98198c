// Stand-in for haibin CalendarView's MonthView (com.haibin.calendarview): draws a month as a 7 x 6 grid of days,
// starting on Sunday, through the subclass's onDrawSelected / onDrawScheme / onDrawText hooks, and selects a tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFe1e1e1);
    protected final Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    /** Text of days after today. */
    protected final Paint mFutureDayTextPaint = textPaint(0xFFBBBBBB);
    protected final Paint mSchemePaint = fillPaint(0xFFFF4081);
    protected final Paint mSelectedPaint = fillPaint(0xFF4285F4);
    /** The selected theme colour, for outlines around the selected day. */
    protected final Paint mSelectedOutlinePaint = fillPaint(0xFF4285F4);

    private final List<Calendar> items = new ArrayList<>();
    private CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
    }

    private Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(CalendarUtil.dipToPx(getContext(), 14));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected void onPreviewHook() {
    }

    /** No intercept rule can be set on this stand-in, so no day is intercepted. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Whether the day lies after today. */
    protected final boolean isFutureDay(Calendar calendar) {
        return calendar != null && calendar.toString().compareTo(CalendarView.today().toString()) > 0;
    }

    void setup(CalendarView view, List<Calendar> days) {
        calendarView = view;
        items.clear();
        items.addAll(days);
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null || mItemWidth == 0) return;
        onPreviewHook();
        Map<String, Calendar> schemes = calendarView.schemes;
        Calendar selected = calendarView.selected;
        // All 42 days are drawn in six rows whatever the month; the library can hide other-month
        // days or show only the needed rows through month_view_show_mode.
        for (int d = 0; d < items.size(); d++) {
            Calendar calendar = items.get(d);
            Calendar scheme = schemes.get(calendar.toString());
            calendar.setScheme(scheme == null ? null : scheme.getScheme());
            boolean hasScheme = scheme != null;
            boolean isSelected = selected != null && selected.toString().equals(calendar.toString());
            int x = d % 7 * mItemWidth;
            int y = d / 7 * mItemHeight;
            boolean drawScheme = !isSelected;
            if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            // Tapping a day of the previous or next month only selects it here; the library's
            // month view also pages to that month.
            if (index >= 0 && index < items.size()) calendarView.select(items.get(index));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
