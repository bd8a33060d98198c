/*
 * Shows a minimum, average and maximum heart rate, inflating its layout into itself and writing
 * each number as text onto one of three bound child views, each refreshed after its text is set.
 * setValues only forwards to setHeartRates.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.databinding.ViewSportInfoHeartBinding

class SportInfoHeartTotalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this as parent and attached, so the layout's views become this frame's
     * children.
     */
    private val binding = ViewSportInfoHeartBinding.inflate(
        context.layoutInflater(),
        this, true
    )

    fun setHeartRates(minHeartRate: Int, averageHeartRate: Int, maxHeartRate: Int) {
        binding.min.setDescText(minHeartRate.toString())
            .refresh()
        binding.avg.setDescText(averageHeartRate.toString())
            .refresh()
        binding.max.setDescText(maxHeartRate.toString())
            .refresh()
    }

    fun setValues(minHeartRate: Int, averageHeartRate: Int, maxHeartRate: Int) =
        setHeartRates(minHeartRate, averageHeartRate, maxHeartRate)
}
