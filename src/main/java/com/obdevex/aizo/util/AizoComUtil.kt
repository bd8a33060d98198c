package com.obdevex.aizo.util

import com.obdevex.aizo.commend.AizoBtCommend
import java.util.Calendar

object AizoComUtil {
    /** 6 bytes: year - 2000, month, day, hour, minute, second. */
    fun getTimeByte(time: Long = System.currentTimeMillis()): ByteArray = Calendar.getInstance().run {
        timeInMillis = time
        byteArrayOf(
            (get(Calendar.YEAR) - 2000).toByte(), (get(Calendar.MONTH) + 1).toByte(), get(Calendar.DAY_OF_MONTH).toByte(),
            get(Calendar.HOUR_OF_DAY).toByte(), get(Calendar.MINUTE).toByte(), get(Calendar.SECOND).toByte()
        )
    }

    /** Reverse of [getTimeByte]; 0 when fewer than 6 bytes are given. */
    fun getTimeLong(bytes: ByteArray): Long {
        if (bytes.size < 6) return 0
        val v = IntArray(6) { bytes[it].toInt() and 0xFF }
        return Calendar.getInstance().run {
            clear()
            set(v[0] + 2000, v[1] - 1, v[2], v[3], v[4], v[5])
            timeInMillis
        }
    }

    /** Reply 0x96 0x20: state, sport type and the 6-byte sport id of the sport running on the ring. */
    fun querySportState(): ByteArray? =
        AizoBtCommend.current?.requestHex(byteArrayOf(0x96.toByte(), 0x10), byteArrayOf(0x96.toByte(), 0x20))

    fun canStartSport(sportType: Int, startTime: Long): ByteArray? =
        AizoBtCommend.current?.requestHex(
            ByteUtil.concatAll(byteArrayOf(0x96.toByte(), 0x12), getTimeByte(startTime), byteArrayOf(sportType.toByte())),
            byteArrayOf(0x96.toByte(), 0x22)
        )
}
