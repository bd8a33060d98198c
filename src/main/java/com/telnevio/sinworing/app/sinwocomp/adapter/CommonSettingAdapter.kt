/*
 * Binds settings rows into one fixed layout, using the icon, title and content of each
 * CommonSettingBean.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.CommonSettingBean

class CommonSettingAdapter : BaseQuickAdapter<CommonSettingBean, BaseViewHolder>(R.layout.comm_setting_item) {
    init {
        // Registers container so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.container)
    }

    override fun convert(holder: BaseViewHolder, item: CommonSettingBean) {
        // The divider line is hidden on the first row only.
        holder.setGone(R.id.line, holder.bindingAdapterPosition == 0)
        holder.setImageResource(R.id.tmi_icon, item.iconRes)
        holder.setText(R.id.tmi_title, item.title)
        holder.setText(R.id.tmi_content, item.content)
    }
}
