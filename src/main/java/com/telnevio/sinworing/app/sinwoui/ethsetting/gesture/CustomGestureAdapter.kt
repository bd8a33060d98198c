/*
 * Binds each gesture model into a row showing its id, its description and its command. The arrow
 * icon is hidden when supportCustom is false.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting.gesture

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoCustomGestureModelsin

class CustomGestureAdapter(data:List<SinwoCustomGestureModelsin>) :
    BaseQuickAdapter<SinwoCustomGestureModelsin, BaseViewHolder>(R.layout.item_custom_gerture, data.toMutableList())
{
    override fun convert(holder: BaseViewHolder, item: SinwoCustomGestureModelsin)
    {
        holder.setText(R.id.tv_gesture_id, item.gestureId)
            .setText(R.id.tv_gesture_des, item.gestureDescription)
            .setText(R.id.tv_gesture_cmd,
                if(item.gestureCmd == null) context.getString(R.string.str_gesture_not_set) else "* ${item.gestureCmd}")
            .setGone(R.id.iv_in, !item.supportCustom)

        // A null command shows the not-set string in text_999. Otherwise the command gets a "* "
        // prefix in text_blue, so gestureCmd "X" shows "* X".
        if(item.gestureCmd == null)
            holder.setText(R.id.tv_gesture_cmd, context.getString(R.string.str_gesture_not_set)).setTextColorRes(R.id.tv_gesture_cmd, R.color.text_999)
        else
            holder.setText(R.id.tv_gesture_cmd, "* ${item.gestureCmd}").setTextColorRes(R.id.tv_gesture_cmd, R.color.text_blue)
    }
}
