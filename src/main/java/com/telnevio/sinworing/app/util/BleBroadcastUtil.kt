package com.telnevio.sinworing.app.util

import java.util.Locale
import java.util.UUID

/**
 * Reads the service UUIDs out of a BLE advertisement: a run of [length][type][data] structures.
 */
object BleBroadcastUtil {
    private const val BASE_UUID_TAIL = "-0000-1000-8000-00805f9b34fb"

    /** One record per service UUID (AD types 0x02 to 0x07); uuidStr is its hex, e.g. "FFF0". */
    fun parseScanData(scanData: ByteArray?): List<BleBroadcastUuid> {
        val records = mutableListOf<BleBroadcastUuid>()
        scanData ?: return records
        var i = 0
        while (i < scanData.size) {
            val length = scanData[i].toInt() and 0xFF
            if (length == 0 || i + length >= scanData.size) break
            val type = scanData[i + 1]
            val size = when (type.toInt()) {
                0x02, 0x03 -> 2
                0x04, 0x05 -> 4
                0x06, 0x07 -> 16
                else -> 0
            }
            if (size > 0) {
                var p = i + 2
                while (p + size <= i + 1 + length) {
                    val bytes = scanData.copyOfRange(p, p + size)
                    val hex = bytes.reversed().joinToString("") { String.format(Locale.ROOT, "%02X", it) }
                    val uuid = runCatching {
                        if (size == 16) UUID.fromString(hex.replace(Regex("(.{8})(.{4})(.{4})(.{4})(.{12})"), "$1-$2-$3-$4-$5"))
                        else UUID.fromString(hex.padStart(8, '0').lowercase(Locale.ROOT) + BASE_UUID_TAIL)
                    }.getOrNull()
                    records.add(BleBroadcastUuid(length, type, bytes, hex, uuid))
                    p += size
                }
            }
            i += length + 1
        }
        return records
    }
}
