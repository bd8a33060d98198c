/*
 * Shows one day, week or month of ring temperature readings, chosen by the bundle value timeType
 * (1, 2 or 3), and lets the user set a highest-temperature alarm. initData sets up the chart for
 * that mode and its touch bubble. onStart loads data once per view; loadChartData then collects a
 * view-model flow on the main thread into collectors that fill the max/avg/min texts and the
 * chart. A host can call setPendingTime to re-query a week or month. The alarm section appears
 * when the device config has vibrate set: showLocalHighest syncs the stored threshold with the
 * device, and onVibrateTimeSelected writes a new threshold to the device and saves it locally.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.delay
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.toJsonString
import com.android.template.app.lib_base.ext.view.isVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.delegate.bundle
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.CandleEntry
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setWidth
import com.brinobex.product.ext.showToastRes
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.SinwoTemperatureWMBean
import com.telnevio.sinworing.app.bean.TemperatureDayBean
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.databinding.TemperatureFragBinding
import com.telnevio.sinworing.app.room.bean.Temperature
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryChartView
import com.telnevio.sinworing.app.sinwocomp.chart.TemperatureChartView
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.sinwoui.vibrate.BaseFragmentExt
import com.telnevio.sinworing.app.sinwoui.vibrate.VibrateTimeSelectAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.sinwoui.activity.WarningRecordAc
import kotlinx.coroutines.flow.FlowCollector

class TemperatureFrag :  BaseFragmentExt<TemperatureFragVM, TemperatureFragBinding>() {

    /**
     * Makes the first onStart of each view load the chart; onDestroyView clears it, so a recreated
     * view loads again instead of keeping a stale chart.
     */
    private var hasResumed: Boolean = false
    /**
     * Start of the shown period; the week and month lists count whole days forward from it, and it
     * defaults to 0 when the bundle lacks it.
     */
    val timeInMillis by bundle(0L)
    /** 1: 日, 2: 周, 3: 月 **/
    val timeType by bundle(-1)
    /**
     * Only when true does initData observe LiveDataConstants.temperature, so every new reading
     * reloads the chart.
     */
    val isToday by bundle(false)
    /**
     * Starts at the period start and, in week/month mode, becomes the time of the touched entry;
     * the getter exposes it to callers.
     */
    private var touchTimeMillis: Long = 0
    fun getTouchTimeMillis(): Long {
        return touchTimeMillis
    }

    /**
     * -1 means no pending time; it is passed to queryWeek/queryMonth on every load, and
     * setPendingTime reloads only for positive values.
     */
    private var pendingTime: Long = -1

    /**
     * Seven day slots one day apart, e.g. slot 3 is timeInMillis + 259200000 ms, each with candle
     * values -1/-2 that lie below both Y ranges set in initData, so no bar is visible until real
     * data replaces the list.
     */
    private val weekValueList: ArrayList<SinwoAppCandleEntrysin> by lazy {
        arrayListOf<SinwoAppCandleEntrysin>().apply {
            for (i in 0 until 7) {
                val time = timeInMillis + i * 86400000L
                val entry = SinwoAppCandleEntrysin().apply {
                    name = TimeUtil.formatMonthDaySlash(time)
                    candleEntry = CandleEntry(i.toFloat(), -1f, -2f, -1f, -2f)
                    timeInMillis = time
                }
                add(entry)
            }
        }
    }


    /**
     * Covers every day from the period start through the month end; the fractional day count is
     * truncated, so if end is 29.9 days after start, total is 29 and 0..29 yields 30 slots.
     */
    private val monthValueList: ArrayList<SinwoAppCandleEntrysin> by lazy {
        arrayListOf<SinwoAppCandleEntrysin>().apply {
            val start = timeInMillis
            val end = timeInMillis.toEndOfMonth()
            val total = ((end - start) / (24 * 60 * 60 * 1000.0)).toInt()
            for (i in 0..total) {
                val time = timeInMillis + i * 86400000L
                val entry = SinwoAppCandleEntrysin().apply {
                    // Only slots 0, 6, 12, 18, 24 and the last one get a label; every other slot
                    // gets an empty name.
                    name = if (i % 6 == 0 || i == total) TimeUtil.formatDateWithSuffix(time) else ""
                    candleEntry = CandleEntry(i.toFloat(), -1f, -2f, -1f, -2f)
                    timeInMillis = time
                }
                add(entry)
            }
        }
    }

    /**
     * Looked up on every access and nullable, so each use goes through ?. and does nothing if the
     * id is not in the inflated layout.
     */
    private val weekMonthChart: HeartRateHistoryChartView?
        get() = binding.root.findViewById(R.id.temp_week_month_chart)

    private val dayChart: TemperatureChartView?
        get() = binding.root.findViewById(R.id.temp_day_chart)

    override fun initData(savedInstanceState: Bundle?) {
        touchTimeMillis = timeInMillis
        hasResumed = false
        when (timeType) {
            1 -> {
                showOnlyTouchLayout(binding.newDataTextLay)
                binding.dayChart.setVisible()
                binding.tempTouchLinear.setWidth(dpToPx(88))
                // LocalData.temputeureUnit 1 selects a 26–42 axis; any other value selects 79–107.
                if (LocalData.temputeureUnit == 1) dayChart?.setYRange(26, 42) else dayChart?.setYRange(79, 107)
                // The branch is taken only when the touched entry's data is a Temperature; any
                // other touch, including a miss, returns to the latest-value layout.
                dayChart?.setOnSelectChartListener { chartX, _, entry ->
                    val obj = entry?.data
                    if (entry != null && !(entry is List<*> && entry.isEmpty()) &&
                        obj != null && !(obj is List<*> && obj.isEmpty())
                        && obj is Temperature
                    ) {
                        showOnlyTouchLayout(binding.tempTouchLay)
                        binding.touchTemp.setDescText(UnitUtil.formatTemperature(obj.temperature))
                            .setDesc(UnitUtil.temperatureUnit)
                            .refresh()
                        binding.touchTime.setText(TimeUtil.formatMonthDayTimeLocalized(obj.timeInMillis))
                        // Moves the 88dp bubble so its left edge sits 36dp left of the touched x
                        // position.
                        binding.tempTouchLinear.setMarginLeft(chartX - dpToPx(36))
                    } else {
                        showOnlyTouchLayout(binding.newDataTextLay)
                    }
                }
            }
            2, 3 -> {
                // The default bubble shows "-" until the user touches a bar; the alarm section is
                // hidden for week and month.
                showDefaultTouch()
                binding.tempWarningLay.setGone()
                binding.weekMonthChart.setVisible()
                setupWeekMonthChart()
                binding.tempTouchLinear.setWidth(dpToPx(120))
                if (LocalData.temputeureUnit == 1) weekMonthChart?.setYRange(26, 42) else weekMonthChart?.setYRange(79, 107)
                
                // The listener passes an index; the entry is fetched from the chart, and its data
                // must be a Pair of the value array and the day's time in millis.
                weekMonthChart?.setOnSelectChartListener { chartX, _, index ->
                    val entry = weekMonthChart?.getEntry(index)
                    if (entry != null && !(entry is List<*> && entry.isEmpty()) && entry.data != null) {
                        if (entry.data is Pair<*, *>) {
                            val data = entry.data as Pair<FloatArray, Long>
                            showOnlyTouchLayout(binding.tempTouchLay)
                            binding.tempTouchLinear.setMarginLeft(chartX - dpToPx(28))
                            // An array shorter than three items or a formatting error is swallowed
                            // here, leaving touchTimeMillis already updated but the text
                            // unchanged.
                            runCatching {
                                touchTimeMillis = data.second
                                // Shows item 2, then item 0, as a range, e.g. [37.2, x, 36.1]
                                // gives "36.1-37.2".
                                binding.touchTemp.setDescText("${UnitUtil.formatTemperature(data.first[2])}-${UnitUtil.formatTemperature(data.first[0])}")
                                    .setDesc(UnitUtil.temperatureUnit)
                                    .refresh()
                                binding.touchTime.setText(TimeUtil.formatDate(data.second))
                            }
                        } else {
                            showDefaultTouch()
                        }
                    } else {
                        showDefaultTouch()
                    }
                }
                
            }
        }

        binding.tempUnit.setText(UnitUtil.temperatureUnit)
        binding.tempTime.setText(TimeUtil.formatMonthDayTimeLocalized(timeInMillis))

        if (isToday) {
            LiveDataConstants.temperature.observe(viewLifecycleOwner) {
                loadChartData()
            }
        }
    }

    /**
     * Centres the bubble as (parent width - bubble width) / 2, e.g. 360px and 120px give a 120px
     * margin, applied after a 200 ms delay.
     */
    private fun showDefaultTouch() {
        showOnlyTouchLayout(binding.tempTouchLay)
        binding.touchTemp.setDescText("-")
            .setDesc(UnitUtil.temperatureUnit)
            .refresh()
        // 等待布局测量后将触摸提示居中
        launchLifecycle {
            val wait = runOnMain {
                binding.tempTouchLinear.setMarginLeft((binding.tempTouchLay.measuredWidth - binding.tempTouchLinear.measuredWidth) / 2)
            }.delay(200)
            wait.await()
        }
    }

    /**
     * The alarm text is refreshed on every start, e.g. when coming back from the time picker,
     * while the chart loads only on the first start of the view.
     */
    override fun onStart() {
        super.onStart()
        updateHighestTempWarning()
        if (!hasResumed) {
            hasResumed = true
            refreshChart()
        }
    }

    override fun onDestroyView() {
        hasResumed = false
        super.onDestroyView()
    }

    /**
     * Does nothing while the alarm section is hidden; a stored value2 of -1f shows the option's
     * title instead of a temperature.
     */
    private fun updateHighestTempWarning() {
          if (binding.tempWarningLay.isVisible()) {
                binding.highestTemp.setText(
                    if (LocalSave.warningTempHighest.value2 == -1f) LocalSave.warningTempHighest.title else UnitUtil.formatTemperatureWithUnit(
                        LocalSave.warningTempHighest.value2
                    )
                )
            }
    }
    
    /**
     * Puts the empty day slots on the chart before any query returns.
     */
    private fun setupWeekMonthChart() {
          when (timeType) {
                2 -> {
                    weekMonthChart?.setWeekData(weekValueList)
                }
                3 -> {
                    weekMonthChart?.setMonthData(monthValueList)
                }
            }
    }

    /**
     * One lazily built collector is shared by the week and month queries; a negative max, average
     * or min is shown as "-". setAutoTouchPosi runs after the new data is set.
     */
    private val weekMonthCollector : FlowCollector<SinwoTemperatureWMBean> by lazy {
        object : FlowCollector<SinwoTemperatureWMBean> {
            override suspend fun emit(value: SinwoTemperatureWMBean) {
                showOnlyTouchLayout(binding.tempTouchLay)
                binding.maxTemp.setText(if (value.max < 0) "-" else "${UnitUtil.formatTemperature(value.max)}${UnitUtil.temperatureUnit}")
                binding.avgTemp.setText(if (value.average < 0) "-" else "${UnitUtil.formatTemperature(value.average)}${UnitUtil.temperatureUnit}")
                binding.minTemp.setText(if (value.min < 0) "-" else "${UnitUtil.formatTemperature(value.min)}${UnitUtil.temperatureUnit}")
                weekMonthChart?.apply {
                    when (this@TemperatureFrag.timeType) {
                        2 -> {
                            setWeekData(value.data)
                        }
                        3 -> {
                            setMonthData(value.data)
                        }
                    }
                    setAutoTouchPosi(value.touchPosi)
                }
            }
        }
    }

    /**
     * Shows exactly the passed layout of the two; passing any other view hides both.
     */
    private fun showOnlyTouchLayout(showLayout: View) {
        binding.newDataTextLay.setVisibleOrGone(showLayout == binding.newDataTextLay)
        binding.tempTouchLay.setVisibleOrGone(showLayout == binding.tempTouchLay)
    }
    private fun refreshChart() {
        loadChartData()
    }

    private fun loadChartData() {
        when (timeType) {
            // Month and week queries take pendingTime, while the day query uses only the period
            // start.
            3 -> viewModel.queryMonth(timeInMillis, pendingTime).collectMain(this,weekMonthCollector)
            2 -> viewModel.queryWeek(timeInMillis, pendingTime).collectMain(this,weekMonthCollector)
            1 -> observeDayData()
        }
    }

    /**
     * A negative now value shows "-" with the period start time instead of a reading time; the
     * chart's touch layout is hidden before the new data is set.
     */
    private fun observeDayData() {
        viewModel.queryDay(timeInMillis).collectMain(this, object : FlowCollector<TemperatureDayBean> {
            override suspend fun emit(value: TemperatureDayBean) {
                showOnlyTouchLayout(binding.newDataTextLay)
                if (value.now < 0) {
                    binding.tempNum.setText("-")
                    binding.tempTime.setText(TimeUtil.formatMonthDayTimeLocalized(timeInMillis))
                } else {
                    binding.tempNum.setText(UnitUtil.formatTemperature(value.now))
                    binding.tempTime.setText(TimeUtil.formatMonthDayTimeLocalized(value.nowTime))
                }
                binding.maxTemp.setText(if (value.max < 0) "-" else "${UnitUtil.formatTemperature(value.max)}${UnitUtil.temperatureUnit}")
                binding.avgTemp.setText(if (value.average < 0) "-" else "${UnitUtil.formatTemperature(value.average)}${UnitUtil.temperatureUnit}")
                binding.minTemp.setText(if (value.min < 0) "-" else "${UnitUtil.formatTemperature(value.min)}${UnitUtil.temperatureUnit}")

                dayChart?.apply {
                    hideTouchLayout()
                    setData(value.data)
                }
            }
        })
    }

    /**
     * Stored even when the view is not attached, so the first load from onStart uses it; day mode
     * never reloads here.
     */
    fun setPendingTime(value: Long) {
        pendingTime = value
        // Reloads only when attached, the value is positive and the mode is week or month.
        if (isAdded && pendingTime > 0L && (timeType == 2 || timeType == 3)) {
            loadChartData()
        }
    }

    override fun onViewReady() {
        binding.llTempWarningHighest.setOnThrottledClick {
            // requestCode and eventTag are set before launch and also sent as the "type" and
            // "title" extras; a null resultLauncher means nothing opens.
            requestCode = AppConstants.tempHighestType()
            eventTag = getString2(R.string.temp_highest_warning)
            resultLauncher?.launch(Intent(context, VibrateTimeSelectAc::class.java)
                .putExtra("type", requestCode)
                .putExtra("title", eventTag))
        }
        binding.tempDes.setOnThrottledClick {
            ExplanationAc.startTemperature(requireContext())
        }
        binding.tempWarningRecordLay.setOnThrottledClick {
            requireContext().openActivity<WarningRecordAc>(
                "alarmType" to AppConstants.tempType())
        }
    }

    /**
     * Shows the alarm section with the stored value, then reads the device's temperature vibrate
     * setting. That setting is in tenths: 375 becomes 37.5 and is matched against value2 of the
     * option list.
     */
    fun showLocalHighest() {
        binding.tempWarningLay.setVisible()
        binding.highestTemp.setText(
            if (LocalSave.warningTempHighest.value2 == -1f) LocalSave.warningTempHighest.title else UnitUtil.formatTemperatureWithUnit(
                LocalSave.warningTempHighest.value2
            )
        )
        // The coroutine only updates LocalSave and never sets the text; the stored value reaches
        // the screen through a later updateHighestTempWarning.
        launchLifecycle {
            BeVibrateHelper.getVibrate(AppConstants.tempType())?.apply {
                if (!isNullOrEmpty()) {
                    val vibrateInfo = first()
                    vibrateInfo.list.apply {
                        val firstOne = this.first()
                        val value = firstOne.value / 10f
                        logInfo(value, "--------->戒指体温最高")
                        val allList = CacheData.buildWarningList(AppConstants.tempHighestType())
                        // Exact float equality: the device value must divide by 10 to exactly the
                        // option's value2.
                        val matched = allList.find { it.value2 == value }
                        if (matched != null) {
                            logDebug("---体温最高--->匹配到了温度值:" + matched.value2)
                            LocalSave.warningTempHighest = matched
                        } else {
                            logDebug("--体温最高--->没匹配到:" + toJsonString(LocalSave.warningTempHighest))
                            // With no list match, a stored non-negative custom value is kept
                            // whether or not it equals the device value; only a negative stored
                            // value falls back to the first option.
                            if (LocalSave.warningTempHighest.value2 >= 0) {
                                if (LocalSave.warningTempHighest.value == firstOne.value) {
                                    logDebug("体温最高没有匹配到，但匹配到自定义值")
                                }
                            } else {
                                LocalSave.warningTempHighest = allList.first()
                            }
                        }
                    }
                }
            }
        }
        updateHighestTempWarning()
    }

    override fun onInitialized() {
        // A non-zero vibrate in the device config shows the alarm section; zero leaves it as it
        // is.
        DeviceManager.watchConfigLive2.observe(viewLifecycleOwner) {
            it?.apply {
                if (vibrate != 0) showLocalHighest()
            }
        }
    }

    /**
     * Saves the picked value through UnitUtil first, then writes to the device only when value2
     * differs from the stored one. The device gets tenths, e.g. 38.5 is sent as 385; -1f sends
     * enable flag 0 with value -10. The local value is replaced only after the device confirms.
     */
    override fun onVibrateTimeSelected(result: eszVibrateTimeBean?) {
        result?.apply {
            logDebug("--->it.value2:${result.value2},warningTempLowest.value2:${LocalSave.warningTempHighest.value2}")
            UnitUtil.saveWarningTemp(result.value2)
            if (result.value2 == LocalSave.warningTempHighest.value2) logDebug("--->同一温度选项。不再往设备发送设置")
            else {
                logDebug("--->不同温度选项。开始设置新的温度过警")
                // toInt truncates, so a value2 of 37.99 would be sent as 379.
                val time = (value2 * 10).toInt()
                val temp = time
                logDebug("--->设置震动温度值是:$temp")
                launchLifecycle {
                    val success = BeVibrateHelper.setVibrate(
                        AppConstants.tempType(),
                        if (value2 == -1f) 0 else 1,
                        temp,
                        0,
                        0,
                    )
                    if (success) {
                        showToastRes(R.string.vib_set_type_successful)
                        // A title containing the custom-option string keeps only the text between
                        // the first "(" and the next ")", e.g. "X(38.5)" becomes "38.5".
                        if (title.contains(getString2(R.string.fm_care_page_add_schedule_custom))) {
                            logDebug("返回设定的结果是自定义选项，去除相关自定义字眼")
                            title = title.substringAfter("(")
                                .substringBefore(")")
                        }
                        binding.highestTemp.setText(title)
                        LocalSave.warningTempHighest = result
                        // Records when the alarm was last set successfully.
                        LocalSave.timeTempHighAlarmSet = System.currentTimeMillis()
                        }
                    else {
                        showToastRes(R.string.vib_set_type_fail)
                    }
                }
            }
        }
    }
}
