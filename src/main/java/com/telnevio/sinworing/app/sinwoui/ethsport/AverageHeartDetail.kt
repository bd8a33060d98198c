/*
 * Mean heartrate over the list, using integer division that truncates, so 70 and 71 give 70.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun List<SportDetail>.averageHeartDetail(): Int {
    var averageHeart = 0
    for (sportDetail in this) {
        averageHeart += sportDetail.heartrate
    }

    // An empty list makes this a division by zero, which throws ArithmeticException.
    averageHeart /= this.size

    return averageHeart
}
