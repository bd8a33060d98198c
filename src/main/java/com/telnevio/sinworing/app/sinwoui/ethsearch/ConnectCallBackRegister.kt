/*
 * Records the scanned device's address, name, Bluetooth type and connect type as the current
 * device, then passes the activity's command object to BtHelper.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.obdevex.aizo.commend.AizoBtCommend
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin

internal suspend fun BeConnectAc.registerConnect() {
    DeviceManager.setCurrentDevice(
        SinwoBeDevicesin(
            exDevice.address,
            exDevice.name,
            "",
            exDevice.bluetoothDevice.type,
            connectType
        )
    )

    val btCommend: AizoBtCommend
    // The !! throws if aizoBtCommend is still null, so it must be set before this runs.
    btCommend = aizoBtCommend!!

    BtHelper.replaceBtDevice(btCommend)
}
