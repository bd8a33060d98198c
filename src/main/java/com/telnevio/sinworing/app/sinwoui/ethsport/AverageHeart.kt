/*
 * Truncating integer mean of hr, so 70 and 71 give 141 / 2 = 70; an empty list throws
 * ArithmeticException.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportHr

fun List<SportHr>.averageHeart(): Int {
    var averageHeart = 0
    for (sportHr in this) {
        averageHeart += sportHr.hr
    }

    averageHeart /= this.size

    return averageHeart
}
