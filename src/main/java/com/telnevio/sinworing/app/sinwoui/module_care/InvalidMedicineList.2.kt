package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil

/**
 * Same careId3 query as effectMedicineList, but with 1 instead of 0.
 */
private suspend fun invalidMedicineList(fm: CarePageFm): List<MedicineReminders> =
    MedicineReminderUtil.query(fm.careId3, 1)
