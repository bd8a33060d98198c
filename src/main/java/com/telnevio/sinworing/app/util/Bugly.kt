/*
 * Builds a Bugly crash-report strategy from device, channel and version values, then starts crash
 * reporting with it.
 */
package com.telnevio.sinworing.app.util

import android.content.Context
import android.os.Build
import com.tencent.bugly.crashreport.CrashReport
import java.util.Locale

/**
 * Bugly 工具类
 */
object Bugly {

    fun initBugly(context:Context) {

        val strategy =  CrashReport.UserStrategy(context)
        // The reported device model is the lowercased manufacturer, not the model name.
        strategy.deviceModel = Build.MANUFACTURER.lowercase(Locale.getDefault())
        strategy.appChannel = ChannelUtil.getChannel()
        strategy.appVersion = "v1.0.2"
        strategy.deviceID = "EIOT_DEVICE_ID"

        // The strategy is passed in here, so it must be fully set first; the third argument turns
        // on debug logging.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy)
        CrashReport.setIsDevelopmentDevice(context, false)
    }

}
