/*
 * Records uncaught exceptions as plain-text crash reports, then passes them on to whatever handler
 * was installed before. uncaughtException builds a report from the time, device model, SDK
 * version, ABIs, exception message and stack trace. It writes the report to a timestamped file
 * under BaseLibInit.extLogPath only when BaseLibInit.isEnabled, and it delegates either way.
 */
package com.android.template.app.lib_base.listener

import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.arrayToString
import com.android.template.app.lib_base.util.Logger
import com.android.template.app.lib_base.util.WriteFileUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.util.Date

/**
 * Process-wide singleton. The first init() installs it as the default uncaught exception
 * handler.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    companion object {
        /**
         * Because of lazy, construction, and with it the handler installation, happens once; later
         * init() calls return the same instance without installing it again.
         */
        private val mInstance by lazy { CrashHandler() }
        fun init(): CrashHandler = mInstance
    }

    private val tag = CrashHandler::class.java.simpleName

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null


    init {
         // The earlier default is kept before it is replaced so that it still runs after the
         // report is written; it may be null.
         defaultHandler =Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun buildCrashReport(e: Throwable): String {
        val time = "发生崩溃的时间:" + TimeUtils.getNowString() + "\n"
        val phoneModel = "型号:" + DeviceUtils.getModel() + "\n"
        val androidVersion = "设备SDK版本:" + DeviceUtils.getSDKVersionName() + "\n"
        // The ABI line has no label of its own; its label is put in front of it in the returned
        // template.
        val abi = arrayToString(DeviceUtils.getABIs()) + "\n\n"
        val errorShort = "错误简单信息:${e.message}" + "\n\n\n"
        val crashDetailInfo = "${Logger.getStackTraceString(e)}\n"
        return "$time$phoneModel${androidVersion}设备支持的芯片类型:$abi${errorShort}详细信息:\n$crashDetailInfo"
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (BaseLibInit.isEnabled) {
            // The file name is the crash time formatted as yyyy_MM_dd_HH_mm_ss plus _ext.txt, so
            // two crashes within the same second get the same name.
            WriteFileUtils.writeFile(
                buildCrashReport(e),
                BaseLibInit.extLogPath + File.separator + TimeUtils.date2String(
                    Date(),
                    "yyyy_MM_dd_HH_mm_ss"
                ) + "_ext.txt"
            )
        }

        // When no earlier handler existed, nothing further is called after the report.
        defaultHandler?.uncaughtException(t,e)
    }
}
