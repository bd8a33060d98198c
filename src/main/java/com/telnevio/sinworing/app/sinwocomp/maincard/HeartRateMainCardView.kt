/*
 * Shows the latest heart rate summary as an average, a relative date label and a chart. Assigning
 * data is the single entry point: its setter picks the empty or the filled layout, and init
 * assigns null so the card starts empty. The measure button opens live measurement when the device
 * link is connected and a disconnect dialog otherwise. Tapping the card itself opens the heart
 * rate history at the shown reading's time.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.toJsonString
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.throttleClick
import com.brinobex.product.ext.visible
import com.brinobex.product.ext.visibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoHeartRateMcsin
import com.telnevio.sinworing.app.databinding.ViewHeartRateMcBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateNewAc
import com.telnevio.sinworing.app.sinwoui.heartRate.HrMeasureAc
import com.telnevio.sinworing.app.util.TimeUtil

class HeartRateMainCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    /**
     * Built on the first tap while disconnected and reused for later taps.
     */
    private val beDisDia by lazy {
        context.buildBeDisconnectDialog()
    }

    /**
     * Declared above init because property initializers and init blocks run in source order; if
     * moved below, init would use the binding before it is inflated.
     */
    private val binding: ViewHeartRateMcBinding =
        ViewHeartRateMcBinding.inflate(context.getInflater(), this, true)

    // Falls back to the empty state unless there is a non-empty heart rate list to chart
    var data: SinwoHeartRateMcsin? = null
        set(value) {
            field = value
            if (value?.hrList.isNullOrEmpty()) {
                showEmptyState()
            } else {
                // value cannot be null here: a null value gives a null hrList, which isNullOrEmpty
                // reports as empty.
                bindData(value!!)
            }
        }

    fun updateMeasureButton() {
        // Evaluated once in init; call it again when monitoring availability changes, or the
        // button keeps its old visibility.
        binding.measureHr.visibleOrGone(DeviceManager.isHeartRateMonitoring())
    }

    init {
        binding.measureHr.throttleClick {
            // With no paired device the tap does nothing.
            if (!hasDeviceMac) return@throttleClick

            if (BtHelper.isConnected) {
                context.openActivity<HrMeasureAc>()
            } else
                beDisDia.show()
        }

        throttleClick {
            // Passes -1 when no data is bound, for example right after construction.
            context.openActivity<HeartRateNewAc>("defTimeInMillis" to (data?.time ?: -1L))
        }

        updateMeasureButton()

        // The field initializer does not run the setter, so this assignment is what paints the
        // empty state.
        data = null
    }

    private fun showEmptyState() {
        binding.avgHr.setDescText("--").setDesc("").refresh()
        binding.heartRateDate.setText(R.string.null_data)
        binding.hrChart.invalidate()
        binding.hrChart.setData(mutableListOf())
    }

    private fun bindData(data: SinwoHeartRateMcsin) {
        "updateData".logDebug()
        // The " bpm" suffix is set only here; showEmptyState clears it again along with the value.
        binding.avgHr.setDescText(data.avgHr.toString()).setDesc(" bpm").refresh()
        binding.heartRateDate.text = TimeUtil.formatRelativeDayTime(data.time)
        binding.hrChart.visible()
        data.hrList.toJsonString().logVerbose("data.hrList")

        binding.hrChart.setData(data.hrList)
    }
}
