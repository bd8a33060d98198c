/*
 * Wraps a hypnogram chart view in a FrameLayout and feeds it sleep records. The init block
 * configures the chart's top padding and touch slider once, at construction. setSleepDetailData
 * must be called from a coroutine. It turns an ordered list of SleepDetail records into stage
 * items on an IO task, waits for that task, and then passes the chart one SinwoSleepDatasin
 * spanning the first record to the last.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.runOnIO
import com.telnevio.sinworing.app.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.bean.SleepStageItem
import com.telnevio.sinworing.app.databinding.ViewSleepHypnogramBinding
import com.telnevio.sinworing.app.room.bean.SleepDetail
import kotlin.coroutines.cancellation.CancellationException

class SleepHypnogramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated and attached to this view, and it is public, so callers can reach
     * the chart directly.
     */
    val mBind: ViewSleepHypnogramBinding =
        ViewSleepHypnogramBinding.inflate(context.inflater(), this, true)

    init {
        // dp2px converts the 71 dp top padding to pixels, which the chart takes as its above-chart
        // padding.
        mBind.sleepHypnogramChartView.chartAbovePadding = dp2px(71)
        mBind.sleepHypnogramChartView.canTouchSlide = true
        mBind.sleepHypnogramChartView.showTouchSlider = true
        mBind.sleepHypnogramChartView.returnTouchListener = false
    }

    /**
     * Builds the chart from consecutive record pairs. Any exception other than cancellation is swallowed, so on failure
     * the chart keeps whatever it showed before.
     */
    suspend fun setSleepDetailData(sleepDetailList: List<SleepDetail>) {
        try {
            if (sleepDetailList.isEmpty()) {
                // 设置空数据
                mBind.sleepHypnogramChartView.setData(SinwoSleepDatasin(0, 0, 0, arrayListOf()))
                return
            }

            // The IO task fills items, and the list is read only after await returns, so the chart
            // gets the complete list.
            val items = ArrayList<SleepStageItem>()

            runOnIO {
                // 相邻两条记录组成一个睡眠阶段
                for (i in 0 until sleepDetailList.size - 1) {
                    val current = sleepDetailList[i]
                    val next = sleepDetailList[i + 1]

                    // Each stage takes the mode of its starting record. Its minutes come from
                    // integer division, so they are truncated: for example, 90,000 ms gives 1
                    // minute.
                    items.add(
                        SleepStageItem(
                            stageStartTime = current.timeInMillis,
                            stageEndTime = next.timeInMillis,
                            stageTime = ((next.timeInMillis - current.timeInMillis) / 60000).toInt(),
                            mode = current.mode
                        )
                    )
                }
            }.await() // 等待计算完成

            val start = sleepDetailList.firstOrNull()?.timeInMillis
            val end = sleepDetailList.lastOrNull()?.timeInMillis

            // The total is the first-to-last span, truncated once. For records at 0, 600,000 and
            // 1,530,000 ms, the stages are 10 and 15 minutes but sleepSum is 25.
            val sleepData = SinwoSleepDatasin(
                startTime = sleepDetailList.first().timeInMillis,
                endTime = sleepDetailList.last().timeInMillis,
                sleepSum = ((sleepDetailList.last().timeInMillis - sleepDetailList.first().timeInMillis) / 60000).toInt(),
                sleepList = items
            )
            mBind.sleepHypnogramChartView.setData(sleepData)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of having
            // it swallowed here.
            if (e is CancellationException) throw e
            // 忽略异常
        }
    }
}
