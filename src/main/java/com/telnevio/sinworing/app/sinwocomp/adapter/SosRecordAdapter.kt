/*
 * Lists SOS records with their recorded time as the title and one fixed message as the body, and
 * routes delete-icon clicks to the child-click listener.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SosRecordItemBinding
import com.telnevio.sinworing.app.room.bean.SosRecord
import com.telnevio.sinworing.app.util.TimeUtil

class SosRecordAdapter : BaseBindingAdapter<SosRecord, SosRecordItemBinding>() {
    init {
        addChildClickViewIds(R.id.delete_icon)
    }

    override fun bindItem(
        mBind: SosRecordItemBinding,
        item: SosRecord,
        holder: BaseViewHolder
    ) {
        mBind.title.text = TimeUtil.formatDateTimeDash(item.timeInMillis)
        // Every row gets the same text, and nothing from the item is used.
        mBind.content.text = context.getString(R.string.sos_record_content)
    }
}
