/*
 * Shows a sleep HRV card with a chart and two value fields. Its flow matches the heart-rate card,
 * but the chart is put in HRV mode with HRV colours, and the fields read summary indexes 0 and 1
 * with the HRV unit.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.databinding.ViewSleepHrvNewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.util.UnitUtil

class SleepHrvNewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BlackBaseRoundView(context, attributeSet, defStyleAttr) {
    /**
     * Declared before init so the layout exists when the init block configures hrView.
     */
    val mBind = ViewSleepHrvNewBinding.inflate(context.inflater(), this, true)

    /**
     * The lazy value is the block's last expression, the literal "--".
     */
    private val emptyStr by lazy {
        context.getString(R.string.active_empty_str)
        "--"
    }

    init {
        mBind.hrView.setHrv(true)
        mBind.hrView.setColors(
            getColor(R.color.item_content_color),
            getColor(R.color.sleep_hrv_line_color),
            getColor(R.color.dividing_line_color),
            getColor(R.color.sleep_hrv_point_color)
        )
    }

    suspend fun updateData(data: Pair<List<SleepHr>?, IntArray?>?) {
        // A null or empty sample list counts as no data, so both fields show the placeholder with
        // no unit.
        if (data.isNullOrEmpty() || data!!.first.isNullOrEmpty()) {
            mBind.tvTime.setDescText(emptyStr).setDesc("").refresh()
            mBind.tvAvgTime.setDescText(emptyStr).setDesc("").refresh()
            mBind.hrView.setData(ArrayList())
        } else {
            // Here second may be null in its type, but must be non-null with at least two values;
            // e.g. [35, 42] shows 35 here and 42 in the average field.
            mBind.tvTime.setDescText(data.second!![0].toString())
                .setDesc(UnitUtil.hrvUnit().toString()).refresh()
            mBind.tvAvgTime.setDescText(data.second!![1].toString())
                .setDesc(UnitUtil.hrvUnit()).refresh()
            mBind.hrView.setData(data.first.orEmpty())
        }
    }




}
