/*
 * Hands the firmware upgrade to the apollo BleManager for the bonded device found by the stored
 * address. setOtaListener creates the manager, so it must run before startOta; otherwise
 * bleManager is null and startOta does nothing.
 */
package com.telnevio.sinworing.app.util.ota.impl

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.android.template.app.lib_base.ext.logDebug
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.sinwoext.findBondedBluetoothDevice
import com.telnevio.sinworing.app.util.ota.IOtaManager
import com.telnevio.sinworing.app.util.ota.OtaListener
import com.telnevio.sinworing.app.util.ota.apollo.BleManager

class ApolloOtaManagerImpl(
    private val context: Context
) : IOtaManager {

    private var bleManager: BleManager? = null

    init {
        logDebug("ApolloOtaManagerImpl init")
    }

    override fun startOta(lifecycleOwner: LifecycleOwner, filePath: String?, otaType: Int) {
        // If no bonded device is found, this returns without calling the listener.
        val device = getDeviceMac().findBondedBluetoothDevice() ?: return

        // filePath must be non-null here.
        bleManager?.startUpdate(context, device, filePath!!)
    }

    override fun setOtaListener(otaListener: OtaListener?) {
        // Each call releases the previous manager and creates a new one.
        bleManager?.release()
        bleManager = BleManager()
        bleManager?.setListener(otaListener)
    }

    override fun release() {
        // After release, startOta does nothing until setOtaListener is called again.
        bleManager?.release()
        bleManager = null
    }
}
