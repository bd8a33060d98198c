/*
 * Marks the given schedule reminder with state 1 on the caller's object, then saves it through
 * ScheduleReminderUtil.update.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil

/**
 * 同步提醒日程
 */
suspend fun syncScheduleReminder(
    reminders: ScheduleReminders,
) {
    reminders.state = 1
    ScheduleReminderUtil.update(reminders)
}
