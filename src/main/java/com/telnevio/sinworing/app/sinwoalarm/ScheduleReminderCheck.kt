/*
 * Updates the schedule reminder for the referenced id and start time, then opens its detail
 * through runOnMain only when the start time is later than the one-hour cutoff, and posts the
 * schedule event afterwards.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.os.Parcelable
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnMain
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import kotlin.jvm.internal.Ref

internal suspend fun scheduleReminderCheck(itemId: Ref.IntRef, startTime: Ref.LongRef) {
    val scheduleReminder = ScheduleReminderUtil.update(itemId.element, 1, true, startTime.element)
    // Same cutoff as the holiday check: one hour before toStartOfMinute(now).
    val current = System.currentTimeMillis().toStartOfMinute() - 60 * 60000

    // The test is strict, so a start exactly at the cutoff counts as past and is only logged.
    if (startTime.element > current) {
        ("--------------->ScheduleReminders").logInfo()
        // The !! throws if update returned null.
        runOnMain { CareHelper.openReminderDetail(scheduleReminder!! as Parcelable) }.await()
    } else {
        ("周期一次性定时触发时间小于当前时间").logInfo()
    }
    CareHelper.scheduleEvent.postValue(true)
}
