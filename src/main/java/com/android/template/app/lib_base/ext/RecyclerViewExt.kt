package com.android.template.app.lib_base.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Defaults to a vertical list. A nonzero spanCount replaces it with a grid, and isStaggered then
 * replaces either one with a vertical staggered grid of spanCount spans, at least one.
 */
fun RecyclerView.setupLayout(spanCount: Int = 0, isStaggered: Boolean = false): RecyclerView {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    if (spanCount != 0) {
        layoutManager = GridLayoutManager(context, spanCount)
    }
    if (isStaggered) {
        layoutManager = StaggeredGridLayoutManager(spanCount.coerceAtLeast(1), StaggeredGridLayoutManager.VERTICAL)
    }
    return this
}

fun RecyclerView.scrollToLast(){
    adapter?.apply {
        // Skipped when there is no adapter or it has no items.
        if (itemCount > 0){
            this@scrollToLast.smoothScrollToPosition(itemCount - 1)
        }
    }
}

@JvmName("scrollToLastOf")
fun scrollToLast(recyclerView: RecyclerView) = recyclerView.scrollToLast()

fun RecyclerView.setupLayoutManager(spanCount: Int = 0, isStaggered: Boolean = false) = setupLayout(spanCount, isStaggered)
