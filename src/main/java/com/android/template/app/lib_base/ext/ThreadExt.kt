/*
 * Moves work between threads: a lazily created main-looper handler queues actions for the UI
 * thread, and ThreadUtils' IO pool runs background actions, reporting the outcome through success
 * or failure callbacks.
 */
package com.android.template.app.lib_base.ext

import android.os.HandlerThread
import android.os.Looper
import com.blankj.utilcode.util.ThreadUtils

private val mainHandler: MainHandler by lazy {
    MainHandler(Looper.getMainLooper())
}

private val threadHandler: AppThreadHandler by lazy {
    val thread = HandlerThread("threadHandler");
    thread.start();
    AppThreadHandler(thread.looper);
}

fun postToMainThread(mainAction: () -> Unit): Boolean {
    return mainHandler.post { mainAction() }
}

/**
 * An exception thrown by ioAction goes to throwable instead of onSuccess; cancellation calls
 * neither callback.
 */
fun runIoThread(throwable: (Throwable) -> Unit = {}, onSuccess: () -> Unit = {}, ioAction: () -> Unit) {
    ThreadUtils.executeByIo(object : ThreadUtils.Task<Any?>() {
        override fun doInBackground(): Any? {
            ioAction()
            return null
        }

        override fun onSuccess(result: Any?) {
            onSuccess()
        }

        override fun onFail(t: Throwable) {
            throwable(t)
        }

        override fun onCancel() {}
    })
}
