/*
 * Wraps a CalendarView from the haibin calendar library and passes day selections to a callback
 * set with setSelectAction. Only selections the user makes by tapping are passed on, and until a
 * callback is set they do nothing.
 */
package com.telnevio.sinworing.app.sinwocomp.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/**
 * A month calendar that reports the day the user taps as year, month (1 to 12) and day.
 */
class CalendarItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var selectAction: (Int, Int, Int) -> Unit = { _, _, _ -> }

    init {
        addView(CalendarView(context).apply {
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                // Taps on days outside the allowed range are ignored.
                override fun onCalendarOutOfRange(calendar: Calendar?) {}

                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    // isClick is false for selections made in code, so those never reach the
                    // callback.
                    if (isClick && calendar != null) selectAction(calendar.year, calendar.month, calendar.day)
                }
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSelectAction(action: (year: Int, month: Int, day: Int) -> Unit) {
        selectAction = action
    }
}
