package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoTouchDiyModesin
import com.telnevio.sinworing.app.util.UiUtil

/**
 * The ring gestures of the DIY touch mode, each with the event it triggers, shown as the event list
 * of TouchDiyEventDia shows it.
 */
class TouchDiyModeAdapter : BaseQuickAdapter<SinwoTouchDiyModesin, BaseViewHolder>(R.layout.touch_diy_mode_item) {
    override fun convert(holder: BaseViewHolder, item: SinwoTouchDiyModesin) {
        holder.setImageResource(R.id.tdmi_ic, item.resId)
            .setText(R.id.tdmi_title, item.title)
            .setText(R.id.tdmi_context, UiUtil.formatValue(item.type, 2))
    }
}
