/*
 * Shows the total nap time as styled hours-and-minutes text and lists the naps in a RecyclerView.
 * setData sums sleepAllTime across the naps, formats the total with formatHoursMinutes, and
 * highlights the numbers with Spanner. It then hands the list to the adapter. An empty list or a
 * zero total shows the empty-state string and clears the adapter.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.setupLayout
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepNapsBinding
import com.telnevio.sinworing.app.room.bean.SleepNaps
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.adapter.SleepNapsRecordAda
import com.telnevio.sinworing.app.util.UnitUtil

class SleepNapsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    private val mBind: ViewSleepNapsBinding =
        ViewSleepNapsBinding.inflate(context.inflater(), this, true)

    /**
     * The adapter is created on first access, which happens in init.
     */
    private val sleepNapsAda: SleepNapsRecordAda by lazy {
        SleepNapsRecordAda()
    }

    init {
        // The adapter is attached once here, and setData later only replaces its list.
        mBind.rvNapsRecord.setupLayout().setAdapter(sleepNapsAda)
    }

    /**
     * Writes the hour and minute numbers, each followed by its unit from UnitUtil.
     */
    fun formatHoursMinutes(hour: Int, min: Int): String {
        return "${hour}${UnitUtil.hourUnit()}${min}${UnitUtil.minuteUnit()}"
    }


    fun setData(napSleepList: List<SleepNaps>) {
        if (napSleepList.isNotEmpty()) {
            val startTime: Long? = napSleepList.first()?.startTime
            val endTime: Long? = napSleepList.last()?.endTime
            var totalMinutes = 0
            napSleepList.forEach {
                // Each nap's sleepAllTime is converted to Int before it is added to the sum.
                totalMinutes += it.sleepAllTime.toInt()
            }
            totalMinutes.logInfo("零星小睡总时长（分钟）")
            // A list whose total is zero or below is treated like an empty list.
            if (totalMinutes > 0) {
                // 换算为小时和分钟
                val h = totalMinutes / 60
                val m = totalMinutes % 60

                // The whole text is styled at size 12 in the default colour, then the hour and
                // minute digit strings are restyled at size 20 in the highlight colour.
                mBind.ivNapsContent.setText(
                    Spanner.from(formatHoursMinutes(h, m)).selectAll()
                        .textColor(R.color.text_spanner_default_color).textSize(12)
                        .select("${h}").textSize(20)
                        .textColor(R.color.text_spanner_highlight_color)
                        .select("${m}").textSize(20)
                        .textColor(R.color.text_spanner_highlight_color)
                )

                // The naps are listed only when their total is positive.
                sleepNapsAda.setList(napSleepList)
            } else {
                // 暂无数据
                mBind.ivNapsContent.setText(
                    Spanner.from(context.getString(R.string.active_empty_str_new)).selectAll()
                        .textSize(24).textColor(R.color.text_spanner_default_color)
                )
                // Passing null clears any naps still shown from an earlier call.
                sleepNapsAda.setList(null)
            }
        } else {
            // 暂无数据
            mBind.ivNapsContent.setText(
                Spanner.from(context.getString(R.string.active_empty_str_new)).selectAll()
                    .textSize(24).textColor(R.color.text_spanner_default_color)
            )
            sleepNapsAda.setList(null)
        }

    }


}
