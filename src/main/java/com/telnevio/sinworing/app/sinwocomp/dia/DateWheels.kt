package com.telnevio.sinworing.app.sinwocomp.dia

import com.selravan.picker.StringPicker
import java.util.Calendar

/**
 * The year, month and day wheels of the date dialogs. A wheel's position is its value minus its first
 * value; days past the end of the picked month fall back to its last day.
 */
internal class DateWheels(
    private val year: StringPicker,
    private val month: StringPicker,
    private val day: StringPicker?,
    private val firstYear: Int,
    private val lastYear: Int
) {
    fun init() {
        year.dataList = (firstYear..lastYear).map { it.toString() }
        month.dataList = (1..12).map { it.toString() }
        day?.dataList = (1..31).map { it.toString() }
    }

    /** Moves the wheels to [time], kept within the years shown. */
    fun show(time: Long) {
        val c = Calendar.getInstance().apply { timeInMillis = time }
        year.currentPosition = c[Calendar.YEAR].coerceIn(firstYear, lastYear) - firstYear
        month.currentPosition = c[Calendar.MONTH]
        day?.currentPosition = c[Calendar.DAY_OF_MONTH] - 1
    }

    /** The start of the picked day (the 1st of the month without a day wheel), in local time. */
    fun picked(): Long = Calendar.getInstance().run {
        clear()
        set(firstYear + year.currentPosition, month.currentPosition, 1)
        set(Calendar.DAY_OF_MONTH, ((day?.currentPosition ?: 0) + 1).coerceAtMost(getActualMaximum(Calendar.DAY_OF_MONTH)))
        timeInMillis
    }
}
