/*
 * Binds each LovingRecord to a list row, showing a Chinese-format date as the title and a labelled
 * time with seconds, both derived from startTime. Its init registers delete_icon and main as
 * clickable child views so that the activity's item-child listener receives those taps.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.LovingRecordItemBinding
import com.telnevio.sinworing.app.room.bean.LovingRecord
import com.telnevio.sinworing.app.sinwocomp.adapter.BaseBindingAdapter
import com.telnevio.sinworing.app.util.TimeUtil

class LovingRecordAdapter :
    BaseBindingAdapter<LovingRecord, LovingRecordItemBinding>() {

    init {
        addChildClickViewIds(R.id.delete_icon)
        addChildClickViewIds(R.id.main)
    }

    override fun bindItem(mBind: LovingRecordItemBinding, item: LovingRecord, holder: BaseViewHolder) {
        mBind.title.text = TimeUtil.formatChineseDate(item.startTime)
        // The content is the loving_item_time string followed directly by the formatted time, with
        // no separator added here.
        mBind.content.text = getString2(R.string.loving_item_time) + TimeUtil.formatTimeWithSeconds(item.startTime)
    }
}
