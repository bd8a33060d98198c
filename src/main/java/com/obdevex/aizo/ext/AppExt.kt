package com.obdevex.aizo.ext

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.obdevex.aizo.base.AizoProvider
import com.obdevex.aizo.ble.ext.alog

/**
 * Looks the MAC address up among the bonded devices (ignoring case),
 * falling back to a remote device for the address.
 */
@SuppressLint("MissingPermission")
internal fun String?.macToDevice(): BluetoothDevice? {
    try {
        // Null or empty input returns null without touching the adapter.
        if (this != null && isNotEmpty()) {
            val adapter =
                (AizoProvider.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            val devices = adapter.bondedDevices.toList()
            val bd = devices.find {
                this.equals(it.address, true)
            } ?: adapter.getRemoteDevice(this)
            return bd
        }
    } catch (e: Throwable) {
        alog(e)
    }
    return null
}

/**
 * Runs the action, printing and logging any error it throws.
 */
fun runCatch(action: () -> Unit) {
    try {
        action()
    } catch (e: Throwable) {
        e.printStackTrace()
        alog(e)
    }
}
