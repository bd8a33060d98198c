/*
 * Stores per-minute heart-rate and HRV readings and reads them back by day, week, month or exact
 * time through HeartRateDao. addHeartRate looks up the minute key first, then inserts or updates,
 * and afterwards always hands the reading to WarningRecordUtil for two warning checks. Most reads
 * catch Throwable and fall back to null or an empty list, so a failure looks the same as missing
 * data; getDayListLive has no such guard.
 */
package com.telnevio.sinworing.app.room.util

import androidx.lifecycle.LiveData
import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.HeartRate
import com.telnevio.sinworing.app.room.dao.HeartRateDao
import com.telnevio.sinworing.app.sinwoext.floorToMinute
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth

object HeartRateUtil {
    /**
     * datetime is derived with toDayStart(), so every reading taken during one day shares the same
     * datetime while timeInMillis keeps its own instant.
     */
    fun create(address: String = "", timeInMillis: Long = 0, hr: Int = 0, hrv: Int = 0): HeartRate {
        return HeartRate(
            id = 0,
            address = address,
            timeInMillis = timeInMillis,
            hr = hr,
            hrv = hrv,
            datetime = timeInMillis.toDayStart()
        )
    }

    /**
     * A getter rather than a stored field, so RoomDb.db.heartRateDao() is called again on each
     * access.
     */
    private val dao: HeartRateDao
        get() = RoomDb.db.heartRateDao()

    fun getDateFirstListDateTime(): List<Long>? {
        try {
            return dao.getDateFirstListDateTime()
        } catch (e: Throwable) {
            // Only this read logs its failure; getFirst, getLast and query drop theirs silently.
            logThrowable(e)
        }
        return null
    }

    fun getFirst(): HeartRate? {
        try {
            return dao.getFirst()
        } catch (e: Throwable) {
        }
        return null
    }

    fun getLast(): HeartRate? {
        try {
            return dao.getLast()
        } catch (e: Throwable) {
        }
        return null
    }

    fun query(time: Long): HeartRate? {
        try {
            // A null result means either no row or a failed query; addHeartRate treats both as
            // absent and inserts.
            return dao.queryTime(time)
        } catch (e: Throwable) {
        }
        return null
    }

    fun getMonthList(time: Long): List<HeartRate> {
        try {
            return dao.getDayList(time.toStartOfMonth(), time.toEndOfMonth())
        } catch (e: Throwable) {
        }
        return mutableListOf()
    }

    //一周的数据list
    fun getWeekList(time: Long): List<HeartRate> {
        return try {
            val start = time.toStartOfWeek()
            // 604,799,999 ms after the week start is the week's last millisecond.
            val end = start + 7 * 24 * 60 * 60 * 1000 - 1
            return dao.getDayList(start, end)
        } catch (ignored: Throwable) {
            mutableListOf()
        }
    }

    //一天的数据
    fun getDayList(time: Long): List<HeartRate> {
        return try {
            val start = time.toDayStart()
            // 86,399,999 ms after the day start is the day's last millisecond, so the range covers
            // exactly one day.
            val end = start + 24 * 60 * 60 * 1000 - 1
            return dao.getDayList(start, end)
        } catch (ignored: Throwable) {
            mutableListOf()
        }
    }

    fun getDayListLive(time: Long): LiveData<List<HeartRate>> {
        val start = time.toDayStart()
        val end = start + 24 * 60 * 60 * 1000 - 1
        // Not wrapped in try, so exceptions from toDayStart or the DAO reach the caller.
        return dao.getDayListLive(start, end)
    }

    fun dayHasData(timeInMillis: Long): Boolean {
        return try {
            val start = timeInMillis.toDayStart()
            val end = start + 24 * 60 * 60 * 1000 - 1
            // Only checks whether any row falls within the day; a failure reports false.
            dao.getTimeFirst(start, end) != null
        } catch (ignored: Throwable) {
            false
        }
    }

    //存储心率和HRV数据
    fun addHeartRate(time: Long, heartRate: Int, hrv: Int) {
        // Readings are stored under time.floorToMinute(), not under time, so each such key
        // holds at most one row.
        val minute = time.floorToMinute()
        val hr = query(minute)
        if (hr == null) {
            dao.insert(create(getDeviceMac(), minute, heartRate, hrv))
        } else {
            hr!!.apply {
                // The row is rewritten only when hr or hrv changes.
                if (this.hr != heartRate || this.hrv != hrv) {
                    // On a change the stored address is also replaced with the current device's
                    // address.
                    address = getDeviceMac()
                    this.hr = heartRate
                    this.hrv = hrv
                    dao.update(this)
                }
            }
        }
        //心率告警的判断
        WarningRecordUtil.genWaringRecord(time, heartRate.toFloat(), AppConstants.hrType(), 1)
        // The warning checks use the original time, not the minute key. They run once with type
        // 1 and once with type 2.
        WarningRecordUtil.genWaringRecord(time, heartRate.toFloat(), AppConstants.hrType(), 2)
    }
}
