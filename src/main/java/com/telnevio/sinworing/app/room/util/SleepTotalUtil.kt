/*
 * Creates SleepTotal rows and queries or deletes them through RoomDb.sleepTotalDao, offering both
 * plain lists and LiveData versions. Each lookup first reduces its timestamp with toDayStart, the
 * same reduction create applies to startTime when it fills dateTime. queryByDate, queryByDateLive
 * and deleteByDate pass that single day index. queryByStartTime and queryByStartTimeLive instead
 * pass a window from the day start to its last millisecond.
 */
package com.telnevio.sinworing.app.room.util

import androidx.lifecycle.LiveData
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepTotal
import com.telnevio.sinworing.app.sinwoext.toDayStart

object SleepTotalUtil {

    fun create(
        address: String = "",
        startTime: Long = 0L,//睡眠开始时间戳
        endTime: Long = 0L,//睡眠结束时间戳
        sleepAllTime: Long = 0L,//睡眠总时长
        deep: Int = 0,//深睡总时长
        light: Int = 0,//浅睡总时长
        rem: Int = 0,//REM总时长
        awake: Int = 0,//醒着开始时间戳
        awakeTimes: Int = 0,//睡眠跳醒次数
        sleepId: Long = 0,//睡眠ID
        sleepData: Long = 0L,// 睡眠数据
        type: Int = 0,//整合 时间戳, 时长
        sleepType: Int = AppConstants.defaultSleepType(),//总睡眠数据Total类型
    ): SleepTotal {
        // dateTime comes from startTime alone, so a session running from 23:30 to 07:00 is filed
        // under the day it began.
        return SleepTotal(
            0L,
            address = address,
            startTime = startTime,
            endTime = endTime,
            sleepAllTime = sleepAllTime,
            deep = deep,
            light = light,
            rem = rem,
            awake = awake,
            awakeTimes = awakeTimes,
            sleepId = sleepId,
            sleepData = sleepData,
            type = type,
            dateTime = startTime.toDayStart(),
            sleepType = sleepType,
        )
    }

    /**
     * 根据Date 删除这天的数据
     */
    fun deleteByDate(timeInMillis: Long): Int {
        val startTimeIndex = timeInMillis.toDayStart()
        return RoomDb.sleepTotalDao.deleteByDate(startTimeIndex)
    }

    /**
     * 根据SleepId 删除Total
     */
    fun deleteBySleepId(sleepId: Long) = RoomDb.sleepTotalDao.deleteBySleepId(sleepId)

    /**
     * 获取最新的睡眠数据
     */
    fun getLatest(): SleepTotal? {
        // Any Throwable becomes null, so a failed read looks the same as an empty table.
        return try {
            RoomDb.sleepTotalDao.getLatest()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 根据时间戳查找这天在零点时的 总睡眠数据
     */
    fun queryByDate(timeInMillis: Long): List<SleepTotal> {
        val startTimeIndex = timeInMillis.toDayStart()
        return RoomDb.sleepTotalDao.queryByDate(startTimeIndex)
    }

    /**
     * 根据Date 查找这天的全部睡眠数据
     */
    fun queryByDateLive(timeInMillis: Long): LiveData<List<SleepTotal>> {
        val startTimeIndex = timeInMillis.toDayStart()
        return RoomDb.sleepTotalDao.queryByDateLive(startTimeIndex)
    }

    /**
     * 根据时间戳搜索这天所有的睡眠开始时间在(00:00~23:59)内的数据
     */
    fun queryByStartTime(timeInMillis: Long): List<SleepTotal> {
        val startTimeIndex = timeInMillis.toDayStart()
        // The window covers 00:00:00.000 to 23:59:59.999. SleepHrUtil.queryTemperatureByTime takes
        // the first row of this result.
        val stopTimeIndex = startTimeIndex + 86399999L
        return RoomDb.sleepTotalDao.queryByTime(startTimeIndex, stopTimeIndex)
    }

    /**
     * 根据Date查询这天所有的睡眠总数据, 睡眠开始结束时间戳
     */
    fun queryByStartTimeLive(timeInMillis: Long): LiveData<List<SleepTotal>> {
        val startTimeIndex = timeInMillis.toDayStart()
        val stopTimeIndex = startTimeIndex + 86399999L
        // Returns the DAO's LiveData for the same one-day window that queryByStartTime uses.
        return RoomDb.sleepTotalDao.queryByTimeLive(startTimeIndex, stopTimeIndex)
    }
}
