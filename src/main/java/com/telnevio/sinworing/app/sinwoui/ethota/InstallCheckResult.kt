/*
 * Sends one fixed request through BtHelper and returns its reply as raw bytes.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.obdevex.aizo.ext.toIntBig
import com.telnevio.sinworing.app.be.BtHelper

/**
 * The result is whatever requestWithCmd returns, so callers must handle null.
 */
internal suspend fun installCheckResult(): ByteArray? {
    val data = byteArrayOf(
        0x20,
        0x20,
        0x04,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
    )
    // The command type is the int that toIntBig makes from these two bytes. The 13-byte payload
    // above and this type go unchanged to requestWithCmd.
    val type = byteArrayOf(0x40, 0x40).toIntBig()
    return BtHelper.requestWithCmd(data, type)
}
