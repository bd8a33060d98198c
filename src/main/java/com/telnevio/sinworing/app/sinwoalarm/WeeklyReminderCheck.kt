/*
 * Handles one firing of a weekly reminder, addressed by the receiver's integer. It refreshes the
 * stored reminder through ScheduleReminderUtil. It shows the reminder on the main thread only when
 * the firing time is recent, new and later than the reminder's creation, and it waits for that to
 * finish. It then either marks the reminder with update flag 1 or stores the next weekly time and
 * sets a window alarm. Both paths post to scheduleEvent.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.content.Context
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnMain
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.jvm.internal.Ref

internal suspend fun Ref.IntRef.weeklyReminderCheck(
    reminderTime: Ref.LongRef,
    reminderBean: Ref.ObjectRef<ScheduleReminders?>,
    windowStartTime: Ref.LongRef,
    context: Context?
) {
    val updateReminder= Ref.ObjectRef<ScheduleReminders?>()
    updateReminder.element = ScheduleReminderUtil.update(element,0,true,reminderTime.element)
    // next reminder one week later
    val fireTime =  reminderTime.element +  604800000

    // reminders older than one hour before this threshold are skipped
    val processThreshold =  System.currentTimeMillis().toStartOfMinute() - 60 * 60 * 1000
    // For example, at 10:30:45 the threshold is 9:30, so a 9:15 time is skipped, and so is a time
    // equal to the reminder's earlier lastremindtime.
    if (reminderTime.element > processThreshold && reminderBean.element?.lastremindtime!! != reminderTime.element && reminderTime.element > updateReminder.element?.createtime!!) {
        logDebug("--------------->ScheduleReminders")
        val lab = runOnMain { openReminderAction(updateReminder) }
        lab.await()
    }else{
        logDebug("不弹了。前往下一个时间")
    }

    logDebug("按周来的话定下个时间：" + TimeUtil.formatDateTimeDash(fireTime))
    val nextTime = fireTime
    // Both branches need lastremindtime to be non-null, and the else branch also needs a non-null
    // context.
    if(updateReminder.element?.lastremindtime!! >= windowStartTime.element || nextTime >= windowStartTime.element){
        ScheduleReminderUtil.update(element,1,true)
        CareHelper.scheduleEvent.postValue(true)
    }else{
        ScheduleReminderUtil.updateNext(element,nextTime)
        AlaManager.setWindowAlarm(context!!,element,nextTime,windowStartTime.element,true,updateReminder.element)
        CareHelper.scheduleEvent.postValue(true)
    }
}
