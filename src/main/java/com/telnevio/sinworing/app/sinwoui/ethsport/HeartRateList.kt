/*
 * Builds one SportHr per step of 5 from 0 to 600 (121 entries), each tagged with the device MAC
 * and the activity's sportId and given a random rate in 40..210.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.bean.SportHr
import kotlin.random.Random

fun heartRateList(ac: SportInfoAc): List<SportHr> {
    val list = mutableListOf<SportHr>()
    for (i in 0..600 step 5) {
        list.add(
            SportHr(
                0L,
                getDeviceMac(),
                i.toLong(),
                ac.sportId,
                (40..210).random(Random)
            )
        )
    }

    return list
}
