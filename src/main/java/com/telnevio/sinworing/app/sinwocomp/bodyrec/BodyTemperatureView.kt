/*
 * Shows a body-report sleep-temperature card that switches between an empty state and values taken
 * from its data property. Init inflates the layout and applies the empty state. Each change of
 * data calls showNoData or bindData, which write the same icon, tip visibility and text fields, so
 * either state fully replaces the other.
 */
package com.telnevio.sinworing.app.sinwocomp.bodyrec

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoTemperatureBodyBeanMH
import com.telnevio.sinworing.app.databinding.BodyTemperatureViewBinding
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * A [FrameLayout] subclass
 */
class BodyTemperatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BodyTemperatureViewBinding


    /**
     * Assigning a value equal to the current one is skipped, so the initial empty state comes from
     * init rather than from this setter.
     */
    var data: SinwoTemperatureBodyBeanMH? = null
        set(value) {
            if (field != value) {
                field = value

                if (isNullOrEmpty(field)) {
                    showNoData()
                } else {
                    bindData(field!!)
                }

            }
        }

    val mBind: BodyTemperatureViewBinding
        get() = binding


    init {
        binding = BodyTemperatureViewBinding.inflate(context.layoutInflater(), this, true)

        showNoData()
    }


    private fun showNoData() {
        binding.tempIv.setImageDrawable(context.getDrawable(R.drawable.sinwo_body_temperature_nodata_icon))

        binding.readinessTemperatureTip.visibility = View.GONE

        binding.maxSleepTemp.text = "${context.getString(R.string.max_sleep_temperature)}: "
        binding.minSleepTemp.text = "${context.getString(R.string.min_sleep_temperature)}: "
        binding.avgSleepTemperature.text = "${context.getString(R.string.avg_sleep_temperature)}: "
        // In the empty state every label ends at its colon, with no value or unit.
        binding.avgSleepTempChange.text = "${context.getString(R.string.avg_sleep_temperature_change)}: "
        binding.temperatureHabitsTip.text = ""
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(data: SinwoTemperatureBodyBeanMH) {
        binding.tempIv.setImageDrawable(context.getDrawable(R.drawable.sinwo_body_temperature_icon))
        binding.readinessTemperatureTip.visibility = View.VISIBLE

        // A reading of zero or below counts as missing and prints the placeholder, yet the
        // temperature unit is still appended after it. For example, a maxTemp of 0.0 gives the
        // label, "- -" and the unit.
        binding.maxSleepTemp.text = "${context.getString(R.string.max_sleep_temperature)}: ${if (data.maxTemp <= 0.0f) "- -" else UnitUtil.formatTemperature(data.maxTemp)}${UnitUtil.temperatureUnit()}"
        binding.minSleepTemp.text = "${context.getString(R.string.min_sleep_temperature)}: ${if (data.minTemp <= 0.0f) "- -" else UnitUtil.formatTemperature(data.minTemp)}${UnitUtil.temperatureUnit()}"
        binding.avgSleepTemperature.text = "${context.getString(R.string.avg_sleep_temperature)}: ${if (data.avgTemp <= 0.0f) "- -" else UnitUtil.formatTemperature(data.avgTemp)}${UnitUtil.temperatureUnit()}"
        // Unlike the readings above, zero and negative changes are formatted. Only the exact value
        // Float.MIN_VALUE is treated as missing and shown as the placeholder.
        binding.avgSleepTempChange.text = "${context.getString(R.string.avg_sleep_temperature_change)}: ${if (data.tempChange != Float.MIN_VALUE) UnitUtil.formatTemperatureChange(data.tempChange) else "- -"}${UnitUtil.temperatureUnit()}"
        binding.temperatureHabitsTip.text = data.advice
    }

}
