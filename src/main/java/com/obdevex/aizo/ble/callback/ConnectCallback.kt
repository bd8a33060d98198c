/*
 * Listener told when a link comes up and when it drops.
 */
package com.obdevex.aizo.ble.callback

interface ConnectCallback {
    fun connect()
    fun disconnect()
}
