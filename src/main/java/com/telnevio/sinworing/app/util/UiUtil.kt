package com.telnevio.sinworing.app.util

import android.content.Context
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import java.math.RoundingMode
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Number, date and label formatting for the screens. Decimals use a dot on every device.
 */
object UiUtil {

    /** Up to [scale] decimals, half-up, trailing zeros dropped: 3.50 gives "3.5", 3.0 gives "3". */
    private fun trimmed(value: Double, scale: Int): String =
        DecimalFormat(if (scale > 0) "0." + "#".repeat(scale) else "0", DecimalFormatSymbols(Locale.ROOT))
            .apply { roundingMode = RoundingMode.HALF_UP }.format(value)

    fun formatValue(value: Float): String = trimmed(value.toDouble(), 1)

    /** [value] padded with zeros to [digits] digits, e.g. 5 and 2 give "05". */
    fun formatValue(value: Int, digits: Int): String = String.format(Locale.ROOT, "%0${digits}d", value)

    fun formatNumber(value: Float): String = trimmed(value.toDouble(), 1)

    fun formatNumber(value: Int): String = value.toString()

    /** Exactly [scale] decimals, half-up, e.g. 1.2 and 2 give "1.20". */
    fun formatDecimal(value: Float, scale: Int): String =
        java.math.BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** A whole value without decimals, otherwise one decimal. */
    fun formatAutoText(value: Float): String = trimmed(value.toDouble(), if (value % 1f == 0f) 0 else 1)

    /** A blood oxygen percentage, or "--" when there is none (0 or less). */
    fun formatBloodOxygen(value: Int): String = if (value > 0) value.toString() else "--"

    /** Energy in kcal with its unit, no decimals. */
    fun formatEnergyCal(kcal: Float): String = trimmed(kcal.toDouble(), 0) + UnitUtil.getCalorieUnit()

    /** Minutes as hours with one decimal, e.g. 450 gives "7.5h". */
    fun durationMinuteToHours(minutes: Int): String = trimmed(minutes / 60.0, 1) + UnitUtil.hourUnit()

    /** The valence, -5 to 5, as its place on that scale in percent: -5 gives "0%", 0 gives "50%". */
    fun toValenceRatio(valence: Float): String = "${((valence.coerceIn(-5f, 5f) + 5) * 10).roundToInt()}%"

    /** Two decimals, e.g. 3.456 gives "3.46". */
    fun toKm(value: Double): String = trimmed(value, 2)

    /** km in the display unit, two decimals, with the unit. */
    fun toDistance(km: Double): String = UnitUtil.distanceStr(km.toFloat()) + UnitUtil.getDistanceUnit()

    fun getDistanceTitle(): String = App.appContext.getString(R.string.sport_info_dist, UnitUtil.getDistanceUnit())

    /** The name of [month], 1 to 12, in the current language. */
    fun monthName(month: Int): String = DateFormatSymbols.getInstance().months[(month - 1).coerceIn(0, 11)]

    fun toMonthTitle(month: Int): String = monthName(month)

    /** An X axis label of minutes, up to one decimal. */
    fun formatMinutes(minutes: Float): String = trimmed(minutes.toDouble(), 1)

    fun formatAxisLabel(minutes: Float): String = formatMinutes(minutes)

    /** The weekday name of [timeInMillis]. */
    fun formatWeekLabel(context: Context, timeInMillis: Long): String {
        val day = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }[Calendar.DAY_OF_WEEK]
        return TimeUtil.getWeekdayName(context, if (day == Calendar.SUNDAY) 7 else day - 1)
    }

    fun formatDayWithWeek(context: Context, timeInMillis: Long): String = formatWeekLabel(context, timeInMillis)

    fun formatTimeOfDay(context: Context, timeInMillis: Long): String = formatWeekLabel(context, timeInMillis)

    /** "Today", "Yesterday", otherwise the weekday name. */
    fun formatRelativeDate(context: Context, timeInMillis: Long): String {
        val day = 24 * 3600_000L
        val today = TimeUtil.floorToDay(System.currentTimeMillis())
        return when (TimeUtil.floorToDay(timeInMillis)) {
            today -> context.getString(R.string.today)
            today - day -> context.getString(R.string.yesterday)
            else -> formatWeekLabel(context, timeInMillis)
        }
    }

    /** Counting animation length: 10 ms a step, 300 to 1500 ms. */
    fun calcDuration(from: Int, to: Int): Long = (abs(to - from) * 10L).coerceIn(300L, 1500L)
}
