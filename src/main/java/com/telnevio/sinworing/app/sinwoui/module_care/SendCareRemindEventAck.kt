/*
 * Sends the device a four-byte hex request: 0x15, 0x18, then the event id as two big-endian bytes.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.be.BtHelper

internal suspend fun sendCareRemindEventAck(eventId: Int) {
    BtHelper.sendHexRequest(
        ByteUtil.concatAll(
            byteArrayOf(0x15, 0x18),
            byteArrayOf(
                ((eventId shr 8) and 0xFF).toByte(),
                (eventId and 0xFF).toByte()
            )
        )
    )
}
