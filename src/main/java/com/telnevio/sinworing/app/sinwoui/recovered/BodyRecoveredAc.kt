/*
 * Shows one day's body recovery summary: readiness, sleep, activity, heart rate, blood oxygen and
 * temperature cards. The day comes from the timeInMillis extra, and the calendar dialog or
 * pull-to-refresh can change or reload it; both paths go through loadHealthData. loadHealthData
 * reads the selected day's and the previous day's health records, then creates six runOnDefault
 * jobs that each turn database data into one card bean. The activity then awaits each job in turn
 * and binds the results, unless a newer load has started in the meantime.
 */
package com.telnevio.sinworing.app.sinwoui.recovered

import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.tryAwait
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.ActiveBodyBean
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenBodyBean
import com.telnevio.sinworing.app.bean.SinwoHeartRateBodyBeanm
import com.telnevio.sinworing.app.bean.RecoverScoreBodyBean
import com.telnevio.sinworing.app.bean.SinwoSleepScoreBodyBean
import com.telnevio.sinworing.app.bean.SinwoTemperatureBodyBeanMH
import com.telnevio.sinworing.app.databinding.BodyRecoveredAcBinding
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.room.util.SportTotalUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil

class BodyRecoveredAc: BaseActivity<BaseViewModel, BodyRecoveredAcBinding>() {

    /**
     * Read from the intent bundle with a default of -1; loadHealthData treats any negative value
     * as "no day given" and closes the screen.
     */
    var timeInMillis: Long by bundle(-1L)

    /**
     * Counter of started loads; each load keeps its own number so that only the most recent one
     * writes to the views.
     */
    private var loadGeneration = 0

    /**
     * Created lazily on the first calendar click; a picked day reloads data only when it differs
     * from the current one, so re-picking the same day does nothing.
     */
    private val calendarDia by lazy {
        CalendarDia(this).apply {
            setType(2)
            setSelectAction {
                if (timeInMillis != it) {
                    timeInMillis = it
                    updateTimeView()
                }
            }
        }
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initTitleBar() {
        super.initTitleBar()

    }

    override fun onInit(savedInstanceState: Bundle?) {
        // A refresh reloads the current day and ends the spinner after
        // AppConstants.refreshDelay(), without waiting for the load to finish.
        binding.smart.setOnRefreshListener {
            loadHealthData()
            binding.smart.finishRefresh(AppConstants.refreshDelay())
        }
        updateTimeView()
    }

    override fun isLightSystemBars(): Boolean {
        return true
    }

    override fun onReady() {
        binding.ivCalendar.setThrottledClick {
            // Opens the dialog on the day being shown rather than on today.
            calendarDia.setDate(timeInMillis)
            calendarDia.show()
        }
    }

    /**
     * 更新时间选中
     */
    private fun updateTimeView() {
        // Every day change goes through here, so the label and the data stay in step.
        binding.tvTime.text = TimeUtil.getDayTimeUpdated(timeInMillis)
        loadHealthData()
    }

    private fun loadHealthData() {
        // For example, an intent without the extra keeps -1 and the activity finishes before any
        // query runs.
        if (timeInMillis < 0) {
            finish()
            return
        }
        // Taken before launching, so a later call raises loadGeneration and the older coroutine
        // drops its results at the check before binding.
        val generation = ++loadGeneration
        // Local copy shadows the property, so all queries in this load use the day as it was at
        // launch even if the user picks another one.
        val timeInMillis = this.timeInMillis
        this@BodyRecoveredAc.launchLifecycle {

            val healthAw = runOnDefault {
                val healthData = HealtherDataUtil.queryTimeInMillis(timeInMillis)
                val preHealthData = HealtherDataUtil.queryTimeInMillis(timeInMillis - 86400000L)
                healthData to preHealthData
            }

            val (healthData, preHealthData) = healthAw.await()
            // The previous day's activity score, or 0 when that day has no record; used by the
            // readiness tip.
            val preActivityScore = preHealthData?.activityScore ?: 0

            // Every card job returns null when the selected day has no health record, so that
            // card's data is set to null.
            val recoverAw = runOnDefault {
                healthData?.let {
                    // Window from eight days before to one day before the selected day, used as
                    // the baseline for the readiness comparison.
                    val healthScoreList = HealtherDataUtil.queryAllList(timeInMillis - 691200000L, timeInMillis - 86400000L)
                    val recoveryScoreTipRes = if(healthScoreList.size <= 0){
                        R.string.sport_state_suggest_difference
                    }else {
                        // Integer division; for example, scores 80, 70 and 91 give 241 / 3 = 80,
                        // so a readiness of 80 today counts as great.
                        val avgReadinessScore = healthScoreList.sumOf { it.readinessScore } / healthScoreList.size
                        if (healthData.readinessScore >= avgReadinessScore) R.string.recover_score_state_great else R.string.recover_score_state_generally
                    }
                    val recoveryScoreTip = getString(recoveryScoreTipRes)
                    // Example: readiness 90 takes the first branch, 75 the second; 50 with sleep
                    // 75 and a previous activity score of 40 gives the sleep-good/activity-low
                    // text; 0 or below uses the last branch.
                    val otherTip = when {
                        healthData.readinessScore >= 85 -> {
                            getString(R.string.body_recovered_score_greater_than_85)
                        }
                        healthData.readinessScore in 70..84 -> {
                            getString(R.string.body_recovered_score_between_70_and_85)
                        }
                        healthData.readinessScore in 1..69 -> {
                            when {
                                healthData.sleepScore >= 70 && preActivityScore < 70 -> {
                                    getString(R.string.body_recovered_sleep_score_greater_70_and_act_smaller_70)
                                }
                                healthData.sleepScore < 70 && preActivityScore >= 70 -> {
                                    getString(R.string.body_recovered_sleep_score_smaller_70_and_act_greater_70)
                                }
                                else -> {
                                    getString(R.string.body_recovered_score_greater_0_and_smaller_70)
                                }
                            }
                        }
                        else -> {
                            getString(R.string.body_recovered_score_0)
                        }
                    }.replace("\n", "")
                    // Line breaks in the chosen text are removed before it goes into the bean.
                    RecoverScoreBodyBean(healthData.readinessScore, recoveryScoreTip, otherTip)
                }
            }

            val sleepCalaAw = runOnDefault {
                healthData?.let {
                    val sleepEndTime = it.sleepEndTime
                    val sleepStartTime = it.sleepStartTime
                    val totalSleep = it.totalSleep
                    val score = it.sleepScore
                    val sleepEfficiency = it.sleepEfficiency
                    val bedtime = it.sleepStartTime
                    // 84 gives good, 85 to 100 gives great; anything else, including 0 or above
                    // 100, gives the notice text.
                    val sleepTip = getString(when(score){
                        in 70 until 85 -> R.string.body_sleep_state_good
                        in 85..100 -> R.string.body_sleep_state_great
                        else -> R.string.body_sleep_state_notice
                    })
                    SinwoSleepScoreBodyBean(score, totalSleep,sleepEfficiency, bedtime, sleepTip)
                }
            }

            // Activity figures come from the previous day's record, while sport sessions are
            // counted over the 24 hours ending at the selected time.
            val activiCalaAw = runOnDefault {
                healthData?.let {


                    val queryStartTime = timeInMillis - 86400000L
                    val queryEndTime = timeInMillis
                    val activeList = SportTotalUtil.query(queryStartTime, queryEndTime)
                    // 运动
                    logInfo(activeList.size, "前一天运动次数")
                    // Groups sessions by the string TimeUtil.getDashDate returns for each item's
                    // duration field; sportCount is the number of distinct keys.
                    val dayWeekSportMap = mutableMapOf<String, MutableList<SportTotal>>()
                    activeList.forEach { item ->
                        val date = TimeUtil.getDashDate(item.duration)
                        dayWeekSportMap.getOrPut(date) { mutableListOf() }.add(item)
                    }

                    // Taken non-null here, so this block depends on the previous day having a
                    // record whenever the selected day has one.
                    val h1 = preHealthData!!
                    val activityScore = h1.activityScore
                    val sportSteps = h1.steps
                    val sportCalorie = h1.activityBurn
                    // Sum of session durations divided by 60 with integer division.
                    val sportDuration = (activeList.sumOf { it.duration } / 60).toInt()

                    val sportSize = activeList.size
                    val sportCount = dayWeekSportMap.size

                    // Checked in order: little burn with no sessions, then burn above 900, then
                    // grouped count. The count test passes from 4 keys upward, because 4 × 100 / 7
                    // ≈ 57 and 3 gives ≈ 43.
                    val sportAdviceTip = getString(when{
                        h1.activityBurn < 100 && activeList.size < 1 -> R.string.activice_advice_tip_1
                        h1.activityBurn > 900 -> R.string.activice_advice_tip_2
                        sportCount * 100f / 7 >= 50f -> R.string.activice_advice_tip_3
                        else -> R.string.activice_advice_tip_4
                    })
                    ActiveBodyBean(activityScore, sportDuration, sportSize, sportSteps, sportCalorie, sportAdviceTip)

                }
            }


            val heartRateCalaAw = runOnDefault {
                healthData?.let { h1 ->
                    // 平均静息
                    val avgRhr = h1.avgRhr.toInt()
                    // 日详细
                    val detailHrList = HeartRateUtil.getDayList(timeInMillis - 86400000L)

                    // 计算统计数据
                    val (maxHr: Int, minHr: Int, avgHr: Int ) = if (!detailHrList.isNullOrEmpty()) {
                        val maxHr = detailHrList.maxOf { it.hr }
                        val minHr = detailHrList.minOf { it.hr }
                        // Integer average; with no samples, max, min and average all fall back to
                        // 0.
                        val avgHr = detailHrList.sumOf { it.hr } / detailHrList.size
                        Triple(maxHr, minHr, avgHr)
                    } else {
                        Triple(0,0,0)
                    }
                    // Example: resting 54 gives tip 1, 55 to 90 gives tip 2, 91 and up gives tip
                    // 3; 0 or below gives the no-data tip.
                    val adviceTip = getString(when{
                        avgRhr in 1 until 55 -> {
                            R.string.restHr_advice_tip_1
                        }
                        avgRhr in 55 until 91 -> {
                            R.string.restHr_advice_tip_2
                        }
                        avgRhr > 90 -> {
                            R.string.restHr_advice_tip_3
                        }
                        else -> {
                            R.string.health_advice_tip_no
                        }
                    })
                    SinwoHeartRateBodyBeanm(avgRhr, maxHr, minHr, avgHr, adviceTip)
                }
            }

            val bloodOxygenCalaAw = runOnDefault {
                healthData?.let { h1 ->
                    // 日详细
                    val detailBoList = BloodOxygenUtil.getDayList(timeInMillis - 86400000L)
                    // 计算统计数据
                    val (maxBo: Int, minBo: Int, avgBo: Int, low95Count: Int, low95Ratio: Int) = if (!detailBoList.isNullOrEmpty()) {
                        val maxBo = detailBoList.maxOf { it.bo }
                        val minBo = detailBoList.minOf { it.bo }
                        val avgBo = detailBoList.sumOf { it.bo } / detailBoList.size

                        // 计算低于95的次数和比例
                        val low95Count = detailBoList.count { it.bo < 95 }
                        // Example: 3 readings below 95 out of 10 give a ratio of 30; clamped to
                        // 0..100.
                        val low95Ratio = (low95Count * 100f / detailBoList.size).toInt().coerceIn(0, 100)

                        // A list is used because Triple holds only three values; the destructuring
                        // above reads its first five entries.
                        listOf(maxBo, minBo, avgBo, low95Count, low95Ratio)
                    } else {
                        listOf(0, 0, 0, 0, 0)
                    }

                    // No readings give the default tip; otherwise at most 3 low readings with a
                    // ratio under 35 gives tip 1, for example 3 of 10 (30). 4 of 10 (40) gives tip
                    // 2.
                    val adviceTip = getString(when{
                        detailBoList.isEmpty() -> {
                            R.string.avg_bo_advice_tip_def2
                        }
                        low95Count <= 3 && low95Ratio < 35 -> {
                            R.string.avg_bo_advice_tip_1
                        }
                        else -> {
                            R.string.avg_bo_advice_tip_2
                        }
                    })
                    SinwoBloodOxygenBodyBean(avgBo, maxBo, minBo, adviceTip)
                }
            }

            val temperatureCalaAw = runOnDefault {
                healthData?.let { h1 ->
                    // 当天的温度变化
                    val detailTemperatureList = mutableListOf<SleepHr>()
                    // Temperature samples for the selected day itself, not the previous day.
                    detailTemperatureList.addAll(SleepHrUtil.queryTemperatureByTime(timeInMillis))
                    // 七天的平均温度值
                    val beforeTemperatureList = mutableListOf<SleepHr>()
                    // Collects samples from the seven day-starts before the selected day (one to
                    // seven days back) into a single baseline list.
                    for (idx in 1..7) {
                        val day = timeInMillis.toDayStart()
                        val sleepDay = day - idx * 86400000L
                        beforeTemperatureList.addAll(SleepHrUtil.queryTemperatureByTime(sleepDay))
                    }
                    val avgWeekTemperature = if (beforeTemperatureList.isNotEmpty()) {
                        // Mean over all baseline samples pooled together, so days with more
                        // samples weigh more.
                        beforeTemperatureList.fold(0f) { acc, data -> acc + data.temperature } / beforeTemperatureList.size
                    } else {
                        0f
                    }
                    val (maxTemperatureToday: Float, minTemperatureToday: Float, avgTemperatureToday: Float) = if (detailTemperatureList.isNotEmpty()) {
                        val maxTemp = detailTemperatureList.maxOf { it.temperature }
                        val minTemp = detailTemperatureList.minOf { it.temperature }
                        val avgTemp = detailTemperatureList.fold(0f) { acc, data -> acc + data.temperature } / detailTemperatureList.size
                        Triple(maxTemp, minTemp, avgTemp)
                    } else {
                        Triple(0f, 0f, 0f)
                    }

                    // 体温变化
                    val temperatureChange = if (avgWeekTemperature > 0f && avgTemperatureToday > 0f) {
                        // Example: today's mean 37.0 against a weekly mean 36.5 gives +0.5.
                        avgTemperatureToday - avgWeekTemperature
                    } else {
                        // When either mean is missing, this marker is stored; the tip is then
                        // picked by the two default branches before the change is checked.
                        Float.MIN_VALUE
                    }

                    // Example: +0.5 is above 0.4 and gives tip 3, +0.2 lies inside −0.3..0.4 and
                    // gives tip 2, −0.5 falls to tip 1.
                    val temperatureTip = getString(when {
                        avgWeekTemperature <= 0f -> R.string.temp_advice_tip_def
                        avgTemperatureToday <= 0f -> R.string.temp_advice_tip_def
                        temperatureChange in -0.3f..0.4f -> R.string.temp_advice_tip_2
                        temperatureChange > 0.4f -> R.string.temp_advice_tip_3
                        else -> R.string.temp_advice_tip_1
                    })

                    SinwoTemperatureBodyBeanMH(avgTemperatureToday, maxTemperatureToday, minTemperatureToday, temperatureChange, temperatureTip)
                }
            }

            // All six jobs are created before this point and are awaited one after another in this
            // fixed order.
            val recoveryScoreModel = recoverAw.tryAwait()
            val sleepScoreModel = sleepCalaAw.tryAwait()
            val activeScoreModel = activiCalaAw.tryAwait()
            val heartRateScoreModel = heartRateCalaAw.tryAwait()
            val bloodOxygenScoreModel = bloodOxygenCalaAw.tryAwait()
            val temperatureScoreModel = temperatureCalaAw.tryAwait()
            // Drops the results if another load started while this one was running, so an older
            // day cannot overwrite a newer one.
            if (generation != loadGeneration) return@launchLifecycle

            // Each card takes its bean as is; a null bean is assigned as null.
            binding.recoverScoreView.data = recoveryScoreModel
            binding.bodySleepScoreView.data = sleepScoreModel
            binding.bodyActiveScoreView.data = activeScoreModel
            binding.bodyHeartRateView.data = heartRateScoreModel
            binding.bodyBloodOxygenView.data = bloodOxygenScoreModel
            binding.bodyTemperatureView.data = temperatureScoreModel

        }
    }

}
