/*
 * Turns a fired alarm broadcast into reminder work. onReceive reads the rid, start, end and info
 * extras, holds them in Ref objects and, inside a PLifeScope coroutine, dispatches on the runtime
 * type of the parcelable. Holiday, schedule and medicine reminders each go to their own check, and
 * schedule reminders are further split by repeat mode. The top-level helpers look up a holiday
 * reminder by rid, mark one as fired in storage, and open a reminder's detail screen through
 * CareHelper.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.jvm.internal.Ref

/**
 * Fires the window alarms AlaManager sets: shows the reminder that is due and sets the next alarm of a
 * repeating one (schedule repeat modes 0 once, 3 weekly, 4 every n days, 5 every n hours).
 */
class AlarmReceiver : BroadcastReceiver() {
    private val lifeScope = PLifeScope()

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras read as 0. The check functions take these Ref holders as their
        // parameters.
        val rid = Ref.IntRef().apply { element = intent.getIntExtra("rid", 0) }
        val start = Ref.LongRef().apply { element = intent.getLongExtra("start", 0) }
        val end = Ref.LongRef().apply { element = intent.getLongExtra("end", 0) }
        val info = intent.getParcelableExtra<Parcelable>("info")
        lifeScope.launch {
            // A missing info extra, or a parcelable of any other type, matches no branch, so the
            // broadcast does nothing.
            when (info) {
                is HolidayReminders -> holidayReminderCheck(start, rid)
                is ScheduleReminders -> {
                    val item = Ref.ObjectRef<ScheduleReminders?>().apply { element = info }
                    // Repeat modes other than 0, 3, 4 and 5 match no branch, so nothing is shown
                    // and no further alarm is set.
                    when (info.repeatmode) {
                        0 -> scheduleReminderCheck(rid, start)
                        3 -> rid.weeklyReminderCheck(start, item, end, context)
                        4 -> syncReminders(start, item, rid, end, context)
                        5 -> checkAndScheduleReminder(start, item, rid, end, context)
                    }
                }
                is MedicineReminders -> {
                    // end carries the minute of day of the time that fired, reqId the reminder's id.
                    val times = JSON.parseObject(info.remindertime ?: "[]", MedicineTimeTypeRef())
                        ?.filter { TimeUtil.parseMinuteOfDay(it.time).toLong() == end.element }
                    // A null remindertime is parsed as an empty array, and a null parse result
                    // still gives an empty JSON list through orEmpty. When there is no reqId
                    // extra, rid is used instead.
                    MedicineAlarmTask(
                        Ref.IntRef().apply { element = intent.getIntExtra("reqId", rid.element) },
                        Ref.ObjectRef<String>().apply { element = JSON.toJSONString(times.orEmpty()) },
                        start, Ref.ObjectRef<Any?>().apply { element = info }, context, rid, end
                    ).run()
                }
            }
        }
    }
}

/**
 * Both helpers below take a nullable reminder and do nothing when it is null.
 */
internal fun reminderItem(id: Int): HolidayReminders? = HolidayReminderUtil.queryByRId(id)

/** Marks the holiday reminder as fired now. */
internal fun refreshReminder(reminder: HolidayReminders?) {
    reminder ?: return
    reminder.notify = 1
    reminder.lastremindtime = System.currentTimeMillis()
    HolidayReminderUtil.update(reminder)
}

internal fun notifyHolidayReminders(reminder: HolidayReminders?) {
    reminder?.let { CareHelper.openReminderDetail(it) }
}

/**
 * Passes the medicine reminder to the same CareHelper.openReminderDetail call that is used for
 * holiday reminders.
 */
internal fun scheduleReminders(reminder: MedicineReminders) = CareHelper.openReminderDetail(reminder)
