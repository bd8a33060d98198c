/*
 * A page that shows stored pressure for the time span taken from its bundle arguments. loadData
 * picks the day, week or month query from timeType and renders the result into the summary texts
 * and the chart. selectedTime is the extra key for the week and month queries. A touched week or
 * month column sets selectedTime, and setSelectedTime changes it from outside. On today's page
 * each pressureLv emission repeats the load.
 */
package com.telnevio.sinworing.app.sinwoui.pressure

import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.visibleOrGone
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.gone
import com.brinobex.product.ext.visible
import com.drake.serialize.intent.bundle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.HeartRateWMBean
import com.telnevio.sinworing.app.databinding.PressureFragBinding
import com.telnevio.sinworing.app.room.bean.Pressure
import com.telnevio.sinworing.app.sinwocomp.chart.PressureChartView
import com.telnevio.sinworing.app.sinwocomp.chart.PressureHistoryChartView
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * One page of PressureAc: a day (timeType 1), week (2) or month (3) of stored pressure values.
 */
class PressureFrag : BaseFragment<PressureFragVM, PressureFragBinding>() {
    val timeInMillis: Long by bundle(0L)
    val timeType: Int by bundle(-1)
    val isToday: Boolean by bundle(false)

    /** The day the calendar opens on; a touched week or month column moves it. */
    private var selectedTime = -1L

    /**
     * Returns timeType, not a time.
     */
    fun getStartTime() = timeType

    fun getTime() = timeInMillis

    fun getSelectedTime() = selectedTime

    /**
     * Reloading needs a created view, and the day query ignores selectedTime. Before the view
     * exists the value is only stored, and initView keeps it because it is no longer negative.
     */
    fun setSelectedTime(time: Long) {
        selectedTime = time
        if (isAdded && view != null && timeType != 1) loadData()
    }

    private fun dayChart(): PressureChartView? = binding.root.findViewById(R.id.pressure_day_chart)

    private fun historyChart(): PressureHistoryChartView? =
        binding.root.findViewById(R.id.pressure_week_month_chart)

    /**
     * Makes at most one of the two layouts visible; passing any other view hides both.
     */
    private fun showOnly(lay: View) {
        binding.newDataTextLay.visibleOrGone(lay == binding.newDataTextLay)
        binding.pressureTouchLay.visibleOrGone(lay == binding.pressureTouchLay)
    }

    /**
     * A negative value means no data and shows "-"; for example, max -1 and avg 72 show "-" and
     * "72".
     */
    private fun setSummary(max: Int, avg: Int, min: Int) {
        binding.maxPressure.text = if (max < 0) "-" else max.toString()
        binding.avgPressure.text = if (avg < 0) "-" else avg.toString()
        binding.minHr.text = if (min < 0) "-" else min.toString()
    }

    /**
     * Shared by the week and month queries; timeType 2 fills the week chart, and any other value
     * fills the month chart.
     */
    private val weekMonthCollector = FlowCollector<HeartRateWMBean> {
        showOnly(binding.newDataTextLay)
        setSummary(it.max, it.average, it.min)
        historyChart()?.apply {
            // A negative max marks an empty period, so the chart is told it has no data.
            setHasData(it.max >= 0)
            if (timeType == 2) setWeekData(it.data) else setMonthData(it.data)
            setAutoTouchPosi(it.touchPosi)
        }
    }

    private fun loadData() {
        // Any timeType other than 1, 2 or 3, including the default -1, loads nothing.
        when (timeType) {
            1 -> viewModel.queryDay(timeInMillis).collectMain(this) {
                showOnly(binding.newDataTextLay)
                // With no current reading, the number shows "-" and the time falls back to this
                // page's own timeInMillis.
                binding.pressureNum.text = if (it.now < 0) "-" else it.now.toString()
                binding.pressureTime.text =
                    TimeUtil.formatMonthDayTimeLocalized(if (it.now < 0) timeInMillis else it.nowTime)
                setSummary(it.max, it.average, it.min)
                dayChart()?.setData(it.data)
                binding.pressureProportionView.setData(it.data)
            }
            2 -> viewModel.queryWeek(timeInMillis, selectedTime).collectMain(this, weekMonthCollector)
            3 -> viewModel.queryMonth(timeInMillis, selectedTime).collectMain(this, weekMonthCollector)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults selectedTime only when it is still unset, so a value stored earlier through
        // setSelectedTime survives.
        if (selectedTime < 0) selectedTime = timeInMillis
        binding.pressureDes.setOnThrottledClick { ExplanationAc.startPressure(requireContext()) }
        binding.pressureWarningLay.gone()
        if (timeType == 1) {
            binding.dayChart.visible()
            dayChart()?.setOnSelectChartListener { _, _, entry ->
                val pressure = entry?.data as? Pressure
                if (pressure == null) {
                    showOnly(binding.newDataTextLay)
                } else {
                    showOnly(binding.pressureTouchLay)
                    binding.touchPressure.setDescText(pressure.stress.toString()).refresh()
                    binding.touchTime.text = TimeUtil.formatMonthDayTimeLocalized(pressure.timeInMillis)
                }
            }
        } else {
            binding.weekMonthChart.visible()
            binding.pressureProportionView.gone()
            historyChart()?.apply {
                setOnSelectChartListener { _, _, index ->
                    @Suppress("UNCHECKED_CAST")
                    val pair = getEntry(index)?.data as? Pair<IntArray, Long>
                    if (pair == null) {
                        showOnly(binding.newDataTextLay)
                    } else {
                        // The touched column's time is assigned directly rather than through
                        // setSelectedTime, so touching a column does not trigger a reload.
                        selectedTime = pair.second
                        showOnly(binding.pressureTouchLay)
                        binding.touchPressure.setDescText("${pair.first[2]}-${pair.first[0]}").refresh()
                        binding.touchTime.text = TimeUtil.formatDate(pair.second)
                    }
                }
            }
        }
        loadData()
        // Only today's page follows new readings.
        if (isToday) {
            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed.
            LiveDataConstants.pressureLv.observe(viewLifecycleOwner) { loadData() }
        }
    }
}
