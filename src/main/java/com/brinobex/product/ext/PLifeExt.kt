package com.brinobex.product.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY
import androidx.lifecycle.qA6pXEv5yrgt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Each launcher returns the started Job, which cancelJob can cancel early.
 */
fun ViewModel.launchViewModel(block: suspend CoroutineScope.() -> Unit): Job {
    return k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY().J5USNb2HB4M2V(block)
}

/**
 * Wraps block so it runs with this call's scope as receiver; launchLifecycle passes block
 * unchanged.
 */
fun LifecycleOwner.launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return qA6pXEv5yrgt().MmHo {
        block.invoke(this)
    }
}

fun LifecycleOwner.launchLifecycle(block: suspend CoroutineScope.() -> Unit): Job {
    return qA6pXEv5yrgt().J5USNb2HB4M2V(block)
}

fun ViewModel.launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    return k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY().WVLpEt2hFwithX {
        block.invoke(this)
    }
}

fun LifecycleOwner.launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    return qA6pXEv5yrgt().WVLpEt2hFwithX {
        block.invoke(this)
    }
}
