/*
 * Suspending query of HolidayReminderUtil for fm.careId, passing 0.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.util.HolidayReminderUtil

internal suspend fun effectGeneralList(fm: CarePageFm) = HolidayReminderUtil.query(fm.careId, 0)
