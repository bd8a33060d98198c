/*
 * Returns holiday reminders queried with 1 and 0, possibly null. syncHolidayReminder later sets a
 * record's state to 1.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil

/**
 * 查询节假日提醒
 */
suspend fun loadHolidayReminders(): List<HolidayReminders>? {
    return HolidayReminderUtil.queryBYSwitchAndState(1, 0)
}
