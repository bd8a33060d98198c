/*
 * Receives a dial id string through a single callback method.
 */
package com.obdevex.aizo.sdk.callback

interface CurrentWatchIdListener {
    fun currentWatchId(dialId: String)
}
