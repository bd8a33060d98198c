/*
 * Counts down once per second as a flow launched in the given scope, returning its Job so the
 * caller can cancel it.
 */
package com.telnevio.sinworing.app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 倒数计时 Flow
 */
fun countDownFlow(
    count: Int,
    scope: CoroutineScope,
    onTick: (remain: Int) -> Unit,
    onSuccess: (() -> Unit)?,
    onFinish: (() -> Unit)?,
): Job {

    return flow {
        // Emits count + 1 values: count 3 gives 3, 2, 1, 0, and a negative count emits nothing.
        for (currentCount in count downTo 0) {
            // Emission runs on the IO dispatcher, while onTick runs in the scope's context.
            emit(currentCount)
            // The delay also follows the final 0, so onFinish comes one second after it.
            delay(1000)
        }
    }.flowOn(Dispatchers.IO)
        .onStart { onSuccess?.invoke() }
        .onCompletion {
            // This also runs when the Job is cancelled or fails.
            onFinish?.invoke()
        }
        .onEach { onTick(it) }
        .launchIn(scope)
}
