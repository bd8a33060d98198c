/*
 * Shows a temperature summary (current, max, average and min readings) and a chart of readings,
 * filled from TemperatureVM. initView first shows placeholders and registers the listeners, then
 * requests a load. Each emission of temperatureLiveData rewrites the labels and refills the shared
 * dataList before the chart is redrawn. A negative value stands for "no reading" and is shown as
 * "-". Touching a chart point shows a floating label with that point's value and time.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import android.content.Context
import android.os.Bundle
import com.android.template.app.lib_base.ext.dp2pxRounded
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.databinding.TempAcBinding
import com.telnevio.sinworing.app.room.bean.Temperature
import com.telnevio.sinworing.app.sinwoext.formatOneDecimal
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class TemperatureAc : BaseActivity<TemperatureVM, TempAcBinding>() {
    /**
     * Buffer handed to the chart. It is cleared before each refill so points from earlier loads
     * never remain.
     */
    private val dataList: MutableList<Entry> by lazy { mutableListOf() }

    companion object {
        fun start(context: Context, timeInMillis: Long) {
            // The start time travels as the "timeInMillis" extra.
            context.openActivity<TemperatureAc>(
                "timeInMillis" to timeInMillis
            )
        }
    }

    // Centers the touch item on the touched x position, never past the left edge
    private fun positionLeftViewAt(touchX: Int) {
        // Subtracts half the touch item's width and adds 10dp. For example, touchX 100, width 80
        // and 10dp = 30px give 100 - 40 + 30 = 90. A touchX of 5 gives -5, which is clamped to 0.
        var left = (touchX - binding.chartTouchItem.measuredWidth / 2 + dp2pxRounded(10)).toFloat()
        if (left < 0f) left = 0f
        binding.leftView.setMarginLeft(left.toInt())
    }

    private fun positionLeftView(touchX: Int) {
        // Deferred with post so the touch item, which was only just made visible, has been
        // measured. Before that, its measuredWidth can still be 0.
        binding.leftView.post {
            positionLeftViewAt(touchX)
        }
    }

    private fun hideChartTouchLay() {
        binding.chartTouchLay.setGone()
    }

    private fun setMinTemp(number: Float) {
        binding.minTemp.text = if (number < 0) "-" else UnitUtil.formatTempValue(number)
    }

    private fun setAvgTemp(number: Float) {
        binding.avgTemp.text = if (number < 0) "-" else UnitUtil.formatTempValue(number)
    }

    private fun setMaxTemp(number: Float) {
        binding.maxTemp.text = if (number < 0) "-" else UnitUtil.formatTempValue(number)
    }

    private fun setNowTemp(number: Float, time: Long) {
        // No reading: the time label falls back to the current time, and the unit is hidden so "-"
        // stands alone.
        if (number < 0) {
            binding.tempNum.text = "-"
            binding.tempTime.text = TimeUtil.formatDateTimeSlash(System.currentTimeMillis())
            binding.tempUnit.setGone()
        } else {
            binding.tempNum.text = UnitUtil.formatNowTemp(number)
            binding.tempTime.text = TimeUtil.formatDateTimeSlash(time)
            binding.tempUnit.setVisible()
        }
    }

    private fun refreshChart() {
        // An empty list clears the chart with null and shows the empty-data view instead.
        if (dataList.isNotEmpty()) {
            binding.tempChartView.setData(dataList)
            binding.nullData.setGone()
        } else {
            binding.tempChartView.setData(null)
            binding.nullData.setVisible()
        }
    }

    private fun loadData() {
        viewModel.refresh()
    }

    private fun resetViews() {
        // The -1 values put every label into its "-" placeholder state before any data arrives.
        setNowTemp(-1f, -1L)
        setMaxTemp(-1f)
        setAvgTemp(-1f)
        setMinTemp(-1f)
        dataList.clear()
        refreshChart()
    }

    private fun onChartSelected(x: Int, y: Int, entry: Entry?) {
        val tag = entry?.data
        // Only entries tagged with a Temperature update the overlay. Other touches leave it as it
        // was.
        if (entry != null && tag is Temperature) {
            val value = entry.y
            binding.touchTemp.text = value.formatOneDecimal()
            binding.touchTime.text = TimeUtil.formatHourMinute(tag.timeInMillis)
            binding.chartTouchLay.setVisible()
            positionLeftView(x)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tempUnit.text = UnitUtil.tempUnitText()
        binding.tempTouchUnit.text = UnitUtil.tempUnitText()
        resetViews()
        hideChartTouchLay()
        binding.tempChartView.setOnSelectChartListener { x, y, entry ->
            onChartSelected(
                x,
                y,
                entry
            )
        }
        // Any change to the shared temperature LiveData triggers a reload, whatever the new value
        // is.
        LiveDataConstants.temperature.observe(this) {
            loadData()
        }
        viewModel.temperatureLiveData.observe(this) {
            setNowTemp(it.now, it.nowTime)
            setMaxTemp(it.max)
            setAvgTemp(it.average)
            setMinTemp(it.min)
            // Clear then add, so dataList holds exactly the latest result.
            dataList.clear()
            dataList.addAll(it.data)
            refreshChart()
        }
        // Called after the observers are registered, so the first result reaches the screen.
        loadData()
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onBindViewClick() {
        binding.tempDes.setOnThrottledClick {
            ExplanationAc.startTemperature(this@TemperatureAc)
        }
    }
}
