/*
 * Lists reminder messages. Each row's typeday is looked up in CareCacheData.scheduleList to get
 * the category icon and title. A single read flag, set through setRead, can mark every row as read
 * at once. The delete view in each row is registered so its clicks reach the adapter's child-click
 * listener.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.android.template.app.lib_base.ext.isNullOrEmpty as isNullOrEmptyObject
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.databinding.CareNotificationItemBinding
import com.telnevio.sinworing.app.room.bean.EventMsgReminder
import com.telnevio.sinworing.app.util.TimeUtil

class CareNotificationAdapter :
    BaseBindingAdapter<EventMsgReminder,  CareNotificationItemBinding>() {


    init {
        addChildClickViewIds(
            R.id.tv_item_delete,
        )
    }
    /**
     * When true, this overrides each item's own hasread, so every row is treated as read.
     */
    private var read:Boolean=false
    fun setRead(isReadStatus:Boolean)=run {
        read=isReadStatus
        // Every row depends on the flag, so the whole list is rebound rather than a single item.
        notifyDataSetChanged()
    }

    override fun bindItem(
        mBind: CareNotificationItemBinding,
        item: EventMsgReminder, holder: BaseViewHolder
    ) {
        // Every typeday needs a matching entry in CareCacheData.scheduleList, or get() throws
        // NoSuchElementException. If there are duplicates, findAny may return any of them.
        val bean = CareCacheData.scheduleList.stream().filter { it.type == item.typeday }.findAny().get()

        logDebug("item.typeday:${item.typeday},remindword:${item.reminderwords},name:${item.remindername}")

        if (!bean.isNullOrEmptyObject()){
            // The category's icon resource replaces the row icon only when the lookup check
            // passes; otherwise the view keeps its previous image.
            mBind.icon.setImageResource(bean.resId)
        }
        mBind.title.text = item.remindername
        mBind.date.text = TimeUtil.formatReminderTime(item.remindtime)
        mBind.txNotificationContent.text=item.reminderwords
        // Content is the category title followed directly by the shared reminder suffix string.
        mBind.content.text = bean.title+R.string.ac_care_remider.getString2()
        mBind.slReminderWord.setGoneOrVisible(item.reminderwords.isNullOrEmpty())
        // The flag is true when the list-wide read flag is set or this item's hasread is exactly
        // 1.
        mBind.dot.setGoneOrVisible(read ||item.hasread==1)
    }

}
