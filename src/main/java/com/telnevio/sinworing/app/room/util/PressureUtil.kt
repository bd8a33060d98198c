/*
 * Stores stress readings through the Pressure DAO and reads them back by day, week or month
 * windows. addStress inserts or updates by exact timestamp, writing only when the stored stress
 * differs, and then passes every reading to WarningRecordUtil.genWaringRecord. filterPressureHour
 * groups a list into hour buckets and builds one averaged record per hour; getDayListHour applies
 * it to a day's rows. Most readers turn exceptions into empty lists, null or false, but
 * getDayListLive returns the DAO's LiveData with no try.
 */
package com.telnevio.sinworing.app.room.util

import androidx.lifecycle.LiveData
import com.android.template.app.lib_base.ext.logDebug
import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.Pressure
import com.telnevio.sinworing.app.room.dao.PressureDao
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.sinwoext.toStartOfHour

object PressureUtil {
    private val dao: PressureDao
        get() = RoomDb.db.PressureDao()

    fun addStress(time: Long, stress: Int) {
        val find = query(time)
        when {
            find == null -> {
                dao.insert(
                    create(
                        getDeviceMac(), time, stress
                    )
                )
            }
            else -> {
                // An unchanged stress leaves the row alone, but the warning record below is still
                // generated on every call.
                if (find.stress != stress) {
                    find.address = getDeviceMac()
                    find.stress = stress
                    dao.update(find)
                }
            }
        }
        // Runs after the insert or update for every reading. It passes the value as a Float, the
        // type from AppConstants.prType() and a trailing 1.
        WarningRecordUtil.genWaringRecord(
            time,
            stress.toFloat(),
            AppConstants.prType(),
            1
        )
    }

    /**
     * 快速创建一条压力数据
     * @param address ble设备地址
     * @param timeInMillis 时间戳
     * @param stress 压力值
     */
    fun create(address: String = "", timeInMillis: Long = 0L, stress: Int = 0): Pressure {
        // The last field is the start of the timestamp's day; with the default timestamp of 0 it is
        // toDayStart(0).
        return Pressure(
            0L,
            address,
            timeInMillis,
            stress,
            timeInMillis.toDayStart()
        )
    }

    fun dayHasData(timeInMillis: Long): Boolean {
        return try {
            val startTimestamp = timeInMillis.toDayStart()
            // Any row found by getTimeFirst between the day start and the day end counts as data;
            // a DAO exception counts as no data.
            val endTimestamp = startTimestamp + 86399999L
            val timeFirst = dao.getTimeFirst(startTimestamp, endTimestamp)
            timeFirst != null
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * filter pressure data by hour, return the avg value
     */
    fun filterPressureHour(data: List<Pressure>): List<Pressure> {
        val result = mutableListOf<Pressure>()
        logDebug("-->[filterPressureHour]:开始过滤压力数据，压力源数据大小:${data.size}")

        // linkedMapOf keeps hours in the order they are first seen, so the output follows the
        // input order and is sorted by time only if the input was.
        val mapTime = linkedMapOf<Long, MutableList<Pressure>>()
        data.forEach {
            val hour = it.timeInMillis.toStartOfHour()
            val list = mapTime.getOrPut(hour) { mutableListOf() }
            list.add(it)
        }
        logDebug("-->[filterPressureHour]:(1)开始过滤压力数据，mapSize:${mapTime.size}")

        mapTime.forEach { (time, list) ->
            if (list.isNotEmpty()) {
                logDebug("-->[filterPressureHour]:(2)开始过滤压力数据，时间:${time},时间对应的列表大小:${list.size}")
                // sumOf over Int values followed by integer division truncates the mean; 70, 71
                // and 73 sum to 214, and 214 / 3 = 71. The new record takes the hour start as its
                // timestamp, the first reading's address and id 0.
                val avg = list.sumOf { it.stress } / list.size
                result.add(create(list.first().address, time, avg))
            }
        }
        return result
    }

    /**
     * @param time 指定参考日期的时间戳
     * @return 返回对应日期按小时取平均后的压力记录列表
     */
    fun getDayListHour(time: Long): List<Pressure> {
        return filterPressureHour(getDayList(time))
    }

    fun getDateFirstListDateTime(): List<Long>? {
        return try {
            dao.getDateFirstListDateTime()
        } catch (e: Throwable) {
            logThrowable(e)
            null
        }
    }

    fun getDayList(time: Long): MutableList<Pressure> {
        return try {
            val currentDay = time.toDayStart()
            val endTime = currentDay + 86399999L
            dao.getDayList(currentDay, endTime)
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    fun getFirst(): Pressure? {
        return try {
            dao.getFirst()
        } catch (e: Throwable) {
            null
        }
    }

    fun getLast(): Pressure? {
        return try {
            dao.getLast()
        } catch (e: Throwable) {
            null
        }
    }

    fun getMonthList(time: Long): MutableList<Pressure> {
        return try {
            val startTime = time.toStartOfMonth()
            val endTime = time.toEndOfMonth()
            dao.getDayList(startTime, endTime)
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    fun getWeekList(time: Long): MutableList<Pressure> {
        return try {
            val startTime = time.toStartOfWeek()
            val endTime = startTime + 604799999L
            dao.getDayList(startTime, endTime)
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    /**
     * Not wrapped in try, so a failure building the query reaches the caller. Room's LiveData
     * emits again whenever the table changes.
     */
    fun getDayListLive(time: Long): LiveData<MutableList<Pressure>> {
        val currentDay = time.toDayStart()
        val endTime = currentDay + 86399999L
        return dao.getDayListLive(currentDay, endTime)
    }

    /**
     * Returns null both when no row has this exact timestamp and when the DAO throws.
     */
    fun query(time: Long): Pressure? {
        return try {
            dao.queryTime(time)
        } catch (e: Throwable) {
            null
        }
    }

}
