/*
 * Binds schedule event rows that show an icon and a title, and lets selectPosition mark one event
 * as chosen. Each row's icon and title take their activated state from the item's select flag.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.ItemScheduleEventBinding

class ScheduleEventAdapter: BaseBindingAdapter<SinwoCareScheduleEventXsin,ItemScheduleEventBinding>() {
    override fun bindItem(
        mBind: ItemScheduleEventBinding,
        item: SinwoCareScheduleEventXsin,
        holder: BaseViewHolder
    ) {
        mBind.run {
            icon.setImageResource(item.resId)
            icon.isActivated = item.select
            title.text = item.title
            title.isActivated = item.select
        }
    }

    fun selectPosition(position: Int){
        // An index outside the list, including -1, changes no flags and does not refresh.
        // Otherwise the chosen item becomes the only selected one and every row is rebound.
        if(position < 0 || position >= data.size){
            return
        }
        data.indices.forEach { idx  ->
            data[idx].select = (position == idx)
        }
        notifyDataSetChanged()
    }
}
