package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil

/**
 * Same careId3 query as effectScheduleList, but with 1 instead of 0.
 */
private suspend fun invalidScheduleList(fm: CarePageFm): List<ScheduleReminders> =
    ScheduleReminderUtil.query(fm.careId3, 1)
