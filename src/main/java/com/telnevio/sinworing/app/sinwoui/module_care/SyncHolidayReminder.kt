/*
 * Marks the given holiday reminder with state 1 on the caller's object, then saves it through
 * HolidayReminderUtil.update.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil

/**
 * 同步节假日提醒
 */
suspend fun syncHolidayReminder(
    reminders: HolidayReminders,
) {
    reminders.state = 1
    HolidayReminderUtil.update(reminders)
}
