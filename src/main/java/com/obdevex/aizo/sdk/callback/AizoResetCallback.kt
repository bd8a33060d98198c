/*
 * Notified of a reset through one call that carries no data.
 */
package com.obdevex.aizo.sdk.callback

interface AizoResetCallback {
    fun onReset()
}
