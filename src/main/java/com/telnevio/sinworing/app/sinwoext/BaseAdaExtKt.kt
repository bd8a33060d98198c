/*
 * Wraps BaseQuickAdapter item and child click listeners with a time-based debounce. Both kinds
 * share one lazily created map from a string key to the time of the last click that was let
 * through. A click fires only if no time is stored yet or the interval has passed, and only fired
 * clicks update the stored time.
 */
package com.telnevio.sinworing.app.sinwoext

import android.view.View
import com.android.template.app.lib_base.ext.view.ensureViewId
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

private val clickMap by lazy { HashMap<String, Long>() }

private fun handleItemClick(
    millisecondInterval: Long,
    listener: OnItemClickListener, ada: BaseQuickAdapter<*, *>,
    view: View, i: Int
) {
    val key = StringBuilder().append(i).append("_").append(ada.hashCode()).toString()

    // 获取点击记录
    val lastTime = clickMap[key]
    val now = System.currentTimeMillis()

    // The window counts from the last fired click: with 500 ms, clicks at 1000, 1300 and 1500
    // fire, skip and fire, since 1300 − 1000 is 300 and 1500 − 1000 is 500.
    if (lastTime == null || (now - lastTime >= millisecondInterval)) {
        listener.onItemClick(ada, view, i)
        // 写入本次执行时间
        clickMap[key] = now
    }
}

fun BaseQuickAdapter<*, *>.setDebouncedItemClick(
    millisecondInterval: Long = 500,
    listener: OnItemClickListener
) {
    setOnItemClickListener { adapter, view, i ->
        handleItemClick(
            millisecondInterval,
            listener,
            adapter,
            view,
            i
        )
    }
}

fun BaseQuickAdapter<*, *>.setDebouncedChildClick(
    millisecondInterval: Long = 500,
    listener: OnItemChildClickListener?
) {
    setOnItemChildClickListener { adapter, view, i ->
        handleChildClick(millisecondInterval, listener, adapter, view, i)
    }
}

private fun handleChildClick(
    millisecondInterval: Long,
    listener: OnItemChildClickListener?,
    ada: BaseQuickAdapter<*, *>, view: View, i: Int
) {

    // Child keys combine the ensureViewId result with the view's hash code, so each child view is
    // debounced on its own, while item keys combine the position with the adapter's hash.
    val key = StringBuilder().append(view.ensureViewId()).append("_").append(view.hashCode())
        .toString()

    // 获取点击记录
    val lastTime = clickMap[key]
    val now = System.currentTimeMillis()

    if (lastTime == null || (now - lastTime >= millisecondInterval)) {
        listener?.onItemChildClick(ada, view, i)

        // 写入本次执行时间
        clickMap[key] = now
    }
}
