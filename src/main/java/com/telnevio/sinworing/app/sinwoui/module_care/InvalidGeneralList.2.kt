package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil

/**
 * Same careId3 query as effectGeneralList, but with 1 instead of 0.
 */
private suspend fun invalidGeneralList(fm: CarePageFm): List<HolidayReminders> =
    HolidayReminderUtil.query(fm.careId3, 1)
