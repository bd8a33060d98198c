/*
 * Records body and surrounding temperature samples per minute and reads them back over day, week
 * and month ranges. addTemperature merges a sample into the row for its minute. It then hands the
 * raw sample to WarningRecordUtil.genWaringRecord as a high-temperature check, whether the row was
 * inserted, changed or left alone. The list readers pass DAO rows through
 * TemperatureAlgorithm.filterStableTemperatures and turn any exception into an empty list.
 */
package com.telnevio.sinworing.app.room.util

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.Temperature
import com.telnevio.sinworing.app.sinwoext.floorToMinute
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.util.healther.TemperatureAlgorithm

object TemperatureUtil {
    fun create(
        address: String = "",
        timeInMillis: Long = 0,
        temperature: Float = 0f,
        surroundings: Float = 0f,
    ): Temperature {
        return Temperature(
            id = 0,
            address = address,
            timeInMillis = timeInMillis,
            temperature = temperature,
            surroundings = surroundings,
            dateTime = timeInMillis.toDayStart()
        )
    }

    /**
     * Any exception from the DAO yields null, so addTemperature treats a failed lookup the same as
     * a missing row and goes on to insert.
     */
    fun query(time: Long): Temperature? {
        return runCatching {
            RoomDb.temperatureDao.queryTime(time)
        }.getOrNull()
    }

    fun addTemperature(
        time: Long,
        temperature: Float,
        surroundings: Float
    ) {
        // The row is keyed by floorToMinute(time), not by time itself. The warning check at
        // the end still uses the raw time.
        val currentTime = time.floorToMinute()
        val currentTemperature = query(currentTime)
        if (currentTemperature == null || isNullOrEmpty(currentTemperature)) {
            RoomDb.temperatureDao.insert(
                create(
                    getDeviceMac(), currentTime, temperature, surroundings
                )
            )
        } else {
            // Only the two readings are compared; a row whose readings match is left untouched
            // even if its stored address differs from the current device. timeInMillis and
            // dateTime are never rewritten here.
            if (currentTemperature.temperature != temperature
                || currentTemperature.surroundings != surroundings
            ) {
                currentTemperature.let {
                    it.address = getDeviceMac()
                    it.temperature = temperature.toFloat()
                    it.surroundings = surroundings.toFloat()
                }
                RoomDb.temperatureDao.save(currentTemperature)
            }
        }
        // genWaringRecord ignores the level argument for the temperature type and files it at
        // level 1 against the high threshold.
        WarningRecordUtil.genWaringRecord(time, temperature, AppConstants.tempType(), 1)
    }

    /**
     * Returns an empty list both when the month has no rows and when the DAO or the filter throws,
     * so callers cannot tell the two apart.
     */
    fun getMonthList(time: Long): MutableList<Temperature> {
        return runCatching {
            val monthList = RoomDb.temperatureDao.getDayList(
                time.toStartOfMonth(),
                time.toEndOfMonth()
            )
            return@runCatching TemperatureAlgorithm.filterStableTemperatures(monthList).toMutableList()
        }.getOrDefault(mutableListOf())
    }

    fun getDayList(time: Long): MutableList<Temperature> {
        return runCatching {
            // The range runs from the toDayStart value to 86,399,999 ms later, the last
            // millisecond before the next day start.
            val dayIndex = time.toDayStart()
            val dayList = RoomDb.temperatureDao.getDayList(
                dayIndex,
                dayIndex + 86399999L
            )
            return@runCatching TemperatureAlgorithm.filterStableTemperatures(dayList).toMutableList()
        }.getOrDefault(mutableListOf())
    }

    fun getWeekList(time: Long): MutableList<Temperature> {
        return runCatching {
            val weekStart = time.toStartOfWeek()
            // 604799999 ms is 7 × 86,400,000 − 1, one week from the week start ending 1 ms before the
            // next week.
            val weekList = RoomDb.temperatureDao.getDayList(
                weekStart,
                weekStart + 604799999L
            )
            return@runCatching TemperatureAlgorithm.filterStableTemperatures(weekList).toMutableList()
        }.getOrDefault(mutableListOf())
    }

    /**
     * Returns null both when the table is empty and when the query throws.
     */
    fun getLast(): Temperature? {
        return runCatching {
            return@runCatching RoomDb.temperatureDao.getLast()
        }.getOrNull()
    }

    fun getFirst(): Temperature? {
        return runCatching {
            return@runCatching RoomDb.temperatureDao.getFirst()
        }.getOrNull()
    }

    /**
     * Unlike the other readers, a failure here is logged through logThrowable before null is
     * returned.
     */
    fun getDateFirstListDateTime(): MutableList<Long>? {
        return try {
            RoomDb.temperatureDao.getDateFirstListDateTime()
        } catch (t: Throwable) {
            logThrowable(t)
            null
        }
    }
}
