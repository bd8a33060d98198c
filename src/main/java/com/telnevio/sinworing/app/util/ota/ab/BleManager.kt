/*
 * Opens one LE GATT connection to the given device, finds the write and notify characteristics of
 * SERVICE_UUID once services are discovered, turns notifications on through the CCCD descriptor,
 * and then reports onConnected to every listener. send puts a block on the stored write
 * characteristic; each write completion and each notification is passed as raw bytes to all
 * registered listeners. connect has to come first, because write stays null until discovery and
 * send returns false until then. close drops the connection, the characteristic and every
 * listener, so a reused instance needs its listeners added again.
 */
package com.telnevio.sinworing.app.util.ota.ab

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** GATT link to the ring's AB upgrade service: writes blocks, hands notifications and write completions on. */
@SuppressLint("MissingPermission")
class BleManager(private val context: Context, private val device: BluetoothDevice) : BluetoothManager {
    /**
     * A copy-on-write list lets the GATT callbacks iterate while listeners are added or cleared
     * from another thread.
     */
    private val listeners = CopyOnWriteArrayList<BluetoothEventListener>()
    private var gatt: BluetoothGatt? = null
    /**
     * Set only in onServicesDiscovered and cleared by close; while it is null, send returns false.
     */
    private var write: BluetoothGattCharacteristic? = null

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) g.discoverServices()
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            // When the service is absent nothing is reported, so listeners never receive
            // onConnected.
            val service = g.getService(SERVICE_UUID) ?: return
            write = service.getCharacteristic(WRITE_UUID)
            service.getCharacteristic(NOTIFY_UUID)?.let { notify ->
                g.setCharacteristicNotification(notify, true)
                notify.getDescriptor(CCCD_UUID)?.let {
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    g.writeDescriptor(it)
                }
            }
            // onConnected fires as soon as the descriptor write is requested, not when it
            // completes, and only when the write characteristic was found.
            if (write != null) listeners.forEach { it.onConnected() }
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            listeners.forEach { it.onWriteComplete(characteristic.value) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            listeners.forEach { it.onReceive(characteristic.value) }
        }
    }

    override fun connect() {
        // Any earlier connection is closed first, so repeated connect calls do not leave an old
        // GATT client open.
        gatt?.close()
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
    }

    override fun send(data: ByteArray): Boolean {
        // Returns false with no characteristic yet; true means the write was only started, and its
        // completion arrives through onWriteComplete.
        val c = write ?: return false
        c.value = data
        return gatt?.writeCharacteristic(c) == true
    }

    override fun addEventListener(listener: BluetoothEventListener) {
        listeners.addIfAbsent(listener)
    }

    override fun disconnect() {
        // Only drops the link and keeps the gatt object; close is what releases it and resets the
        // state.
        gatt?.disconnect()
    }

    override fun close() {
        gatt?.close()
        gatt = null
        write = null
        listeners.clear()
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb")
        val WRITE_UUID: UUID = UUID.fromString("0000ff15-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID: UUID = UUID.fromString("0000ff14-0000-1000-8000-00805f9b34fb")
        val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
