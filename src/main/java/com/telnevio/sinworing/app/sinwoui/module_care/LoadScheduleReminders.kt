/*
 * Returns schedule reminders queried with 1 and 0, possibly null. syncScheduleReminder later sets
 * a record's state to 1.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil

/**
 * 查询日程提醒
 */
suspend fun loadScheduleReminders(): List<ScheduleReminders>? {
    return ScheduleReminderUtil.queryBySwitchAndState(1, 0)
}
