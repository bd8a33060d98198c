/*
 * Keeps a process-wide list of Activity instances in the order pushActivity adds them, and the
 * other functions finish and prune that list. The last element counts as the top activity.
 * Finishing skips any activity that is already finishing, and each finish also drops that activity
 * from the list.
 */
package com.telnevio.sinworing.app.sinwoext

import android.app.Activity
import java.util.LinkedList
import java.util.Locale

private val activityStack: LinkedList<Activity>? = LinkedList()
fun getChineseLocale():Locale{
    return Locale("zh-rCN")
}

fun finishActivity(cls: Class<*>) {
    if (activityStack.isNullOrEmpty()) {
        return
    }

    // 找出需要清理的Activity id
    val index = activityStack!!.indexOfFirst { it.javaClass == cls }
    // indexOfFirst returns -1 when no tracked activity has exactly this class. Otherwise only that
    // first match is finished and removed, so a second instance of the same class stays in the
    // list.
    if (index == -1) {
        return
    }

    // 清理指定索引的Activity
    activityStack!![index].let {
        if ( !it.isFinishing) {
            it.finish()
        }
    }

    activityStack!!.removeAt(index)
}


/**
 * 入栈
 *
 * @param activity
 */
fun pushActivity(activity: Activity) {
    activityStack?.add(activity)
}


var enabled = false
    set(value) {
        field = value
    }


/**
 * 移除指定的Activity
 *
 * @param activity
 */
fun removeActivity(activity: Activity) {
    if (!activity.isFinishing) {
        activity.finish()
    }
    activityStack!!.remove(activity)
}

/**
 * 关闭所有页面
 */
fun finishAllActivities(): Unit {
    if (!activityStack.isNullOrEmpty()) {
        activityStack!!.forEach {
            if (!it.isFinishing) {
                it.finish()
            }
        }
        activityStack!!.clear()
    }
}

/**
 * finish掉所有非当前的Activity
 */
fun finishAllButTop(): Unit {
    if (activityStack == null || activityStack!!.size <= 1) {
        return
    }
    for (i in 0 until activityStack!!.size - 1) {
        val activity = activityStack!![i]
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
    // Only the last-pushed activity is kept; for a list A, B, C, A and B are finished and the list
    // becomes just C.
    val top: Activity = activityStack!!.last
    activityStack!!.clear()
    activityStack!!.add(top)
}

fun getTopActivity():Activity?{
    return if (!activityStack.isNullOrEmpty()) activityStack!!.last else null
}
