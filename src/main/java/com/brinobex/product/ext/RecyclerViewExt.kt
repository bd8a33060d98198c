/*
 * Installs a non-reversed vertical grid, vertical list or horizontal list layout manager and
 * returns the same RecyclerView so calls can chain.
 */
package com.brinobex.product.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setGridLayout(spanCount: Int): RecyclerView {
    // spanCount goes straight to GridLayoutManager, which rejects values below 1.
    layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    return this
}

fun RecyclerView.linearVertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

fun RecyclerView.linearHorizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}
