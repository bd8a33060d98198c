/*
 * Largest hr, found by one linear scan starting from the first entry; an empty list throws
 * NoSuchElementException.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportHr

fun List<SportHr>.maxHeart(): Int {
    var maxHeart = this.first().hr
    for (sportHr in this) {
        if (maxHeart < sportHr.hr) {
            maxHeart = sportHr.hr
        }
    }

    return maxHeart
}
