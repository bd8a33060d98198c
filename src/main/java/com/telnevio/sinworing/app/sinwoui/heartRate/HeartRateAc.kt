/*
 * Shows one heart-rate screen: the current reading with its time, the maximum, average and minimum
 * values, and a chart of readings. initView first fills every view with placeholders, then hooks
 * up the chart selection popup. It observes the shared heartRate LiveData and the view model's
 * liveData, and finally asks the view model to refresh. Each emission from the view model rewrites
 * all the values and replaces the chart data. Any value of -1 is shown as "-".
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.content.Context
import android.os.Bundle
import com.android.template.app.lib_base.ext.dp2pxRounded
import com.android.template.app.lib_base.ext.view.setOnClick
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.gone
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.visible
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.databinding.HeartRateAcBinding
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.room.bean.HeartRate
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class HeartRateAc : BaseActivity<HeartRateVM, HeartRateAcBinding>() {

    companion object {
        /**
         * Opens this screen and passes the time as the "timeInMillis" intent extra.
         */
        fun start(context: Context,  timeInMillis: Long) {
            context.openActivity<HeartRateAc>("timeInMillis" to timeInMillis)
        }
    }

    /**
     * Holds the chart entries. The list is cleared and refilled on every view-model emission, so
     * the chart only ever shows the latest data set.
     */
    private val dataList: MutableList<Entry> by lazy { mutableListOf() }

    override fun hasStatusBar(): Boolean {
        return false
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        resetViews()

        hideChartTouch()
        // If the selected entry carries a HeartRate, the popup shows e.y truncated to an Int (72.9
        // becomes 72) and the reading's hour and minute. The popup is then placed at x. Any other
        // selection, including null, hides the popup.
        binding.hrChartView.setOnSelectChartListener { x, y, e ->
            if(e != null && e.data is HeartRate) {
                val data = e.data as? HeartRate
                val hr = e.y.toInt()
                binding.touchHr.text = hr.toString()
                binding.touchTime.text =  TimeUtil.formatHourMinute(data!!.timeInMillis)
                binding.chartTouchLay.visible()
                positionLeftView(x)
            } else {
                hideChartTouch()
            }
        }

        // Whenever the shared heartRate value emits, this screen refreshes, so readings that
        // arrive elsewhere also show up here.
        LiveDataConstants.heartRate.observe(this) {
            loadData()
        }

        viewModel.liveData.observe(this) { data ->
            setCurrentHr(data.now, data.nowTime)
            setMaxHr(data.max)
            setAvgHr(data.average)
            setMinHr(data.min)
            dataList.clear()
            dataList.addAll(data.data)
            updateChart()
        }

        loadData()
    }

    override fun onBindViewClick() {
        binding.hrDes.setOnClick {
            ExplanationAc.startHeartRate(this)
        }
    }

    private fun resetViews() {
        // -1 marks "no value". Each setter shows "-" for any negative number.
        setCurrentHr(-1, -1)
        setMaxHr(-1)
        setAvgHr(-1)
        setMinHr(-1)
        dataList.clear()
        updateChart()
    }

    // Shifts the spacer so the touch popup is centred on the selected point, never past the left edge
    private fun positionLeftView(x: Int) {
        binding.leftView.post {
            // post runs this after layout, so measuredWidth is set. For example, x=200 with a
            // 100px popup gives 150 plus 10dp in pixels. A negative result is clamped to 0.
            val offset = x - binding.chartTouchItem.measuredWidth / 2 + dp2pxRounded(10)
            val offsetX = if (offset < 0) 0f else offset.toFloat()
            binding.leftView.setMarginLeft(offsetX.toInt())
        }
    }

    private fun hideChartTouch() {
        binding.chartTouchLay.gone()
    }

    private fun loadData() {
        viewModel.refresh()
    }

    private fun setCurrentHr(hr: Int, hrTime: Long) {
        // With no reading, the time label shows the current time and the unit is hidden.
        if (hr < 0) {
            binding.hrNum.text = "-"
            binding.hrTime.text = TimeUtil.formatDateTimeSlash(System.currentTimeMillis())
            binding.hrUnit.gone()
        } else {
            binding.hrNum.text = hr.toString()
            binding.hrTime.text = TimeUtil.formatDateTimeSlash(hrTime)
            binding.hrUnit.visible()
        }
    }

    private fun setMinHr(min: Int) {
        binding.minHr.text = if (min < 0) "-" else min.toString() + UnitUtil.unit
    }

    private fun setMaxHr(max: Int) {
        binding.maxHr.text = if (max < 0) "-" else max.toString() + UnitUtil.unit
    }

    private fun setAvgHr(avg: Int) {
        binding.avgHr.text = if (avg < 0) "-" else avg.toString() + UnitUtil.unit
    }

    private fun updateChart() {
        // With an empty list, the chart gets null and the empty-data view is shown.
        if (dataList.isNotEmpty()) {
            binding.hrChartView.setData(dataList)
            binding.nullData.gone()
        } else {
            binding.hrChartView.setData(null)
            binding.nullData.visible()
        }
    }
}
