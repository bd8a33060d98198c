/*
 * Stores the MedicineReminders held in ref.element through MedicineReminderUtil; any other element
 * type makes the cast throw.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import kotlin.jvm.internal.Ref

suspend fun addMedicineReminder(ref: Ref.ObjectRef<Any?>) {
    MedicineReminderUtil.addReminder(ref.element as MedicineReminders)
}
