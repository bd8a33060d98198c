/*
 * Re-arms the phone alarms for stored holiday, schedule and medicine reminders, builds the ring
 * packets for each reminder kind, hands out reminder ids and carries reminder events to observers
 * through LiveData fields. start() reads the three reminder tables off the main thread, works out
 * each next trigger time and passes it to AlaManager. holidayCreate and moveToDisabled share the
 * active and cached id lists taken from LocalSave, and write both back after every change. connect
 * picks a packet builder by reminder type and returns it as a closure that a caller later runs
 * with an operation flag.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_base.ext.logD
import com.android.template.app.lib_base.ext.runOnDefault
import com.drake.serialize.intent.newTask
import com.brinobex.product.ext.getString
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.care.CareBaseBean
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.concurrent.atomic.AtomicInteger

object CareHelper {
    var holidayList: MutableList<CareUser>? = ArrayList<CareUser>()
    var scheduleList: MutableList<Fragment> = ArrayList<Fragment>()
    private val idCounter = AtomicInteger(1)
    /**
     * Seeded once from LocalSave.carrierId when the object is first touched; nothing here writes
     * it back.
     */
    val savedIdCounter = AtomicInteger(LocalSave.carrierId)
    val holidayEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val scheduleEvent: MutableLiveData<Any> = MutableLiveData<Any>()
    val medicineEvent: MutableLiveData<Parcelable> = MutableLiveData<Parcelable>()
    val connectEvent: MutableLiveData<Pair<Int, CareUser>> = MutableLiveData<Pair<Int, CareUser>>()
    val unbindEvent: MutableLiveData<Int> = MutableLiveData<Int>()
    val removeEvent: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Active reminder ids; edits only persist because the methods below assign the list back to
     * LocalSave.reminderId.
     */
    private val reminderIds: MutableList<Int> = LocalSave.reminderId
    /**
     * Ids freed by moveToDisabled, newest at the front, which holidayCreate takes before making a
     * new one.
     */
    private val cacheReminderIds: MutableList<Int> = LocalSave.cacheReminderId

    val holidayType: Int = 1
    val scheduleType: Int = 2
    val medicineType: Int = 3
    val holidayFlag: Int = 4
    val scheduleFlag: Int = 5
    private val removeFlag: Int = 6
    val medicineFlag: Int = 7

    /**
     * Stays -1 until holidayCreate runs, then holds the id it last allocated.
     */
    var currentIndex = -1
        private set

    /**
     * Each query is awaited before the next starts, so the three reads run one after another on
     * the default dispatcher, not in parallel.
     */
    suspend fun start() {
        val holidayList =
            runOnDefault {
                HolidayReminderUtil.query(1, 1, 0)
            }.await()
        val scheduleList =
            runOnDefault {
                ScheduleReminderUtil.query(1, 1, 0)
            }.await()
        val medicineList =
            runOnDefault {
                MedicineReminderUtil.query(1, 1, 0)
            }.await()

        // A null or empty result schedules nothing for that kind.
        if (!holidayList.isNullOrEmpty()) {
            holidayList.forEach {
                val start = TimeUtil.dateToMillis(it.year, it.month, it.day)
                val localizedDate = TimeUtil.formatLocalizedDate(start)
                // The stored date is turned into millis, formatted and parsed back, cut to day
                // start, then shifted by daysinadvance in MenstrualUtil.cycleStep units and
                // written in the Chinese or slash pattern to match the app language.
                val dateText =
                    TimeUtil.shiftDateFormatted(
                        TimeUtil.parseLocalizedTimestamp(localizedDate).toDayStart(),
                        it.daysinadvance,
                        MenstrualUtil.cycleStep,
                        if (MultiLanguages.isChinese()) "yyyy年M月d日" else "yyyy/M/d",
                    )
                // Date text and reminder time are joined by one space, the form
                // parseLocalizedDateTime reads.
                val date = dateText + " " + it.remindertime
                val dd = TimeUtil.parseLocalizedDateTime(date)
                "-------------->重启后生日定时：${TimeUtil.formatDateTimeDash(dd)}".logD()
                // Holidays pass 0L as the end time, while schedule reminders pass a real end.
                AlaManager.schedule(App.appContext, it.reminderid, dd, 0L, it)
            }
        }

        if (!scheduleList.isNullOrEmpty()) {
            scheduleList.forEach { synthesisToLocalNotification(App.appContext, it) }
        }

        if (!medicineList.isNullOrEmpty()) {
            medicineList.forEach {
                val start = TimeUtil.dateToMillis(it.year, it.month, it.day)
                val startDateStr = TimeUtil.formatLocalizedDate(TimeUtil.dateToMillis(it.year, it.month, it.day))
                TimeUtil.validateDateFormat(startDateStr, "yyyy年M月d日")
                // Today is cut to day start, so daysBetween compares two whole dates.
                val end = System.currentTimeMillis().toDayStart()
                val endDateStr = TimeUtil.formatLocalizedDate(end)
                var leftDays = TimeUtil.daysBetween(startDateStr, endDateStr)
                val interval = it.repeatinterval
                // Step the start date forward by whole intervals until it lies within one interval of today
                var startInMills = start
                // Example: leftDays 10 and interval 3 step to 7, 4 and 1, so the start moves
                // forward three intervals. A start in the future or within one interval of today
                // is not moved.
                while (leftDays > interval) {
                    startInMills = TimeUtil.advanceByInterval(startInMills, interval)
                    leftDays -= interval
                }
                "----------->MainActivity:leftDays:$leftDays,interval:$interval,start:$startDateStr,end:${
                    TimeUtil.formatLocalizedDate(end)
                },startInMills:${
                    TimeUtil.formatLocalizedDate(startInMills)
                }".logD()
                "开始定下个时间:${TimeUtil.formatLocalizedDate(startInMills)}".logD()
                AlaManager.scheduleMedicineAlarm(App.appContext, it.reminderid, startInMills, it)
            }
        }
    }

    /** Schedules the phone alarm of a schedule reminder from its start and end dates and times. */
    fun synthesisToLocalNotification(context: Context, it: ScheduleReminders) {
        val startDateText = TimeUtil.formatLocalizedDate(TimeUtil.dateToMillis(it.syear, it.smonth, it.sday))
        val endDateText = TimeUtil.formatLocalizedDate(TimeUtil.dateToMillis(it.eyear, it.emonth, it.eday))
        val endTime = TimeUtil.parseLocalizedDateTime("$endDateText ${it.etime}")
        val ds = TimeUtil.parseLocalizedDateTime("$startDateText ${it.stime}")
        // The start date-time is the trigger and the end date-time bounds the alarm.
        AlaManager.schedule(context, it.reminderid, ds, endTime, it)
    }

    /** A failed transfer to the ring shows the disconnect dialog; true tells the caller to hide its loading. */
    fun handleBleSetResult(fm: Fragment, item: CareBaseBean, success: Boolean): Boolean {
        // Success returns at once, so the context is only needed on failure; requireContext throws
        // if the fragment is not attached.
        if (success) return false
        fm.requireContext().buildBeDisconnectDialog().show()
        return true
    }

    fun moveToDisabled(element: Int) {
        // Kotlin's remove here removes by value, not index. An id missing from the active list is
        // still pushed onto the cache.
        reminderIds.remove(element)
        cacheReminderIds.add(0, element)
        LocalSave.reminderId = reminderIds
        LocalSave.cacheReminderId = cacheReminderIds
    }

    /**
     * The cast throws for any other bean type; connect only calls this with a HolidayReminders.
     */
    private fun buildHolidayPacket(bean: CareBaseBean, flag: Int): ByteArray? {
        val appType: Int = AppConstants.holidayAppType()
        val holiday = bean as HolidayReminders
        val reminderid = holiday.reminderid
        val careid = holiday.careid
        // The repeat type comes from AppConstants, not from the bean, unlike the schedule packet.
        val remindType = AppConstants.holidayRemindType()
        val daysinadvance = holiday.daysinadvance.toInt()
        val year = holiday.year
        val month = holiday.month
        val day = holiday.day
        val remindertime = holiday.remindertime
        // The time becomes minutes of the day, split into hour and minute: 510 gives hour 8 and
        // minute 30.
        val hour = TimeUtil.parseMinuteOfDay(remindertime) / 60
        val minute = TimeUtil.parseMinuteOfDay(remindertime) % 60
        return BeCareHelper.buildDateReminderPacket(
            operate = flag,
            remType = appType,
            remId = reminderid,
            careId = careid,
            repeatType = remindType,
            advance = daysinadvance,
            year = year,
            month = month,
            day = day,
            hour = hour,
            minute = minute
        )
    }

    private fun buildSchedulePacket(bean: CareBaseBean, flag: Int): ByteArray? {
        val appType: Int = AppConstants.scheduleAppType()
        val schedule = bean as ScheduleReminders
        val reminderid = schedule.reminderid
        val careid = schedule.careid
        // Repeat mode and interval come straight from the stored schedule.
        val remindType = schedule.repeatmode
        val repeatinterval = schedule.repeatinterval
        val startyear = schedule.syear
        val startmonth = schedule.smonth
        val startday = schedule.sday
        val starttime = schedule.stime
        val starthour = TimeUtil.parseMinuteOfDay(starttime) / 60
        val startminute = TimeUtil.parseMinuteOfDay(starttime) % 60
        val endyear = schedule.eyear
        val endmonth = schedule.emonth
        val endday = schedule.eday
        val endtime = schedule.etime
        // The end time is split the same way as the start time.
        val endhour = TimeUtil.parseMinuteOfDay(endtime) / 60
        val endminute = TimeUtil.parseMinuteOfDay(endtime) % 60
        return BeCareHelper.buildScheduleReminderPacket(
            operate = flag,
            remType = appType,
            remId = reminderid,
            careId = careid,
            repeatType = remindType,
            repeatRule = repeatinterval,
            year = startyear,
            month = startmonth,
            day = startday,
            hour = starthour,
            minute = startminute,
            endyear = endyear,
            endmonth = endmonth,
            endday = endday,
            endhour = endhour,
            endminute = endminute
        )
    }

    private fun buildMedicinePacket(bean: CareBaseBean, flag: Int): ByteArray? {
        val appType: Int = AppConstants.medicineAppType()
        val holiday = bean as MedicineReminders
        val reminderId = holiday.reminderid
        val careId = holiday.careid
        val remindType = AppConstants.medicineRemindType()
        val repeatInterval = holiday.repeatinterval
        val startYear = holiday.year
        val startMonth = holiday.month
        val startDay = holiday.day
        // The medicine packet gets the reminder time as its raw string, not as hour and minute.
        val remindTime = holiday.remindertime
        return BeCareHelper.send(
            operate = flag,
            remType = appType,
            remId = reminderId,
            careId = careId,
            repeatType = remindType,
            repeatRule = repeatInterval,
            year = startYear,
            month = startMonth,
            day = startDay,
            time = remindTime
        )
    }

    /**
     * Builds the repeat label for a mode and interval, with an empty string for unknown modes. The
     * interval is parsed with toInt, so text that is not a number throws, and mode 3 also throws
     * on an empty interval.
     */
    fun formatRepeat(mode: Int, interval: String) =
        when (mode) {
            3 -> {
                //每周一次
                String.format(getString(R.string.ac_care_custom_detail_weeks), TimeUtil.getWeekdayName(App.appContext, interval.toInt()))
            }

            0 -> {
                getString(R.string.care_reminder_repeat_once)
            }

            4 -> {
                //自定义day
                if (interval.isNotEmpty() && interval.toInt() > 1) {
                    String.format(getString(R.string.ac_care_custom_detail_days), interval)
                } else {
                    String.format(getString(R.string.ac_care_custom_detail_day), interval)
                }
            }

            5 -> {
                //自定义hours
                if (interval.isNotEmpty() && interval.toInt() > 1) {
                    String.format(getString(R.string.ac_care_custom_detail_hours), interval)
                } else {
                    String.format(getString(R.string.ac_care_custom_detail_hour), interval)
                }
            }

            else -> {
                ""
            }
        }

    /**
     * Takes the id at the front of the cache first, so the most recently disabled id is reused
     * first. With no cached id it uses the highest active id plus one, and the first id ever handed
     * out is 256. Both lists are saved after every allocation so the next launch keeps counting
     * from the same place.
     */
    fun holidayCreate() {
        if (cacheReminderIds.isEmpty()) {
            // Example: active ids 256 and 300 give 301; gaps below the highest id are not
            // refilled.
            currentIndex = if (reminderIds.isNotEmpty()) (reminderIds.maxOrNull() ?: 255) + 1 else 256
        } else {
            val next = cacheReminderIds.first()
            currentIndex = next
            cacheReminderIds.remove(next)
        }
        // The new id goes into the active list whether it came from the cache or was newly made.
        reminderIds.add(currentIndex)
        LocalSave.reminderId = reminderIds
        LocalSave.cacheReminderId = cacheReminderIds
    }

    /**
     * Care counts as enabled with a bound device address, or when the watch config reports myCare
     * 1. A null config without an address gives false.
     */
    private fun isCareEnabled(): Boolean {
        val isBind = hasDeviceMac()
        return isBind || DeviceManager.getWatchConfig()?.myCare == 1
    }

    fun openReminderDetail(par: Parcelable) {
        // Posted before the care check, so observers get the reminder even when no dialog opens.
        // postValue hands it over later on the main thread and keeps only the latest value.
        medicineEvent.postValue(par)
        val isOpenCare = isCareEnabled()
        if (isOpenCare) {
            // A reminder with switch 0, or any other Parcelable type, opens nothing.
            when (par) {
                is HolidayReminders -> {
                    if (par.switch != 0) {
                        val context = App.appContext
                        val intent = Intent(context, CareDiaAc::class.java)
                        // Starting an activity from the application context needs the new-task
                        // flag.
                        intent.newTask()
                        context.startActivity(intent)
                    }
                }

                is ScheduleReminders -> {
                    if (par.switch != 0) {
                        val context = App.appContext
                        val intent = Intent(context, CareDiaAc::class.java)
                        intent.newTask()
                        context.startActivity(intent)
                    }
                }

                is MedicineReminders -> {
                    if (par.switch != 0) {
                        val context = App.appContext
                        val intent = Intent(context, CareDiaAc::class.java)
                        intent.newTask()
                        context.startActivity(intent)
                        "进入CareDiaAc".logD()
                    }
                }
            }
        } else {
            "---------->解绑戒指。不再弹出任何提醒".logD()
        }
    }

    /**
     * Nothing is built here. The returned closure captures the reminder and builds its packet only
     * when invoked with a flag, and other CareBaseBean types get null.
     */
    fun connect(par: CareBaseBean): ((Int) -> ByteArray?)? =
        when (par) {
            is HolidayReminders -> {
                val holiday : (Int) -> ByteArray? = { flag -> buildHolidayPacket(par, flag) }
                holiday
            }
            is ScheduleReminders -> {
                val schedule : (Int) -> ByteArray? = { flag -> buildSchedulePacket(par, flag) }
                schedule
            }
            is MedicineReminders -> {
                val medicine : (Int) -> ByteArray? = { flag -> buildMedicinePacket(par, flag) }
                medicine
            }
            else -> null
        }
}
