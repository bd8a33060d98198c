/*
 * Parses the ring's reminder query replies into reminder beans tagged with the given mac. A null
 * reply gives null; a reply holding no complete record gives an empty list.
 */
package com.obdevex.aizo.ext

import com.obdevex.aizo.sdk.bean.AlarmClock
import com.obdevex.aizo.sdk.bean.DrinkRemind
import com.obdevex.aizo.sdk.bean.MedicationRemind
import com.obdevex.aizo.sdk.bean.SitRemind

// Replies to the reminder queries: 2 command bytes, then the records in the layout they are set in.

private fun ByteArray?.records(size: Int): List<ByteArray> =
    if (this == null || this.size < 2) emptyList() else copyOfRange(2, this.size).split(size).filter { it.size == size }

private fun Byte.u() = toInt() and 0xFF

/**
 * Each 44-byte record has five hour-minute pairs from byte 1, where an hour of 0xFF marks an empty
 * slot, and a 32-byte name from byte 12. Each time becomes minutes of the day, e.g. 8, 30 becomes
 * 510.
 */
fun ByteArray?.medicationRemind(mac: String): MutableList<MedicationRemind>? = this?.let {
    records(44).map { r ->
        val times = (0 until 5).filter { i -> r[1 + i * 2] != 0xFF.toByte() }
            .map { i -> r[1 + i * 2].u() * 60 + r[2 + i * 2].u() }
        MedicationRemind(mac, r.copyOfRange(12, 44).unicodeDecodeBig(), times, r[11].u(), r[0].u())
    }.toMutableList()
}

/**
 * Bytes 2 to 7 hold the start hour and minute, the end hour and minute, then two flags, each true
 * only when it is 1. A reply under 8 bytes gives null.
 */
private fun ByteArray?.period(): IntArray? =
    if (this == null || size < 8) null else IntArray(6) { this[2 + it].u() }

fun ByteArray?.drinkWater(mac: String): DrinkRemind? = period()?.let {
    DrinkRemind(mac, it[5] == 1, it[0] * 60 + it[1], it[2] * 60 + it[3], it[4] == 1)
}

fun ByteArray?.sitRemind(mac: String): SitRemind? = period()?.let {
    SitRemind(mac, it[5] == 1, it[0] * 60 + it[1], it[2] * 60 + it[3], it[4] == 1)
}

fun ByteArray?.alarmClock(mac: String): MutableList<AlarmClock>? = this?.let {
    // Each 38-byte record has its id at byte 0, the time at bytes 3 and 4, a flag at byte 5 (1
    // means true) and a 32-byte text from byte 6.
    records(38).map { r ->
        AlarmClock(mac, r[3].u() * 60 + r[4].u(), r.copyOfRange(6, 38).unicodeDecodeBig(),
            r[2].u(), r[5].toInt() == 1, alarmId = r[0].u())
    }.toMutableList()
}
