// Stand-in for Tencent Bugly's CrashReport (not served): uncaught crashes are written as reports
// to the app's files dir (bugly/) instead of being uploaded, then passed on.
package com.tencent.bugly.crashreport

import android.content.Context
import java.io.File

object CrashReport {
    private var developmentDevice = false

    class UserStrategy(context: Context) {
        var deviceModel: String? = null
        var appChannel: String? = null
        var appVersion: String? = null
        var deviceID: String? = null
    }

    @JvmStatic
    fun initCrashReport(context: Context, appId: String, debug: Boolean, strategy: UserStrategy) {
        // The debug flag is ignored here; in Bugly it switches on the SDK's debug log output.
        val dir = File(context.filesDir, "bugly")
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            runCatching {
                dir.mkdirs()
                File(dir, "crash-${System.currentTimeMillis()}.txt").writeText(
                    "app=$appId version=${strategy.appVersion} channel=${strategy.appChannel} " +
                        "device=${strategy.deviceModel}/${strategy.deviceID} dev=$developmentDevice\n" +
                        "thread=${thread.name}\n${e.stackTraceToString()}"
                )
            }
            previous?.uncaughtException(thread, e)
        }
    }

    @JvmStatic
    fun setIsDevelopmentDevice(context: Context, isDevelopmentDevice: Boolean) {
        developmentDevice = isDevelopmentDevice
    }
}
