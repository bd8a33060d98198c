/*
 * Returns a new list, in the original order, keeping only entries whose hr is within 40 to 220
 * inclusive.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportHr

fun List<SportHr>.filterHeartRange(): MutableList<SportHr> {
    val temp: MutableList<SportHr> = ArrayList()
    for (sportHr in this) {
        if (sportHr.hr in 40..220) {
            temp.add(sportHr)
        }
    }
    return temp
}
