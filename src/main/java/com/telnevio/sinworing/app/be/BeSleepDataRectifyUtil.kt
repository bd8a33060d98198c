/*
 * Cleans up one night's list of sleep stage records, sums it into a single total, and stores night
 * sleep and naps in the Room database. rectifySleepDetailData sorts and edits the caller's list in
 * place and returns that same list in the form genSleepTotal reads: one entry per stage change,
 * each lasting until the next entry's timestamp. saveNightSleepData then replaces the stored night
 * for the same sleepData key and clears naps in the night's time range. Nap saving deletes
 * matching naps before inserting each one.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.logVerbose
import com.brinobex.product.ext.toIntValue
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.room.bean.SleepNaps
import com.telnevio.sinworing.app.room.bean.SleepTotal
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 睡眠数据（包含夜间睡眠数据和零星小睡数据）的纠正、汇总与保存
 */
object BeSleepDataRectifyUtil {

    /**
     * 矫正传入的睡眠详情数据，返回处理后的列表，为空时返回null
     */
    fun rectifySleepDetailData(sleepDetails: MutableList<SleepDetail>?): MutableList<SleepDetail>? {
        if (sleepDetails.isNullOrEmpty()) {
            return null
        }
        logMessage("********** 夜间睡眠数据矫正 **********")
        logMessage("收到的睡眠详情数据，个数=${sleepDetails.size}")

        if (sleepDetails.size > 1) {
            sleepDetails.sortBy {
                it.timeInMillis
            }
        }
        // 去除晚上清醒后的睡眠时间， 也就是说如果睡眠在清醒，后面的数据都不算了。
        var flag = false
        // The index only advances until the first awake entry is seen; after that every later
        // entry is removed in place, and removeAt shifts the next one into the same slot. The
        // awake entry itself therefore ends the list: [light, deep, awake, light] becomes [light,
        // deep, awake].
        run {
            var index = 0
            while (index < sleepDetails.size) {
                if (flag) {
                    sleepDetails.removeAt(index)
                } else {
                    val sleepMode = sleepDetails[index].mode
                    if (sleepMode == AppConstants.awakeMode()) {
                        flag = true
                    }
                    index++
                }
            }
        }

        // 开始纠正睡眠模式
        var curIndex = 0
        // The size is read again on every pass because entries can be inserted during the loop.
        while (curIndex <= sleepDetails.size - 1) {
            val sleepDetail = sleepDetails[curIndex]
            val curTimeInMillis = sleepDetail.timeInMillis
            val mode = sleepDetail.mode


            if (mode == AppConstants.unknownMode()) {
                // 1. 如果是最后一个，那么自动写成清醒
                if (curIndex == sleepDetails.size - 1) {
                    sleepDetails[curIndex].mode = AppConstants.awakeMode()
                } else {
                    // 2. 如果不是最后一个，那么判断一下相差多久，如果超过40分钟，那么直接补充一个未知
                    val nextTimeInMillis = sleepDetails[curIndex + 1].timeInMillis
                    val diff = nextTimeInMillis - curTimeInMillis
                    // diff is in milliseconds and is truncated to whole minutes, so a gap of 40
                    // min 59 s counts as 40 and takes the plain light branch.
                    if (diff / 60 / 1000 > 40) {
                        sleepDetails[curIndex].mode = AppConstants.lightMode()
                        // Example: an unknown entry at 01:00 followed by deep at 02:00 (a 60 min
                        // gap) becomes light at 01:00, plus a new unknown entry at 01:40 that
                        // copies sleepId, sleepData, address and flag. The light stretch is capped
                        // at 40 minutes.
                        val lastItem = SleepDetail()
                        lastItem.timeInMillis = sleepDetails[curIndex].timeInMillis + 40 * 60 * 1000
                        lastItem.sleepId = sleepDetails[curIndex].sleepId
                        lastItem.sleepData = sleepDetails[curIndex].sleepData
                        lastItem.address = sleepDetails[curIndex].address
                        lastItem.mode = AppConstants.unknownMode()
                        lastItem.flag = sleepDetails[curIndex].flag
                        sleepDetails.add(curIndex + 1, lastItem)
                        // 这里下次开始从+2的位置开始
                        curIndex++
                    } else {
                        // 3. 如果不是最后一个，但是不超过40分钟，那么也自动写成浅睡
                        sleepDetails[curIndex].mode = AppConstants.lightMode()
                    }
                }
            }
            // Together with the increment in the insert branch, this steps past the inserted
            // entry, so it keeps the unknown mode.
            curIndex++
        }

        /**
         * 去掉末尾的清醒数据；
         * 模式3的片段到下一片段不超过3分钟时，改为模式5
         */
        val wwConfig = DeviceManager.getWatchConfig()
        // 特殊处理飞利浦睡眠
        if (wwConfig != null && wwConfig.supportPhilipsSleep == 3) {
            // Runs only when the watch config reports supportPhilipsSleep 3: a trailing awake
            // entry is dropped before modes are adjusted.
            val lastItem = sleepDetails.lastOrNull()
            if (lastItem != null) {
                if (lastItem.mode == AppConstants.awakeMode()) {
                    sleepDetails.removeLast()
                }
            }
            // The range starts at 1 and stops before size - 2, so the first entry and the last two
            // are never changed, and lists shorter than four entries are skipped. An entry in mode
            // 3 whose next entry starts within 3 minutes is set to mode 5.
            for (nextIndex in 1 until sleepDetails.size - 2) {
                val curSleepDetailData = sleepDetails[nextIndex]
                if (curSleepDetailData.mode == 3) {
                    val nextSleepDetailData = sleepDetails[nextIndex + 1]
                    if (nextSleepDetailData.timeInMillis - curSleepDetailData.timeInMillis <= 3 * 60 * 1000L) {
                        curSleepDetailData.mode = 5
                    }
                }

            }
        }

        // 删除所有的相邻的重复值，同一种睡眠模式是无意义的
        var notRepeatingIndex = 0
        // Keeps the first entry of each run of equal modes, so the stage starts at its earliest
        // timestamp and the next-minus-current durations still cover the whole run. [light@0,
        // light@10, deep@20] becomes [light@0, deep@20], and light still counts 20 minutes.
        while (notRepeatingIndex < sleepDetails.size - 1) {
            if (sleepDetails[notRepeatingIndex].mode == sleepDetails[notRepeatingIndex + 1].mode) {
                sleepDetails.removeAt(notRepeatingIndex + 1)
            } else
                notRepeatingIndex++
        }

        logMessage("完成纠错后的睡眠详情数据，个数=${sleepDetails.size}")
        sleepDetails.forEach {
            val date = TimeUtil.formatDashDate(it.sleepData)
            val time = TimeUtil.formatTime(it.timeInMillis)
            logMessage(
                "sleepId=${it.sleepId}, date=${date}, " +
                        "time=${time}, timeInMillis=${it.timeInMillis}, " +
                        "mode=${it.mode}"
            )
        }
        // This is the caller's own list object, now sorted and edited.
        return sleepDetails
    }

    /**
     * 生成SleepTotal类，目前需要包含的是：
     * sleepId, sleepData, startTime, endTime, deep, light, rem, awake, awakeTimes
     */
    fun genSleepTotal(sleepDetails: MutableList<SleepDetail>?): SleepTotal? {
        if (sleepDetails.isNullOrEmpty()) {
            return null
        }
        if (sleepDetails.size > 1) {
            sleepDetails.sortBy {
                it.timeInMillis
            }
        }
        // Start and end are the first and last stage timestamps, so the final entry only marks the
        // end of the night.
        val startTime = sleepDetails.first().timeInMillis
        val endTime = sleepDetails.last().timeInMillis
        var awakeTimes = 0 // 清醒次数，时长不为0的清醒片段个数
        // halfDetailsSize holds the full list size, so every entry is visited.
        val halfDetailsSize = sleepDetails.size

        // 统计出整体的时长, 浅睡，深睡，rem和清醒
        var deepTime = 0L
        var lightTime = 0L
        var awakeTime = 0L
        var remTime = 0L
        (0 until halfDetailsSize).forEach { index ->
            val currentTime: Long
            val nextTime: Long
            // For the last entry currentTime equals nextTime, so it adds zero to every bucket.
            if (index == sleepDetails.size - 1) { // 当前是最后一个时，下一时刻取endTime
                currentTime = endTime
                nextTime = endTime
            } else {
                currentTime = sleepDetails[index].timeInMillis
                nextTime = sleepDetails[index + 1].timeInMillis
            }
            // Example: deep@22:00, light@22:30, awake@23:30 gives deep 30, light 60, awake 0,
            // awakeTimes 0 and sleepAllTime 90 minutes. A mode outside these four adds no time.
            val mode = sleepDetails[index].mode
            if (mode == AppConstants.deepMode()) {
                deepTime += (nextTime - currentTime)
                currentTime
            } else if (sleepDetails[index].mode == AppConstants.lightMode()) {
                lightTime += (nextTime - currentTime)
                currentTime
            } else if (sleepDetails[index].mode == AppConstants.remMode()) {
                remTime += (nextTime - currentTime)
                currentTime
            } else if (sleepDetails[index].mode == AppConstants.awakeMode()) {
                awakeTime += (nextTime - currentTime)
                // An awake entry counts as a wake-up only when the next entry starts at a
                // different time. The last entry never counts, because its own timestamp is
                // endTime.
                if (sleepDetails[index].timeInMillis != nextTime) {
                    awakeTimes++
                }
            }
        }


        val sleepTotal = SleepTotal()
        sleepTotal.apply {
            this.address = getDeviceMac()
            // The night is identified by its first stage timestamp.
            this.sleepId = startTime
            this.startTime = startTime
            this.endTime = endTime
            // Millisecond sums are divided by 60,000 as floats and turned into whole minutes by
            // toIntValue.
            this.deep = (deepTime / (1000 * 60f)).toIntValue()
            this.light = (lightTime / (1000 * 60f)).toIntValue()
            this.awake = (awakeTime / (1000 * 60f)).toIntValue()
            this.rem = (remTime / (1000 * 60f)).toIntValue()
            this.awakeTimes = awakeTimes
            this.sleepAllTime = ((endTime - startTime) / (1000 * 60f)).toIntValue().toLong()
            this.sleepData = BeDataUtil.getDayStartAdjusted(startTime)
            this.dateTime = startTime.toDayStart()
            this.type = 0       //夜间睡眠默认为0
            this.sleepType = AppConstants.defaultSleepType()
        }
        logMessage(
            "生成新的睡眠综合数据, sleepId：${sleepTotal.sleepId}, " +
                    "sleepDate：${sleepTotal.sleepData}, " +
                    "日期：${TimeUtil.formatTime(sleepTotal.sleepData)}, " +
                    "开始时间：${sleepTotal.startTime.formatDate("yyyy/MM/dd HH:mm:ss")}, " +
                    "结束时间：${sleepTotal.endTime.formatDate("yyyy/MM/dd HH:mm:ss")}, " +
                    "总时长：${sleepTotal.sleepAllTime}, " +
                    "深睡：${sleepTotal.deep}, " +
                    "浅睡：${sleepTotal.light}, " +
                    "眼动：${sleepTotal.rem}, " +
                    "清醒：${sleepTotal.awake}, " +
                    "清醒次数：${sleepTotal.awakeTimes}"
        )
        return sleepTotal
    }


    // 保存夜间睡眠详细数据， 需要保存SleepTotal对象以及SleepDetail对象
    fun saveNightSleepData(sleepTotal: SleepTotal?, sleepDetails: MutableList<SleepDetail>?) {
        // Nothing is written unless both the total and a non-empty detail list are present.
        if (sleepTotal == null || sleepDetails.isNullOrEmpty()) {
            logVerbose(sleepTotal == null, "sleepTotal.isNull()")
            logVerbose(sleepDetails.isNullOrEmpty(), "sleepDetails.isNull()")
            logVerbose(sleepDetails?.isEmpty(), "sleepDetails.isEmpty()")
            return
        } else {
            logMessage(
                "保存夜间睡眠数据，" +
                        "日期=${TimeUtil.formatTime(sleepTotal!!.sleepData)}，" +
                        "开始时间=${TimeUtil.formatTime(sleepTotal.startTime)}，" +
                        "结束时间=${TimeUtil.formatTime(sleepTotal.endTime)}"
            )
        }



        try {
            // The return inside the inline forEach leaves saveNightSleepData itself. If any stored
            // total with the same sleepData key is at least as long as the new night, nothing is
            // deleted or written: a stored 420 min night beats a new 400 min one.
            val currentTotalSleepList = SleepTotalUtil.queryByDate(sleepTotal.sleepData)
            if (currentTotalSleepList.isNotEmpty()) {
                currentTotalSleepList.forEach {
                    val duration = (it.endTime - it.startTime)
                    val newDuration = (sleepTotal.endTime - sleepTotal.startTime)
                    // 同一时间，如果新的睡眠的时间比旧的长，则保存新的睡眠时间，否则保持上一次的结果不变。
                    if (duration >= newDuration) {
                        return
                    }
                }
            }

            // 接下来就是开始入库，首先删除旧的详细数据，
            deleteSleepDataByDate(sleepTotal.sleepData)
            // 删掉跟当前睡眠相互覆盖的零星小睡
            deleteNapsByTime(sleepTotal.startTime, sleepTotal.endTime)

            // 接着入库详细数据
            sleepDetails.forEach {
                it.id = 0
                RoomDb.sleepDetailDao.save(it)
            }
            // 再入库总睡眠数据
            sleepTotal.id = 0
            RoomDb.sleepTotalDao.save(sleepTotal)
        } catch (exception: Throwable) {
            // A failure is logged and not rethrown, and deletes or saves done before it stay in
            // place.
            logException(exception)
        }
    }

    // 保存睡眠小睡数据
    fun saveNapSleepData(sleepNaps: MutableList<SleepNaps>) {
        if (sleepNaps.isEmpty()) {
            logVerbose(sleepNaps.isEmpty(), "sleepNaps.isEmpty()")
            return
        } else {
            logMessage(
                "保存零星小睡数据，" +
                        "零星小睡个数=${sleepNaps.size}"
            )
        }
        try {

            if (sleepNaps.size > 1) {
                // Naps are stored in start-time order. Each saveNap first deletes naps matched by
                // its own range, so its deletion runs after the earlier naps in the list are
                // stored.
                sleepNaps.sortBy {
                    it.startTime
                }
            }

            // saveNap catches its own errors, so one failing nap does not stop the rest.
            sleepNaps.forEach { nap ->
                saveNap(nap)
            }

        } catch (exception: Throwable) {
            logException(exception)
        }
    }

    /**
     * 根据日期删除对应数据
     */
    fun deleteSleepDataByDate(sleepDate: Long) {
        // Clears both tables for one sleepData key, so the new night is written without leftovers
        // from an earlier save of the same date.
        SleepTotalUtil.deleteByDate(sleepDate)
        SleepDetailUtil.deleteByDate(sleepDate)
    }

    /**
     *  保存对应的小睡数据
     */
    fun saveNap(sleepNap: SleepNaps) {
        try {
            // Clears stored naps matched by this nap's start and end before inserting it.
            deleteNapsByTime(sleepNap.startTime, sleepNap.endTime)
            logMessage(
                "保存零星小睡数据，" +
                        "日期=${TimeUtil.formatTime(sleepNap.sleepDate)}，" +
                        "开始时间=${TimeUtil.formatTime(sleepNap.startTime)}，" +
                        "结束时间=${TimeUtil.formatTime(sleepNap.endTime)}，" +
                        "零星小睡时长=${sleepNap.sleepAllTime}分钟"
            )
            // The id is reset to 0 for the same reason as the night detail rows.
            sleepNap.id = 0
            RoomDb.sleepNapsDao.save(sleepNap)
        } catch (exception: Throwable) {
            logException(exception)
        }
    }

    /**
     * 根据开始时间和结束时间删除对应零星小睡数据
     */
    fun deleteNapsByTime(startTime: Long, endTime: Long) {
        // Runs both SleepNapsUtil deletions with the same range. saveNightSleepData calls it with
        // the night's start and end.
        SleepNapsUtil.deleteByStartTime(startTime, endTime)
        SleepNapsUtil.deleteByEndTime(startTime, endTime)
    }

}
