/*
 * Keeps a calendar of cycle records in the Room-backed store behind RoomMenstrualUtil and mirrors
 * them into an in-memory map. refreshRecords writes type 1 rows for a run of period days and type
 * 2 rows for a later ten-day block. predictNext projects the next period start from stored
 * records, calls refreshRecords, and then posts to stepCount. fillMenstrualMap copies every stored
 * row into menstrualMap but only adds or replaces entries, so the map reflects whatever was stored
 * at its last call. findRecordPair and countInterval answer scan queries by stepping forward from
 * a given time.
 */
package com.telnevio.sinworing.app.sinwoui.menstrual

import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.isNull
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logNotice
import com.haibin.calendarview.Calendar
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.concurrent.ConcurrentHashMap
import com.telnevio.sinworing.app.room.util.MenstrualUtil as RoomMenstrualUtil

object MenstrualUtil {
    /**
     * month is 1-based here, since fillMenstrualMap passes java.util.Calendar.MONTH + 1.
     */
    fun buildCalendar(year: Int, month: Int, day: Int, type: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = type
        return calendar
    }

    /**
     * Keys are the toString() of a Calendar built from the same fields as its value, so each date
     * and type pair has one entry.
     */
    val menstrualMap: ConcurrentHashMap<String, Calendar> by lazy { ConcurrentHashMap() }
    val menstrualType: String = "menstrual"
    val pregnancyType: String = "pregnancy"

    /**
     * dayStep and cycleStep are passed as the third argument of TimeUtil.shiftDateSlash to choose
     * how a shift count is applied.
     */
    val dayStep = 1
    val cycleStep = 2

    /**
     * 经期统计刷新逻辑
     * 传入时间是开始经期时间  传入经期天数
     * 自动拆分出周期时间并且刷新数据库
     */
    fun refreshRecords(time: Long, days: Int) {
        // Any existing row on a period day is deleted before the type 1 row is added, so
        // refreshing the same dates does not duplicate them.
        val days2: List<String?>? = TimeUtil.getDateRangeFrom(time, days)
        days2?.forEach {
            it?.let { date ->
                // 把日期转成时间戳
                val l = TimeUtil.parseSlashDateMillis(date)
                (!RoomMenstrualUtil.query(l).isNullOrEmpty()).Success {
                    // 把数据库的数据删除
                    RoomMenstrualUtil.deleteById(l)
                    "删除相同数据".logNotice()
                }
                // 经期记录
                RoomMenstrualUtil.addMenstrualRecord(l, 1)
            }
        }
        // 拿出月经最后一天的时间戳
        val last = TimeUtil.parseSlashDateMillis(days2?.let { it[it.size - 1] })
        // 从经期最后一天往后推5天，再取10天写入类型2的记录
        val peak = TimeUtil.shiftDateSlash(last, 5, dayStep)
        // The type 2 rows are added without that delete step; with 5 period days, the block starts
        // 5 dayStep units after the last of them.
        TimeUtil.getDateRangeFrom(TimeUtil.parseSlashDateMillis(peak), 10)?.forEach {
            it?.let { date ->
                RoomMenstrualUtil.addMenstrualRecord(TimeUtil.parseSlashDateMillis(date), 2)
            }
        }
    }

    fun fillMenstrualMap() {
        val listAll = RoomMenstrualUtil.listAll()
        if (listAll.isNullOrEmpty()) {
            return
        }
        listAll?.forEach {
            TimeUtil.formatSlashDateLocale(it.dateTime)
                .logInfo("--->数据库所有时间：And type: " + it.menstrual + " And 时间戳" + it.dateTime)
            // The timestamp is formatted to a slash date and parsed back, so only the local year,
            // month and day are used.
            val calendar = TimeUtil.parseSlashCalendar(TimeUtil.formatSlashDateLocale(it.dateTime))
            menstrualMap.put(
                buildCalendar(
                    calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DATE),
                    (it.menstrual == 1).Success {
                        menstrualType
                    }.OtherWise {
                        pregnancyType
                    }
                ).toString(),
                buildCalendar(
                    calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DATE),
                    (it.menstrual == 1).Success {
                        menstrualType
                    }.OtherWise {
                        pregnancyType
                    }
                )
            )
        }
    }

    /**
     * 查找记录
     */
    fun findRecordPair(time: Long): Pair<Int, Int> {
        var start = 1
        // Scans forward one day at a time from the day after time. With no record on any later
        // day it returns (-1, -1) at once.
        RoomMenstrualUtil.queryTimeByRange(TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(time, start, dayStep)), Long.MAX_VALUE)
            ?: return Pair(-1, -1)
        while (true) {
            val peak = TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(time, start, dayStep))
            // This loop ends only because the range query above found some later row; for example,
            // a row 3 days on returns (3, its type).
            RoomMenstrualUtil.query(peak)?.let {
                return Pair(start, it.menstrual)
            }
            start++
        }
    }

    fun listHomeCards(time: Long): MutableList<String> {
        "列出首页卡片的起始时间：".logInfo(TimeUtil.formatSlashDateLocale(time).toString())
        // The card list runs from the start of the day shifted by 5 with cycleStep to the start of
        // the day shifted by 4 with dayStep.
        return TimeUtil.listDatesBetween(
            TimeUtil.shiftDateSlash(TimeUtil.truncateToDay(time), 5, cycleStep),
            TimeUtil.shiftDateSlash(TimeUtil.truncateToDay(time), 4, dayStep),
        ).toMutableList()
    }

    /**
     * The result is 1 when time has no row; for example, matching rows at shifts 1 and 2 but not 3
     * return 3.
     */
    fun countInterval(time: Long, type: Int): Int {
        var start = 1
        (!RoomMenstrualUtil.query(time).isNullOrEmpty()).Success {
            while (true) {
                val cycle = TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(time, start, cycleStep))
                val record = RoomMenstrualUtil.query(cycle) ?: break
                if (record.menstrual == type) start++ else break
            }
        }.OtherWise {
            this@MenstrualUtil.logInfo("------->Interval no")
        }

        return start
    }

    /**
     *  预测下次月经开始时间
     */
    fun predictNext(time: Long) {
        // The time is truncated to the start of the day so it matches the day timestamps that
        // refreshRecords stores.
        val todayTime = TimeUtil.truncateToDay(System.currentTimeMillis())
        val record = RoomMenstrualUtil.query(todayTime, 1)
        TimeUtil.formatSlashDateLocale(todayTime).logInfo("--[xMenstrual]->当前时间")
        // A prediction runs only when today has no type 1 row.
        record.isNull().Success {
            val query = RoomMenstrualUtil.listDesc(
                1,
                LocalSave.menstrualDay
            )
            query?.let {
                query.lastOrNull()
            }?.let {
                (TimeUtil.formatSlashDateLocale(it.dateTime)
                    .logInfo("获取上个月的经期开始时间为："))
                // As a worked example, take a start 40 days ago, menstrualDay 5 and a cycle of 28.
                // That gives 35 elapsed days and multiple 1, so times is start + 56 days.
                val haoMiao =
                    (todayTime - it.dateTime) / 1000L / 60L / 60L / 24L - LocalSave.menstrualDay
                var multiple = haoMiao / LocalSave.menstrualCycleDay
                // 上次经期开始时间加上整数个周期，得到下一次经期开始时间
                var times =
                    it.dateTime + (LocalSave.menstrualCycleDay * (multiple + 1L)) * 1000L * 60L * 60L * 24L
                times.logInfo(
                    "-------->预测下一次的时间戳为：And 日历：" + TimeUtil.formatSlashDateLocale(times) + ":开始预测"
                )

                // This rewrites the projected period and its type 2 block, then posts the current
                // time to stepCount for observers.
                refreshRecords(times, LocalSave.menstrualDay)
                "智能预测刷新".logNotice()
                LiveDataConstants.stepCount.postValue(System.currentTimeMillis())
            }
        }.OtherWise {
            "当前时间往后都有经期。取消预测".logInfo("----->")
        }
    }
}
