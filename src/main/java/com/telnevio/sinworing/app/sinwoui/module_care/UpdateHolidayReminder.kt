package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Writes the given date/time/remark values into the activity's current holiday reminder, stores
 * its id in [reminderId] and updates it in Room.
 * Returns [Success] when the timestamp changed (re-scheduling is needed), or [OtherWise] when
 * the time is unchanged. Returns [Unit] when there is no current reminder.
 */
suspend fun updateHolidayReminder(
    ac: CareReminderAc,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    reminderId: Ref.IntRef,
    timeInMinis: Ref.LongRef,
    date: Ref.ObjectRef<String>,
    time: Ref.ObjectRef<String>,
    remark: Ref.ObjectRef<String>,
    relationName: Ref.ObjectRef<String>,
    relationWords: Ref.ObjectRef<String>,
): Any =
    ac.hrInfo?.let { reminders ->
        reminderId.element = reminders.reminderid
        // Must be compared before timeInMillis is overwritten below, or it would always be true.
        val isTimeSame = reminders.timeInMillis == timeInMinis.element
        // date must be in yyyy-MM-dd form; the same string is parsed again for month and day.
        reminders.year = TimeUtil.parseCalendarWithFormat(date.element, "yyyy-MM-dd").get(Calendar.YEAR)
        // +1 because Java Calendar months are 0-based.
        reminders.month = TimeUtil.parseCalendarWithFormat(date.element, "yyyy-MM-dd").get(Calendar.MONTH) + 1
        reminders.day = TimeUtil.parseCalendarWithFormat(date.element, "yyyy-MM-dd").get(Calendar.DAY_OF_MONTH)
        reminders.remindertime = time.element
        reminders.reminderwords = remark.element
        reminders.typeday = ac.type
        reminders.remindername = relationName.element
        reminders.timeInMillis = timeInMinis.element
        reminders.remindercustom = relationWords.element
        // The row is saved on both branches, so text edits persist even when the time is
        // unchanged.
        HolidayReminderUtil.update(reminders)
        if (isTimeSame) {
            OtherWise
        } else {
            ("不是同一时间,需要服务再次定时 reminder: ${reminders.reminderid}," +
                "timeInMinis:${timeInMinis.element}," +
                "beforeDay:${reminders.daysinadvance}").logInfo()
            // The alarm is set only when the timestamp changed, keyed by reminderid, using the new
            // timestamp.
            AlaManager.setExactAlarm(ac, reminders.reminderid, timeInMinis.element)
            Success(Unit)
        }
    } ?: Unit
