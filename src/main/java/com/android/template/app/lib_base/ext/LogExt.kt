package com.android.template.app.lib_base.ext

import com.android.template.app.lib_base.util.Logger

fun Any?.logVerbose(tag: String?): Unit {
    // A non-blank tag is prefixed as "tag:value". A null or blank tag logs only the value, and a
    // null receiver prints "null".
    Logger.verbose(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())
}


fun Any?.logInfo(tag: String? = null): Unit {
    Logger.info(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())
}

/**
 * A blank tag counts as no tag and goes to Logger.logException.
 */
fun Throwable.logException(tag: String? = null): Unit {
    if (!tag.isNullOrBlank()){
        Logger.logThrowable(this,tag)
    }else Logger.logException(this)

}

fun Any?.logWarn(tag: String? = null): Unit {
    if (!tag.isNullOrBlank()) Logger.error(this.toString(),tag)
    else Logger.warn(this.toString())
}

fun Any?.logDebug(tag: String? = null): Unit {
    Logger.log(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())

}

fun Any?.logError(tag: String? = null): Unit {
    Logger.info(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())

}

// Callers also write these as plain calls with the logged value first.
fun logVerbose(value: Any?, tag: String?) = value.logVerbose(tag)
fun logInfo(value: Any?, tag: String?) = value.logInfo(tag)
fun logDebug(value: Any?, tag: String?) = value.logDebug(tag)
fun logWarn(value: Any?, tag: String?) = value.logWarn(tag)
fun logError(value: Any?, tag: String?) = value.logError(tag)
fun logException(e: Throwable, tag: String? = null) = e.logException(tag)
fun logThrowable(e: Throwable?) = e?.let { Logger.logException(it) }
