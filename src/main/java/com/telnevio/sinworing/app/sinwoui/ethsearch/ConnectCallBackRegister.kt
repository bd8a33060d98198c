package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.obdevex.aizo.commend.AizoBtCommend
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin

internal suspend fun BeConnectAc.registerConnect() {
    // Sets the current device first, then swaps the command into BtHelper; the third field stays
    // empty.
    DeviceManager.setCurrentDevice(
        SinwoBeDevicesin(
            getExDevice2().address,
            getExDevice2().name,
            "",
            getExDevice2().bluetoothDevice.type,
            getConnectType()
        )
    )

    val btCommend: AizoBtCommend
    btCommend = getAizoBtCommend()

    BtHelper.replaceBtDevice(btCommend)
}
