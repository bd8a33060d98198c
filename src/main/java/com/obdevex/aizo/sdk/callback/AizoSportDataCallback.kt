/*
 * Receives sport data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.callback

interface AizoSportDataCallback {
    fun onSportData(data: ByteArray)
}
