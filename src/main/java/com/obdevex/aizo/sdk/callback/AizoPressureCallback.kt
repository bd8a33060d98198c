/*
 * Receives pressure data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.callback

interface AizoPressureCallback {
    fun onPressure(data: ByteArray)
}
