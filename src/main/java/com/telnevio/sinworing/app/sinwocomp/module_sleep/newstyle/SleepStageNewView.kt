/*
 * Hosts a sleep hypnogram chart in a rounded card and sets it up for display only. Touch sliding,
 * the slider and the touch listener return are all switched off, and the padding above the chart
 * is removed. mBind lets callers feed the chart its data.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.databinding.SleepStageNewViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView

class SleepStageNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {

    private val binding = SleepStageNewViewBinding.inflate(context.layoutInflater, this, true)

    val mBind = binding

    init {
        binding.sleepHypnogramChart.chartAbovePadding = 0f
        binding.sleepHypnogramChart.canTouchSlide = false
        binding.sleepHypnogramChart.showTouchSlider = false
        binding.sleepHypnogramChart.returnTouchListener = false
    }
}
