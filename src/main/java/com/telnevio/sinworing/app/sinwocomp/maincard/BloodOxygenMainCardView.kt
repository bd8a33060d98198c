/*
 * Home-screen card that shows a blood-oxygen summary (average with a percent suffix, a relative
 * day-time label and an integer chart), or placeholder dashes when there is nothing to show.
 * Assigning data is the only way content changes, and its setter picks the empty or filled state
 * on every assignment. The init block wires two throttled taps, then sets data to null so the card
 * starts empty. refreshMeasureButton reads DeviceManager on each call, so callers must call it
 * again when monitoring support changes.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenMcsin
import com.telnevio.sinworing.app.databinding.ViewBloodOxygenMcBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BloodOxygenNewAc
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BoMeasureAc
import com.telnevio.sinworing.app.util.TimeUtil

class BloodOxygenMainCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * Every assignment re-renders at once, even the same value; a non-null summary whose boList is
     * empty still gets the placeholder.
     */
    var data: SinwoBloodOxygenMcsin? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty() || data?.boList.isNullOrEmpty()) {
                showNoData()
            } else {
                updateData(data!!)
            }
        }

    private val beDisDia by lazy { context.buildBeDisconnectDialog() }
    private val binding: ViewBloodOxygenMcBinding =
        ViewBloodOxygenMcBinding.inflate(context.layoutInflater(), this, true)

    init {
        binding.measureBo.setThrottledClick {
            // With no saved device MAC the tap does nothing; with a MAC but no live connection,
            // the lazily built disconnect dialog opens instead of the measure screen.
            if (hasDeviceMac()) {
                if (BtHelper.isConnected()) {
                    context.openActivity<BoMeasureAc>()
                } else {
                    beDisDia.show()
                }
            }
        }

        this.setThrottledClick {
            // When no data is set, defTimeInMillis is sent as -1L.
            context.openActivity<BloodOxygenNewAc>("defTimeInMillis" to (data?.time ?: -1L))
        }
        refreshMeasureButton()
        data = null
    }

    private fun showNoData() = binding.run {
        avgBo.setDescText("--").setDesc("").refresh()
        bloodOxygenDate.setText(R.string.null_data)
        boChart.setIntData(ArrayList())
    }

    private fun updateData(data: SinwoBloodOxygenMcsin) = binding.run {
        avgBo.setDescText(data.avgBo.toString()).setDesc(" %").refresh()
        bloodOxygenDate.setText(TimeUtil.formatRelativeDayTime(data.time))
        boChart.setVisible()
        boChart.setIntData(data.boList)
    }

    fun refreshMeasureButton() {
        binding.measureBo.setVisibleOrGone(DeviceManager.isBloodOxygenMonitoring())
    }
}
