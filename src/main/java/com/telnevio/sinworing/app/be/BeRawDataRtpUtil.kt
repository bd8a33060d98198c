/*
 * Parses CC2B sampling packets, acknowledges them when the save tag is set, and caches samples of
 * type 0xA1 by sample time. handleReceivedPacket drives the flow: it calls sendAck, passes 0xA1
 * packets to the parser, and fills the shared map that getCachedData reads and clearCache empties.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logDebug
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.ext.toLongBig
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.bean.SamplingData
import com.telnevio.sinworing.app.sinwoui.loving.LovingDataParserUtil
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object   BeRawDataRtpUtil {
    /**
     * Key为采样时间，Value为LovingSamplingData对象
     */
    @get:JvmName("rawDataCache")
    private val rawDataCacheMap by lazy { ConcurrentHashMap<Long, SamplingData.LovingSamplingData>(HashMap()) }
    private fun getRawDataCacheMap() = rawDataCacheMap

    fun clearCache() {
        getRawDataCacheMap().clear()
    }

    /**
     * The key is the data type widened to Long, so 0xA1 gives 161 whatever datetime is.
     */
    fun buildKey(dataType: Int, datetime: Long) = dataType.toLong()

    /**
     * Returns 0 for packets under 16 bytes, fewer than ten split fields, or a null or zero start
     * time.
     */
    fun handleReceivedPacket(bytes: ByteArray): Long {
        logDebug("收到CC2B数据报文.")
        if (bytes.size < 16) {
            return 0
        }
        // Field widths: 2 header, 8 start time, five single bytes, two 4-byte fields, one byte,
        // then the remaining payload.
        val items = bytes.split(intArrayOf(2, 8, 1, 1, 1, 1, 1, 4, 4, 1, bytes.size - 2 - 8 - 1 - 1 - 1 - 1 - 1 - 4 - 4 - 1))
        if (items.size < 10) {
            return 0
        }
        val timeBytes = items[1]
        if (BeDataReceive.isNullOrZeroBytes(timeBytes)) {
            return 0
        }
        val startTime = timeBytes.toLongBig()
        val dataType = items[2].toIntBig()
        val saveTag = items[3].toIntBig()
        val frequency = items[4].toIntBig()
        val dataUnitSize = items[5].toIntBig()
        val dataNum = items[6].toIntBig()
        val curPktNo = items[7].toIntBig()
        val timeShift = items[8].toIntBig()
        val pktNoInSec = items[9].toIntBig()
        logDebug("CC2B数据报文, startTime=$startTime, dataType=$dataType, frequency=$frequency, dataSize=$dataUnitSize, dataNum=$dataNum, curPktNum=$curPktNo, timeShift=$timeShift, pktNumInSecond=$pktNoInSec")

        // Send ack response packet
        if (saveTag != 0) {
            sendAck(dataType, startTime, curPktNo)
        }
        when (dataType) {
            0xA1 -> {
                // The whole packet, header included, goes to the parser.
                val resp = LovingDataParserUtil.parsePacket(bytes)
                resp?.sampleDatas?.forEach {
                    getRawDataCacheMap().put(it.time, it)
                }
            }
            0xA2 -> {
                logDebug("Receive PPI continuous measure sampling data: $dataType")
            }
            else -> logDebug("Receive unknown type of data: $dataType")
        }
        return buildKey(dataType, startTime)
    }

    fun sendAck(dataType: Int, datetime: Long, ackPktNum: Int) {
        // Bytes CC 2C, the time bytes, one data-type byte, then a four-byte packet number.
        val packet = ByteUtil.concatAll(
            byteArrayOf(0xCC.toByte(), 0x2C),
            TimeUtil.toTimeBytes(datetime),
            dataType.toByteBig(1),
            ackPktNum.toByteBig(4)
        )
        BtHelper.sendEcgRequest(packet, "")
    }

    /**
     * dataType is ignored; returns a new list of all cached samples, empty when the cache is
     * empty.
     */
    fun getCachedData(dataType: Int): List<SamplingData.LovingSamplingData> {
        val data: MutableList<SamplingData.LovingSamplingData> = ArrayList()
        val map = getRawDataCacheMap()
        if (map != null && !map.isEmpty()) {
            map.values.also { data.addAll(it) }
        }
        return data
    }
}
