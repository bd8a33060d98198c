/*
 * Wraps the blood oxygen DAO with per-minute storage and time-range reads. Writes go through
 * addBloodOxygen, which floors the time to the minute, inserts or updates the row for that minute,
 * then hands the reading to WarningRecordUtil. Reads turn a time into day, week or month bounds
 * and return an empty list or null when the query throws, so callers cannot tell a failure from no
 * data. filterListHalfHour averages a day's rows into half-hour buckets for charts.
 */
package com.telnevio.sinworing.app.room.util

import androidx.lifecycle.LiveData
import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.BloodOxygen
import com.telnevio.sinworing.app.room.dao.BloodOxygenDao
import com.telnevio.sinworing.app.sinwoext.floorToMinute
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.sinwoext.toStartOfHalfHour

object BloodOxygenUtil {

    /**
     * A getter rather than a stored field, so every access asks RoomDb.db for the DAO again.
     */
    private val dao: BloodOxygenDao
        get() = RoomDb.db.bloodOxygenDao()

    fun create(address: String = "", timeInMillis: Long = 0, bo: Int = 0): BloodOxygen {
        // The day-start field is derived from timeInMillis here, so rows built through create
        // always have the two in agreement.
        return BloodOxygen(0, address, timeInMillis, bo, timeInMillis.toDayStart())
    }

    fun query(time: Long): BloodOxygen? {
        return try {
            dao.queryTime(time)
        } catch (e: Throwable) {
            null
        }
    }

    fun addBloodOxygen(time: Long, bloodOxygen: Int) {
        // Rows are keyed by the floorToMinute value, not the raw time, so both the lookup and
        // the insert use date.
        val date = time.floorToMinute()
        val row = query(date)
        if (row == null) {
            dao.insert(create(getDeviceMac(), date, bloodOxygen))
        } else if (row.bo != bloodOxygen) {
            row.address = getDeviceMac()
            row.bo = bloodOxygen
            dao.update(row)
        }
        // The warning check gets the raw time, not the floored minute, and runs on every call even
        // when nothing was written.
        WarningRecordUtil.genWaringRecord(time,
            bloodOxygen.toFloat(),
            AppConstants.boType(),
            2)
    }

    fun getLast(): BloodOxygen? {
        return try {
            dao.getLast()
        } catch (e: Throwable) {
            null
        }
    }

    fun getFirst(): BloodOxygen? {
        return try {
            dao.getFirst()
        } catch (e: Throwable) {
            null
        }
    }

    fun getDayList(time: Long): List<BloodOxygen> {
        return try {
            // The window runs from day start to day start plus 86399999 inclusive, so a start of 0
            // covers 0 through 86399999.
            dao.getDayList(time.toDayStart(), time.toDayStart()+ 86399999L)
        } catch (e: Throwable) {
            ArrayList()
        }
    }
    /**
     * Unlike the list readers, a failure here is logged and returns null rather than an empty
     * list.
     */
    fun getDateFirstListDateTime(): List<Long>? {
        return try {
            dao.getDateFirstListDateTime()
        } catch (e: Throwable) {
            logThrowable(e)
            null
        }
    }
    fun getDayListLive(time: Long): LiveData<List<BloodOxygen>> {
        return dao.getDayListLive(time.toDayStart(), time.toDayStart()+ 86399999L)
    }

    fun getDayListHalfHour(time: Long): List<BloodOxygen> {
        return filterListHalfHour(getDayList(time))
    }

    fun getWeekList(time: Long): List<BloodOxygen> {
        return try {
            val start = time.toStartOfWeek()
            // 604799999 is seven days of milliseconds minus one, so the inclusive window stops
            // just before the next week begins.
            dao.getDayList(start, start + 604799999L)
        } catch (e: Throwable) {
            ArrayList()
        }
    }

    fun getMonthList(time: Long): List<BloodOxygen> {
        return try {
            dao.getDayList(time.toStartOfMonth(), time.toEndOfMonth())
        } catch (e: Throwable) {
            ArrayList()
        }
    }

    // 按时间段分组，每组取血氧平均值
    fun filterListHalfHour(data: List<BloodOxygen>): List<BloodOxygen> {
        val result = ArrayList<BloodOxygen>()
        // Groups by toStartOfHalfHour of each time. The integer average truncates: 97, 98, 98 sum
        // to 293, and 293 / 3 = 97.
        data.groupBy { it.timeInMillis.toStartOfHalfHour() }.apply{
            // groupBy keeps keys in the order they first appear, so buckets come out in the
            // input's order, oldest first when fed from getDayList.
            forEach { (key, value) ->
                run {
                    var sum = 0
                    if(value.isNotEmpty()){
                        value.forEach {
                            sum += it.bo
                        }
                        // Each averaged row takes its address from the bucket's first row and its
                        // time from the half-hour start key.
                        result.add(BloodOxygenUtil.create(value.first().address,
                            key,
                            sum / value.size))
                    }
                }
            }
        }
        return result
    }



}
