/*
 * Sends log messages to Android logcat, to an optional listener and to a daily text file, all
 * through one shared singleton. Each public level method checks debugEnabled and passes the
 * message to logInternal. logInternal first notifies the listener. It then builds a caller prefix
 * from the current stack and hands a timestamped line to a background file append. Last, it prints
 * to logcat and splits long messages into chunks. The tags, the flag, the listener and the chunk
 * size are plain mutable fields, and only the file write is synchronized.
 */
package com.android.template.app.lib_base.util

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.runIoThread
import com.android.template.app.lib_base.listener.ILogOutputListener
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * Log output utility
 */
object Logger {

    //default tag
    private var defaultTag = "Logger"
    //default alttag
    private var secondaryTag = "blue_be"
    //default net tag
    private var netHttpTag = "net_http"
    //default debug flag
    private var debugEnabled = true
    //default max length of one printed log line
    private var maxChunkLength = 2000

    //log type
    enum class LOGGER_TYPE {
        /**
         * Each constant chooses a logcat priority in printLog, and the listener receives it
         * unchanged; B has no branch of its own and is printed at info priority.
         */
        V,
        D,
        I,
        W,
        E,
        B
    }

    //log listener
    private var logOutputListener: ILogOutputListener? = null

    /**
    * Sets the log output listener
    */
    fun setLogOutputListener(listener: ILogOutputListener?) {
        // The listener is called for every level with the raw message, before the caller prefix is
        // added; passing null stops the notifications.
        logOutputListener = listener
    }

    /**
     * Sets whether logging is enabled, enabled by default
     */
    @JvmStatic
    fun setDebugEnabled(debug : Boolean){
        debugEnabled = debug
    }

    //date format
    private val format: SimpleDateFormat by lazy { TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss:SSS") }


    /**
     * Writes the log line to the log file
     */
    private fun writeSdLog(tag: String, logstr: String) {
        // Empty tags and empty messages never reach the file; error, debug and netLog replace an
        // empty message with "null", so those still do.
        if (!debugEnabled) {
            return
        }
        if (tag.isEmpty()) {
            return
        }
        if (logstr.isEmpty()) {
            return
        }
        val currentTime = Date()
        val logTime: String = TimeUtils.date2String(currentTime, format)
        // The timestamp is taken on the calling thread, so it marks when the call was made, not
        // when the write runs, giving lines such as "<time>/Logger : [ main: (A.kt:10) foo ]text".
        val s = "$logTime/$tag : $logstr"
        // The line is fully built before it is handed to runIoThread, so the deferred write does
        // not read any of the logger's mutable fields.
        runIoThread {
            writeFileLog(s)
        }
    }

    /**
     * Prints the log
     */
    private fun printLog(tagStr: String, logstr: String, logTYpe: LOGGER_TYPE) {
        // B falls into the else branch and is printed with Log.i.
        when (logTYpe) {
            LOGGER_TYPE.V -> {
                Log.v(tagStr, logstr)
            }
            LOGGER_TYPE.D -> {
                Log.d(tagStr, logstr)
            }
            LOGGER_TYPE.I -> {
                Log.i(tagStr, logstr)
            }
            LOGGER_TYPE.W -> {
                Log.w(tagStr, logstr)
            }
            LOGGER_TYPE.E -> {
                Log.e(tagStr, logstr)
            }
            else -> {
                Log.i(tagStr, logstr)
            }
        }
    }
    /**
     * Gets the class and method name of the caller of the logger
     */
    @SuppressLint("DefaultLocale")
    private fun getCallerInfo(): String {
        // Walks the frames from the top and returns the first one that passes every filter, so the
        // result names the outermost frame outside the logging machinery.
        val stackTraces = Thread.currentThread().stackTrace
        if (stackTraces == null) {
            return ""
        }
        for (stackTrace in stackTraces) {
            if (stackTrace.isNativeMethod) {
                continue
            }

            if (stackTrace.className == Thread::class.java.name) {
                continue
            }
            if (stackTrace.className == java.util.logging.Logger::class.java.name) {
                continue
            }
            if (stackTrace.className == Logger::class.java.name) {
                continue
            }
            if (stackTrace.className.lowercase(Locale.getDefault()).contains("logext")) {
                continue
            }
            // Classes in an "ext" package, such as the logging extensions, are skipped, so callers
            // in such classes are never reported as the source.
            if (stackTrace.className.lowercase(Locale.getDefault()).contains(".ext.")) {
                continue
            }
            // A method named exactly "log" is skipped in any class, not only in this object.
            if (stackTrace.methodName == "log") {
                continue
            }
            if (stackTrace.className.contains("AizoLog", true)) {
                continue
            }
            var threadName = Thread.currentThread().name
            // Long thread names keep their first and last five characters; for example
            // "DefaultDispatcher-worker-1" (26 characters) becomes "Defau...ker-1", while names of
            // 12 characters or fewer are kept whole.
            if (threadName.length > 12) {
                threadName =
                    threadName.substring(0, 5) + "..." + threadName.substring(threadName.length - 5)
            }
            var prefix: String;
            prefix = "[ " + threadName + ": (" + stackTrace.fileName + ":" + stackTrace.lineNumber + ") " + stackTrace.methodName + " ]"
            return prefix
        }
        // An empty result makes logInternal print the bare message without chunking and write it
        // to the file with no prefix.
        return ""
    }




    /**
     * Internal call
     */
    @JvmStatic
    private fun logInternal(tagStr: String, str: String, logTYpe: LOGGER_TYPE) {
        // This repeats the check made by the public callers, so the listener is never notified
        // while logging is off.
        if (!debugEnabled) return
        //hand the log to the output listener
        logOutputListener?.onLog(str,logTYpe)
        val prefixStr: String = getCallerInfo()
        try {
            // The file receives prefix and message joined with no separator, while the short
            // logcat path inserts " - " between them.
            writeSdLog(tagStr, prefixStr + str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var msg : String = str
            // Chunking happens only when a caller prefix was found; a message with no prefix is
            // printed in one call whatever its length.
            if (prefixStr.isNotEmpty()) {
                val count = msg.length
                if (count > maxChunkLength) {
                    // The division is integer division, so ceil does not change the result; for
                    // example count=4500 gives 4500/2000=2, so lineNum=3 and the chunks are
                    // [0,2000), [2000,4000) and [4000,4500).
                    var lineNum = ceil((count / maxChunkLength).toDouble()).toInt() + 1
                    printLog(tagStr, prefixStr + "length=" + count, logTYpe)
                    printLog(tagStr, prefixStr + "lineNum=" + lineNum, logTYpe)
                    var temp: String
                    // Before the first chunk comes a " -start- " line and after the last comes an
                    // " -end- " line, and each chunk repeats the prefix so the pieces can be
                    // matched up in logcat.
                    for (index in 0 until lineNum) {
                        if (index == 0) {
                            printLog(tagStr, prefixStr + " -start- ", logTYpe)
                            temp = msg.substring(0, maxChunkLength)
                            printLog(tagStr, prefixStr + temp, logTYpe)
                        } else if (index > 0 && index < lineNum - 1) {
                            temp = msg.substring(index * maxChunkLength, (index + 1) * maxChunkLength)
                            printLog(tagStr, prefixStr + temp, logTYpe)
                        } else if (index == lineNum - 1) {
                            temp = msg.substring(index * maxChunkLength, count)
                            printLog(tagStr, prefixStr + temp, logTYpe)
                            printLog(tagStr, prefixStr + " -end- ", logTYpe)
                        }
                    }
                } else {
                    printLog(tagStr, "$prefixStr - $msg", logTYpe)
                }
            } else {
                printLog(tagStr, msg, logTYpe)
            }
        } catch (e: Exception) {
            // A failure while printing is reported through logException, which goes through error
            // and back into logInternal with the stack-trace text.
            Logger.logException(e)
        }
    }

    /**
     * Logs exception info
     */
    @JvmStatic
    fun logException(e: Throwable) {
        // Exceptions are logged under the current default tag at error priority.
        logThrowable(e,defaultTag)
    }

    /**
     * Logs normal info
     * @param str message
     * @param tagStr tag
     */
    @JvmStatic
    fun info(str: String, tagStr: String = defaultTag) {
        // The default argument is read at call time, so a later setDefaultTag changes the tag for
        // every call that does not pass one.
        if (debugEnabled) {
            logInternal(tagStr, str, LOGGER_TYPE.I)
        }
    }

    /** Logs a message at info level under the default tag */
    @JvmStatic
    fun logMessage(str: String) = info(str)

    /** Logs verbose info */
    @JvmStatic
    fun verbose(str: String, tagStr: String = defaultTag) {
        if (debugEnabled) logInternal(tagStr, str, LOGGER_TYPE.V)
    }

    /** Logs debug info under the default tag */
    @JvmStatic
    fun log(str: String, tagStr: String = defaultTag) {
        if (debugEnabled) logInternal(tagStr, str, LOGGER_TYPE.D)
    }

    /** Logs warning info */
    @JvmStatic
    fun warn(str: String, tagStr: String = defaultTag) {
        if (debugEnabled) logInternal(tagStr, str, LOGGER_TYPE.W)
    }

    /**
     * Logs error info
     * @param str message
     * @param tagStr tag
     */
    @JvmStatic
    fun error(str: String?, tagStr: String = defaultTag) {
        if (debugEnabled) {
            // A null or empty message is replaced with the literal text "null" before logging.
            val logStr = if (str.isNullOrEmpty()) {
                "null"
            } else {
                str!!
            }
            logInternal(tagStr, logStr, LOGGER_TYPE.E)
        }
    }

    /**
     * Logs debug info
     * @param str message
     * @param tagStr tag
     */
    @JvmStatic
    fun debug(str: String?, tagStr: String = secondaryTag) {
        // Uses secondaryTag and type B, so it prints at info priority even though it is named
        // debug.
        if (debugEnabled) {
            val log = if (str.isNullOrEmpty()) {
                "null"
            } else {
                str!!
            }
            logInternal(tagStr, log, LOGGER_TYPE.B)
        }
    }

    /**
     * Logs network info
     * @param str message
     * @param tagStr tag
     */
    @JvmStatic
    fun netLog(str: String?, tagStr: String = netHttpTag) {
        // Same handling as debug but under netHttpTag; both use type B.
        if (debugEnabled) {
            val log = if (str.isNullOrEmpty()) {
                "null"
            } else {
                str!!
            }
            logInternal(tagStr, log, LOGGER_TYPE.B)
        }
    }

    /**
     * Logs info together with the current stack
     * @param str message
     * @param tagStr tag
     */
    @JvmStatic
    fun infoWithStack(str: String, tagStr: String = defaultTag) {
        if (debugEnabled) {
            // The stack dump goes straight to logcat before the message; the listener and the file
            // do not receive it.
            printStackTrace()
            info(str, tagStr)
        }
    }

    /**
     * Prints the current stack
     */
    private fun printStackTrace() {
        // Unlike getCallerInfo, only Thread and Logger frames are skipped and thread names are not
        // shortened, so every remaining frame is printed between two divider lines.
        val stackTraceElements = Thread.currentThread().stackTrace
        if (stackTraceElements == null) {
            return
        }
        Log.i(defaultTag, "------------------------")
        for (stackTrace in stackTraceElements) {
            if (stackTrace.isNativeMethod) {
                continue
            }

            if (stackTrace.className == Thread::class.java.name) {
                continue
            }
            if (stackTrace.className == Logger::class.java.name) {
                continue
            }

            Log.i(
                defaultTag,
                "[ " +
                        Thread.currentThread().name +
                        ": (" +
                        stackTrace.fileName +
                        ":" +
                        stackTrace.lineNumber +
                        ") " +
                        stackTrace.methodName +
                        " ]"
            )
        }
        Log.i(defaultTag, "------------------------")
    }

    /**
     * Sets the default tag
     * @param tagStr tag
     */
    fun setDefaultTag(tagStr: String) {
        defaultTag = tagStr
    }

    /**
     * Logs a throwable
     */
    @JvmStatic
    fun logThrowable(e: Throwable?, tagStr: String) {
        // Returns when logging is off or when the project's isNullOrEmpty extension reports true
        // for the throwable; otherwise the trace goes to standard error and then, as text, to
        // error.
        if (!debugEnabled || e.isNullOrEmpty()) {
            return
        }
        e!!.printStackTrace()
        error(getStackTraceString(e), tagStr)
    }

    /**
     * Special logging for test devices
     */
    @JvmStatic
    val isSpecialDevice: Boolean
        get() {
            // Returns true only while logging is enabled and the device model matches one of the
            // two listed strings exactly.
            if (!debugEnabled) {
              return false
            }
            return when {
                Build.MODEL == "MI 8 Pro" -> {
                true
                }
                Build.MODEL == "M2102J2SC" -> {
                  true
                }
                else -> {
                  false
                }
            }
        }


    /**
     * Writes the data to the daily log file
     */
    @Synchronized
    private fun writeFileLog(data: String) {
        // Synchronized so that appends running in parallel background tasks do not overlap inside
        // this object; the file name comes from the date at write time, under
        // BaseLibInit.normalLogPath.
        try {
            val logFile = File(
                BaseLibInit.normalLogPath
                        + File.separator
                        + TimeUtils.date2String(Date(), "yyyy_MM_dd")
                        + ".txt"
            )
            // Missing parent directories are created before the first append of a day.
            if (logFile.parentFile?.exists() != true) {
                logFile.parentFile?.mkdirs()
            }
            val str = "$data\n"
            // Text is encoded as GBK, and any failure here, including a missing directory or a
            // full disk, is silently ignored.
            logFile.appendText(str, Charset.forName("GBK"))


        } catch (ex: Throwable) {

        }
    }

    /**
     * Gets the stack trace of the throwable as text
     */
    fun getStackTraceString(throwable: Throwable): String {
        // Collects the printed trace in memory; if printing throws, the fixed fallback text is
        // returned instead.
        var result: String
        val sw = StringWriter()
        var printWriter: PrintWriter? = null
        try {
            printWriter = PrintWriter(sw)
            throwable.printStackTrace(printWriter)
            printWriter.close()
            result = sw.toString()
        } catch (ex: Exception) {
            result = "get throwable info error!"
        } finally {
            // Closes the writer again in case the try block exited before its own close.
            printWriter?.close()
        }
        return result
    }


}
