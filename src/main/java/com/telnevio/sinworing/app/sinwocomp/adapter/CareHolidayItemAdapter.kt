/*
 * Binds one holiday reminder row. The subtype picks birthday or anniversary artwork, and the
 * notify value picks between normal and "invalid" variants of the icons. The row also shows the
 * raw date, the title, the optional reminder words and a reminder line whose date is moved by
 * daysinadvance. Recycled views can carry values from an earlier item, so the card's top corners
 * are reset before each bind.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.gone
import com.brinobex.product.ext.visible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemCareHolidayBinding
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.util.TimeUtil

class CareHolidayItemAdapter :
    BaseBindingAdapter<HolidayReminders,  ItemCareHolidayBinding>() {

    override fun bindItem(
        mBind: ItemCareHolidayBinding,
        item: HolidayReminders,
        holder: BaseViewHolder
    ) {
        // Start from square corners so a recycled view that last showed a rounded birthday row
        // does not keep its 14dp radius.
        mBind.container.leftTopRadius = 0.dpToPx()
        mBind.container.rightTopRadius = 0.dpToPx()
        // Subtypes other than 1 and 2 match no branch, so the icon, the top view's visibility and
        // its background keep whatever the recycled view last held.
        when (item.subtype) {
            1 -> {
                // Only notify 0 gets the normal icon and a visible top view; any other value, not
                // just 1, gets the invalid icon and hides it.
                if (item.notify==0) {
                    mBind.icon.setImageDrawable(R.drawable.sinwo_care_event_birthday.getDrawable3())
                    mBind.top.visible()
                } else {
                    // 失效的节日
                    mBind.icon.setImageDrawable(R.drawable.sinwo_care_event_birthday_invalid.getDrawable3())
                    mBind.top.gone()
                }
                // Only subtype 1 with notify exactly 1 sets 14dp top corners. Every other row keeps
                // the square corners set at the start of binding.
                if (item.notify==1){
                    mBind.container.leftTopRadius = 14.dpToPx()
                    mBind.container.rightTopRadius = 14.dpToPx()
                }
                // The birthday top background is applied whether the top view is shown or hidden.
                mBind.top.background = R.drawable.sinwo_care_birthday_top_line_bg.getDrawable3()
            }

            2 -> {

                if (item.notify==0) {
                    mBind.icon.setImageDrawable(R.drawable.sinwo_care_event_anniversary.getDrawable3())
                    mBind.top.visible()
                } else {
                    // 失效的节日
                    mBind.icon.setImageDrawable(R.drawable.sinwo_care_event_anniversary_invalid.getDrawable3())
                    mBind.top.gone()
                }
                mBind.top.background = R.drawable.sinwo_care_anniversary_top_line_bg.getDrawable3()
            }
        }

        // Month and day are put in as plain integers with no zero padding, so single-digit parts
        // stay one digit, and this same string is shown unchanged as the content text.
        val dateStr = "${item.year}-${item.month}-${item.day}"
        // The parsed date is cut to the start of its day so the shift below works from midnight.
        val selectDay = TimeUtil.parseDashDate(dateStr).toDayStart()
        // Moves that day by item.daysinadvance using MenstrualUtil.cycleStep as the shift setting,
        // then formats the result as yyyy-MM-dd for the reminder line.
        val reminderDateStr = TimeUtil.shiftDateFormatted(selectDay,item.daysinadvance,MenstrualUtil.cycleStep,"yyyy-MM-dd")

        // 中间内容，固定数据
        mBind.content.text = dateStr

        mBind.title.text = item.remindername

        mBind.txNotificationNoted.text = R.string.care_notification_noted_prefix.getString2()+item.reminderwords
        // The flag passed is true when reminderwords is null or empty, which ties this line's
        // visibility to the presence of words.
        mBind.txNotificationNoted .setGoneOrVisible(item.reminderwords.isNullOrEmpty())

        // Joins the prefix, the shifted date and remindertime, with one space between the date and
        // the time.
        mBind.txNotificationContent.text = R.string.care_notification_title_prefix.getString2()+reminderDateStr+" "+item.remindertime

        // Like the artwork above, these three icons use notify 0 for the active set and any other
        // value for the inactive set.
        mBind.reminderTimeImgPrefix.setImageDrawable((if (item.notify==0) R.drawable.sinwo_icon_notification_1 else R.drawable.sinwo_icon_notification_1_invalid).getDrawable3())
        mBind.reminderNotedImgPrefix.setImageDrawable((if (item.notify==0) R.drawable.sinwo_icon_notification_2 else R.drawable.sinwo_icon_notification_2_invalid).getDrawable3())
        mBind.notification.setImageDrawable((if (item.notify==0) R.drawable.sinwo_icon_notification_on else R.drawable.sinwo_icon_notification_off).getDrawable3())
    }
}
