/*
 * Queries HolidayReminderUtil for fm.careId with 1; EffectGeneralList passes 0.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.util.HolidayReminderUtil

internal suspend fun invalidGeneralList(fm: CarePageFm) = HolidayReminderUtil.query(fm.careId, 1)
