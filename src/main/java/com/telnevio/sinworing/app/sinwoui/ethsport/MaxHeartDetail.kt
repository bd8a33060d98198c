/*
 * Largest heartrate in the list, found by one linear scan.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun List<SportDetail>.maxHeartDetail(): Int {
    // Starting from first() means an empty list throws NoSuchElementException.
    var maxHeart = this.first().heartrate
    for (sportDetail in this) {
        if (maxHeart < sportDetail.heartrate) {
            maxHeart = sportDetail.heartrate
        }
    }

    return maxHeart
}
