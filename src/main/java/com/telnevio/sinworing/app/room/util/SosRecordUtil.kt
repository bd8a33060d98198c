/*
 * Stores SOS alarm records through SosRecordDao, which is fetched from RoomDb.db on every access.
 * addSosRecord looks up a row with query(time). It then either inserts a new record or rewrites
 * the found row's device fields and day index. Most readers and deleteAll catch any Throwable and
 * return null, false or nothing, but deletedById, insert and update let errors through.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.be.getDeviceName
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SosRecord
import com.telnevio.sinworing.app.room.dao.SosRecordDao
import com.telnevio.sinworing.app.sinwoext.toDayStart

object SosRecordUtil {

    /**
     * The getter asks RoomDb.db for the DAO on each use, and nothing is cached here.
     */
    private val dao: SosRecordDao
        get() = RoomDb.db.SosRecordDao()

    // 该时间没有记录时插入新的报警数据, 否则更新已有记录
    fun addSosRecord(time: Long) {
        var sosRecord = query(time)
        // query also returns null when the lookup throws, so a failed lookup leads to an insert.
        if (null == sosRecord) {
            // 创建record插入数据库
            val record = create(address = getDeviceMac(), timeInMillis = time, devName = getDeviceName())
            dao.insert(record)
        } else {
            // 已存在, 更新之前的数据
            sosRecord.address = getDeviceMac()
            sosRecord.devName = getDeviceName()
            // The found row keeps its own timeInMillis, and only address, devName and dateTime are
            // rewritten.
            sosRecord.dateTime = time.toDayStart()
            dao.update(sosRecord)
        }
    }

    fun create(
        address: String = "",
        timeInMillis: Long = 0L,
        devName: String = ""
    ): SosRecord {
        return SosRecord(
            0L,
            address = address,
            timeInMillis = timeInMillis,
            dateTime = timeInMillis.toDayStart(),
            devName = devName
        )
    }

    fun dayHasData(timeInMillis: Long): Boolean {
        return try {
            val dateTimeIndex = timeInMillis.toDayStart()
            val mac = dao.getTimeFirst(startTime = dateTimeIndex, endTime = dateTimeIndex + 86399999L)
            // Returns true when the DAO finds any row in that day's window, and false on any
            // error.
            mac != null
        } catch (e: Throwable) {
            false
        }
    }

    fun deleteAll() {
        try {
            dao.deleteAll()
        } catch (e: Throwable) {
        }
    }

    fun deletedById(id: Long) {
        dao.deleteById(id)
    }

    fun getFirst(): SosRecord? {
        return try {
            dao.getFirst()
        } catch (e: Throwable) {
            null
        }
    }

    fun getLast(): SosRecord? {
        return try {
            dao.getLast()
        } catch (e: Throwable) {
            null
        }
    }

    fun listAll(): MutableList<SosRecord>? {
        return try {
            dao.listAll()
        } catch (e: Throwable) {
            null
        }
    }

    fun query(time: Long): SosRecord? {
        return try {
            dao.queryTime(time)
        } catch (e: Throwable) {
            null
        }
    }
}
