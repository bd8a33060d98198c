/*
 * Shows one week of sleep data: a view-model flow yields a weekly bean, which fills the score,
 * stage, bedtime, heart-rate and HRV charts and their summary texts. Charts are fed first, then
 * the summary widgets, and the same bean is read by both steps. Days sit on the x axis as
 * TimeUtil.getDayOfWeek minus one. Multi-day summaries rely on getMinMaxAverage and
 * getMinMaxAverageLong, which return [max, average, min] and use -1 as the no-data marker.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.collectMain
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSleepWMBean
import com.telnevio.sinworing.app.databinding.FmSleepTypeWeekBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.millisToMinutes
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import kotlinx.coroutines.flow.FlowCollector

class SleepWeekFm: SleepBaseFragment<SleepWMVm,FmSleepTypeWeekBinding>() {
    /**
     * Null emissions are ignored, so the last rendered week stays on screen; charts are updated
     * before the widgets and the cached time.
     */
    private val weekMonthCol by lazy {
        FlowCollector<SinwoSleepWMBean?> {
            if (it != null) {
                updateCharts(it)
                renderWeekInfo(it)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Each call starts a new collection of the week query for timeInMillis.
        viewModel.queryWeek(timeInMillis).collectMain(this, weekMonthCol)
        logDebug("-----SleepWeekFm---lazyLoadData--timeInMillis:${TimeUtil.truncateToSecond(timeInMillis)},timeType:$timeType")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This is only the starting value; renderWeekInfo later replaces it with the day start of
        // the first returned record.
        cachedTime = timeInMillis
    }

    fun setChartData(list: MutableList<HealtherData>?) {
        // A null or empty list leaves all three charts as they were.
        if (list != null && list.size > 0){
            binding.sleepScore.setData(list.map { entry->
                Entry((TimeUtil.getDayOfWeek(entry.timeInMillis)-1).toFloat(),entry.sleepScore.toFloat(),entry)
            }.toMutableList())
            binding.sleepDetail.setData(list.map { entry->
                BarEntry((TimeUtil.getDayOfWeek(entry.timeInMillis)-1).toFloat(),floatArrayOf(entry.deep.toFloat(),entry.light.toFloat(),entry.rem.toFloat(),entry.awake.toFloat()),entry)
            }.toMutableList())
            // Bedtime and wake time are plotted as minutes after the start of the previous day.
            // For a record whose timeInMillis is midnight of day D, a 23:00 bedtime gives 1380 and
            // a 07:00 wake gives 1860.
            binding.sleepDistribution.setChartData(list.map { entry->
                Entry((TimeUtil.getDayOfWeek(entry.timeInMillis)-1).toFloat(),(entry.sleepStartTime-(entry.timeInMillis - 86400000)).millisToMinutes().toFloat(),entry)
            }.toMutableList(),list.map { entry->
                Entry((TimeUtil.getDayOfWeek(entry.timeInMillis)-1).toFloat(),(entry.sleepEndTime-(entry.timeInMillis - 86400000)).millisToMinutes().toFloat(),entry)
            }.toMutableList())
        }
    }

    private fun setHrChartData(data: SinwoSleepWMBean) {
        // One heart-rate point is built per sleep record, using the samples whose day start equals
        // that record's timeInMillis.
        data.healthDataL?.let { l->
            if (l.size > 0) {
                val minList = mutableListOf<Entry>()
                val avgList = mutableListOf<Entry>()
                for (entry in l) {
                    val index = TimeUtil.getDayOfWeek(entry.timeInMillis) - 1
                    val hrArr = data.hrList?.filter {
                        it.timeInMillis.toDayStart() == entry.timeInMillis
                    }?.toMutableList()?.getMinMaxAverage{it.hr}
                    logDebug("-------------> arr?.get(2)?.toFloat()!!:${hrArr?.get(2)?.toFloat()!!},arr?.get(1)?.toFloat()!!:${hrArr?.get(1)?.toFloat()!!}")
                    // The minimum is index 2 and the average is index 1 of the helper's result.
                    minList.add(Entry(index.toFloat(), hrArr?.get(2)?.toFloat()!!, entry))
                    avgList.add(Entry(index.toFloat(), hrArr?.get(1)?.toFloat()!!, entry))
                }
                binding.sleepHrx.setHeartRateData(minList, avgList)
            }
        }
    }

    private fun setHrvChartData(data: SinwoSleepWMBean) {
        data.healthDataL?.let { l->
            if (l.size > 0) {
                val maxList = mutableListOf<Entry>()
                val avgList = mutableListOf<Entry>()
                for (entry in l) {
                    val index = TimeUtil.getDayOfWeek(entry.timeInMillis) - 1
                    // As for heart rate, samples are matched to a record by day start; here index
                    // 0, the maximum, and index 1, the average, are plotted.
                    val hrArr = data.hrvList?.filter {
                        it.timeInMillis.toDayStart() == entry.timeInMillis
                    }?.toMutableList()?.getMinMaxAverage{it.hrv}
                    logDebug("-------------> arr?.get(2)?.toFloat()!!:${hrArr?.get(0)?.toFloat()!!},arr?.get(1)?.toFloat()!!:${hrArr?.get(1)?.toFloat()!!}")
                    maxList.add(Entry(index.toFloat(), hrArr?.get(0)?.toFloat()!!, entry))
                    avgList.add(Entry(index.toFloat(), hrArr?.get(1)?.toFloat()!!, entry))
                }
                binding.sleepHrvx.setChartData(maxList, avgList)
            }
        }
    }

    fun setWidgetValue(list: MutableList<HealtherData>?) {
        // A null list changes nothing. An empty list shows the "--" placeholders, because a zero
        // score and a zero duration both render as "--".
        if (list != null){
            logDebug("----------------->setWidgetValue")
            var sleepScore: Spanner = sleepQualityScore(0)
            var sleepDuration: Spanner = sleepDuration(0)
            var sleepQualityDesc: String = "--"
            var sleepDurationDesc: String = "--"
            var sleepEndTime: String = "--"
            var sleepStartTime: String = "--"

            if (list.isNotEmpty() && list.size > 0){
                // With one night, its values are shown directly and start and end are single clock
                // times.
                if (list.size == 1){
                    sleepScore = sleepQualityScore(list[0].sleepScore) // score
                    sleepQualityDesc = "${context?.getString(R.string.sleep_quality_score_desc_week)}${context?.let { AppDataUtil.getScoreText(it,list[0].sleepScore).first }}" // desc
                    sleepDuration = sleepDuration(list[0].totalSleep) // duration
                    sleepDurationDesc = getDurationDesc(list[0].totalSleep)

                    sleepStartTime = TimeUtil.formatHourMinuteSafe(list[0].sleepStartTime)
                    sleepEndTime = TimeUtil.formatHourMinuteSafe(list[0].sleepEndTime)
                }else{
                    //cal score
                    var validList = list
                    // The score shown is the average over all nights.
                    var arr = validList.getMinMaxAverage{it.sleepScore}
                    sleepScore = sleepQualityScore(arr[1])
                    var avgW = 0
                    // avgW is the average of every night except the last. The last night is then
                    // graded against it with a margin of 5. Example: scores 70, 80, 90 give avgW
                    // 75, and since 90 >= 80 the grade3 text is used.
                    for (i in 0 until (list.size-1)){ avgW += list[i].sleepScore }
                    avgW /= (list.size-1)
                    sleepQualityDesc = if (list[list.size-1].sleepScore <= (avgW-5)){
                        "${context?.getString(R.string.sleep_quality_score_desc_week)}${context?.let { AppDataUtil.getScoreText(it,arr[1]).first }}, ${context?.getString(R.string.sleep_quality_grade1)}"
                    }else{
                        if (list[list.size-1].sleepScore >= (avgW+5)){
                            "${context?.getString(R.string.sleep_quality_score_desc_week)}${context?.let { AppDataUtil.getScoreText(it,arr[1]).first }}, ${context?.getString(R.string.sleep_quality_grade3)}"
                        }else{
                            "${context?.getString(R.string.sleep_quality_score_desc_week)}${context?.let { AppDataUtil.getScoreText(it,arr[1]).first }}, ${context?.getString(R.string.sleep_quality_grade2)}"
                        }
                    }
                    //cal duration
                    validList = list
                    // The duration and its description use the average totalSleep in minutes.
                    arr = validList.getMinMaxAverage{it.totalSleep}

                    sleepDuration = sleepDuration(arr[1])
                    sleepDurationDesc = getDurationDesc(arr[1])

                    //cal sleepStartTime
                    validList = list
                    // Start times are shifted so that times past midnight sort after late evening.
                    // The text then runs from the earliest (index 2) to the latest (index 0).
                    var marr = validList.getMinMaxAverageLong{it.sleepStartTime.nightStartValue()}
                    sleepStartTime = "${TimeUtil.formatMillisAsClock(marr[2])} - ${TimeUtil.formatMillisAsClock(marr[0])}"

                    //cal sleepEndTime
                    validList = list
                    // End times are shifted the same way, with a 12:00 cut, and shown as an
                    // earliest-to-latest range.
                    marr = validList.getMinMaxAverageLong{it.sleepEndTime.endValue()}
                    sleepEndTime = "${TimeUtil.formatMillisAsClock(marr[2])} - ${TimeUtil.formatMillisAsClock(marr[0])}"
                }
            }
            binding.sleepScore.setScoreInfo(sleepScore,sleepQualityDesc)
            binding.sleepDetail.setAverageSleepInfo(sleepDuration,sleepDurationDesc)
            binding.sleepDistribution.setSleepTimes(sleepStartTime,sleepEndTime)
        }
    }

    fun getDurationDesc(durationByMinute: Int): String {
        // The bands are under 420 minutes, 420 to 540 inclusive, and above 540. For example, 480
        // falls in grade2.
        return  if (durationByMinute < 420){
            "${context?.getString(R.string.sleep_night_duration_desc_week)}${context?.getString(R.string.sleep_night_duration_grade1)}"
        }else{
            if (durationByMinute <= 540){
                "${context?.getString(R.string.sleep_night_duration_desc_week)}${context?.getString(R.string.sleep_night_duration_grade2)}"
            }else{
                "${context?.getString(R.string.sleep_night_duration_desc_week)}${context?.getString(R.string.sleep_night_duration_grade3)}"
            }
        }
    }

    private fun sleepQualityScore(score: Int): Spanner {
        // Zero or negative scores, including the zero used for the empty case, display "--".
        if (score <= 0){
            return Spanner.create("--").build()
                .setColor(R.color.text_spanner_default_color)
                .setSize(30)
        }
        // The whole string is styled small with the default color, and the chained append adds the
        // score number at size 30 in the highlight color.
        return  Spanner.create("$score${context?.getString(R.string.sleep_quality_score_unit)}").build()
            .setColor(R.color.text_spanner_default_color)
            .setSize(14)
            .append(score.toString())
            .setSize(30)
            .setColor(R.color.text_spanner_highlight_color)
    }

    private fun sleepDuration(durationByMinute: Int): Spanner {
        // Zero or negative durations display "--" in text_999 instead of the default spanner
        // color.
        if (durationByMinute <= 0){
            return Spanner.create("--").build()
                .setColor(R.color.text_999)
                .setSize(30)
        }
        // Worked example: 450 minutes gives hour 7 and minute 30, and both numbers are appended in
        // large highlight style.
        val minute = durationByMinute % 60
        val hour = durationByMinute / 60
        return  Spanner.create(UnitUtil.formatDuration(durationByMinute)).build()
            .setColor(R.color.text_spanner_default_color)
            .setSize(14)
            .append(hour.toString())
            .setSize(30)
            .setColor(R.color.text_spanner_highlight_color)
            .append(minute.toString())
            .setSize(30)
            .setColor(R.color.text_spanner_highlight_color)
    }

    // Returns [max, average, min]; [-1, -1, -1] when empty or on failure
    private inline fun <T> List<T>.getMinMaxAverage(selector: (T) -> Int): IntArray {
        // An empty list yields the -1 marker, which callers check before showing summaries.
        if (this.isEmpty()) return intArrayOf(-1,-1,-1)

        // Exceptions thrown by the selector are caught and turned into the -1 marker.
        return runCatching {
            var minValue: Int = Int.MAX_VALUE
            var maxValue: Int = Int.MIN_VALUE
            var sum: Int = 0

            for (element in this) {
                val value = selector(element)
                if (minValue>value) minValue = value
                if (maxValue<value) maxValue = value
                sum += value
            }

            // The average uses integer division. For example, values 3, 5 and 8 give [8, 5, 3],
            // since 16 / 3 = 5.
            intArrayOf(maxValue, sum / this.size,minValue)
        }.getOrElse { intArrayOf(-1,-1,-1) }
    }

    // Returns [max, average, min]; [-1, -1, -1] when empty or on failure
    private inline fun <T> List<T>.getMinMaxAverageLong(selector: (T) -> Long): LongArray {
        if (this.isEmpty()) return longArrayOf(-1L,-1L,-1L)

        return runCatching {
            var minValue: Long = Long.MAX_VALUE
            var maxValue: Long = Long.MIN_VALUE
            var sum: Long = 0L

            for (element in this) {
                val value = selector(element)
                if (minValue>value) minValue = value
                if (maxValue<value) maxValue = value
                sum += value
            }

            // The layout matches the Int version: index 0 is the maximum, 1 the average and 2 the
            // minimum.
            longArrayOf(maxValue, sum / this.size,minValue)
        }.getOrElse { longArrayOf(-1L,-1L,-1L) }
    }

    // Offset from the day start; times up to 21:00 are moved to the following day
    private fun Long.nightStartValue(): Long {
        return (this-this.toDayStart()).let {
            // 75600000 ms is 21:00. A 22:30 bedtime (81000000) stays as it is, while 00:30
            // (1800000) becomes 88200000, so it counts as later than 22:30.
            return  if (it > 75600000L) it else it + 86400000
        }
    }

    // Offset from the day start; times up to 12:00 are moved to the following day
    private fun Long.endValue(): Long {
        return (this-this.toDayStart()).let {
            // 43200000 ms is 12:00. A 07:00 wake (25200000) becomes 111600000, while 13:00
            // (46800000) stays and so sorts earlier.
            return  if (it > 43200000L) it else it + 86400000
        }
    }

    private fun updateCharts(it: SinwoSleepWMBean) {
        // The three per-day chart setters each read the bean on their own, and one with null or
        // empty data does not stop the others.
        setChartData(it.healthDataL)
        setHrChartData(it)
        setHrvChartData(it)
    }

    private fun renderWeekInfo(it: SinwoSleepWMBean) {
        setWidgetValue(it.healthDataL)
        setHrRange(it.hrList)
        setHrvRange(it.hrvList)
        // cachedTime becomes the day start of the first record, and is left unchanged when the
        // week has no records.
        it.healthDataL?.firstOrNull()?.timeInMillis?.let { t -> cachedTime = t.toDayStart() }
    }

    private fun setHrRange(list: List<SleepHr>?) {
        if (list != null) {
            // The summary covers every heart-rate sample in the week, not per-day values.
            val arr: IntArray = list.getMinMaxAverage { it.hr }

            // The summary is only updated when the minimum and average are not -1, so an empty
            // list keeps the previous summary.
            if (arr[2] != -1 && arr[1] != -1) {
                binding.sleepHrx.setHrSummary(arr[2],arr[1])
            }
        }
    }

    private fun setHrvRange(list: List<SleepHr>?) {
        if (list != null) {
            // For HRV the summary passes the maximum and average instead of the minimum.
            val arr: IntArray = list.getMinMaxAverage { it.hrv }

            // An empty HRV list returns -1 values and skips the update.
            if (arr[0] != -1 && arr[1] != -1) {
                binding.sleepHrvx.setHrvSummary(arr[0],arr[1])
            }
        }
    }
}
