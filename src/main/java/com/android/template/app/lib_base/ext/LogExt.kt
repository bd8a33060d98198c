/*
 * Sends any value, null included, to Logger at a chosen level, putting "tag:" in front when the
 * tag is not blank. Each level comes in two forms: a receiver extension, and a plain function that
 * takes the value first. The plain forms carry @JvmName, because otherwise their JVM signature
 * would clash with the extension's. Most other names forward to info, and the rest go to debug,
 * verbose, warn or error.
 */
package com.android.template.app.lib_base.ext

import com.android.template.app.lib_base.util.Logger

/**
 * A null or blank tag logs only the value's text. For value 5 and tag "Net" the line reads
 * "Net:5", and a null value logs as "null".
 */
fun Any?.logVerbose(tag: String?): Unit {
    Logger.verbose(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())
}


fun Any?.logInfo(tag: String? = null): Unit {
    Logger.info(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())
}

/**
 * With a nonblank tag, the throwable and tag go to Logger.logThrowable; otherwise only the
 * throwable goes to Logger.logException.
 */
fun Throwable.logException(tag: String? = null): Unit {
    if (!tag.isNullOrBlank()){
        Logger.logThrowable(this,tag)
    }else Logger.logException(this)

}

fun Any?.logWarn(tag: String? = null): Unit {
    if (!tag.isNullOrBlank()) Logger.warn("$tag:$this")
    else Logger.warn(this.toString())
}

fun Any?.logDebug(tag: String? = null): Unit {
    Logger.log(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())

}

fun Any?.logError(tag: String? = null): Unit {
    Logger.error(if (!tag.isNullOrBlank())"$tag:$this" else this.toString())

}

// Callers also write these as plain calls with the logged value first.
@JvmName("logVerboseOf")
fun logVerbose(value: Any?, tag: String?) = value.logVerbose(tag)
@JvmName("logInfoOf")
fun logInfo(value: Any?, tag: String?) = value.logInfo(tag)
@JvmName("logDebugOf")
fun logDebug(value: Any?, tag: String?) = value.logDebug(tag)
@JvmName("logWarnOf")
fun logWarn(value: Any?, tag: String?) = value.logWarn(tag)
@JvmName("logErrorOf")
fun logError(value: Any?, tag: String?) = value.logError(tag)
@JvmName("logExceptionOf")
fun logException(e: Throwable, tag: String? = null) = e.logException(tag)
/**
 * A null throwable logs nothing, and the call returns null.
 */
fun logThrowable(e: Throwable?) = e?.let { Logger.logException(it) }

// The same log levels under the other names callers use, as value.name() or name(value).
fun Any?.logMessage() = logInfo()
@JvmName("logMessageOf")
fun logMessage(value: Any?) = value.logMessage()
fun Any?.logText() = logInfo()
@JvmName("logTextOf")
fun logText(value: Any?) = value.logText()
fun Any?.logNote() = logInfo()
@JvmName("logNoteOf")
fun logNote(value: Any?) = value.logNote()
fun Any?.logPrint() = logInfo()
@JvmName("logPrintOf")
fun logPrint(value: Any?) = value.logPrint()
fun Any?.printLog() = logInfo()
@JvmName("printLogOf")
fun printLog(value: Any?) = value.printLog()
fun Any?.logEvent() = logInfo()
@JvmName("logEventOf")
fun logEvent(value: Any?) = value.logEvent()
fun Any?.logData() = logInfo()
@JvmName("logDataOf")
fun logData(value: Any?) = value.logData()
fun Any?.logNotice() = logInfo()
@JvmName("logNoticeOf")
fun logNotice(value: Any?) = value.logNotice()
fun Any?.logBanner() = logInfo()
@JvmName("logBannerOf")
fun logBanner(value: Any?) = value.logBanner()
fun Any?.logStateMessage() = logInfo()
@JvmName("logStateMessageOf")
fun logStateMessage(value: Any?) = value.logStateMessage()
fun Any?.logSosState() = logInfo()
@JvmName("logSosStateOf")
fun logSosState(value: Any?) = value.logSosState()
/**
 * Of the alias names, only this one and app pass a tag on.
 */
fun Any?.logValue(tag: String? = null) = logInfo(tag)
fun Any?.app(tag: String? = null) = logInfo(tag)
fun Any?.logTrace() = logDebug()
@JvmName("logTraceOf")
fun logTrace(value: Any?) = value.logTrace()
fun Any?.logD() = logDebug()
@JvmName("logDOf")
fun logD(value: Any?) = value.logD()
fun Any?.logDebugTrace() = logDebug()
@JvmName("logDebugTraceOf")
fun logDebugTrace(value: Any?) = value.logDebugTrace()
/**
 * Passes a null tag, so only the value's text is logged.
 */
fun Any?.logV() = logVerbose(null)
@JvmName("logVOf")
fun logV(value: Any?) = value.logV()
fun Any?.logWarning() = logWarn()
@JvmName("logWarningOf")
fun logWarning(value: Any?) = value.logWarning()
/**
 * Calls Logger.error directly with the value's text and takes no tag.
 */
fun Any?.logFailure() = Logger.error(toString())
@JvmName("logFailureOf")
fun logFailure(value: Any?) = value.logFailure()
fun Any?.logE() = logFailure()
@JvmName("logEOf")
fun logE(value: Any?) = value.logE()
fun logStackTrace(e: Throwable?) = logThrowable(e)
