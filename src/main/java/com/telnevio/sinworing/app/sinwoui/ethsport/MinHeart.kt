/*
 * Smallest hr, found by one linear scan starting from the first entry; an empty list throws
 * NoSuchElementException.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportHr

fun List<SportHr>.minHeart(): Int {
    var minHeart = this.first().hr
    for (sportHr in this) {
        if (minHeart > sportHr.hr) {
            minHeart = sportHr.hr
        }
    }

    return minHeart
}
