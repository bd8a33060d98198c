/*
 * Builds the reminder-settings frame and passes it, together with the bytes 0x15 0x2B, to
 * BtHelper.requestWithCallback; separately, it reads one value from an ACK payload.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logInfo
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.ByteUtil

/**
 * buildRemindConfig lays out a 30-byte frame: header 0x15 0x1B and fixed filler bytes, then
 * remindTimes, eachDuration, interval, frequency as two big-endian bytes (1000 gives 0x03 0xE8)
 * and intensity, then more fillers. Single-byte values keep only their low 8 bits, so 300 is sent
 * as 44.
 */
object BeDeviceConfigUtil {

    /**
     * 设置提醒方式
     * @param remindTimes 提醒次数
     * @param eachDuration 提醒时长
     * @param interval 提醒间隔
     * @param frequency 频率
     * @param intensity 强度
     */
    fun buildRemindConfig(remindTimes: Int, eachDuration: Int,
                          interval: Int,
                          frequency: Int,
                          intensity: Int
    ) = BtHelper.requestWithCallback(ByteUtil.concatAll(
            byteArrayOf(0x15,0x1B),
            arrayOf(byteArrayOf(0x0),
            byteArrayOf(0xFF.toByte(),0xFF.toByte()),
            byteArrayOf(0x02.toByte()),
            byteArrayOf(0xFF.toByte(),0xFF.toByte(),0xFF.toByte(),0xFF.toByte()),
            byteArrayOf(0xFF.toByte(),0xFF.toByte(),0xFF.toByte(),0xFF.toByte()),
            byteArrayOf(remindTimes.toByte()),
            byteArrayOf(eachDuration.toByte()),
            byteArrayOf(interval.toByte()),
            byteArrayOf((frequency /256).toByte(),(frequency%256).toByte()),
            byteArrayOf(intensity.toByte()),
            byteArrayOf(0xFF.toByte(),0xFF.toByte()),
            byteArrayOf(0xFF.toByte(),0xFF.toByte(),0xFF.toByte(),0xFF.toByte()),
                    byteArrayOf(0xFF.toByte(),0xFF.toByte(),0xFF.toByte(),0xFF.toByte())
            )
    ), byteArrayOf(0x15,0x2B))

    // 解析提醒方式设置的ACK，数据不足时返回0
    fun parseRemindAck(bytes: ByteArray?): Int {
        "收到提醒方式设置ACK报文".logInfo()
        // Fewer than 3 bytes cannot hold the 2-byte prefix plus the value byte.
        if (bytes == null || bytes.size < 3) {
            return 0
        }
        return bytes.split(intArrayOf(2,1)).let {
            // A returned 0 cannot be told apart from missing data.
            if (it.size<2) 0 else it[1].toIntBig()
        }
    }


}
