/*
 * Keeps app-wide view state in one object, for click throttling and EditText callback cleanup. A
 * tap goes from the listener set by setThrottledClickListener to handleThrottledClick, which reads
 * and rewrites clickMap entries of (required taps, taps so far, last tap time) keyed by view id,
 * so views sharing an id share one entry. The ON_DESTROY observer drops the callbacks and watchers
 * held in textChangeMap, detaches itself and empties the map.
 */
package com.android.template.app.lib_mvvm.base.view

import android.view.View
import android.widget.EditText
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object Views {

    // 设置点击事件的核心方法
    fun setThrottledClickListener(
        view: View,
        doActionAfterTimes: Int,          // 允许多少次点击后执行 OnClick
        millisecondInterval: Int,         // 连续点击的有效间隔时间
        action: (View) -> Unit            // 点击事件的行为
    ) {
        // The registered view supplies the id, and the clicked view is what action receives.
        view.setOnClickListener { v ->
            handleThrottledClick(view, doActionAfterTimes, millisecondInterval, action, v)
        }
    }

    // 管理每个 View 的点击次数、有效间隔及上次点击时间的 Map
    private val clickMap by lazy { hashMapOf<Int, Triple<Int, Int, Long>>() }

    // 处理防抖动逻辑的主方法
    private fun handleThrottledClick(
        view: View,
        doActionAfterTimes: Int,
        millisecondInterval: Int,
        action: (View) -> Unit,
        v: View?
    ) {
        val viewId = view.getOrGenerateId()

        // 获取当前 Map 中存储的对应 View 的状态信息
        val state = clickMap[viewId]

        // 当前合法要触发事件的次数
        var newDoActionTime = doActionAfterTimes.coerceAtLeast(1)

        // 当前时间
        val currentTime = System.currentTimeMillis()

        when {
            // With an interval of 500, taps at 0, 300 and 600 fire at 0 and 600, because a blocked
            // tap leaves the stored time unchanged.
            newDoActionTime == 1 -> {
                // 单次点击即触发，但两次触发之间需超过间隔时间
                if (state == null || (currentTime - state.third) >= millisecondInterval) {
                    action(v!!)
                    clickMap[viewId] = Triple(1, 1, currentTime)
                }
            }

            state == null -> {
                // 第一次点击存储信息，不触发
                clickMap[viewId] = Triple(newDoActionTime, 1, currentTime)
            }

            (currentTime - state.third) >= millisecondInterval -> {
                // 超过时间间隔，重置点击次数
                clickMap[viewId] = Triple(newDoActionTime, 1, currentTime)
            }

            else -> {
                // 更新点击次数
                val newState =
                    state.copy(second = state.second + 1, third = currentTime)
                // With 3 taps and 500 ms, taps at 0, 200 and 400 count 1, 2 and 3 and fire. Each
                // tap restarts the interval, and a gap of 500 or more restarts the count.
                clickMap[viewId] = newState
                // 如果达到指定点击次数，则触发事件
                if (newState.second == newState.first) {
                    action(v!!)
                    // The next tap then meets the null-state branch and counts from 1.
                    clickMap.remove(viewId) // 重置点击次数
                }
            }
        }
    }



    // 管理 EditText 与其 Runnable 及关联对象的映射
    private val textChangeMap by lazy { hashMapOf<EditText, Pair<Runnable, Any>>() }

    // LifecycleObserver 用于监听 Activity 的销毁事件，以清理资源
    private val textChangeObserver by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyed() {
                // 清理所有 EditText 相关的回调
                textChangeMap.forEach {
                    val editText = it.key
                    val runnableText = textChangeMap[editText]
                    // The pair holds the Runnable posted to this EditText, plus an object that is
                    // removed as a listener when it is a TextWatcher.
                    editText.removeCallbacks(runnableText?.first)
                    // 释放关联对象
                    runnableText?.let { textPair ->
                        (textPair.second as? TextWatcher)?.let(editText::removeTextChangedListener)
                    }
                    editText.removeTextChangedListener(null)
                }
                // Only the first key's activity is detached, and only when its context is a
                // FragmentActivity.
                if (!textChangeMap.isNullOrEmpty()) {
                    val editText = textChangeMap.keys.first()
                    (editText.context as? FragmentActivity)?.lifecycle?.removeObserver(this)
                    // 清空 Map，避免内存泄漏
                    textChangeMap.clear()
                }
            }
        }
    }
}
