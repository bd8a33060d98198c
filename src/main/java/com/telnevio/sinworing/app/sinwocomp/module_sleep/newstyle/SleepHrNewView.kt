/*
 * Shows a sleep heart-rate card with a chart and two value fields. The init block sets the chart
 * to heart-rate mode and gives it its colours; updateData then fills the fields and chart from a
 * pair of samples and summary integers, or shows placeholders and an empty chart.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.databinding.ViewSleepHrNewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.util.UnitUtil

class SleepHrNewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attributeSet, defStyleAttr) {
    /**
     * Declared before init so the layout is inflated and attached before the init block uses
     * hrView, since initializers run in declaration order.
     */
    val mBind = ViewSleepHrNewBinding.inflate(context.inflater(), this, true)

    private val emptyStr by lazy {
        context.getString(R.string.active_empty_str)
        context.getString(R.string.active_empty_str_new)
    }

    init {
        mBind.hrView.setHrv(false)
        mBind.hrView.setColors(
            getColor(R.color.item_content_color),
            getColor(R.color.sleep_rhr_line_color),
            getColor(R.color.dividing_line_color),
            getColor(R.color.sleep_rhr_point_color)
        )
    }

    suspend fun updateData(data: Pair<List<SleepHr>?, IntArray>?) {
        // The !! runs only once the first check is false; a null or empty sample list also counts
        // as no data.
        if (data.isNullOrEmpty() || data!!.first.isNullOrEmpty()) {
            mBind.tvTime.setDescText(emptyStr).setDesc("").refresh()
            mBind.tvAvgTime.setDescText(emptyStr).setDesc("").refresh()
            // Clears the chart with an empty list rather than leaving old samples shown.
            mBind.hrView.setData(ArrayList())
        } else {
            // The summary array must hold at least three values, e.g. second = [50, 62, 48] shows
            // 48 here and 62 in the average field.
            mBind.tvTime.setDescText(data.second[2].toString()).setDesc(UnitUtil.heartRateUnit()).refresh()
            mBind.tvAvgTime.setDescText(data.second[1].toString()).setDesc(UnitUtil.heartRateUnit().toString()).refresh()
            mBind.hrView.setData(data.first.orEmpty())
        }
    }


}
