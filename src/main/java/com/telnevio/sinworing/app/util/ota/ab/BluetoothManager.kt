package com.telnevio.sinworing.app.util.ota.ab

/** The link the AB upgrade runs over. */
interface BluetoothManager {
    fun connect()
    fun send(data: ByteArray): Boolean
    fun addEventListener(listener: BluetoothEventListener)
    fun disconnect()
    fun close()
}
