package com.telnevio.sinworing.app.sinwoalarm

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.telnevio.sinworing.app.sinwoext.toMonthStart
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.jvm.internal.Ref

internal suspend fun holidayReminderCheck(startTime: Ref.LongRef, itemId: Ref.IntRef) {
    val reminder = runOnDefault { reminderItem(itemId.element) }.await()
    // The refresh is awaited before the time check, so notifying never overlaps it.
    runOnDefault { refreshReminder(reminder) }.await()

    // Cutoff is one hour before toMonthStart(now): 60 * 60000 ms = 3,600,000 ms.
    val current = toMonthStart(System.currentTimeMillis()) - 60 * 60000
    logInfo("------------>current:${TimeUtil.formatDateTimeDash(current)},startTime:${TimeUtil.formatDateTimeDash(startTime.element)}")

    if (startTime.element > current) {
        logInfo("--------------->HolidayReminders")
        runOnMain { notifyHolidayReminders(reminder) }.await()
    } else {
        logInfo("生日、纪念日触发时间小于当前时间")
    }
    // Set on both branches, so the schedule event fires even without a notification.
    CareHelper.getScheduleEvent().setValue(true)
}
