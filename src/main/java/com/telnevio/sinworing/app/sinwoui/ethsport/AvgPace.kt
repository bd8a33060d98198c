/*
 * Averages the pace of the given details as a Float.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun SportInfoAc.avgPace(details: List<SportDetail>): Float {
    var sum = 0.0
    for (item in details) {
        sum += item.pace
    }

    // An empty list gives 0f / 0, which is NaN.
    return sum.toFloat() / details.size
}
