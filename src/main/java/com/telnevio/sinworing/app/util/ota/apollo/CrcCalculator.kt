package com.telnevio.sinworing.app.util.ota.apollo

import java.util.zip.CRC32

object CrcCalculator {
    /** CRC-32 of the first [len] bytes of [data]. */
    fun calcCrc32(len: Int, data: ByteArray?): Int {
        if (data == null) return 0
        return CRC32().apply { update(data, 0, len) }.value.toInt()
    }
}
