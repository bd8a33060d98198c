/*
 * Packs one schedule reminder into a fixed 30-byte frame, sends it with BtHelper.requestWithCmd
 * using command 5409, and reduces the reply to a single status value.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.be.BtHelper
import kotlin.jvm.internal.Ref

/**
 * 发送日程提醒
 */
suspend fun sendScheduleReminder(
    count: Int,
    index: Int,
    year: Int,
    month: Int,
    day: Int,
    hour: Int,
    minute: Int,
    loop: Int,
    ring: Int,
    advance: Int,
    contentType: Int,
    event: Int,
    hardTime: Int,
    type: Int,
    enable: Int,
    length: Int
): Int {
    return run {
        // Year, month, minute and event are split big-endian into two bytes each, so year 2024
        // becomes 0x07, 0xE8. Every other argument keeps only its low 8 bits, so 300 wraps to 44.
        val boy = byteArrayOf(
            0x15,
            0x11,
            count.toByte(),
            255.toByte(),
            255.toByte(),
            255.toByte(),
            24,
            index.toByte(),
            ((year shr 8) and 255).toByte(),
            (year and 255).toByte(),
            ((month shr 8) and 255).toByte(),
            (month and 255).toByte(),
            day.toByte(),
            hour.toByte(),
            ((minute shr 8) and 255).toByte(),
            (minute and 255).toByte(),
            loop.toByte(),
            ring.toByte(),
            advance.toByte(),
            contentType.toByte(),
            ((event shr 8) and 255).toByte(),
            (event and 255).toByte(),
            hardTime.toByte(),
            type.toByte(),
            enable.toByte(),
            length.toByte(),
            255.toByte(),
            255.toByte(),
            255.toByte(),
            255.toByte()
        )
        val datum = BtHelper.requestWithCmd(boy, 5409)
        // The status is the reply's third byte read as a signed Int. A null reply, or one shorter
        // than 3 bytes, gives -1, the same value a 0xFF byte gives.
        if (datum != null && datum.size >= 3) datum[2].toInt() else -1
    }
}
