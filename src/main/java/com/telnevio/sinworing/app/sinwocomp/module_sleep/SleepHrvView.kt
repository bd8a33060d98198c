/*
 * This is the sleep heart-rate-variability version of the heart-rate card. The same chart view is
 * switched into HRV mode at construction and then fed through updateHrList. updateHrvData fills
 * two readouts in the millisecond unit, or with the empty-value string when there is no sleep
 * data.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepHrvBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.UnitUtil

class SleepHrvView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSleepHrvBinding.inflate(context.layoutInflater, this, true)

    private val emptyStr by lazy { context.getString(R.string.active_empty_str) }

    val mBind: ViewSleepHrvBinding get() = binding

    init {
        // This is set before any data arrives, so the chart is already in HRV mode for the first
        // updateHrList call.
        binding.hrView.setHrv(true)
    }

    suspend fun updateHrList(list: List<SleepHr>) {
        if (list.isNotEmpty()) {
            binding.hrView.setData(list)
        }
    }

    suspend fun updateHrvData(data: HealtherData?) {
        if (!data.hasSleepData()) {
            binding.tvTime.setDescText(emptyStr).setDesc(UnitUtil.msUnit()).refresh()
            binding.tvAvgTime.setDesc(" ${emptyStr}${UnitUtil.msUnit()}").refresh()
        } else {
            binding.tvTime.setDescText(data!!.avgHrv.toString()).setDesc(UnitUtil.msUnit())
                .refresh()
            // The secondary readout shows the maximum HRV as a raw value, without rounding.
            binding.tvAvgTime.setDesc(" ${data.maxHrv}${UnitUtil.msUnit()}").refresh()
        }
    }
}
