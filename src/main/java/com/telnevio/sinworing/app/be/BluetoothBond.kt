package com.telnevio.sinworing.app.be

import android.bluetooth.BluetoothDevice
import com.telnevio.sinworing.app.util.lis.OnBluetoothBondListener
import java.util.Locale

/**
 * Holds at most one pending bond at a time. startBond records the device and listener,
 * tryCreateBond asks the system to pair, and a later success or failure event for the same address
 * notifies the listener once, then clears the state.
 */
class BluetoothBond {
    private var device: BluetoothDevice? = null
    private var listener: OnBluetoothBondListener? = null

    /**
     * If either the device or the listener is missing, both are cleared, so a half-set state never
     * lingers.
     */
    private fun isReady():Boolean{
        val ready = device != null && listener != null
        if (!ready) reset()
        return ready
    }

    private fun reset() {
        device = null
        listener = null
    }

    fun onBondSuccess(device: BluetoothDevice?) {
        // The addresses are compared after trimming and lowercasing, so differences in case or
        // spacing still match.
        if (device != null && isReady() && device.address.trim { it <= ' ' }.lowercase(Locale.getDefault()) == this.device!!.address.trim { it <= ' ' }.lowercase(Locale.getDefault())) {
            listener?.onBondSuccess()
            reset()
        }
    }

    fun onBondFailure(device: BluetoothDevice?) {
        if (device != null && isReady() && device.address.trim { it <= ' ' }.lowercase(Locale.getDefault()) == this.device!!.address.trim { it <= ' ' }.lowercase(Locale.getDefault())) {
            listener?.onBondFailure()
            reset()
        }
    }

    fun startBond(device: BluetoothDevice, listener: OnBluetoothBondListener?) {
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            // While a bond is pending, another startBond is ignored, as is one for an already
            // bonded device or one with no listener.
            if (this.device == null && listener != null) {
                this.device = device
                this.listener = listener
            }
        }
    }

    fun tryCreateBond():Boolean{
        if (!isReady()) return false
        return device!!.createBond()
    }

}
