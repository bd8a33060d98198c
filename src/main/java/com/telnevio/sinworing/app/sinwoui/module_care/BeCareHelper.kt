/*
 * Pushes the app's care reminders to the ring over Bluetooth and handles the ring's related
 * notices. There are three kinds: holiday/date, medicine and schedule. syncCareReminds loads each
 * kind through runOnDefault and hands each row to a suspend send method. It writes the row back
 * only when the ring answers 1. The suspend send methods unpack times and repeat rules, then
 * delegate to same-named package-level functions, mapping a missing result to -1. The build and
 * send methods assemble a 0x15 0x11 packet by hand and pass it to BtHelper.requestWithCmd. The
 * object holds no state of its own.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.tryAwait
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem
import com.telnevio.sinworing.app.util.TimeUtil

object BeCareHelper {
    /**
     * Handles the three lists one after another, and each reminder one at a time, awaiting the
     * ring's code before moving on, so reminders are sent in list order. A null list from a loader
     * is skipped. A code other than 1, including -1 for a failed send, leaves that row without the
     * database write-back.
     */
    suspend fun syncCareReminds() {
        "同步关爱提醒事项到戒指".logDebug()
        // Loading is awaited before any send, so the whole list is present before the loop starts.
        val holidayList = runOnDefault { loadHolidayReminders() }.await()
        holidayList?.forEach { mHolidayRemind ->
            val reminderType = mHolidayRemind.type
            val reminderId = mHolidayRemind.reminderid
            val careId = mHolidayRemind.careid
            val repeatmode = mHolidayRemind.repeatmode
            val daysInAdvance = mHolidayRemind.daysinadvance
            val calendarType = mHolidayRemind.year
            val mouth = mHolidayRemind.month
            val day = mHolidayRemind.day
            val time = mHolidayRemind.remindertime
            // The minute-of-day value is split into hour and minute: 510 gives hours 8 and minute
            // 30. The string is parsed twice, once for each part.
            val hours = TimeUtil.parseMinuteOfDay(time) / 60
            val minute = TimeUtil.parseMinuteOfDay(time) % 60
            // Operate 1 is passed for every reminder synced here, and daysinadvance fills the
            // advance byte.
            val code = sendDateReminder(
                1, reminderType, reminderId, careId, repeatmode, daysInAdvance,
                calendarType, mouth, day, hours, minute
            )
            if (code == 1) { //戒指返回成功标识， 回写数据库
                runOnDefault { syncHolidayReminder(mHolidayRemind) }.await()
            }
        }
        // Medicine times stay a raw string here, because sendMedicineReminder parses them itself
        // as a JSON list of up to five times.
        val medicineList = runOnDefault { loadMedicineReminders() }.await()
        medicineList?.forEach{ mMedicineRemind ->
            val reminderType = mMedicineRemind.type
            val reminderId = mMedicineRemind.reminderid
            val careId = mMedicineRemind.careid
            val repeatmode = mMedicineRemind.repeatmode
            val dayOfTheInterval = mMedicineRemind.repeatinterval
            val calendarType = mMedicineRemind.year
            val mouth = mMedicineRemind.month
            val day = mMedicineRemind.day
            val time = mMedicineRemind.remindertime
            val code = sendMedicineReminder(1, reminderType, reminderId, careId, repeatmode, dayOfTheInterval, calendarType,
                mouth, day, time)
            if (code == 1) { //戒指返回成功标识， 回写数据库
                runOnDefault { syncMedicineReminder(mMedicineRemind) }.await()
            }
        }
        val scheduleList = runOnDefault { loadScheduleReminders() }.await()
        scheduleList?.forEach { mScheduleRemind ->
            val reminderType = mScheduleRemind.type
            val reminderId = mScheduleRemind.reminderid
            val careId = mScheduleRemind.careid
            val repeatmode = mScheduleRemind.repeatmode
            // repeatinterval becomes the repeatRule argument, which sendScheduleReminder converts
            // according to repeatmode before sending.
            val advanceDay = mScheduleRemind.repeatinterval
            val syear = mScheduleRemind.syear
            val smonth = mScheduleRemind.smonth
            val sday = mScheduleRemind.sday
            val stime = mScheduleRemind.stime
            val shours = TimeUtil.parseMinuteOfDay(stime) / 60
            val sminute = TimeUtil.parseMinuteOfDay(stime) % 60
            val eyear = mScheduleRemind.eyear
            val emonth = mScheduleRemind.emonth
            val eday = mScheduleRemind.eday
            val etime = mScheduleRemind.etime
            val ehours = TimeUtil.parseMinuteOfDay(etime) / 60
            val eminute = TimeUtil.parseMinuteOfDay(etime) % 60
            val code = sendScheduleReminder(
                1, reminderType, reminderId, careId, repeatmode, advanceDay,
                syear, smonth, sday, shours, sminute, eyear, emonth, eday, ehours, eminute
            )
            if (code == 1) { //戒指返回成功标识， 回写数据库
                runOnDefault { syncScheduleReminder(mScheduleRemind) }.await()
            }
        }
    }

    /**
     * Returns -1 without contacting the ring when time is null, blank, or not parseable as a JSON
     * list of CareMedicineTimeBeanItem. Otherwise it fills up to five hour/minute slots and
     * returns the code of the package-level sendMedicineReminder, or -1 when tryAwait yields null.
     */
    suspend fun sendMedicineReminder(
        operate: Int,
        remType: Int,
        remId: Int,
        careId: Int,
        repeatType: Int,
        repeatRule: Int, //提前x天, 每X天（间隔）
        year: Int,
        month: Int,
        day: Int,
        time: String?
    ): Int {
        val medicineTime = try {
            if(time.isNullOrBlank()) null else JSON.parseObject(time, object : TypeReference<ArrayList<CareMedicineTimeBeanItem>>(){})
        } catch (e: Throwable) {
            e.logException()
            null
        } ?: return -1
        // Slots with no matching entry stay -1, and entries after the fifth are ignored. With a
        // two-item list, only the first two slot pairs are filled.
        var startHours1 = -1
        var startMin1 = -1
        var startHours2 = -1
        var startMin2 = -1
        var endHours3 = -1
        var endMin3 = -1
        var endHours4 = -1
        var endMin4 = -1
        var endHours5 = -1
        var endMin5 = -1
        if(medicineTime.size>=1) {
            startHours1 = TimeUtil.parseMinuteOfDay(medicineTime[0].time) / 60
            startMin1 = TimeUtil.parseMinuteOfDay(medicineTime[0].time) % 60
        }
        if(medicineTime.size>=2) {
            startHours2 = TimeUtil.parseMinuteOfDay(medicineTime[1].time) / 60
            startMin2 = TimeUtil.parseMinuteOfDay(medicineTime[1].time) % 60
        }
        if(medicineTime.size>=3) {
            endHours3 = TimeUtil.parseMinuteOfDay(medicineTime[2].time) / 60
            endMin3 = TimeUtil.parseMinuteOfDay(medicineTime[2].time) % 60
        }
        if(medicineTime.size>=4) {
            endHours4 = TimeUtil.parseMinuteOfDay(medicineTime[3].time) / 60
            endMin4 = TimeUtil.parseMinuteOfDay(medicineTime[3].time) % 60
        }
        if(medicineTime.size>=5) {
            endHours5 = TimeUtil.parseMinuteOfDay(medicineTime[4].time) / 60
            endMin5 = TimeUtil.parseMinuteOfDay(medicineTime[4].time) % 60
        }

        // The fully qualified name targets the package-level function of the same name, not this
        // member.
        return runOnDefault { com.telnevio.sinworing.app.sinwoui.module_care.sendMedicineReminder(operate, remType, remId, careId, repeatType,
            repeatRule, year, month, day, startHours1, startMin1, startHours2, startMin2,
            endHours3, endMin3, endHours4, endMin4, endHours5, endMin5
        ) }.tryAwait() ?: -1
    }

    /**
     * Runs the package-level sendDateReminder through runOnDefault and turns a null from tryAwait
     * into -1, so the caller sees either the ring's code or -1.
     */
    suspend fun sendDateReminder(
        operate: Int,
        remType: Int,
        remId: Int,
        careId: Int,
        repeatType: Int,
        advance: Int,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int
    ) :Int{
        return runOnDefault { com.telnevio.sinworing.app.sinwoui.module_care.sendDateReminder(operate, remType, remId, careId, repeatType, advance, year, month,
            day, hour, minute) }.tryAwait() ?: -1
    }

    /**
     * Only logs. Input shorter than 5 bytes, or a split into fewer than three segments, ends the
     * call quietly. Otherwise the second and third segments are converted with toIntBig and
     * logged, the third labelled as result.
     */
    fun onReadAckReceived(bytes: ByteArray) {
        "收到戒指关爱提醒已读通知ACK".logDebug()
        if(bytes.size < 5) return
        val fields = bytes.split(intArrayOf(2, 2, bytes.size - 2))
        if(fields.size < 3) return
        "".plus(fields[1].toIntBig()).plus(", result=").plus(fields[2].toIntBig()).logDebug()
    }

    /**
     * Unlike the other send methods, this awaits with await rather than tryAwait and returns
     * nothing, so no result code reaches the caller.
     */
    suspend fun sendCareRemindEventAck(result: Int) {
        "发送关爱提醒事件触发通知".logDebug()
        runOnDefault { com.telnevio.sinworing.app.sinwoui.module_care.sendCareRemindEventAck(result) }.await()
    }

    /**
     * Builds the four-byte read notice: 0x15 0x19 followed by careId as two bytes, high first, so
     * careId 300 gives 0x01 0x2C. Only the low 16 bits of careId are sent. The value returned by
     * requestWithCmd is dropped.
     */
    fun sendReadNotice(careId: Int) {
        "发送提醒已读通知报文：careId=${careId}".logDebug()
        BtHelper.requestWithCmd(ByteUtil.concatAll(byteArrayOf(0x15, 0x19, (careId shr 8 and 0xFF).toByte(), careId.toByte())), 5417)
    }

    /**
     * Returns 0 for input shorter than 4 bytes or with fewer than two segments after the split,
     * and 1 otherwise. The content of the bytes does not change the result.
     */
    fun parseEventTriggerResult(bytes: ByteArray): Int {
        "收到戒指关爱提醒事件触发通知".logDebug()
        if(bytes.size < 4) return 0
        val fields = bytes.split(intArrayOf(2, 2, bytes.size - 2))
        if(fields.size < 2) return 0
        val careId = fields[1].toIntBig()
        return 1
    }


    /**
     * Query form of the date packet: only operate and careId carry real values. Every other field
     * is filled with 0xFF, or 0xFF 0xFF for the two-byte fields remId and year.
     */
    fun buildCareQueryPacket(operate: Int, careId: Int): ByteArray? {
        return buildDateReminderPacket(operate, 0xFF, 0xFFFF, careId, 0xFF, 0xFF, 0xFFFF, 0xFF, 0xFF, 0xFF, 0xFF)
    }

    suspend fun sendScheduleReminder(operate: Int, remType: Int, remId: Int, careId: Int, repeatType: Int, repeatRule: Int,
                             year: Int, month: Int, day: Int, hour: Int, minute: Int, endyear: Int, endmonth: Int, endday: Int, endhour: Int, endminute: Int
    ): Int {
        // The rule byte depends on the repeat mode. Weekly turns a weekday into one bit (weekday 3
        // gives 4), daily sends the interval unchanged, monthly doubles the value (5 gives 10),
        // and any other mode sends 0.
        val weeksBitMask1: Int = when(repeatType) {
            AppConstants.repeatWeekly -> weekdayToBitmask(repeatRule) //每周X / 每周X,Y,Z
            AppConstants.repeatDaily ->repeatRule //每X天
            AppConstants.repeatMonthly -> repeatRule.times(2) //每X月 / 每X,Y,Z号
            else -> 0
        }
        // Start and end date/time pass through unchanged, and the mapped rule replaces repeatRule
        // in the call.
        return runOnDefault { com.telnevio.sinworing.app.sinwoui.module_care.sendScheduleReminder(operate, remType, remId, careId, repeatType, weeksBitMask1,
            year, month, day, hour, minute, endyear, endmonth, endday, endhour, endminute
        ) }.tryAwait() ?: -1
    }

    /**
     * Maps a 1-based weekday to a single bit: 1 gives 1 and 7 gives 64. Kotlin masks the shift
     * distance to its low five bits, so weekday 0 gives 1 shl 31, a negative Int.
     */
    fun weekdayToBitmask(weekday: Int): Int {
        "".plus(weekday).logInfo()
        return (1 shl (weekday - 1))
    }

    /**
     * Builds and sends the medicine packet synchronously, filling the same time slots as
     * sendMedicineReminder. Here, though, a blank or unparseable time yields an empty list, and
     * the packet is still sent with every time slot as 0xFF.
     */
    fun send(
        operate: Int,
        remType: Int,
        remId: Int,
        careId: Int,
        repeatType: Int,
        repeatRule: Int, //提前x天, 每X天（间隔）
        year: Int,
        month: Int,
        day: Int,
        time: String
    ): ByteArray? {
        val medicineTime = try {
            if(time.isNotBlank()) JSON.parseObject(time, object : TypeReference<ArrayList<CareMedicineTimeBeanItem>>(){}) else null
                } catch (e: Throwable) {
            e.logException()
            null
        } ?: arrayListOf()
        var startHours1 = -1
        var startMin1 = -1
        var startHours2 = -1
        var startMin2 = -1
        var endHours3 = -1
        var endMin3 = -1
        var endHours4 = -1
        var endMin4 = -1
        var endHours5 = -1
        var endMin5 = -1
        
        if(medicineTime.size>=1) {
            startHours1 = TimeUtil.parseMinuteOfDay(medicineTime[0].time) / 60
            startMin1 = TimeUtil.parseMinuteOfDay(medicineTime[0].time) % 60
        }
        if(medicineTime.size>=2) {
            startHours2 = TimeUtil.parseMinuteOfDay(medicineTime[1].time) / 60
            startMin2 = TimeUtil.parseMinuteOfDay(medicineTime[1].time) % 60
        }
        if(medicineTime.size>=3) {
            endHours3 = TimeUtil.parseMinuteOfDay(medicineTime[2].time) / 60
            endMin3 = TimeUtil.parseMinuteOfDay(medicineTime[2].time) % 60
        }
        if(medicineTime.size>=4) {
            endHours4 = TimeUtil.parseMinuteOfDay(medicineTime[3].time) / 60
            endMin4 = TimeUtil.parseMinuteOfDay(medicineTime[3].time) % 60
        }
        if(medicineTime.size>=5) {
            endHours5 = TimeUtil.parseMinuteOfDay(medicineTime[4].time) / 60
            endMin5 = TimeUtil.parseMinuteOfDay(medicineTime[4].time) % 60
        }
        // After the 0x15 0x11 header come operate, three 0xFF bytes, the length byte, then the
        // reminder body. Two-byte fields (remId, careId, year) go high byte first, so year 2024
        // becomes 0x07 0xE8. Slots two to five are written only when hour is 0..23 and minute is
        // 0..59; otherwise both bytes are 0xFF. Slot one is written unchecked, and its -1 default
        // also becomes 0xFF.
        val fields = byteArrayOf(
            0x15, 0x11,
            operate.toByte(), 255.toByte(), 255.toByte(), 255.toByte(), 24, //提醒固定长度 24B
            remType.toByte(), (remId shr 8 and 0xFF).toByte(), remId.toByte(), //1B 类型 + 2B 唯一id
            (careId shr 8 and 0xFF).toByte(), careId.toByte(), //2B 关爱id
            repeatType.toByte(), repeatRule.toByte(), //1B 重复 + 1B 间隔（每X天）
            (year shr 8 and 0xFF).toByte(), year.toByte(), month.toByte(), day.toByte(), //2B 年 + 1B 月 + 1B 日
            startHours1.toByte(), startMin1.toByte(), //1B 时 + 1B 分
            if(startMin2 in 0..59 && startHours2 in 0..23) startHours2.toByte() else 255.toByte(), if(startHours2 in 0..23 && startMin2 in 0..59) startMin2.toByte() else 255.toByte(), //1B 时 + 1B 分
            if(endHours3 in 0..23 && endMin3 in 0..59) endHours3.toByte() else 255.toByte(), if(endHours3 in 0..23 && endMin3 in 0..59) endMin3.toByte() else 255.toByte(), //1B 时 + 1B 分
            if(endHours4 in 0..23 && endMin4 in 0..59) endHours4.toByte() else 255.toByte(), if(endHours4 in 0..23 && endMin4 in 0..59) endMin4.toByte() else 255.toByte(), //1B 时 + 1B 分
            if(endHours5 in 0..23 && endMin5 in 0..59) endHours5.toByte() else 255.toByte(), if(endHours5 in 0..23 && endMin5 in 0..59) endMin5.toByte() else 255.toByte(), //1B 时 + 1B 分
            255.toByte(), 255.toByte(),
        )
        // Command 5409 is used by the medicine, date and schedule packets alike. Their bodies
        // differ in the rule byte and in what follows the start date.
        return BtHelper.requestWithCmd(fields, 5409)
    }

    /**
     * Date form of the packet: a single time after the start date, followed by ten 0xFF padding
     * bytes where the other forms carry extra times or an end date. Hour and minute are not
     * range-checked here; toByte keeps only their low byte.
     */
    fun buildDateReminderPacket(
        operate: Int,
        remType: Int,
        remId: Int,
        careId: Int,
        repeatType: Int,
        advance: Int, //提前x天
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int
    ): ByteArray? {
        val fields = byteArrayOf(
            0x15, 0x11,
            operate.toByte(), 255.toByte(), 255.toByte(), 255.toByte(), 24, //提醒固定长度 24B
            remType.toByte(), (remId shr 8 and 0xFF).toByte(), remId.toByte(), //1B 类型 + 2B 唯一id
            (careId shr 8 and 0xFF).toByte(), careId.toByte(), //2B 关爱id
            repeatType.toByte(), advance.toByte(), //1B 重复 + 1B 提前x天
            (year shr 8 and 0xFF).toByte(), year.toByte(), month.toByte(), day.toByte(), //2B 年 + 1B 月 + 1B 日
            hour.toByte(), minute.toByte(), //1B 时 + 1B 分
            255.toByte(), 255.toByte(), 255.toByte(), 255.toByte(), 255.toByte(), 255.toByte(), 255.toByte(), 255.toByte(),
            255.toByte(), 255.toByte(), //10B padding
        )
        return BtHelper.requestWithCmd(fields, 5409)
    }

    //构建带结束时间的日程提醒报文
    fun buildScheduleReminderPacket(
        operate: Int,
        remType: Int,
        remId: Int,
        careId: Int,
        repeatType: Int,
        repeatRule: Int, //Mouth: X / X,Y / X,Y,Z   Week: X / X,Y,Z
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        endyear: Int,
        endmonth: Int,
        endday: Int,
        endhour: Int,
        endminute: Int
    ): ByteArray? {
        // Same rule mapping as sendScheduleReminder. Only the low 8 bits of the result reach the
        // packet, so a weekly bit for weekday 9 or above is lost.
        val weekdays1: Int = when(repeatType) {
            AppConstants.repeatWeekly -> weekdayToBitmask(repeatRule) //每周X / 每周X,Y,Z
            AppConstants.repeatDaily ->repeatRule //每X天
            AppConstants.repeatMonthly -> repeatRule.times(2) //每X月 / 每X,Y,Z号
            else -> 0
        }
        // End date and time follow the start time in the same layout, with the end year again high
        // byte first, then four 0xFF padding bytes.
        val fields = byteArrayOf(
            0x15, 0x11,
            operate.toByte(), 255.toByte(), 255.toByte(), 255.toByte(),  24, //提醒固定长度 24B
            remType.toByte(), (remId shr 8 and 0xFF).toByte(), remId.toByte(), //1B 类型 + 2B 唯一id
            (careId shr 8 and 0xFF).toByte(), careId.toByte(), //2B 关爱id
            repeatType.toByte(), weekdays1.toByte(), //1B 重复 + 1B 重复规则
            (year shr 8 and 0xFF).toByte(), year.toByte(), month.toByte(), day.toByte(),  //2B 年 + 1B 月 + 1B 日
            hour.toByte(), minute.toByte(),
            (endyear shr 8 and 0xFF).toByte(), endyear.toByte(), endmonth.toByte(), endday.toByte(), endhour.toByte(), endminute.toByte(),
            255.toByte(), 255.toByte(), 255.toByte(), 255.toByte() //4B padding
        )
        return BtHelper.requestWithCmd(fields, 5409)
    }
}
