/*
 * Prepares log paths, then sends a fixed two-byte request through BtHelper.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.util.healther.RingLogHelp

suspend fun getRingTestLog() {
    RingLogHelp.createLogPaths()

    BtHelper.sendHexRequest(byteArrayOf(0xAB.toByte(), 0x01))
}
