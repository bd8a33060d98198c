/*
 * Shows the latest pressure summary as an average, a relative date label, a chart and an icon.
 * Assigning data is the single entry point: its setter picks the empty or the filled layout, and
 * init assigns null so the card starts empty. The measure button opens live pressure measurement
 * when connected and a disconnect dialog otherwise. Tapping the card opens the pressure history at
 * the shown reading's time.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.isNullOrEmptyValue
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.throttleClick
import com.brinobex.product.ext.visible
import com.brinobex.product.ext.visibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.result.SinwoPressureMcsin
import com.telnevio.sinworing.app.databinding.ViewPressureMcBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.pressure.PressureAc
import com.telnevio.sinworing.app.sinwoui.pressure.PressureMeasureAc
import com.telnevio.sinworing.app.util.TimeUtil

class PressureMainCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    /**
     * Built on the first tap while disconnected and reused afterwards.
     */
    private val beDisDia by lazy {
        context.buildBeDisconnectDialog()
    }

    /**
     * Must stay above init, since initializers and init blocks run in source order and init reads
     * the binding.
     */
    private val binding: ViewPressureMcBinding =
        ViewPressureMcBinding.inflate(context.getInflater(), this, true)

    // Falls back to the empty state unless there is a non-empty pressure list to chart
    var data: SinwoPressureMcsin? = null
        set(value) {
            field = value
            // Both the object and its stList are checked, so a summary without readings still
            // shows the empty state.
            if (value.isNullOrEmptyValue || value?.stList.isNullOrEmptyValue) {
                showEmptyState()
            } else {
                bindData(value!!)
            }
        }

    fun updateMeasureButton() {
        // Only checked at construction here; call it again when pressure monitoring is toggled.
        binding.measurePressure.visibleOrGone(DeviceManager.isPressureMonitoring())
    }

    init {
        binding.measurePressure.throttleClick {
            // Without a paired device the tap is ignored.
            if (!hasDeviceMac) return@throttleClick

            if (BtHelper.isConnected) {
                context.openActivity<PressureMeasureAc>()
            } else
                beDisDia.show()
        }

        throttleClick {
            // Sends -1 when no data is bound.
            context.openActivity<PressureAc>("defTimeInMillis" to (data?.time ?: -1L))
        }

        updateMeasureButton()

        // Runs the setter, so the card starts with the empty state and the placeholder icon.
        data = null
    }

    private fun showEmptyState() {
        binding.avgPressure.setDescText("--").setDesc("").refresh()
        binding.pressureDate.setText(R.string.null_data)
        binding.pressureChart.setIntData(mutableListOf())
        // The icon follows the data state: the placeholder here, the normal icon in bindData.
        binding.pressureMcIcon.setImageResource(R.drawable.sinwo_pressure_null_mc_icon)
    }

    private fun bindData(data: SinwoPressureMcsin) {
        // The description is cleared, so the average is shown without a unit.
        binding.avgPressure.setDescText(data.avgP.toString()).setDesc("").refresh()
        binding.pressureDate.text = TimeUtil.formatRelativeDayTime(data.time)
        binding.pressureChart.visible()
        binding.pressureChart.setIntData(data.stList)
        binding.pressureMcIcon.setImageResource(R.drawable.sinwo_pressure_mc_icon)
    }
}
