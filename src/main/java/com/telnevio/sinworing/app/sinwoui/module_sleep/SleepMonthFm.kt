/*
 * Shows one month of sleep records as charts and summary text: score, sleep duration and stages,
 * fall-asleep and wake times, and heart rate and HRV. lazyLoadData collects the month flow from
 * the view model, and each emitted SinwoSleepWMBean first fills the per-day charts
 * (updateMonthCharts) and then the summary widgets (updateMonthView). Chart points are keyed by
 * day of month. Summaries fold a list into max, sum and min, keeping -1 sentinels when nothing is
 * computed. cachedTime is shared state: initData seeds it, and each emission with a first record
 * moves it to that record's day start.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import android.os.Bundle
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.collectMain
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSleepWMBean
import com.telnevio.sinworing.app.databinding.FmSleepTypeMonthBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.millisToMinutes
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Month page on SleepBaseFragment, using SleepWMVm for data and FmSleepTypeMonthBinding for its
 * views.
 */
class SleepMonthFm : SleepBaseFragment<SleepWMVm, FmSleepTypeMonthBinding>() {

    /**
     * A score of zero or less shows a dash pair in the large default style. Otherwise the score
     * text plus its unit is the small base, and the score is appended in the large highlight
     * style.
     */
    private fun buildScoreSpanner(score: Int): Spanner {
        return if (score <= 0) {
            Spanner.text("--").build().color(R.color.text_spanner_default_color).size(30)
        } else {
            val descSpanner = Spanner.text("$score${context?.getString(R.string.sleep_quality_score_unit)}").build().color(R.color.text_spanner_default_color).size(14)
            descSpanner.append("${score}").size(30).color(R.color.text_spanner_highlight_color)

        }
    }
    /**
     * time is in minutes, split into hours and remainder. For example, 452 gives hours 7 and
     * minutes 32. UnitUtil.formatDurationText(452) is the small base text that both numbers are
     * appended to. Zero or less shows the dash placeholder.
     */
    private fun buildDurationSpanner(time: Int): Spanner {
        return if (time <= 0) {
            Spanner.text("--").build().color(R.color.text_spanner_default_color).size(30)
        } else {
            val minutes = time % 60
            val hours = time / 60
            val sleepDurationDesc = UnitUtil.formatDurationText(time)
            val descSpanner = Spanner.text(sleepDurationDesc).build().color(R.color.text_spanner_default_color).size(14)
            val spanner = descSpanner.append("$hours").size(30).color(R.color.text_spanner_highlight_color)
            spanner.append("$minutes").size(30).color(R.color.text_spanner_highlight_color)
        }
    }
    /**
     * A null list returns without touching any view, so the widgets keep what they showed before.
     * An empty list resets all three widgets to dash placeholders. One record is shown as is, and
     * two or more are summarised.
     */
    fun setWidgetValue(list: List<HealtherData>?) {
        if (list == null) {
            return
        }
        logInfo("----------------->setWidgetValue")
        var sleepQualityDesc1:String = "--"
        var sleepQualityDesc2:String = "--"
        var fallSleep:String = "--"
        var awake:String = "--"
        // Placeholders built from 0 so the empty case still pushes "--" spanners to the widgets
        // below.
        var sleepScoreSpanner = buildScoreSpanner(0)
        var sleepDurationSpanner = buildDurationSpanner(0)


        if (list.isEmpty()) {

        } else {
            if (list.size > 0) {
                // With a single record there is nothing to compare against, so its own score,
                // total sleep and clock times are used directly.
                if (list.size == 1) {
                     sleepScoreSpanner = buildScoreSpanner(list.get(0).sleepScore)
                     sleepQualityDesc1 = "${context?.getString(R.string.sleep_quality_score_desc_month)}${context?.let { AppDataUtil.getScoreLabel(it, list.get(0).sleepScore).toText() }}"

                    sleepDurationSpanner = buildDurationSpanner(list.get(0).totalSleep)
                    sleepQualityDesc2 = getSleepDurationDesc(list.get(0).totalSleep)
                    fallSleep = "${TimeUtil.formatHourMinuteSafe(list.get(0).sleepStartTime)}"
                    awake = "${TimeUtil.formatHourMinuteSafe(list.get(0).sleepEndTime)}"
                } else {
                    // Slots hold max, mean and min in that order. -1 stays in a slot if
                    // runCatching swallows an exception from the fold.
                    var sleepScoreHr = arrayOf<Int>(-1,-1,-1)
                    if (list.isNotEmpty()) {
                        kotlin.runCatching {
                            list.drop(1).fold(Triple(list.first().sleepScore, list.first().sleepScore, list.first().sleepScore)) { acc, element ->
                                Triple(Math.max(acc.first, element.sleepScore), acc.second + element.sleepScore,
                                    Math.min(acc.third, element.sleepScore))
                            }.also {
                                sleepScoreHr[0] = it.first
                                // Integer division truncates. Scores 70, 80 and 91 sum to 241, and
                                // over 3 records give a mean of 80.
                                sleepScoreHr[1] = it.second/list.size
                                sleepScoreHr[2] = it.third
                            }
                        }
                    }


                    // The large score number shows the month mean, not the latest score.
                    sleepScoreSpanner = buildScoreSpanner((sleepScoreHr?.get(1) ?: 0)!!)
                    var lastResidualScore = 0
                    // Sums every score except the last record's, so the last one can be compared
                    // with the earlier ones.
                    for (i in 0 .. list.size - 2) {
                        val e = list.get(i)
                        lastResidualScore = lastResidualScore + e.sleepScore
                    }
                    // Safe divisor here, because this branch only runs for two or more records, so
                    // list.size - 1 is at least 1.
                    var averageScore = (lastResidualScore/(list.size - 1))
                    // The last score is compared with the mean of the earlier ones, using a band
                    // of ±5. With earlier scores 80 and 84 the mean is 82: a last score of 77 or
                    // less gives grade1, 87 or more gives grade3, and anything between gives
                    // grade2. The score label itself is taken from the mean score.
                    if (list.get(list.size - 1).sleepScore <= averageScore - 5) {
                        sleepQualityDesc1 = "${context?.getString(R.string.sleep_quality_score_desc_month)}${context?.let { AppDataUtil.getScoreLabel(it, sleepScoreHr[1]).toText() }}, ${context?.getString(R.string.sleep_quality_grade1)}"
                    } else if (list.get(list.size - 1).sleepScore >= averageScore + 5) {
                        sleepQualityDesc1 = "${context?.getString(R.string.sleep_quality_score_desc_month)}${context?.let { AppDataUtil.getScoreLabel(it, sleepScoreHr[1]).toText() }}, ${context?.getString(R.string.sleep_quality_grade3)}"
                    } else {
                        sleepQualityDesc1 = "${context?.getString(R.string.sleep_quality_score_desc_month)}${context?.let { AppDataUtil.getScoreLabel(it, sleepScoreHr[1]).toText() }}, ${context?.getString(R.string.sleep_quality_grade2)}"

                    }

                    // Despite its name, this array holds max, mean and min of totalSleep in
                    // minutes, in the same fold pattern as the score.
                    var hrvHr = arrayOf<Int>(-1,-1,-1)
                    if (list.isNotEmpty()) {
                        kotlin.runCatching {
                            list.drop(1).fold(Triple(list.first().totalSleep, list.first().totalSleep, list.first().totalSleep)) { acc, element ->
                                Triple(Math.max(acc.first, element.totalSleep), acc.second + element.totalSleep,
                                    Math.min(acc.third, element.totalSleep))
                            }.also {
                                hrvHr[0] = it.first
                                hrvHr[1] = it.second/list.size
                                hrvHr[2] = it.third
                            }
                        }
                    }

                    // Both the duration number and its grade text come from the mean total sleep.
                    // With 420 and 500 minutes the mean is 460, shown as 7 and 40 and graded by
                    // getSleepDurationDesc.
                    sleepDurationSpanner = buildDurationSpanner(hrvHr.get(1)!!)
                    sleepQualityDesc2 = getSleepDurationDesc(hrvHr.get(1)!!)


                    var sleepTimeHr = arrayOf<Long>(-1,-1,-1)
                    if (list.isNotEmpty()) {
                        kotlin.runCatching {
                            // offsets within the day of at most half a day are moved one day later
                            val startOffsets = list.map { element ->
                                val offset = element.sleepStartTime - element.sleepStartTime.toDayStart()
                                when {
                                    // With offsets in milliseconds, 43200000 is 12 hours. A start
                                    // at 23:00 keeps offset 82800000, while one at 01:30 becomes
                                    // 5400000 + 86400000 = 91800000. That keeps after-midnight
                                    // starts larger than before-midnight ones, so max and min
                                    // order across midnight.
                                    offset > 43200000L -> Success(offset)
                                    else -> OtherWise
                                }.let {
                                    when (it) {
                                        is Success -> it.data as Long
                                        OtherWise -> offset + 86400000
                                    }
                                }
                            }
                            // Folds the adjusted offsets into max, sum and min. The mean slot is
                            // filled for symmetry but only slots 0 and 2 are shown.
                            startOffsets.drop(1).fold(Triple(startOffsets.first(), startOffsets.first(), startOffsets.first())) { acc, value ->
                                Triple(Math.max(acc.first, value), acc.second + value, Math.min(acc.third, value))
                            }.also {
                                sleepTimeHr[0] = it.first
                                sleepTimeHr[1] = it.second/list.size
                                sleepTimeHr[2] = it.third
                            }
                        }
                    }

                    // Same half-day shift and fold as the start offsets, applied to each record's
                    // sleepEndTime.
                    var nextDaySleepTimeHr = arrayOf<Long>(-1,-1,-1)
                    if (list.isNotEmpty()) {
                        kotlin.runCatching {
                            val endOffsets = list.map { element ->
                                val offset = element.sleepEndTime - element.sleepEndTime.toDayStart()
                                when {
                                    offset > 43200000L -> Success(offset)
                                    else -> OtherWise
                                }.let {
                                    when (it) {
                                        is Success -> it.data as Long
                                        OtherWise -> offset + 86400000
                                    }
                                }
                            }
                            endOffsets.drop(1).fold(Triple(endOffsets.first(), endOffsets.first(), endOffsets.first())) { acc, value ->
                                Triple(Math.max(acc.first, value), acc.second + value, Math.min(acc.third, value))
                            }.also {
                                nextDaySleepTimeHr[0] = it.first
                                nextDaySleepTimeHr[1] = it.second/list.size
                                nextDaySleepTimeHr[2] = it.third
                            }
                        }
                    }

                    // Shown as earliest to latest. Index 2 is the minimum offset and index 0 the
                    // maximum, for both fall-asleep and wake times.
                    fallSleep = "${TimeUtil.formatMillisAsClock(sleepTimeHr[2])} - ${TimeUtil.formatMillisAsClock(sleepTimeHr[0])}"
                    awake = "${TimeUtil.formatMillisAsClock(nextDaySleepTimeHr[2])} - ${TimeUtil.formatMillisAsClock(nextDaySleepTimeHr[0])}"
                }
            }

        }

        // Score, duration and clock-range widgets are all written at the end, so each branch above
        // only has to set the local values.
        binding.sleepScore.setScoreInfo(sleepScoreSpanner,sleepQualityDesc1)
        binding.sleepDetail.setTopInfo(sleepDurationSpanner, sleepQualityDesc2)
        binding.sleepDistribution.setSleepTimes(fallSleep, awake)
    }


    /**
     * A null list leaves the HR summary as it was. An empty list, or any failure in the fold,
     * leaves the sentinels and skips the update.
     */
    private fun setHrRange(list: List<SleepHr>?) {
        if (list == null) {
            return
        }
        var sleepHr = arrayOf<Int>(-1,-1,-1)
        if (list.isNotEmpty()) {
            kotlin.runCatching {
                list.drop(1).fold(Triple(list.first().hr, list.first().hr, list.first().hr)) { acc, element ->

                    Triple(Math.max(acc.first, element.hr), acc.second + element.hr, Math.min(acc.third, element.hr))
                }.also {
                    sleepHr[0] = it.first
                    sleepHr[1] = it.second/list.size
                    sleepHr[2] = it.third
                }
            }
        }
        // Only minimum and mean are checked, since those are the two values shown. A genuine
        // reading of -1 would also suppress the summary.
        if (sleepHr?.get(2)?.toInt()!! == -1 || sleepHr?.get(1)?.toInt()!! == -1) {

        } else {

            // Passes the lowest heart rate and the integer mean, for example 52 and 61 for
            // readings 52, 60 and 71.
            binding.sleepHrx.setHrSummary(sleepHr?.get(2)?.toInt()!!,
                sleepHr?.get(1)!!)
        }
    }
    /**
     * Builds one pair of chart points per daily record: the day's minimum heart rate and its mean.
     */
    private fun setHrChartData(info: SinwoSleepWMBean){
        val lastData = info.healthDataL
        if (lastData == null) {
            return
        }
        lastData.let { lastDataList ->
            if (lastDataList.size > 0) {
                val minList = lastDataList.map { el ->
                    run {

                        // x is the day of month, except day 1 is placed at 0, so the 1st sits at 0
                        // and the 2nd at 2.
                        val xVal = TimeUtil.formatDayOfMonth(el.timeInMillis).toInt().let {
                            if (it == 1) {
                                0
                            } else {
                                it
                            }
                        }

                        // Selects heart-rate samples whose day start equals the record's
                        // timeInMillis, so the match only works when the record time is itself a
                        // day start.
                        var sleepHr = info.hrList?.filter {
                            it.timeInMillis.toDayStart() == el.timeInMillis
                        }?.toList()?.let { dayHrList ->

                            val sleepScoreHr = arrayOf<Int>(-1,-1,-1)
                            if (!dayHrList.isEmpty()) {
                                kotlin.runCatching {
                                    dayHrList.drop(1).fold(Triple(dayHrList.first().hr, dayHrList.first().hr, dayHrList.first().hr)) { acc, element ->

                                        Triple(Math.max(acc.first, element.hr), acc.second + element.hr, Math.min(acc.third, element.hr))
                                    }.also {
                                        sleepScoreHr[0] = it.first
                                        sleepScoreHr[1] =  it.second/dayHrList.size
                                        sleepScoreHr[2] = it.third
                                    }
                                }
                            }
                            // A day with no matching samples still yields -1 in every slot, so it
                            // plots at -1.
                            sleepScoreHr
                        }

                        logInfo("-------------> arr?.get(2)?.toFloat()!!:${sleepHr?.get(2)?.toFloat()!!},arr?.get(1)?.toFloat()!!:${sleepHr?.get(1)?.toFloat()!!},timeInMills:${TimeUtil.formatDateTime(el.timeInMillis)}")


                        // Both entries carry the daily record as data. The first holds the minimum
                        // (slot 2) and the second the mean (slot 1).
                        Entry(xVal.toFloat(), sleepHr?.get(2)?.toFloat()!!, el) to Entry(xVal.toFloat(), sleepHr?.get(1)?.toFloat()!!, el)
                    }

                }
                // Splits the pairs into a minimum series and a mean series, in record order.
                binding.sleepHrx.setData2(minList.map { it.first }.toMutableList(), minList.map { it.second }.toMutableList())
            }
        }

    }

    /**
     * Mirrors setHrRange for HRV, but the summary uses the maximum (slot 0) and the mean rather
     * than the minimum.
     */
    private fun setHrvRange(list: List<SleepHr>?) {
        if (list == null) {
            return
        }
        var sleepHrv = arrayOf<Int>(-1,-1,-1)
        if (list.isNotEmpty()) {
            kotlin.runCatching {
                list.drop(1).fold(Triple(list.first().hrv, list.first().hrv, list.first().hrv)) { acc, element ->

                    Triple(Math.max(acc.first, element.hrv), acc.second + element.hrv, Math.min(acc.third, element.hrv))
                }.also {
                    sleepHrv[0] = it.first
                    sleepHrv[1] = it.second/list.size
                    sleepHrv[2] = it.third
                }
            }
        }
        // Skips the summary when either shown slot still holds the -1 sentinel, as with an empty
        // list.
        if (sleepHrv[0] == -1 || sleepHrv[1] == -1) {

        } else {
            binding.sleepHrvx.showSummary(
                sleepHrv[0], sleepHrv[1]
            )
        }
    }

    /**
     * Same per-day grouping as setHrChartData, reading hrvList and the hrv field.
     */
    private fun setHrvChartData(info: SinwoSleepWMBean){
        val lastData = info.healthDataL
        if (lastData == null) {
            return
        }
        lastData.let { lastDataList ->
            if (lastDataList.size > 0) {

                val minList = lastDataList.map { el ->
                    run {

                        val xVal = TimeUtil.formatDayOfMonth(el.timeInMillis).toInt().let {
                            if (it == 1) {
                                0
                            } else {
                                it
                            }
                        }
                        // Samples are matched to the record by day start, and their HRV is folded
                        // into max, mean and min for that day.
                        var sleepHrv = info.hrvList?.filter {
                            it.timeInMillis.toDayStart() == el.timeInMillis
                        }?.toList()?.let { dayHrvList ->

                            val sleepScoreHr = arrayOf<Int>(-1,-1,-1)
                            if (!dayHrvList.isEmpty()) {
                                kotlin.runCatching {
                                    dayHrvList.drop(1).fold(Triple(dayHrvList.first().hrv, dayHrvList.first().hrv, dayHrvList.first().hrv)) { acc, element ->

                                        Triple(Math.max(acc.first, element.hrv), acc.second + element.hrv, Math.min(acc.third, element.hrv))
                                    }.also {
                                        sleepScoreHr[0] = it.first
                                        sleepScoreHr[1] =  it.second/dayHrvList.size
                                        sleepScoreHr[2] = it.third
                                    }
                                }
                            }
                            sleepScoreHr
                        }
                        logInfo("-------------> arr?.get(2)?.toFloat()!!:${sleepHrv?.get(0)?.toFloat()!!},arr?.get(1)?.toFloat()!!:${sleepHrv?.get(1)?.toFloat()!!}")

                        // For HRV the pair is maximum (slot 0) and mean (slot 1), unlike the
                        // heart-rate chart's minimum and mean.
                        Entry(xVal.toFloat(), sleepHrv?.get(0)?.toFloat()!!, el) to Entry(xVal.toFloat(), sleepHrv?.get(1)?.toFloat()!!, el)
                    }

                }
                // Hands the max and mean series to the HRV chart as separate lists of equal
                // length.
                binding.sleepHrvx.setData3(minList.map { it.first }, minList.map { it.second })
            }
        }
    }


    /**
     * Created once on first use, so every collection started in lazyLoadData reuses the same
     * collector. Each emission runs the chart update and then the view update, in that order.
     */
    private val weekMonthCollector: FlowCollector<SinwoSleepWMBean> by lazy {
        object : FlowCollector<SinwoSleepWMBean> {
            override suspend fun emit(value: SinwoSleepWMBean) {
                updateMonthCharts(value)
                updateMonthView(value)
            }
        }
    }

    /**
     * Each setter returns early on a null healthDataL, so a partial bean updates only what it can.
     */
    private fun updateMonthCharts(info: SinwoSleepWMBean) {
        setChartData(info.healthDataL)
        setHrChartData(info)
        setHrvChartData(info)
    }

    /**
     * setWidgetValue, setHrRange and setHrvRange each take their own list and do nothing for null.
     */
    private fun updateMonthView(info: SinwoSleepWMBean) {
        setWidgetValue(info.healthDataL)
        setHrRange(info.hrList)
        setHrvRange(info.hrvList)
        // When healthDataL has a first record, the cached time becomes that record's day start;
        // otherwise it keeps its previous value.
        info.healthDataL?.firstOrNull()?.timeInMillis?.let { cachedTime = it.toDayStart() }
    }

    override fun lazyLoadData() {
        // 设置睡眠数据回调
        super.lazyLoadData()
        // Starts collecting the month query for timeInMillis after the base class has done its own
        // lazy loading. Emissions reach weekMonthCollector through collectMain with this fragment
        // passed along.
        collectMain(viewModel.queryMonth(timeInMillis), this, weekMonthCollector)
    }

    /**
     * Seeds cachedTime with the page's time until the first emission replaces it with a record's
     * day start.
     */
    override fun initData(savedInstanceState: Bundle?) {
        cachedTime = timeInMillis
    }


    /**
     * A null or empty list draws nothing and leaves the three charts as they were.
     */
    fun setChartData(info: List<HealtherData>?) {

        var lastData = info
        lastData?.let { lastDataList ->
            if (lastDataList.size > 0) {
                val min = lastDataList.map {
                    run {
                        val xVal = TimeUtil.formatDayOfMonth(it.timeInMillis).toInt().let {
                            if (it == 1) {
                                0
                            } else {
                                it
                            }
                        }
                        // Score line points, with the day-of-month x value and the raw sleepScore
                        // as y.
                        Entry(xVal.toFloat(), it.sleepScore.toFloat(), it)
                    }

                }.toList()
                binding.sleepScore.setData(min)

                var sleepDetailInfos = lastDataList.map {
                    run {
                        val xVal = TimeUtil.formatDayOfMonth(it.timeInMillis).toInt().let {
                            if (it == 1) {
                                0
                            } else {
                                it
                            }
                        }
                        // Stacked bar per day in the order deep, light, rem and awake, each
                        // converted to float.
                        BarEntry(xVal.toFloat(), floatArrayOf(it.deep.toFloat(), it.light.toFloat(), it.rem.toFloat(), it.awake.toFloat()), it)
                    }
                }.toList()
                binding.sleepDetail.setData(sleepDetailInfos)
                var fallSleepXY = lastDataList.map {
                    run {
                        val xVal = TimeUtil.formatDayOfMonth(it.timeInMillis).toInt().let {
                            if (it == 1) {
                                0
                            } else {
                                it
                            }
                        }

                        var sleepStartTime = it.sleepStartTime
                        // y is measured from one day (86400000 ms) before the record's time. For a
                        // record at midnight of day D and a start at 23:00 on day D-1, the gap is
                        // 82800000 ms, which millisToMinutes turns into the plotted value.
                        var sleepTime = (sleepStartTime - (it.timeInMillis - 86400000))

                        logInfo("--------sleepDistribution---fall sleep:--->xVal:${xVal},yVal:${sleepTime.millisToMinutes().toFloat()}")

                        val am =  sleepTime.millisToMinutes()
                        Entry(xVal.toFloat(),am.toFloat() , it)
                    }
                }.toList()

                val max = lastDataList.map {
                    run {

                        val xVal = TimeUtil.formatDayOfMonth(it.timeInMillis).toInt().let {
                            if (it == 1) {
                                0
                            } else {
                                it
                            }
                        }

                        var awake = it.sleepEndTime
                        // Uses the same base as the fall-asleep series, so a wake at 07:00 on day
                        // D lies 111600000 ms (31 h) after it. That places wake points above
                        // fall-asleep points on one axis.
                        val sleepTime = (awake - (it.timeInMillis - 86400000))

                        logInfo("--------sleepDistribution---awake:--->xVal:${xVal},yVal:${sleepTime.millisToMinutes().toFloat()}")

                        val pm = sleepTime.millisToMinutes()
                        Entry(xVal.toFloat(), pm.toFloat(), it)
                    }
                }.toList()
                // Fall-asleep points are the first series and wake points the second, matched by
                // index to the same records.
                binding.sleepDistribution.setSleepData(fallSleepXY, max)
            }
        }



    }

    /**
     * duration is in minutes. Below 420 gives grade1, 420 to 540 inclusive gives grade2, and above
     * 540 gives grade3, so 480 and 540 are grade2 and 541 is grade3.
     */
    fun getSleepDurationDesc(duration: Int): String {
        if (duration < 7 * 60) {
            return "${context?.getString(R.string.sleep_night_duration_desc_month)}${context?.getString(R.string.sleep_night_duration_grade1)}"
        } else if (duration <= 9 * 60) {
            return "${context?.getString(R.string.sleep_night_duration_desc_month)}${context?.getString(R.string.sleep_night_duration_grade2)}"
        } else {
            return "${context?.getString(R.string.sleep_night_duration_desc_month)}${context?.getString(R.string.sleep_night_duration_grade3)}"
        }
    }
}
