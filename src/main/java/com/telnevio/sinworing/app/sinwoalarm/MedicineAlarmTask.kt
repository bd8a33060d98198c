/*
 * Updates a stored medicine reminder, then works out and sets its next alarm. run first writes the
 * reminder through MedicineReminderUtil.updateME, and schedules reminders only when the start time
 * is recent enough. It then computes the next trigger from the updated record, stores it only when
 * the record's first time entry matches its processtime, and always arms a window alarm for that
 * trigger.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.content.Context
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.template.app.lib_base.ext.asyncAwait
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.jvm.internal.Ref

/**
 * Updates a medicine reminder and sets the next alarm of a repeating reminder.
 */
internal class MedicineAlarmTask constructor(
    private val reminderId: Ref.IntRef,
    private val reminderKey: Ref.ObjectRef<String>,
    private val startTime: Ref.LongRef,
    private val reminder: Ref.ObjectRef<Any?>,
    private val context: Context?,
    private val requestCode: Ref.IntRef,
    private val windowMillis: Ref.LongRef
) {
    suspend fun run() {
        val updateme = MedicineReminderUtil.updateME(
            reminderId.element, reminderKey.element, startTime.element, 1, reminder.element as Parcelable
        )
        // The cutoff is one hour (3,600,000 ms) before the toDayStart value, so a start at 23:30
        // on the previous day still schedules.
        val current = System.currentTimeMillis().toDayStart() - 1 * 3600 * 1000
        logInfo("-----Medicine------->current:${TimeUtil.formatDateTimeDash(current)},startTime:${TimeUtil.formatDateTimeDash(startTime.element)}")
        if(startTime.element > current){
            logInfo("--------------->ScheduleReminders")
            // Awaiting here makes scheduling finish before the next trigger is computed.
            asyncAwait {
                scheduleReminders(updateme)
            }.await()
        }else{
            logInfo("\u670d\u836f\u5b9a\u65f6\u89e6\u53d1\u65f6\u95f4\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4")
        }

        // The cast throws if reminder is not a MedicineReminders.
        val triggleTime = TimeUtil.computeNextReminderTime(
            startTime.element, (reminder.element as MedicineReminders).repeatinterval, updateme.lastremindtime
        )

        val remindertime = updateme.remindertime
        // A null, blank or malformed remindertime all give null; parse failures are logged and not
        // rethrown.
        val last = if (remindertime != null) {
            runCatching {
                if (!remindertime.isBlank()) {
                    JSON.parseObject(remindertime, object : TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>() {})
                } else {
                    null
                }
            }.onFailure {
                logException(it)
            }.getOrDefault(null)
        } else {
            null
        }

        logInfo("--->last:${last?.firstOrNull()?.time},processtime:${updateme.processtime},triggleTime:${triggleTime}")
        // If both the first entry's time and processtime are null, they compare equal and the
        // update still runs.
        if (last?.firstOrNull()?.time != updateme.processtime) {
            logInfo("---------------->noypdate")

        } else {
            MedicineReminderUtil.updateMENext(reminderId.element, triggleTime)
            logInfo("------------------>update")

        }

        // The alarm is set in both branches; the !! throws when context is null.
        AlaManager.setWindowAlarm(
            context!!, requestCode.element, triggleTime, windowMillis.element, true, reminder.element as Parcelable, reminderId.element
        )
        logInfo("--------->\u91cd\u590d\u6027\u95f9\u949f\uff0c\u5b9a\u4e0b\u4e00\u6b21:triggleTime:${TimeUtil.formatDateTimeDash(triggleTime)}")
        // Posting true signals observers of scheduleEvent that the schedule changed.
        CareHelper.scheduleEvent.postValue(true)
    }
}
