/*
 * Draws a night's sleep stages and the total sleep time. setSleepDetail turns a time-ordered list
 * of SleepDetail points into consecutive stage segments, built on an IO coroutine. It then passes
 * them to the chart with the night's overall span. showSleepTime formats sleep plus awake minutes
 * as hours and minutes, with the numbers large and the units small. Both functions suspend, so
 * callers must run them from a coroutine.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.bean.SleepStageItem
import com.telnevio.sinworing.app.databinding.ViewSleepDetailsBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.UnitUtil

class SleepDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context,attrs,defStyleAttr){
    private val binding = ViewSleepDetailsBinding.inflate(context.layoutInflater, this, true)

    val mBind: ViewSleepDetailsBinding
        get() = binding

    /**
     * Each segment starts at one point, ends at the next, and takes the earlier point's mode; the
     * last point only closes the final segment. For example, points at 0, 30 and 90 minutes give
     * two segments of 30 and 60 minutes.
     */
    suspend fun setSleepDetail(list: List<SleepDetail>){
        // failures are swallowed; the chart simply stays unchanged
        runCatching {
            mBind.nullData.setVisibleOrGone(list.isEmpty())
            if(list.isEmpty()) return@runCatching
            val ref = mutableListOf<SleepStageItem>()
            // The await() waits until the loop has finished filling ref, and only then is ref
            // handed to the chart.
            runOnIO {
                // With a single point the range 0..-1 is empty, so the chart gets no segments and
                // a span of 0. Stage minutes are truncated, so a segment of 119,999 ms counts as
                // 1.
                for(index in 0..list.size-2){
                    list[index].run {
                        ref.add(
                            SleepStageItem(
                                stageStartTime = timeInMillis,
                                stageEndTime = list[index+1].timeInMillis,
                                stageTime = ((list[index+1].timeInMillis-timeInMillis)/60000).toInt(),
                                mode = mode
                            )
                        )
                    }
                }
            }.await()
            val totalSleep = (list.lastOrNull()?.timeInMillis ?: 0L) - (list.firstOrNull()?.timeInMillis
                ?: 0L)
            // The chart receives the first and last timestamps, the span in whole minutes, and the
            // segments.
            mBind.slChartView.setData(SinwoSleepDatasin(
                list.first().timeInMillis,
                list.last().timeInMillis,
                ((list.last().timeInMillis -list.first().timeInMillis)/60000).toInt(),
                ref))
        }
    }

    /**
     * Minutes are split by integer division, so 425 minutes become 7 h 5 min. Without sleep data
     * the text shows 0 h 0 min.
     */
    suspend fun showSleepTime(data: HealtherData?){
        val minuteUnit = UnitUtil.minuteUnit()
        val hourUnit = UnitUtil.hourUnit()
        var hour = 0
        var minute = 0
        if(data.hasSleepData()){
            val totalMinute = data!!.totalSleep.plus(data.awake)
            hour = totalMinute/60
            minute = totalMinute%60
        }
        // The whole text is set first; append only selects pieces it already holds, in order.
        Spanner.text("$hour $hourUnit $minute $minuteUnit")
            .append(hour.toString())
            .color(R.color.text_333)
            .size(50)
            .append(" $hourUnit").size(14).color(R.color.text_999)
            .apply {
                // apply returns the same Spanner, so styling the minute pieces continues the
                // chain. let then assigns the result to the text view.
                append(minute.toString())
                    .color(R.color.text_333)
                    .size(50)
                    .append(" $minuteUnit").size(14).color(R.color.text_999)
            }
            .let {
                mBind.tvSleepTime.text = it
            }
    }

}
