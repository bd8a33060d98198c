/*
 * Computes one day's health scores (sleep, readiness, activity) from Room-stored sleep,
 * heart-rate, blood-oxygen, step and workout records, and writes them into that day's HealtherData
 * row. calculate is the entry point. It cuts the timestamp to day start, picks one calc routine by
 * type, and saves any non-null row that comes back. Each routine that returns a row gets it from
 * getOrCreateHealtherData, so the row already exists in the database before any field is filled.
 * The step, sport and total-burn paths refresh the shared height and weight fields through
 * loadUserBodyMetrics before weight is read, and all three end in calcActivityScore.
 */
package com.telnevio.sinworing.app.util.healther

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logNote
import com.brinobex.product.ext.clamp
import com.brinobex.product.ext.coerceIn
import com.brinobex.product.ext.divideByFloat
import com.brinobex.product.ext.divideByLong
import com.brinobex.product.ext.pow
import com.brinobex.product.ext.safeDiv
import com.brinobex.product.ext.safeDivide
import com.brinobex.product.ext.toInt
import com.brinobex.product.util.ProductUtil
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.StayActivityScoreBean
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.HeartRate
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.room.util.SportTotalUtil
import com.telnevio.sinworing.app.room.util.StepUtil
import com.telnevio.sinworing.app.sinwoext.doubleToPercentInt
import com.telnevio.sinworing.app.sinwoext.floatToPercentInt
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.sinwoext.setHourOfDay
import com.telnevio.sinworing.app.sinwoext.toDayNumber
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

object HealtherCalculate {

    /**
     * Set by loadUserBodyMetrics to LoginManager.getHeight() divided by 100; here it is only
     * passed to logValue.
     */
    private var height = 0f
    /**
     * Shared by calcTotalBurn and calcEquivalentWalkingDistance and passed into
     * calcMeetDailyTargets. It is 0 until loadUserBodyMetrics first runs, and after that it keeps
     * the last loaded value between calls.
     */
    private var weight = 0f

    /**
     * 睡眠综合得分权重：时长、效率、眼动、深睡、潜伏期、安宁、时机
     */
    private val sleepWeights = floatArrayOf(
        0.25f,
        0f,
        0.2f,
        0.3f,
        0f,
        0.25f,
        0f
    )

    /**
     * 恢复综合得分权重：前一晚睡眠、睡眠平衡、前一天活动、活动平衡、恢复指数、体温、静息心率、心率变异性平衡
     */
    private val readinessWeights = floatArrayOf(
        0.31f,
        0f,
        0.19f,
        0f,
        0.15f,
        0.12f,
        0.23f,
        0f
    )

    /**
     * 活动综合得分权重：保持活动、每小时活动、每日目标、训练频率、训练量、恢复时间
     */
    private val activityWeights = floatArrayOf(0.33f, 0f, 0.3f, 0.22f, 0.15f, 0f)

    /**
     * 每次清醒扣分
     */
    private const val awakeTimesPenalty = 3f

    /**
     * 清醒时长达到阈值时的额外扣分
     */
    private const val longAwakePenalty = 5f
    /**
     * Compared against total.awake in calcSleepData; at 40 or more, longAwakePenalty comes off the
     * sleep score.
     */
    private const val longAwakeThreshold = 40

    /**
     * 相邻心率记录间隔超过该值时按capGapMillis计算
     */
    private const val maxGapMillis = 31 * 60 * 1000
    /**
     * Used by calcHeartRateZoneTime: a gap of 45 minutes is credited as 30 minutes. Because the
     * test is "greater than maxGapMillis", a gap of exactly 31 minutes is still credited in full.
     */
    private const val capGapMillis = 30 * 60 * 1000
    private const val windowMillis = 10 * 60 * 1000


    /**
     * 处理活动卡路里消耗：取当日最后一条步数记录的卡路里 / 10
     * @param heaData
     * @param sumCal 基于运动数据计算出的总卡路里
     * @return Healther
     */
    private fun calcActivityBurn(heaData: HealtherData, sumCal: Float): HealtherData {

        // Takes the day's last step record, which may be null; with no record, hcal counts as 0.
        var stepData = StepUtil.queryDayLastStep(heaData.timeInMillis)

        // Example: an hcal of 2450 gives an activityBurn of 245.0.
        heaData.activityBurn = (stepData?.hcal ?: 0) / 10f

        logValue(heaData.activityBurn, "活动卡路里消耗")
        return heaData
    }

    /**
     * Gives each heart-rate reading the time from that reading to the next one, capped by
     * maxGapMillis, and adds that time to the zone chosen by addHeartRateZoneTime. Example:
     * readings at 08:00, 08:10 and 09:00 credit 10 minutes to the first hr and a capped 30 minutes
     * to the second. The last reading in a list of two or more gets no time. With a single
     * reading, the credited time runs from the segment start timestamp to that reading instead.
     */
    private fun calcHeartRateZoneTime(
        beans: List<HeartRate>,
        timestamp: Long,
        data: StayActivityScoreBean
    ): StayActivityScoreBean {
        if (beans.isNotEmpty()) {
            if (beans.size == 1) {
                // A lone reading has no successor, so the segment start passed in by
                // calcStayActive serves as the other end of the interval.
                var timeInterval = beans[0].timeInMillis - timestamp
                if (timeInterval > maxGapMillis) {
                    timeInterval = capGapMillis.toLong()
                }
                addHeartRateZoneTime(timeInterval, beans[0].hr, data)
            } else {
                // Walks consecutive pairs, so a list of n readings yields n-1 intervals.
                for (i in 0..beans.size - 2) {
                    val timeInterval =
                        (beans[i + 1].timeInMillis - beans[i].timeInMillis)
                            .let { if (it > maxGapMillis) capGapMillis.toLong() else it }
                    addHeartRateZoneTime(timeInterval, beans[i].hr, data)
                }
            }
        }
        return data
    }

    /**
     * 处理总卡路里消耗：总消耗 = 运动总卡路里 + (当日分钟数 - 运动总分钟数) × 0.0167 × 1.1 × 体重
     * @param heaData
     * @param sumCal
     * @param sumSportDurMin 运动当日总时长
     * @return Healther
     */
    private fun calcTotalBurn(
        heaData: HealtherData,
        sumCal: Float,
        sumSportDurMin: Float
    ): HealtherData {

        val currentTime = System.currentTimeMillis()
        val todayTime = currentTime.toDayStart()

        // For today, only the minutes elapsed since midnight are counted, so today's resting burn
        // grows through the day; any past day counts the full 1440 minutes.
        val dayMin = if (heaData.timeInMillis.toDayNumber() == todayTime.toDayNumber()) {
            TimeUtil.toMinuteOfDay(System.currentTimeMillis())
        } else {
            24 * 60
        }

        logValue(dayMin, "分钟数")

        // Non-workout minutes are charged at 0.0167 × 1.1 × weight per minute. Example: sumCal
        // 300, dayMin 1440, 60 workout minutes and weight 70 give 300 + 1380 × 0.0167 × 1.1 × 70 ≈
        // 2074.5.
        heaData.totalBurn =
            sumCal + (dayMin - sumSportDurMin) * 0.0167f * 1.1f * weight

        logValue(heaData.totalBurn, "每日卡路里总消耗")
        return heaData
    }

    /**
     * 处理每日活动目标得分：mets = (卡路里/10/0.0167/体重)/5.5*0.42
     *    得分 y = 0.0005*x³ – 0.0908*x² + 5.4136*x + 6.5  x = EA mets
     * @param heaData
     * @param calories 活动卡路里消耗
     * @param weight 体重
     * @return Healther
     */
    private fun calcMeetDailyTargets(
        heaData: HealtherData,
        calories: Int,
        weight: Float
    ): HealtherData {

        // When HealtherDataUtil.firstTime() yields null, no score is derived and the target score
        // stays 0.
        if (HealtherDataUtil.firstTime() == null) {
            heaData.meetDailyTargetsScore = 0
        } else {

            if (calories <= 0) {
                heaData.meetDailyTargetsScore = 0
            } else {
                // This is integer division of the raw hcal value, so 3005 and 3000 both give 300.
                // Example: calories 3000 and weight 60 give mets ≈ (300 / 0.0167 / 60) / 5.5 ×
                // 0.42 ≈ 22.9, and the cubic then gives about 88.9 before doubleToPercentInt.
                val cal = calories / 10
                val mets = (cal / 0.0167 / weight) / 5.5f * 0.42f
                logValue(mets, "Effective Activity")

                var data = 0.0005 * mets * mets * mets - 0.0908 * mets * mets + 5.4136 * mets + 6.5
                val score = data.doubleToPercentInt()
                // Any day with positive calories scores at least 1, even when the cubic result
                // converts to 0 or less.
                if(score <= 0){
                    heaData.meetDailyTargetsScore = 1
                }else{
                    heaData.meetDailyTargetsScore = score
                }
            }
        }

        logValue(heaData.meetDailyTargetsScore, "每日活动目标得分")
        return heaData
    }

    /**
     * 调试日志，当前不输出
     */
    private fun logValue(value: Any?, tag: String? = null) {}

    /**
     * Uses a maximum heart rate of 220 minus the user's age, with zone edges at 50%, 70% and 80%
     * of it, truncated to Int. Example: age 30 gives a maximum of 190, so below 95 is inactive,
     * 95–132 is low, 133–151 is medium and 152 or more is high.
     */
    private fun addHeartRateZoneTime(diffTime: Long, heartRate: Int, data: StayActivityScoreBean) {
        val maxHr = (220 - LoginManager.getAge()).toDouble()
        val inactive = (maxHr * 0.5).toInt()
        val low = (maxHr * 0.7).toInt()
        val medium = (maxHr * 0.8).toInt()

        when {
            heartRate < inactive -> data.inactiveTime += diffTime
            heartRate in inactive until low -> data.lowActivityTime += diffTime
            heartRate in low until medium -> data.mediumActivityTime += diffTime
            else -> data.highActivityTime += diffTime
        }
    }

    /**
     * 计算等效步行距离：活动卡路里消耗 ÷ 体重（kg） × 1000 × 1.11
     * @param heaData
     * @return Healther
     */
    private fun calcEquivalentWalkingDistance(heaData: HealtherData): HealtherData {
        // Example: activityBurn 245 and weight 70 give 245 / 70 × 1000 × 1.11 = 3885.
        heaData.equivalentWalkingDistance =
            (divideByFloat(heaData.activityBurn, weight) * 1000 * 1.11).toInt()

        logValue(heaData.equivalentWalkingDistance, "等效步行距离")

        return heaData
    }

    /**
     * 计算运动数据
     */
    private fun calcSportData(timeInMillis: Long): HealtherData? {

        logValue(TimeUtil.formatDateTime(timeInMillis), "计算运动算法数据时间")

        // With no workout records for the day, the method returns null, so calculate saves nothing
        // for type 3 and the day's row is not created here.
        var sportList = SportTotalUtil.queryByStartTime(timeInMillis)

        if (sportList.isNullOrEmpty()) {
            logValue("没有运动数据", null)
            return null
        }

        // Must run before calcTotalBurn, calcEquivalentWalkingDistance and calcMeetDailyTargets,
        // which all read weight.
        loadUserBodyMetrics()

        logValue(height, "height")
        logValue(weight, "weight")

        val heaData = getOrCreateHealtherData(timeInMillis)

        // Produces a pair of (summed workout kcal, summed workout minutes); durations are summed
        // in seconds and divided by 60 at the end.
        val sumCal = run {
            var calSum = 0f
            var durSum = 0f
            sportList.forEach {
                calSum += it.calorie
                durSum += it.duration
            }
            logValue(sportList.size, "sportList.size")
            logValue(heaData.steps, "步数")
            logValue(calSum, "运动总卡路里（千卡）")
            logValue(durSum / 60, "运动时长总分钟数")

            // 单位为秒，需转换成分钟
            (calSum) to (durSum / 60)
        }

        // 1. 处理活动卡路里消耗
        calcActivityBurn(heaData, sumCal.first)

        // 2. 处理总卡路里消耗
        calcTotalBurn(heaData, sumCal.first, sumCal.second)

        // 3. 计算等效步行距离
        calcEquivalentWalkingDistance(heaData)

        // 4. 处理每日活动目标得分,先取当日最后一条步数据,获取活动卡路里数据
        var stepData =
            StepUtil.queryDayLastStep(timeInMillis)
        // The raw hcal value is passed here, because calcMeetDailyTargets does its own division by
        // 10.
        calcMeetDailyTargets(heaData, stepData?.hcal ?: 0, weight)

        val firstTime = HealtherDataUtil.firstTime()

        if (firstTime == null) {
            heaData.trainingFrequencyScore = 0
            heaData.trainingVolumeScore = 0
        } else {
            // 5. 计算训练频率
            var totalDay = heaData.timeInMillis.toDayNumber() - firstTime.timeInMillis.toDayNumber() + 1

            if (totalDay > 7) {
                totalDay = 7    // 最多按七天计算
            }

            logValue(TimeUtil.formatDashDate(firstTime.timeInMillis), "注册时间")
            // 最近七天所有运动数据对象
            var sportWeek = SportTotalUtil.queryWeekByStartTime(heaData.timeInMillis)

            // 按天进行分组
            val sportDayAry = sportWeek.groupBy {
                // Grouping by day start makes several workouts on the same day count as one
                // training day.
                it.startTime.toDayStart()
            }

            // 七天时间内,有运动数据的总天数
            var totalTrainingDays = sportDayAry.size

            logValue(totalTrainingDays, "包含运动数据的总天数")

            val ratio: Float = run {
                // Training days over available days, clamped to 0..1. Example: 3 days out of 7
                // gives 0.4286, and the quadratic then gives about 66.65. A ratio of 1 gives about
                // 101.4 before doubleToPercentInt.
                val value = divideByLong(totalTrainingDays * 1f, totalDay)
                value.clamp(0f, 1f)
            }

            heaData.trainingFrequencyScore = (-56.043 * ratio * ratio + ratio * 140.91 + 16.554).doubleToPercentInt()

            // 6. 计算训练量
            var totalCalorie = 0f
            sportWeek.forEach {
                totalCalorie += it.calorie
            }

            logValue(totalCalorie, "最近七天运动综合总卡路里")

            // 3500 kcal or more in the week scores 100. Example: 1000 kcal gives −3 + 35.9 +
            // 23.522 ≈ 56.4. A negative total scores 0.
            heaData.trainingVolumeScore = when {
                totalCalorie >= 3500f -> 100
                0f <= totalCalorie && totalCalorie < 3500f -> (-0.000003f * totalCalorie * totalCalorie + totalCalorie * 0.0359f + 23.522f).floatToPercentInt()
                else -> 0
            }
        }

        logValue(heaData.trainingFrequencyScore, "训练频率得分")
        logValue(heaData.trainingVolumeScore, "训练量得分")

        calcActivityScore(heaData)
        return heaData
    }

    /**
     * Recomputes stayActiveScore through calcStayActive, which queries the day's heart rate and
     * sleep again, then forms the weighted activity score. Only stayActive (0.33),
     * meetDailyTargets (0.3), trainingFrequency (0.22) and trainingVolume (0.15) carry weight, and
     * together these sum to 1. Example: 80, 89, 67 and 56 give 26.4 + 26.7 + 14.74 + 8.4 ≈ 76.2.
     */
    private fun calcActivityScore(oldData: HealtherData): HealtherData {

        // 保持活动得分
        val heaData = calcStayActive(oldData)

        logValue(heaData.stayActiveScore, "活动得分")

        // 计算活动综合得分
        heaData.activityScore = (activityWeights[0] * heaData.stayActiveScore +    // 保持活动得分
                    activityWeights[1] * heaData.moveEveryHourScore +    // 每小时至少活动一分钟得分
                    activityWeights[2] * heaData.meetDailyTargetsScore +    // 每日活动目标得分
                    activityWeights[3] * heaData.trainingFrequencyScore +    // 训练频率得分
                    activityWeights[4] * heaData.trainingVolumeScore +    // 训练量得分
                    activityWeights[5] * heaData.recoveryTimeScore     // 恢复时间
        ).floatToPercentInt()

        logValue(heaData.activityScore, "活动综合得分")
        return heaData
    }

    /**
     * 计算零星小睡时长
     */
    private fun calcNapData(timeInMillis: Long): HealtherData {
        logValue(TimeUtil.formatDateTime(timeInMillis), "计算睡眠零星小睡时间")

        val data = getOrCreateHealtherData(timeInMillis)
        // Sums sleepAllTime over all naps of the day; with no naps the total is 0, and the row is
        // still returned and saved.
        val naps = SleepNapsUtil.queryByDate(timeInMillis)
        var sumNaps = 0L
        naps.forEach {
            sumNaps += it.sleepAllTime
        }
        logValue(sumNaps, "全天零星小睡总时长（分钟）")
        data.naps = sumNaps.toInt()
        return data
    }

    /**
     * 步数计算
     */
    private fun calcStepData(timeInMillis: Long): HealtherData? {
        logValue(TimeUtil.formatDateTime(timeInMillis), "计算步数算法数据时间")

        val data = getOrCreateHealtherData(timeInMillis)
        // steps is overwritten only when a step record exists; otherwise it keeps the row's stored
        // value.
        StepUtil.queryDayLastStep(timeInMillis)?.let { data.steps = it.step.toInt() }

        // Returning null here means calculate saves nothing for type 2, although
        // getOrCreateHealtherData may already have inserted the day's row.
        if (data.steps <= 0) {
            logValue("没有步数数据", null)
            return null
        } else {
            logValue(data.steps, "总步数")
        }

        loadUserBodyMetrics()

        logValue(height, "height")
        logValue(weight, "weight")

        // Unlike the sport path, this path leaves totalBurn and the training scores untouched and
        // only refreshes activity burn, walking distance and the daily-target score.
        var sportList = SportTotalUtil.queryByStartTime(timeInMillis)

        logValue(sportList.size, "sportList.size")


        val sumCal = run {
            var calSum = 0f
            var durSum = 0f
            sportList.forEach {
                calSum += it.calorie
                durSum += it.duration
            }

            logValue(calSum, "运动总卡路里（千卡）")

            logValue(durSum / 60, "运动时长总分钟数")
            calSum to (durSum / 60)
        }

        // 1. 处理活动卡路里消耗
        calcActivityBurn(data, sumCal.first)

        // 3. 计算等效步行距离
        calcEquivalentWalkingDistance(data)

        // 4. 处理每日活动目标得分,先取当日最后一条步数据,获取活动卡路里数据
        var stepData =
            StepUtil.queryDayLastStep(timeInMillis)
        calcMeetDailyTargets(data, stepData?.hcal ?: 0, weight)

        calcActivityScore(data)

        return data

    }

    /**
     * 总消耗
     */
    private fun calcTotalBurnData(timeInMillis: Long): HealtherData {
        logValue(TimeUtil.formatDateTime(timeInMillis), "计算总消耗数据时间")

        // This path always returns the row, even with no workouts, in which case sumCal is (0, 0)
        // and totalBurn is the resting part alone.
        val heaData = getOrCreateHealtherData(timeInMillis)

        loadUserBodyMetrics()

        logValue(height, "height")
        logValue(weight, "weight")

        var sportList = SportTotalUtil.queryByStartTime(timeInMillis)

        val sumCal = run {
            var calSum = 0f
            var durSum = 0f
            sportList.forEach {
                calSum += it.calorie
                durSum += it.duration
            }

            logValue(calSum, "运动总卡路里（千卡）")

            logValue(durSum / 60, "运动时长总分钟数")
            calSum to (durSum / 60)
        }

        // 2. 处理总卡路里消耗
        calcTotalBurn(heaData, sumCal.first, sumCal.second)

        calcActivityScore(heaData)

        return heaData

    }

    /**
     * 计算睡眠数据
     */
    fun calcSleepData(timeInMillis: Long): HealtherData {
        logValue(TimeUtil.formatDateTime(timeInMillis), "计算睡眠算法数据时间")

        // With no night sleep record for the day, every sleep and readiness field is reset to 0,
        // and that zeroed row is returned and saved.
        var sleepTotal = SleepTotalUtil.queryByStartTime(timeInMillis)

        if (sleepTotal.isNullOrEmpty()) {
            logValue("没有夜间睡眠数据, 重置夜间睡眠时长和睡眠得分", null)
            val heaData = getOrCreateHealtherData(timeInMillis)
            heaData.deep = 0
            heaData.light = 0
            heaData.rem = 0
            heaData.awake = 0
            heaData.awakeTimes = 0
            heaData.totalSleep = 0
            heaData.totalBedtime = 0
            heaData.sleepEfficiency = 0
            heaData.sleepStartTime = 0L
            heaData.sleepEndTime = 0L
            heaData.totalScore = 0
            heaData.deepScore = 0
            heaData.remScore = 0
            heaData.sleepEfficiencyScore = 0
            heaData.restfulnessScore = 0
            heaData.sleepLatencyScore = 0
            heaData.sleepTimingScore = 0
            heaData.sleepBreathScore = 0
            heaData.sleepScore = 0
            heaData.temperatureScore = 0
            heaData.rhrScore = 0
            heaData.recoveryIndexScore = 0
            heaData.readinessScore = 0
            return heaData
        }

        // Only the first record returned for the day is used.
        val total = sleepTotal.first()

        val heaData = getOrCreateHealtherData(timeInMillis)

        logValue(heaData.id, "heaData.id")

        // 1、睡眠总时长 = 深度 + 浅睡 + 眼动, 入床时间 = 深度 + 浅睡 + 眼动 + 清醒, 睡眠效率 = 睡眠总时长/入床时长

        heaData.deep = total.deep
        heaData.light = total.light
        heaData.rem = total.rem
        heaData.awake = total.awake
        heaData.awakeTimes = total.awakeTimes

        heaData.totalSleep = heaData.deep + heaData.light + heaData.rem

        heaData.totalBedtime = heaData.deep + heaData.light + heaData.rem + heaData.awake

        // Example: deep 90, light 240, rem 90 and awake 30 give totalSleep 420, totalBedtime 450
        // and sleepEfficiency 93, since 93.33 is truncated.
        heaData.sleepEfficiency =
            toInt(safeDivide(heaData.totalSleep * 100f, heaData.totalBedtime))

        // 入睡时间
        heaData.sleepStartTime = total.startTime
        // 醒来时间
        heaData.sleepEndTime = total.endTime

        logInfo(
            this, "睡眠数据：日期=${heaData.timeInMillis.formatDate("yyyy/MM/dd HH:mm:ss")}" +
                    ", 睡眠时长=${heaData.totalSleep}" +
                    ", 深睡=${heaData.deep}" +
                    ", 浅睡=${heaData.light}" +
                    ", 眼动=${heaData.rem}" +
                    ", 清醒=${heaData.awake}" +
                    ", 清醒次数：${heaData.awakeTimes}" +
                    ", 开始时间=${TimeUtil.formatDateTime(heaData.sleepStartTime)}，结束时间=${
                        TimeUtil.formatDateTime(
                            heaData.sleepEndTime
                        )
                    }"
        )


        // This is a piecewise-linear curve over totalSleep. Example: 420 gives 75 + 30 / 3.6 ≈ 83.
        // 0 gives 28 − 21.4 → 6. 750 or more falls to 0, and coerceIn clamps any negative result.
        val totalSleepScore = when {
            heaData.totalSleep < 300 -> (28 + (heaData.totalSleep - 150) / 7f).toInt()
            300 <= heaData.totalSleep && heaData.totalSleep < 480 -> (75 + (heaData.totalSleep - 390) / 3.6f).toInt()
            480 <= heaData.totalSleep && heaData.totalSleep < 600 -> (70 + (540 - heaData.totalSleep) / 2f).toInt()
            600 <= heaData.totalSleep && heaData.totalSleep < 750 -> (20 + (750 - heaData.totalSleep) / 7.5f).toInt()
            else -> 0
        }

        heaData.totalScore = totalSleepScore.coerceIn(0, 100)

        logValue(heaData.totalScore, "睡眠时长得分")

        // Bands are 30 wide with decreasing slopes. Example: deep 90 starts its band and scores
        // 75; deep 30 gives 55; deep 180 gives 95.
        val deepScore = when {
            heaData.deep < 30 -> (heaData.deep * 1.8333334f).roundToInt()
            30 <= heaData.deep && heaData.deep < 60 -> (55 + (heaData.deep - 30) * 0.33333334f).roundToInt()
            60 <= heaData.deep && heaData.deep < 90 -> (65 + (heaData.deep - 60) * 0.33333334f).roundToInt()
            90 <= heaData.deep && heaData.deep < 120 -> (75 + (heaData.deep - 90) * 0.33333334f).roundToInt()
            120 <= heaData.deep && heaData.deep < 150 -> (85 + (heaData.deep - 120) * 0.16666667f).roundToInt()
            150 <= heaData.deep && heaData.deep < 180 -> (90 + (heaData.deep - 150) * 0.16666667f).roundToInt()
            heaData.deep >= 180 -> (95 + (heaData.deep - 180) * 0.041666668f).roundToInt()
            else -> 0
        }

        heaData.deepScore = deepScore.coerceIn(0, 100)

        logValue(heaData.deepScore, "深睡得分")

        // 眼动睡眠得分

        // 5、计算眼动睡眠S1
        var remRatio = safeDivide(heaData.rem * 1f, heaData.totalBedtime)
        logValue(remRatio, "眼动睡眠时长占比")

        // This is a quadratic in rem length. Example: rem 90 gives −52.65 + 165.56 − 30.372 ≈
        // 82.5.
        var s1 = (-0.0065 * heaData.rem.pow(2) + 1.8396 * heaData.rem - 30.372)

        logValue(s1, "眼动睡眠S1")

        // 眼动睡眠得分 = S1 +10(25%为界限，根据实际情况增减)
        var s2 = if (remRatio < 0.25f) {
            // s2 peaks at 0.5 when remRatio is 0.25 and falls off on both sides; it turns negative
            // below a ratio of 0.2 or above 0.3. Example: rem 90 over a bedtime of 450 gives a
            // ratio of 0.2, so s2 is 0.
            10 * (remRatio - 0.2)
        } else {
            10 * (0.25 - remRatio)
        }

        // Example: sleepEfficiency 95 scores 100, and 93 scores 100 − 1.9 = 98.1 before
        // conversion.
        heaData.remScore = (s1 + s2).doubleToPercentInt()

        logValue(heaData.remScore, "眼动睡眠得分")

        // 计算睡眠效率
        heaData.sleepEfficiencyScore = (100 - (abs(heaData.sleepEfficiency - 95) * 0.95)).doubleToPercentInt()

        logValue(heaData.sleepEfficiency, "睡眠效率占比")
        logValue(heaData.sleepEfficiencyScore, "睡眠效率得分")

        // 计算平均静息心率及心率变异性
        var list = SleepHrUtil.queryByStarttimeAndEndtime(total.startTime, total.endTime)

        var lowRhr = 0
        var minTime = 0L
        var avgRhr = 0f
        var maxHrv = 0
        var avgHrv = 0

        if (!list.isNullOrEmpty()) {

            var hrSum = list[0].hr
            var minHr = list[0].hr
            minTime = list[0].timeInMillis

            var hrvSum = list[0].hrv
            maxHrv = list[0].hrv

            for (index in 1 until list.size) {
                if (minHr > list[index].hr) {
                    minHr = list[index].hr
                    minTime = list[index].timeInMillis
                }

                if (maxHrv < list[index].hrv) {
                    maxHrv = list[index].hrv
                }

                hrSum += list[index].hr
                hrvSum += list[index].hrv
            }

            avgRhr = safeDivide(hrSum * 1f, list.size)
            lowRhr = minHr
            avgHrv = safeDiv(hrvSum, list.size)

        }

        heaData.avgRhr = avgRhr
        heaData.lowRhr = lowRhr
        heaData.avgHrv = avgHrv
        heaData.maxHrv = maxHrv

        logValue(heaData.avgRhr, "平均静息心率")
        logValue(heaData.lowRhr, "最低静息心率")
        logValue(heaData.avgHrv, "平均心率变异性")
        logValue(heaData.maxHrv, "最大心率变异性")


        // 2、安宁度：满分100，每醒来一次扣5分，再按清醒时长扣分
        heaData.restfulnessScore =
            (100 - (5 * total.awakeTimes)).coerceIn(0, 100)

        // Example: 2 wake-ups give 90, and 30 awake falls in the second band, taking off 15 + 0,
        // so the result is 75. Deductions rise by band: 0.5 per unit below 30, 15 plus 0.667 per
        // unit to 60, 35 plus 0.167 per unit to 150, then 50 plus 0.1 per unit beyond.
        if (total.awake < 30) {
            heaData.restfulnessScore -= toInt(0.5f * total.awake)
        } else if (30 <= total.awake && total.awake < 60) {
            heaData.restfulnessScore -= (15 + toInt(0.6666667f * (total.awake - 30)))
        } else if (60 <= total.awake && total.awake < 151) {
            heaData.restfulnessScore -= (35 + toInt(0.16666667f * (total.awake - 60)))
        } else {
            heaData.restfulnessScore -= (50 + toInt(0.1f * (total.awake - 150)))
        }

        heaData.restfulnessScore =  heaData.restfulnessScore.coerceIn(0, 100)

        // A full 100 is cut to 97, so restfulness never exceeds 97.
        if (heaData.restfulnessScore == 100) {
            heaData.restfulnessScore -= 3
        }

        logValue(heaData.restfulnessScore, "睡眠安宁得分")


        // Each blood-oxygen reading's band score is divided by the reading count as it is added,
        // so boScore ends as the mean. Example: a reading of 99 scores 92.5, 97 scores 81.25, and
        // 94 falls to the linear branch at about 70.0.
        val bos = RoomDb.bloodOxygenDao.getDayList(
            total.startTime, total.endTime
        )
        logNote("夜间睡眠期间血痒数据个数=${bos.size}")
        var boScore = 0f
        var size = bos.size
        bos.forEach {
            boScore += when (it.bo) {
                in 99..100 -> ((7.5f * (it.bo - 98)) + 85) / size
                in 95..98 -> ((3.75f * (it.bo - 94)) + 70) / size
                else -> ((0.7446808f * it.bo) + 0) / size
            }
        }

        // 保证睡眠呼吸得分不低于40
        heaData.sleepBreathScore = boScore.roundToInt().coerceIn(40, 100)

        logValue(heaData.sleepBreathScore, "睡眠呼吸质量得分")

        logValue(heaData.totalScore, "heaData.totalScore")
        logValue(heaData.sleepEfficiencyScore, "heaData.sleepEfficiencyScore")
        logValue(heaData.remScore, "heaData.remScore")
        logValue(heaData.deepScore, "heaData.deepScore")
        logValue(heaData.sleepLatencyScore, "heaData.sleepLatencyScore")
        logValue(heaData.restfulnessScore, "heaData.restfulnessScore")
        logValue(heaData.sleepTimingScore, "heaData.sleepTimingScore")
        logValue(heaData.sleepBreathScore, "heaData.sleepBreathScore")


        // 计算综合睡眠得分
        heaData.sleepScore = (sleepWeights[0] * heaData.totalScore +
                    sleepWeights[1] * heaData.sleepEfficiencyScore +    // 睡眠效率得分
                    sleepWeights[2] * heaData.remScore +   // 眼动睡眠得分
                    sleepWeights[3] * heaData.deepScore +     // 深度睡眠得分
                    sleepWeights[4] * heaData.sleepLatencyScore +    // 睡眠潜伏期
                    sleepWeights[5] * heaData.restfulnessScore +   // 睡眠安宁指数
                    sleepWeights[6] * heaData.sleepTimingScore    // 睡眠时机
        ).floatToPercentInt()

        // The composite above weights only duration (0.25), REM (0.2), deep (0.3) and restfulness
        // (0.25), which sum to 1. Example: 83, 83, 75 and 75 give ≈ 78.6. The next step replaces
        // sleepScore with deepScore minus a tenth of the composite's shortfall from 100, rounded.
        // A composite of 79 gives 2.1, which rounds to 2, so a deepScore of 75 becomes 73.
        logValue(heaData.sleepScore, "睡眠综合得分")

        // 根据其睡眠阶段和其他睡眠情况应用的不同惩罚
        heaData.sleepScore = ((100 - heaData.sleepScore) / 10f).roundToInt().run {
            (heaData.deepScore - this).coerceIn(0, 100)
        }

        logInfo(total.awakeTimes, "清醒次数")

        // Each wake-up then takes off awakeTimesPenalty. Example: 2 wake-ups take 73 down to 67.
        if (total.awakeTimes >= 0) {
            heaData.sleepScore =
                toInt(heaData.sleepScore - (total.awakeTimes * awakeTimesPenalty)).coerceIn(0, 100)
        }

        // 清醒时长达到阈值时应用额外的惩罚
        if (total.awake >= longAwakeThreshold) {
            // Example: an awake value of 30 stays below longAwakeThreshold, so no extra 5 points
            // come off.
            heaData.sleepScore =
                toInt(heaData.sleepScore - longAwakePenalty).coerceIn(0, 100)
        }

        logValue(heaData.sleepScore, "计算清醒后睡眠综合得分")

        // 前一天活动得分
        logValue(heaData.previousDayActivityScore, "前一天活动综合得分")

        // 前一晚睡眠得分
        heaData.previousNightScore = heaData.sleepScore
        logValue(heaData.previousNightScore, "前一晚睡眠得分")

        // 体温系数：暂无数据源, 使用默认值0.1
        heaData.temperatureDeviation = 0.1f

        logValue(heaData.temperatureDeviation, "体温变化")

        val score = abs(heaData.temperatureDeviation)

        // With the fixed deviation of 0.1, the cubic gives −0.145 − 1.427 − 1.713 + 99.563 ≈ 96.3.
        // A deviation beyond ±0.5 scores 10.
        heaData.temperatureScore = if (score <= 0.5f) {
            (-144.75 * heaData.temperatureDeviation.toDouble().pow(3).toFloat() -
                        142.66 * heaData.temperatureDeviation.toDouble().pow(2).toFloat() -
                        17.1318 * heaData.temperatureDeviation +
                        99.563).doubleToPercentInt()
        } else {
            10
        }

        logValue(heaData.temperatureScore, "体温得分")

        // 计算静息心率得分，使用平均静息心率
        heaData.rhrScore = if (heaData.avgRhr <= 55f) {
            // An avgRhr of 55 or less scores 100. Example: avgRhr 60 gives −1118.88 + 2067.54 −
            // 852.33 ≈ 96.3, and 73 gives about 6.9. Anything above 73 scores 5.
            100
        } else if (55f < heaData.avgRhr && heaData.avgRhr <= 73f) {
            (-0.3108 * heaData.avgRhr.toDouble().pow(2).toFloat() + 34.459 * heaData.avgRhr - 852.33).doubleToPercentInt()
        } else {
            5
        }

        logValue(heaData.rhrScore, "静息心率得分")

        // 计算恢复指数得分，最低心率出现时间到睡眠结束的间隔（分钟）
        val recoveryMinutes = ((total.endTime - minTime) / (1000 * 60)).toInt()
        // Counts whole minutes from the lowest-heart-rate time to sleep end; 360 or more scores
        // 100. Example: 240 minutes gives −17.28 + 70.51 + 32.948 ≈ 86.2. Under 1 minute scores 0.
        heaData.recoveryIndexScore = if (recoveryMinutes >= 360) {
            100
        } else if (1 <= recoveryMinutes && recoveryMinutes < 360) {
            ((-0.0003 * recoveryMinutes.pow(2) + 0.2938 * recoveryMinutes + 32.948)).doubleToPercentInt()
        } else {
            0
        }

        logValue(heaData.recoveryIndexScore, "恢复指数得分")

        // 计算准备状态综合得分
        heaData.readinessScore = (readinessWeights[0] * heaData.sleepScore +    // 前一晚睡眠得分
                    readinessWeights[1] * heaData.sleepBalanceScore +    // 睡眠平衡得分
                    readinessWeights[2] * heaData.previousDayActivityScore +   // 前一天活动得分
                    readinessWeights[3] * heaData.activityBalanceScore +     // 活动平衡得分
                    readinessWeights[4] * heaData.recoveryIndexScore +    // 恢复指数得分
                    readinessWeights[5] * heaData.temperatureScore +   // 体温得分
                    readinessWeights[6] * heaData.rhrScore +    // 静息心率得分
                    readinessWeights[7] * heaData.hrvBalanceScore     // 心率变异性平衡
        ).floatToPercentInt()

        // The readiness sum above weights only sleepScore (0.31), previousDayActivityScore (0.19),
        // recovery (0.15), temperature (0.12) and resting heart rate (0.23), which sum to 1.
        // Example: 67, 76, 86, 96 and 96 give ≈ 81.7.
        logValue(heaData.readinessScore, "恢复综合得分")

        return heaData
    }

    fun calculate(timeInMillis: Long, type: Int) {

        // 产品判断,是否需要跳过当前算法
        if (ProductUtil.shouldSkip()) {
            return
        }

        // Types 1–5 select sleep, steps, sport, total burn and naps, and each is passed its
        // day-start timestamp. Any other type yields null, and nothing is saved.
        var newHealtherData = when (type) {
            1 -> {
                val startTimestamp = timeInMillis.toDayStart()
                calcSleepData(startTimestamp)
            }

            2 -> {
                val startTimestamp = timeInMillis.toDayStart()
                calcStepData(startTimestamp)
            }

            3 -> {
                val startTimestamp = timeInMillis.toDayStart()
                calcSportData(startTimestamp)
            }

            // 零星小睡时长
            5 -> {
                val startTimestamp = timeInMillis.toDayStart()
                calcNapData(startTimestamp)
            }

            4 -> {
                val startTimestamp = timeInMillis.toDayStart()
                calcTotalBurnData(startTimestamp)
            }

            else -> {
                null
            }
        }

        // The row is saved and true is posted to pressureLv only when a routine returned a row;
        // the sport and step paths can return null.
        newHealtherData?.apply {
            HealtherDataUtil.update(this)
            LiveDataConstants.pressureLv.postValue(true)
        }
    }

    /**
     * 获取当日健康数据，不存在时新建并保存
     * @param timeInMillis 时间戳
     */
    fun getOrCreateHealtherData(timeInMillis: Long): HealtherData {
        val startTimestamp = timeInMillis.toDayStart()
        // The lookup key is the day start, so any timestamp within the same day reaches the same
        // row.
        var heartRateData = HealtherDataUtil.queryTimeInMillis(startTimestamp)

        if (null == heartRateData) {
            heartRateData = HealtherDataUtil.create().apply {
                address = getDeviceMac()
                this.timeInMillis = startTimestamp
                activityGoal = 400
                // Looks up the row 86400000 ms (24 hours) earlier. When it is missing or its
                // activityScore is 0 or less, previousDayActivityScore defaults to 100.
                var lastDayAcivity = HealtherDataUtil.queryTimeInMillis(startTimestamp - 86400000L)

                val result = run {
                    if (null == lastDayAcivity) {
                        100
                    } else if (lastDayAcivity.activityScore <= 0) {
                        100
                    } else {
                        lastDayAcivity.activityScore
                    }
                }

                previousDayActivityScore = result
            }

            // After the insert, the row is read back, so the object returned is the stored row
            // rather than the in-memory one built above.
            HealtherDataUtil.insert(heartRateData).run {
                heartRateData = HealtherDataUtil.queryTimeInMillis(startTimestamp)
            }
        }

        // The non-null assertion relies on the row being found, either by the first query or by
        // the read-back after the insert.
        return heartRateData!!
    }

    /**
     * 加载用户身体指数
     */
    private fun loadUserBodyMetrics() {

        // Re-read from LoginManager on every call, so a profile change takes effect the next time
        // a path that uses weight runs.
        height = LoginManager.getHeight() / 100f

        weight = LoginManager.getWeight()
    }

    /**
     * 处理保持活动计算：
     * @param heaData
     * @return Healther
     */
    private fun calcStayActive(heaData: HealtherData): HealtherData {

        // Kept only to log how long the heart-rate split took.
        val start = System.currentTimeMillis()

        // 当天0点时间戳
        val lastNight = heaData.timeInMillis

        // 次日0点时间戳
        val todayTime = lastNight + 86400000L

        val hrList = HeartRateUtil.getDayList(lastNight)

        // 当天睡眠时间统计
        val todaySleep = SleepTotalUtil.queryByStartTime(lastNight).firstOrNull()

        // 当天睡眠开始时间戳
        var wakeupTime = if (todaySleep != null) todaySleep.startTime else lastNight

        // 当天睡眠结束时间戳
        val sleepTime = if (todaySleep != null) todaySleep.endTime else lastNight

        // 平稳数据
        if (wakeupTime <= lastNight) {
            // Keeps the first window from starting before midnight when the sleep record began on
            // the previous evening.
            wakeupTime = lastNight
        }

        // 次日睡眠时间统计
        val tomorrowSleep = SleepTotalUtil.queryByStartTime(todayTime).firstOrNull()

        // 次日睡眠开始时间戳
        var tomorrowWakeupTime = if (tomorrowSleep != null) tomorrowSleep.startTime else todayTime

        // 次日睡眠结束时间戳
        val tomorrowSleepTime = if (tomorrowSleep != null) minOf(tomorrowSleep.endTime, todayTime) else todayTime

        // 平稳数据
        if (tomorrowWakeupTime >= todayTime) {
            // Likewise caps the second window's end at the next midnight.
            tomorrowWakeupTime = todayTime
        }

        // The day's heart rate is split into three windows: midnight to wakeupTime, sleepTime to
        // tomorrowWakeupTime, and tomorrowSleepTime to the next midnight. restTime is the sum of
        // both sleep spans. The windows use inclusive ranges, so a reading on a boundary can fall
        // into two of them.
        val data = StayActivityScoreBean()

        // 时间段一: 当天0点 ~ 当天睡眠开始
        val hr1 = hrList.filter {
            it.timeInMillis in lastNight..wakeupTime
        }

        // 时间段二：当天睡眠结束 ~ 次日睡眠开始
        val hr2 = hrList.filter {
            it.timeInMillis in sleepTime..tomorrowWakeupTime
        }

        // 时间段三: 次日睡眠结束 ~ 次日0点
        val hr3 = hrList.filter { (it.timeInMillis in tomorrowSleepTime..todayTime) }


        // 按最大心率的50%/70%/80%划分安静、轻度、中度、高度活动时间

        // 两段睡眠的静息时间
        data.restTime =
            (sleepTime - wakeupTime) + (tomorrowSleepTime - tomorrowWakeupTime)

        // 区间一心率
        calcHeartRateZoneTime(hr1, lastNight, data)

        // Each window's first interval is measured from that window's own start, not from the
        // previous window.
        calcHeartRateZoneTime(hr2, sleepTime, data)

        // After the three zone passes, noWearTime takes whatever part of the 86400000 ms day is
        // neither rest nor zone time.
        calcHeartRateZoneTime(hr3, tomorrowSleepTime, data)

        // 无佩戴时间 = 一天 - 安静时间 - 轻度活动时间 - 中度活动时间 - 高度活动时间 - 静息时间
        data.noWearTime = 86400000L - data.inactiveTime - data.lowActivityTime -
                data.mediumActivityTime - data.highActivityTime - data.restTime

        logNote(
            "心率分布：NowearTime=${data.noWearTime}，RestTime=${data.restTime}，InactiveTime=${data.inactiveTime}" +
                    "，LowActivityTime=${data.lowActivityTime}，MediumActivityTime=${data.mediumActivityTime}" +
                    "，HighActivityTime=${data.highActivityTime}"
        )

        // 安静时间占比：过去的日期按整天计算，今天按已过去的时间计算

        // 当前系统时间
        var curTime = System.currentTimeMillis()

        // 计算今天00:00时间戳
        var todayStartTime = curTime.toDayStart()

        // 计算今天16:00时间戳
        var t16hTime = curTime.setHourOfDay(16)

        // A past day divides inactive time by a full day; today divides it by the time elapsed
        // since midnight. score is a fraction, so the polynomial stays near 93.2. Example: 6
        // inactive hours on a past day give 0.25, which yields ≈ 93.22.
        var score = if (lastNight < todayStartTime) {
            data.inactiveTime.toFloat() / 86400000L
        } else {
            data.inactiveTime.toFloat() / (curTime - todayStartTime)
        }


        // Milliseconds are converted to Int before dividing by 1000, so the stored values are
        // whole seconds.
        heaData.NonWearTime = data.noWearTime.toInt() / 1000
        heaData.inactiveTime = data.inactiveTime.toInt() / 1000
        heaData.restTime = data.restTime.toInt() / 1000
        heaData.lowActivityTime = data.lowActivityTime.toInt() / 1000
        heaData.mediumActivityTime = data.mediumActivityTime.toInt() / 1000
        heaData.highActivityTime = data.highActivityTime.toInt() / 1000

        // 没有安静时间时得分为0
        heaData.stayActiveScore = if (data.inactiveTime == 0L) {
            // A day with no inactive time scores 0 rather than the polynomial's base of about 93.
            0
        } else {
            (-0.0002 * score * score + 0.0681 * score + 93.207).doubleToPercentInt()
        }

        logInfo("${System.currentTimeMillis() - start}ms", "计算持续活动耗时")

        return heaData
    }

}
