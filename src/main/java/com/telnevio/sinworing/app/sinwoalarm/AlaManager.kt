/*
 * Schedules and cancels holiday, schedule and medicine reminder alarms through AlarmManager.
 * schedule picks a path by reminder type and, for ScheduleReminders, by repeatmode. It then
 * computes the next trigger and either passes it to setWindowAlarm or, when the next occurrence
 * falls past endTime, marks the reminder through ScheduleReminderUtil and posts
 * CareHelper.scheduleEvent. Medicine reminders keep their times as a JSON list, and each distinct
 * time gets its own alarm whose request code is the reminder id plus TimeUtil.parseMinuteOfDay of
 * that time; cancelReminder rebuilds the same codes. Alarms are matched by request code and
 * receiver class, so cancelAlarm reaches only AlarmReceiver alarms, not the RepAlarmReceiver ones
 * from setExactAlarm and scheduleWeekly.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar

/**
 * Holds no state besides scope; each method takes the Context it needs to reach AlarmManager.
 */
object AlaManager {




    /**
     * 取消
     */
    fun cancelReminder(context: Context,par:Any){
        // Holiday and schedule reminders own one alarm keyed by reminderid. Medicine reminders own
        // one alarm per listed time, so their ids must be rebuilt from the stored times. Any other
        // type of par cancels nothing.
        if (par is HolidayReminders){
            ("通知戒指删除关爱提醒设置").logMessage()
            cancelAlarm(context,par.reminderid)
        }else if (par is ScheduleReminders){
            ("通知戒指删除关爱提醒设置").logMessage()
            cancelAlarm(context,par.reminderid)
        }else if (par is MedicineReminders){
            ("通知戒指删除关爱提醒设置").logMessage()
            // A null, blank or unparsable remindertime gives null, and then no medicine alarm is
            // cancelled; parse errors are logged, not thrown.
            val timeList = try {
                par.remindertime?.run {
                    if (isBlank()) null else JSON.parseObject(this, object :
                        TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>() {})
                }
            } catch (e: Throwable) {
                e.logException()
                null
            }
            timeList?.run {
                this.forEach {
                    // Uses the same id formula as scheduleMedicineAlarm, so the two must change
                    // together. Unlike scheduling, this list is not de-duplicated: a repeated time
                    // yields the same id and simply cancels it again.
                    val cancelId = par.reminderid + TimeUtil.parseMinuteOfDay(it.time)
                    cancelAlarm(context, cancelId)
                    ("----->服药开始取消定时器！").logMessage()
                }
            }

        }
    }


    /**
     * 开始定时任务
     */
    fun  schedule(context: Context,id:Int,startTime:Long,endTime:Long,par:Parcelable?){
        // Holiday reminders get one non-repeating alarm at startTime. Medicine reminders ignore
        // endTime here. A null par, another type or an unlisted repeatmode schedules nothing.
        if (par is HolidayReminders){
            ("---------------->schedule 开始定时HolidayReminders starTime:${TimeUtil.formatDateTimeSlash(startTime)}").logMessage()
            setWindowAlarm(context, id,startTime,endTime,false,par)
        }else if (par is MedicineReminders){
            AlaManager.scheduleMedicineAlarm(context, id,startTime, par)
        }else if (par is ScheduleReminders){
            when(par.repeatmode){
                0->{
                    // 不重复
                    ("------------------->is ScheduleReminders switch:${par.switch}").logMessage()
                    setWindowAlarm(context, id,startTime,endTime,false,par)
                }
                // In this mode repeatinterval is used as a weekday index in the numbering of
                // TimeUtil.dayOfWeekIndex. startTimea, startTimeb, startTimec and startTimeMillisL
                // feed only the log line below.
                3->{
                    //指定星期
                    val startTimea=System.currentTimeMillis().toDayStart()+
                            ((7+par.repeatinterval-TimeUtil.dayOfWeekIndex(System.currentTimeMillis()))%7)*24*60*60*1000

                    val startTimeb=System.currentTimeMillis().toDayStart()+
                            ((7+par.repeatinterval-TimeUtil.dayOfWeekIndex(System.currentTimeMillis()))%7+7)*24*60*60*1000



                    val startTimec=
                        System.currentTimeMillis().toDayStart()-(7+TimeUtil.dayOfWeekIndex(System.currentTimeMillis())-par.repeatinterval%7-7)*24*60*60*1000


                    // Steps back to the start of the latest matching weekday within the past week,
                    // today included. For example, with today's index 2 and repeatinterval 5, (2 +
                    // 7 - 5) % 7 = 4, so the result is four days ago. With equal indexes the
                    // result is today.
                    val startTimeMillisL1 = System.currentTimeMillis().toDayStart()-((TimeUtil.dayOfWeekIndex(System.currentTimeMillis()) +7- par.repeatinterval) %7)*24*60*60*1000
                    val startTimeMillisL=startTimeMillisL1+TimeUtil.parseHourMinute(par.stime)
                    // Builds the same day's date string, appends stime and parses it back, which
                    // gives that day's local reminder time.
                    val startTimeMillisL2=    TimeUtil.parseLocalizedDateTime(TimeUtil.formatLocalizedDate(startTimeMillisL1)+" "+par.stime)


                    ("四个时间戳：a:${TimeUtil.formatDateTimeDash(startTimea)}," +
                            "g:${startTimeMillisL2}," +
                            "b:${TimeUtil.formatDateTimeDash(startTimeb)},"+
                            "c:${TimeUtil.formatDateTimeDash(startTimec)},"+
                            "d:${TimeUtil.formatDateTimeDash(startTimeMillisL1)},"+
                            "e:${TimeUtil.formatDateTimeDash(startTimeMillisL)},"+
                            "e num: ${TimeUtil.parseHourMinute(par.stime)}," +
                            "startTime:$startTime" +
                            " ,startTimestr:${par.stime}").logMessage()

                    System.currentTimeMillis().toStartOfMinute()

                    // nextDay is used only for the end check; the alarm below is set at
                    // startTimeMillisL2 itself.
                    val nextDay= TimeUtil.nextWeekdayTime(par.repeatinterval,startTimeMillisL2)
                    ("开始定每周：开始时间：${TimeUtil.formatDateTimeDash(startTimeMillisL2)},结束时间：${TimeUtil.formatDateTimeDash(endTime)}").logMessage()

                        if (nextDay<=endTime){
                            setWindowAlarm(context, id,startTimeMillisL2,endTime,true,par)
                        }
                        else {
                            // The update runs on the default dispatcher, and await holds back the
                            // event post until it has finished.
                            scope.launch {
                                runOnDefault {
                                    ScheduleReminderUtil.update(id, 1, true)
                                }.await()
                                CareHelper.scheduleEvent.postValue(true)
                            }
                            ("-------------->时间超出").logMessage()
                        }

                }
                5->{
                    // 每隔几小时
                    val startTimeMillis = startTime
                    //获取指定月的第一天0时0分0秒的时间戳
                    val current =System.currentTimeMillis().toStartOfMinute()
                    // Aligns to the grid start + k·interval with k = ceil((current - start) /
                    // interval). For example, start 08:00, a 3 h interval and current 14:30 give k
                    // = ceil(6.5 / 3) = 3, so 17:00. Here current is now.toStartOfMinute().
                    val nextTriggerTime = startTimeMillis+  kotlin.math.ceil((current-startTimeMillis).toDouble()/(par.repeatinterval * 3600000)) * (par.repeatinterval * 3600000)
                    ("之前时间：startTime：${TimeUtil.formatDateTimeDash(startTime)}").logMessage()
                    ("开始定每小时：开始时间：${TimeUtil.formatDateTimeDash(nextTriggerTime.toLong())},结束时间：${TimeUtil.formatDateTimeDash(endTime)}" +
                            ",lastremindtime:${TimeUtil.formatDateTimeDash(par.lastremindtime)}" +
                            ",startTime:${TimeUtil.formatDateTimeDash(startTime)}"+
                            ",current:${TimeUtil.formatDateTimeDash(current)}").logMessage()
                    // nextTriggerTime is a Double from ceil; it is compared with endTime as it
                    // stands and converted to Long only for the alarm.
                    if (nextTriggerTime<=endTime){
                        setWindowAlarm(context, id,nextTriggerTime.toLong(),endTime,true,par)
                    }
                    else{
                        scope.launch{
                            runOnDefault{
                                ScheduleReminderUtil.update(id,1,true)
                            }.await()
                            CareHelper.scheduleEvent.postValue(true)
                            ("-------------->时间超出").logMessage()
                        }
                    }
                }
                // Uses the same grid formula as the hourly mode, with one-day steps.
                4->{
                    // 每隔几天
                    ("----------->CARE_SUBTYPE_PER_DAY").logMessage()
                    val startTimeMillis = startTime
                    //获取指定月的第一天0时0分0秒的时间戳
                    val current =System.currentTimeMillis().toStartOfMinute()
                    // For example, with start on day 1 at 08:00, a 2-day interval and current on
                    // day 4 at 09:00, elapsed time 3 d 1 h / 2 d ≈ 1.52, which rounds up to 2,
                    // giving day 5 at 08:00. If current is before start, ceil rounds toward zero,
                    // so the result is the first grid point at or after current.
                    val nextTriggerTime = startTimeMillis+  kotlin.math.ceil((current-startTimeMillis).toDouble()/(par.repeatinterval * 86400000)) * (par.repeatinterval * 86400000)
                    ("之前时间：startTime：${TimeUtil.formatDateTimeDash(startTime)}").logMessage()
                    ("开始定每每天：开始时间：${TimeUtil.formatDateTimeDash(nextTriggerTime.toLong())},结束时间：${TimeUtil.formatDateTimeDash(endTime)}" +
                            ",lastremindtime:${TimeUtil.formatDateTimeDash(par.lastremindtime)}" +
                            ",startTime:${TimeUtil.formatDateTimeDash(startTime)}"+
                            ",current:${TimeUtil.formatDateTimeDash(current)}").logMessage()
                    ("开始定每天：开始时间：${TimeUtil.formatDateTimeDash(nextTriggerTime.toLong())},结束时间：${TimeUtil.formatDateTimeDash(endTime)}").logMessage()
                    if (nextTriggerTime<=endTime){
                        setWindowAlarm(context, id,nextTriggerTime.toLong(),endTime,true,par)
                    }
                    else {
                        // Same completion path as the weekly mode: mark the reminder after the
                        // end, then notify observers.
                        scope.launch {
                            runOnDefault {
                                ScheduleReminderUtil.update(id, 1, true)
                            }.await()
                            CareHelper.scheduleEvent.postValue(true)
                        }
                        ("-------------->时间超出").logMessage()
                    }
                }
            }
        }
    }
    /**
     * The request code and the AlarmReceiver component are enough to match: extras do not take
     * part in PendingIntent matching. This cancels whatever setWindowAlarm registered under the
     * same id.
     */
    fun cancelAlarm(context: Context, id: Int) {
        ("取消定时任务！id$id").logMessage()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Shared coroutine scope for the background database updates started by schedule and
     * scheduleMedicineAlarm.
     */
    private val scope = PLifeScope()


  /**
     * 服药定时
     */
    fun scheduleMedicineAlarm(context: Context, id: Int,startTime:Long,info:MedicineReminders){
        val timeList = try {
            info.remindertime?.run {
                if (isBlank()) null else JSON.parseObject(this, object :
                    TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>() {})
            }
        } catch (e: Throwable) {
            e.logException()
            null
        }
       // Removes repeated time strings and keeps the first item of each, in order, so no two slots
       // build the same alarm id. The log below reports the size before removal.
       val list= timeList?.run {
           val seen = HashSet<String>()
           val filterList = ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>()
           for (item in timeList) {
               if (seen.add(item.time)) {
                   filterList.add(item)
               }
           }
           filterList
        }
        ("------->scheduleM filterList").logMessage()
        ("------->scheduleM filterList:size:${timeList?.size}").logMessage()
        try {
            list?.run {
                forEach {
                    val cancelId = id + TimeUtil.parseMinuteOfDay(it.time)
                    // Places this slot's time on the calendar day of startTime, as a string that
                    // TimeUtil parses back to millis.
                    val startTimeMillisL2 = TimeUtil.formatLocalizedDate(startTime) + " " + it.time
                    var nextTriggerTime =
                        TimeUtil.computeNextReminderTime(
                            TimeUtil.parseLocalizedDateTime(startTimeMillisL2), info.repeatinterval,
                            info.lastremindtime
                        )
                    (
                        "--------------------->it.time:${it.time},--->startTime:$startTime,--->date:$startTimeMillisL2").logMessage()
                    // A second step is taken only once, so a lastremindtime still later than the
                    // result after it is not handled further.
                    if(info.lastremindtime> nextTriggerTime){
                        nextTriggerTime = TimeUtil.computeNextReminderTime(
                            nextTriggerTime, info.repeatinterval,
                            info.lastremindtime
                        )
                    }
                    // Only the first listed time writes the stored next reminder time, the same
                    // time the alarm below is set at. The write runs in the background and does
                    // not hold back the alarm below.
                    if (TimeUtil.parseLocalizedDateTime(startTimeMillisL2) <= info.createtime) {
                        // Copies the var into a val so the coroutine gets a fixed value.
                        val storedNextTime = nextTriggerTime
                        scope.launch {
                            runOnDefault {
                                // list cannot be empty here, because this runs inside its own
                                // forEach.
                                if (list.first().time == it.time) {
                                    MedicineReminderUtil.updateMENext(
                                        info.reminderid,
                                        storedNextTime
                                    )
                                    ("------------------->fick").logMessage()
                                }
                            }.await()
                        }
                    }
                    // The end extra carries this slot's minute-of-day value, not an end time.
                    // reqId carries the reminder id from which cancelId was derived. An exception
                    // in any slot ends the loop in the catch below; alarms already set for earlier
                    // slots stay.
                    setWindowAlarm(
                        context,
                        cancelId,
                        nextTriggerTime,
                        TimeUtil.parseMinuteOfDay(it.time).toLong(),
                        true,
                        info, id
                    )
                    (
                        "服药创建的定时器id:$cancelId,定时总id:$id,开始定时时间:${
                            TimeUtil.formatDateTimeDash(
                                nextTriggerTime
                            )
                        }").logMessage()
                }
            }
        } catch (r:Exception) {
            ("-------------->r$r").logMessage()
        }
    }
    /**
     * Turns a wall-clock target into an elapsed-realtime offset, so later wall-clock changes do
     * not move it. For example, a time 600000 ms ahead triggers at elapsedRealtime() + 600000. A
     * past time gives a negative offset and an alarm already due.
     */
    fun setExactAlarm(context: Context, id: Int,time:Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, RepAlarmReceiver::class.java).putExtra("rid",id).putExtra("timeMills",time)
        // Without FLAG_UPDATE_CURRENT, an existing PendingIntent with this id and receiver is
        // reused with its earlier extras.
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE)
        // 距离目标时间的剩余毫秒数
        val alarmTimeMillis =time- System.currentTimeMillis()
        ("leftTime:$alarmTimeMillis").logMessage()

        alarmManager.setExactAndAllowWhileIdle(/* type = */ AlarmManager.ELAPSED_REALTIME_WAKEUP, /* triggerAtMillis = */
            SystemClock.elapsedRealtime() + alarmTimeMillis, /* operation = */
            pendingIntent)
    }

    fun setWindowAlarm(
        context: Context,
        id:Int, startTime:Long, endTime:Long,repeat:Boolean,par:Parcelable?,reqId:Int=-1
    ){
        // FLAG_UPDATE_CURRENT makes a re-schedule under the same id replace the earlier extras.
        // Because the PendingIntent matches, AlarmManager also replaces the earlier alarm instead
        // of adding one.
        val flag=PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent= Intent(context,AlarmReceiver::class.java)
            .putExtra("rid",id)
            .putExtra("start",startTime)
            .putExtra("end",endTime)
            .putExtra("repeat",repeat)
            .putExtra("info",par)
            .putExtra("reqId",reqId)

        val pendingIntent=
            PendingIntent.getBroadcast(context,id,intent,flag)
        // A zero-length window on the wall clock asks for delivery at startTime; RTC_WAKEUP wakes
        // the device for it.
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, startTime, 0, pendingIntent)
    }


    /**设置带月、周数意义的话，时间可能出现重叠,用时间戳秒数+星期做唯一id
     * @param time:用户自定文下一次提醒时间
     * @param mutableList：选择星期
     * @param id：原始id
     */
    fun scheduleWeekly(context:Context,id:Int,hour:Int, minute:Int,time:Long,mutableList: MutableList<Int>) {
        ("当前时间:${System.currentTimeMillis().toDayStart()},传入时间:$time,传入id:${id}").logMessage()
        // Each selected weekday gets its own request code, so the weekday alarms do not replace
        // one another.
        for (it in mutableList) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Sets today's date at hour:minute:10; the millisecond field keeps its current value.
            val calendar = Calendar.getInstance().apply {
                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), hour, minute, 10)
            }
            // Seconds of the weekday-adjusted time plus the weekday number, narrowed to Int for
            // use as a request code.
            val uid=(TimeUtil.setDayOfWeek(time,it)/1000+it).toInt()
            ("唯一id:${uid}").logMessage()
            val triggerTime = TimeUtil.nextWeekdayTime(it,calendar.timeInMillis)
            val intent = Intent(context, RepAlarmReceiver::class.java)
                .putExtra("rid",id)
                .putExtra("timeMills",triggerTime)
                .putExtra("repeat",true)
                .putExtra("reqId",uid)
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, uid, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            ("函数传入时间戳：$time，日历函数计算时间：${calendar.timeInMillis},算法计算时间：${triggerTime}").logMessage()
            alarmManager.setWindow(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                0L ,
                pendingIntent
            )
        }
    }

}
