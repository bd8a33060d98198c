/*
 * Converts between epoch-millisecond timestamps, Calendar fields and date or time strings in the
 * default time zone, picking Chinese or slash/dash patterns through MultiLanguages.isChinese().
 * Most formatting goes through formatTime and most parsing through parseTimestamp; both build a
 * new SimpleDateFormat with getChineseLocale() on each call and fall back to "" or 0L on any
 * failure, while the other parsers use the default locale and can throw. The truncation and
 * day-start helpers reset fields on a fresh Calendar.getInstance(), and the range builders step a
 * Calendar one day at a time and emit "yyyy/M/d" strings. The relative labels compare day starts
 * from the toDayStart extension. The one-line aliases at the end forward to these methods, and no
 * mutable state is kept between calls.
 */
package com.telnevio.sinworing.app.util

import android.content.Context
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.obdevex.aizo.ext.toByteBig
import com.brinobex.product.ext.getString2
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.sinwoext.getChineseLocale
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * 注意：
 * SimpleDateFormat 为不安全对象，有需要线程安全可以用 DateTimeFormatter：parse为LocalDateTime.parse, format为时间对象的format方法
 */
object TimeUtil {

    /**
     * Comparator for the "yyyy/M/d" strings that getDateRange sorts: returns -1 when d1 is earlier
     * than d2 and 1 otherwise, so equal dates give 1 and it never returns 0. For example,
     * "2024/1/2" against "2024/1/10" gives -1.
     */
    private fun compareDateStrings(d1: String, d2: String): Int {
        // A single M or d still parses multi-digit fields, so "2024/1/5" and "2024/01/05" both
        // read as the same day.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy/M/d")
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = dateFormat.parse(d1)
            date2 = dateFormat.parse(d2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (date2!!.compareTo(date1) > 0) {
            -1
        } else {
            1
        }
    }

    /**
     * Under Chinese a time of 5 March 14:07 becomes "3月5日 14:07"; otherwise it becomes "3/5
     * 14:07".
     */
    fun formatMonthDayTimeLocalized(timeInMillis: Long): String {
        return if (MultiLanguages.isChinese()) {
            formatChineseMonthDayTime(timeInMillis)
        } else {
            formatSlashMonthDayTime(timeInMillis)
        }
    }

    /**
     * Formats the timestamp as "HH:mm" and parses it back into minutes since local midnight, so
     * 09:30 gives 570. A failed format yields "", which parseMinuteOfDay turns into 0.
     */
    fun toMinuteOfDay(timeStamp: Long): Int {
        return parseMinuteOfDay(formatHourMinute(timeStamp))
    }

    fun formatChineseMonthDay(time: Long): String = formatTime("M月d日", time)

    /**
     * Parses with the default locale; a string that does not match the format throws
     * ParseException to the caller, and fields missing from the format take SimpleDateFormat's
     * defaults.
     */
    fun parseCalendarWithFormat(date: String, format: String): Calendar {
        return Calendar.getInstance().apply {
            time = SimpleDateFormat(format).parse(date)
        }
    }

    fun formatYearMonth(time: Long): String = formatTime("yyyy/M", time)

    /**
     * Gives the same output and the same "" fallback as formatHourMinute, with the formatter
     * written out inline.
     */
    fun formatHourMinuteSafe(time: Long) = runCatching {
        SimpleDateFormat("HH:mm", getChineseLocale()).format(Date(time))
    }.getOrDefault("")

    // 根据当前时间将近七天内的时间戳（当前时间最近七天，仅日期部分为连续，其他范围内的时间分秒毫秒全部为0）
    fun getLastSevenDayTimestamps(): List<Long> {
        // Starts from the current moment in the default time zone; only the date part is kept
        // below.
        val calendar = Calendar.getInstance()
        logInfo(
            this,
            "************ 一周血糖趋势，当前时间：${formatDateTimeSeconds(calendar.timeInMillis)}"
        )
        // 将时间统一成当前日期后的 00:00
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // The first entry is today's local midnight, and the loop places the older days in front
        // of it.
        val list = mutableListOf<Long>()
        list.add(calendar.timeInMillis)
        logInfo(
            this,
            "************ 一周血糖趋势，日期：${formatDateTimeSeconds(calendar.timeInMillis)}"
        )
        // Each pass moves back one calendar day and inserts at index 0, so the 7 entries end up
        // oldest first: index 0 is six days ago and index 6 is today. Calendar.add keeps every
        // entry at local midnight even across a DST change, which subtracting 86400000 would not.
        for (i in 1..6) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            logInfo(
                this,
                "************ 一周血糖趋势，日期：${formatDateTimeSeconds(calendar.timeInMillis)}"
            )
            list.add(0, calendar.timeInMillis)
        }
        // toList hands back a separate read-only list, so callers cannot change the list the loop
        // built.
        return list.toList()
    }

    /**
     * Takes 1 = Monday through 7 = Sunday, the same numbering getIsoWeekday returns; any other
     * value gives "".
     */
    fun getWeekdayName(context: Context, weekPosi: Int): String = when (weekPosi) {
        1 -> context.getString(R.string.monday)
        2 -> context.getString(R.string.tuseday)
        3 -> context.getString(R.string.wednesday)
        4 -> context.getString(R.string.thursday)
        5 -> context.getString(R.string.firday)
        6 -> context.getString(R.string.saturday)
        7 -> context.getString(R.string.sunday)
        else -> ""
    }

    /**
     * Clears seconds and milliseconds in local time, which gives the same result as
     * truncateToMinute.
     */
    fun floorToMinute(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Keeps the date, hour, minute and second and clears only the milliseconds.
     */
    fun truncateToSecond(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Both branches pad to two digits: "2024年03月05日" under Chinese and "2024/03/05" otherwise.
     */
    fun formatFullDateLocalized(timeInMillis: Long): String {
        return if (MultiLanguages.isChinese()) {
            formatChineseFullDate(timeInMillis)
        } else {
            formatSlashDatePadded(timeInMillis)
        }
    }

    /**
     * 返回的日期格式，如：2019-01-02
     */
    fun formatDashDate(time: Long): String = formatTime("yyyy-MM-dd", time)

    /**
     * month is 1-based. set() keeps the current time of day, which truncateToDay clears before
     * formatting. Chinese gives "yyyy年M月d日" and other languages give "dd/MM/yyyy", so (2024, 3, 5)
     * becomes "2024年3月5日" or "05/03/2024". The Calendar is lenient, so day 32 rolls into the next
     * month.
     */
    fun formatDateParts(year: Int, month: Int, day: Int, format: String): String {
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, day)
        }
        return if (MultiLanguages.isChinese()) {
            formatChineseDate(truncateToDay(calendar.timeInMillis))
        } else {
            formatDayMonthYear(truncateToDay(calendar.timeInMillis))
        }
    }

    /**
     * Keeps the date and hour and clears the minutes, seconds and milliseconds in local time.
     */
    fun truncateToHour(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 日期字符串转日期对象
     */
    @Throws(ParseException::class)
    fun parseDate(date: String, china: Boolean): Calendar {
        // china selects the "yyyy年M月d日" form; a string in the other form fails and throws the
        // declared ParseException.
        val pattern = if (china) {
            "yyyy年M月d日"
        } else {
            "yyyy/M/d"
        }
        val format = SimpleDateFormat(pattern)
        val dd = format.parse(date)
        val c = Calendar.getInstance()
        c.time = dd
        return c
    }

    /**
     * Zero-padded, so 5 March 2024 becomes "2024/03/05".
     */
    fun formatSlashDatePadded(time: Long): String = formatTime("yyyy/MM/dd", time)

    /**
     * Works like parseDate(date, false) and likewise lets a ParseException propagate.
     */
    fun parseSlashCalendar(date: String): Calendar {
        val format = SimpleDateFormat("yyyy/M/d")
        val dd = format.parse(date)
        val c = Calendar.getInstance()
        c.time = dd
        return c
    }

    /**
     * 计算两个日期之间相差的天数（绝对值）
     */
    fun daysBetween(startDateStr: String?, endDateStr: String?): Int {
        // Both strings must be in the current language's form; a mixed pair fails to parse.
        val pattern = if (MultiLanguages.isChinese()) "yyyy年M月d日" else "yyyy/M/d"
        val format = SimpleDateFormat(pattern)
        // Stays 0 when either string fails to parse, so a parse failure returns the same value as
        // two equal dates.
        var days = 0
        try {
            val date1 = format.parse(startDateStr)
            val date2 = format.parse(endDateStr)
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            // The difference is divided by one day and rounded, so a 23- or 25-hour day still
            // counts as one day. Two midnights two days apart differ by 172800 s, which gives
            // 2. The order of the arguments does not matter because of abs below.
            days = Math.round((cal1.time.time - cal2.time.time) / 86400000.0).toInt()
            days = abs(days)
            ("----------------------->days:" + days + ",abs:" + abs(days)).logDebug()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return days
    }

    /**
     * Returns Monday 00:00:00.000 local time of the week that contains time.
     */
    fun getWeekStart(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // The six-argument set clears hour, minute and second but not milliseconds, which is why
        // the next line clears them.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Subtracting 1 and mapping Sunday's 0
        // to 7 gives Monday = 1 through Sunday = 7. The add then goes back week - 1 days: a
        // Wednesday (3) moves back 2 days and a Sunday (7) moves back 6.
        var week = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (week == 0) {
            week = 7
        }
        calendar.add(Calendar.DATE, -week + 1)
        return calendar.timeInMillis
    }

    /**
     * 毫秒转时分（00:00）
     */
    fun formatMillisAsClock(msNum: Long): String {
        //算出总时间
        var minute = msNum / 1000 / 60
        //算出小时
        var hour = minute / 60
        //算出分钟
        minute %= 60
        //不足24小时，直接返回（00:00）
        if (hour < 24) {
            // Each part is padded to two digits: 3,725,000 ms is 62 minutes, which gives hour 1
            // and minute 2 and so "01:02".
            if (hour >= 10) {
                if (minute >= 10) {
                    return "$hour:$minute"
                } else {
                    return "$hour:0$minute"
                }
            } else {
                if (minute >= 10) {
                    return "0$hour:$minute"
                } else {
                    return "0$hour:0$minute"
                }
            }
        }
        //大于一天，减去24小时
        hour -= 24
        // Only one day is taken off, so 50 hours shows as "26:00", and more than 123 hours gives
        // an hour part of three digits.
        if (hour >= 10) {
            if (minute >= 10) {
                return "$hour:$minute"
            } else {
                return "$hour:0$minute"
            }
        } else {
            if (minute >= 10) {
                return "0$hour:$minute"
            } else {
                return "0$hour:0$minute"
            }
        }
    }

    /**
     * The input is a count of minutes, not a timestamp: 135 becomes (2, 15) through integer
     * division and remainder.
     */
    fun splitHoursMinutes(time: Long): Pair<Int, Int> {
        val hours = (time / 60).toInt()
        val minutes = (time % 60).toInt()
        ("hours" + hours + ",minutes" + minutes).logDebug()
        return Pair(hours, minutes)
    }

    /**
     * 向下取整到半小时，去掉秒
     */
    fun floorToHalfHour(time: Long): Long {
        // minute / 30 is 1 for minutes 30 to 59 and 0 for minutes 0 to 29, so 10:47:12 becomes
        // 10:30:00.000 and 10:12 becomes 10:00.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.MINUTE, if (calendar.get(Calendar.MINUTE) / 30 > 0) 30 else 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 获取从指定时间起 n 天之内的日期（只按年月日）
     */
    fun getDateRangeFrom(time: Long, n: Int): List<String> {
        // Parses with the default locale and produces unpadded strings, which are the form
        // getDateRange expects.
        val sdf = SimpleDateFormat("yyyy/M/d")
        val startDate = Date(time)
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // The lenient Calendar lets DATE + n overflow into the next month, so 30 January plus 5
        // becomes 4 February.
        calendar.set(Calendar.DATE, calendar[Calendar.DATE] + n)
        val endDate = calendar.time
        // getDateRange leaves out the end date, so n > 0 gives n dates starting with the start
        // day, and n <= 0 gives an empty list.
        return getDateRange(
            sdf.format(startDate),
            sdf.format(endDate)
        )
    }

    /**
     * cf is the pattern for Chinese and ef the pattern for everything else; a mismatch yields 0L
     * through parseTimestamp.
     */
    fun parseLocalizedDate(time: String, cf: String, ef: String): Long = when {
        MultiLanguages.isChinese() -> parseTimestamp(cf, time)
        else -> parseTimestamp(ef, time)
    }

    /**
     * Clamps the value into 0..1439 and prints it as "HH:mm": 1500 becomes "23:59", -5 becomes
     * "00:00" and 570 becomes "09:30". If formatting throws, "" is returned.
     */
    fun formatMinuteOfDay(number: Long): String {
        var tMin = number
        if (tMin < 0) tMin = 0
        if (tMin >= 1440L) tMin = 1439L
        var timeStr = ""
        try {
            timeStr = String.format(getChineseLocale(), "%02d", tMin / 60L) + ":" + String.format(
                getChineseLocale(),
                "%02d",
                tMin % 60L
            )
        } catch (ex: Exception) {
        }
        return timeStr
    }

    /**
     * 设置下一次的时间
     * param dateTime：开始日期
     * param interval：间隔天数
     * param reminderTime：提醒时间
     */
    fun computeNextReminderTime(dateTime: Long, interval: Int, reminderTime: Long): Long {
        // Current time truncated to the minute, so a dateTime equal to the current minute counts
        // as reached.
        val current = System.currentTimeMillis().toStartOfMinute()
        ("--->start:" + formatDateTimeDash(dateTime) + ",current:" + formatDateTimeDash(
            current
        ) + ",reminderTime:" + formatDateTimeDash(reminderTime) + ",dateTime:" + dateTime + ",reminderTime:" + reminderTime).logDebug()
        // Moves forward only when the start is at or before the current minute and reminderTime is
        // not earlier than dateTime; otherwise dateTime is returned unchanged. Only one interval
        // is added per call.
        return if (dateTime <= current && reminderTime >= dateTime) {
            "---------->要算下一天".logDebug()
            // Adds fixed 24-hour blocks in Long arithmetic: an interval of 2 adds 172,800,000 ms.
            dateTime + interval * 86400000L
        } else {
            "---------->Not enter".logDebug()
            dateTime
        }
    }

    /**
     * 求时间段内的所有日期（包含开始结束日期）
     * start:开始日期  end:结束日期
     */
    fun listDatesBetween(start: String, end: String): List<String> {
        // Both ends are included: "2024/1/30" to "2024/2/2" gives "2024/1/30", "2024/1/31",
        // "2024/2/1" and "2024/2/2". Reversed ends give an empty list, and a string that fails to
        // parse also leaves the list empty.
        val dService: MutableList<String> = ArrayList()
        val format: DateFormat = SimpleDateFormat("yyyy/M/d")
        try {
            val date = Calendar.getInstance()
            date.time = format.parse(start)
            val endTime = format.parse(end)
            var a = date.time
            while (a.compareTo(endTime) <= 0) {
                // The output is unpadded whatever the padding of the input.
                val s = format.format(date.time)
                dService.add(s)
                date.add(Calendar.DATE, 1)
                a = date.time
            }
        } catch (ex: Exception) {
        }
        return dService
    }

    /**
     * 获取开始日期到结束日期（不含结束日期）之间的日期，并排序
     */
    fun getDateRange(minDate: String?, maxDate: String?): List<String> {
        // Unlike listDatesBetween, this leaves out maxDate: "2024/1/30" to "2024/2/2" gives 1/30,
        // 1/31 and 2/1.
        val dateSet: MutableList<String> = ArrayList<String>()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy/M/d")
        try {
            val min = Calendar.getInstance()
            val max = Calendar.getInstance()
            min.time = dateFormat.parse(minDate)
            // Kotlin turns this indexed assignment into Calendar.set(year, month, date) with the
            // values just read from the same Calendar.
            min[min[Calendar.YEAR], min[Calendar.MONTH]] = min[Calendar.DATE]
            max.time = dateFormat.parse(maxDate)
            max[max[Calendar.YEAR], max[Calendar.MONTH]] = max[Calendar.DATE]
            // Loops while max is strictly after min, so equal dates or a min later than max give
            // an empty list.
            while (max.after(min)) {
                dateSet.add(dateFormat.format(min.time))
                min.add(Calendar.DATE, 1)
            }
            // The loop already produces ascending dates; the sort uses compareDateStrings, which
            // reparses each string.
            dateSet.sortWith { d1, d2 ->
                compareDateStrings(d1, d2)
            }
        } catch (ex: ParseException) {
            // On a parse failure the error is logged and whatever was added so far is returned,
            // which is empty because parsing happens before the loop.
            ex.printStackTrace()
            logInfo(Unit, "-----------ex")
        }
        return dateSet
    }

    /**
     * 判断时间戳是否在指定时间的范围内
     */
    fun isInRange(upTime: Long, timeLimitEarliest: Long, timeLimitLatest: Long) =
        (upTime >= timeLimitEarliest && upTime <= timeLimitLatest)

    fun formatYearMonthSlash(time: Long): String = formatTime("yyyy/MM", time)

    /**
     * Produces the same "yyyy/M/d" output and "" fallback as formatSlashDate.
     */
    fun formatSlashDateLocale(time: Long): String {
        return runCatching {
            SimpleDateFormat("yyyy/M/d", getChineseLocale()).format(Date(time))
        }.getOrDefault("")
    }

    /**
     * month is 1-based, so (2024, 2, 29) gives local midnight on 29 February 2024. The fields are
     * set on a lenient Calendar, so a day past the month's end rolls over.
     */
    fun getDayStartMillis(year: Int, month: Int, day: Int): Long {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, day)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    fun formatDayMonthYear(time: Long): String = formatTime("dd/MM/yyyy", time)

    /**
     * Local midnight on the 1st of the given 1-based month.
     */
    fun getMonthStartMillis(year: Int, month: Int): Long {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    fun formatDateTimeSlash(time: Long): String = formatTime("yyyy/MM/dd HH:mm", time)

    /** 中文日期 **/
    fun parseChineseDate(time: String): Long = parseTimestamp("yyyy年M月d日", time)

    /**
     * Expects the date with a 24-hour time, such as "2024年3月5日 14:07" or "2024/3/5 14:07";
     * anything else gives 0L.
     */
    fun parseLocalizedDateTime(time: String): Long = if (MultiLanguages.isChinese()) {
        parseTimestamp("yyyy年M月d日 HH:mm", time)
    } else {
        parseTimestamp("yyyy/M/d HH:mm", time)
    }

    /**
     * Maps Calendar's Sunday-first numbering (1 = Sunday) to resource strings, unlike
     * getWeekdayName, which takes Monday = 1.
     */
    fun getWeekdayOfTimestamp(timeStamp: Long): String {
        return when (Calendar.getInstance().apply {
            timeInMillis = timeStamp
        }[Calendar.DAY_OF_WEEK]) {
            1 -> R.string.sunday.getString2()
            2 -> R.string.monday.getString2()
            3 -> R.string.tuseday.getString2()
            4 -> R.string.wednesday.getString2()
            5 -> R.string.thursday.getString2()
            6 -> R.string.firday.getString2()
            7 -> R.string.saturday.getString2()
            else -> ""
        }
    }

    fun timestampToBytes(timestamp: Long): ByteArray {
        return timestamp.toByteBig(8)
    }

    /**
     * Counts whole days since the epoch by integer division in UTC rather than local days:
     * 172,800,000 gives 2.
     */
    fun toDayCount(time: Long): Long {
        return time / 1000 / 60 / 60 / 24
    }

    /**
     * 日历中方法（经期标记）
     * time:时间戳
     * n：天数
     * type：类型
     * format：日期格式
     */
    fun shiftDateFormatted(time: Long, n: Int, type: Int, format: String): String{
        val date = Date(time)
        val ca = Calendar.getInstance()
        ca.time = date
        // cycleStep moves the date back n days and dayStep moves it forward n days; any other type
        // formats the original date. The pattern is applied with the default locale.
        if (type == MenstrualUtil.cycleStep) {
            ca[Calendar.DATE] = ca[Calendar.DATE] - n
        } else if (type == MenstrualUtil.dayStep) {
            ca[Calendar.DATE] = ca[Calendar.DATE] + n
        }
        val beginDate = ca.time // 开始日期
        val df = SimpleDateFormat(format)
        return df.format(beginDate)
    }

    /**
     * 判断字节数组表示的时间是否在近期
     */
    fun isRecentBytes(timeBytes: ByteArray): Boolean {
        // An array shorter than 6 bytes decodes to 0L, which lies far outside isRecent's window,
        // so the result is false.
        val time = bytesToTimestamp(timeBytes)
        return isRecent(time)
    }

    fun formatChineseDate(time: Long): String = formatTime("yyyy年M月d日", time)

    /**
     * weekflag 0 means a daily repeat; 1 to 7 name Monday through Sunday. The target weekday is
     * measured against today, not against dateTime's own weekday.
     */
    fun nextWeekdayTime(weekflag: Int, dateTime: Long): Long {
        val current = Calendar.getInstance()
        val currentDay = current.get(Calendar.DAY_OF_WEEK)
        // 转换为周一到周日 1 - 7
        var dayWeek: Int = 0
        // Converts Calendar's Sunday = 1 numbering into Monday = 1 through Sunday = 7 for the
        // current day.
        when {
            1 == currentDay -> {
                dayWeek = 7
            }
            2 == currentDay -> {
                dayWeek = 1
            }
            3 == currentDay -> {
                dayWeek = 2
            }
            4 == currentDay -> {
                dayWeek = 3
            }
            5 == currentDay -> {
                dayWeek = 4
            }
            6 == currentDay -> {
                dayWeek = 5
            }
            7 == currentDay -> {
                dayWeek = 6
            }
        }
        return when {
            weekflag == 0 -> {
                // A daily reminder keeps dateTime while it is still in the future and otherwise
                // adds one day.
                if (dateTime > System.currentTimeMillis()) dateTime else dateTime + 86400000
            }
            // On the same weekday, a time that has passed moves forward a full week (604,800,000
            // ms).
            weekflag == dayWeek -> {
                val today = System.currentTimeMillis().toStartOfMinute()
                if (dateTime > today) dateTime else dateTime + 604800000
            }
            // A later weekday adds the gap in days: today Wednesday (3) with a Friday flag (5)
            // adds 2 days. The Int product stays within range for gaps up to 6 days.
            weekflag > dayWeek -> dateTime + (weekflag - dayWeek) * 86400000
            // An earlier weekday wraps into next week: today Wednesday (3) with a Monday flag (1)
            // adds 1 - 3 + 7 = 5 days.
            weekflag < dayWeek -> dateTime + (weekflag - dayWeek + 7) * 86400000
            else -> 0
        }
    }

    fun parseDashDate(time: String): Long = parseTimestamp("yyyy-MM-dd", time)

    fun formatChineseYearMonth(time: Long): String = formatTime("yyyy年M月", time)

    /**
     * Milliseconds follow a colon, as in "2024-03-05 14:07:09:042".
     */
    fun formatDateTimeMillis(time: Long): String = formatTime("yyyy-MM-dd HH:mm:ss:SSS", time)

    /**
     * Returns the current hour on the 24-hour clock and the current minute.
     */
    fun getCurrentHourMinute(): Pair<Int, Int> {
        val c = Calendar.getInstance()
        val h = c.get(Calendar.HOUR_OF_DAY)
        val m = c.get(Calendar.MINUTE)
        return h to m
    }

    /**
     * Unlike getDayStartMillis, this keeps the current time of day: called at 15:20, it returns
     * the given date at 15:20.
     */
    fun getDateMillis(year: Int, month: Int, day: Int): Long {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, day)
        return c.timeInMillis
    }

    /**
     * The output has the form "<today or yesterday label or full date> HH:mm <update string>",
     * with the date padded in both languages.
     */
    fun formatRelativeTime(time: Long): String {
        // This is the whole-day difference between now and time after toDayStart. 0 and 1 get the
        // UnitUtil labels; any other value, including a negative one for later days, shows the
        // full date.
        return "${
            when (Math.round((System.currentTimeMillis().toDayStart() - time.toDayStart()) / 86400000.0)) {
                0L -> UnitUtil.getTodayLabel()
                1L -> UnitUtil.getYesterdayLabel()
                else -> {
                    if (MultiLanguages.isChinese()) formatChineseFullDate(time) else formatSlashDatePadded(time)
                }
            }
        } ${formatHourMinute(time)} ${App.appContext.getString(R.string.update)}"
    }

    /**
     * Local midnight of the same day; it computes the same value as getDayStart.
     */
    fun truncateToDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun truncateToMinute(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 月/日 时:分
     */
    fun formatMonthDaySlashTime(time: Long): String = formatTime("MM/dd HH:mm", time)

    fun formatDateTimeSeconds(time: Long): String = formatTime("yyyy-MM-dd HH:mm:ss", time)

    /**
     * Day of month in local time, from 1 to 31.
     */
    fun getDayOfMonth(time: Long): Int {
        val date = Date(time)
        val ca = Calendar.getInstance()
        ca.time = date
        return ca[Calendar.DATE]
    }

    /**
     * Monday-Sunday 1 - 7
     */
    fun getIsoWeekday(timeInMillis: Long, calendar: Calendar = Calendar.getInstance()): Int {
        // A Calendar passed in by the caller is changed: its time is overwritten with
        // timeInMillis.
        calendar.timeInMillis = timeInMillis
        val week = calendar[Calendar.DAY_OF_WEEK] - 1
        return if (0 == week) 7 else week
    }

    /**
     * Chinese uses "MM月dd HH:mm" and other languages "MM/dd HH:mm", so both pad month and day.
     */
    fun formatLocalizedMonthDayTime(timeInMillis: Long): String {
        return if (MultiLanguages.isChinese()) {
            formatMonthDayTimePadded(timeInMillis)
        } else {
            formatMonthDaySlashTime(timeInMillis)
        }
    }

    /**
     * Index 0 holds the hour (0–23) and index 1 the minute, both in local time.
     */
    fun getHourMinuteArray(timeInMillis: Long) = IntArray(2).also {
        Calendar.getInstance().also { c ->
            c.timeInMillis = timeInMillis
            it[0] = c[Calendar.HOUR_OF_DAY]
            it[1] = c[Calendar.MINUTE]
        }
    }

    /**
     * 当月每一天零点的时间戳
     */
    fun getMonthTrendDates():List<Long>{
        val calendar = Calendar.getInstance()
        logInfo(this,"************ 一月血糖趋势，当前时间：${formatDateTimeSeconds(calendar.timeInMillis)}")
        // Moving to the 1st before getActualMaximum gives the length of the current month, so
        // February 2024 yields 29 entries.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val list = mutableListOf<Long>()
        for (i in 1..maxDay) {
            // Each entry is local midnight of day i, added in ascending order.
            calendar[Calendar.DAY_OF_MONTH] = i
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val d = calendar.timeInMillis
            logInfo(this,"************ 一月血糖趋势，日期：${formatDateTimeSeconds(d)}")
            list.add(d)
        }
        return list.toList()
    }

    /**
     * Whole-day difference, rounded so that 23- or 25-hour days still count as one. A difference
     * of 0 or 1 gives the label plus "HH:mm"; other values give only the date, "yyyy年MM月dd日" or
     * "yyyy-MM-dd", without a time.
     */
    fun formatRelativeDayTime(time: Long): String =
            when (Math.round((System.currentTimeMillis().toDayStart() - time.toDayStart()) / 86400000.0)) {
                0L -> "${UnitUtil.getTodayLabel()} ${formatHourMinute(time)}"
                1L -> "${UnitUtil.getYesterdayLabel()} ${formatHourMinute(time)}"
                else -> if (MultiLanguages.isChinese()) formatChineseFullDate(time) else formatDashDate(time)
            }

    /**
     * Follows the same rules as shiftDateFormatted with the pattern fixed to "yyyy/M/d".
     */
    fun shiftDateSlash(time: Long, n: Int, type: Int): String {
        val beginDate = Date(time)
        val ca = Calendar.getInstance()
        ca.time = beginDate
        if (type == MenstrualUtil.cycleStep) {
            ca[Calendar.DATE] = ca[Calendar.DATE] - n
        } else if (type == MenstrualUtil.dayStep) {
            ca[Calendar.DATE] = ca[Calendar.DATE] + n
        }
        val beginDate2 = ca.time // 开始日期
        val df = SimpleDateFormat("yyyy/M/d")
        return df.format(beginDate2)
    }

    /**
     * Any exception, from bad text or a bad pattern, yields 0L, so 0L serves as the failure value.
     * Fields absent from the pattern take the epoch date: "HH:mm" with "08:30" gives 08:30 on 1
     * January 1970 in the formatter's time zone.
     */
    fun parseTimestamp(formatStr: String, time: String): Long {
        return runCatching {
            SimpleDateFormat(formatStr, getChineseLocale()).parse(time).time
        }.getOrDefault(0L)
    }

    /**
     * Whole minutes, with seconds and milliseconds dropped by integer division.
     */
    fun toMinutes(time: Long): Long = time / 1000 / 60

    /**
     * 更新
     */
    fun formatRelativeDayTimeUpdated(time: Long): String {
        val msTime = System.currentTimeMillis().toDayStart()
        val recordDateDay = time.toDayStart()
        // Rounded day difference between local day starts; a negative value means time falls on a
        // later day.
        val daysBetween = Math.round((msTime - recordDateDay) / 86400000.0)
        // Today and yesterday show a label with the update string and no time; other days show
        // only the date, "yyyy年MM月dd日" or "yyyy-MM-dd".
        return when (daysBetween) {
            0L -> "${UnitUtil.getTodayLabel()} ${App.appContext.getString(R.string.update)}"
            1L -> "${UnitUtil.getYesterdayLabel()} ${App.appContext.getString(R.string.update)}"
            else -> if (MultiLanguages.isChinese()) formatChineseFullDate(time) else formatDashDate(time)
        }
    }

    /**
     * Chinese expects "yyyy年M月d日" and other languages "yyyy/M/d"; the time is local midnight, and
     * a mismatch gives 0L.
     */
    fun parseLocalizedTimestamp(time: String): Long = when {
        MultiLanguages.isChinese() -> parseChineseDate(time)
        else -> parseSlashDate(time)
    }

    /**  Hour minute **/
    fun parseHourMinute(time: String) = parseTimestamp("HH:mm", time)

    /**
     * Unpadded month and day, such as "3/5".
     */
    fun formatMonthDaySlash(time: Long): String {
        return formatTime("M/d", time)
    }

    fun formatHourMinute(time: Long): String {
        return formatTime("HH:mm", time)
    }

    /**
     * A new SimpleDateFormat is built on every call, so no formatter is shared between threads,
     * and an invalid pattern returns "" instead of throwing.
     */
    fun formatTime(formatStr: String, time: Long): String {
        return runCatching {
            SimpleDateFormat(formatStr, getChineseLocale()).format(Date(time))
        }.getOrDefault("")
    }

    /**
     * 将 "HH:mm" 转成当天的分钟数（0 - 1439）
     */
    fun parseMinuteOfDay(hour: String): Int {
        if (hour.isEmpty()) {
            return 0
        }
        var hours = 0
        var minutes = 0
        try {
            // Fields after the second are ignored. "8:5" gives 485 and "25:00" gives 1500, which
            // is clamped to 1439; "ab:30" leaves hours at 0 and gives 30; "930" has a single part
            // and gives 0.
            val parts = hour.split(":").toTypedArray()
            if (parts.size >= 2) {
                // 解析失败时按0处理
                try {
                    hours = Integer.valueOf(parts[0])
                } catch (e: Exception) {
                }
                try {
                    minutes = Integer.valueOf(parts[1])
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            return 0
        }
        // Negative totals, such as "-1:00", clamp to 0.
        var total = hours * 60 + minutes
        if (total < 0) total = 0
        if (total >= 1440) total = 1439
        return total
    }

    /**
     * 根据出生日期（yyyy-MM-dd）计算年龄
     * 解析结果为空返回-1，出错返回1，年龄为0时返回1
     */
    fun getAge(birthDateStr: String): Int {
        // Counts full years: the year difference, reduced by one when this year's birthday has not
        // arrived yet. Born 2000-06-15, on 2024-06-14 the result is 24 - 1 = 23, and on 2024-06-15
        // it is 24.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        var age: Int
        try {
            val birthDate = format.parse(birthDateStr)
            val birth = Calendar.getInstance()
            if (birthDate == null) {
                return -1
            }
            birth.time = birthDate
            val now = Calendar.getInstance()
            age = now[Calendar.YEAR] - birth[Calendar.YEAR]
            if (now[Calendar.MONTH] >= birth[Calendar.MONTH]) {
                if (now[Calendar.MONTH] == birth[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < birth[Calendar.DAY_OF_MONTH]) {
                    age--
                }
            } else {
                age--
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 1
        }
        // An age of 0 is reported as 1, and a birth date in the future gives a negative age.
        return if (age != 0) age else 1
    }

    /**
     * Local midnight of the day that contains time.
     */
    fun getDayStart(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun formatChineseFullDate(time: Long): String = formatTime("yyyy年MM月dd日", time)

    /**
     * 将 "-" 或 "/" 分隔的日期字符串统一成 yyyy-MM-dd 形式，无法识别时返回 null
     */
    fun normalizeDateString(time: String): String? {
        // Strings longer than 10 characters are rejected before any splitting.
        if (time.length > 10) {
            logInfo(time, "无效的日期格式字符串")
            return null
        }
        try {
            // The dash form is tried first, so a string with both '-' and '/' is handled here when
            // it splits into three parts.
            if (time.contains('-')) {
                val parts = time.split("-")
                if (parts.size == 3) {
                    // A year-first dash date is returned without padding: "2024-3-5" stays
                    // "2024-3-5".
                    if (parts[0].length == 4 && parts[1].length >= 1) {
                        return parts[0] + "-" + parts[1] + "-" + parts[2]
                    }
                    // A day-first dash date is reordered: "05-03-2024" becomes "2024-03-05".
                    if (parts[2].length >= 4 && parts[1].length >= 1) {
                        return parts[2] + "-" + parts[1] + "-" + parts[0]
                    }
                }
            }
            if (time.contains('/')) {
                val parts = time.split("/").toMutableList()
                // A year and month only gets day 01 and a padded month: "2024/3" becomes
                // "2024-03-01".
                if (parts.size == 2 && parts[0].length == 4 && parts[1].length >= 1) {
                    if (parts[1].length == 1) {
                        parts[1] = "0" + parts[1]
                    }
                    return parts[0] + "-" + parts[1] + "-01"
                }
                // "2024/3/5" becomes "2024-03-05". The numbers are not range-checked, so
                // "2024/13/45" becomes "2024-13-45".
                if (parts.size == 3 && parts[0].length == 4 && parts[1].length >= 1 && parts[2].length >= 1) {
                    if (parts[1].length == 1) {
                        parts[1] = "0" + parts[1]
                    }
                    if (parts[2].length == 1) {
                        parts[2] = "0" + parts[2]
                    }
                    return parts[0] + "-" + parts[1] + "-" + parts[2]
                }
            }
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * 日期数字，中文时加上后缀
     */
    fun formatDateWithSuffix(timeInMillis: Long): String {
        // Chinese appends UnitUtil.daySuffix() to the unpadded day number; other languages get the
        // number alone, such as "5".
        return if (MultiLanguages.isChinese()) {
            "${formatDayOfMonth(timeInMillis)}${UnitUtil.daySuffix()}"
        } else {
            formatDayOfMonth(timeInMillis)
        }
    }

    /**
     * 日
     */
    fun formatDayOfMonth(time: Long): String {
        return formatTime("d", time)
    }

    fun formatLocalizedDate(time: Long): String =
        when {
            // Chinese gives "yyyy年M月d日" and other languages "yyyy/M/d".
            MultiLanguages.isChinese() -> formatChineseDate(truncateToDay(time))
            else -> formatSlashDate(truncateToDay(time))
        }

    fun formatSlashDate(time: Long): String = formatTime("yyyy/M/d", time)

    fun formatYearMonthDash(time: Long): String = formatTime("yyyy-MM", time)

    fun parseSlashDate(time: String) = parseTimestamp("yyyy/M/d", time)

    /**
     * format applies only under Chinese; every other language parses with "dd/MM/yyyy", the
     * pattern formatDayMonthYear writes.
     */
    fun parseDateWithFormat(time: String, format: String): Long {
        return if (MultiLanguages.isChinese()) {
            parseTimestamp(format, time)
        } else {
            parseTimestamp("dd/MM/yyyy", time)
        }
    }

    /**
     * Chinese gives "3月5日" and other languages "3/5".
     */
    fun formatMonthDayLocalized(timeInMillis: Long): String {
        return if (MultiLanguages.isChinese()) {
            formatChineseMonthDay(timeInMillis)
        } else {
            formatMonthDaySlash(timeInMillis)
        }
    }

    /**
     * week takes Calendar's constants (1 = Sunday). The Calendar resolves the change within the
     * current calendar week, whose first day follows the default locale. Hour and minute are kept,
     * and seconds and milliseconds are cleared.
     */
    fun setDayOfWeek(timeInMillis: Long, week: Int): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = timeInMillis
        c.set(Calendar.DAY_OF_WEEK, week)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    // 给出的时间加上指定天数
    fun addDays(timeInMillis: Long, day: Int, calendar: Calendar = Calendar.getInstance()): Long {
        // A Calendar passed in is changed. Adding calendar days keeps the local time of day across
        // DST changes, and a lenient DATE overflow rolls into the next month.
        calendar.timeInMillis = timeInMillis
        calendar[Calendar.DATE] = calendar[Calendar.DATE] + day
        return calendar.timeInMillis
    }

    /**
     * year * 12 + zero-based month makes consecutive months differ by 1: December 2023 is 24287
     * and January 2024 is 24288, so subtracting two indexes counts the months between them.
     */
    fun getMonthIndex(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
    }

    fun parseDashDateTime(time: String) = parseTimestamp("yyyy-MM-dd HH:mm", time)

    fun formatChineseMonthDayTime(time: Long): String =
        formatTime("M月d日 HH:mm", time)

    /**
     * The bytes hold year minus 2000, month 1–12, day, hour, minute and second; [24, 3, 5, 14, 7,
     * 0] gives 5 March 2024 14:07:00.000 local time. Bytes are signed, so values above 127 read as
     * negative, and bytes past index 5 are ignored.
     */
    fun bytesToTimestamp(timeByte: ByteArray): Long {
        if (timeByte.size < 6) return 0L
        val calendar = Calendar.getInstance()
        calendar.set(
            timeByte[0] + 2000, timeByte[1] - 1, timeByte[2].toInt(),
            timeByte[3].toInt(), timeByte[4].toInt(), timeByte[5].toInt()
        )
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Unlike parseSlashDate, this uses the default locale and throws on text that does not parse
     * instead of returning 0L.
     */
    fun parseSlashDateMillis(date: String?) = SimpleDateFormat("yyyy/M/d").parse(date).time

    /**
     * Local midnight on the 1st of time's month.
     */
    fun getMonthStart(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * One millisecond before the next month starts: any time in March gives 31 March 23:59:59.999.
     */
    fun getMonthEndMillis(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.MONTH, 1)
        return calendar.timeInMillis -1L
    }

    /**
     * Sets the hour on the same local day with minutes, seconds and milliseconds cleared; the
     * lenient Calendar turns 24 into the next day's midnight.
     */
    fun getTimeAtHour(time: Long, hourOfDay: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun formatDateTimeDash(time: Long): String = formatTime("yyyy-MM-dd HH:mm", time)

    fun formatTimeWithSeconds(time: Long): String = formatTime("HH:mm:ss", time)

    fun formatTimeWithAmPm(time: Long): String = formatTime("hh:mm a", time)

    fun formatSlashMonthDayTime(time: Long): String = formatTime("M/d HH:mm", time)

    // 判断时间是否在近30天到未来2天的区间内
    fun isRecent(time: Long): Boolean {
        val current = System.currentTimeMillis()
        // The leading 1L keeps the 30-day product in Long arithmetic.
        val thirtyDaysMillis = 1L * 30 * 24 * 60 * 60 * 1000
        val earliest = current - thirtyDaysMillis
        // The window runs from 30 days before now to 2 days after now, both ends inclusive through
        // isInRange.
        val latest = current + 2 * 24 * 60 * 60 * 1000
        return when {
            isInRange(time, earliest, latest) -> true
            else -> false
        }
    }

    fun formatMonthDayTimePadded(time: Long): String = formatTime("MM月dd HH:mm", time)

    /**
     * The hour is unpadded, as in "2024/03/05 9:07".
     */
    fun formatDateTimeSlashHour(time: Long): String = formatTime("yyyy/MM/dd H:mm", time)

    // The names the callers use for the functions above.
    val instance: TimeUtil get() = this
    /**
     * These five aliases all produce "yyyy-MM-dd HH:mm:ss".
     */
    fun formatDateTime(time: Long): String = formatDateTimeSeconds(time)
    /**
     * This one-argument overload is told apart from formatTime(formatStr, time) by its parameter
     * count.
     */
    fun formatTime(time: Long): String = formatDateTimeSeconds(time)
    fun formatTimestamp(time: Long): String = formatDateTimeSeconds(time)
    fun formatEcgDate(time: Long): String = formatDateTimeSeconds(time)
    fun formatEcgTime(time: Long): String = formatDateTimeSeconds(time)
    fun formatTimeMillis(time: Long): String = formatDateTimeMillis(time)
    fun formatTimeOfDay(time: Long): String = formatHourMinute(time)
    fun formatDate(time: Long): String = formatMonthDayLocalized(time)
    fun formatReminderTime(time: Long): String = formatLocalizedMonthDayTime(time)
    fun getDashDate(time: Long): String = formatDashDate(time)
    fun toSlashDate(time: Long): String = formatSlashDate(time)
    fun toSlashDatePadded(time: Long): String = formatSlashDatePadded(time)
    fun toChineseDate(time: Long): String = formatChineseDate(time)
    fun toYearMonth(time: Long): String = formatYearMonth(time)
    fun toChineseYearMonth(time: Long): String = formatChineseYearMonth(time)
    fun relativedayTime(time: Long): String = formatRelativeDayTime(time)
    fun getDayTimeUpdated(time: Long): String = formatRelativeDayTimeUpdated(time)
    /**
     * These three names all return Monday = 1 through Sunday = 7.
     */
    fun weekdayOf(time: Long): Int = getIsoWeekday(time)
    fun getDayOfWeek(time: Long): Int = getIsoWeekday(time)
    fun dayOfWeekIndex(time: Long): Int = getIsoWeekday(time)
    /**
     * dateToMillis keeps the current time of day, while the next three aliases return local
     * midnight.
     */
    fun dateToMillis(year: Int, month: Int, day: Int): Long = getDateMillis(year, month, day)
    fun toDateMillis(year: Int, month: Int, day: Int): Long = getDayStartMillis(year, month, day)
    fun toMillis(year: Int, month: Int, day: Int): Long = getDayStartMillis(year, month, day)
    fun toTimestamp(year: Int, month: Int, day: Int): Long = getDayStartMillis(year, month, day)
    /**
     * Unlike the Int overload, this throws on a date string that does not parse.
     */
    fun toTimestamp(date: String): Long = parseSlashDateMillis(date)
    fun floorToDay(time: Long): Long = getDayStart(time)
    fun floorToMonth(time: Long): Long = getMonthStart(time)
    fun cleanDay(time: Long): Long = truncateToDay(time)
    fun advanceByInterval(time: Long, days: Int): Long = addDays(time, days)
    fun offsetDays(time: Long, n: Int, type: Int): String = shiftDateSlash(time, n, type)
    fun localeTimeFormatString(time: Long, n: Int, type: Int, format: String): String = shiftDateFormatted(time, n, type, format)
    fun localeTimestamp(time: String): Long = parseLocalizedDateTime(time)
    fun parseDateText(date: String): Long = parseLocalizedTimestamp(date)
    /**
     * Returns a Long timestamp, which sets it apart from parseDate(String, Boolean), which returns
     * a Calendar.
     */
    fun parseDate(date: String, format: String): Long = parseDateWithFormat(date, format)
    fun formatBirthday(date: String): String? = normalizeDateString(date)
    fun calculateAge(birthDate: String): Int = getAge(birthDate)
    fun toTimeBytes(time: Long): ByteArray = timestampToBytes(time)
    /**
     * Returns minutes since local midnight, 0 to 1439.
     */
    fun timeStampToNumber(time: Long): Int = toMinuteOfDay(time)
    /**
     * The argument is a count of minutes, not milliseconds.
     */
    fun minuteToHourMinute(minutes: Long): Pair<Int, Int> = splitHoursMinutes(minutes)

    /** Whether [date] reads as a date in [format]. */
    fun validateDateFormat(date: String?, format: String): Boolean =
        runCatching { SimpleDateFormat(format).apply { isLenient = false }.parse(date!!) }.isSuccess
}
