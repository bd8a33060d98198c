/*
 * Receives blood-oxygen data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.callback

interface AizoBloodOxygenCallback {
    fun onBloodOxygen(data: ByteArray)
}
