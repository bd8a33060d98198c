/*
 * Holds in-memory lists that the care-schedule screens read: schedule templates, avatar drawables,
 * tab items and weekdays, all filled by initCache, plus a reminder option list that
 * buildReminderList rebuilds for each reminder type. The public lists stay empty until initCache
 * runs, so it must be called before they are read. Both builder methods clear their lists before
 * adding, so repeated calls replace the contents rather than append to them. mapModeToLevel turns
 * the repeat mode carried by the repeat-type reminder options into a level number.
 */
package com.telnevio.sinworing.app.base

import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin

object CareCacheData {
    /**
     * Created empty on first access. initCache fills it with header rows (drawable -1, third
     * argument 0, last argument -1), each followed by icon rows (third argument 1) that carry a
     * numeric code as the last argument.
     */
    val scheduleList: MutableList<SinwoCareScheduleBeanVK> by lazy { mutableListOf() }
    val avatarList: MutableList<Int> by lazy { mutableListOf() }
    val scheduleListX: MutableList<SinwoCareScheduleEventXsin> by lazy { mutableListOf() }
    /**
     * Private, but buildReminderList returns this same instance, so every caller shares it, and
     * any reference a caller holds changes on the next call.
     */
    private val reminderList: MutableList<SinwoCareScheduleEventXsin> = mutableListOf()
    val weekDayList: MutableList<SinwoCareScheduleEventXsin> = mutableListOf()

    /**
     * 按提醒类型生成可选的提醒项列表
     * @param type 提醒类型（来自 AppConstants）
     */
    fun buildReminderList(type: Int): MutableList<SinwoCareScheduleEventXsin> {
        // Clearing first means a type that matches no branch returns an empty list, and the
        // previous result is wiped in every case.
        reminderList.clear()
        if (type == AppConstants.reminderTypeAdvance()) {
            reminderList.add(SinwoCareScheduleEventXsin(1, getString2(R.string.care_reminder_sameday), false,AppConstants.reminderTypeAdvance()))
            reminderList.add(SinwoCareScheduleEventXsin(2, getString2(R.string.care_reminder_before_1), false,AppConstants.reminderTypeAdvance()))
            reminderList.add(SinwoCareScheduleEventXsin(3, getString2(R.string.care_reminder_before_2), false,AppConstants.reminderTypeAdvance()))
            reminderList.add(SinwoCareScheduleEventXsin(4, getString2(R.string.care_reminder_before_3), false,AppConstants.reminderTypeAdvance()))
            // The custom entry here uses id -1, whereas the interval and repeat branches use id 0
            // for it.
            reminderList.add(SinwoCareScheduleEventXsin(-1, getString2(R.string.care_reminder_time_custom), false,AppConstants.reminderTypeAdvance()))
        }
        else if(type == AppConstants.reminderTypeInterval()){
            reminderList.add(SinwoCareScheduleEventXsin(1, getString2(R.string.care_reminder_repeat_per_day), false,AppConstants.reminderTypeInterval()))
            reminderList.add(SinwoCareScheduleEventXsin(2, getString2(R.string.care_reminder_interval_1), false,AppConstants.reminderTypeInterval()))
            reminderList.add(SinwoCareScheduleEventXsin(3, getString2(R.string.care_reminder_interval_2), false,AppConstants.reminderTypeInterval()))
            reminderList.add(SinwoCareScheduleEventXsin(4, getString2(R.string.care_reminder_interval_3), false,AppConstants.reminderTypeInterval()))
            reminderList.add(SinwoCareScheduleEventXsin(0, getString2(R.string.care_reminder_time_custom), false,AppConstants.reminderTypeInterval()))
        }
        else if(type == AppConstants.reminderTypeRepeat()){
            // Unlike the other branches, the last argument here is a repeat mode rather than the
            // reminder type, and it is the value mapModeToLevel accepts. Ids 0 and 1 each occur
            // twice in this branch, so the id alone does not tell these entries apart.
            reminderList.add(SinwoCareScheduleEventXsin(0, getString2(R.string.care_reminder_repeat_once), false,AppConstants.repeatModeOnce()))
            reminderList.add(SinwoCareScheduleEventXsin(1, getString2(R.string.care_reminder_repeat_per_hour), false,AppConstants.repeatModePerHour()))
            reminderList.add(SinwoCareScheduleEventXsin(1, getString2(R.string.care_reminder_repeat_per_day), false,AppConstants.repeatModePerDay()))
            reminderList.add(SinwoCareScheduleEventXsin(0, getString2(R.string.care_reminder_time_custom), false,AppConstants.repeatModeCustom()))
      }
        return reminderList
    }

    fun initCache() {

        // Clearing all four lists first keeps repeated calls from duplicating entries.
        scheduleList.clear()
        avatarList.clear()
        scheduleListX.clear()
        weekDayList.clear()

        scheduleList.add(SinwoCareScheduleBeanVK(-1, getString2(R.string.fm_care_page_add_schedule_title_1), 0,-1))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_birthday,getString2(R.string.fm_care_page_add_schedule_birthday_title),1,0))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_wedding,getString2(R.string.fm_care_page_add_schedule_wedding_anniversary_title),1,1))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_love,getString2(R.string.fm_care_page_add_schedule_love_anniversary_title),1,2))

        scheduleList.add(SinwoCareScheduleBeanVK(-1, getString2(R.string.fm_care_page_add_schedule_title_2), 0,-1))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_father,getString2(R.string.fm_care_page_add_schedule_father_title),1,3))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_mother,getString2(R.string.fm_care_page_add_schedule_mother_title),1,4))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_child,getString2(R.string.fm_care_page_add_schedule_child_title),1,5))

        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_new_year,getString2(R.string.fm_care_page_add_schedule_new_year_title),1,6))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_chris,getString2(R.string.fm_care_page_add_schedule_chris_title),1,7))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_thanks_giving,getString2(R.string.fm_care_page_add_schedule_thanks_giving_title),1,8))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_halloween,getString2(R.string.fm_care_page_add_schedule_halloween_title),1,9))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_festival,getString2(R.string.fm_care_page_add_schedule_spring_Festival_title),1,10))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_mid,getString2(R.string.fm_care_page_add_schedule_mid_autumn_festival_title),1,11))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_eid_al_fitr,getString2(R.string.fm_care_page_add_schedule_eid_al_fitr_title),1,12))

        scheduleList.add(SinwoCareScheduleBeanVK(-1, getString2(R.string.fm_care_page_add_schedule_title_3), 0,-1))
        // Codes jump from 12 to 19 and 20 here, and the custom row below uses 15, so codes are not
        // list positions and must be matched by value.
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_medicine,getString2(R.string.fm_care_page_add_schedule_take_medicine),1,19))
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_water,getString2(R.string.fm_care_page_add_schedule_drink_water),1,20))

        scheduleList.add(SinwoCareScheduleBeanVK(-1, getString2(R.string.fm_care_page_add_schedule_custom), 0,-1))
        // The header row and this item use the same string, told apart only by drawable and the
        // third argument.
        scheduleList.add(SinwoCareScheduleBeanVK(R.drawable.sinwo_icon_care_schedule_custom,getString2(R.string.fm_care_page_add_schedule_custom),1,15))

        // Index 0 is the gallery picker icon, and the preset heads follow at indices 1 to 11,
        // making 12 entries in all.
        avatarList.add(R.drawable.sinwo_icon_select_gallery)
        avatarList.add(R.drawable.sinwo_head1)
        avatarList.add(R.drawable.sinwo_head2)
        avatarList.add(R.drawable.sinwo_head3)
        avatarList.add(R.drawable.sinwo_head4)
        avatarList.add(R.drawable.sinwo_head5)
        avatarList.add(R.drawable.sinwo_head6)
        avatarList.add(R.drawable.sinwo_head7)
        avatarList.add(R.drawable.sinwo_head8)
        avatarList.add(R.drawable.sinwo_head9)
        avatarList.add(R.drawable.sinwo_head10)
        avatarList.add(R.drawable.sinwo_head11)

        // Built with the three-argument constructor, unlike the reminder options; the order here
        // is birthday, anniversary, medicine, cycle.
        scheduleListX.add(SinwoCareScheduleEventXsin(R.drawable.sinwo_tab_care_birthday_selector, getString2(R.string.fm_care_page_add_schedule_birthday_title), false))
        scheduleListX.add(SinwoCareScheduleEventXsin(R.drawable.sinwo_tab_care_anniversary_selector, getString2(R.string.fm_care_schedule_anniversary_title), false))
        scheduleListX.add(SinwoCareScheduleEventXsin(R.drawable.sinwo_tab_care_medicine_selector, getString2(R.string.fm_care_page_add_schedule_take_medicine), false))
        scheduleListX.add(SinwoCareScheduleEventXsin(R.drawable.sinwo_tab_care_cycle_selector, getString2(R.string.fm_care_schedule_cycle_title), false))


        // Ids run from 1 for Monday through 7 for Sunday.
        weekDayList.add(SinwoCareScheduleEventXsin(1, getString2(R.string.monday), false))
        weekDayList.add(SinwoCareScheduleEventXsin(2, getString2(R.string.tuseday), false))
        weekDayList.add(SinwoCareScheduleEventXsin(3, getString2(R.string.wednesday), false))
        weekDayList.add(SinwoCareScheduleEventXsin(4, getString2(R.string.thursday), false))
        weekDayList.add(SinwoCareScheduleEventXsin(5, getString2(R.string.firday), false))
        weekDayList.add(SinwoCareScheduleEventXsin(6, getString2(R.string.saturday), false))
        weekDayList.add(SinwoCareScheduleEventXsin(7, getString2(R.string.sunday), false))
    }

    /**
     * 将提醒重复模式映射为 level 值
     * @param mode 提醒重复模式（来自 AppConstants）
     * @return 对应的 level 值，未匹配时为 0
     */

    fun mapModeToLevel(mode: Int): Int {
        // Example: repeatModePerHour gives 5 and repeatModePerDay gives 4. repeatModeCustom and
        // any unknown mode fall to else and give 0, the same as repeatModeOnce, so a result of 0
        // cannot tell these apart.
        return when (mode) {
            AppConstants.repeatModeOnce() -> 0 // 仅1次
            AppConstants.repeatModePerHour() -> 5 // 每小时
            AppConstants.repeatModePerDay() -> 4 // 每天
            AppConstants.repeatModeLevelThree() -> 3
            else -> 0
        }
    }
}
