/*
 * Suspends through downLoad() only when Bluetooth is enabled and BtHelper reports a connection.
 * Otherwise it returns without doing anything.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil

internal suspend fun PressureOtaTestAc.onBindViewStartDownload() {
    if (!BtUtil.isBluetoothEnabled()) return

    if (BtHelper.isConnected()) {
        downLoad()
    }
}
