/*
 * Helpers that read the system Bluetooth adapter's bonded devices, matching MAC addresses without
 * regard to case, and reach hidden BluetoothDevice methods by reflection to unpair a device or
 * test whether it is connected. The lifecycle helpers register a receiver for adapter state
 * broadcasts on the application context. They run a callback when a chosen state arrives and
 * unregister at ON_DESTROY, so each call adds one receiver that lives as long as its owner.
 * connectBluetooth instead hands its listener to BtUtil and withdraws it at destroy.
 */
package com.telnevio.sinworing.app.sinwoext

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.util.lis.RunListener

/**
 * Null or empty input returns false before the adapter is touched; the comparison ignores case, so
 * "aa:bb:cc:dd:ee:ff" matches a bonded "AA:BB:CC:DD:EE:FF".
 */
fun isPairedAddress(mac: String?): Boolean {
    if (mac.isNullOrEmpty()) return false

    val bluetoothManager = App.Companion.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val devices = bluetoothManager.adapter.bondedDevices

    return devices.any { mac.equals(it.address, true) }
}


fun removeBond(mac: String?): Boolean {
    if (mac.isNullOrEmpty()) return false

    val bluetoothManager = App.Companion.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val devices = bluetoothManager.adapter.bondedDevices

    // Only bonded devices can be unpaired here; with no match, target is null, every safe call
    // yields null and the result is false.
    val target = devices.firstOrNull { mac.equals(it.address, true) }
    return try {
        // removeBond is found by reflection; any exception from lookup or invoke is printed and
        // turned into false.
        val removeBond = target?.javaClass?.getMethod("removeBond")
        removeBond?.isAccessible = true
        // True only when the invoked method returns a Boolean true; null or any other value gives
        // false.
        removeBond?.invoke(target) as? Boolean == true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}


fun BluetoothDevice?.removeBond(): Boolean {
    // A null receiver passes a null address, which the top-level removeBond answers with false.
    return removeBond(this?.address)
}


fun String?.isConnectedAddress(): Boolean {
    if (this.isNullOrEmpty()) return false

    // Goes through getConnectedDevices, so a device only counts when it is both bonded and
    // reported connected.
    return getConnectedDevices().any {
        this@isConnectedAddress.equals(
            it.address, true
        )
    }
}


@SuppressLint("MissingPermission")
fun getConnectedDevices(): List<BluetoothDevice> {
    val bluetoothManager = App.Companion.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val adapter = bluetoothManager.adapter

    val connectedDevices = mutableListOf<BluetoothDevice>()

    // 获取已配对设备列表（在连接状态中）
    val bondedDevices = adapter.bondedDevices

    // Only bonded devices are examined, so a connected but unbonded device never appears in the
    // result; with none bonded, the list is empty.
    if (bondedDevices != null && bondedDevices.isNotEmpty()) {
        for (device in bondedDevices) {
            // 使用反射获取设备连接状态
            val isConnectedMethod = device?.javaClass?.getMethod("isConnected")
            isConnectedMethod?.isAccessible = true
            // A result that is not a Boolean, or a missing method object, counts as not connected.
            val isConnected = isConnectedMethod?.invoke(device) as? Boolean ?: false

            if (isConnected) {
                connectedDevices.add(device)
            }
        }
    }

    return connectedDevices
}

/** Calls [block] each time Bluetooth reaches [state], until the owner is destroyed. */
private fun LifecycleOwner.onBluetoothState(state: Int, block: () -> Unit) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without EXTRA_STATE reads as -1, which matches none of the adapter
            // states, so block is skipped.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == state) block()
        }
    }
    // Registered at call time on the application context rather than the owner, so it outlives the
    // owner unless unregistered below.
    App.appContext.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Stop and pause are ignored, so block keeps firing while the owner is in the
            // background until destruction.
            if (event != Lifecycle.Event.ON_DESTROY) return
            // Removing the observer keeps unregisterReceiver from running twice for the same
            // receiver.
            source.lifecycle.removeObserver(this)
            App.appContext.unregisterReceiver(receiver)
        }
    })
}

/**
 * The start/close and enabled/disabled pairs differ only in taking a RunListener or a lambda; each
 * call adds its own receiver.
 */
fun LifecycleOwner.addStartListener(listener: RunListener) = onBluetoothState(BluetoothAdapter.STATE_ON) { listener.run() }

fun LifecycleOwner.addCloseListener(listener: RunListener) = onBluetoothState(BluetoothAdapter.STATE_OFF) { listener.run() }

fun LifecycleOwner.observeBluetoothEnabled(block: () -> Unit) = onBluetoothState(BluetoothAdapter.STATE_ON, block)

fun LifecycleOwner.observeBluetoothDisabled(block: () -> Unit) = onBluetoothState(BluetoothAdapter.STATE_OFF, block)

/**
 * Runs [listener] once Bluetooth is on, turning it on first when it is off; a listener still waiting
 * when the owner is destroyed is dropped.
 */
fun LifecycleOwner.connectBluetooth(listener: RunListener) {
    BtUtil.addSearchAction(listener)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_DESTROY) return
            source.lifecycle.removeObserver(this)
            // Removal uses the same listener reference passed to addSearchAction, so callers must
            // not wrap it anew.
            BtUtil.removeSearchAction(listener)
        }
    })
}
