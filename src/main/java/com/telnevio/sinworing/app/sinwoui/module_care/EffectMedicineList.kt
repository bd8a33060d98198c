/*
 * Suspending query of MedicineReminderUtil for fm.careId, passing 0.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.util.MedicineReminderUtil

internal suspend fun effectMedicineList(fm: CarePageFm) = MedicineReminderUtil.query(fm.careId, 0)
