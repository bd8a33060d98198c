package com.obdevex.aizo.sdk.result

/** Functions the ring supports, from the config reply (0x01 0x03): one flag byte each from byte 3. */
data class WatchConfig(
    var alarm: Boolean = false,
    var sedentary: Boolean = false,
    var drinkWater: Boolean = false,
    var medicine: Boolean = false,
    var incomingCall: Boolean = false,
    var notifyMsg: Boolean = false,
    var findWatch: Boolean = false,
    var findPhone: Boolean = false,
    var ota: Boolean = false,
    var dial: Boolean = false,
    var customDial: Boolean = false,
) {
    companion object {
        fun parse(bytes: ByteArray): WatchConfig? {
            if (bytes.size < 14) return null
            fun on(i: Int) = bytes[i].toInt() == 1
            return WatchConfig(on(3), on(4), on(5), on(6), on(7), on(8), on(9), on(10), on(11), on(12), on(13))
        }
    }
}
