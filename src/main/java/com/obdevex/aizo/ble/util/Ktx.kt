package com.obdevex.aizo.ble.util

import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@OptIn(DelicateCoroutinesApi::class)
object Ktx {
    private val blocks = Collections.synchronizedMap(WeakHashMap<Deferred<*>, suspend CoroutineScope.() -> Any?>())

    /** The block runs on the IO dispatcher once the result is awaited (or started by startDelay). */
    fun <T> runIo(block: suspend CoroutineScope.() -> T): Deferred<T> =
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY, block).also { blocks[it] = block }

    /** A fresh run of the block behind [deferred], for retries. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> again(deferred: Deferred<T>): Deferred<T>? =
        (blocks[deferred] as? suspend CoroutineScope.() -> T)?.let { runIo(it) }
}
