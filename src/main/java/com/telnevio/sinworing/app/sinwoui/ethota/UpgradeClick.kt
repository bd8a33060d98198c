/*
 * Upgrade click handler that starts the download only when Bluetooth is on and BtHelper reports a
 * connection. Otherwise it logs and shows the not-connected dialog.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil

internal suspend fun upgradeClick(ac: RtlOtaAc) {
    // The && short-circuits, so isConnected is never queried while Bluetooth is off.
    if (BtUtil.isBluetoothEnabled() && BtHelper.isConnected()) {
        ac.download()
    } else {
        logInfo("*****************蓝牙未连接，不能升级", ac.logTag)
        ac.bleNotConnectDia.show()
    }

}
