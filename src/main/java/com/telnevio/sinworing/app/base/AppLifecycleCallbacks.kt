/*
 * Counts started activities to tell when the whole app moves between foreground and background,
 * and keeps the shared enabled, foreground and resumed flags in step. On a return to the
 * foreground it has BtHelper check the ring connection and tells BeDataRefreshUtil whether exactly
 * one activity is visible.
 */
package com.telnevio.sinworing.app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.sinwoext.pushActivity
import com.telnevio.sinworing.app.sinwoext.removeActivity
import com.telnevio.sinworing.app.sinwoext.enabled
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.BeDataRefreshUtil

/**
 * This class only ever sets it to false, when the last started activity stops.
 */
var resumed = false
var foreground = false

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * 0 at launch, 1 after the app goes to the background, and 2 once a start brings it back. Only
     * the step from 1 to 2 calls handleAppResume from onActivityStarted.
     */
    private var activityState = 0
    private var showCount = 0

    fun handleAppResume(activity: Activity) {
        enabled = true
        "App回到前台".logInfo()
        BtHelper.instance.checkReconnect()
        BeDataRefreshUtil.setFirst(isFirst = showCount == 1)
        BeDataRefreshUtil.setResumed(true)
        val name = activity.componentName
        "appResume ${name?.className}, name:${MainActivity::class.java.name}, showCount:$showCount".logInfo()
    }

    fun handleAppBackground() {
        enabled = false
        "App退到后台".logInfo()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        pushActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // 无需处理
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed: APP回到前台".logInfo()
        // This runs on every activity resume, so returning from the background calls
        // handleAppResume twice: once from onActivityStarted and once here.
        handleAppResume(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // 无需处理
    }

    override fun onActivityStarted(activity: Activity) {
        showCount++
        if (showCount > 0) {
            foreground = true
            enabled = true
            if (activityState == 1) {
                activityState = 2
                handleAppResume(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped: APP退到后台".logInfo()
        // showCount is the number of starts minus stops, so 0 means no activity is visible.
        showCount--
        if (showCount == 0) {
            activityState = 1
            foreground = false
            resumed = false
            handleAppBackground()
        }
    }
}
