/*
 * Shows blood-oxygen readings for one day, week or month, picked by the bundle arguments, and lets
 * the user set the ring's lowest-oxygen warning. initView builds the layout and chart touch
 * listeners for the period type. onStart then starts the view-model query once per view; each
 * result is collected on the main thread into the stats, chart and tooltip. Week and month charts
 * first get placeholder entries until data arrives. The warning value is read back from the device
 * when the watch config reports vibration on, and new choices come back through
 * onVibrateTimeSelected and are saved in LocalSave.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.app
import com.android.template.app.lib_base.ext.delayed
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.view.isVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.CandleEntry
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.gone
import com.brinobex.product.ext.lifeLaunch
import com.brinobex.product.ext.resString
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setWidth
import com.brinobex.product.ext.showToastRes
import com.brinobex.product.ext.visible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.HeartRateWMBean
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.databinding.BloodOxygenFragBinding
import com.telnevio.sinworing.app.room.bean.BloodOxygen
import com.telnevio.sinworing.app.sinwocomp.chart.BloodOxygenChartView2
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryChartView
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.sinwoui.activity.WarningRecordAc
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.sinwoui.vibrate.BaseFragmentExt
import com.telnevio.sinworing.app.sinwoui.vibrate.VibrateTimeSelectAc
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.flow.FlowCollector

class BloodOxygenFrag : BaseFragmentExt<BloodOxygenFragVM, BloodOxygenFragBinding>() {

    /** 0 当天选择的年月日的0点0分0秒 其他为起始日期 */
    val timeInMillis by bundle(0L)

    /** 1-今天 2-周 3-月 */
    val timeType by bundle(-1)

    /** 是否当天 */
    val isToday by bundle(false)

    /**
     * Set to timeInMillis in initView, then replaced by the time stored in a touched week or month
     * entry; only this class writes it.
     */
    var selectedTime = 0L
        private set
    /**
     * Guards against loading more than once per view; it is reset in initView and onDestroyView,
     * so a recreated view loads again.
     */
    private var dataRequested = false
    /**
     * Passed as the second argument of queryWeek and queryMonth. Each assignment reloads only when
     * the view exists, the value is positive and the type is week or month, so setting the same
     * value again starts another query.
     */
    var pendingTimeMillis = -1L
        set(value) {
            field = value
            if (view != null) {
                if (pendingTimeMillis > 0L && (timeType == 2 || timeType == 3)) loadData()
            }
        }

    //region 周 月
    // 无数据时月图表的占位列表
    private val nullMonthValueList by lazy {
        arrayListOf<SinwoAppCandleEntrysin>().apply {
            val begin = timeInMillis
            val end = begin.toEndOfMonth()
            // Integer division drops any partial day. If the end falls in the last day of a 31-day
            // month, days is 30 and the inclusive loop below yields 31 entries.
            val days = (end - begin) / 24 / 60 / 60 / 1000
            val length = days.toInt()

            for (i in 0..length) {
                val item = SinwoAppCandleEntrysin()
                // The 1000L makes the product a Long: day 30 gives 2,592,000,000 ms, which is
                // beyond Int's 2,147,483,647.
                val it = begin + i * 24 * 60 * 60 * 1000L

                // Labels only every sixth day and the last one. For length 30 that is indexes 0,
                // 6, 12, 18, 24 and 30.
                item.name = if (i % 6 == 0 || i == length) {
                    TimeUtil.formatDateWithSuffix(it)
                } else ""

                // Negative candle values mark the slot as empty, like the negative max, average
                // and min fields the UI shows as "-".
                item.candleEntry = CandleEntry(i.toFloat(), -1f, -2f, -1f, -2f)
                item.timeInMillis = it

                add(item)
            }
        }
    }

    // 无数据时周图表的占位列表
    private val nullWeekValueList by lazy {
        arrayListOf<SinwoAppCandleEntrysin>().apply {
            // Seven consecutive days starting at timeInMillis, each labelled month/day.
            repeat(7) { i ->
                val item = SinwoAppCandleEntrysin()
                val it = timeInMillis + i * 24 * 60 * 60 * 1000L
                item.name = TimeUtil.formatMonthDaySlash(it)
                item.candleEntry = CandleEntry(i.toFloat(), -1f, -2f, -1f, -2f)
                item.timeInMillis = it
                add(item)
            }
        }
    }

    /**
     * One lazily built collector shared by the week and month queries. Besides the stats and the
     * chart data, it restores the touched position the result carries.
     */
    private val weekMonthCol by lazy {
        FlowCollector<HeartRateWMBean> {
            showTouchLayout(binding.boTouchLay)
            // A negative value means no data and is shown as "-".
            binding.maxHr.text = if (it.max < 0) "-" else "${it.max}%"
            binding.avgHr.text = if (it.average < 0) "-" else "${it.average}%"
            binding.minHr.text = if (it.min < 0) "-" else "${it.min}%"

            binding.root.findViewById<HeartRateHistoryChartView>(R.id.bo_week_month_chart)?.apply {
                when (timeType) {
                    2 -> setWeekData(it.data)
                    3 -> setMonthData(it.data)
                }
                setAutoTouchPosi(it.touchPosi)
            }
        }
    }
    //endregion

    //region function
    private fun loadData() {
        // The default timeType of -1 matches no branch, so nothing is loaded.
        when (timeType) {
            1 -> collectDayData()
            2 -> viewModel.queryWeek(
                timeInMillis, pendingTimeMillis
            ).collectMain(this, weekMonthCol)

            3 -> viewModel.queryMonth(
                timeInMillis, pendingTimeMillis
            ).collectMain(this, weekMonthCol)
        }
    }

    private fun collectDayData() {
        // The day query fills the latest-reading line, the stats and the day chart.
        viewModel.queryDay(timeInMillis).collectMain(this) {
            showTouchLayout(binding.newDataTextLay)

            // With no latest reading, the time label falls back to the selected day's start time.
            if (it.now < 0) {
                binding.boNum.text = "-"
                binding.boTime.text = TimeUtil.formatMonthDayTimeLocalized(timeInMillis)
            } else {
                binding.boNum.text = it.now.toString()
                binding.boTime.text = TimeUtil.formatMonthDayTimeLocalized(it.nowTime)
            }

            binding.maxHr.text = if (it.max < 0) "-" else "${it.max}%"
            binding.avgHr.text = if (it.average < 0) "-" else "${it.average}%"
            binding.minHr.text = if (it.min < 0) "-" else "${it.min}%"

            // Safe call: if the layout lacks this chart, the data is dropped silently.
            binding.root.findViewById<BloodOxygenChartView2>(R.id.bo_day_chart)?.setData(it.data)
        }
    }

    /**
     * Fills the week or month chart with empty slots so its axis and labels appear before the
     * query returns.
     */
    private fun setChartData() {
        //<editor-fold desc="初始化图表数据">
        binding.root.findViewById<HeartRateHistoryChartView>(R.id.bo_week_month_chart)?.apply {
            when (timeType) {
                2 -> setWeekData(nullWeekValueList)
                3 -> setMonthData(nullMonthValueList)
            }
        }
    }

    private fun loadDataInitially() {
        loadData()
    }
    //endregion

    override fun onBindViewClick() {
        binding.llBoLowest.setOnThrottledClick {
            showVibrateSelect()
        }

        binding.boDes.setOnThrottledClick {
            ExplanationAc.startBloodOxygen(requireContext())
        }

        binding.boWarningRecordLay.setOnThrottledClick {
            requireContext().openActivity<WarningRecordAc>(
                "alarmType" to AppConstants.boType()
            )
        }
    }

    private fun showVibrateSelect() {
        // Set on the base class before launching and also sent as the "type" and "title" extras.
        // If resultLauncher is null, nothing opens.
        requestCode = AppConstants.boType()
        eventTag = R.string.bo_lowest_warning.resString()
        resultLauncher?.launch(
            Intent(
                context, VibrateTimeSelectAc::class.java
            ).putExtra("type", requestCode).putExtra("title", eventTag)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Resetting the flag here lets the following onStart load data for this new view.
        selectedTime = timeInMillis
        dataRequested = false

        when (timeType) {
            1 -> {
                showTouchLayout(binding.newDataTextLay)
                binding.dayChart.visible()
                binding.boTouchLinear.setWidth(88.dpToPx())

                binding.root.findViewById<BloodOxygenChartView2>(R.id.bo_day_chart)
                    ?.setOnSelectChartListener2 { x, _, entry ->
                        val data = entry?.data
                        // Touches with no BloodOxygen payload switch back to the latest-reading
                        // line instead of the tooltip.
                        if (entry == null || (entry is List<*> && entry.isEmpty()) || data == null || (data is List<*> && data.isEmpty()) || entry.data !is BloodOxygen) {
                            showTouchLayout(binding.newDataTextLay)
                            return@setOnSelectChartListener2
                        }

                        showTouchLayout(binding.boTouchLay)

                        val oxygen = entry.data as BloodOxygen
                        binding.touchHr.setDescText(oxygen.bo.toString()).setDesc("  %").refresh()
                        binding.touchTime.text =
                            TimeUtil.formatMonthDayTimeLocalized(oxygen.timeInMillis)
                        // Places the 88dp-wide tooltip so it starts 36dp left of the touched x.
                        binding.boTouchLinear.setMarginLeft(x - 36.dpToPx())
                    }
            }

            2, 3 -> {
                weekMonthUI()

                binding.boWarningLay.gone()
                binding.weekMonthChart.visible()
                setChartData()
                binding.boTouchLinear.setWidth(120.dpToPx())

                binding.root.findViewById<HeartRateHistoryChartView>(R.id.bo_week_month_chart)?.apply {
                    setOnSelectChartListener { x, _, posi ->
                        val temp = getEntry(posi)
                        val data = temp?.data
                        // Week and month entries must carry a Pair. Anything else resets the
                        // tooltip to its "-" state.
                        if (temp == null || (temp is List<*> && temp.isEmpty()) || data == null || (data is List<*> && data.isEmpty()) || temp.data !is Pair<*, *>) {
                            weekMonthUI()
                            return@setOnSelectChartListener
                        }

                        showTouchLayout(binding.boTouchLay)
                        binding.boTouchLinear.setMarginLeft(x - 28.dpToPx())

                        // The cast to Pair<IntArray, Long> is unchecked. A wrong element type or
                        // an array shorter than three throws inside runCatching and is swallowed,
                        // leaving the tooltip as far as it was filled.
                        kotlin.runCatching {
                            val maxMinTime = temp.data as Pair<IntArray, Long>
                            selectedTime = maxMinTime.second
                            // Shows index 2, then index 0. For example, an array {98, 95, 92}
                            // renders as "92-98".
                            binding.touchHr.setDescText(
                                maxMinTime.first[2].toString() + "-" + maxMinTime.first[0]
                            ).setDesc("  %").refresh()
                            binding.touchTime.text =
                                TimeUtil.formatDate(maxMinTime.second)
                        }
                    }
                }
            }
        }

        binding.boTime.text = TimeUtil.formatMonthDayTimeLocalized(timeInMillis)
        // Only today's page reloads when a measurement-type event arrives, and each event starts
        // another collection of the query.
        if (isToday) {
            LiveDataConstants.measureTypeData.observe(viewLifecycleOwner) {
                loadData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the label follows changes made elsewhere.
        refreshLowestWarning()
        // onStart also runs when the user returns to the screen; the flag keeps that from querying
        // again for the same view.
        if (!dataRequested) {
            dataRequested = true
            loadDataInitially()
        }
    }

    override fun initObserver() {
        DeviceManager.watchConfigLive2.observe(viewLifecycleOwner) {
            // The device's warning setting is read only when a config exists and its vibrate field
            // is non-zero.
            if (it != null && it.vibrate != 0) {
                loadLocal()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so a recreated view loads again.
        dataRequested = false
        super.onDestroyView()
    }

    /**
     * 回显本地配置信息
     */
    private fun loadLocal() {
        //初始化本地序列化数据
        //血氧最低预警值
        binding.boWarningLay.visible()
        // The cached title shows at once; the coroutine below may replace it with the device's
        // value.
        binding.lowestBoWarning.text = LocalSave.warningBoLowest.title
        lifeLaunch {
            kotlin.run kotlin@{
                // An empty or null reply keeps the cached setting; the label is still rewritten
                // after the block.
                val list = BeVibrateHelper.getVibrate(
                    AppConstants.boType()
                )
                if (list.isNullOrEmpty()) {
                    logDebug("戒指返回血氧最高最低为空")
                    return@kotlin
                }

                //无论是我方还是手表厂商。只显示最低值
                list.first().list.apply {
                    // Index 1 of the first setting's list is taken as the lowest value, so that
                    // list needs at least two items or this throws.
                    val lowest = this[1]
                    lowest.value.app("---------->戒指血氧最低值")
                    val warningList = CacheData.buildWarningList(AppConstants.boType())
                    // The device value is matched against the preset options for this alarm type,
                    // and a match replaces the cache.
                    val warningBoLowest = warningList
                        .firstOrNull {
                            it.value == lowest.value
                        }

                    if (warningBoLowest != null) {
                        logDebug("---血氧最低值--->匹配到了")
                        LocalSave.warningBoLowest = warningBoLowest
                    } else {
                        logDebug("---血氧最低值--->没有匹配到")
                        //手表侧可能传回自定义的预警数值，不在预警列表里面。
                        if (LocalSave.warningBoLowest.value < 0) {
                            //为负数。说明手表侧和本地都没有自定义预警值
                            LocalSave.warningBoLowest = warningList.first()
                        } else if (LocalSave.warningBoLowest.value == lowest.value) {
                            //手表侧没有匹配到我的本地自定义值，但是手表侧传回的是我的自定义值。那不处理
                            logDebug("血氧最低值没有匹配到，但匹配到自定义值")
                        }
                    }
                }
            }

            // Runs after every path through the block, including the empty reply.
            binding.lowestBoWarning.text = LocalSave.warningBoLowest.title
        }
    }

    override fun onVibrateTimeSelected(info: eszVibrateTimeBean?) {
        info?.apply {
            when (type) {
                AppConstants.boType() -> {
                    // A choice equal to the cached value is not sent to the device.
                    if (value != LocalSave.warningBoLowest.value) {
                        lifeLaunch {
                            // The fourth argument is 0 for the custom choice (value -1) and 1
                            // otherwise. The chosen value is sent as it is.
                            val result = BeVibrateHelper.setVibrate(
                                AppConstants.boType(),
                                0,
                                0,
                                if (value == -1) {
                                    //自定义选项，提示文案为关闭
                                    0
                                } else 1,
                                value
                            )

                            if (result) {
                                R.string.vib_set_type_successful.showToastRes()
                                if (title.contains(
                                        R.string.fm_care_page_add_schedule_custom.resString()
                                    )
                                ) {
                                    logDebug("返回设定的结果是自定义选项，去除相关自定义字眼")
                                    // Custom choices have the custom wording cut from the title
                                    // before it is shown and saved.
                                    title = title.substringBefore("(")
                                        .substringAfter(")")
                                }
                                binding.lowestBoWarning.text = title
                                // The whole selected bean, with its adjusted title, becomes the
                                // cached warning, and the time of the change is recorded.
                                LocalSave.warningBoLowest = this@apply
                                LocalSave.timeBoLowAlarmSet = System.currentTimeMillis()
                            } else R.string.vib_set_type_fail.showToastRes()
                        }
                    } else logDebug("--->同一血氧选项。不再往设备发送设置")
                }
            }
        }
    }

    private fun refreshLowestWarning() {
        // When the warning row is hidden, the label is left untouched.
        if (binding.boWarningLay.isVisible()) {
            binding.lowestBoWarning.text = LocalSave.warningBoLowest.title
        }
    }

    /**
     * 展示触摸区域或新数据的布局，另一个隐藏。
     */
    private fun showTouchLayout(view: View) {
        // Exactly one of the two layouts stays visible when either one is passed. Any other view
        // hides both.
        setVisibleOrGone(
            binding.newDataTextLay, view == binding.newDataTextLay
        )

        setVisibleOrGone(
            binding.boTouchLay, view == binding.boTouchLay
        )
    }

    /**
     * Resets the tooltip to "-" for week and month pages.
     */
    private fun weekMonthUI() {
        showTouchLayout(binding.boTouchLay)
        binding.touchHr.setDescText("-").setDesc("  %").refresh()
        lifeLaunch {
            runOnMain {
                // Centres the tooltip using widths measured when the delayed main-thread task
                // runs. For example, a 300px layout and a 120px tooltip give a 90px margin.
                binding.boTouchLinear.setMarginLeft(
                    (binding.boTouchLay.measuredWidth - binding.boTouchLinear.measuredWidth) / 2
                )
            }.delayed(200L).await()
        }
    }
}
