/*
 * Shows a sleep heart-rate chart and two resting heart-rate readouts, each followed by the bpm
 * unit. updateHrList feeds the chart and setHealther fills the readouts, and the two calls are
 * independent of each other. Both write into the one inflated binding, which mBind also exposes to
 * callers. When there is no sleep data, the readouts show the shared empty-value string instead of
 * numbers.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepHrBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.sinwoext.formatRounded
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.UnitUtil

class SleepHrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSleepHrBinding.inflate(context.layoutInflater, this, true)

    private val emptyStr by lazy { context.getString(R.string.active_empty_str) }

    val mBind: ViewSleepHrBinding get() = binding

    suspend fun updateHrList(list: List<SleepHr>) {
        // An empty list is ignored, so the chart keeps whatever it last showed.
        if (list.isNotEmpty()) {
            binding.hrView.setData(list)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setHealther(healtherData: HealtherData?) {
        if (!healtherData.hasSleepData()) {
            binding.tvTime.setDescText(emptyStr).setDesc(UnitUtil.bpmUnit()).refresh()
            binding.tvAvgTime.setDesc(" ${emptyStr}${UnitUtil.bpmUnit()}").refresh()
        } else {
            // The main readout is the lowest resting rate. The secondary one is the rounded
            // average, with a leading space before it.
            binding.tvTime.setDescText(healtherData!!.lowRhr.toString())
                .setDesc(UnitUtil.bpmUnit()).refresh()
            binding.tvAvgTime.setDesc(
                " ${healtherData.avgRhr.formatRounded()}${UnitUtil.bpmUnit()}"
            ).refresh()
        }
    }

    fun setTitleVis(isShow: Boolean) {
        // desc1 and desc2 are always toggled opposite each other, so exactly one of the two is
        // visible.
        binding.desc1.setVisibleOrGone(isShow)
        binding.desc2.setVisibleOrGone(!isShow)
    }
}
