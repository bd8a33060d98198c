/*
 * Builds ActionData values with an id of 0 and defaulted address, time and action type.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.bean.ActionData

object ActionDataUtil {

    fun create(address: String = "", timeInMillis: Long = 0, actionType: Int = 0): ActionData {
        return ActionData(0, address, timeInMillis, actionType)
    }

}
