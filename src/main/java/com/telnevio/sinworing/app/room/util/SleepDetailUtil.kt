/*
 * Builds SleepDetail entities and passes lookups and deletions straight to RoomDb.sleepDetailDao
 * without catching errors. The date-based methods first reduce the timestamp with toDayStart, so
 * any time within a day resolves to the same key.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.sinwoext.toDayStart

object SleepDetailUtil {
    fun create(
        address: String = "",
        sleepId: Long = 0L,
        timeInMillis: Long = 0L,
        mode: Int = 0,
        flag: Int = 0,
        sleepData: Long = 0L
    ) = SleepDetail(
        address = address,
        sleepId = sleepId,
        timeInMillis = timeInMillis,
        mode = mode,
        flag = flag,
        sleepData = sleepData
    )

    /**
     * Returns the DAO's count of deleted rows.
     */
    fun deleteByDate(timeInMillis: Long): Int {
        val dayIndex = timeInMillis.toDayStart()
        return RoomDb.sleepDetailDao.deleteByDate(dayIndex)
    }

    fun deleteBySleepId(sleepId: Long): Int {
        return RoomDb.sleepDetailDao.deleteBySleepId(sleepId)
    }

    fun queryByDate(timeInMillis: Long): List<SleepDetail> {
        val dayIndex = timeInMillis.toDayStart()
        return RoomDb.sleepDetailDao.queryByDate(dayIndex)
    }

    fun queryBySleepId(sleepId: Long): List<SleepDetail> {
        return RoomDb.sleepDetailDao.queryBySleepId(sleepId)
    }

    /**
     * Queries an inclusive window from the day start through day start plus 86,399,999 ms. The -1
     * keeps the next day's start value out of the range.
     */
    fun queryByStartTime(timeInMillis: Long): List<SleepDetail> {
        val dayIndex = timeInMillis.toDayStart()
        return RoomDb.sleepDetailDao.queryByTime(dayIndex, dayIndex + 24 * 3600 * 1000 - 1)
    }
}
