package com.telnevio.sinworing.app.sinwocomp.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Fixed offsets around every row, plus [spaceSize] above every row but the first.
 */
class ItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val spaceSize: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = if (parent.getChildAdapterPosition(view) > 0) spaceSize else 0
        outRect.set(left, top + gap, right, bottom)
    }
}
