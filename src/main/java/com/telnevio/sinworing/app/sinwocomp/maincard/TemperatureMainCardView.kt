/*
 * Shows a card summarizing temperature: the average value with its unit, a relative date, a chart
 * of readings and a scale view. Assigning data reruns refreshView, which shows an empty state when
 * data is null or its tempList is null or empty, and otherwise binds every widget. The measure
 * button works only when a device MAC is stored: it opens the measuring screen if Bluetooth is
 * connected and shows the disconnect dialog otherwise. Tapping anywhere else on the card opens the
 * temperature history screen.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoTemperatureMcsin
import com.telnevio.sinworing.app.databinding.ViewTemperatureMcBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureMeasureAc
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureNewAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class TemperatureMainCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    private val binding = ViewTemperatureMcBinding.inflate(
        context.layoutInflater(), this, true
    )

    /**
     * The dialog is built on first use, so it is only created if a measure tap happens while
     * disconnected.
     */
    private val beDisDia: CommonDialog by lazy {
        context.buildBeDisconnectDialog()
    }

    var data: SinwoTemperatureMcsin? = null
        set(value) {
            field = value
            refreshView()
        }

    init {
        binding.measureTp.setThrottledClick {
            if (!hasDeviceMac()) return@setThrottledClick

            if (BtHelper.isConnected()) {
                context.openActivity<TemperatureMeasureAc>()
            } else {
                beDisDia.show()
            }
        }

        setThrottledClick {
            // Passes -1 when there is no data, so the history screen always receives a timestamp.
            val dataTs = data?.time ?: -1L
            context.openActivity<TemperatureNewAc>(
                "defTimeInMillis" to dataTs
            )
        }

        refreshMeasureTip()

        // Runs the data setter once, so the card starts in the empty state rather than the raw
        // inflated layout.
        data = null
    }

    private fun showEmptyState() {
        binding.avgTemp.setDescText("--")
            .setDesc("")
            .refresh()

        binding.temperatureDate.setText(R.string.null_data)

        binding.tempChart.invalidate()
        binding.tempChart.setData(mutableListOf())
    }

    private fun bindData(data: SinwoTemperatureMcsin) {
        binding.avgTemp.setDescText(
            UnitUtil.formatTemperature(data.avgTemp)
        ).setDesc(
            UnitUtil.temperatureUnit()
        ).refresh()

        binding.temperatureDate.text = TimeUtil.relativedayTime(data.time)

        binding.tempChart.setVisible()
        binding.tempChart.setData(data.tempList)

        // Passes the average to the scale view, whose setter triggers a redraw of the marker.
        binding.viewTemperature.temperature = data.avgTemp
    }

    fun refreshMeasureTip() {
        // The button is visible only while DeviceManager reports heart rate monitoring. The method
        // is public so callers can rerun it when that state changes.
        binding.measureTp.setVisibleOrGone(DeviceManager.isHeartRateMonitoring())
    }

    fun refreshView() {
        val dataNotChk = data ?: run {
            showEmptyState()
            return
        }

        // 数据是空的
        if (dataNotChk.tempList.isNullOrEmpty()) {
            showEmptyState()
            return
        }

        bindData(dataNotChk)
    }
}
