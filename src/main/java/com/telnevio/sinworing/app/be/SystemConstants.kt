/*
 * Exposes the adapter state-change action as a compile-time constant.
 */
package com.telnevio.sinworing.app.be

import android.bluetooth.BluetoothAdapter

object SystemConstants {
    const val BLUETOOTH_ACTION_STATE_CHANGE = BluetoothAdapter.ACTION_STATE_CHANGED
}
