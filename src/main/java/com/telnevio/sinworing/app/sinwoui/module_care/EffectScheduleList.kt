/*
 * Suspending query of ScheduleReminderUtil for fm.careId, passing 0.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil

internal suspend fun effectScheduleList(fm: CarePageFm) = ScheduleReminderUtil.query(fm.careId, 0)
