/*
 * Reads the ring's touch switch and touch mode, starting from the locally cached values and
 * replacing them with the device's reply when one arrives.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.util.LocalDevInfoUtil

/**
 * 返回touchSw    touchMo
 */
internal suspend fun refreshTouchSet(): Pair<Boolean, Int> {
    var touchSw = LocalDevInfoUtil.touchSw
    var touchMo = LocalDevInfoUtil.touchMo
    // Any exception is swallowed and the current pair is returned; a three-byte reply sets touchSw
    // before array[3] throws, leaving the cached touchMo.
    runCatching {
        val array = BtHelper.requestWithCallback(
            byteArrayOf(0x81.toByte(), 0x03),
            byteArrayOf(0x82.toByte(), 0x03),
        )
        if (array != null) {
            // Bytes are signed, so 0x80 and above read as negative and count as off.
            touchSw = array[2] >= 1
            touchMo = array[3].toInt()
        }
    }
    return Pair(touchSw, touchMo)
}
