/*
 * Sets state to 1 on the caller's medicine reminder before calling MedicineReminderUtil.update, so
 * the saved record carries the new state.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil

/**
 * 同步服药提醒
 */
suspend fun syncMedicineReminder(
    medicineReminders: MedicineReminders,
) {
    medicineReminders.state = 1
    MedicineReminderUtil.update(medicineReminders)
}
