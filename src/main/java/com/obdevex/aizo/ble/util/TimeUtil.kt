/*
 * Rounds a millisecond timestamp down to midnight of its day, in Calendar's default time zone.
 */
package com.obdevex.aizo.ble.util

import java.util.Calendar

object TimeUtil {
    /** Start (00:00:00.000) of the day holding [time]. */
    fun cleanDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
