/*
 * Receives emergency data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.callback

interface AizoEmergencyCallback {
    fun onEmergency(data: ByteArray)
}
