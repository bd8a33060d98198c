/*
 * Extension helpers that switch a view between VISIBLE and GONE, give it a stable id, set its
 * width, height or top margin, and attach a throttled click listener handled by Views. Setters on
 * a nullable receiver do nothing for null.
 */
package com.android.template.app.lib_mvvm.base.view

import android.view.View
import android.view.ViewGroup

/**
 * 显示控件
 */
fun View.setVisible(isTrue: Boolean = true) {
    // Passing false gives GONE, never INVISIBLE.
    visibility = if (isTrue) View.VISIBLE else View.GONE
}

/**
 * 隐藏控件
 */
fun View.setGone(isTrue: Boolean = true) {
    visibility = if (isTrue) View.GONE else View.VISIBLE
}

/**
 * 获取有效的View ID
 * @receiver View
 * @return Int
 */
fun View.getOrGenerateId(): Int {
    // The generated id is written back, so later calls return the same value; Views keys its click
    // state by this id.
    return id.takeIf { it != View.NO_ID } ?: View.generateViewId().also {
        id = it
    }
}


/**
 * 设置View的宽
 * @receiver View
 * @param width Int
 * @param defaultHeight Int
 */
fun View?.setWidth(width: Int, defaultHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    // When the view has no layout params yet, new margin params are made with the given default
    // height, and then only the width is set.
    this?.let { v ->
        v.layoutParams = (v.layoutParams ?: ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, defaultHeight))
            .apply { this.width = width }
    }
}

fun View.setOnClickWithInterval(
    doActionAfterTimes: Int = 1,          // 允许多少次点击后执行 OnClick
    millisecondInterval: Int = 500,       // 连续点击的有效间隔时间
    action: (View) -> Unit                // 点击事件的具体行为
) {
    Views.setThrottledClickListener(this, doActionAfterTimes, millisecondInterval, action)
}



/**
 * 设置View的高
 * @receiver View
 * @param height Int
 * @param defaultWidth Int
 */
fun View?.setHeight(height: Int, defaultWidth: Int) {
    this?.let { v ->
        v.layoutParams = (v.layoutParams ?: ViewGroup.MarginLayoutParams(
            defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
            .apply { this.height = height }
    }
}

fun View?.setMarginTop(marginTop: Int) {
    // Existing margin params are reused, plain params are copied so their size is kept, and a view
    // with none gets -1 by -1 (the MATCH_PARENT value); only the top margin changes.
    this?.let { v ->
        runCatching {
            (v.layoutParams as? ViewGroup.MarginLayoutParams)
                ?: v.layoutParams?.let { lp -> ViewGroup.MarginLayoutParams(lp) }
                ?: ViewGroup.MarginLayoutParams(-1, -1)
        }.onSuccess {
            it.setMargins(it.leftMargin, marginTop, it.rightMargin, it.bottomMargin)
            v.layoutParams = it
        }
    }
}

fun View?.updateVisibility(visible: Boolean) {
    if (visible) this?.setVisible() else this?.setGone()
}
