/*
 * Coroutine launchers bound to a ViewModel's viewModelScope or a LifecycleOwner's lifecycleScope,
 * so jobs end with the ViewModel or the lifecycle; each returns the Job for cancelling, and the
 * aliases at the end delegate to these.
 */
package com.brinobex.product.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launchViewModel(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.launch(block = block)
}

fun LifecycleOwner.launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    // Without a dispatcher argument, lifecycleScope runs on Dispatchers.Main.immediate, so this
    // behaves like launchLifecycle; the block is just wrapped in a lambda.
    return lifecycleScope.launch {
        block.invoke(this)
    }
}

fun LifecycleOwner.launchLifecycle(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(block = block)
}

fun ViewModel.launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.launch(Dispatchers.IO) {
        block.invoke(this)
    }
}

fun LifecycleOwner.launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    // Runs the block on Dispatchers.IO, so code touching views must switch back to the main
    // dispatcher first.
    return lifecycleScope.launch(Dispatchers.IO) {
        block.invoke(this)
    }
}

@JvmName("launchLifecycleOf")
fun launchLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.launchLifecycle(block)
@JvmName("launchMainOf")
fun launchMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.launchMain(block)

// The same launchers under the other names and forms callers use.
fun LifecycleOwner.launchIoLifecycle(block: suspend CoroutineScope.() -> Unit) = launchIo(block)
/**
 * Static Java form; it calls the LifecycleOwner launchIo, like the extension above.
 */
@JvmName("launchIoLifecycleOf")
fun launchIoLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.launchIo(block)
fun ViewModel.launchIoViewModel(block: suspend CoroutineScope.() -> Unit) = launchIo(block)
fun LifecycleOwner.lifeLaunch(block: suspend CoroutineScope.() -> Unit) = launchLifecycle(block)
fun LifecycleOwner.launchMainLifecycle(block: suspend CoroutineScope.() -> Unit) = launchMain(block)
fun LifecycleOwner.launchOnMain(block: suspend CoroutineScope.() -> Unit) = launchMain(block)
