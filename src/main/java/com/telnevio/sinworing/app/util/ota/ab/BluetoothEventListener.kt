/*
 * Callbacks registered through BluetoothManager.addEventListener for received bytes, a made
 * connection and finished writes.
 */
package com.telnevio.sinworing.app.util.ota.ab

interface BluetoothEventListener {
    fun onReceive(data: ByteArray?)
    fun onConnected()
    fun onWriteComplete(data: ByteArray?)
}
