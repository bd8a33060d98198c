/*
 * App settings held as properties backed by serialLazy, each giving its default until assigned.
 * Each warning threshold pairs a private stored value with a public property, which builds a fresh
 * closed bean while nothing is stored. The functions at the end either cancel a reminder's alarm
 * and hand its id to CareHelper, or stamp the care user and reminder ids onto a reminder and add
 * it through the matching reminder utility on the IO dispatcher.
 */
package com.telnevio.sinworing.app.base

import android.content.Context
import com.drake.serialize.serialize.serialLazy
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.LastDayRiskLevel
import com.telnevio.sinworing.app.bean.SinwoActivateInfoReqsin
import com.telnevio.sinworing.app.bean.SinwoLocalDevInfosin
import com.telnevio.sinworing.app.bean.SinwoSosInfosin
import com.telnevio.sinworing.app.bean.authentication.SinwoThe3rdAuthInfosin
import com.telnevio.sinworing.app.bean.fmmAppBean
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 本地持久化设置。Each value is read from storage on first use and kept in memory; assigning a
 * property stores it. Changing a stored list or bean in place is not stored until it is assigned.
 */
object LocalSave {

    /** 隐私协议已同意 */
    var agree by serialLazy(false)

    var onceBindRing by serialLazy(false)

    var appUid by serialLazy("")

    var phone by serialLazy("")

    // 血糖 (Actxa) 账号
    var actxaUserid: Int? by serialLazy(null)
    var jwtToken: String? by serialLazy(null)
    var gluRelease by serialLazy(false)
    var isKeepGluUserInfo by serialLazy(false)
    var lastDayRiskLevel: LastDayRiskLevel? by serialLazy(null)

    var deviceActivate by serialLazy(SinwoActivateInfoReqsin())

    /**
     * Declared nullable, though reading it before any assignment gives this default bean.
     */
    var devInfo: SinwoLocalDevInfosin? by serialLazy(
        SinwoLocalDevInfosin(false, -1, false, 4, false, 2, 0, true)
    )

    var sosInfoList by serialLazy(mutableListOf<SinwoSosInfosin>())

    // 活动目标
    var step_target by serialLazy(8000)
    var time_target by serialLazy(30)
    var cal_target by serialLazy(300)
    var distance_target by serialLazy(5000)

    // 预警阈值，未设置时为关闭
    private var savedHrHighest: eszVibrateTimeBean? by serialLazy(null, "warningHrHighest")
    private var savedHrLowest: eszVibrateTimeBean? by serialLazy(null, "warningHrLowest")
    private var savedBoLowest: eszVibrateTimeBean? by serialLazy(null, "warningBoLowest")
    private var savedTempHighest: eszVibrateTimeBean? by serialLazy(null, "warningTempHighest")
    private var savedPrHighest: eszVibrateTimeBean? by serialLazy(null, "warningPrHighest")

    /**
     * Reads the label from App.appContext at call time, so that context must be ready. The label
     * follows the language in use when the getter runs.
     */
    private fun closed(select: Boolean, value: Int, value2: Float, type: Int) =
        eszVibrateTimeBean(App.appContext.getString(R.string.warning_type_close), select, value, value2, type)

    /**
     * While nothing is saved, each read builds a new closed bean, so edits to that returned bean
     * are lost unless it is assigned back, which saves it. Defaults: select true, value -1, value2
     * 0f.
     */
    var warningHrHighest: eszVibrateTimeBean
        get() = savedHrHighest ?: closed(true, -1, 0f, AppConstants.hrHighestType())
        set(value) { savedHrHighest = value }

    /**
     * Same defaults as the high heart-rate warning, with its own type.
     */
    var warningHrLowest: eszVibrateTimeBean
        get() = savedHrLowest ?: closed(true, -1, 0f, AppConstants.hrLowestType())
        set(value) { savedHrLowest = value }

    /**
     * Defaults to select false, value -1 and value2 0f.
     */
    var warningBoLowest: eszVibrateTimeBean
        get() = savedBoLowest ?: closed(false, -1, 0f, AppConstants.boLowestType())
        set(value) { savedBoLowest = value }

    /**
     * Here the -1 sits in value2, while value is 0 and select is false.
     */
    var warningTempHighest: eszVibrateTimeBean
        get() = savedTempHighest ?: closed(false, 0, -1f, AppConstants.tempHighestType())
        set(value) { savedTempHighest = value }

    /**
     * Defaults to select false, with both values at zero.
     */
    var warningPrHighest: eszVibrateTimeBean
        get() = savedPrHighest ?: closed(false, 0, 0f, AppConstants.prHighestType())
        set(value) { savedPrHighest = value }

    // 预警设置/清除的时间，之前的记录不再报警
    var timeHrHighAlarmSet by serialLazy(0L)
    /**
     * Set and clear times are stored separately for each warning type, each 0L until assigned.
     */
    var timeHrHighAlarmClear by serialLazy(0L)
    var timeHrLowAlarmSet by serialLazy(0L)
    var timeHrLowAlarmClear by serialLazy(0L)
    var timeBoLowAlarmSet by serialLazy(0L)
    var timeBoLowAlarmClear by serialLazy(0L)
    var timeTempHighAlarmSet by serialLazy(0L)
    var timeTempHighAlarmClear by serialLazy(0L)
    var timeStressHighAlarmSet by serialLazy(0L)
    var timeStressHighAlarmClear by serialLazy(0L)

    // 震动提醒
    var enableCallReminder by serialLazy(false)
    var enableSysEvent by serialLazy(false)
    var isNightModel by serialLazy(false)
    var notifyAppList by serialLazy(mutableListOf<fmmAppBean>())

    // 关爱
    var showCared by serialLazy(false)
    var showNotification by serialLazy(true)
    var showCareCover by serialLazy(false)
    var carrierId by serialLazy(0)
    var reminderId by serialLazy(mutableListOf<Int>())
    var cacheReminderId by serialLazy(mutableListOf<Int>())

    var hrIntervalCache by serialLazy("")
    var customGesture by serialLazy("")
    var alarmsCache: String? by serialLazy(null)
    var uploadHealthConnect by serialLazy(false)
    var emotionIndexCache: Int? by serialLazy(null)
    var lastSupportEmotion by serialLazy(false)

    // 经期
    var menstrualDay by serialLazy(5)
    var menstrualCycleDay by serialLazy(28)
    var menstrualDate: Long? by serialLazy(null)

    // 第三方授权
    var the3rdAuthInfoUpdateTime by serialLazy(0L)
    /**
     * One list and one update time per service (glu, ecg, mood), alongside the shared
     * the3rdAuthInfoUpdateTime above.
     */
    var gluAuthInfo by serialLazy(mutableListOf<SinwoThe3rdAuthInfosin>())
    var ecgAuthInfo by serialLazy(mutableListOf<SinwoThe3rdAuthInfosin>())
    var moodAuthInfo by serialLazy(mutableListOf<SinwoThe3rdAuthInfosin>())
    var gluAuthInfoUpdateTime by serialLazy(0L)
    var ecgAuthInfoUpdateTime by serialLazy(0L)
    var moodAuthInfoUpdateTime by serialLazy(0L)
    var gluMacList by serialLazy(mutableListOf<String>())
    var ecgMacList by serialLazy(mutableListOf<String>())
    var moodMacList by serialLazy(mutableListOf<String>())

    /** 下发失败：取消提醒闹钟，并把已分配的提醒 id 退回 */
    fun deleteReminderByID(context: Context, reminderId: Int) {
        // The same id is used for AlaManager's alarm and for CareHelper.
        AlaManager.cancelAlarm(context, reminderId)
        CareHelper.moveToDisabled(reminderId)
    }

    /**
     * Writes the ids into the caller's reminders object, so the caller sees them changed. It then
     * adds the reminder on an IO thread and returns what addReminder returns.
     */
    suspend fun runSavedHolidayRec(careUserId: Int, name: String, reminders: HolidayReminders, context: Context, reminderId: Int) =
        withContext(Dispatchers.IO) {
            // Set before addReminder so the stored reminder carries the care user and reminder
            // ids.
            reminders.careid = careUserId
            reminders.reminderid = reminderId
            HolidayReminderUtil.addReminder(reminders)
        }

    /**
     * Same steps as runSavedHolidayRec, for a medicine reminder.
     */
    suspend fun runSavedMedicineRec(careUserId: Int, name: String, reminders: MedicineReminders, context: Context, reminderId: Int) =
        withContext(Dispatchers.IO) {
            reminders.careid = careUserId
            reminders.reminderid = reminderId
            MedicineReminderUtil.addReminder(reminders)
        }

    /**
     * Same steps as runSavedHolidayRec, for a schedule reminder.
     */
    suspend fun runSavedScheduleRec(careUserId: Int, name: String, reminders: ScheduleReminders, context: Context, reminderId: Int) =
        withContext(Dispatchers.IO) {
            reminders.careid = careUserId
            reminders.reminderid = reminderId
            ScheduleReminderUtil.addReminder(reminders)
        }
}
