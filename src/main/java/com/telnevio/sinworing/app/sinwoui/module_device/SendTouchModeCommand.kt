/*
 * Builds a four-byte touch-mode frame, sends it with BtHelper.requestWithCallback and returns that
 * call's nullable result.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.telnevio.sinworing.app.be.BtHelper

/**
 * 发送触摸方案的命令
 */

fun sendTouchModeCommand(enable: Boolean, mode: Int): ByteArray? {
    // mode.toByte keeps only the low eight bits, so a mode of 258 is sent as 2.
    val bleData = byteArrayOf(
        0x81.toByte(),
        0x04,
        (if (enable) 0x01 else 0x00).toByte(),
        mode.toByte()
    )

    val match = byteArrayOf(0x82.toByte(), 0x04)
    return BtHelper.requestWithCallback(bleData, match)
}
