/*
 * Fills the title and description text of each tips row from a BaseDiaTipsBean through view
 * binding.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.bean.BaseDiaTipsBean
import com.telnevio.sinworing.app.databinding.DeviceBaseDialTipsItemBinding

class DeviceBaseDiaTipsAdapter : BaseBindingAdapter<BaseDiaTipsBean, DeviceBaseDialTipsItemBinding>() {
    override fun bindItem(mBind: DeviceBaseDialTipsItemBinding, item: BaseDiaTipsBean, holder: BaseViewHolder) {
        mBind.tvBaseTitle.text = item.title
        mBind.tvBaseDesc.text = item.content
    }
}
