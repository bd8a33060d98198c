package com.android.template.app.lib_base.ext

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

fun <T> runOnIO(action: suspend () -> T): Await<T> {
    return run(Dispatchers.IO, action)
}


fun <T> runOnDefault(action: suspend () -> T): Await<T> =
    run(Dispatchers.Default, action)

fun <T> runOnMain(action: suspend () -> T): Await<T> =
    run(Dispatchers.Main, action)

// 返回一个在 await 时切换到 context 执行 action 的 Await
fun <T> run(
    context: CoroutineContext,
    action: suspend () -> T
): Await<T> {
    // Nothing runs when run() is called. The action runs again on every await(), inside
    // withContext(context), and the result returns to the caller's context.
    return object : Await<T> {
        override suspend fun await(): T {
            return withContext(context) {
                action()
            }
        }
    }
}

/** An Await that runs [action] in the awaiting coroutine's own context. */
fun <T> awaitOf(action: suspend () -> T): Await<T> = object : Await<T> {
    override suspend fun await(): T = action()
}

fun <T> createAwait(action: suspend () -> T) = awaitOf(action)
fun <T> asyncAwait(action: suspend () -> T) = awaitOf(action)
fun <T> launchAwait(action: suspend () -> T) = awaitOf(action)
fun <T> awaitResult(action: suspend () -> T) = awaitOf(action)

/** Runs this suspend block on the main thread when awaited. */
@JvmName("runOnMainOf")
fun <T> (suspend () -> T).runOnMain(): Await<Any?> = runOnMain { this() }

/** Fails with a TimeoutCancellationException when the await takes longer than [millis]. */
fun <T> Await<T>.timeout(millis: Long): Await<T> = awaitOf { kotlinx.coroutines.withTimeout(millis) { await() } }
fun <T> Await<T>.withTimeout(millis: Long) = timeout(millis)
fun <T> Await<T>.awaitWithTimeout(millis: Long) = timeout(millis)
@JvmName("awaitWithTimeoutOf")
fun <T> awaitWithTimeout(await: Await<T>, millis: Long) = await.timeout(millis)

/** Waits [millis] before awaiting. */
fun <T> Await<T>.delay(millis: Long): Await<T> = awaitOf { kotlinx.coroutines.delay(millis); await() }
fun <T> Await<T>.delayed(millis: Long) = delay(millis)
fun <T> Await<T>.awaitAfter(millis: Long) = delay(millis)
fun <T> Await<T>.awaitWithDelay(millis: Long) = delay(millis)

/** Gives the result of [block] instead of a failure or a timeout. */
fun <T> Await<T>.onErrorReturn(block: suspend (Throwable) -> T): Await<T> = awaitOf {
    try {
        await()
    } catch (e: TimeoutCancellationException) {
        block(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        block(e)
    }
}

/** The result, or null when the await fails or times out. */
suspend fun <T> Await<T>.tryAwait(): T? = try {
    await()
} catch (e: TimeoutCancellationException) {
    null
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    e.logException()
    null
}

suspend fun <T> Await<T>.awaitOrNull() = tryAwait()
suspend fun <T> Await<T>.awaitResult() = tryAwait()
@JvmName("awaitResultOf")
suspend fun <T> awaitResult(await: Await<T>) = await.tryAwait()

/** The result, or the result of [handler] for a failure. */
suspend fun <T> Await<T>.awaitWith(handler: (Throwable) -> T): T = onErrorReturn { handler(it) }.await()

/** Starts the await at once in [scope]; the Deferred gives its result. */
fun <T> Await<T>.toDeferred(scope: CoroutineScope): Deferred<T> = scope.async { await() }
fun <T> Await<T>.asDeferred(scope: CoroutineScope) = toDeferred(scope)
fun <T> Await<T>.startAsync(scope: CoroutineScope) = toDeferred(scope)
fun <T> Await<T>.awaitDeferred(scope: CoroutineScope) = toDeferred(scope)

suspend fun <T> Await<T>.awaitInScope(scope: CoroutineScope) = await(scope)

/**
 * Awaits up to [maxCount] times, [defInterval] ms apart, stopping at the first result that is
 * true; the last result otherwise.
 */
fun <T> Await<T>.awaitCondition(maxCount: Int, defInterval: Long = 0): Await<T> = awaitOf {
    var result = await()
    var count = 1
    while (result != true && count < maxCount) {
        kotlinx.coroutines.delay(defInterval)
        result = await()
        count++
    }
    result
}
fun <T> Await<T>.async(scope: CoroutineScope) = toDeferred(scope)
fun <T> Await<T>.withDelay(millis: Long) = delay(millis)
fun <T> awaitOf(await: Await<T>, timeoutMillis: Long) = await.timeout(timeoutMillis)
