/*
 * Receives sleep data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.callback

interface AizoSleepCallback {
    fun onSleep(data: ByteArray)
}
