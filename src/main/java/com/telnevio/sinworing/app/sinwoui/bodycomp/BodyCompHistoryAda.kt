/*
 * Binds one month group per row: a title, an arrow and a nested list of that group's records. Only
 * the row whose position equals selectedPosition is expanded. A tap on a record reports its id
 * through itemClickCallback.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.BodyFat

/**
 * @描述：按年月分组的体脂记录，点击标题展开该组记录
 */
class BodyCompHistoryAda :
    BaseQuickAdapter<Pair<String, List<BodyFat>>, BaseViewHolder>(R.layout.item_body_comp_history_ada) {
    var itemClickCallback: ((id: Long) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.ll_title_lay)
    }

    /**
     * Starts at 0, so the first group is expanded when data arrives. The setter redraws every row,
     * and skips the redraw when the value is unchanged.
     */
    var selectedPosition = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun convert(holder: BaseViewHolder, item: Pair<String, List<BodyFat>>) {
        holder.setText(R.id.tv_title, item.first)
        // The arrow is rotated 90 degrees on the expanded row and left unrotated on the others.
        holder.getView<View>(R.id.iv_arrow)
            .setRotation(if (selectedPosition == holder.bindingAdapterPosition) 90f else 0f)

        val childRecyclerView = holder.getView<RecyclerView>(R.id.rv)
        if (selectedPosition == holder.bindingAdapterPosition) {
            val currentAdapter = childRecyclerView.adapter
            val hasAdapter = when (currentAdapter) {
                null -> false
                is List<*> -> currentAdapter.isNotEmpty()
                else -> true
            }
            // A recycled row may already hold an item adapter. That adapter is reused and given
            // this group's records. Otherwise a new adapter is made with a listener that reads
            // itemClickCallback at click time.
            if (hasAdapter && childRecyclerView.adapter is BodyCompHistoryItemAda) {
                (childRecyclerView.adapter as BodyCompHistoryItemAda).setList(item.second)
            } else {
                childRecyclerView.adapter = BodyCompHistoryItemAda().also { itemAda ->
                    itemAda.setOnItemClickListener { _, _, position ->
                        itemClickCallback?.invoke(itemAda.getItem(position).id)
                    }
                    itemAda.setList(item.second)
                }
            }

            childRecyclerView.setVisible()
        } else {
            // Collapsed rows hide the nested list.
            childRecyclerView.setGone()
        }
    }

}
