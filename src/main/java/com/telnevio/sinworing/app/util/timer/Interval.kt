package com.telnevio.sinworing.app.util.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Counts from [start] on the main thread every [period] after [initialDelay], running the tick actions
 * with each count, until the count reaches [end] (never when [end] is negative) or it is stopped.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val tickActions = mutableListOf<Interval.(Long) -> Unit>()
    private var job: Job? = null
    internal var state = IntervalStatus.STATE_IDLE
        private set
    var count = start
        private set

    fun setTickAction(block: Interval.(Long) -> Unit): Interval = apply { tickActions += block }

    fun onTick(block: Interval.(Long) -> Unit): Interval = setTickAction(block)

    fun start(): Interval = apply {
        if (state == IntervalStatus.STATE_ACTIVE) return@apply
        state = IntervalStatus.STATE_ACTIVE
        count = start
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(unit.toMillis(initialDelay))
            while (isActive) {
                tickActions.forEach { it(this@Interval, count) }
                if (end in 0..count) break
                count++
                delay(unit.toMillis(period))
            }
            state = IntervalStatus.STATE_IDLE
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
        state = IntervalStatus.STATE_IDLE
    }

    fun stop() = cancel()
}
