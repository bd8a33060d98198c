/*
 * Converts between timestamps and device bytes: it offsets a day start by minutes, unpacks a
 * bit-packed date-time into epoch milliseconds using a default-zone Calendar, builds data-less
 * commands, and snaps a time to a day start with a 21:00 cutoff.
 */
package com.telnevio.sinworing.app.be

import com.obdevex.aizo.commend.AizoComHelp
import com.obdevex.aizo.ext.binaryToBytes
import com.obdevex.aizo.ext.toIntBig
import com.telnevio.sinworing.app.sinwoext.toBinaryString
import com.telnevio.sinworing.app.sinwoext.toDayStart

import java.util.Calendar

object BeDataUtil {


    /**
     * 在指定时间所在一天的开始时间上加上偏移量
     * @param date 时间戳
     * @param deviation 偏移分钟，可以为负
     * @return 带有偏移量的时间
     */
    fun addDeviationToTime(date: Long, deviation: Int): Long {
        // The value is widened to Long before multiplying, so the arithmetic is done in Long; e.g.
        // a deviation of -90 subtracts 5,400,000 ms.
        return date.toDayStart() + deviation.toLong() * 60 * 1000
    }


    /**
     * 将字节中的年月日时分秒转为时间戳，采用6位表示年份（加2000），4位月份，5位日，5位时，6位分，其余为秒
     */
    fun parseDateTime(bytes: ByteArray): Long {
        bytes.toBinaryString().let { binary ->
            Calendar.getInstance().let {
                it.set(Calendar.YEAR, binary.substring(0, 6).binaryToBytes().toIntBig() + 2000)
                // The wire month is 1-based and Calendar's is 0-based, so 1 becomes 0; a raw 0 is
                // clamped to January instead of becoming -1.
                it.set(Calendar.MONTH, if (binary.substring(6, 10).binaryToBytes().toIntBig() - 1 < 0) 0 else binary.substring(6, 10).binaryToBytes().toIntBig() - 1)
                it.set(Calendar.DAY_OF_MONTH, binary.substring(10, 15).binaryToBytes().toIntBig())
                it.set(Calendar.HOUR_OF_DAY, binary.substring(15, 20).binaryToBytes().toIntBig())
                it.set(Calendar.MINUTE, binary.substring(20, 26).binaryToBytes().toIntBig())
                it.set(Calendar.SECOND, binary.substring(26).binaryToBytes().toIntBig())
                // Clears the milliseconds left over from getInstance(), so equal inputs give equal
                // results.
                it.set(Calendar.MILLISECOND, 0)
                return it.timeInMillis
            }
        }
    }

    /**
     * 传入命令字节，获取完整的命令。适用于不携带任何数据的命令
     * @param command 命令
     * @return 完整的命令
     */
    fun buildCommand(command: Byte) = AizoComHelp.getCommod(56, 56, command)

    /**
     * 获取指定时间所属的一天起始时间
     * 超过当天21点则取次日的起始时间，否则取当天的起始时间
     * @param startTime 时间戳
     * @return 起始时间时间戳
     */
    fun getDayStartAdjusted(startTime: Long): Long {
        val adjust = startTime.toDayStart() + 1000 * 60 * 60 * 21
        // The check is strictly greater: exactly 21:00:00 stays on the same day, while 22:30
        // yields the next day's start (+86,400,000 ms).
        return if (startTime > adjust)
            startTime.toDayStart() + 24 * 60 * 60 * 1000 else startTime.toDayStart()
    }
}
