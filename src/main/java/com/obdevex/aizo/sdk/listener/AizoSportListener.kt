/*
 * Receives sport data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.listener

interface AizoSportListener {
    fun onSport(data: ByteArray)
}
