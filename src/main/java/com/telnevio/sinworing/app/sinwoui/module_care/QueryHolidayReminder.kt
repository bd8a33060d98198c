package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import kotlin.jvm.internal.Ref

/** Queries a holiday reminder from Room by the IntRef [rId]. */
suspend fun queryHolidayReminder(rId: Ref.IntRef): HolidayReminders? =
    HolidayReminderUtil.queryByRId(rId.element)
