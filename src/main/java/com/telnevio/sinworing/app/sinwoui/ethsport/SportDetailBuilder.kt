/*
 * Builds 121 placeholder SportDetail rows for the receiver's sportId and sportType at deviceMac.
 * step runs 0 to 600 in steps of 5, and dist, cadence and temperature are fixed offsets of it,
 * while pace, speed and heartrate are random.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.room.bean.SportDetail

/**
 * 构建假数据
 */
suspend fun SportInfoAc.buildSportDetails(): List<SportDetail> {
    val sportDetails = mutableListOf<SportDetail>()
    (0..600 step 5).forEach {
        // For it = 10 this gives step 10, dist 30, cadence 20 and temperature 110.0; the random
        // ranges include both ends.
        val sportDetail = SportDetail(
            0,
            address = deviceMac, sportId = sportId, sportType = sportType,
            step = it.toLong(),
            dist = (it + 20).toLong(),
            cadence = (it + 10).toLong(),
            temperature = (it + 100).toFloat(),
            pace = (120..2400).random().toFloat(),
            speed = (20..133).random().toFloat(),
            heartrate = (40..120).random()
        )
        sportDetails += sportDetail
    }
    return sportDetails
}
