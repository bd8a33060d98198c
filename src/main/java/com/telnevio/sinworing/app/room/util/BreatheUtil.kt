/*
 * Builds Breathe values with an id of 0 from address, time and rr.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.bean.Breathe

object BreatheUtil {

    fun create(address: String = "", timeInMillis: Long = 0, rr: Int = 0): Breathe {
        return Breathe(0, address, timeInMillis, rr)
    }

}
