/*
 * Wraps the body fat DAO: lookups by measure time or id, first and last rows, day, week and month
 * lists, and two addBodyFat paths. Each addBodyFat inserts when no row has the same measure time,
 * and otherwise overwrites the stored row only when the rate differs. Every reader catches any
 * Throwable and returns null or an empty list instead.
 */
package com.telnevio.sinworing.app.room.util

import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth

object BodyfatUtil {

    /**
     * The second time argument is measureTime floored to its day start, so day grouping follows
     * the measurement time.
     */
    fun create(address: String = "", measureTime: Long = 0, bodyFatRate: Float = 0F): BodyFat {
        return BodyFat(0,
            address,
            measureTime.toDayStart(),
            measureTime,
            bodyFatRate)
    }

    fun query(time: Long): BodyFat? {
        return try {
            RoomDb.bodyfatDao.queryTime(time)
        } catch (e: Throwable) {
            null
        }
    }
    /**
     * The value is passed to queryId, so it must be a row id, whatever the parameter is called.
     */
    fun queryById(time: Long): BodyFat? {
        return try {
            RoomDb.bodyfatDao.queryId(time)
        } catch (e: Throwable) {
            null
        }
    }

    fun getLast(): BodyFat? {
        return try {
            RoomDb.bodyfatDao.getLast()
        } catch (e: Throwable) {
            null
        }
    }

    fun getFirst(): BodyFat? {
        return try {
            RoomDb.bodyfatDao.getFirst()
        } catch (e: Throwable) {
            null
        }
    }

    fun getAll(): List<BodyFat> {
        return try {
            // The DAO result is copied into a new mutable list before it is returned.
            RoomDb.bodyfatDao.listByTime().toMutableList()
        } catch (e: Throwable) {
            ArrayList()
        }
    }

    fun getDayList(time: Long): List<BodyFat> {
        return try {
            val start = time.toDayStart()
            // Only the day start is passed; the DAO decides how far past it the window reaches.
            RoomDb.bodyfatDao.getDayList(start)
        } catch (e: Throwable) {
            ArrayList()
        }
    }
    fun getLast(time: Long): BodyFat? {
        return try {
            RoomDb.bodyfatDao.getLast(time)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * On failure this overload returns an empty list, whereas the no-argument one logs the error
     * and returns null.
     */
    fun getDateFirstListDateTime(dateTime:Long): List<Long> {
        return try {
            RoomDb.bodyfatDao.getDateFirstListDateTime()
        } catch (e: Throwable) {
            ArrayList()
        }
    }
    fun getDateFirstListDateTime(): List<Long>? {
        return try {
            RoomDb.bodyfatDao.getDateFirstListDateTime()
        } catch (e: Throwable) {
            logThrowable(e)
            null
        }
    }

    fun getWeekList(time: Long): List<BodyFat> {
        return try {
            val start = time.toStartOfWeek()
            // The same inclusive seven-day window used for blood oxygen: week start through week
            // start plus 604799999.
            RoomDb.bodyfatDao.getDayList(start, start + 604799999L)
        } catch (e: Throwable) {
            ArrayList()
        }
    }

    fun getMonthList(time: Long): List<BodyFat> {
        return try {
            RoomDb.bodyfatDao.getDayList(time.toStartOfMonth(), time.toEndOfMonth())
        } catch (e: Throwable) {
            ArrayList()
        }
    }

    fun addBodyFat(bodyfat: BodyFat) {
        // Matching is on the exact measure time; unlike blood oxygen, nothing is floored to the
        // minute first.
        val row = query(bodyfat.measureTime)
        if (row == null) {
            // The caller's object is inserted as is, keeping whatever address and id it carries.
            RoomDb.bodyfatDao.insert(bodyfat)
        } else if (row.bodyfatRate != bodyfat.bodyfatRate) {
            row.address = getDeviceMac()
            row.measureTime = bodyfat.measureTime
            row.bodyfatRate = bodyfat.bodyfatRate
            RoomDb.bodyfatDao.save(row)
        }
    }

    fun addBodyFat(time: Long, bodyfatRate: Float) {
        val row = query(time)
        if (row == null) {
            // New rows go through create, so their address always comes from getDeviceMac.
            RoomDb.bodyfatDao.insert(create(getDeviceMac(), time, bodyfatRate))
        } else if (row.bodyfatRate != bodyfatRate) {
            row.address = getDeviceMac()
            row.measureTime = time
            row.bodyfatRate = bodyfatRate
            RoomDb.bodyfatDao.save(row)
        }
    }


}
