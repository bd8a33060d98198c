/*
 * Every log call ends in print. print chooses the tag, splits the text for logcat, and gives the
 * full text to the optional writer.
 */
package com.brinobex.product.util

import android.util.Log
import com.brinobex.product.config.PlogConfig

object ProductLog {

    fun d(tag: Any?, msg: Any?) = print(Log.DEBUG, tag, msg)

    fun e(tag: Any?, msg: Any?) = print(Log.ERROR, tag, msg)

    fun logThrowable(tr: Throwable?) {
        if (tr != null) e(PlogConfig.logTag, Log.getStackTraceString(tr))
    }

    /** Long messages go out in pieces of PlogConfig.maxLogSize characters; logWriter gets the whole. */
    private fun print(priority: Int, tag: Any?, msg: Any?) {
        // A null tag falls back to PlogConfig.logTag, and a null msg logs as the text null.
        val tagText = tag?.toString() ?: PlogConfig.logTag
        val text = msg.toString()
        // The piece size is kept at 1 or more because chunked throws on 0. For example, 2500
        // characters with a size of 1000 go out as 1000, 1000 and 500.
        text.chunked(PlogConfig.maxLogSize.coerceAtLeast(1)).forEach { Log.println(priority, tagText, it) }
        PlogConfig.logWriter?.invoke(tagText, text)
    }
}
