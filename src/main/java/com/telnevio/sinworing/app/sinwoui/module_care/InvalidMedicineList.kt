/*
 * Queries MedicineReminderUtil for fm.careId with 1; EffectMedicineList passes 0.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.util.MedicineReminderUtil

internal suspend fun invalidMedicineList(fm: CarePageFm) = MedicineReminderUtil.query(fm.careId, 1)
