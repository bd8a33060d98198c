/*
 * A coroutine on a new MainScope drives the count. start resets the count and launches the loop.
 * pause and resume flip a flag that the loop reads once per period. stop and cancel end the job.
 * The tick blocks and finish blocks sit in lists and run in the order they were added, each given
 * the current count.
 */
package com.android.template.app.lib_base.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Ticks on the main thread from [start] every [period] [unit], after [initialDelay], until the
 * count reaches [end] (never when [end] is negative). A paused interval keeps its count.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    /**
     * Blocks are only ever added. Every start reruns the same tick and finish blocks.
     */
    private val tickers = mutableListOf<(Long) -> Unit>()
    private val finishers = mutableListOf<(Long) -> Unit>()
    private var job: Job? = null
    private var paused = false
    var count = start
        private set

    fun subscribe(block: (Long) -> Unit) = apply { tickers += block }

    fun doOnTick(block: (Long) -> Unit) = subscribe(block)

    fun finish(block: (Long) -> Unit) = apply { finishers += block }

    fun onFinish(block: (Long) -> Unit) = finish(block)

    fun doOnComplete(block: (Long) -> Unit) = finish(block)

    /**
     * The running job is cancelled first, so a second start restarts from start instead of running
     * two loops.
     */
    fun start() = apply {
        cancel()
        count = start
        paused = false
        job = MainScope().launch {
            delay(unit.toMillis(initialDelay))
            while (isActive) {
                // While paused, the loop still wakes each period but neither ticks nor counts, so
                // resume carries on from the held count.
                if (!paused) {
                    tickers.forEach { it(count) }
                    // A negative end never falls in 0..count. With start 0 and end 3, the ticks
                    // see 0, 1, 2 and 3, and the finish blocks get 3. With start 5 and end 3,
                    // there is one tick and then the finish.
                    if (end in 0..count) {
                        finishers.forEach { it(count) }
                        break
                    }
                    count++
                }
                delay(unit.toMillis(period))
            }
        }
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    /** Ends the interval and runs the finish blocks. */
    fun stop() {
        // A job that ended by itself has already run the finish blocks, so this check keeps them
        // from running twice. Before any start, job is null and they run with the start count.
        val ended = job?.isCompleted == true
        cancel()
        if (!ended) finishers.forEach { it(count) }
    }

    /** Ends the interval without the finish blocks. */
    fun cancel() {
        job?.cancel()
        job = null
    }

    /** Cancels the interval when [owner] reaches [event]. */
    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) = apply {
        // The observer removes itself after the first matching event, so it cancels only once.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) = life(owner, event)
}
