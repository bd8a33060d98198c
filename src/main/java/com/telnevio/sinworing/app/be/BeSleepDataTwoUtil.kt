/*
 * Collects sleep records that arrive from the device as byte packets, caches them in memory per
 * sleep day, and passes them on to be rectified and saved when the matching finish packet arrives.
 * Night sleep goes through receiveSleepDetail once per detail packet and then
 * parseSleepDetailFinishPkt, which rectifies that day's cached details, builds a total, saves both
 * and clears the cache. Naps go through receiveNapPacket and then receiveNapFinishPkt in the same
 * way. All caches are keyed by BeDataUtil.getDayStartAdjusted of a timestamp, so a finish packet
 * only finds data whose times map to the same key as its own time.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.obdevex.aizo.ext.binaryToBytes
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.room.bean.SleepNaps
import com.telnevio.sinworing.app.room.bean.SleepTotal
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.sinwoext.toBinaryString
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.Collections

object BeSleepDataTwoUtil {
    /**
     * Generated totals per day key; written only in parseSleepDetailFinishPkt and removed again in
     * that same call after saving.
     */
    private val sleepTotalLazy = lazy {
        Collections.synchronizedMap(HashMap<Long, SleepTotal?>())
    }
    /**
     * Detail lists per day key; filled by receiveSleepDetail, replaced by the rectified list on
     * the finish packet, then removed.
     */
    private val sleepDetailLazy = lazy {
        Collections.synchronizedMap(HashMap<Long, MutableList<SleepDetail>?>())
    }

    /**
     * Nap lists per day key; filled by parseNaps and removed by receiveNapFinishPkt.
     */
    private val sleepNapLazy = lazy {
        Collections.synchronizedMap(HashMap<Long, MutableList<SleepNaps>>())
    }

    /**
     * Each map is built on first use by any of these getters.
     */
    private val sleepTotalMap: MutableMap<Long, SleepTotal?> get() = sleepTotalLazy.value
    private val sleepDetailMap: MutableMap<Long, MutableList<SleepDetail>?> get() = sleepDetailLazy.value
    private val sleepNapMap: MutableMap<Long, MutableList<SleepNaps>> get() = sleepNapLazy.value

    /**
     * 收到睡眠详细数据包
     */
    fun receiveSleepDetail(bytes: ByteArray): Int {
        // 处理睡眠详细数据
        val parts = bytes.split(2, 4, bytes.size - 6)
        // Layout: 2 header bytes, a 4-byte date-time that becomes the sleep id, then 8-byte detail
        // records.
        if (parts.size < 3) {
            return 0
        }
        if (BeDataReceive.isNullOrZeroBytes(parts[1])) {
            return 0
        }

        // 解析时间
        val dateTimeBytes = parts[1]
        // sleepId is the parsed start time, and sleepDate is the adjusted day key under which all
        // details of this night are cached.
        val sleepId = BeDataUtil.parseDateTime(dateTimeBytes)
        val sleepDate = BeDataUtil.getDayStartAdjusted(sleepId)
        // Here the raw start time is checked, while the finish packet checks the day key.
        if (!TimeUtil.isRecent(sleepId)) {
            logDebug("睡眠开始时间（即睡眠Id）无效，接收失败.")
            return 0
        }

        // 每条睡眠详细数据8个字节
        val packetCount = parts[2].size / 8
        logDebug("睡眠详细数据，睡眠Id:$sleepId, 睡眠详细数据个数=$packetCount")
        if (packetCount > 0) {
            // 取出旧数据后，有新数据就替换，没有则增加
            if (!sleepDetailMap.contains(sleepDate)) {
                sleepDetailMap[sleepDate] = mutableListOf<SleepDetail>()
            }
            // This is the list held in the map, so the additions below update the cache directly.
            val resultList = sleepDetailMap[sleepDate]!!
            // 多组睡眠详细数据
            for (i in 0..<packetCount) {
                val packetPart = ByteArray(8)
                System.arraycopy(parts[2], i * 8, packetPart, 0, packetPart.size)
                // All-zero slots are skipped without a parse.
                if (BeDataReceive.isNullOrZeroBytes(packetPart)) {
                    continue
                }
                val detail = this.parseSleepDetail(packetPart)
                if (detail != null) {
                    if (TimeUtil.isRecent(detail.timeInMillis)) {
                        // 过滤掉time一样的睡眠详细数据
                        var ii = 0
                        // The index only advances when nothing was removed, so every cached entry
                        // with the same timestamp is dropped and the newest record replaces it.
                        while (ii < resultList.size) {
                            if (resultList[ii].timeInMillis == detail.timeInMillis) {
                                resultList.removeAt(ii)
                            } else {
                                ii++
                            }
                        }
                        // sleepData is set to the day key, not to the start time.
                        detail.sleepId = sleepId
                        detail.sleepData = sleepDate
                        resultList.add(detail)
                        logDebug(
                            "睡眠详细数据, sleepId=$sleepId, sleepDate=$sleepDate, time=${
                                TimeUtil.formatTimeOfDay(
                                    detail.timeInMillis
                                )
                            }, " +
                                    "timeInMillis=${detail.timeInMillis}, mode=${detail.mode}, flag=${detail.flag}"
                        )
                    }
                }

            }
        }
        // Returns 1 once the header passes its checks, even if no record was stored.
        return 1
    }

    /**
     * 收到睡眠结束包，组装睡眠总数据。并返回该睡眠数据的日期
     */
    suspend fun parseSleepDetailFinishPkt(bytes: ByteArray): Long {
        // 睡眠详细数据接收完成后，延迟一秒钟
        delay(1000)

        // 处理睡眠结束包
        if (bytes.size < 8) {
            return 0
        }
        // 2 header bytes, then a 6-byte time read by AizoComUtil.getTimeLong; any bytes after the
        // eighth are ignored.
        val parts = bytes.split(2, 6)
        if (parts.size < 2) {
            return 0
        }
        if (BeDataReceive.isNullOrZeroBytes(parts[1])) {
            return 0
        }

        val sleepId = AizoComUtil.getTimeLong(parts[1])
        val sleepDate = BeDataUtil.getDayStartAdjusted(sleepId)
        logInfo(TimeUtil.formatDashDate(sleepDate), "睡眠数据接收结束")
        // A rejected finish packet leaves that day's cached details in place.
        if (!TimeUtil.isRecent(sleepDate)) {
            logDebug("睡眠开始时间（即睡眠Id）无效，接收失败.")
            return 0
        }

        // 整理睡眠详细数据
        val rectifiedDetails = BeSleepDataRectifyUtil.rectifySleepDetailData(sleepDetailMap[sleepDate])
        // 生成睡眠总数据
        val genTotal = BeSleepDataRectifyUtil.genSleepTotal(rectifiedDetails)

        // 重新放入map中
        sleepDetailMap[sleepDate] = rectifiedDetails
        // The rectified details and the generated total replace the cache, and the logging and
        // saving below read them back from the maps.
        sleepTotalMap[sleepDate] = genTotal

        logDebug("********** 睡眠纠错处理后的睡眠数据 **********")
        val total = sleepTotalMap[sleepDate]
        val detailList = sleepDetailMap[sleepDate]
        if (total == null) {
            logDebug("睡眠综合数据：NULL")
        } else {
            logDebug(
                "睡眠综合数据：sleepId：${total.sleepId}, sleepDate：${total.sleepData}, 日期：${
                    TimeUtil.formatTimeOfDay(
                        total.sleepData
                    )
                }, " +
                        "开始时间：${total.startTime.formatDate("yyyy/MM/dd HH:mm:ss")}, " +
                        "结束时间：${total.endTime.formatDate("yyyy/MM/dd HH:mm:ss")}, " +
                        "总时长：${total.sleepAllTime}, 深睡：${total.deep}, 浅睡：${total.light}, 眼动：${total.rem}, 清醒：${total.awake}, 清醒次数：${total.awakeTimes}"
            )
        }
        if (detailList == null) {
            logDebug("睡眠详细数据：NULL")
        } else {
            logDebug("睡眠详细数据：个数=${detailList.size}")
            for (detail in detailList) {
                val id = detail.sleepId
                logDebug(
                    "sleepId=$id, date=${TimeUtil.formatDashDate(detail.sleepData)}, " +
                            "time=${TimeUtil.formatTimeOfDay(detail.timeInMillis)}, " +
                            "timeInMillis=${detail.timeInMillis}, mode=${detail.mode}"
                )
            }
        }

        // 保存睡眠数据
        logInfo(TimeUtil.formatDashDate(sleepDate), "保存睡眠数据")
        // total and detailList may each be null here and are passed on as they are.
        BeSleepDataRectifyUtil.saveNightSleepData(total, detailList)

        // 删除缓存中该睡眠数据
        removeSleepData(sleepDate)

        // Runs after the cache is cleared and gets only the day key.
        HealtherDataUtil.updateSleepCalculate(sleepDate)

        // The return value is the day key, and 0 for every rejected packet.
        return sleepDate
    }


    /**
     * 收到惊醒（小睡）数据包
     */
    fun receiveNapPacket(bytes: ByteArray): Int {
        // 处理小睡时长包
        if (bytes.size < 27) {
            return 0
        }
        // The fixed fields add up to 26 bytes; only the 11th part, everything from byte 26 on, is
        // read, and the size check above keeps it at least one byte long.
        val parts = bytes.split(2, 1, 2, 2, 2, 1, 2, 2, 6, 6, bytes.size - 26)
        if (parts.size < 11) {
            return 0
        }

        // parseNaps returns -1 for malformed data, while 0 records still counts as accepted. Naps
        // parsed here always get type 0.
        if (parseNaps(parts[10], 0) >= 0) {
            return 1
        }

        return 0
    }

    /**
     * 收到惊醒（小睡）最后包，并处理小睡数据
     */
    fun receiveNapFinishPkt(bytes: ByteArray): Long {
        if (bytes.size < 8) {
            return 0
        }
        val parts = bytes.split(2, 6)
        if (parts.size < 2) {
            return 0
        }
        if (BeDataReceive.isNullOrZeroBytes(parts[1])) {
            return 0
        }

        // Unlike the night path, the day key itself serves as the id and as the cache key.
        val sleepId = BeDataUtil.getDayStartAdjusted(AizoComUtil.getTimeLong(parts[1]))
        if (!TimeUtil.isRecent(sleepId)) {
            logDebug("日期或睡眠开始时间（即睡眠Id）无效，睡眠数据接收失败.")
            return 0L
        }
        // 保存小睡数据
        sleepNapMap[sleepId]?.let {
            // Naps are saved and recalculated only if some were cached under this key.
            BeSleepDataRectifyUtil.saveNapSleepData(it)
            HealtherDataUtil.updateSleepNapsCalculate(sleepId)
        }

        // The entry is removed whether or not anything was saved.
        removeSleepNaps(sleepId)
        return sleepId
    }


    /**
     * 从小睡数据中，获取小睡睡眠数据
     * 返回成功记录数，没有数据为0，否则为-1
     */
    private fun parseNaps(xie: ByteArray, type: Int): Int {
        // 处理小睡数据，可变数据
        logDebug("处理零星小睡数据")
        // The first byte is the record count, and the rest holds 14-byte records.
        val parts = xie.split(1, xie.size - 1)
        if (parts.size < 2) {
            // 数据不完整或格式有误
            return -1
        }

        // 完成标识符字节
        if (BeDataReceive.isAllBytesEqual(parts[0])) {
            // 完成标识字节无效，则数据无效
            return -1
        }

        // 数据个数（1个字节）
        val dataCount = parts[0].toIntBig()
        logDebug("零星小睡数据个数=" + dataCount)
        // A count of 0 returns before the length check, so receiveNapPacket still reports success.
        if (dataCount == 0) {
            return 0
        }

        // 数据是否完整
        if (parts[1].size / 14 < dataCount) {
            return -1
        }
        var successCount = 0
        for (i in 0..<dataCount) {
            // 每条记录14个字节：前6个字节=起始年月日时分秒，中间6个字节=结束年月日时分秒
            val packet = ByteArray(14)
            System.arraycopy(parts[1], (i * packet.size), packet, 0, packet.size)

            // A 6-byte start, a 6-byte end and 2 trailing bytes that are not read.
            val packetParts = packet.split(6, 6, 2)
            if (packetParts.size < 3) {
                continue
            }
            if (BeDataReceive.isNullOrZeroBytes(packetParts[0]) ||
                BeDataReceive.isNullOrZeroBytes(packetParts[1])
            ) {
                continue
            }

            if (!TimeUtil.isRecentBytes(packetParts[0]) ||
                !TimeUtil.isRecentBytes(packetParts[1])
            ) {
                // 日期字节数据无效，则丢弃不处理
                logDebug("零星小睡开始时间或结束时间无效，则丢弃不处理.")
                continue
            }

            val startTime = AizoComUtil.getTimeLong(packetParts[0])
            val endTime = AizoComUtil.getTimeLong(packetParts[1])

            // Whole minutes, truncated: 90,000 ms gives 1.5, then 1. A nap under one minute, or
            // one that ends before it starts, gives 0 or less and is skipped without being
            // counted.
            val duration = ((endTime - startTime) * 1.0f / 60_000f).toLong()
            if (duration > 0) {
                // The cache key comes from the start time, so a nap is saved only when the finish
                // packet's time maps to the same key.
                val sleepDate = BeDataUtil.getDayStartAdjusted(startTime)

                val nap = SleepNaps().apply {
                    this.address = getDeviceMac()
                    this.type = type
                    this.sleepId = startTime
                    this.startTime = startTime
                    this.endTime = endTime
                    this.sleepAllTime = duration
                    // dateTime is the plain day start, while sleepDate is the adjusted key, so the
                    // two may differ.
                    this.dateTime = startTime.toDayStart()
                    this.sleepDate = sleepDate

                    this.sleepType = AppConstants.defaultNapsSleepType()
                }
                logDebug(
                    "零星小睡数据, sleepId=$startTime, sleepDate=$sleepDate, " +
                            "starttime=${TimeUtil.formatTimeOfDay(nap.startTime)}, " +
                            "endtime=${TimeUtil.formatTimeOfDay(nap.endTime)}, duration=${nap.sleepAllTime}"
                )

                // Creates the day's list on first use. Naps are appended without the timestamp
                // de-duplication used for details.
                val napList = if (sleepNapMap.contains(sleepDate)) {
                    sleepNapMap[sleepDate]!!
                } else {
                    sleepNapMap[sleepDate] = mutableListOf<SleepNaps>()
                    sleepNapMap[sleepDate]!!
                }
                napList.add(nap)

                // Only naps with a positive duration are counted.
                successCount++
            }
        }

        // 返回成功的记录数
        return successCount
    }

    /**
     * 删除保存的睡眠数据
     */
    fun removeSleepData(sleepDate: Long) {
        // Called by parseSleepDetailFinishPkt after saving; naps live in their own map and are
        // cleared by removeSleepNaps.
        sleepTotalMap.remove(sleepDate)
        sleepDetailMap.remove(sleepDate)
    }

    fun removeSleepNaps(sleepDate: Long) {
        sleepNapMap.remove(sleepDate)
    }


    /**
     * 处理睡眠详细数据，解析时间和数据
     */
    private fun parseSleepDetail(xie: ByteArray): SleepDetail? {
        if (xie.size < 8) {
            return null
        }
        // 4 date bytes followed by 4 state bytes.
        val parts = xie.split(4, 4)
        if (parts.size < 2) {
            return null
        }
        try {
            val time = parts[0]
            val state = parts[1]
            // The bit strings are indexed from the leftmost bit. substring(28, 32) needs at least
            // 32 characters, and a shorter string throws into the catch below.
            val timeStr = time.toBinaryString()
            val stateStr = state.toBinaryString()

            // 按二进制位解析日期：年、月、日
            val cal = Calendar.getInstance()
            // In the first word, bits 1-6 are years after 2000, bits 7-10 the month from 1, and
            // bits 11-15 the day; bit 0 and bits 16-31 are not read. Month 0 is clamped to
            // January.
            cal.set(Calendar.YEAR, timeStr.substring(1, 7).binaryToBytes().toIntBig() + 2000)
            val month = timeStr.substring(7, 11).binaryToBytes().toIntBig() - 1
            cal.set(Calendar.MONTH, if (month < 0) 0 else month)
            // Calendar is lenient by default, so day 0 becomes the last day of the previous month.
            cal.set(Calendar.DAY_OF_MONTH, timeStr.substring(11, 16).binaryToBytes().toIntBig())
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            // 当天的分钟偏移
            cal.add(
                Calendar.MINUTE,
                stateStr.substring(0, 16).binaryToBytes().toIntBig()
            )

            // The first 16 state bits were added above as minutes after midnight: 90 gives 01:30,
            // and 1500 rolls into the next day at 01:00. Bits 28-31 give the mode and bit 27 the
            // flag; bits 16-26 are not read.
            return SleepDetail().apply {
                this.timeInMillis = cal.timeInMillis
                this.address = getDeviceMac()
                this.mode = stateStr.substring(28, 32).binaryToBytes().toIntBig()
                this.flag = stateStr.substring(27, 28).binaryToBytes().toIntBig()
            }
        } catch (e: Throwable) {
            // Any throw is logged and turns the record into null, which receiveSleepDetail skips.
            logException(e)
            return null
        }
    }
}
