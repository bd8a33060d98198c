/*
 * Wraps the breath chart in a rounded card. updateBreathChart passes a time window and its stage
 * items unchanged to the inflated chart's setData. SleepBreathQualityView calls it with either a
 * night's data or zero times and an empty list.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.bean.SleepBreathQualityStageItem
import com.telnevio.sinworing.app.databinding.ViewSleepBreathApneaBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView

class SleepBreathApneaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    val mBind = ViewSleepBreathApneaBinding.inflate(layoutInflater(context), this, true)

    suspend fun updateBreathChart(startTime: Long, endTime: Long, breathList: List<SleepBreathQualityStageItem>) {
        mBind.sleepBreathChartNew.setData(startTime, endTime, breathList)
    }
}
