/*
 * Runs HealtherCalculate.calculate off the caller's thread and logs how long each run took.
 * calculateAsync only enqueues the work. The shared single-thread executor runs queued
 * calculations one at a time, in submission order. Any Throwable from a calculation is logged
 * rather than propagated to the caller.
 */
package com.telnevio.sinworing.app.util.healther

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import java.util.concurrent.Executors

object HealtherHelper {

    /**
     * The lazy wrapper creates the thread only on the first calculateAsync call.
     */
    private val singleExecutor = lazy { Executors.newSingleThreadExecutor() }

    private val executor
        get() = singleExecutor.value

    private fun measureCalculation(time: Long, type: Int) {
        try {
            val startTime = System.currentTimeMillis()

            HealtherCalculate.calculate(time, type)

            val consumeTime = System.currentTimeMillis() - startTime

            logDebug(consumeTime, "type: $type, 消耗时间")
        } catch (e: Throwable) {
            logException(e)
        }
    }

    fun calculateAsync(
        time: Long,
        type: Int
    ) {
        executor.execute {
            measureCalculation(time, type)
        }
    }
}
