/*
 * Decides whether the latest slot of a repeating reminder should fire now, then moves the caller's
 * start time on by one interval. It then either arms the next window alarm or marks the reminder
 * finished. The Ref parameters are shared with the caller, so the advanced startTime stays visible
 * after return. CareHelper.scheduleEvent is posted in both outcomes.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.content.Context
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnMain
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/**
 * 提醒时间计算判断
 */
suspend fun checkAndScheduleReminder(
    startTime: Ref.LongRef,
    item: Ref.ObjectRef<ScheduleReminders?>,
    id: Ref.IntRef,
    endTime: Ref.LongRef,
    context: Context
) {
    // Both times are cut to the minute; the second is one hour earlier and bounds how late a
    // missed slot may still fire.
    var currentMills = System.currentTimeMillis().toStartOfMinute()
    var currentMills1 = System.currentTimeMillis().toStartOfMinute() - 3600000
    //计算出是周期中的第几个时间段
    var cycle = floor(((currentMills - startTime.element) / (item.element!!.repeatinterval * 3600000)).toDouble())
    //计算出离现在最近一次的提醒到点时间
    var last =
        (cycle * (item.element!!.repeatinterval*3600000) + startTime.element).toLong()
    // The returned record supplies createtime, repeatinterval and lastremindtime for the checks
    // below. For example, start 08:00, interval 4 h and now 16:30 give cycle 2 and last 16:00,
    // which fires because it lies after 15:30.
    var reminderInfo:ScheduleReminders?= ScheduleReminderUtil.update(id.element, 0, true,last)
    System.currentTimeMillis().toStartOfMinute()
    ("------------>current:"+TimeUtil.formatDateTimeDash(currentMills)+",startTime:"+TimeUtil.formatDateTimeDash(startTime.element)+",lastremindtime:"+TimeUtil.formatDateTimeDash(item.element!!.lastremindtime)+",last:"+TimeUtil.formatDateTimeDash(last)+",currentMills1:"+TimeUtil.formatDateTimeDash(currentMills)+",createTime:"+TimeUtil.formatDateTimeDash(reminderInfo!!.createtime)).logInfo()
    //如果当前提醒到点的时间是已经过去了的，且还没有提醒过
    if(last<=currentMills && item.element!!.lastremindtime != last && last>currentMills1){
        //再判断创建时间点当前最近一次需要提醒的时间点 是否已经过去的，如果过去了那么就是用户才添加的，那么就不需要提醒
        if(last>reminderInfo.createtime) {
            "--------------->ScheduleReminders".logInfo()
            // Runs the reminder action on the main thread and waits for it; the count is raised on
            // the returned record object.
            runOnMain({
                item.openReminderDetailAction()
                //修改提醒次数完成之后（后续加闹钟会用到）
                reminderInfo!!.remindcount = reminderInfo!!.remindcount + 1
            } ).await()
        }else{
            "不弹了。前往下一个时间".logInfo()
        }
    }else{
        "不弹了。前往下一个时间".logInfo()
    }
    // Steps from startTime rather than from last, using the interval of the returned record.
    startTime.element += (reminderInfo.repeatinterval*3600000).toLong()
    ("------->last 时间戳："+last!!+", item?.lastremindtime时间戳："+reminderInfo?.lastremindtime).logInfo()
    ("---->AlarmReceiver 定下个时间:"+ TimeUtil.formatDateTimeDash(startTime.element)+",endTime:"+ TimeUtil.formatDateTimeDash(endTime.element)
        +",上个时间："+ TimeUtil.formatDateTimeDash(last)+",lastReminderTime:"+TimeUtil.formatDateTimeDash(reminderInfo!!.lastremindtime)+" ,lastReminderTime:Info:"+TimeUtil.formatDateTimeDash(item.element!!.lastremindtime)).logInfo()

    // Ends when the stored last reminder time or the next start reaches endTime; for example, end
    // 20:00 and next start 20:00 end it.
    if (reminderInfo!!.lastremindtime >= endTime!!.element  || startTime.element>= endTime.element) {
        //如果直接就发现已经结束或者最近一次提醒的时间已经超过了结束时间的话，那么就标记为结束。
        ScheduleReminderUtil.update(
            id.element,
            1,
            true
        )
        CareHelper.scheduleEvent.postValue(true)
    } else {
        // Otherwise stores the next start and arms a window alarm for it, passing the record
        // along.
        ScheduleReminderUtil.updateNext(
            id.element,
            startTime.element
        )
        AlaManager.setWindowAlarm(
            context, id.element,
            startTime.element,
            endTime.element,
            true, reminderInfo
        )
        CareHelper.scheduleEvent.postValue(true)
    }
}
