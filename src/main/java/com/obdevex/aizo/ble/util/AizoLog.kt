/*
 * Logs messages at debug, info or error level. Each message goes to logcat under one tag while
 * debug is on, which is the default, and to the registered LogListener whenever one is set.
 * Throwables are logged as their stack trace text.
 */
package com.obdevex.aizo.ble.util

import android.util.Log
import com.obdevex.aizo.ble.callback.LogListener

object AizoLog {
    private const val TAG = "AizoLog"
    private var debug = true
    private var logListener: LogListener? = null

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun setLogListener(listener: LogListener?) {
        logListener = listener
    }

    private fun out(level: Int, msg: String) {
        if (debug) Log.println(level, TAG, msg)
        logListener?.log(msg)
    }

    fun b(msg: String) = out(Log.DEBUG, msg)

    fun i(msg: String) = out(Log.INFO, msg)

    fun e(msg: String) = out(Log.ERROR, msg)

    fun e(throwable: Throwable) = out(Log.ERROR, Log.getStackTraceString(throwable))
}
