/*
 * Told when the device connects or disconnects, or fails with an error and a state.
 */
package com.obdevex.aizo.sdk.callback

interface AizoDeviceConnectCallback {
    fun connect()
    fun disconnect()
    fun connectError(throwable: Throwable, state: Int)
}
