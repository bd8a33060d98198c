/*
 * Receives step data as a raw byte array, left unparsed here.
 */
package com.obdevex.aizo.sdk.callback

interface AizoStepCallback {
    fun onStep(data: ByteArray)
}
