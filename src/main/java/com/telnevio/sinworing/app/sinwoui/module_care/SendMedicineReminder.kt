/*
 * Sends the same 30-byte reminder frame as sendDateReminder, but fills the four hour/minute slots
 * from h1 to m4 rather than leaving them 0xFF. It returns the reply's status byte, or -1 for a
 * null or short reply.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.be.BtHelper

/**
 * Hour and minute are checked as a pair: h1=8, m1=30 sends 0x08, 0x1E, while h2=24, m2=0 or h3=9,
 * m3=-1 sends 0xFF, 0xFF for that slot.
 */
internal suspend fun sendMedicineReminder(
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
    periodMinutes: Int,
    h1: Int,
    m1: Int,
    h2: Int,
    m2: Int,
    h3: Int,
    m3: Int,
    h4: Int,
    m4: Int
): Int {
    val reminderChannel = 0x18
    val reserved = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
    val timeHour = 0xFF
    val timeMinute = 0xFF
    // The frame is laid out in this order: 0x15, 0x11 and id; three reserved bytes; channel and
    // type; periodStart and periodEnd as big-endian pairs; week mask and mode; the startTime pair;
    // four one-byte counts; eight slot bytes; and two closing 0xFF bytes.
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
        // A time slot with an out-of-range hour or minute is sent as 0xFF/0xFF
        (if (h1 in 0..23 && m1 in 0..59) h1 else timeHour).toByte(),
        (if (h1 in 0..23 && m1 in 0..59) m1 else timeMinute).toByte(),
        (if (h2 in 0..23 && m2 in 0..59) h2 else timeHour).toByte(),
        (if (h2 in 0..23 && m2 in 0..59) m2 else timeMinute).toByte(),
        (if (h3 in 0..23 && m3 in 0..59) h3 else timeHour).toByte(),
        (if (h3 in 0..23 && m3 in 0..59) m3 else timeMinute).toByte(),
        (if (h4 in 0..23 && m4 in 0..59) h4 else timeHour).toByte(),
        (if (h4 in 0..23 && m4 in 0..59) m4 else timeMinute).toByte(),
        0xFF.toByte(),
        0xFF.toByte()
    )
    // The status byte is read signed, so values from 0x80 to 0xFF come back negative.
    val resp = BtHelper.requestWithCmd(body, 5409)
    // The device's status byte sits at index 2 of the response
    return if (resp != null && resp.size >= 3) resp[2].toInt() else -1
}
