/*
 * Shows each alarm as a row with its name, its time of day formatted by TimeUtil, and its repeat
 * text from AlarmHelper. Each row has a switch. When the switch is toggled, the row flips the
 * model's isOpen itself and then passes the row's position and the updated model to
 * toggleListener.
 */
package com.telnevio.sinworing.app.sinwoui.ringalarm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.view.SwitchButtonView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoRingAlarmModelsin
import com.telnevio.sinworing.app.util.TimeUtil

class RingAlarmAdapter :
    BaseQuickAdapter<SinwoRingAlarmModelsin, BaseViewHolder>(R.layout.item_ring_alarm) {

    /**
     * 开关点击回调，参数为 adapter 中的绝对位置（已切换好 isOpen）。
     */
    var toggleListener: ((position: Int, item: SinwoRingAlarmModelsin) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SinwoRingAlarmModelsin) {
        holder.setText(R.id.tv_alarm_name, item.name)
            .setText(R.id.tv_alarm_time, TimeUtil.formatMinuteOfDay(item.time))
            .setText(R.id.tv_alarm_repeat, AlarmHelper.describeRepeat(context, item.repeat))

        val switchView = holder.getView<SwitchButtonView>(R.id.sb_alarm_enable)
        // The switch is set from the model before the action is attached, and recycled rows get a
        // new action on every bind.
        switchView.setCheckedNoAction(item.isOpen)
        switchView.setCheckedChangeAction {
            item.isOpen = !item.isOpen
            // The position is read at click time, not at bind time, so it follows later inserts
            // and removals. It is -1 (NO_POSITION) if the row is no longer attached.
            toggleListener?.invoke(holder.absoluteAdapterPosition, item)
        }
    }
}
