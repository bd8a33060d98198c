/*
 * Returns medicine reminders queried with 1 and 0, possibly null. syncMedicineReminder later sets
 * a record's state to 1.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil

/**
 * 查询服药提醒
 */
suspend fun loadMedicineReminders(): List<MedicineReminders>? {
    return MedicineReminderUtil.queryBySwitchAndState(1, 0)
}
