/*
 * Queries schedule reminders for the fragment's careId, passing 1 to ScheduleReminderUtil.query.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil

internal suspend fun invalidScheduleList(fm: CarePageFm) =
    ScheduleReminderUtil.query(fm.careId, 1)
