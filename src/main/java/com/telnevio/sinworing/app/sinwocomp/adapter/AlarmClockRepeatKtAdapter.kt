/*
 * Fills each repeat-day row, putting the item's name in the title and switching the state icon
 * between the selected and unselected drawables according to the item's isSelect flag.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.RepeatDayBean

class AlarmClockRepeatKtAdapter: BaseQuickAdapter<RepeatDayBean,BaseViewHolder>(R.layout.alarm_clock_repeat_lay_item) {


    override fun convert(holder: BaseViewHolder, item: RepeatDayBean) {
        holder.apply {
            setText(R.id.alarm_clock_repeat_lay_show_title,item.name)
            // Both branches set an image, so a recycled row never keeps the icon of the item it
            // showed before.
            setImageResource(R.id.alarm_clock_repeat_lay_select_state,if (item.isSelect) R.drawable.sinwo_alarm_clock_repeat_select_icon else R.drawable.sinwo_alarm_clock_repeat_unselect_icon)
        }
    }

}
