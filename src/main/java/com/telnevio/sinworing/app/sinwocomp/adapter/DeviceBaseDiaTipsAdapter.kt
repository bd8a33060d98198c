package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.bean.bgMBaseDiaTipsBean
import com.telnevio.sinworing.app.databinding.DeviceBaseDialTipsItemBinding

class DeviceBaseDiaTipsAdapter : BaseBindingAdapter<bgMBaseDiaTipsBean, DeviceBaseDialTipsItemBinding>() {
    /**
     * The title and content fill the item's two text rows.
     */
    override fun bindItem(mBind: DeviceBaseDialTipsItemBinding, item: bgMBaseDiaTipsBean, holder: BaseViewHolder) {
        mBind.tvBaseTitle.text = item.title
        mBind.tvBaseDesc.text = item.content
    }
}
