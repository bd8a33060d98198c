/*
 * Wraps the Room DAO for menstrual records, each built from a dateTime timestamp and a menstrual
 * value. The dao getter fetches the DAO from RoomDb.db on every use. Deletes catch and drop
 * exceptions, and reads return null for both a missing row and a failed query. Only
 * addMenstrualRecord lets an insert failure reach the caller.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.MenstrualRecord
import com.telnevio.sinworing.app.room.dao.MenstrualDao

object MenstrualUtil {

    private val dao: MenstrualDao get() = RoomDb.db.MenstrualDao()

    fun addMenstrualRecord(
        dateTime: Long,
        menstrual: Int
    ) {
        dao.insert(create(dateTime, menstrual))
    }

    /**
     * The defaults of 0 let callers give only one field, e.g. create(dateTime = t) yields a record
     * with menstrual 0.
     */
    fun create(
        dateTime: Long = 0,
        menstrual: Int = 0,
    ) = MenstrualRecord(
        dateTime = dateTime,
        menstrual = menstrual
    )

    fun delete(
        dateTime: Long,
    ) {
        try {
            dao.delete(dateTime)
        } catch (e: Exception) {
        }
    }

    /**
     * Takes the same dateTime argument as delete but calls the DAO's deleteId instead.
     */
    fun deleteById(dateTime: Long){
        try {
            dao.deleteId(dateTime)
        } catch (e: Exception) {
        }
    }

    fun query(
        dateTime: Long
    ): MenstrualRecord? {
        var record: MenstrualRecord? = null
        // runCatching turns a thrown exception into null through getOrNull, so record stays null
        // on failure as well as when no row matches.
        kotlin.runCatching {
            dao.queryTime(dateTime)
        }.getOrNull()?.let {
            record = it
        }
        return record
    }

    fun query(
        dateTime: Long,
        menstrual: Int
    ): MenstrualRecord? {
        var record: MenstrualRecord? = null
        kotlin.runCatching {
            dao.queryTime(dateTime, menstrual)
        }.getOrNull()?.let {
            record = it
        }
        return record
    }

    fun queryTimeByRange(
        startT: Long,
        endT: Long
    ): MenstrualRecord? {
        var record: MenstrualRecord? = null
        kotlin.runCatching {
            dao.queryTimeByRange(startT, endT)
        }.getOrNull()?.let {
            record = it
        }
        return record
    }

    fun listAll(): List<MenstrualRecord>? {
        var list: List<MenstrualRecord>? = null
        try {
            list = dao.listAll()
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Passes menstrual and limit straight to dao.list; any ordering of the result comes from that
     * DAO query.
     */
    fun listDesc(menstrual: Int, limit: Int): List<MenstrualRecord>? {
        var list: List<MenstrualRecord>? = null
        try {
            list = dao.list(menstrual, limit)
        } catch (e: Exception) {
        }
        return list
    }

}
