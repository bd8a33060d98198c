/*
 * Draws a sleep stage timeline from a time-ordered list of sleep detail points. Each pair of
 * neighbouring points becomes one segment, which runs from the first point's time to the next,
 * carries the first point's mode and has its length in whole minutes. Any exception during the
 * update is caught and logged, so a bad list leaves the view as far as it got.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logError
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.bean.SleepStageItem
import com.telnevio.sinworing.app.databinding.SleepStageViewBinding
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.formatDate

class SleepStageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {

    private val binding = SleepStageViewBinding.inflate(context.layoutInflater, this, true)

    fun setSleepData(list: List<SleepDetail>) {
        kotlin.runCatching {
            // An empty list shows the no-data view in place of the chart.
            binding.nullData.setVisibleOrGone(list.isNullOrEmpty())
            binding.sleepView.setVisibleOrGone(!list.isNullOrEmpty())
            if (!list.isNullOrEmpty()) {
                val listTemp = arrayListOf<SleepStageItem>()
                // The loop stops one short of the end, so the last point only marks the end time
                // and its mode is never drawn. For points at 23:00, 23:30 and 01:00, it gives
                // segments of 30 and 90 minutes.
                for (index in 0 until list.size - 1) {
                    listTemp.add(SleepStageItem(list[index].timeInMillis,
                        list[index + 1].timeInMillis,
                        ((list[index + 1].timeInMillis - list[index].timeInMillis) / 1000 / 60).toInt(),
                        list[index].mode))
                }
                val startTime = list.first().timeInMillis
                val endTime = list.last().timeInMillis
                // A single point gives no segments, and start and end are equal, so the total is
                // 0.
                val totalTime = ((endTime - startTime) / 1000 / 60).toInt()

                binding.tvStart.text = startTime.formatDate("HH:mm")
                binding.tvEnd.text = list.last().timeInMillis.formatDate("HH:mm")
                binding.sleepView.setData(SinwoSleepDatasin(startTime,
                    endTime,
                    totalTime,
                    listTemp))
            } else {
                // These are fixed placeholder labels for when there is no data.
                binding.tvStart.text = "00:00"
                binding.tvEnd.text = "00:00"
            }
        }.onFailure {
            it.logError()
        }
    }
}
