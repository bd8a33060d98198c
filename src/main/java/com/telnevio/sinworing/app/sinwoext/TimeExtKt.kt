/*
 * Extension helpers over Long timestamps in epoch milliseconds, most of them handing straight off
 * to TimeUtil for flooring, truncating and month or week boundaries. The day checks floor both the
 * receiver and the current clock through toDayStart, so they follow TimeUtil's day boundary and
 * are re-evaluated on every call. The formatting helpers turn values into text: formatDate builds
 * a new SimpleDateFormat per call, formatDuration reads its receiver as seconds, and
 * toHoursMinutesSpanner styles text built from a minute count.
 */
package com.telnevio.sinworing.app.sinwoext

import com.android.template.app.lib_base.ext.spanner.Spanner
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import java.text.SimpleDateFormat
import java.util.Date

fun Long.toEndOfMonth(): Long = TimeUtil.getMonthEndMillis(this)

fun Long.toDayNumber(): Long = TimeUtil.toDayCount(this.toDayStart())

fun Long.setHourOfDay(hourOfDay: Int): Long {
    return TimeUtil.getTimeAtHour(this, hourOfDay)
}

fun Long.toStartOfMonth(): Long {
    return TimeUtil.floorToMonth(this)
}

fun Long.toDayStart(): Long {
    return TimeUtil.floorToDay(this)
}

fun Long.toStartOfHalfHour(): Long {
    return TimeUtil.floorToHalfHour(this)
}

fun Long.toStartOfWeek(): Long {
    return TimeUtil.getWeekStart(this)
}

fun Long.millisToMinutes(): Long {
    return TimeUtil.toMinutes(this)
}

fun Long.toStartOfMinute(): Long {
    return TimeUtil.truncateToMinute(this)
}

fun Long.toStartOfSecond(): Long {
    return TimeUtil.truncateToSecond(this)
}

fun Long.toStartOfHour(): Long {
    return TimeUtil.truncateToHour(this)
}

fun Long.isYesterday(): Boolean {
    // Today's floored value minus 86,400,000 ms, so this relies on toDayStart returning
    // milliseconds. The Int product fits and is widened to Long.
    val yesterday = System.currentTimeMillis().toDayStart() - 24 * 3600_000
    return this.toDayStart() == yesterday
}

fun Long.isToday(): Boolean {
    val today = System.currentTimeMillis().toDayStart()
    return this.toDayStart() == today
}

// 格式化日期
fun Long.formatDate(formatStr: String): String {
    // Any exception, such as a pattern rejected by the SimpleDateFormat constructor, yields an
    // empty string instead of propagating.
    try {
        val date = Date(this)
        val sdf = SimpleDateFormat(formatStr, getChineseLocale())
        return sdf.format(date)
    } catch (_: Exception) {
        return ""
    }
}

fun Long.formatDuration():String{
    // The receiver is seconds and whole days are dropped: 90061 becomes 3661 after the modulo,
    // which splits into 1 hour, 1 minute and 1 second, giving 01:01:01.
    val hours:Long=this%(3600*24)/3600
    val minutes:Long=this%3600/60
    val secs:Long=this%60
    return  "${String.format(getChineseLocale(), "%02d", hours)}:${String.format(getChineseLocale(), "%02d", minutes)}:${String.format(getChineseLocale(), "%02d", secs)}"
}

fun Long.floorToMinute(): Long {
    return TimeUtil.floorToMinute(this)
}

fun String.removeDateSeparators(): String {
    // Strips hyphens, spaces and colons, so a string shaped like yyyy-MM-dd HH:mm:ss collapses to
    // yyyyMMddHHmmss.
    return replace("-", "").replace(" ", "").replace(":", "")
}

fun Int.toHoursMinutesSpanner(): Spanner {
    // Receiver is minutes: 435 splits into 7 hours and 15 minutes.
    val minutes = this % 60
    val hours = this / 60
    return Spanner.text(UnitUtil.minutesToText(this)).build()
        .colorize(R.color.text_spanner_default_color)
        .size(12).format(hours.toString()).size(20)
        .colorize(R.color.text_spanner_highlight_color)
        .format(minutes.toString()).size(20)
        .colorize(R.color.text_spanner_highlight_color)
}
