/*
 * Builds a fixed 13-byte request and sends it through BtHelper.requestWithCmd, with 0x4040 as the
 * expected command value. It returns that call's nullable ByteArray unchanged.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.obdevex.aizo.ext.toIntBig
import com.telnevio.sinworing.app.be.BtHelper

internal fun PressureOtaTestAc.checkUpdataResult(): ByteArray? {
    val request = byteArrayOf(
        0x20,
        0x20,
        0x04,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00
    )
    val result = BtHelper.requestWithCmd(
        request,
        byteArrayOf(
            0x40,
            0x40
        ).toIntBig()   // 0x4040
    )

    return result
}
