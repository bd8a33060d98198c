/*
 * Handles one firing of a repeating reminder: it snaps to the latest occurrence at or before the
 * current minute, records it through ScheduleReminderUtil.update, and opens the reminder detail
 * when that occurrence is due and not yet shown. It then moves startTime one interval forward
 * through its Ref and either closes the reminder or saves the next time and arms a window alarm.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.content.Context
import android.os.Parcelable
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnMain
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.jvm.internal.Ref
import kotlin.math.floor

internal suspend fun syncReminders(
    startTime: Ref.LongRef,
    item: Ref.ObjectRef<ScheduleReminders?>,
    reminderId: Ref.IntRef,
    endTime: Ref.LongRef,
    context: Context?
) {
    // Occurrences at or before one hour earlier than the toStartOfMinute value of now are not
    // shown.
    val cuttofffORE = (
        System.currentTimeMillis().toStartOfMinute() - 1 * 60 * 60 * 1000
        )
    val current = System.currentTimeMillis().toStartOfMinute()
    var last = startTime.element
    // 整数除法：取当前时间之前最近一个重复时间点
    val tt = floor(((current - last) / (item.element!!.repeatinterval * 24 * 60 * 60 * 1000)).toDouble()) * (item.element!!.repeatinterval * 24 * 60 * 60 * 1000) + last
    last = tt.toLong()
    val item1 = ScheduleReminderUtil.update(reminderId.element, 0, true, last)
    val current2 = System.currentTimeMillis().toStartOfMinute()
    (
        ("------------>" +
                "current:" + TimeUtil.formatDateTimeDash(current)
                + ",startTime:" + TimeUtil.formatDateTimeDash(startTime.element)
                + ",lastremindtime:" + TimeUtil.formatDateTimeDash(item.element?.lastremindtime!!)
                + ",last:" + TimeUtil.formatDateTimeDash(last))
    ).logInfo()
    //提醒
    if (tt <= current) {
        // Skips an occurrence already recorded as reminded, or one an hour or more older than the
        // current minute.
        if (item.element?.lastremindtime!! != last && tt > cuttofffORE) {
            // Occurrences at or before the record's createtime are not shown.
            if (tt > item1?.createtime!!) {
                ("--------------->ScheduleReminders").logInfo()
                // The detail screen opens on the main thread, and this coroutine waits for it.
                val opt = runOnMain {

                    CareHelper.openReminderDetail(item1 as Parcelable)
                }
                opt.await()
            } else {
                ("不弹了。前往下一个时间").logInfo()
            }
        } else {
            ("不弹了。前往下一个时间").logInfo()
        }
    } else {
        ("不弹了。前往下一个时间").logInfo()
    }
    // The caller reads this advanced start back from the Ref.
    startTime.element = startTime.element + item1?.repeatinterval!! * 24 * 60 * 60 * 1000
    ("------->last 时间戳：" + last + ", item?.lastremindtime时间戳：" + item1?.lastremindtime!!).logInfo()
    (
        ("---->AlarmReceiver 定下个日期:" + TimeUtil.formatDateTimeDash(startTime.element)
                + ",endTime:" + TimeUtil.formatDateTimeDash(endTime.element)
                + ",上个时间：" + TimeUtil.formatDateTimeDash(last)
                + ",lastReminderTime:" + TimeUtil.formatDateTimeDash(item1?.lastremindtime!!)
                + " ,lastReminderTime:Info:" + TimeUtil.formatDateTimeDash(item.element?.lastremindtime!!))
    ).logInfo()
    // Once the last reminded time or the new start reaches endTime, the reminder is updated with
    // flag 1 and no alarm is set.
    if (item1?.lastremindtime!! >= endTime.element || startTime.element >= endTime.element) {
        ScheduleReminderUtil.update(reminderId.element, 1, true)
        CareHelper.scheduleEvent.postValue(true)
    } else {
        // Otherwise the new start is saved and a window alarm is armed for it, which needs a
        // non-null context.
        ScheduleReminderUtil.updateNext(reminderId.element, startTime.element)
        AlaManager.setWindowAlarm(
            context!!,
            reminderId.element,
            startTime.element,
            endTime.element,
            true,
            item1
        )
        CareHelper.scheduleEvent.postValue(true)
    }
}
