/*
 * Single-method listener with no arguments, called to signal a reconnect.
 */
package com.obdevex.aizo.ble.callback

interface ReconnectCallback {
    fun reconnect()
}
