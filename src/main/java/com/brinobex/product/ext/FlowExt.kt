/*
 * Flow helpers that move upstream work to the IO dispatcher and collect in a lifecycle owner's
 * scope, with @JvmName static forms for Java callers.
 */
package com.brinobex.product.ext

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

fun <T> Flow<T>.flowOnIo(): Flow<T> = flowOn(Dispatchers.IO)

/**
 * Collects on the main scope of [lifecycleOwner]; without a collector the flow is only drained.
 */
fun <T> Flow<T>.collectMain(lifecycleOwner: LifecycleOwner, collector: FlowCollector<T>?) {
    lifecycleOwner.launchMain {
        // A FlowCollector is never a List, so this is true only for null; the flow is then
        // collected and its values dropped.
        if (collector.isNullOrEmpty()) {
            collect()
        } else {
            collect(collector!!)
        }
    }
}

@JvmName("flowOnIoOf")
fun <T> flowOnIo(flow: Flow<T>) = flow.flowOnIo()
@JvmName("collectMainOf")
fun <T> collectMain(flow: Flow<T>, lifecycleOwner: LifecycleOwner, collector: FlowCollector<T>?) =
    flow.collectMain(lifecycleOwner, collector)
