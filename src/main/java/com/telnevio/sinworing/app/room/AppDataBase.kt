/*
 * Declares the Room database for the app's health, activity and reminder records: the annotation
 * lists the entity classes that become tables, and Room generates a concrete subclass at compile
 * time. Each abstract accessor below is implemented by that generated code and returns a DAO
 * through which callers read and write records. This class is abstract, so callers can reach any
 * DAO only through a built database instance.
 */
package com.telnevio.sinworing.app.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telnevio.sinworing.app.room.bean.*
import com.telnevio.sinworing.app.room.dao.ActionDataDao
import com.telnevio.sinworing.app.room.dao.BloodGluTotalDao
import com.telnevio.sinworing.app.room.dao.BloodOxygenDao
import com.telnevio.sinworing.app.room.dao.BloodSugarDetailDao
import com.telnevio.sinworing.app.room.dao.BodyfatDao
import com.telnevio.sinworing.app.room.dao.BreatheDao
import com.telnevio.sinworing.app.room.dao.CareUserDao
import com.telnevio.sinworing.app.room.dao.EcgDao
import com.telnevio.sinworing.app.room.dao.EcgTotalDao
import com.telnevio.sinworing.app.room.dao.EventMsgReminderDao
import com.telnevio.sinworing.app.room.dao.HealtherDataDao
import com.telnevio.sinworing.app.room.dao.HeartRateDao
import com.telnevio.sinworing.app.room.dao.HolidayReminderDao
import com.telnevio.sinworing.app.room.dao.LovingDetailDao
import com.telnevio.sinworing.app.room.dao.LovingRecordDao
import com.telnevio.sinworing.app.room.dao.MedicineReminderDao
import com.telnevio.sinworing.app.room.dao.MenstrualDao
import com.telnevio.sinworing.app.room.dao.MoodDao
import com.telnevio.sinworing.app.room.dao.PressureDao
import com.telnevio.sinworing.app.room.dao.ScheduleReminderDao
import com.telnevio.sinworing.app.room.dao.SleepDetailDao
import com.telnevio.sinworing.app.room.dao.SleepHrDao
import com.telnevio.sinworing.app.room.dao.SleepNapsDao
import com.telnevio.sinworing.app.room.dao.SleepTotalDao
import com.telnevio.sinworing.app.room.dao.SosRecordDao
import com.telnevio.sinworing.app.room.dao.SportDetailDao
import com.telnevio.sinworing.app.room.dao.SportHrDao
import com.telnevio.sinworing.app.room.dao.SportTotalDao
import com.telnevio.sinworing.app.room.dao.StepDao
import com.telnevio.sinworing.app.room.dao.TemperatureDao
import com.telnevio.sinworing.app.room.dao.WarningRecordDao

/**
 * Room checks the stored schema against these entities when the database opens. Adding, removing
 * or altering any listed entity therefore needs the version raised above 6, together with a
 * migration or destructive fallback on the builder, or opening fails. Because exportSchema is
 * false, no schema JSON is written, so there is no record of earlier versions to test migrations
 * against.
 */
@Database(
    entities = [Step::class, HeartRate::class, SportTotal::class, SportHr::class, SportDetail::class,
        SleepTotal::class, SleepNaps::class, SleepHr::class, SleepDetail::class, BloodOxygen::class, ReminderEvents::class,
        Mood::class, Temperature::class, ActionData::class, Pressure::class, Breathe::class, MenstrualRecord::class,
        BodyFat::class, EcgTotal::class, EcgDetail::class, HealtherData::class, WarningRecord::class, CareUser::class,
        SosRecord::class, MedicineReminders::class, ScheduleReminders::class, HolidayReminders::class, LovingRecord::class,
        LovingDetail::class, BloodGluTotal::class, BloodGluDetail::class, EventMsgReminder::class],
    version = 6, exportSchema = false
)

//Dao接口一一对应
abstract class AppDataBase : RoomDatabase() {

    /**
     * functions to access the DAO
     */
    abstract fun stepDao(): StepDao
    abstract fun heartRateDao(): HeartRateDao
    abstract fun sportTotalDao(): SportTotalDao
    abstract fun sportHrDao(): SportHrDao
    abstract fun sportDetailDao(): SportDetailDao
    abstract fun sleepTotalDao(): SleepTotalDao
    abstract fun sleepNapsDao(): SleepNapsDao
    abstract fun sleepHrDao(): SleepHrDao
    abstract fun sleepDetailDao(): SleepDetailDao
    abstract fun bloodOxygenDao(): BloodOxygenDao
    abstract fun actionDataDao(): ActionDataDao
    /**
     * Room implements each accessor under the name written here. Capitalised names such as
     * PressureDao must be called exactly as they stand, and renaming one breaks every call site.
     */
    abstract fun PressureDao(): PressureDao
    abstract fun MoodDao(): MoodDao
    abstract fun temperatureDao(): TemperatureDao
    abstract fun breatheDao(): BreatheDao
    abstract fun MenstrualDao(): MenstrualDao
    abstract fun BodyfatDao(): BodyfatDao
    abstract fun ecgTotalDao(): EcgTotalDao
    abstract fun ecgDao(): EcgDao
    abstract fun healtherDataDao(): HealtherDataDao
    abstract fun WarningRecordDao(): WarningRecordDao
    abstract fun CareUserDao(): CareUserDao
    abstract fun SosRecordDao(): SosRecordDao
    abstract fun MedicineReminderDao(): MedicineReminderDao
    abstract fun ScheduleReminderDao(): ScheduleReminderDao
    abstract fun HolidayRemindersDao(): HolidayReminderDao
    abstract fun LovingRecordDao(): LovingRecordDao
    abstract fun LovingDetailDao(): LovingDetailDao
    abstract fun BloodGluTotalDao(): BloodGluTotalDao
    /**
     * The method is named BloodGluDetailDao but returns a BloodSugarDetailDao. The BloodGluDetail
     * entity's table is blood_sugar_detail rather than the class name.
     */
    abstract fun BloodGluDetailDao(): BloodSugarDetailDao
    abstract fun EventMsgReminderDao(): EventMsgReminderDao

}
