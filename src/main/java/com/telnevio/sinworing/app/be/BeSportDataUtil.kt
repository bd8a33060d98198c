/*
 * Rebuilds a recorded workout from device byte packets and stores it in the local database. A
 * totals packet and one or more detail packets for the same workout are keyed by its start time,
 * called the sport id, and held in two in-memory maps. An end packet then checks that both parts
 * are present, that the workout lasted at least 60 seconds and that it is not already stored. If
 * so, it saves the totals and the sorted details, triggers the sport recalculation and clears both
 * map entries. Totals and details must therefore arrive before the end packet for that sport id.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logDebug
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SportDetail
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.sinwoui.ethsport.SportHelp
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.ArrayList
import java.util.Collections

object BeSportDataUtil {

    /**
     * The map is created on first access and wrapped so that each single get, put or remove is
     * synchronized.
     */
    private val sportTotalMapLazy = lazy {
        Collections.synchronizedMap(hashMapOf<Long, SportTotal?>())
    }
    private val sportDetailListMapLazy = lazy {
        Collections.synchronizedMap(hashMapOf<Long, MutableList<SportDetail>?>())
    }
    /**
     * Holds the parsed totals for each sport id until the end packet saves or replaces them.
     */
    private val sportTotalMap: MutableMap<Long, SportTotal?> by sportTotalMapLazy
    /**
     * Holds the detail records for each sport id, appended to across detail packets.
     */
    private val sportDetailListMap: MutableMap<Long, MutableList<SportDetail>?> by sportDetailListMapLazy

    /**
     * 解析Sport开始时间
     */
    fun parseSportStartTime(bytes: ByteArray): Long {
        // At least 8 bytes are needed for a 2-byte head and a 6-byte time field; shorter input
        // yields 0.
        if (bytes.size < 8) return 0
        // The lengths are 2, 6 and the rest, so a 12-byte packet is cut into 2, 6 and 4 bytes.
        val sportStrtTime = bytes.split(intArrayOf(2, 6, bytes.size - 8))
        if (sportStrtTime.size < 2) return 0
        return AizoComUtil.getTimeLong(sportStrtTime[1])
    }

    /**
     * 接收运动记录详情数据
     */
    fun receiveSportDetail(bytes: ByteArray): Long {
        logDebug("收到运动记录详细数据")
        // The layout is a 2-byte head, a 6-byte start time, a 1-byte type, 9 unread bytes, then
        // the records; a 50-byte packet leaves 32 bytes, which is two records.
        val sportDataDetail = bytes.split(intArrayOf(
            2, 6, 1, 9, bytes.size - (2 + 6 + 1 + 9)
        ))
        if (sportDataDetail.size < 5) return 0
        // A null or all-zero time field means there is no usable record, so 0 is returned as with
        // any other failure.
        if (BeDataReceive.isNullOrZeroBytes(sportDataDetail[1])) return 0
        val sportId = AizoComUtil.getTimeLong(sportDataDetail[1])
        // A start time that is not recent is rejected with 0, and nothing is buffered.
        if (!TimeUtil.isRecent(sportId)) return 0
        val sportType = sportDataDetail[2].toIntBig()
        val detailDataBytes = sportDataDetail[4]
        //长度非16字节的整数倍则数据有异常
        if (detailDataBytes.size % 16 != 0) return 0
        // For example, 48 record bytes give 3 records.
        val detailDataCount = detailDataBytes.size / 16
        // An existing list is reused so that records from several packets for one workout
        // accumulate in a single list.
        val detailDataList = if (sportDetailListMap.containsKey(sportId)) {
            sportDetailListMap[sportId]!!
        } else {
            sportDetailListMap[sportId] = ArrayList()
            sportDetailListMap[sportId]!!
        }
        logDebug("运动详细数据条数：${detailDataCount}条")
        for (detailIndex in 0 until detailDataCount) {
            val detailBytes = ByteArray(16)
            System.arraycopy(detailDataBytes, detailIndex * 16, detailBytes, 0, detailBytes.size)
            //排除此日期下的所有数据
            val detailDateBytes = detailBytes.split(intArrayOf(6, 10))
            // A record whose first 6 bytes decode to the workout's own start time is dropped
            // rather than parsed.
            if (AizoComUtil.getTimeLong(detailDateBytes[0]) == sportId) {
                logDebug("第一包中错误的运动详细数据")
                continue
            }
            // Records that fail parsing come back null and are skipped without a log line.
            val sportDetail = BeSportDataUtil.parseSportDetail(sportId, sportType, detailBytes)
            if (sportDetail != null) {
                detailDataList.add(sportDetail)
                logDebug(
                    "运动详细数据：" + "itemNum=" + (detailIndex + 1) +
                            ", Time=" + sportDetail.useTime +
                            ", calorie=" + sportDetail.calorie +
                            ", step=" + sportDetail.step +
                            ", dist=" + sportDetail.dist +
                            ", pace=" + sportDetail.pace +
                            ", speed=" + sportDetail.speed +
                            ", heartrate=" + sportDetail.heartrate +
                            ", temperature=" + sportDetail.temperature
                )
            }
        }
        return sportId
    }

    /**
     * 解析运动详细数据
     * @param sportId 即运动开始时间
     */
    fun parseSportDetail(sportId: Long, sportType: Int, sportDetailBytes: ByteArray): SportDetail? {
        // The 16-byte record is cut into use time 2, calorie 2, step 4, distance 2, temperature 2,
        // heart rate 1, one unread byte, and pace 2.
        val sportDataDetail = sportDetailBytes.split(
            intArrayOf(2, 2, 4, 2, 2, 1, 1, 2)
        )
        if (sportDataDetail.size < 8) return null
        //用时超出范围则视为无效数据
        var useTimeValue = sportDataDetail[0].toIntBig()
        // Negative use times and any value of 65535 or more reject the whole record.
        if (useTimeValue < 0 || useTimeValue >= 65535) return null
        /**重要数据转换*/
        return SportDetail().apply {
            logDebug("解析运动详细数据")
            address = getDeviceMac()
            this.sportId = sportId
            this.sportType = sportType
            useTime = sportDataDetail[0].toIntBig().toLong()
            // Calorie and temperature are stored in tenths, so a raw 123 becomes 12.3, and the raw
            // distance is multiplied by 10, so 57 becomes 570.
            calorie = (sportDataDetail[1].toIntBig()).toFloat() / 10f
            step = sportDataDetail[2].toIntBig().toLong()
            dist = sportDataDetail[3].toIntBig().toLong() * 10
            temperature = sportDataDetail[4].toIntBig().toFloat() / 10f
            heartrate = sportDataDetail[5].toIntBig()
            // The field at index 6 is never read.
            pace = sportDataDetail[7].toIntBig().toFloat()
            // Pace is divided by 60 before conversion, so a pace of 360 is passed as 6.
            speed = SportHelp.paceToSpeed(pace / 60f)
            cadence = SportHelp.computeAverageCadence(step, useTime)
        }
    }

    /**
     * 接收运动记录综合数据
     */
    fun receiveSportTotal(bytes: ByteArray): Long {
        logDebug("收到运动记录综合数据")
        // The 26 bytes are the sum of the split lengths below, 2+6+1+1+2+2+4+2+2+2+2.
        if (bytes.size < 26) return 0
        val sportTotalData = bytes.split(
            intArrayOf(
                2, 6, 1, 1, 2, 2, 4, 2, 2, 2, 2
            )
        )
        if (sportTotalData.size < 11) return 0
        if (BeDataReceive.isNullOrZeroBytes(sportTotalData[1])) return 0
        if (!TimeUtil.isRecentBytes(sportTotalData[1])) {
            logDebug("运动开始时间（即运动Id）无效，停止处理.")
            return 0
        }
        var sportId: Long = AizoComUtil.getTimeLong(sportTotalData[1])
        if (sportId > 0) {
            /**重要数据转换*/
            val sportTotal = SportTotal().apply {
                address = getDeviceMac()
                //有效性校验已经进行简易判断
                this.sportId = sportId
                // The type is taken from the first byte of index 2; indexes 3, 8 and 10 are not
                // read.
                sportType = sportTotalData[2].first().toInt()
                startTime = sportId
                duration =
                    sportTotalData[4].toIntBig().toLong()
                // Duration is in seconds and end time is in milliseconds, so a 1800-second workout
                // ends at start + 1,800,000.
                endTime = startTime + duration * 1000
                calorie = sportTotalData[5].toIntBig().toFloat() / 10f
                steps = sportTotalData[6].toIntBig().toLong()
                dist =
                    sportTotalData[7].toIntBig()
                        .toLong() * 10
                // Masking with 0xFF keeps the byte unsigned, so 0x96 gives 150 instead of a
                // negative value.
                avgHr = sportTotalData[9].first().toInt() and 0xFF
                avgSpeed = SportHelp.computeAverageSpeed(dist, duration)
                // The derived pace is scaled by 60 here, matching the division by 60 used for
                // detail pace.
                avgPace = SportHelp.speedToPace(avgSpeed) * 60
                avgCadence = SportHelp.computeAverageCadence(steps, duration)
                logDebug(
                    "运动综合数据：" +
                            "sportId=${sportId}, " +
                            "starttime=${TimeUtil.formatDateTimeSlashHour(sportId)}, " +
                            "duration=$duration, " +
                            "calorie=$calorie, " +
                            "steps=$steps, " +
                            "dist=$dist, " +
                            "avgPace=$avgPace, " +
                            "avgHr=$avgHr"
                )
            }
            //判断是否存在
            val sportTotalDb: SportTotal? = RoomDb.sportTotalDao.queryBySportId(sportId)
            // If the workout is already stored, 0 is returned and nothing is buffered.
            if (sportTotalDb != null) {
                logDebug("已存在该条运动记录 SportId=${sportTotalDb.sportId}")
                return 0L
            }
            // Any earlier buffered totals for the same sport id are replaced.
            sportTotalMap.remove(sportId)
            sportTotalMap[sportId] = sportTotal
            return sportId
        }
        return 0
    }

    /**
     * 接收运动记录数据包接收结束(结束)
     */
    fun receiveSportDataEnd(bytes: ByteArray): Long {
        logDebug("收到运动记录数据上传结束通知")
        val sportData = bytes.split(
            intArrayOf(2, bytes.size - 2)
        )
        if (sportData.size < 2) return 0
        if (BeDataReceive.isNullOrZeroBytes(sportData[1])) return 0
        val sportStartTime: Long = AizoComUtil.getTimeLong(sportData[1])
        // For a start time that is not recent, the id is returned but nothing is saved and the
        // buffers are left untouched.
        if (!TimeUtil.isRecent(sportStartTime)) {
            return sportStartTime
        }
        //查询运动综合数据是否有效
        val sportTotal: SportTotal? = sportTotalMap[sportStartTime]
        val sportDetailList: MutableList<SportDetail>? = sportDetailListMap[sportStartTime]
        // If either part is missing, nothing is saved and the buffered entries stay in place.
        if (sportTotal == null || sportDetailList.isNullOrEmpty()) {
            return sportStartTime
        }
        // Workouts under 60 seconds are not saved; for example, a 59-second workout returns its id
        // with the buffers kept.
        if (sportTotal.duration < 60) {
            logDebug("运动时长不足1分钟，不保存本次运动数据")
            return sportStartTime
        }
        //再判断是否存在
        val sportTotalDb: SportTotal? =
            RoomDb.sportTotalDao.queryBySportId(sportStartTime)
        if (sportTotalDb != null) {
            return sportStartTime
        }

        logDebug("存储运动综合数据")
        logDebug(
            "运动综合数据：" +
                    "sportId=${sportTotal.sportId}, " +
                    "duration=${sportTotal.duration}, " +
                    "calorie=${sportTotal.calorie}, " +
                    "steps=${sportTotal.steps}, " +
                    "dist=${sportTotal.dist}, " +
                    "avgPace=${sportTotal.avgPace}, " +
                    "avgSpeed=${sportTotal.avgSpeed}, " +
                    "avgCadence=${sportTotal.avgCadence}"
        )
        // Totals are written before the detail rows.
        RoomDb.sportTotalDao.save(sportTotal)
        //运动详情记录-保存到本地
        logDebug("存储运动详细数据")
        // Details are sorted by ascending use time, so rows from out-of-order packets are inserted
        // in time order.
        sportDetailList.sortBy {
            it.useTime
        }
        sportDetailList.forEach {
            val sportDetailArray = arrayOf(it)
            // Each detail takes the totals' type, replacing the type byte read from its detail
            // packet.
            it.sportType = sportTotal.sportType
            logDebug(
                "运动详细数据：" +
                        "Time=" + it.useTime +
                        ", calorie=" + it.calorie +
                        ", step=" + it.step +
                        ", dist=" + it.dist +
                        ", pace=" + it.pace +
                        ", speed=" + it.speed +
                        ", heartrate=" + it.heartrate +
                        ", temperature=" + it.temperature
            )
            // Rows are inserted one at a time through a single-element vararg array.
            RoomDb.sportDetailDao.insert(*sportDetailArray)
        }
        // The recalculation runs only after both totals and details are written.
        HealtherDataUtil.updateSportCalculate(sportTotal.startTime)
        // The buffers are cleared only on this fully saved path.
        sportTotalMap.remove(sportStartTime)
        sportDetailListMap.remove(sportStartTime)
        return sportStartTime
    }
}
