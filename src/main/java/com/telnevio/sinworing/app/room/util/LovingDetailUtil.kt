/*
 * Reads and writes LovingDetail sample rows grouped by lovingId, and builds new detail entities
 * with every value defaulting to zero. save makes the pair of lovingId and time act as a unique
 * key: it checks for an existing row and then updates or inserts. The DAO comes from RoomDb.db
 * through a public getter that LovingRecordUtil also uses.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.LovingDetail
import com.telnevio.sinworing.app.room.dao.LovingDetailDao

object LovingDetailUtil {

    fun deleteByLovingId(lovingId: Long) {
        lovingDetailDao.deleteByLovingId(lovingId)
    }

    fun queryByLovingId(lovingId: Long): MutableList<LovingDetail>? {
        return lovingDetailDao.queryByLovingId(lovingId)
    }

    fun save(lovingDetail: LovingDetail) {
        // The lookup uses lovingId plus time, so two samples in one session with the same time
        // lead to an update rather than a second row.
        if (lovingDetailDao.queryByLovingIdAndTime(lovingDetail.lovingId,lovingDetail.time) != null) {
            lovingDetailDao.update(lovingDetail)
        } else {
            lovingDetailDao.insert(lovingDetail)
        }
    }

    fun create(
        lovingId: Long = 0,
        time: Long = 0,
        heartrate: Int = 0,
        temperature: Float = 0f,
        axis_x: Int = 0,
        axis_y: Int = 0,
        axis_z: Int = 0
    ): LovingDetail {
        // The id is always passed as 0; only the session id and sample values come from the
        // caller.
        return LovingDetail(0, lovingId, time, heartrate, temperature, axis_x, axis_y, axis_z)
    }

    val lovingDetailDao: LovingDetailDao
        get() = RoomDb.db.LovingDetailDao()

}
