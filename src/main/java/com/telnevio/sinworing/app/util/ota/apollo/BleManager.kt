/*
 * Starts an over-the-air update: it connects to the device, discovers the service, enables
 * notifications on TX and passes the file, listener, GATT and RX characteristic to
 * ApolloPkgUtil.init. From then on ApolloPkgUtil drives the transfer. This class only tells it
 * when an RX write has completed and forwards notifications of at least four bytes. Set the
 * listener before startUpdate, because init receives the listener held at that moment. release
 * resets ApolloPkgUtil before it closes the connection.
 */
package com.telnevio.sinworing.app.util.ota.apollo

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.telnevio.sinworing.app.util.ota.OtaListener
import java.io.File
import java.util.UUID

/** GATT link to the Apollo chip's AMOTA service; ApolloPkgUtil runs the transfer over it. */
@SuppressLint("MissingPermission")
class BleManager {
    private var listener: OtaListener? = null
    private var gatt: BluetoothGatt? = null

    fun setListener(listener: OtaListener?) {
        this.listener = listener
    }

    fun startUpdate(context: Context, device: BluetoothDevice, filePath: String) {
        val file = File(filePath)
        // The connection of an earlier update is closed before a new one is opened.
        gatt?.close()
        gatt = device.connectGatt(context, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) g.discoverServices()
            }

            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
                val service = g.getService(SERVICE_UUID)
                val rx = service?.getCharacteristic(RX_UUID)
                val tx = service?.getCharacteristic(TX_UUID)
                // If either characteristic is missing, the listener gets error code 5 and the
                // transfer never starts.
                if (rx == null || tx == null) {
                    listener?.onError(5)
                    return
                }
                g.setCharacteristicNotification(tx, true)
                tx.getDescriptor(CCCD_UUID)?.let {
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    g.writeDescriptor(it)
                }
                ApolloPkgUtil.init(file, listener, g, rx)
            }

            override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                // Only completed RX writes advance the transfer; writes to other characteristics
                // are ignored.
                if (characteristic.uuid == RX_UUID) ApolloPkgUtil.signalGattWrite()
            }

            @Deprecated("Deprecated in Java")
            override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
                // Notifications with no value or shorter than four bytes are dropped before
                // ApolloPkgUtil sees them.
                characteristic.value?.takeIf { it.size >= 4 }?.let { ApolloPkgUtil.onResponse(it) }
            }
        }, BluetoothDevice.TRANSPORT_LE)
    }

    fun release() {
        ApolloPkgUtil.reset()
        gatt?.close()
        gatt = null
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e1001")
        val RX_UUID: UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0001")
        val TX_UUID: UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0002")
        val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
