/*
 * Builds a 30-byte reminder frame from the caller's schedule fields and sends it through
 * BtHelper.requestWithCmd. All four hour/minute slots are left as 0xFF. It returns the reply's
 * status byte, or -1 when the reply is null or too short.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.be.BtHelper

internal suspend fun sendDateReminder(
    id: Int,
    remindType: Int,
    periodStart: Int,
    periodEnd: Int,
    weekMask: Int,
    mode: Int,
    startTime: Int,
    intervalMinutes: Int,
    remindCount: Int,
    resetCount: Int,
    periodMinutes: Int
): Int {
    val reminderChannel = 0x18
    val reserved = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
    // Both fill values are 0xFF, so every time-slot byte pair below goes out as 0xFF, 0xFF.
    val timeHour = 0xFF
    val timeMinute = 0xFF
    // Two-byte fields go big-endian, and one-byte fields keep only their low 8 bits: periodStart
    // 1440 becomes 0x05, 0xA0, and id 300 becomes 0x2C.
    val body = byteArrayOf(
        0x15,
        0x11,
        id.toByte()
    ) + reserved + byteArrayOf(
        reminderChannel.toByte(),
        remindType.toByte(),
        ((periodStart shr 8) and 0xFF).toByte(),
        (periodStart and 0xFF).toByte(),
        ((periodEnd shr 8) and 0xFF).toByte(),
        (periodEnd and 0xFF).toByte(),
        weekMask.toByte(),
        mode.toByte()
    ) + byteArrayOf(
        ((startTime shr 8) and 0xFF).toByte(),
        (startTime and 0xFF).toByte(),
        intervalMinutes.toByte(),
        remindCount.toByte(),
        resetCount.toByte(),
        periodMinutes.toByte(),
        timeHour.toByte(),
        timeMinute.toByte(),
        timeHour.toByte(),
        timeMinute.toByte(),
        timeHour.toByte(),
        timeMinute.toByte(),
        timeHour.toByte(),
        timeMinute.toByte(),
        0xFF.toByte(),
        0xFF.toByte()
    )
    // resp[2] is sign-extended, so a status of 0xFF returns -1.
    val resp = BtHelper.requestWithCmd(body, 5409)
    // The device's status byte sits at index 2 of the response
    return if (resp != null && resp.size >= 3) resp[2].toInt() else -1
}
