/*
 * Lets the user reorder a list by long-press drag, keeping the first and last rows fixed and
 * allowing drags only while the list's adapter is in edit mode. During a drag, onMove shifts
 * entries in the shared items list one step at a time and notifies the adapter for each step,
 * while fromPosition and toPosition record where the whole drag began and where it is now. When
 * the row is released, clearView reports the net move once through logItemMove and resets both
 * markers. Swiping is never enabled.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.template.app.lib_base.ext.OtherWise
import java.util.Collections

class ItemTouchHel(private var items: MutableList<Any>, private var adapter: SortCareAdapter) :
    ItemTouchHelper.Callback() {

    /**
     * -1 means no drag in progress; set by the first onMove step of a drag and cleared in
     * clearView.
     */
    private var fromPosition = -1
    private var toPosition = -1

    // 清除视图效果时调用该方法
    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // 拖动结束后通知适配器位置变化
        if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition) {
            adapter.logItemMove(fromPosition, toPosition)
        }
        fromPosition = -1
        toPosition = -1
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }


    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Positions 0 and itemCount - 1 are pinned; edit mode is read from the list's own adapter
        // cast to SortCareAdapter.
        return if (
            viewHolder.bindingAdapterPosition == 0
            || viewHolder.bindingAdapterPosition == adapter.itemCount - 1
            || !(recyclerView.adapter as SortCareAdapter).editMode
        ) {
            // don't move
            makeMovementFlags(0, 0)
        } else OtherWise.let { // drag in all directions
            makeMovementFlags(
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Keeps the parent from taking over the touch gesture while a row is dragged.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val fromPos = viewHolder.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition
        val lastPosition = adapter.itemCount - 1

        // Returns true without swapping, so the pinned rows keep their places.
        if (fromPos == 0 || toPos == 0 || fromPos == lastPosition || toPos == lastPosition) return true

        // Adjacent swaps shift the block: moving 2 to 5 swaps (2,3), (3,4), (4,5), so the dragged
        // item lands at 5 and items 3 to 5 move up one.
        if (fromPos < toPos) {
            for (i in fromPos until toPos) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPos downTo toPos + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // Only the first step sets the start; each later step overwrites the end, so a drag 2 to 3
        // to 4 logs 2 to 4.
        if (fromPosition == -1) {
            fromPosition = fromPos
        }
        toPosition = toPos
        adapter.notifyItemMoved(fromPos, toPos)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
