/*
 * Queries the ring's SOS switch and returns true only when the third reply byte is 1.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.telnevio.sinworing.app.be.BtHelper

internal suspend fun DeviceFm.refreshSosState(): Boolean {
    var sosSW = false

    // A null or short reply keeps the default of false.
    val bytes = BtHelper.requestWithCmd(byteArrayOf(0x81.toByte(), 0x31), 0x8241)
        if (bytes != null && bytes.size >= 3) {
            sosSW = (bytes[2].toInt() == 1)
        }
    return sosSW
}
