/*
 * Creates SleepHr rows and reads or deletes them through RoomDb.sleepHrDao, first turning one
 * timestamp into a day, week or month range. Day and week ranges start at toDayStart or
 * toStartOfWeek and add a fixed millisecond span. Month ranges come from toStartOfMonth and
 * toEndOfMonth. The week and month readers catch any Throwable and return an empty list, while the
 * day, sleepId and range queries let errors reach the caller. queryTemperatureByTime ties this to
 * SleepTotalUtil by using a sleep session's start and end as the range.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth

object SleepHrUtil {

    fun create(
        address: String = "",
        sleepId: Long = 0,
        timeInMillis: Long = 0L,//SleepHr数据产生时间戳
        hr: Int = 0,//睡眠心率
        hrv: Int = 0,//睡眠心率变异性
        sleepData: Long = 0L,//睡眠数据的时间戳
    ): SleepHr {
        // The row is built with 0L as its first argument, and every other field is copied from the
        // parameters unchanged.
        return SleepHr(
            0L,
            address = address,
            sleepId = sleepId,
            timeInMillis = timeInMillis,
            hr = hr,
            hrv = hrv,
            sleepData = sleepData
        )
    }

    /**
     * 根据Sleep的 startTime endTime 删除这些时间段内的数据
     */
    fun deleteBySleepStarttimeAndEndtime(startTime: Long, endTime: Long) =
        RoomDb.sleepHrDao.deleteBySleepStarttimeAndEndtime(startTime, endTime)

    /**
     * 根据时间段搜索所有的SleepHr
     */
    fun getMonthList(time: Long): List<SleepHr> {
        // getMonthList calls queryByTime, while queryMonthList below calls
        // queryByStarttimeAndEndtime, so the two use different DAO queries for the same month
        // bounds.
        val monthList = try {
            val monthIndex = time.toStartOfMonth()
            val monthLastIndex = time.toEndOfMonth()
            RoomDb.sleepHrDao.queryByTime(monthIndex, monthLastIndex)
        } catch (e: Throwable) {
            mutableListOf()
        }
        return monthList
    }

    /**
     * 根据时间段搜索所有的SleepHr
     */
    fun getWeekList(time: Long): List<SleepHr> {
        val weekList = try {
            val weekIndex = time.toStartOfWeek()
            // 604,799,999 is 7 × 86,400,000 − 1, so the range ends at the last millisecond before
            // the next week begins.
            val weekLastIndex = weekIndex + 604799999L
            RoomDb.sleepHrDao.queryByTime(weekIndex, weekLastIndex)
        } catch (e: Throwable) {
            mutableListOf()
        }
        return weekList
    }

    /**
     * 根据sleepId查询所有的心率
     */
    fun queryBySleepId(sleepId: Long) = RoomDb.sleepHrDao.queryBySleepId(sleepId)

    /**
     * 根据时间查询这天所有的心率
     */
    fun queryByStartTime(timeInMillis: Long): List<SleepHr> {
        val startTimeIndex = timeInMillis.toDayStart()
        // 86,399,999 ms is one day less 1 ms, so a time at 15:00 gives 00:00:00.000 to
        // 23:59:59.999 of that day. There is no try block here, so DAO errors reach the caller.
        val stopTimeIndex = startTimeIndex + 86399999L
        return RoomDb.sleepHrDao.queryByTime(startTimeIndex, stopTimeIndex)
    }

    /**
     * 根据 startTime endTime 查询这段时间内的心率
     */
    fun queryByStarttimeAndEndtime(startTime: Long, endTime: Long) =
        RoomDb.sleepHrDao.queryByStarttimeAndEndtime(startTime, endTime)

    /**
     * 根据时间戳获取那个月的心率
     */
    fun queryMonthList(time: Long): List<SleepHr>? {
        val monthList = try {
            val monthIndex = time.toStartOfMonth()
            val monthLastIndex = time.toEndOfMonth()
            SleepHrUtil.queryByStarttimeAndEndtime(monthIndex, monthLastIndex)
        } catch (e: Throwable) {
            mutableListOf()
        }
        return monthList
    }

    /**
     * 根据时间戳获取那天中 SleepTotal 对应的 SleepHr
     */
    fun queryTemperatureByTime(timeInMillis: Long): List<SleepHr> {
        // Only the first SleepTotal whose start lies in that day is used. If there is none, an
        // empty list is returned without querying heart rate at all.
        val sleepTotal = SleepTotalUtil.queryByStartTime(timeInMillis).firstOrNull() ?: return mutableListOf()
        return queryByStarttimeAndEndtime(sleepTotal.startTime, sleepTotal.endTime)
    }

    /**
     * 根据时间戳获取那一周的心率
     */
    fun queryWeekList(time: Long): List<SleepHr>? {
        val weekList = try {
            val weekIndex = time.toStartOfWeek()
            val weekLastIndex = weekIndex + 604799999L
            SleepHrUtil.queryByStarttimeAndEndtime(weekIndex, weekLastIndex)
        } catch (e: Throwable) {
            mutableListOf()
        }
        return weekList
    }
}
