/*
 * Holds ring details parsed from an info reply. parse needs at least 18 bytes and decodes the rest
 * as UTF-8. Missing text fields stay null, except hwModel, which falls back to "H02", and
 * dialThumb, which falls back to "180X180".
 */
package com.obdevex.aizo.sdk.result

/** Ring information from the info reply (0x01 0x01): flags from byte 3, then ";"-separated texts from byte 18. */
data class WatchAbout(
    var bleVersion: Int = 0,
    var dialShape: Int = 0,
    var targetedMarket: String? = null,
    var terminalPlatform: String? = null,
    var displayScreen: String? = null,
    var sfVersion: String? = null,
    var hwVersion: String? = null,
    var hwModel: String? = null,
    var resVersion: String? = null,
    var reserved: String? = null,
    var customerCode: String? = null,
    var batteryModel: String? = null,
    var serialNumber: String? = null,
    var dialThumb: String = "180X180",
) {
    /**
     * Reads the size text as width x height, with x in either case. For example, "240x280" gives
     * 240 and 280, and a part that cannot be parsed gives 0.
     */
    val dialThumbWidth: Int get() = dialThumb.lowercase().split("x").getOrNull(0)?.toIntOrNull() ?: 0
    val dialThumbHeight: Int get() = dialThumb.lowercase().split("x").getOrNull(1)?.toIntOrNull() ?: 0

    companion object {
        fun parse(bytes: ByteArray): WatchAbout? {
            if (bytes.size < 18) return null
            val list = String(bytes, 18, bytes.size - 18).split(";")
            fun at(i: Int) = list.getOrNull(i)
            return WatchAbout(
                bytes[3].toInt(), bytes[4].toInt(), at(0), at(1), at(2), at(3), at(4), at(5) ?: "H02",
                at(6), at(7), at(9), at(10), at(11), at(15) ?: "180X180"
            )
        }
    }
}
