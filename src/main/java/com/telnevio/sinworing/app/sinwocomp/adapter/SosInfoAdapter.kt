package com.telnevio.sinworing.app.sinwocomp.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSosInfosin
import com.telnevio.sinworing.app.databinding.SosInfoItemBinding
import com.telnevio.sinworing.app.util.TimeUtil

class SosInfoAdapter : BaseBindingAdapter<SinwoSosInfosin, SosInfoItemBinding>() {
    init {
        // Taps on delete_icon go to the child click listener, not the row click.
        addChildClickViewIds(R.id.delete_icon)
    }

    override fun bindItem(
        mBind: SosInfoItemBinding,
        item: SinwoSosInfosin,
        holder: BaseViewHolder
    ) {
        // Read and unread items use different string resources, each with contactName filled in.
        mBind.content.text =
            String.format(
                context.getString(
                    if (item.isRead) R.string.emergency_contact_read
                    else R.string.emergency_contact_unread,
                    item.contactName
                )
            )
        // Read items take the text_9 colour from resources. Unread items always use the fixed
        // green #26DA45.
        mBind.content.setTextColor(
            if (item.isRead) ContextCompat.getColor(context, R.color.text_9)
            else
                Color.parseColor("#26DA45")
        )
        mBind.title.text = TimeUtil.formatDateTimeDash(item.time)
    }
}
