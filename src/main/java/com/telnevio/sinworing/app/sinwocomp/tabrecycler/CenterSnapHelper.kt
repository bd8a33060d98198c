/*
 * Centres the nearest item after scrolling, except when the list rests at its start or end, where
 * it stays put.
 */
package com.telnevio.sinworing.app.sinwocomp.tabrecycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表处于首尾时不再吸附的SnapHelper
 */
class CenterSnapHelper: LinearSnapHelper() {

    fun isNotAtEnd(
        linearLayoutManager: LinearLayoutManager
    ): Boolean {
        // True only when both ends are partly hidden: with 5 items, a fully visible item 0 or item
        // 4 makes this false.
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 &&
                linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.itemCount - 1
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return if (layoutManager !is LinearLayoutManager || isNotAtEnd(layoutManager)) {
            super.findSnapView(layoutManager)
        } else {
            null
        }
    }
}
