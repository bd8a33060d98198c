/*
 * Shows heart-rate data for one day, week or month, chosen by the bundle arguments, and lets the
 * user set and view high and low heart-rate warnings. Data comes from view-model flows collected
 * on the main thread. Day results are drawn here, while week and month results go through a
 * WeekMonthCollector that is handed this fragment. Touching a chart swaps the summary text layout
 * for a touch box with the chosen value. Warning values live in LocalSave, are matched against the
 * values read back from the ring, and are changed through VibrateTimeSelectAc. Data reloads on the
 * first onStart after each pause, when the chart offset changes, and, for today, on live
 * heart-rate updates.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.asyncAwait
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.toJsonString
import com.android.template.app.lib_base.ext.withDelay
import com.android.template.app.lib_base.ext.view.isVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.visibleOrGone
import com.drake.serialize.delegate.bundle
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.CandleEntry
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setWidth
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.HeartRateDayBean
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.bean.warn.VibrateTypeBean
import com.telnevio.sinworing.app.room.bean.HeartRate
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateChartView
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryChartView
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.sinwoui.activity.WarningRecordAc
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.sinwoui.vibrate.BaseFragmentExt
import com.telnevio.sinworing.app.sinwoui.vibrate.VibrateTimeSelectAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.databinding.HeartRateFragBinding
import kotlinx.coroutines.flow.FlowCollector

class HeartRateFrag :
    BaseFragmentExt<HeartRateFragVM, HeartRateFragBinding>() {

    /**
     * Start of the shown period. The placeholder lists and the queries step forward from it one
     * day at a time.
     */
    val timeInMillis: Long by bundle(0L)
    /**
     * Selects the layout and query in initData and loadData: 1 is day, 2 is week, 3 is month. Any
     * other value shows neither chart and loads nothing.
     */
    val timeType: Int by bundle(-1)
    /**
     * When true, initData also observes the live heart-rate feed and reloads on each change.
     */
    val isToday: Boolean by bundle(false)

    /**
     * Time shown in the touch box. It starts at timeInMillis in initData and is replaced when a
     * week or month entry is touched.
     */
    private var touchedTimeInMillis = 0L

    /**
     * Seven empty slots, one per day, that updateWeekMonthChart hands to the week chart before
     * real data arrives. For example, slot 3 gets time timeInMillis + 3 × 86,400,000 ms. It also
     * gets x = 3 and candle values of -1 and -2, which are below any real reading.
     */
    private val weekValueList: ArrayList<SinwoAppCandleEntrysin> by lazy {
        ArrayList<SinwoAppCandleEntrysin>().apply {
            repeat(7) {
                add(SinwoAppCandleEntrysin().apply {
                    val time = this@HeartRateFrag.timeInMillis + it * (24 * 3600_000L)
                    name = TimeUtil.formatMonthDaySlash(time)
                    candleEntry = CandleEntry(it.toFloat(), -1f, -2f, -1f, -2f)
                    timeInMillis = time
                })
            }
        }
    }

    private val monthValueList: ArrayList<SinwoAppCandleEntrysin> by lazy {
        ArrayList<SinwoAppCandleEntrysin>().apply {
            // Whole days between timeInMillis and timeInMillis.toEndOfMonth(). A 30-day span gives
            // indices 0..30, so 31 slots. If the result is negative, the range is empty and the
            // list stays empty.
            val day = ((timeInMillis.toEndOfMonth() - timeInMillis) / (24 * 3600_000L)).toInt()
            (0..day).forEach {
                // Each slot uses the same placeholder candle as the week list. Its x equals its
                // day index, so slot 12 lies 12 days after timeInMillis.
                add(SinwoAppCandleEntrysin().apply {
                    val time = this@HeartRateFrag.timeInMillis + it * (24 * 3600_000L)
                    // only every sixth day and the last day get a label
                    name = if (it % 6 == 0 || it == day) TimeUtil.formatDateWithSuffix(time) else ""
                    candleEntry = CandleEntry(it.toFloat(), -1f, -2f, -1f, -2f)
                    timeInMillis = time
                })
            }
        }
    }

    /**
     * Guards onStart so data reloads once per start. It is cleared in initData and onPause, so
     * coming back from another screen reloads.
     */
    private var localLoaded = false
    /**
     * Passed to the week and month queries. It stays -1 until setChartOffset stores a new value.
     */
    private var chartOffset :Long = -1L

    fun getTouchedTimeInMillis() = touchedTimeInMillis

    private val weekMonthCollector by lazy {
        WeekMonthCollector(this)
    }

    /**
     * Looks the chart up by id each time and returns null when the inflated layout lacks it.
     * Callers skip chart work in that case.
     */
    private fun getDayChartView(): HeartRateChartView? {
        return binding.root.findViewById(R.id.hr_day_chart)
    }

    internal fun getWeekMonthChartView(): HeartRateHistoryChartView? {
        return binding.root.findViewById(R.id.hr_week_month_chart)
    }

    /**
     * Makes exactly one of the two text layouts visible when given one of them. Any other view
     * hides both.
     */
    internal fun showOnlyLayout(view: View) {
        binding.newDataTextLay.visibleOrGone(view == binding.newDataTextLay)
        binding.hrTouchLay.visibleOrGone(view == binding.hrTouchLay)
    }

    /**
     * Resets the touch box to a dash with the unit suffix, shown when no week or month entry is
     * selected.
     */
    private fun showDefaultTouch() {
        showOnlyLayout(binding.hrTouchLay)
        binding.touchHr.setDescText("-").setDesc(UnitUtil.getUnitSuffix()).refresh()
        // The time text is written and the box centred only after a 200 ms delay (once laid out), so
        // until then the previous time stays on screen.
        launchLifecycle {
            asyncAwait {
                binding.touchTime.setText(TimeUtil.formatDate(touchedTimeInMillis))
                weekMonthCenter()
            }.withDelay(200L).await()
        }
    }

    /**
     * Does nothing for the day type or when the chart view is missing.
     */
    private fun updateWeekMonthChart() {
        val chart = getWeekMonthChartView()
        if (chart != null) {
            when (timeType) {
                2 -> chart.setWeekData(weekValueList)
                3 -> chart.setMonthData(monthValueList)
            }
        }
    }

    /**
     * Skipped while the warning layout is hidden, so onStart refreshes texts only after
     * loadLocalWarnings has shown it. A stored value of -1 is shown as the "closed" string.
     */
    private fun updateWarningTexts() {
        if (binding.hrWarningLay.isVisible()) {
            binding.highestWarningHr.setText(
                if (LocalSave.warningHrHighest.value == -1) {
                    getString(R.string.warning_type_close)
                } else {
                    "${LocalSave.warningHrHighest.value}${UnitUtil.getUnitSuffix()}"
                }
            )
            binding.lowestWarningHr.setText(
                if (LocalSave.warningHrLowest.value == -1) {
                    getString(R.string.warning_type_close)
                } else {
                    "${LocalSave.warningHrLowest.value}${UnitUtil.getUnitSuffix()}"
                }
            )
        }
    }

    /**
     * Every new day bean resets to the summary layout. Negative now, max, average or min values
     * mean no data and show a dash.
     */
    private fun loadDayData() {
        viewModel.queryDay(timeInMillis).collectMain(this, FlowCollector<HeartRateDayBean> { bean ->
            showOnlyLayout(binding.newDataTextLay)
            // Without a latest reading, the time falls back to the start of the requested day.
            if (bean.now < 0) {
                binding.hrNum.setText("-")
                binding.hrTime.setText(TimeUtil.formatMonthDayTimeLocalized(timeInMillis))
            } else {
                binding.hrNum.setText(bean.now.toString())
                binding.hrTime.setText(TimeUtil.formatMonthDayTimeLocalized(bean.nowTime))
            }
            binding.maxHr.setText(if (bean.max < 0) "-" else "${bean.max}${UnitUtil.getUnitSuffix()}")
            binding.avgHr.setText(if (bean.average < 0) "-" else "${bean.average}${UnitUtil.getUnitSuffix()}")
            binding.minHr.setText(if (bean.min >= 0) "${bean.min}${UnitUtil.getUnitSuffix()}" else "-")
            val chart = getDayChartView()
            if (chart != null) {
                // Hides any touch marker left from the previous data before the new data is drawn.
                chart.hideTouchParent()
                chart.setData(bean.data)
            }
        })
    }

    /**
     * Week and month share one collector instance and pass the current chartOffset. Each call
     * starts a new collection.
     */
    private fun loadData() {
        when (timeType) {
            1 -> loadDayData()
            2 -> viewModel.queryWeek(timeInMillis, chartOffset).collectMain(this, weekMonthCollector)
            3 -> viewModel.queryMonth(timeInMillis, chartOffset).collectMain(this, weekMonthCollector)
        }
    }

    private fun reloadData() {
        loadData()
    }

    /**
     * Both warning rows store requestCode and eventTag before launching the picker, and pass the
     * same type as the "type" extra. onVibrateTimeSelected later dispatches on the returned type.
     */
    override fun onViewReady() {
        binding.hrDes.setOnThrottledClick {
            ExplanationAc.startHeartRate(requireContext())
        }
        binding.llHrWarningHighest.setOnThrottledClick {
            requestCode = AppConstants.hrHighestType()
            eventTag = getString2(R.string.heart_rate_highest_warning)
            resultLauncher?.launch(
                Intent(requireActivity(), VibrateTimeSelectAc::class.java)
                    .putExtra("type", requestCode)
                    .putExtra("title", eventTag)
            )
        }
        binding.llHrWarningLowest.setOnThrottledClick {
            requestCode = AppConstants.hrLowestType()
            eventTag = getString2(R.string.heart_rate_lowest_warning)
            resultLauncher?.launch(
                Intent(requireActivity(), VibrateTimeSelectAc::class.java)
                    .putExtra("type", requestCode)
                    .putExtra("title", eventTag)
            )
        }
        binding.hrWarningRecordLay.setOnThrottledClick {
            requireContext().openActivity<WarningRecordAc>("alarmType" to AppConstants.hrType())
        }
    }

    /**
     * Must run before loadData. It sets touchedTimeInMillis, switches the visible chart and
     * touch-box width by timeType, and wires the chart touch listeners.
     */
    override fun initData(savedInstanceState: Bundle?) {
        touchedTimeInMillis = timeInMillis
        localLoaded = false
        // 1: day chart, 2: week chart, 3: month chart
        when (timeType) {
            1 -> {
                showOnlyLayout(binding.newDataTextLay)
                binding.dayChart.setVisible()
                binding.hrTouchLinear setWidth 88.dpToPx()
                val chart = getDayChartView()
                if (chart != null) {
                    // A touched entry whose data is not a HeartRate, or a cleared touch, returns
                    // to the summary layout.
                    chart.setOnSelectChartListener { x, _, e ->
                        if (e != null && e.data is HeartRate) {
                            showOnlyLayout(binding.hrTouchLay)
                            val hr = e.data as HeartRate
                            val hrValue = e.y
                            binding.touchHr.setDescText(hrValue.toInt().toString()).setDesc(UnitUtil.getUnitSuffix()).refresh()
                            binding.touchTime.setText(TimeUtil.formatMonthDayTimeLocalized(hr.timeInMillis))

                            // Moves the 88 dp touch box so it starts 36 dp left of the touched x
                            // position.
                            val marginStart = x - 36.dpToPx()
                            binding.hrTouchLinear setMarginLeft marginStart
                        } else {
                            showOnlyLayout(binding.newDataTextLay)
                        }
                    }
                }
            }
            // The warning section is hidden here for week and month. Placeholder slots are drawn
            // at once, before the query result arrives.
            2, 3 -> {
                showDefaultTouch()
                binding.hrWarningLay.setGone()
                binding.weekMonthChart.setVisible()
                updateWeekMonthChart()
                binding.hrTouchLinear setWidth 120.dpToPx()
                val chart = getWeekMonthChartView()
                if (chart != null) {
                    chart.setOnSelectChartListener { x, _, index ->
                        val entry = chart.getEntry(index)
                        // The entry data must be a Pair of an IntArray and a time in milliseconds.
                        // Anything else, or no entry, resets the touch box.
                        if (entry != null && entry.data is Pair<*, *>) {
                            showOnlyLayout(binding.hrTouchLay)
                            // The 120 dp box starts 28 dp left of the touched x position.
                            binding.hrTouchLinear setMarginLeft (x - 28.dpToPx())
                            // A failed cast or an array shorter than three elements is caught, so
                            // the box stays visible with its earlier text.
                            runCatching {
                                @Suppress("UNCHECKED_CAST")
                                val pair = entry.data as Pair<IntArray, Long>
                                touchedTimeInMillis = pair.second
                                // Shows the array's third element, a dash, then its first element,
                                // followed by the unit suffix.
                                binding.touchHr.setDescText("${pair.first[2]}-${pair.first[0]}")
                                    .setDesc(UnitUtil.getUnitSuffix()).refresh()
                                binding.touchTime.setText(TimeUtil.formatDate(pair.second))
                            }
                        } else {
                            showDefaultTouch()
                        }
                    }
                }
            }
        }
        binding.hrUnit.setText(UnitUtil.getUnitSuffix())
        binding.hrTime.setText(TimeUtil.formatMonthDayTimeLocalized(timeInMillis))

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        if (isToday) {
            LiveDataConstants.heartRate.observe(viewLifecycleOwner) {
                loadData()
            }
        }

    }

    /**
     * Stores the offset even before the fragment is attached. It reloads only when the fragment is
     * added, the offset is positive, and the type is week or month.
     */
    fun setChartOffset(offset:Long){
        chartOffset = offset
        if(isAdded && chartOffset >0 && (timeType ==2 || timeType == 3) ){
            loadData()
        }
    }

    /**
     * First shows the locally stored warning values. It then reads the ring's values in a
     * coroutine and tries to match each to an option from CacheData.buildWarningList.
     */
    private fun loadLocalWarnings() {
        binding.hrWarningLay.setVisible()
        binding.highestWarningHr.setText(
            if (LocalSave.warningHrHighest.value == -1) {
                getString(R.string.warning_type_close)
            } else {
                "${LocalSave.warningHrHighest.value}${UnitUtil.getUnitSuffix()}"
            }
        )
        binding.lowestWarningHr.setText(
            if (LocalSave.warningHrLowest.value == -1) {
                getString(R.string.warning_type_close)
            } else {
                "${LocalSave.warningHrLowest.value}${UnitUtil.getUnitSuffix()}"
            }
        )
        // updateWarningTexts at the end of this block redraws the texts after any change to
        // LocalSave.
        launchLifecycle {
            val list =
                BeVibrateHelper.getVibrate(AppConstants.hrType())
            // The first element must be an VibrateTypeBean whose list holds the highest value
            // at index 0 and the lowest at index 1.
            if (!list.isNullOrEmpty()) {
                // values stored on the device
                val remoteHighestBlobBooldPressure =
                    list.first().list[0]

                val remoteLowestBlobBooldPressure =
                    list.first().list[1]
                logInfo(remoteHighestBlobBooldPressure.value, "--------->戒指心率最高")
                logInfo(remoteLowestBlobBooldPressure.value, "---------->戒指心率最低")

                val hrHighestWarningList = CacheData.buildWarningList(AppConstants.hrHighestType())
                val remoteHighest = hrHighestWarningList.firstOrNull {
                    it.value == remoteHighestBlobBooldPressure.value
                }
                val hrLowestWarningList = CacheData.buildWarningList(AppConstants.hrLowestType())
                val remoteLowest = hrLowestWarningList.firstOrNull {
                    it.value == remoteLowestBlobBooldPressure.value
                }


                // A matched option replaces the local value. Without a match, a negative local
                // value becomes the first option in the list, and any other local value is kept
                // unchanged.
                if (remoteHighest != null) {
                    logDebug("---心率最高--->匹配到了")
                    LocalSave.warningHrHighest = remoteHighest
                } else {
                    logDebug("--心率最高--->没匹配到 :${LocalSave.warningHrHighest.toJsonString()}")

                    if (LocalSave.warningHrHighest.value < 0) {
                        LocalSave.warningHrHighest = hrHighestWarningList.first()
                    } else {
                        if (LocalSave.warningHrHighest.value == remoteHighestBlobBooldPressure.value) {
                            logDebug("心率最高没有匹配到，但匹配到自定义值")
                        }
                    }
                }


                if (remoteLowest != null) {
                    logDebug("---心率最低--->匹配到了")
                    LocalSave.warningHrLowest = remoteLowest
                } else {
                    logDebug("--心率最低--->没匹配到 ${LocalSave.warningHrLowest.toJsonString()}")
                    if (LocalSave.warningHrLowest.value < 0) {
                        LocalSave.warningHrLowest = hrLowestWarningList.first()
                    } else {
                        if (LocalSave.warningHrLowest.value == remoteLowestBlobBooldPressure.value) {
                            logDebug("心率最低没有匹配到，但匹配到自定义值")
                        }
                    }
                }
            } else {
                logDebug("戒指返回心率最高最低为空")
            }
            updateWarningTexts()
        }
    }

    /**
     * Clearing the flag before the base call makes the next onStart reload.
     */
    override fun onPause() {
        localLoaded = false
        super.onPause()
    }

    /**
     * Warning texts refresh on every start. Data loads only when localLoaded is false.
     */
    override fun onStart() {
        super.onStart()
        updateWarningTexts()
        if (!localLoaded) {
            localLoaded = true
            reloadData()
        }
    }

    /**
     * A null result is ignored. An unchanged value is not sent to the device, and an unknown type
     * does nothing.
     */
    override fun onVibrateTimeSelected(info: eszVibrateTimeBean?) {
        info?.let {
            logDebug("value:${it.value},title:${it.title},type:${it.type}")
            when (it.type) {
                AppConstants.hrHighestType() -> {
                    // only send to the device when the option changed
                    if (it.value != LocalSave.warningHrHighest.value) {
                        launchLifecycle {
                            // Runs in a lifecycle coroutine and passes this fragment to the save
                            // helper.
                            saveHighWarning(it, this@HeartRateFrag)
                        }
                    } else {
                        logDebug("--->同一心率选项。不再往设备发送设置")
                    }
                }
                AppConstants.hrLowestType() -> {
                    if (it.value != LocalSave.warningHrLowest.value) {
                        launchLifecycle {
                            saveLowWarning(it, this@HeartRateFrag)
                        }
                    } else {
                        logDebug("--->同一心率选项。不再往设备发送设置")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each non-null config whose vibrate field is nonzero repeats loadLocalWarnings, including a
     * fresh read from the ring. Null configs and a zero value are ignored.
     */
    override fun onInitialized() {
        DeviceManager.watchConfigLive2.observe(viewLifecycleOwner) {
            it?.let {
                if (it.vibrate != 0) {
                    loadLocalWarnings()
                }
            }
        }
    }


}
