/*
 * Passes the stored sport type and start time to SportHelp.startSport and returns its byte array,
 * or null, unchanged.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.telnevio.sinworing.app.sinwoui.ethsport.SportHelp

internal class PrepareCanStartBytesCoroutine(private val sportType: Int, private val startTime: Long) {

    suspend fun run() : ByteArray? {
        return SportHelp.startSport(sportType, startTime)
    }
}
