/*
 * Receives heart-rate data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.callback

interface AizoHeartRateCallback {
    fun onHeartRate(data: ByteArray)
}
