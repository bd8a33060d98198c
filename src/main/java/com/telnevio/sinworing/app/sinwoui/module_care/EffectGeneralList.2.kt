package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil

/**
 * Same careId3 query as invalidGeneralList, but with 0 instead of 1.
 */
private suspend fun effectGeneralList(fm: CarePageFm): List<HolidayReminders> =
    HolidayReminderUtil.query(fm.careId3, 0)
