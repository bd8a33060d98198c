/*
 * Labels chart values counted in minutes as clock times at three-hour steps, from 21:00 through
 * 12:00 the next day.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class SleepTimeDistributionValueFormatterY : ValueFormatter() {
    /**
     * Only these exact float values get a label, so 1439.9f yields an empty string. 1440 is 24 ×
     * 60, so it wraps to 00:00.
     */
    override fun getFormattedValue(value: Float) = when (value) {
        1260f -> "21:00"
        1440f -> "00:00"
        1620f -> "03:00"
        1800f -> "06:00"
        1980f -> "09:00"
        2160f -> "12:00"
        else -> ""
    }
}
