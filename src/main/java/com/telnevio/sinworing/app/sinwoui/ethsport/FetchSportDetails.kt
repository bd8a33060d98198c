package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SportDetail

/**
 * Reads rows for sportId; suspend, so it must be called from a coroutine.
 */
suspend fun SportInfoAc.fetchSportDetails(): List<SportDetail> {
    return RoomDb.sportDetailDao.queryBySportId(sportId)
}
