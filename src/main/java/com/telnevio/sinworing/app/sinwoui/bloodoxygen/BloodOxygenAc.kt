/*
 * Shows a blood-oxygen summary screen with the latest reading and its time, the max, average and
 * min, and a candle chart of the day. On init every label is blanked to "-" and the chart is
 * cleared. Then the view model's live data is observed, and each emission fills the labels and
 * replaces the chart list. viewModel.refresh() runs once directly and again each time the shared
 * bloodOxygen live data fires. Touching the chart shows a floating label with the value and its
 * half-hour window. The measure button opens the measuring screen only while BtHelper reports a
 * connection.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

import android.content.Context
import android.os.Bundle
import com.android.template.app.lib_base.ext.dp2pxRounded
import com.android.template.app.lib_base.ext.view.setClickListener
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.CandleEntry
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.databinding.BloodOxygenAcBinding
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.formatFloatRounded
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.util.TimeUtil

class BloodOxygenAc :
    BaseActivity<BloodOxygenVM, BloodOxygenAcBinding>() {

    private val unitSuffix = "%"

    /**
     * Replaced as a whole by each live-data emission, so the touch listener's indexes always refer
     * to the most recent list.
     */
    private var chartData: MutableList<CandleEntry> = mutableListOf()

    override fun hasTitleBar(): Boolean = false

    override fun onInit(savedInstanceState: Bundle?) {
        binding.measureBo.setVisibleOrGone(DeviceManager.isBloodOxygenMonitoring())
        resetValues()
        hideTouchLayout()
        // A negative index, or one outside chartData, hides the label; otherwise the label is
        // shown and moved to touchX.
        binding.boChartView.setOnSelectChartListener { touchX, _, selectIndex ->
            if (selectIndex >= 0 && chartData.isValidIndex(selectIndex)) {
                if (chartData[selectIndex] != null) {
                    val entry = chartData[selectIndex]
                    val x = entry.x // 索引
                    val y = entry.y // 血氧值
                    binding.touchBo.text = y.formatFloatRounded() + unitSuffix
                    // each chart slot covers 30 minutes of the day
                    val timeVal = x.toLong() * 30
                    // Example: entry.x of 3 gives timeVal 90, so the label spans minute 90 to
                    // minute 120 of the day.
                    binding.touchTime.text =
                        "${TimeUtil.formatMinuteOfDay(timeVal)}-" +
                                TimeUtil.formatMinuteOfDay(timeVal + 30)
                }
                binding.chartTouchLay.setVisible()
                postLeftView(touchX)
            } else {
                hideTouchLayout()
            }
        }
        viewModel.getBloodOxygenLiveData().observe(this) {
            showMeasure(it.now, it.nowTime)
            showMax(it.max)
            showAvg(it.average)
            showMin(it.min)
            chartData = it.data
            refreshChart()
        }
        // Any emission of the shared bloodOxygen value triggers a fresh load through the view
        // model.
        LiveDataConstants.bloodOxygen.observe(this) { loadData() }
        loadData()
    }

    /**
     * Lazy, so the dialog is built on the first tap made while disconnected and is reused after
     * that.
     */
    private val beDisDialog by lazy { buildBeDisconnectDialog() }
    override fun onReady() {
        super.onReady()
        binding.measureBo.setClickListener {
            if (BtHelper.isConnected()) {
                openActivity<BoMeasureAc>()
            } else {
                beDisDialog.show()
            }
        }
        binding.boDes.setClickListener {
            ExplanationAc.startBloodOxygen(this)
        }
    }

    /**
     * An empty list passes null to the chart and shows the nullData view in its place.
     */
    private fun refreshChart() {
        if (chartData.isNotEmpty()) {
            binding.boChartView.setData(chartData)
            binding.nullData.setGone()
        } else {
            binding.boChartView.setData(null)
            binding.nullData.setVisible()
        }
    }

    /**
     * A negative number means there is no reading, so the passed time is ignored and the current
     * time is shown instead.
     */
    private fun showMeasure(number: Int, time: Long) {
        if (number < 0) {
            binding.boNum.text = "-"
            binding.boTime.text = TimeUtil.formatDateTimeSlash(System.currentTimeMillis())
        } else {
            binding.boNum.text = number.toString() + unitSuffix
            binding.boTime.text = TimeUtil.formatDateTimeSlash(time)
        }
    }

    /**
     * A negative value shows "-"; for example, 97 shows "97%".
     */
    private fun showMax(number: Int) {
        binding.maxBo.text = if (number < 0) "-" else number.toString() + unitSuffix
    }

    private fun showMin(number: Int) {
        binding.minBo.text = if (number < 0) "-" else number.toString() + unitSuffix
    }

    private fun showAvg(number: Int) {
        binding.avgBo.text = if (number < 0) "-" else number.toString() + unitSuffix
    }

    /**
     * Runs before the observers are attached, so placeholders and the empty-data view stay visible
     * until the first emission.
     */
    private fun resetValues() {
        showMeasure(-1, -1)
        showMax(-1)
        showAvg(-1)
        showMin(-1)
        chartData.clear()
        refreshChart()
    }

    private fun postLeftView(x: Int) {
        binding.leftView.post {
            // Centers the label on the touch point with a 24dp offset and clamps at 0. Example:
            // touchX 300 and width 120 give 240 plus 24dp. This is posted so measuredWidth is read
            // after the layout pass.
            var x = x - binding.chartTouchItem.measuredWidth / 2 + 24.dp2pxRounded()
            if (x < 0f) {
                x = 0
            }
            binding.leftView.setMarginLeft(x.toInt())
        }
    }

    private fun hideTouchLayout() {
        binding.chartTouchLay.setGone()
    }

    private fun loadData() {
        viewModel.refresh()
    }

    companion object {

        /**
         * Opens the screen with the timestamp under the extra key "timeInMillis".
         */
        fun start(context: Context, timeInMillis: Long) {
            context.openActivity<BloodOxygenAc>("timeInMillis" to timeInMillis)
        }
    }
}
