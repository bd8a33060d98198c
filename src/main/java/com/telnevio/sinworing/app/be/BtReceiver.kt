/*
 * Turns system Bluetooth broadcasts into BtUtil calls: switching the adapter on or off starts its
 * dispatch or close actions, and bond changes hand over the device.
 */
package com.telnevio.sinworing.app.be

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Runs BtUtil's waiting actions when Bluetooth is switched on or off, and reports bonding. */
abstract class BtReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                // dispatchState runs four times, with 1, 2, 3 and 4 in that order; transitional
                // states and a missing extra (-1) run nothing.
                BluetoothAdapter.STATE_ON -> (1..4).forEach { BtUtil.dispatchState(it) }
                BluetoothAdapter.STATE_OFF -> BtUtil.runCloseActions()
            }
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                // May be null; it is passed on unchecked.
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)) {
                    BluetoothDevice.BOND_BONDED -> BtUtil.onBonded(device)
                    BluetoothDevice.BOND_NONE -> BtUtil.onBondFailed(device)
                }
            }
        }
    }
}
