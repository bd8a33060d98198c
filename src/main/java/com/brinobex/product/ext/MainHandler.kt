/*
 * Runs an action on the main thread: directly when already on it, otherwise posted through one
 * lazily built main-looper Handler.
 */
package com.brinobex.product.ext

import android.os.Handler
import android.os.Looper

private val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

private fun getMainHandler() = mainHandler.value

fun runOnMainThread(action: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        action.invoke()
    } else {
        getMainHandler().post { action.invoke() }
    }
}
