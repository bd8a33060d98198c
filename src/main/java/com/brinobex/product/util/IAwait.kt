package com.brinobex.product.util

/** A result that is worked out when awaited. */
interface IAwait<T> {
    suspend fun await(): T
}

/** Runs [block] on each await, in the awaiting coroutine. */
fun <T> toAwait(block: suspend () -> T): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = block()
}

fun <T> awaitOf(block: suspend () -> T): IAwait<T> = toAwait(block)

fun <T> async(block: suspend () -> T): IAwait<T> = toAwait(block)

/** Awaits this; a failure gives the result of [block] instead. */
fun <T> IAwait<T>.onErrorReturn(block: suspend (Throwable) -> T): IAwait<T> = toAwait {
    try {
        this.await()
    } catch (e: Throwable) {
        block(e)
    }
}
