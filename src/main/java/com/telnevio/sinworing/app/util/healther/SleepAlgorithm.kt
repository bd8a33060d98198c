/*
 * Reads stored sleep and health records and shapes them for display. querySleepData merges the
 * first matching sleep total with that night's sleep details. getBreathQuality pairs a stored
 * health record with the blood-oxygen samples taken inside its sleep window. formatWakeTime turns
 * the awake entries of a merged record into a comma-separated list of minutes.
 */
package com.telnevio.sinworing.app.util.healther

import com.android.template.app.lib_base.ext.logDebug
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoSleepBreathQualityDatasin
import com.telnevio.sinworing.app.bean.SleepBreathQualityStageItem
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import kotlin.math.roundToInt

object SleepAlgorithm {

    /**
     * 查询夜间睡眠数据，没有数据时返回null
     */
    fun querySleepData(datetime: Long): SinwoSleepDatasin? {
        "查询夜间睡眠数据".logDebug()
        // Totals and details are both matched on the night's date.
        val sleepTotal = SleepTotalUtil.queryByStartTime(datetime)
        if (sleepTotal.isNullOrEmpty() || sleepTotal.size < 1) {
            "没有夜间睡眠数据，size=${sleepTotal?.size}".logDebug()
            return null
        }

        // When several totals match, only the first one is used.
        val total = sleepTotal.first()

        val sleepDetail = SleepDetailUtil.queryByDate(datetime)

        // A night with totals but no details still yields null, so callers get either both parts
        // or nothing.
        if (sleepDetail.isNullOrEmpty()) {
            "没有夜间睡眠详细数据，size=${sleepDetail?.size}".logDebug()
            return null
        }
        return SinwoSleepDatasin(
            id = total.id,
            address = total.address,
            startTime = total.startTime,
            endTime = total.endTime,
            sleepAllTime = total.sleepAllTime,
            deep = total.deep,
            light = total.light,
            rem = total.rem,
            awake = total.awake,
            awakeTimes = total.awakeTimes,
            sleepId = total.sleepId,
            sleepData = total.sleepData,
            type = total.type,
            dateTime = total.dateTime,
            sleepDetails = sleepDetail
        )
    }

    /**
     * 计算睡眠呼吸质量数据
     * @param datetime 晚上睡眠的日期时间毫秒值
     */
    fun getBreathQuality(datetime: Long): SinwoSleepBreathQualityDatasin? {
        val healthData =
            HealtherDataUtil.queryTimeInMillis(datetime)
        // 如果计算有睡眠，并且分数大于0，就返回数据
        if (healthData == null || healthData.sleepScore <= 0 || healthData.totalSleep <= 0) {
            "没有夜间睡眠数据和睡眠得分".logDebug()
            // A missing record, a zero score or zero total sleep all give null; no breath data is
            // built.
            return null
        }
        // 查询这段时间的血氧数据
        val oxygenList =
            RoomDb.bloodOxygenDao.getDayList(
                healthData.sleepStartTime,
                healthData.sleepEndTime
            )
        val sleepBreathQualityStageList = ArrayList<SleepBreathQualityStageItem>()
        "夜间睡眠期间血氧数据个数=${oxygenList.size}".logDebug()
        // Each oxygen sample becomes one stage item of time and value, kept in the DAO's returned
        // order.
        for (oxygen in oxygenList) {
            val item = SleepBreathQualityStageItem(oxygen.timeInMillis, oxygen.bo)
            sleepBreathQualityStageList.add(item)
        }
        val sinwoSleepBreathQualityDatasin =
            SinwoSleepBreathQualityDatasin(
                startTime = healthData.sleepStartTime,
                endTime = healthData.sleepEndTime,
                total = healthData.totalSleep,
                sleepBreathQualityScore = healthData.sleepBreathScore,
                airList = sleepBreathQualityStageList
            )
        // The breath score is copied from the stored record; it is not computed here.
        return sinwoSleepBreathQualityDatasin
    }

    /**
     * 格式化睡眠清醒时间，每段最大900分钟，最小1分钟，以逗号分隔
     */
    fun formatWakeTime(sleepDataAll: SinwoSleepDatasin?): String {
        if (sleepDataAll == null) return "0${R.string.minute_unit.getString2()}"
        // The !! throws a NullPointerException when the record has no detail list.
        val size = sleepDataAll.sleepDetails?.size!!
        var wakeTime = ""
        var wakeCount = 0
        // 统计清醒状态时间
        for (i in 0 until size - 1) {
            val current = sleepDataAll.sleepDetails[i]
            val next = sleepDataAll.sleepDetails[i + 1]
            // An awake entry's length runs until the next entry, so the last entry is never
            // counted. With zero or one detail the loop does not run and the result is 0 minutes.
            if (current.mode == AppConstants.awakeMode()) { // 清醒状态
                wakeCount++
                val duration = (next.timeInMillis - current.timeInMillis) / (1000.0 * 60.0)
                // 四舍五入
                val roundDuration = duration.roundToInt().coerceIn(1, 900)
                if (wakeTime.isEmpty()) {
                    wakeTime = "${roundDuration}${R.string.minute_unit.getString2()}"
                } else {
                    // Back-to-back awake entries each add their own segment; they are not merged.
                    wakeTime = "$wakeTime,${roundDuration}${R.string.minute_unit.getString2()}"
                }
            }
        }
        if (wakeTime.isEmpty()) {
            wakeTime = "0${R.string.minute_unit.getString2()}"
        }
        "睡眠清醒次数=${wakeCount}, 清醒时长=${wakeTime}".logDebug()
        return wakeTime
    }

}
