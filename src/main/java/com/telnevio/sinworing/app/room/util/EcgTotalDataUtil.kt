/*
 * Builds and stores EcgTotal summary rows through the Room ecgTotalDao, taking the device address
 * from getDeviceMac() and defaulting frequency to 250 and leads to 1. Only listAll converts an
 * Exception into null; save, addEcgTotalRecord and the lookups pass DAO errors straight to the
 * caller.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.EcgTotal

object EcgTotalDataUtil {

    private val dao get() = RoomDb.db.ecgTotalDao()

    /**
     * The addr default is evaluated on each call, so a row gets the MAC reported when it is
     * created; the leading 0 is the same for every row.
     */
    fun create(
        addr: String = getDeviceMac(),
        eId: Long = 0,
        starttime: Long = 0,
        datetime: Long = 0,
        duration: Long = 0,
        frequency: Int = 250,
        leads: Int = 1,
        result: Int = 0,
        avghr: Int = 0
    ) = EcgTotal(
        0,
        addr,
        eId,
        starttime,
        datetime,
        duration,
        frequency,
        leads,
        result,
        avghr
    )

    fun save(total: EcgTotal)
    = dao.insert(total)

    fun listAll() = try {
        dao.listAll()
    } catch (e: Exception) {
        null
    }

    /**
     * addr is not a parameter here, so every row inserted this way takes getDeviceMac() at call
     * time.
     */
    fun addEcgTotalRecord(
        eId: Long = 0,
        starttime: Long = 0,
        datetime: Long = 0,
        duration: Long = 0,
        frequency: Int = 250,
        leads: Int = 1,
        result: Int = 0,
        avghr: Int = 0
    ) = dao.insert(
        create(
            eId = eId,
            starttime = starttime,
            datetime = datetime,
            duration = duration,
            frequency = frequency,
            leads = leads,
            result = result,
            avghr = avghr
        )
    )

    /**
     * Delegates to the DAO's getLastOfDay with time unchanged.
     */
    fun getLast(time: Long) = dao.getLastOfDay(time)

    fun getFirst() = dao.getFirst()

    /**
     * Maps to the DAO's getLast, whereas getLast in this object maps to getLastOfDay.
     */
    fun queryLastData() = dao.getLast()

    fun getEcgById(ecgId: Long)= dao.getEcgById(ecgId)
}
