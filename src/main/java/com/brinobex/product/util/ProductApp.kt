/*
 * Tracks activities in the order they were added and picks a context from them. appContext prefers
 * the most recently added activity that is still alive, then the last one added, then the
 * provider's application context. Activities enter through addActivity and leave only through
 * finishActivity.
 */
package com.brinobex.product.util

import android.app.Activity
import android.content.Context
import com.brinobex.product.context.ProductContentProvider
import com.brinobex.product.ext.isActivityAlive
import java.util.LinkedList

object ProductApp {
    private var debugMode = false
    private val activityList = LinkedList<Activity>()
    private val activityCount = activityList.size

    val topAliveActivity: Activity?
        get() {
            if (activityList.isNotEmpty()) {
                var i = activityList.size - 1
                while (i >= 0) {
                    // Walks from the newest entry backward; with entries A, B, C where C is no
                    // longer alive, B is returned.
                    val activity = activityList[i]
                    if (activity.isActivityAlive) {
                        return activity
                    }
                    i--
                }
            }
            return null
        }

    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
        // Removal happens even when the activity was already finishing, so it stops counting for
        // topAliveActivity and lastActivity.
        activityList.remove(activity)
    }

    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    val lastActivity: Activity?
        get() {
            return if (activityList.isNotEmpty()) {
                activityList.last
            } else null
        }

    fun setDebugMode(isDebug: Boolean) {
        debugMode = isDebug
    }

    val appContext: Context
        get() = topAliveActivity ?: lastActivity ?: ProductContentProvider.getAppContext()

}
