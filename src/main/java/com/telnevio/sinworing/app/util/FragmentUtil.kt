/*
 * Builds each screen fragment together with its starting arguments, so callers never create these
 * fragments and fill in their arguments by hand. Every function makes a new instance and hands
 * key-value pairs to withArguments, which stores them as that fragment's arguments. The time-based
 * chart screens receive a period type and a timestamp, and most also get an isToday flag computed
 * here. The care reminder screens receive a care id, a type and an optional stored reminder
 * record. The object keeps no state, so its functions can be called in any order.
 */
package com.telnevio.sinworing.app.util

import com.drake.serialize.intent.withArguments
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BloodOxygenFrag
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompExplainFrag
import com.telnevio.sinworing.app.sinwoui.bodyfat.BodyFatFrag
import com.telnevio.sinworing.app.sinwoui.ecg.ECGFrag
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateFrag
import com.telnevio.sinworing.app.sinwoui.module_care.AnniversaryReminderFm
import com.telnevio.sinworing.app.sinwoui.module_care.CarePageFm
import com.telnevio.sinworing.app.sinwoui.module_care.CycleReminderFm
import com.telnevio.sinworing.app.sinwoui.module_care.GeneralReminderFm
import com.telnevio.sinworing.app.sinwoui.module_care.MedicineReminderFm
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepDayFm
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepMonthFm
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepWeekFm
import com.telnevio.sinworing.app.sinwoui.pressure.PressureFrag
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionPageFm
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureFrag

/**
 *
 * @description   fragment 工具类，用于new fragment 携带参数
 *
 */
object FragmentUtil {
    // 创建心率 fragment
    fun createHeartRateFrag(
        timeType: Int,
        timeInMillis: Long,
        todayTimeIM: Long
    ): HeartRateFrag {
        // isToday is true only when the two millisecond values are exactly equal, so the caller
        // must normalise both the same way. For example, with todayTimeIM 5000, a timeInMillis of
        // 5000 gives true while 5001 gives false. Any fragment that reads these values has to use
        // the same key strings.
        return HeartRateFrag().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
            "isToday" to (timeInMillis == todayTimeIM)
        )
    }

    // 情绪页面
    fun createEmotionPageFm(
        timeType: Int,
        timeInMillis: Long,
        todayTimeIM: Long
    ): EmotionPageFm {
        // Uses the same three keys and the same exact-match isToday rule as the heart rate
        // builder.
        return EmotionPageFm().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
            "isToday" to (timeInMillis == todayTimeIM)
        )
    }

    // 睡眠，月视图
    fun createSleepMonthFm(
        timeType: Int,
        timeInMillis: Long
    ): SleepMonthFm {
        // Sleep views get no isToday entry, only the timestamp and the period type. The trailing
        // comma after the last pair is legal Kotlin and changes nothing.
        return SleepMonthFm().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
        )
    }

    // 创建心电
    fun createEcgFrag(
        timeType: Int,
        timeInMillis: Long,
        todayTimeIM: Long
    ): ECGFrag {
        // Compares against todayTimeIM exactly as the other chart builders do, so a timestamp that
        // is not normalised to match yields false.
        return ECGFrag().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
            "isToday" to (timeInMillis == todayTimeIM)
        )
    }

    // 创建压力
    fun createPressureFrag(
        timeType: Int,
        timeInMillis: Long,
        todayTimeIM: Long
    ): PressureFrag {
        return PressureFrag().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
            "isToday" to (timeInMillis == todayTimeIM)
        )
    }

    // 创建睡眠周统计
    fun createSleepWeekFm(
        timeType: Int,
        timeInMillis: Long
    ): SleepWeekFm {
        // The week view, like the other sleep builders, never receives todayTimeIM, so it gets
        // nothing that marks the current period.
        return SleepWeekFm().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType
        )
    }

    // 创建睡眠日统计
    fun createSleepDayFm(
        timeType: Int,
        timeInMillis: Long
    ): SleepDayFm {
        return SleepDayFm().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType
        )
    }

    // 创建体脂的 fragment
    fun createBodyFatFrag(
        timeType: Int,
        timeInMillis: Long,
        todayTimeIM: Long
    ): BodyFatFrag {
        return BodyFatFrag().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
            "isToday" to (timeInMillis == todayTimeIM)
        )
    }

    // 创建温度的 fragment
    fun createTemperatureFrag(
        timeType: Int,
        timeInMillis: Long,
        todayTimeIM: Long
    ): TemperatureFrag {
        return TemperatureFrag().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
            "isToday" to (timeInMillis == todayTimeIM)
        )
    }

    // 创建体成分说明的 fragment
    fun createBodyCompExplainFrag(
        type: Int,
        data: Float
    ): BodyCompExplainFrag {
        // There are no time keys here. The fragment gets a type code and a single Float reading
        // under "type" and "data".
        return BodyCompExplainFrag().withArguments(
            "type" to type,
            "data" to data
        )
    }

    // 创建用药提醒的 fm
    fun createMedicineReminderFm(
        careId: Int,
        type: Int,
        info: MedicineReminders? = null
    ): MedicineReminderFm {
        // When info is left out, the default null goes into the "info" pair. This lets one builder
        // serve both a new reminder and an existing MedicineReminders record, so whatever reads
        // "info" must allow for its absence.
        return MedicineReminderFm().withArguments(
            "careId" to careId,
            "type" to type,
            "info" to info
        )
    }

    // 创建通用提醒的 fm
    fun createGeneralReminderFm(
        careId: Int,
        type: Int,
        info: HolidayReminders? = null
    ): GeneralReminderFm {
        // Takes a HolidayReminders record, the same bean type the anniversary builder takes, under
        // the same "info" key.
        return GeneralReminderFm().withArguments(
            "careId" to careId,
            "type" to type,
            "info" to info
        )
    }

    // 创建周期提醒的 fm
    fun createCycleReminderFm(
        careId: Int,
        type: Int,
        info: ScheduleReminders? = null
    ): CycleReminderFm {
        // Differs from the other reminder builders only in taking a ScheduleReminders record.
        return CycleReminderFm().withArguments(
            "careId" to careId,
            "type" to type,
            "info" to info
        )
    }

    // 创建纪念日提醒的 fm
    fun createAnniversaryReminderFm(
        careId: Int,
        type: Int,
        info: HolidayReminders? = null
    ): AnniversaryReminderFm {
        return AnniversaryReminderFm().withArguments(
            "careId" to careId,
            "type" to type,
            "info" to info
        )
    }

    // 创建关怀提醒卡片列表的 fm
    fun createCarePageFm(
        id: Int
    ): CarePageFm {
        // The parameter named id is stored under the key careId, the same key the reminder
        // builders use for their careId parameter.
        return CarePageFm().withArguments(
            "careId" to id
        )
    }

    // 创建血氧的 fragment
    fun createBloodOxygenFrag(
        timeType: Int,
        timeInMillis: Long,
        todayTimeIM: Long
    ): BloodOxygenFrag {
        // Follows the same exact-equality isToday rule as the other chart builders.
        return BloodOxygenFrag().withArguments(
            "timeInMillis" to timeInMillis,
            "timeType" to timeType,
            "isToday" to (timeInMillis == todayTimeIM)
        )
    }

}
