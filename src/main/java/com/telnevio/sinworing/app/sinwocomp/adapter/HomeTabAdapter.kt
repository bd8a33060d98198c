/*
 * Binds day tabs that read today, yesterday, or a month/day date with its weekday, and sizes each
 * tab to a third of the list's measured width. The list is held from attach to detach so the width
 * can be worked out late: the first attach or view holder creation that sees a nonzero measured
 * width fixes the item width and pads the list by that same amount on both sides. Each view holder
 * created after that gets the width applied.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.setPaddingHorizontal
import com.brinobex.product.ext.setWidth
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.util.TimeUtil

class HomeTabAdapter : BaseQuickAdapter<SinwoDayTabsin, BaseViewHolder>(R.layout.home_tab_item) {
    private
    /**
     * Held only between attach and detach; updateItemPadding reads its measured width and sets its
     * padding.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Zero means not yet computed; once positive it is never recomputed, and detach does not reset
     * it.
     */
    private var itemWidth = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // The list may not be measured yet at attach; then itemWidth stays 0 and the view holder
        // methods try again.
        updateItemPadding()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateDefViewHolder = super.onCreateDefViewHolder(parent, viewType)
        updateItemPadding()
        // Resizes only when a width is known and differs, e.g. 360 for a 1080 px wide list.
        if (itemWidth > 0 && onCreateDefViewHolder.itemView.width != itemWidth) {
            onCreateDefViewHolder.itemView.setWidth(itemWidth)
        }
        return onCreateDefViewHolder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun convert(holder: BaseViewHolder, item: SinwoDayTabsin) {
        // The today icon shows only for dayState 1; every other state hides it.
        holder.setGone(R.id.today_img, item.dayState != 1)
        // dayState 1 and 2 use fixed strings; any other value shows the date from timeInMillis
        // with the weekday name for weekPosi.
        holder.setText(
            R.id.day_text, when (item.dayState) {
                1 -> {
                    context.getString(R.string.today)
                }

                2 -> {
                    context.getString(R.string.yesterday)
                }

                else -> {
                    "${TimeUtil.formatMonthDaySlash(item.timeInMillis)} ${
                        TimeUtil.getWeekdayName(
                            context,
                            item.weekPosi
                        )
                    }"
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)
        // Same sizing as onCreateDefViewHolder, so holders made by either path get the third
        // width.
        updateItemPadding()
        if (itemWidth > 0 && onCreateViewHolder.itemView.width != itemWidth) {
            onCreateViewHolder.itemView.setWidth(itemWidth)
        }
        return onCreateViewHolder
    }

    // Each item takes a third of the list width; the list is padded by the same amount on both sides
    private fun updateItemPadding() {
        if (itemWidth > 0) {
            return
        }
        // Integer division: 1080 gives 360 and 1000 gives 333; a missing or unmeasured list leaves
        // 0 so the next call retries.
        itemWidth =
            recyclerView?.measuredWidth?.div(3) ?: 0

        val paddingHorizontal = itemWidth
        if (paddingHorizontal > 0) {
            recyclerView?.run {
                // Padding is set only when either side differs from the item width.
                if (paddingLeft != paddingHorizontal || paddingRight != paddingHorizontal) {
                    setPaddingHorizontal(paddingHorizontal)
                }
            }
        }
    }
}
