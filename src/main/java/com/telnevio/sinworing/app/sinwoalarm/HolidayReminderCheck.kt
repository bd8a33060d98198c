/*
 * Loads the reminder for the referenced item id and refreshes it, each through runOnDefault, then
 * shows holiday reminders through runOnMain only when the start time is later than the cutoff; the
 * schedule event is posted either way.
 */
package com.telnevio.sinworing.app.sinwoalarm

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.jvm.internal.Ref

internal suspend fun holidayReminderCheck(startTime: Ref.LongRef, itemId: Ref.IntRef) {
    // Each call is awaited, so refreshReminder gets the loaded reminder and the time check runs
    // after the refresh.
    val reminder = runOnDefault { reminderItem(itemId.element) }.await()
    runOnDefault { refreshReminder(reminder) }.await()

    // Cutoff is one hour before toStartOfMinute(now): 60 * 60000 ms = 3,600,000 ms.
    val current = System.currentTimeMillis().toStartOfMinute() - 60 * 60000
    ("------------>current:${TimeUtil.formatDateTimeDash(current)},startTime:${TimeUtil.formatDateTimeDash(startTime.element)}").logInfo()

    // Example: with now at 10:30 after rounding, the cutoff is 09:30; a start of 09:45 notifies,
    // while 09:30 only logs because the test is strict.
    if (startTime.element > current) {
        ("--------------->HolidayReminders").logInfo()
        runOnMain { notifyHolidayReminders(reminder) }.await()
    } else {
        ("生日、纪念日触发时间小于当前时间").logInfo()
    }
    // Posted on both branches, so scheduleEvent observers hear of skipped checks too.
    CareHelper.scheduleEvent.postValue(true)
}
