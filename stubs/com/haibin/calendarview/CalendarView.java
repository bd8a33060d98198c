// Stand-in for haibin CalendarView (com.haibin.calendarview): a month calendar that pages by month, marks the days of
// its scheme map and reports the tapped day. The month is drawn by the MonthView class named in the layout's
// month_view attribute.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final Map<String, Calendar> schemes = new ConcurrentHashMap<>();
    Calendar selected;
    private final MonthView monthView;
    private int showYear;
    private int showMonth;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = createMonthView(context, attrs);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, CalendarUtil.dipToPx(context, 56) * 6));
        selected = today();
        showYear = selected.getYear();
        showMonth = selected.getMonth();
        showMonth();
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) name = attrs.getAttributeValue(i);
        }
        if (name != null) {
            try {
                return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + name, e);
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemePaint);
            }

            @Override
            protected void onDrawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y,
                        isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        };
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now, true);
    }

    private static Calendar day(java.util.Calendar c, boolean currentMonth) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        java.util.Calendar now = java.util.Calendar.getInstance();
        day.setCurrent(c.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                && c.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR), currentMonth);
        return day;
    }

    private void showMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        // The grid always begins on the Sunday on or before the 1st; the library can also start
        // weeks on Monday or Saturday through its week_start_with attribute.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            days.add(day(c, c.get(java.util.Calendar.MONTH) + 1 == showMonth));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setup(this, days);
    }

    void select(Calendar calendar) {
        selected = calendar;
        monthView.postInvalidate();
        // Every selection reports isClick true, and onCalendarOutOfRange is never called, since no
        // date range exists here; the library calls it for days outside its min and max range.
        if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
    }

    private void moveMonth(int delta) {
        int index = showYear * 12 + showMonth - 1 + delta;
        showYear = index / 12;
        showMonth = index % 12 + 1;
        showMonth();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(showYear, showMonth);
    }

    /**
     * smoothScroll is ignored and the month changes at once with no year limit, while the library
     * animates when it is true and stops at its range ends.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    /** Today's weekday, 1 (Monday) to 7 (Sunday). */
    public int getWeek() {
        int dayOfWeek = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
        return dayOfWeek == java.util.Calendar.SUNDAY ? 7 : dayOfWeek - 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.putAll(schemeDates);
        monthView.postInvalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        monthView.postInvalidate();
    }
}
