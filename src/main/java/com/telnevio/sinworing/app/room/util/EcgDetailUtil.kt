/*
 * Singleton over the ECG detail DAO that builds EcgDetail samples, inserts one or many, and reads
 * them back by record id, count or time range. Every read turns an Exception into null.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.EcgDetail

object EcgDetailUtil {

    private val dao get() = RoomDb.db.ecgDao()

    /**
     * Every parameter defaults to zero and the first field is always 0L, so create() with no
     * arguments yields an all-zero sample.
     */
    fun create(eId: Long = 0, timeMillis: Long = 0, data: Float = 0f) =
        EcgDetail(0L, eId, timeMillis, data)

    fun addEcgRecord(
        eId: Long = 0,
        timeMillis: Long = 0,
        data: Float = 0f
    ) = dao.insert(create(eId, timeMillis, data))

    /**
     * Unlike the reads, the batch insert is not wrapped, so DAO exceptions reach the caller.
     */
    fun batch(total: List<EcgDetail>) = dao.batch(total)

    fun batchR(eId: Long) = try {
        dao.batchR(eId)
    } catch (e: Exception) {
        null
    }

    fun list(eId: Long) = try {
        dao.list(eId)
    } catch (e: Exception) {
        null
    }

    /**
     * This overload calls the DAO's getLast rather than list, passing eId and limit through
     * unchanged.
     */
    fun list(eId: Long, limit: Int) = try {
        dao.getLast(eId, limit)
    } catch (e: Exception) {
        null
    }

    fun listAll() = try {
        dao.listAll()
    } catch (e: Exception) {
        null
    }

    fun query(eId: Long, star: Long, end: Long) = try {
        dao.query(eId, star, end)
    } catch (e: Exception) {
        null
    }
}
