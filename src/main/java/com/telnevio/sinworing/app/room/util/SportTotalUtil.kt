/*
 * Wraps the sportTotalDao day-range queries and builds SportTotal rows with defaults. Every query
 * snaps its start time with toDayStart and derives the end from fixed millisecond offsets, except
 * query, which takes the end as given. The Live variant returns LiveData over the same one-day
 * range as queryByStartTime.
 */
package com.telnevio.sinworing.app.room.util

import androidx.lifecycle.LiveData
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.sinwoext.toDayStart

object SportTotalUtil {

    /**
     * Only the start is snapped with toDayStart; endTime goes to the DAO unchanged, so a caller
     * wanting whole days must pass an end that is already the day's last millisecond.
     */
    fun query(timeInMillis: Long, endTime: Long): List<SportTotal> {
        val dayIndex = timeInMillis.toDayStart()
        return RoomDb.sportTotalDao.queryByStartTime(dayIndex, endTime)
    }

    // From six days before the given day up to the end of the given day
    fun queryWeekByStartTime(timeInMillis: Long): List<SportTotal> {
        val dayIndex = timeInMillis.toDayStart()
        // 518400000 is 6 × 86,400,000 and 86399999 is one day less 1 ms, so the range covers seven
        // day starts, the given day included.
        return RoomDb.sportTotalDao.queryByStartTime(dayIndex - 518400000L, dayIndex + 86399999L)
    }

    fun queryByStartTime(timeInMillis: Long): List<SportTotal> {
        val dayIndex = timeInMillis.toDayStart()
        return RoomDb.sportTotalDao.queryByStartTime(dayIndex, dayIndex + 86399999L)
    }

    fun queryByStartTimeLive(timeInMillis: Long): LiveData<List<SportTotal>> {
        val dayIndex = timeInMillis.toDayStart()
        return RoomDb.sportTotalDao.queryByStartTimeLive(dayIndex, dayIndex + 86399999L)
    }

    /**
     * Every field defaults to zero and id is passed as 0. The address default calls getDeviceMac()
     * again on each call that omits it, since Kotlin evaluates default arguments per call.
     */
    fun create(
        address: String = getDeviceMac(),
        sportId: Long = 0,
        sportType: Int = 0,
        startTime: Long = 0,
        endTime: Long = 0,
        duration: Long = 0,
        steps: Long = 0,
        calorie: Float = 0f,
        dist: Long = 0,
        interval: Long = 0,
        avgPace: Float = 0f,
        maxPace: Float = 0f,
        minPace: Float = 0f,
        avgSpeed: Float = 0f,
        maxSpeed: Float = 0f,
        minSpeed: Float = 0f,
        avgCadence: Long = 0,
        maxCadence: Long = 0,
        minCadence: Long = 0,
        avgHr: Int = 0,
        maxHr: Int = 0,
        minHr: Int = 0
    ): SportTotal {
        return SportTotal(
            id = 0,
            address = address,
            sportId = sportId,
            sportType = sportType,
            startTime = startTime,
            endTime = endTime,
            duration = duration,
            steps = steps,
            calorie = calorie,
            dist = dist,
            interval = interval,
            avgPace = avgPace,
            maxPace = maxPace,
            minPace = minPace,
            avgSpeed = avgSpeed,
            maxSpeed = maxSpeed,
            minSpeed = minSpeed,
            avgCadence = avgCadence,
            maxCadence = maxCadence,
            minCadence = minCadence,
            avgHr = avgHr,
            maxHr = maxHr,
            minHr = minHr,
        )
    }
}
