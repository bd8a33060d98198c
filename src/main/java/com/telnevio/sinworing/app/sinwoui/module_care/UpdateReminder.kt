/*
 * Suspends while ScheduleReminderUtil.update writes the given reminder, adding nothing else.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil

internal suspend fun updateReminder(reminders: ScheduleReminders) {
    ScheduleReminderUtil.update(reminders)
}
