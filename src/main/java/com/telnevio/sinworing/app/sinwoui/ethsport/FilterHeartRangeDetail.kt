/*
 * Builds a new list, in the original order, of the entries whose heartrate is in 40..220; both
 * ends are inclusive, so 220 stays and 221 is dropped.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun List<SportDetail>.filterHeartRangeDetail(): MutableList<SportDetail> {
    val temp: MutableList<SportDetail> = ArrayList()
    for (sportDetail in this) {
        if (sportDetail.heartrate in 40..220) {
            temp.add(sportDetail)
        }
    }
    return temp
}
