package com.obdevex.aizo.ble.ext

import com.obdevex.aizo.ble.util.Ktx
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/** Runs the deferred [time] ms after it is awaited. */
@OptIn(DelicateCoroutinesApi::class)
fun <T> Deferred<T>.startDelay(time: Long): Deferred<T> =
    GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        delay(time)
        this@startDelay.await()
    }

@JvmName("startDelayOf")
fun <T> startDelay(deferred: Deferred<T>, time: Long): Deferred<T> = deferred.startDelay(time)

/** The result, or null when the block threw. */
suspend fun <T> Deferred<T>.tryAwait(): T? = try {
    await()
} catch (e: Throwable) {
    currentCoroutineContext().ensureActive()
    e.alog()
    null
}

/** Runs the block up to [times] times, [span] ms apart, until [success] accepts its result. */
suspend fun <T> Deferred<T>.tryRepeatT(times: Int, span: Long, success: (T?) -> Boolean): T? {
    var deferred: Deferred<T> = this
    var result: T? = null
    for (i in 0 until times) {
        result = deferred.tryAwait()
        if (success(result)) return result
        if (span > 0) delay(span)
        deferred = Ktx.again(deferred) ?: return result
    }
    return result
}
