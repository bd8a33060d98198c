package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepNaps
import com.telnevio.sinworing.app.sinwoext.toDayStart

object SleepNapsUtil {

    fun create(
        address: String = "",
        startTime: Long = 0L,//小睡开始时间戳
        endTime: Long = 0L,//小睡结束时间戳
        sleepAllTime: Long = 0L,//小睡总时长
        sleepId: Long = 0,//小睡ID
        sleepDate: Long = 0L,//小睡归属那天 每天0点整
        type: Int = 0,//整合 时间戳, 时长
        sleepType: Int = AppConstants.defaultNapsSleepType(),//总睡眠数据NAPS类型
    ): SleepNaps {
        // dateTime is always derived from startTime's day index. sleepDate is stored separately as
        // passed and can name a different day.
        return SleepNaps(
            0L,
            address = address,
            startTime = startTime,
            endTime = endTime,
            sleepAllTime = sleepAllTime,
            sleepId = sleepId,
            dateTime = startTime.toDayStart(),
            sleepDate = sleepDate,
            type = type,
            sleepType = sleepType,
        )
    }

    /**
     * 根据Date 删除时间
     */
    fun deleteByDate(timeInMillis: Long): Int {
        // Any time within the day works, since it is reduced to that day's index before deleting.
        val dayIndex = timeInMillis.toDayStart()
        return RoomDb.sleepNapsDao.deleteByDate(dayIndex)
    }

    /**
     * 删除 startTime~endTime(小于) 时间戳设备数据
     * 不包括 endTime
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     */
    fun deleteByEndTime(startTime: Long, endTime: Long) {
        RoomDb.sleepNapsDao.deleteByEndTime(startTime = startTime, endTime = endTime)
    }

    /**
     * 根据SleepId 删除NAps
     */
    fun deleteBySleepId(sleepId: Long) = RoomDb.sleepNapsDao.deleteBySleepId(sleepId)

    /**
     * 删除 startTime~endTime(小于) 时间戳设备数据
     * 不包括 endTime
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     */
    fun deleteByStartTime(startTime: Long, endTime: Long) {
        RoomDb.sleepNapsDao.deleteByStartTime(startTime = startTime, endTime = endTime)
    }

    /**
     * 获取最新的睡眠数据
     */
    fun getLatest(): SleepNaps? {
        // A failed query is returned as null, the same as when nothing is found.
        return try {
            RoomDb.sleepNapsDao.getLatest()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 根据Date查找所在的数据
     */
    fun queryByDate(timeInMillis: Long): List<SleepNaps> {
        val startTimeIndex = timeInMillis.toDayStart()
        // The end is inclusive: startTimeIndex + 86,399,999 is 23:59:59.999 of the same day.
        val stopTimeIndex = startTimeIndex + 86399999L
        return RoomDb.sleepNapsDao.queryByTime(startTimeIndex, stopTimeIndex)
    }

    /**
     * 根据sleepId查找睡眠数据
     */
    fun queryBySleepId(sleepId:Long) = RoomDb.sleepNapsDao.querySleepId(sleepId)

    /**
     * 根据时间戳搜搜那天的 NAPS
     */
    fun queryByTime(timeInMillis: Long): List<SleepNaps> {
        // This is the same window as queryByDate, so both return the same rows.
        val startTimeIndex = timeInMillis.toDayStart()
        val stopTimeIndex = startTimeIndex + 86399999L
        return RoomDb.sleepNapsDao.queryByTime(startTimeIndex, stopTimeIndex)
    }
}
