package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil

/**
 * Same careId3 query as invalidMedicineList, but with 0 instead of 1.
 */
private suspend fun effectMedicineList(fm: CarePageFm): List<MedicineReminders> =
    MedicineReminderUtil.query(fm.careId3, 0)
