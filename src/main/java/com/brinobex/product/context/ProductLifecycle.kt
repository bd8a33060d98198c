/*
 * Tracks activities and app foreground state from activity lifecycle callbacks. Each created
 * activity is registered with ProductApp, and each destroyed one is finished there. A
 * started-activity counter drives the state: the first start switches to FOREGROUND and turns
 * ProductApp debug mode on, and a drop to zero started activities switches to BACKGROUND and turns
 * it off.
 */
package com.brinobex.product.context

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.brinobex.product.util.ProductApp

class ProductLifecycle : Application.ActivityLifecycleCallbacks {

    private companion object {
        private const val INITIALIZED = 0  // 初始状态
        private const val BACKGROUND = 1   // 后台状态
        private const val FOREGROUND = 2   // 前台状态
    }

    private var state = INITIALIZED

    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ProductApp.addActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ProductApp.finishActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount > 0 && state != FOREGROUND) {
            state = FOREGROUND
            onAppForeground()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            state = BACKGROUND
            onAppBackground()
        }
    }

    private fun onAppForeground() {
        ProductApp.setDebugMode(true)
    }

    private fun onAppBackground() {
        ProductApp.setDebugMode(false)
    }
}
