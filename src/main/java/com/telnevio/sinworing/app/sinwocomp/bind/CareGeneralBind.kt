/*
 * Fills one care-list row held by a BaseViewHolder from either a HolidayReminders or a
 * ScheduleReminders record, setting icons, the header background, the notification-switch image
 * and four texts. For a holiday record it rebuilds the event date from year, month and day, shifts
 * it by daysinadvance using MenstrualUtil.cycleStep, and joins the result with remindertime to
 * show when the notice fires. For a schedule record it reads the stored nexttime and repeat
 * fields. Text order depends on MultiLanguages.isChinese(): Chinese puts the date first, other
 * languages lead with weekday or time.
 */
package com.telnevio.sinworing.app.sinwocomp.bind

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.template.app.lib_base.ext.logInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import androidx.constraintlayout.widget.ConstraintLayout
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Holds no fields, so one instance can bind any number of rows.
 */
class CareGeneralBind {
    /**
     * Every view is looked up before the type check, so the row layout must contain all these ids
     * even when a record type leaves some of them unset; for any other value, null included,
     * nothing is set.
     */
    fun bindReminder(holder: BaseViewHolder, mData: Any?) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val container = holder.getView<ConstraintLayout>(R.id.sc_container)
        val top = holder.getView<View>(R.id.top)
        val title = holder.getView<TextView>(R.id.title)
        val content = holder.getView<TextView>(R.id.content)
        val txNotificationNoted = holder.getView<TextView>(R.id.tx_notification_noted)
        val txNotificationContent = holder.getView<TextView>(R.id.tx_notification_content)
        val reminder_time_img_prefix = holder.getView<ImageView>(R.id.reminder_time_img_prefix)
        val reminder_noted_img_prefix = holder.getView<ImageView>(R.id.reminder_noted_img_prefix)
        val switch = holder.getView<ImageView>(R.id.notification)

        if (mData is HolidayReminders) {
            val yearIndex = mData.year
            val dayIndex = mData.month
            val weekDay = mData.day
            // The empty format is passed to formatDateParts, and its output is then read back with
            // the yyyy年M月d日 pattern, so result is expected in that form whichever language is
            // active.
            val format = ""
            val result = TimeUtil.formatDateParts(yearIndex, dayIndex, weekDay, format)
            val ffff = TimeUtil.parseDate(result, "yyyy年M月d日")
            // Cutting to the start of the day keeps the shift below counting whole days from
            // midnight.
            val ff = ffff.toDayStart()

            val da = mData.daysinadvance
            val step = MenstrualUtil.cycleStep
            // bDay uses this pattern, so it is Chinese-style or dd/MM/yyyy depending on the
            // language.
            val format1 = if (MultiLanguages.isChinese()) "yyyy年M月d日" else "dd/MM/yyyy"
            val bDay = TimeUtil.shiftDateFormatted(ff, da, step, format1)
            logInfo("------------>year:$yearIndex,month:$dayIndex,day:$weekDay,bDay:$bDay")
            logInfo("--------------->time:$result,bDay:$bDay")

            // Both patterns are offered because bDay can be in either form; with remindertime
            // 09:30 the string is bDay, a space, then 09:30, matching the HH:mm tail of either
            // pattern.
            val gggg = TimeUtil.parseLocalizedDate("$bDay ${mData.remindertime}",
                "yyyy年M月d日 HH:mm",
                "dd/MM/yyyy HH:mm")

            // Only subtypes 1 and 2 set the icon, header background and switch image; any other
            // subtype leaves those three views as they are.
            when (mData.subtype) {
                1 -> {
                    // notify equal to 0 selects the active artwork; any other value selects the
                    // invalid variant.
                    icon.setImageDrawable(
                        if (mData.notify == 0) R.drawable.sinwo_care_event_birthday.getDrawable3() else getDrawable3(
                            R.drawable.sinwo_care_event_birthday_invalid
                        )
                    )
                    top.background =
                        if (mData.notify == 0) R.drawable.sinwo_icon_care_birthday_top_on.getDrawable3() else getDrawable3(
                            R.drawable.sinwo_icon_care_birthday_top_off
                        )
                    // Switch image rule: notify 0 with switch 1 shows the birthday on icon; switch
                    // 0 always shows the no-reminder icon; anything else, such as notify 1 with
                    // switch 1, shows the off icon.
                    switch.setImageDrawable(
                        getDrawable3(
                            if (mData.notify == 0 && mData.switch == 1) R.drawable.sinwo_icon_notification_on_birthday
                            else if (mData.switch == 0) R.drawable.sinwo_care_icon_no_reminder
                            else R.drawable.sinwo_icon_notification_off
                        )
                    )
                }

                2 -> {
                    icon.setImageDrawable(
                        if (mData.notify == 0) R.drawable.sinwo_care_event_anniversary.getDrawable3() else getDrawable3(
                            R.drawable.sinwo_care_event_anniversary_invalid
                        )
                    )
                    top.background =
                        if (mData.notify == 0) R.drawable.sinwo_icon_care_anniversary_top_on.getDrawable3() else getDrawable3(
                            R.drawable.sinwo_icon_care_anniversary_top_off
                        )
                    // Same three-way rule as subtype 1, with the anniversary on icon.
                    switch.setImageDrawable(
                        getDrawable3(
                            if (mData.notify == 0 && mData.switch == 1) R.drawable.sinwo_icon_notification_on_ann
                            else if (mData.switch == 0) R.drawable.sinwo_care_icon_no_reminder
                            else R.drawable.sinwo_icon_notification_off
                        )
                    )
                }
            }
            title.text = mData.remindername
            // This timestamp is built only to find the weekday of the event date itself, not of
            // the shifted reminder day.
            val index = TimeUtil.toTimestamp(mData.year, mData.month, mData.day)
            // Chinese shows the date then the weekday; other languages show the weekday first.
            content.text = if (MultiLanguages.isChinese()) {
                "$result ${
                    TimeUtil.getWeekdayName(App.appContext,
                        TimeUtil.weekdayOf(index))
                }"
            } else {
                "${
                    TimeUtil.getWeekdayName(App.appContext,
                        TimeUtil.weekdayOf(index))
                } $result"
            }
            // The reminder words are placed into the care_message_event template from resources.
            val text = String.format(R.string.care_message_event.getString2(),
                mData.reminderwords)
            txNotificationNoted.text = text

            logInfo("------------------adadvv:${TimeUtil.formatTimeWithAmPm(gggg)}")

            val dsa = TimeUtil.parseDate(bDay, "yyyy年M月d日").toDayStart()
            // Chinese shows prefix, shifted date, weekday and the raw remindertime; other
            // languages show prefix, the AM/PM time parsed above, weekday and then the date.
            txNotificationContent.text = if (MultiLanguages.isChinese()) {
                "${R.string.care_notification_title_prefix.getString2()} $bDay ${
                    TimeUtil.getWeekdayName(App.appContext,
                        TimeUtil.weekdayOf(dsa))
                } ${mData.remindertime}"
            } else {
                "${R.string.care_notification_title_prefix.getString2()} ${
                    TimeUtil.formatTimeWithAmPm(gggg)
                } ${
                    TimeUtil.getWeekdayName(App.appContext,
                        TimeUtil.weekdayOf(dsa))
                } $bDay"
            }
            // The two prefix icons follow the same notify rule as the main icon.
            reminder_time_img_prefix.setImageDrawable((if (mData.notify == 0) R.drawable.sinwo_icon_notification_1 else R.drawable.sinwo_icon_notification_1_invalid).getDrawable3())
            reminder_noted_img_prefix.setImageDrawable((if (mData.notify == 0) R.drawable.sinwo_icon_notification_2 else R.drawable.sinwo_icon_notification_2_invalid).getDrawable3())
        } else if (mData is ScheduleReminders) {
            // Schedule reminders carry no subtype, so the cycle artwork is always used, still
            // switched by notify.
            icon.setImageDrawable(
                if (mData.notify == 0) R.drawable.sinwo_care_event_cycle.getDrawable3() else getDrawable3(
                    R.drawable.sinwo_care_event_cycle_invalid
                )
            )
            top.background =
                if (mData.notify == 0) R.drawable.sinwo_icon_care_schedule_top_on.getDrawable3() else getDrawable3(
                    R.drawable.sinwo_icon_care_schedule_top_off
                )
            title.text = mData.remindername
            // The repeat description comes from repeatmode and the interval as text; when
            // repeatmode is non-zero a bracketed repeat label is appended, and with repeatmode 0
            // only the formatRepeat output is shown.
            content.text = "${CareHelper.formatRepeat(mData.repeatmode,
                mData.repeatinterval.toString())}${
                if (mData.repeatmode != 0) "(${R.string.care_schedule_repeat.getString2()})" else ""
            }"

            txNotificationNoted.text = String.format(R.string.care_message_event.getString2(),
                mData.reminderwords)
            // All three parts here come from nexttime, so no date shifting is done for schedules;
            // order follows the same language rule as holiday rows.
            txNotificationContent.text = if (MultiLanguages.isChinese()) {
                "${R.string.care_notification_title_prefix.getString2()} ${
                    TimeUtil.formatLocalizedDate(mData.nexttime)
                } ${
                    TimeUtil.getWeekdayName(App.appContext,
                        TimeUtil.weekdayOf(mData.nexttime))
                } ${TimeUtil.formatHourMinute(mData.nexttime)}"
            } else {
                "${R.string.care_notification_title_prefix.getString2()} ${
                    TimeUtil.formatTimeWithAmPm(mData.nexttime)
                } ${
                    TimeUtil.getWeekdayName(App.appContext,
                        TimeUtil.weekdayOf(mData.nexttime))
                } ${TimeUtil.formatLocalizedDate(mData.nexttime)}"
            }
            reminder_time_img_prefix.setImageDrawable((if (mData.notify == 0) R.drawable.sinwo_icon_notification_1 else R.drawable.sinwo_icon_notification_1_invalid).getDrawable3())
            reminder_noted_img_prefix.setImageDrawable((if (mData.notify == 0) R.drawable.sinwo_icon_notification_2 else R.drawable.sinwo_icon_notification_2_invalid).getDrawable3())
            // Same switch rule as holiday rows, with the schedule on icon: notify 0 with switch 1
            // is on, switch 0 is no reminder, otherwise off.
            switch.setImageDrawable(
                getDrawable3(
                    if (mData.notify == 0 && mData.switch == 1) R.drawable.sinwo_icon_notification_on_schedule
                    else if (mData.switch == 0) R.drawable.sinwo_care_icon_no_reminder
                    else R.drawable.sinwo_icon_notification_off
                )
            )
        }
    }
}
