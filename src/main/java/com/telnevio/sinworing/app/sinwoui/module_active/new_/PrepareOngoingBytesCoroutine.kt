/*
 * Returns the byte array from SportHelp.buildQueryCommand, or null, unchanged.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.telnevio.sinworing.app.sinwoui.ethsport.SportHelp

internal class PrepareOngoingBytesCoroutine {

    suspend fun run() : ByteArray? {
        return SportHelp.buildQueryCommand()
    }
}
