/*
 * Spaces tab items by writing margins into each child's layout params instead of outRect: 4dp on
 * each side for inner items, and for the first and last items a padding wide enough to let them
 * reach the screen centre.
 */
package com.telnevio.sinworing.app.sinwocomp.tabrecycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.template.app.lib_base.ext.getScreenWidth
import com.brinobex.product.ext.dpToPx

class TabCenterItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * 图标间间隙
     */
    private val spacingDp = 4
    /**
     * 首尾Item的边距，使首尾Item能居中
     */
    private var centerPadding = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // UNSPECIFIED specs give the item's natural width, and a result of 0 falls back to 25dp.
        view.measure(0, 0)
        //拿到item的宽度
        var width = 25.dpToPx()
        if (view.measuredWidth > 0) {
            width = view.measuredWidth
        }
        if (centerPadding == 0) {
            // Computed once and then cached: a screen width of 1080 and an item width of 100 give
            // 490 on each outer side.
            centerPadding = (getScreenWidth() - width) / 2
        }
        //拿到item的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        //拿到item的总数
        val itemCount = parent.adapter?.itemCount ?: 0
        val left = if (itemPosition == 0) centerPadding else spacingDp.dpToPx()
        val right = if (itemPosition == itemCount - 1) centerPadding else spacingDp.dpToPx()
        val lp = view.layoutParams as RecyclerView.LayoutParams
        lp.setMargins(left, 0, right, 0)
        view.layoutParams = lp
        super.getItemOffsets(outRect, view, parent, state)
    }


}
