package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil

/**
 * Same careId3 query as invalidScheduleList, but with 0 instead of 1.
 */
private suspend fun effectScheduleList(fm: CarePageFm): List<ScheduleReminders> =
    ScheduleReminderUtil.query(fm.careId3, 0)
