/*
 * Holds the library's application context and logging settings. These are set once through init,
 * which stores the Application, initializes the utility library and the crash handler, and then
 * runs the option block against this object so that callers can assign debug, logTag and the log
 * paths. Later calls to init return at once without running their block. The context property and
 * both log-directory getters throw until init has run.
 */
package com.android.template.app.lib_base.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.android.template.app.lib_base.listener.CrashHandler
import com.android.template.app.lib_base.util.Logger
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

@SuppressLint("StaticFieldLeak")
object BaseLibInit {
    private lateinit var mContext: Application
    var isEnabled: Boolean = true
    /**
     * 正常日志文件夹目录
     */
    var normalLogPath: String = ""

    /**
     * 异常日志文件夹目录
     */
    var extLogPath: String = ""
    var debug: Boolean = false
        set(value) {
            // Assigning debug or logTag also pushes the value into Logger, so the setting takes
            // effect at once.
            Logger.setDebugEnabled(value)
            field = value
        }
    var logTag: String = ""
        set(value) {
            Logger.setDefaultTag(value)
            field = value
        }

    @JvmStatic
    fun init(context: Application, option: BaseLibInit.() -> Unit): BaseLibInit {
        if (isInitialized()) {
            return this
        }
        mContext = context
        Utils.init(mContext)
        CrashHandler.init()
        // The option block runs last, so setters in it that use Logger or read context see an
        // initialized object.
        option.invoke(this)
        return this
    }

    val context: Context
        get() {
            checkInit()
            return mContext
        }

    fun isInitialized(): Boolean {
        return ::mContext.isInitialized
    }

    fun checkInit() {
        if (!isInitialized()) {
            throw RuntimeException("需要初始化BaseLibInit，请调用BaseLibInit.init")
        }
    }

    fun getNormalLogDir(): String {
        // A blank path falls back to logcat/normal under the app-specific external files
        // directory. The directory is created if it is missing before the path is returned.
        val logPath = if (normalLogPath.isBlank()) {
            "${context.getExternalFilesDir(null)?.absolutePath}/logcat/normal"
        } else {
            normalLogPath
        }
        FileUtils.createOrExistsDir(logPath)
        return logPath
    }

    fun getExtLogDir(): String {
        val logPath = if (extLogPath.isBlank()) {
            "${context.getExternalFilesDir(null)?.absolutePath}/logcat/ext"
        } else {
            extLogPath
        }
        FileUtils.createOrExistsDir(logPath)
        return logPath
    }
}
