// Stand-in for haibin CalendarView's Calendar (com.haibin.calendarview): one day of the month grid with its mark.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private boolean currentDay;
    private boolean currentMonth;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public boolean isCurrentDay() { return currentDay; }
    public boolean isCurrentMonth() { return currentMonth; }

    void setCurrent(boolean currentDay, boolean currentMonth) {
        this.currentDay = currentDay;
        this.currentMonth = currentMonth;
    }

    /** The key of the scheme map: yyyyMMdd. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }
}
