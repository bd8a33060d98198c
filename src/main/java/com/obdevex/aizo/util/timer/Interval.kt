/*
 * Coroutine ticker. start launches a loop on the IO dispatcher that hands the count to every
 * subscriber, waits one period and counts up. When the count reaches a non-negative end, the
 * finishers get the last count. All blocks run on that background dispatcher, not on the main
 * thread.
 */
package com.obdevex.aizo.util.timer

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Counts from [start] every [period] until [end] (forever when negative), then runs the finish blocks. */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val subscribers = mutableListOf<(Long) -> Unit>()
    private val finishers = mutableListOf<(Long) -> Unit>()
    private var job: Job? = null
    var count = start
        private set

    fun subscribe(block: (Long) -> Unit) = apply { subscribers += block }

    fun finish(block: (Long) -> Unit) = apply { finishers += block }

    @OptIn(DelicateCoroutinesApi::class)
    fun start() = apply {
        // Restarting cancels the running loop and counts again from start.
        job?.cancel()
        count = start
        job = GlobalScope.launch(Dispatchers.IO) {
            delay(unit.toMillis(initialDelay))
            while (isActive) {
                subscribers.forEach { it(count) }
                // Stops once 0 <= end <= count. For example, start 0 and end 3 give subscribers 0,
                // 1, 2, 3 and finishers 3, while start 5 and end 3 stop after a single tick with
                // 5.
                if (end in 0..count) break
                count++
                delay(unit.toMillis(period))
            }
            // Skipped after a cancel, so in that case only stop decides whether the finishers run.
            if (isActive) finishers.forEach { it(count) }
        }
    }

    /** Stops counting; the finish blocks run only when [finish] is true. */
    fun stop(finish: Boolean = true) {
        // A completed job has already run the finishers. An interval that was never started counts
        // as not ended, so stop(true) still runs them.
        val ended = job?.isCompleted == true
        job?.cancel()
        job = null
        if (finish && !ended) finishers.forEach { it(count) }
    }
}
