/*
 * Shows body-fat readings for one date range. Each onStart loads the newest BodyFat record for
 * every date that BodyfatUtil lists, off the main thread, and sends their bodyfatRate values with
 * month/day labels to the BMI chart. Choosing a date through setSelectedTime sends week or month
 * modes to the view model query. The resulting flow goes into one shared collector that redraws
 * the history chart. bodyFatList is the shared state here: the measure button and every reload
 * clear it, and only loadBodyFatList fills it.
 */
package com.telnevio.sinworing.app.sinwoui.bodyfat

import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.delegate.bundle
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.SinwoTemperatureWMBean
import com.telnevio.sinworing.app.databinding.BodyfatFragBinding
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.sinwocomp.chart.BmiFullyChartView
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryChartView
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.flow.FlowCollector

class BodyFatFrag : BaseFragment<BodyFatFragVM, BodyfatFragBinding>() {
    val timeInMillis: Long by bundle(defValue = 0L)

    val mode: Int by bundle(defValue = 1, name = "timeType")  //类型：1 日，2 周，3 月
    private val isToday: Boolean by bundle(defValue = false)

    private val bmiRangeEntries = listOf(
        Entry(0f, 20f),
        Entry(15f, 40f),
        Entry(30f, 18.5f),
        Entry(35f, 20f)
    )

    private var selectedTime = -1L

    val cachedTimeMillis = 0L

    val bodyFatList = mutableListOf<BodyFat>()

    //本周数据
    private val nullWeekValueList by lazy {
        // Seven day slots starting at timeInMillis, 86,400,000 ms apart; for example, i = 3 falls
        // at timeInMillis + 259,200,000, and every candle holds the values -1 and -2.
        ArrayList<SinwoAppCandleEntrysin>().apply {
            for (i in 0 until 7){
                val entrysin = SinwoAppCandleEntrysin()
                val dateLong = timeInMillis + 24 * 60 * 60 * 1000L * i
                entrysin.name =  TimeUtil.instance.formatMonthDaySlash(dateLong)
                entrysin.candleEntry =  CandleEntry(i.toFloat(), -1f, -2f, -1f, -2f)
                entrysin.timeInMillis = dateLong
                add(entrysin)
            }
        }
    }

    //本月数据
    private val nullMonthValueList by lazy {
        ArrayList<SinwoAppCandleEntrysin>().apply {
            val monthEnd = timeInMillis.toEndOfMonth()
            // Integer division drops any partial day. Because the loop below is inclusive, a span
            // of 29 whole days yields 30 slots.
            val monthSumDay = ((monthEnd - timeInMillis) / (1000L * 60 * 60 * 24)).toInt()
            for (i in 0..monthSumDay){
                val entrysin = SinwoAppCandleEntrysin()
                val dateLong = timeInMillis + (24 * 60 * 60 * 1000L) * i
                // Only days 0, 6, 12, 18, 24 and the last day get a label, so the axis stays
                // sparse; every other slot gets an empty name.
                entrysin.name = if (i % 6 == 0 || i == monthSumDay){
                    TimeUtil.instance.formatDateWithSuffix(dateLong)
                }else{
                    ""
                }
                entrysin.candleEntry =  CandleEntry(i.toFloat(), -1f, -2f, -1f, -2f)
                entrysin.timeInMillis = dateLong
                add(entrysin)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onBindViewClick() {
        binding.measure.setOnThrottledClick {
            // 判断蓝牙是是否链接
            if (BtHelper.instance.isConnected()) {
                // Cleared before the measure screen opens; onStart reloads this list on return.
                bodyFatList.clear()
                context?.openActivity<BodyFatMeasureAc>()
            }
        }
    }

    private val weekMonthCol by lazy {
        object : FlowCollector<SinwoTemperatureWMBean> {
            override suspend fun emit(value: SinwoTemperatureWMBean) {
                // Shows tempTouchLay and hides newDataTextLay before any chart data changes.
                updateTouchLayVisibility(binding.tempTouchLay)
                // findViewById returns null when the layout has no such view, and then nothing is
                // drawn.
                findTempWeekMonthChart()?.run {
                    // Any other mode skips the data setters but still applies the touch position.
                    when (mode) {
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

    private fun findTempWeekMonthChart(): HeartRateHistoryChartView? {
        return binding.root.findViewById(R.id.temp_week_month_chart)
    }

    private var dataReady = false

    private fun getBmiDayChart(): BmiFullyChartView? {
        return binding.bmiDayChart
    }

    //设置日数据
    private fun updateBmiChart() {
        getBmiDayChart()?.setVisible()
        val list = ArrayList<Float>()
        val dateLabels = ArrayList<String>()
        // Chart points keep bodyFatList order, and labels stay index-aligned with values.
        bodyFatList.forEach {
            list.add(it.bodyfatRate)
            dateLabels.add(TimeUtil.instance.formatMonthDaySlash(it.dateTime))
        }
        getBmiDayChart()?.setChartData(list, dateLabels)
    }

    // 加载体脂数据列表
    private fun loadBodyFatList() {
        launchLifecycle{
            // Each await suspends this coroutine, so the per-date lookups below run one after
            // another.
            val list =  runOnDefault { BodyfatUtil.getDateFirstListDateTime() }.await()
            logDebug("列表大小:${list?.size}:list大小:${bodyFatList.size}")
            // Clears only after the date list arrives, so the list is emptied right before it is
            // refilled.
            bodyFatList.clear()
            list?.forEach {
                val bodyFat = runOnDefault { BodyfatUtil.getLast(it)}.await()
                // getLast must return a record for every listed date; a null result throws here
                // and ends the refill before the chart updates.
                bodyFatList.add(bodyFat!!)
            }
            updateBmiChart()
            logDebug("------------>结束。列表大小：${bodyFatList.size}")
        }
    }


    private fun updateTouchLayVisibility(currentVisibleView: View?) {
        // At most one of the two layouts is visible; passing null hides both.
        binding.newDataTextLay.setVisibleOrGone(currentVisibleView == binding.newDataTextLay)
        binding.tempTouchLay.setVisibleOrGone(currentVisibleView == binding.tempTouchLay)
    }

    // 日期选择改变时刷新
    fun setSelectedTime(selectedTime: Long) {
        this.selectedTime = selectedTime
        // The time is always stored, but it triggers a reload only when the isToday argument is
        // true and the time is positive.
        if (isToday && this.selectedTime > 0) {
            //日 不处理
            if (mode == 2 || mode == 3) {
                refreshData()
            }
        }
    }

    private fun refreshData() {
        // Mode 1 only redraws from the already loaded list; week and month share weekMonthCol as
        // their collector.
        when (mode) {
            1 -> {
                updateBmiChart()
            }

            2 -> {
                collectMain(
                    viewModel.queryWeek(timeInMillis, selectedTime),
                    this,
                    weekMonthCol
                )
            }

            3 -> {
                collectMain(
                    viewModel.queryMonth(timeInMillis, selectedTime),
                    this,
                    weekMonthCol
                )
            }
        }
    }

    override fun onStopLoad() {
        dataReady = false
        super.onStopLoad()
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so a record added on the measure screen shows up once this
        // fragment is visible again.
        loadBodyFatList()
    }
}
