package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.RoomDb

/**
 * Returns whatever the DAO yields for sportId, with no filtering or mapping.
 */
suspend fun SportInfoAc.fetchSportTotal() = RoomDb.sportTotalDao.queryBySportId(sportId)
