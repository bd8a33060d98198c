/*
 * Builds and runs an SQLite database of 32 tables through Room, supplying the parts that Room's
 * base class cannot know: the table DDL, a column-by-column schema check, a wipe of all rows,
 * migration metadata and lazily created DAO objects. The builder's configuration reaches
 * createOpenHelper, which wraps a RoomOpenHelper.Delegate in a callback. SQLite's open helper then
 * drives that delegate: a new file goes through createAllTables and onCreate, a destructive reset
 * through dropAllTables, and every open ends in onOpen, which binds mDatabase and the invalidation
 * tracker before user callbacks run. The same table list appears in five places, the CREATE, DROP
 * and validation blocks, the invalidation tracker and clearAllTables, and each place only acts on
 * the tables it names. The DAO getters all lock on this object and each caches its DAO in a
 * volatile field.
 */
package com.telnevio.sinworing.app.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnevio.sinworing.app.room.dao.ActionDataDao;
import com.telnevio.sinworing.app.room.dao.ActionDataDao_Impl;
import com.telnevio.sinworing.app.room.dao.BloodGluTotalDao;
import com.telnevio.sinworing.app.room.dao.BloodGluTotalDao_Impl;
import com.telnevio.sinworing.app.room.dao.BloodOxygenDao;
import com.telnevio.sinworing.app.room.dao.BloodOxygenDao_Impl;
import com.telnevio.sinworing.app.room.dao.BloodSugarDetailDao;
import com.telnevio.sinworing.app.room.dao.BloodSugarDetailDao_Impl;
import com.telnevio.sinworing.app.room.dao.BodyfatDao;
import com.telnevio.sinworing.app.room.dao.BodyfatDao_Impl;
import com.telnevio.sinworing.app.room.dao.BreatheDao;
import com.telnevio.sinworing.app.room.dao.BreatheDao_Impl;
import com.telnevio.sinworing.app.room.dao.CareUserDao;
import com.telnevio.sinworing.app.room.dao.CareUserDao_Impl;
import com.telnevio.sinworing.app.room.dao.EcgDao;
import com.telnevio.sinworing.app.room.dao.EcgDao_Impl;
import com.telnevio.sinworing.app.room.dao.EcgTotalDao;
import com.telnevio.sinworing.app.room.dao.EcgTotalDao_Impl;
import com.telnevio.sinworing.app.room.dao.EventMsgReminderDao;
import com.telnevio.sinworing.app.room.dao.EventMsgReminderDao_Impl;
import com.telnevio.sinworing.app.room.dao.HealtherDataDao;
import com.telnevio.sinworing.app.room.dao.HealtherDataDao_Impl;
import com.telnevio.sinworing.app.room.dao.HeartRateDao;
import com.telnevio.sinworing.app.room.dao.HeartRateDao_Impl;
import com.telnevio.sinworing.app.room.dao.HolidayReminderDao;
import com.telnevio.sinworing.app.room.dao.HolidayReminderDao_Impl;
import com.telnevio.sinworing.app.room.dao.LovingDetailDao;
import com.telnevio.sinworing.app.room.dao.LovingDetailDao_Impl;
import com.telnevio.sinworing.app.room.dao.LovingRecordDao;
import com.telnevio.sinworing.app.room.dao.LovingRecordDao_Impl;
import com.telnevio.sinworing.app.room.dao.MedicineReminderDao;
import com.telnevio.sinworing.app.room.dao.MedicineReminderDao_Impl;
import com.telnevio.sinworing.app.room.dao.MenstrualDao;
import com.telnevio.sinworing.app.room.dao.MenstrualDao_Impl;
import com.telnevio.sinworing.app.room.dao.MoodDao;
import com.telnevio.sinworing.app.room.dao.MoodDao_Impl;
import com.telnevio.sinworing.app.room.dao.PressureDao;
import com.telnevio.sinworing.app.room.dao.PressureDao_Impl;
import com.telnevio.sinworing.app.room.dao.ScheduleReminderDao;
import com.telnevio.sinworing.app.room.dao.ScheduleReminderDao_Impl;
import com.telnevio.sinworing.app.room.dao.SleepDetailDao;
import com.telnevio.sinworing.app.room.dao.SleepDetailDao_Impl;
import com.telnevio.sinworing.app.room.dao.SleepHrDao;
import com.telnevio.sinworing.app.room.dao.SleepHrDao_Impl;
import com.telnevio.sinworing.app.room.dao.SleepNapsDao;
import com.telnevio.sinworing.app.room.dao.SleepNapsDao_Impl;
import com.telnevio.sinworing.app.room.dao.SleepTotalDao;
import com.telnevio.sinworing.app.room.dao.SleepTotalDao_Impl;
import com.telnevio.sinworing.app.room.dao.SosRecordDao;
import com.telnevio.sinworing.app.room.dao.SosRecordDao_Impl;
import com.telnevio.sinworing.app.room.dao.SportDetailDao;
import com.telnevio.sinworing.app.room.dao.SportDetailDao_Impl;
import com.telnevio.sinworing.app.room.dao.SportHrDao;
import com.telnevio.sinworing.app.room.dao.SportHrDao_Impl;
import com.telnevio.sinworing.app.room.dao.SportTotalDao;
import com.telnevio.sinworing.app.room.dao.SportTotalDao_Impl;
import com.telnevio.sinworing.app.room.dao.StepDao;
import com.telnevio.sinworing.app.room.dao.StepDao_Impl;
import com.telnevio.sinworing.app.room.dao.TemperatureDao;
import com.telnevio.sinworing.app.room.dao.TemperatureDao_Impl;
import com.telnevio.sinworing.app.room.dao.WarningRecordDao;
import com.telnevio.sinworing.app.room.dao.WarningRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final concrete AppDataBase that RoomDatabase instantiates and drives. Every DAO built here
 * receives this instance, so the DAOs share its open helper, transactions and invalidation
 * tracker. The annotation silences unchecked-conversion warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {

    /**
     * Each DAO field starts null and is written at most once, by its getter inside
     * synchronized(this). Because the field is volatile, a thread that takes the unlocked fast
     * path in the getter sees either null or a fully constructed DAO, never a partly built one.
     * The object then lives as long as this database instance, and every caller gets the same one.
     */
    private volatile ActionDataDao _actionDataDao;
    private volatile BloodOxygenDao _bloodOxygenDao;
    private volatile BreatheDao _breatheDao;
    private volatile HealtherDataDao _healtherDataDao;
    private volatile HeartRateDao _heartRateDao;
    private volatile SleepDetailDao _sleepDetailDao;
    private volatile SleepHrDao _sleepHrDao;
    private volatile SleepTotalDao _sleepTotalDao;
    private volatile SleepNapsDao _sleepNapsDao;
    private volatile SportDetailDao _sportDetailDao;
    private volatile SportHrDao _sportHrDao;
    private volatile SportTotalDao _sportTotalDao;
    private volatile StepDao _stepDao;
    private volatile TemperatureDao _temperatureDao;
    /**
     * This field is served by SosRecordDao(), a getter spelled exactly like its return type.
     * Several later getters also start with a capital letter, so searching by the lowercase field
     * name alone will not find their call sites.
     */
    private volatile SosRecordDao _sosRecordDao;
    private volatile MenstrualDao _menstrualDao;
    private volatile EcgDao _ecgDao;
    private volatile EcgTotalDao _ecgTotalDao;
    private volatile BodyfatDao _bodyfatDao;
    private volatile CareUserDao _careUserDao;
    /**
     * Cached by HolidayRemindersDao(), whose name is plural while this field and its type are
     * singular.
     */
    private volatile HolidayReminderDao _holidayReminderDao;
    private volatile MedicineReminderDao _medicineReminderDao;
    private volatile EventMsgReminderDao _eventMsgReminderDao;
    private volatile ScheduleReminderDao _scheduleReminderDao;
    private volatile BloodGluTotalDao _bloodGluTotalDao;
    /**
     * Returned by the getter named BloodGluDetailDao(), although the type, this field and the
     * implementation class all say BloodSugar rather than BloodGlu.
     */
    private volatile BloodSugarDetailDao _bloodSugarDetailDao;
    private volatile PressureDao _pressureDao;
    private volatile WarningRecordDao _warningRecordDao;
    private volatile MoodDao _moodDao;
    private volatile LovingRecordDao _lovingRecordDao;
    private volatile LovingDetailDao _lovingDetailDao;

    /**
     * Called by RoomDatabase while it initialises, with the configuration assembled by the
     * builder. It packages the schema delegate below into a RoomOpenHelper callback and asks the
     * configured factory for the SupportSQLiteOpenHelper that will own the database file. The
     * delegate methods do not run here; they run later, when the helper actually opens the
     * database.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The open helper compares this with the version
        // stored in the file to choose between creating the schema, upgrading it or a plain open.
        // The two strings passed after the delegate are the identity hashes that RoomOpenHelper
        // checks against room_master_table. The first is the same text that createAllTables
        // inserts, and RoomOpenHelper also accepts the second as a match. If the stored hash
        // matches neither, opening fails instead of running on a file built for some other schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs on a brand-new file and again after dropAllTables during a destructive reset.
            // Every statement uses IF NOT EXISTS, so a table that is already present keeps its
            // definition and rows instead of causing an error. The SQL types, NOT NULL flags and
            // DEFAULT clauses written here are what onValidateSchema expects to find, so any edit
            // to a statement needs the matching edit in that method.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // ActionData shows the shape most tables share: an AUTOINCREMENT `id`, an
                // `address` TEXT defaulting to '' and INTEGER fields defaulting to 0. Because of
                // those defaults, an INSERT that names only some columns still stores a complete
                // row. AUTOINCREMENT also stops SQLite from reusing an id once its row has been
                // deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `actionType` INTEGER NOT NULL DEFAULT 0)");
                // BloodOxygen keeps two time columns, `timeInMillis` and `dateTime`, next to `bo`.
                // All are INTEGER with default 0, so a row inserted without `dateTime` reads back
                // with 0 there, not NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `bo` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0)");
                // Breathe has the same four-column layout as ActionData, with `rr` in place of
                // `actionType`. Every column is NOT NULL, so a column added later needs either a
                // DEFAULT or a value on every insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Breathe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `rr` INTEGER NOT NULL DEFAULT 0)");
                // HealtherData is by far the widest table, with 62 columns. INTEGER scores and
                // durations sit beside REAL columns such as `avgRhr`, `temperatureDeviation`,
                // `respiratoryRate`, `activityBurn`, `totalBurn` and `avgMet`. Even the REAL
                // columns use the literal 0 as their default, and every column has one, so a
                // partial summary row can be stored and read back without NULL checks.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HealtherData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `deep` INTEGER NOT NULL DEFAULT 0, `light` INTEGER NOT NULL DEFAULT 0, `rem` INTEGER NOT NULL DEFAULT 0, `awake` INTEGER NOT NULL DEFAULT 0, `naps` INTEGER NOT NULL DEFAULT 0, `awakeTimes` INTEGER NOT NULL DEFAULT 0, `totalSleep` INTEGER NOT NULL DEFAULT 0, `totalBedtime ` INTEGER NOT NULL DEFAULT 0, `restlessSleep` INTEGER NOT NULL DEFAULT 0, `sleepEfficiency` INTEGER NOT NULL DEFAULT 0, `sleepLatency` INTEGER NOT NULL DEFAULT 0, `sleepTiming` INTEGER NOT NULL DEFAULT 0, `sleepStartTime` INTEGER NOT NULL DEFAULT 0, `sleepEndTime` INTEGER NOT NULL DEFAULT 0, `totalScore` INTEGER NOT NULL DEFAULT 0, `deepScore` INTEGER NOT NULL DEFAULT 0, `remScore` INTEGER NOT NULL DEFAULT 0, `sleepEfficiencyScore` INTEGER NOT NULL DEFAULT 0, `restfulnessScore` INTEGER NOT NULL DEFAULT 0, `sleepLatencyScore` INTEGER NOT NULL DEFAULT 0, `sleepTimingScore` INTEGER NOT NULL DEFAULT 0, `sleepBreathScore` INTEGER NOT NULL DEFAULT 0, `sleepScore` INTEGER NOT NULL DEFAULT 0, `avgRhr` REAL NOT NULL DEFAULT 0, `lowRhr` INTEGER NOT NULL DEFAULT 0, `avgHrv` INTEGER NOT NULL DEFAULT 0, `maxHrv` INTEGER NOT NULL DEFAULT 0, `temperatureDeviation` REAL NOT NULL DEFAULT 0, `temperatureTrendDeviation` REAL NOT NULL DEFAULT 0, `respiratoryRate` REAL NOT NULL DEFAULT 0, `NonWearTime` INTEGER NOT NULL DEFAULT 0, `restTime` INTEGER NOT NULL DEFAULT 0, `inactiveTime` INTEGER NOT NULL DEFAULT 0, `lowActivityTime` INTEGER NOT NULL DEFAULT 0, `mediumActivityTime` INTEGER NOT NULL DEFAULT 0, `highActivityTime` INTEGER NOT NULL DEFAULT 0, `steps` INTEGER NOT NULL DEFAULT 0, `activityBurn` REAL NOT NULL DEFAULT 0, `totalBurn` REAL NOT NULL DEFAULT 0, `equivalentWalkingDistance` INTEGER NOT NULL DEFAULT 0, `longPeriodsOfInactivity` INTEGER NOT NULL DEFAULT 0, `avgMet` REAL NOT NULL DEFAULT 0, `activityGoal` INTEGER NOT NULL DEFAULT 0, `stayActiveScore` INTEGER NOT NULL DEFAULT 0, `moveEveryHourScore` INTEGER NOT NULL DEFAULT 0, `meetDailyTargetsScore` INTEGER NOT NULL DEFAULT 0, `trainingFrequencyScore` INTEGER NOT NULL DEFAULT 0, `trainingVolumeScore` INTEGER NOT NULL DEFAULT 0, `recoveryTimeScore` INTEGER NOT NULL DEFAULT 0, `activityScore` INTEGER NOT NULL DEFAULT 0, `previousNightScore` INTEGER NOT NULL DEFAULT 0, `sleepBalanceScore` INTEGER NOT NULL DEFAULT 0, `previousDayActivityScore` INTEGER NOT NULL DEFAULT 0, `activityBalanceScore` INTEGER NOT NULL DEFAULT 0, `temperatureScore` INTEGER NOT NULL DEFAULT 0, `rhrScore` INTEGER NOT NULL DEFAULT 0, `hrvBalanceScore` INTEGER NOT NULL DEFAULT 0, `recoveryIndexScore` INTEGER NOT NULL DEFAULT 0, `readinessScore` INTEGER NOT NULL DEFAULT 0)");
                // HeartRate keeps `hr` and `hrv` in the same row along with both time columns. No
                // CREATE INDEX appears anywhere in this schema, and every index set in
                // onValidateSchema is empty. Lookups by time or by `address` therefore scan the
                // whole table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `hr` INTEGER NOT NULL DEFAULT 0, `hrv` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0)");
                // SleepDetail shares the column name `sleepId` with SleepHr, SleepTotal and
                // SleepNaps. No table declares a foreign key, so that link exists only in the
                // values stored. Deleting a SleepTotal row does not remove the SleepDetail rows
                // that carry the same `sleepId`.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `sleepId` INTEGER NOT NULL DEFAULT 0, `timeInMillis` INTEGER NOT NULL DEFAULT 0, `mode` INTEGER NOT NULL DEFAULT 0, `flag` INTEGER NOT NULL DEFAULT 0, `sleepData` INTEGER NOT NULL DEFAULT 0)");
                // SleepHr packs several per-sample readings into one row: `hr`, `hrv`,
                // `temperature`, `surroundings`, `bo` and `breathrate`. The three fractional
                // readings are REAL and the rest INTEGER. Every column has a default, so a sample
                // with only some readings can still be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepHr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `sleepId` INTEGER NOT NULL DEFAULT 0, `timeInMillis` INTEGER NOT NULL DEFAULT 0, `hr` INTEGER NOT NULL DEFAULT 0, `hrv` INTEGER NOT NULL DEFAULT 0, `sleepData` INTEGER NOT NULL DEFAULT 0, `temperature` REAL NOT NULL DEFAULT 0, `surroundings` REAL NOT NULL DEFAULT 0, `bo` INTEGER NOT NULL DEFAULT 0, `breathrate` REAL NOT NULL DEFAULT 0)");
                // SleepTotal stores `startTime`, `endTime`, `sleepAllTime` and the stage columns
                // `deep`, `light`, `rem` and `awake` as separate values. The schema does not tie
                // `sleepAllTime` to the stage columns or to the time span, so any agreement
                // between them depends entirely on the code that writes the rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepTotal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL DEFAULT 0, `sleepAllTime` INTEGER NOT NULL DEFAULT 0, `deep` INTEGER NOT NULL DEFAULT 0, `light` INTEGER NOT NULL DEFAULT 0, `rem` INTEGER NOT NULL DEFAULT 0, `awake` INTEGER NOT NULL DEFAULT 0, `awakeTimes` INTEGER NOT NULL DEFAULT 0, `sleepId` INTEGER NOT NULL DEFAULT 0, `sleepData` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0, `sleepType` INTEGER NOT NULL DEFAULT 0)");
                // SleepNaps repeats SleepTotal's time columns and its two type columns, `type` and
                // `sleepType`, but drops the stage totals and adds `sleepDate`. Every column
                // defaults to 0 apart from the text `address`.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepNaps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL DEFAULT 0, `sleepAllTime` INTEGER NOT NULL DEFAULT 0, `sleepId` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0, `sleepDate` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `sleepType` INTEGER NOT NULL DEFAULT 0)");
                // In SportDetail, `sportType` is declared NOT NULL with no DEFAULT. An INSERT that
                // leaves it out fails with a constraint error instead of storing 0, unlike
                // `sportId` and the other columns around it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SportDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `sportType` INTEGER NOT NULL, `sportId` INTEGER NOT NULL DEFAULT 0, `useTime` INTEGER NOT NULL DEFAULT 0, `step` INTEGER NOT NULL DEFAULT 0, `calorie` REAL NOT NULL DEFAULT 0, `dist` INTEGER NOT NULL DEFAULT 0, `pace` REAL NOT NULL DEFAULT 0, `speed` REAL NOT NULL DEFAULT 0, `cadence` INTEGER NOT NULL DEFAULT 0, `heartrate` INTEGER NOT NULL DEFAULT 0, `temperature` REAL NOT NULL DEFAULT 0)");
                // SportHr links each heart-rate sample to a workout only through the `sportId`
                // value it shares with SportDetail and SportTotal. Its only time column is
                // `timeInMillis`; it has no `dateTime`.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SportHr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `sportId` INTEGER NOT NULL DEFAULT 0, `hr` INTEGER NOT NULL DEFAULT 0)");
                // SportTotal keeps average, maximum and minimum values as separate columns. The
                // pace and speed columns are REAL, while the cadence and heart-rate columns are
                // INTEGER. The backticks quote every identifier, including names such as
                // `interval`, so hand-written SQL against this table should quote them the same
                // way.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SportTotal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `sportId` INTEGER NOT NULL DEFAULT 0, `sportType` INTEGER NOT NULL DEFAULT 0, `startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `steps` INTEGER NOT NULL DEFAULT 0, `calorie` REAL NOT NULL DEFAULT 0, `dist` INTEGER NOT NULL DEFAULT 0, `interval` INTEGER NOT NULL DEFAULT 0, `avgPace` REAL NOT NULL DEFAULT 0, `maxPace` REAL NOT NULL DEFAULT 0, `minPace` REAL NOT NULL DEFAULT 0, `avgSpeed` REAL NOT NULL DEFAULT 0, `maxSpeed` REAL NOT NULL DEFAULT 0, `minSpeed` REAL NOT NULL DEFAULT 0, `avgCadence` INTEGER NOT NULL DEFAULT 0, `maxCadence` INTEGER NOT NULL DEFAULT 0, `minCadence` INTEGER NOT NULL DEFAULT 0, `avgHr` INTEGER NOT NULL DEFAULT 0, `maxHr` INTEGER NOT NULL DEFAULT 0, `minHr` INTEGER NOT NULL DEFAULT 0)");
                // Step declares `step`, `hcal` and `distance` all as INTEGER, unlike SportDetail
                // and SportTotal, where the energy column `calorie` is REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `step` INTEGER NOT NULL DEFAULT 0, `hcal` INTEGER NOT NULL DEFAULT 0, `distance` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0)");
                // Temperature uses the same names and REAL types for `temperature` and
                // `surroundings` as SleepHr, but the two tables are separate. A reading written to
                // one never appears in the other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Temperature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `temperature` REAL NOT NULL DEFAULT 0, `surroundings` REAL NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0)");
                // SosRecord has a second TEXT column, `devName`, next to `address`. Both default
                // to '', so a record written without them holds empty text, never NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SosRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0, `devName` TEXT NOT NULL DEFAULT '')");
                // MenstrualRecord has no `address` column. The same is true of EcgDetail,
                // CareUser, the four reminder tables, blood_sugar_detail and LovingDetail. Rows in
                // these tables say nothing about which `address` produced them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MenstrualRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL DEFAULT 0, `menstrual` INTEGER NOT NULL DEFAULT 0)");
                // EcgDetail stores one REAL `ecgData` sample per row. With no `address` of its
                // own, it relates to an EcgTotal row only through a matching `ecgId`.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EcgDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ecgId` INTEGER NOT NULL DEFAULT 0, `timeInMillis` INTEGER NOT NULL DEFAULT 0, `ecgData` REAL NOT NULL DEFAULT 0)");
                // EcgTotal keeps one summary per `ecgId`. Every column is NOT NULL with default 0,
                // so a value never written cannot be told apart from a stored 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EcgTotal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `ecgId` INTEGER NOT NULL DEFAULT 0, `startTime` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `frequency` INTEGER NOT NULL DEFAULT 0, `leads` INTEGER NOT NULL DEFAULT 0, `ecgResult` INTEGER NOT NULL DEFAULT 0, `avgHr` INTEGER NOT NULL DEFAULT 0)");
                // BodyFat stores REAL measures from `bodyfat` through `bmr`, then the person's
                // `gender`, `age` and `height` as INTEGER and `weight` as REAL. Here `gender`
                // defaults to 0, whereas blood_sugar_total uses -1 for the same column name, so
                // code that reads both tables cannot use a single sentinel for an unset value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BodyFat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `dateTime` INTEGER NOT NULL DEFAULT 0, `measureTime` INTEGER NOT NULL DEFAULT 0, `bodyfat` REAL NOT NULL DEFAULT 0, `ffm` REAL NOT NULL DEFAULT 0, `bmi` REAL NOT NULL DEFAULT 0, `bodyfatRate` REAL NOT NULL DEFAULT 0, `slm` REAL NOT NULL DEFAULT 0, `smm` REAL NOT NULL DEFAULT 0, `moisture` REAL NOT NULL DEFAULT 0, `moisturePercent` REAL NOT NULL DEFAULT 0, `protein` REAL NOT NULL DEFAULT 0, `proteinPercent` REAL NOT NULL DEFAULT 0, `bmc` REAL NOT NULL DEFAULT 0, `bmcPercent` REAL NOT NULL DEFAULT 0, `standardWeight` REAL NOT NULL DEFAULT 0, `bmr` REAL NOT NULL DEFAULT 0, `gender` INTEGER NOT NULL DEFAULT 0, `age` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `weight` REAL NOT NULL DEFAULT 0)");
                // In CareUser, `ind` is NOT NULL with no default, so every insert must supply it.
                // `pic` defaults to the text '0' rather than the '' used by `name`, `mobilenumber`
                // and `wechatname`, so an unset `pic` reads back as the string "0".
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CareUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `careid` INTEGER NOT NULL DEFAULT 0, `userid` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `birthday` INTEGER NOT NULL DEFAULT 0, `mobilenumber` TEXT NOT NULL DEFAULT '', `wechatname` TEXT NOT NULL DEFAULT '', `ind` INTEGER NOT NULL, `pic` TEXT NOT NULL DEFAULT '0')");
                // HolidayReminders leaves nine NOT NULL columns without a default: `subtype`,
                // `daysinadvance`, `year`, `month`, `day`, `typeday`, `notify`, `state` and
                // `switch`. Each must be bound on insert or SQLite rejects the row. The
                // bookkeeping times `createtime`, `edittime`, `synctime` and `lastremindtime` fall
                // back to 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayReminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderid` INTEGER NOT NULL DEFAULT 0, `careid` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `subtype` INTEGER NOT NULL, `repeatmode` INTEGER NOT NULL DEFAULT 0, `daysinadvance` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `remindertime` TEXT NOT NULL DEFAULT '', `reminderwords` TEXT NOT NULL DEFAULT '', `typeday` INTEGER NOT NULL, `remindername` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `notify` INTEGER NOT NULL, `remindercustom` TEXT NOT NULL DEFAULT '', `state` INTEGER NOT NULL, `switch` INTEGER NOT NULL, `createtime` INTEGER NOT NULL DEFAULT 0, `edittime` INTEGER NOT NULL DEFAULT 0, `synctime` INTEGER NOT NULL DEFAULT 0, `lastremindtime` INTEGER NOT NULL DEFAULT 0)");
                // MedicineReminders, unlike HolidayReminders, gives `reminderid` no default, so it
                // must be supplied along with `year`, `month`, `day`, `state`, `switch` and
                // `notify`. `processtime` is TEXT defaulting to '0', while `nexttime` is INTEGER
                // defaulting to 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineReminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderid` INTEGER NOT NULL, `careid` INTEGER NOT NULL DEFAULT 0, `medicinename` TEXT NOT NULL DEFAULT '', `reminderwords` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `repeatmode` INTEGER NOT NULL DEFAULT 0, `repeatinterval` INTEGER NOT NULL DEFAULT 0, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `remindertime` TEXT NOT NULL DEFAULT '', `state` INTEGER NOT NULL, `switch` INTEGER NOT NULL, `createtime` INTEGER NOT NULL DEFAULT 0, `edittime` INTEGER NOT NULL DEFAULT 0, `synctime` INTEGER NOT NULL DEFAULT 0, `lastremindtime` INTEGER NOT NULL DEFAULT 0, `notify` INTEGER NOT NULL, `processtime` TEXT NOT NULL DEFAULT '0', `nexttime` INTEGER NOT NULL DEFAULT 0)");
                // ReminderEvents declares `reminderid` as TEXT and keeps only `remindtime`,
                // `hasread` and `readtime` besides it. All of them have defaults, so a row can be
                // inserted without setting any of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderEvents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderid` TEXT NOT NULL DEFAULT '', `remindtime` INTEGER NOT NULL DEFAULT 0, `hasread` INTEGER NOT NULL DEFAULT 0, `readtime` INTEGER NOT NULL DEFAULT 0)");
                // EventMsgReminder repeats ReminderEvents' read-tracking columns, but with an
                // INTEGER `reminderid`, and adds `typeday`, `reminderwords` and `remindername`.
                // Only `typeday` lacks a default and must be supplied.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EventMsgReminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderid` INTEGER NOT NULL DEFAULT 0, `remindtime` INTEGER NOT NULL DEFAULT 0, `hasread` INTEGER NOT NULL DEFAULT 0, `readtime` INTEGER NOT NULL DEFAULT 0, `typeday` INTEGER NOT NULL, `reminderwords` TEXT NOT NULL DEFAULT '', `remindername` TEXT NOT NULL DEFAULT '')");
                // ScheduleReminders describes a span with start parts `syear`, `smonth`, `sday`,
                // `stime` and end parts `eyear`, `emonth`, `eday`, `etime`. The six numeric date
                // parts, plus `subtype`, `state`, `switch` and `notify`, are NOT NULL without
                // defaults, while the two time texts default to ''. SQLite does not check that the
                // end falls after the start.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleReminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderid` INTEGER NOT NULL DEFAULT 0, `careid` INTEGER NOT NULL DEFAULT 0, `remindername` TEXT NOT NULL DEFAULT '', `reminderwords` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `subtype` INTEGER NOT NULL, `repeatmode` INTEGER NOT NULL DEFAULT 0, `repeatinterval` INTEGER NOT NULL DEFAULT 0, `syear` INTEGER NOT NULL, `smonth` INTEGER NOT NULL, `sday` INTEGER NOT NULL, `stime` TEXT NOT NULL DEFAULT '', `eyear` INTEGER NOT NULL, `emonth` INTEGER NOT NULL, `eday` INTEGER NOT NULL, `etime` TEXT NOT NULL DEFAULT '', `state` INTEGER NOT NULL, `switch` INTEGER NOT NULL, `createtime` INTEGER NOT NULL DEFAULT 0, `edittime` INTEGER NOT NULL DEFAULT 0, `synctime` INTEGER NOT NULL DEFAULT 0, `lastremindtime` INTEGER NOT NULL DEFAULT 0, `notify` INTEGER NOT NULL, `nexttime` INTEGER NOT NULL DEFAULT 0)");
                // blood_sugar_total is the only table in this schema with nullable columns.
                // `diabetes_risk` and the four `diabetes_risk_*` text columns have no NOT NULL, so
                // they read back as NULL when unset. `glu_id` is TEXT NOT NULL with no default,
                // and `gender` defaults to -1, so an unset gender differs from a stored 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar_total` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `glu_id` TEXT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `time` INTEGER NOT NULL DEFAULT 0, `date` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `frequency` INTEGER NOT NULL DEFAULT 0, `min_glu` REAL NOT NULL DEFAULT 0, `max_glu` REAL NOT NULL DEFAULT 0, `diabetes_risk` INTEGER, `diabetes_risk_risk_zn` TEXT, `diabetes_risk_risk_en` TEXT, `diabetes_risk_assessment_zn` TEXT, `diabetes_risk_assessment_en` TEXT, `gender` INTEGER NOT NULL DEFAULT -1, `age` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `weight` REAL NOT NULL DEFAULT 0, `family_diabetes` INTEGER NOT NULL DEFAULT 0, `fasting` INTEGER NOT NULL DEFAULT 0, `than_2h_meal` INTEGER NOT NULL DEFAULT 0, `hours` INTEGER NOT NULL DEFAULT 0)");
                // blood_sugar_detail gives none of its columns a DEFAULT. `glu_id`, `mill_sec` and
                // `glu_raw_data` must therefore all be bound on every insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `glu_id` INTEGER NOT NULL, `mill_sec` INTEGER NOT NULL, `glu_raw_data` INTEGER NOT NULL)");
                // Pressure keeps a single INTEGER `stress` per reading. The Mood table also has a
                // `stress` column, and the schema does not connect the two.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `timeInMillis` INTEGER NOT NULL DEFAULT 0, `stress` INTEGER NOT NULL DEFAULT 0, `dateTime` INTEGER NOT NULL DEFAULT 0)");
                // WarningRecord stores `alarmValue` and `alarmThresholdValue` together in one row
                // as REAL, with INTEGER `alarmType` and `alarmLevel`. Its day column is named
                // `date`, not the `dateTime` used by most of the other tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WarningRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `date` INTEGER NOT NULL DEFAULT 0, `alarmTime` INTEGER NOT NULL DEFAULT 0, `alarmValue` REAL NOT NULL DEFAULT 0, `alarmThresholdValue` REAL NOT NULL DEFAULT 0, `alarmType` INTEGER NOT NULL DEFAULT 0, `alarmLevel` INTEGER NOT NULL DEFAULT 0)");
                // Mood keeps raw and derived values side by side: REAL `stressRaw` with INTEGER
                // `stress`, and `valenceRaw` with `valence`. Its label columns and `rawdata` are
                // TEXT defaulting to '0'. Its time column is spelled `datetime`, all lower case.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Mood` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `moodid` INTEGER NOT NULL DEFAULT 0, `datetime` INTEGER NOT NULL DEFAULT 0, `date` INTEGER NOT NULL DEFAULT 0, `stressRaw` REAL NOT NULL DEFAULT 0, `stress` INTEGER NOT NULL DEFAULT 0, `stressLabel` TEXT NOT NULL DEFAULT '0', `valenceRaw` REAL NOT NULL DEFAULT 0, `valence` REAL NOT NULL DEFAULT 0, `emotionLevel` INTEGER NOT NULL DEFAULT 0, `emotionLabel` TEXT NOT NULL DEFAULT '0', `rpe` REAL NOT NULL DEFAULT 0, `rpeLevel` INTEGER NOT NULL DEFAULT 0, `rawdata` TEXT NOT NULL DEFAULT '0')");
                // LovingRecord writes its REAL defaults as 0.0 rather than the 0 used elsewhere,
                // and the validator's default text follows that exact spelling. `orgasmNum` and
                // `orgasmList` are stored independently, so the schema does not keep the count and
                // the list in agreement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LovingRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lovingId` INTEGER NOT NULL DEFAULT 0, `address` TEXT NOT NULL DEFAULT '', `date` INTEGER NOT NULL DEFAULT 0, `startTime` INTEGER NOT NULL DEFAULT 0, `endTime` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `papaTimes` INTEGER NOT NULL DEFAULT 0, `maxFreq` REAL NOT NULL DEFAULT 0.0, `orgasmNum` INTEGER NOT NULL DEFAULT 0, `orgasmList` TEXT NOT NULL DEFAULT '', `calories` REAL NOT NULL DEFAULT 0.0, `gender` INTEGER NOT NULL DEFAULT 0, `age` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `weight` REAL NOT NULL DEFAULT 0.0, `rhr` INTEGER NOT NULL DEFAULT 0)");
                // LovingDetail holds per-sample rows that relate to LovingRecord only through a
                // shared `lovingId` value. It has three INTEGER axis columns and a REAL
                // `temperature` defaulting to 0.0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LovingDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lovingId` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, `heartrate` INTEGER NOT NULL DEFAULT 0, `temperature` REAL NOT NULL DEFAULT 0.0, `axis_x` INTEGER NOT NULL DEFAULT 0, `axis_y` INTEGER NOT NULL DEFAULT 0, `axis_z` INTEGER NOT NULL DEFAULT 0)");
                // room_master_table holds the identity hash. It is created here but is absent from
                // dropAllTables, clearAllTables and the invalidation tracker, so its row survives
                // both a wipe and a destructive reset.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row, so running
                // createAllTables again overwrites the stored hash instead of adding a second row.
                // The hash must stay identical to the first string passed to RoomOpenHelper, or
                // the next open fails its identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77c582f776830ad9943b29b4d14c9ca4')");
            }

            // RoomOpenHelper calls this when it must rebuild the schema destructively, typically
            // when no migration covers the version change and the builder allows falling back. It
            // removes the 32 entity tables along with all their rows, and createAllTables then
            // recreates them empty.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Each DROP uses IF EXISTS, so a table that is absent from an older file does not
                // abort the reset halfway through.
                _db.execSQL("DROP TABLE IF EXISTS `ActionData`");
                _db.execSQL("DROP TABLE IF EXISTS `BloodOxygen`");
                _db.execSQL("DROP TABLE IF EXISTS `Breathe`");
                _db.execSQL("DROP TABLE IF EXISTS `HealtherData`");
                _db.execSQL("DROP TABLE IF EXISTS `HeartRate`");
                _db.execSQL("DROP TABLE IF EXISTS `SleepDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `SleepHr`");
                _db.execSQL("DROP TABLE IF EXISTS `SleepTotal`");
                _db.execSQL("DROP TABLE IF EXISTS `SleepNaps`");
                _db.execSQL("DROP TABLE IF EXISTS `SportDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `SportHr`");
                _db.execSQL("DROP TABLE IF EXISTS `SportTotal`");
                _db.execSQL("DROP TABLE IF EXISTS `Step`");
                _db.execSQL("DROP TABLE IF EXISTS `Temperature`");
                _db.execSQL("DROP TABLE IF EXISTS `SosRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `MenstrualRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `EcgDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `EcgTotal`");
                _db.execSQL("DROP TABLE IF EXISTS `BodyFat`");
                _db.execSQL("DROP TABLE IF EXISTS `CareUser`");
                _db.execSQL("DROP TABLE IF EXISTS `HolidayReminders`");
                _db.execSQL("DROP TABLE IF EXISTS `MedicineReminders`");
                _db.execSQL("DROP TABLE IF EXISTS `ReminderEvents`");
                _db.execSQL("DROP TABLE IF EXISTS `EventMsgReminder`");
                _db.execSQL("DROP TABLE IF EXISTS `ScheduleReminders`");
                _db.execSQL("DROP TABLE IF EXISTS `blood_sugar_total`");
                _db.execSQL("DROP TABLE IF EXISTS `blood_sugar_detail`");
                _db.execSQL("DROP TABLE IF EXISTS `Pressure`");
                _db.execSQL("DROP TABLE IF EXISTS `WarningRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `Mood`");
                _db.execSQL("DROP TABLE IF EXISTS `LovingRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `LovingDetail`");
                // mCallbacks is RoomDatabase's list of callbacks added through the builder and is
                // null when none were added. Callbacks are told about the loss of data only after
                // every table has been dropped.
                if (mCallbacks != null) {
                    // The size is read once before the loop, and each callback is called in list
                    // order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once on a fresh file, after createAllTables has made every table. A callback
            // can therefore insert seed rows straight away.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Skipped entirely when the builder registered no callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, including the first one after onCreate. The order inside
            // matters: user callbacks come last so that anything they do through this database
            // already has a connection handle and change tracking in place.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is RoomDatabase's handle to the open connection. It is set first so
                // that later steps and any callback querying through this instance use this
                // connection.
                mDatabase = _db;
                // Prepares the invalidation tracker on this connection so that writes from this
                // point on are recorded for observers. It has to precede the callbacks; if they
                // ran first, their writes could go unreported.
                internalInitInvalidationTracker(_db);
                // Callbacks are called with the same database object that was just bound above.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before any migration runs. DBUtil.dropFtsSyncTriggers removes full-text sync
            // triggers so that migration statements do not fire them. This schema declares no FTS
            // tables, so on a file created from these statements there are none to remove.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No clean-up runs after a migration; the schema is checked through onValidateSchema
            // instead.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // For each of the 32 tables in turn, builds the expected TableInfo from hard-coded
            // column definitions and compares it with TableInfo.read of the live table. The first
            // mismatch returns a failed result carrying the table name, the entity class and both
            // descriptions, and the tables after it are never examined. Only when every table
            // matches does it return a valid result.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity matches the column count, 4 here, but it is only a sizing hint
                // for the HashMap. A wrong number would cost a resize and could never drop a
                // column.
                final HashMap<String, TableInfo.Column> _columnsActionData = new HashMap<String, TableInfo.Column>(4);
                // The Column arguments are name, SQL type, not-null flag, primary-key position (1
                // for `id`, 0 for every other column), the DEFAULT clause text exactly as written
                // in the DDL including quotes, and a tag marking the column as defined by the
                // entity rather than read from the file. A null default stands for a column
                // declared without DEFAULT, as `id` is.
                _columnsActionData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionData.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsActionData.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsActionData.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // No table declares foreign keys or indices, so both sets stay empty here and in
                // every block below. An index added to the DDL would also need an entry here,
                // because TableInfo.read reports the indices that exist in the file.
                final HashSet<TableInfo.ForeignKey> _foreignKeysActionData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActionData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActionData = new TableInfo("ActionData", _columnsActionData, _foreignKeysActionData, _indicesActionData);
                // TableInfo.read inspects the table by name in the open file. A table missing from
                // the file yields info with no columns, which can never equal the expected info,
                // so a missing table is reported the same way as a changed one.
                final TableInfo _existingActionData = TableInfo.read(_db, "ActionData");
                if (!_infoActionData.equals(_existingActionData)) {
                    // RoomOpenHelper treats a false result as a fatal schema error. This message,
                    // with its Expected and Found dumps, is what appears in the resulting
                    // exception.
                    return new RoomOpenHelper.ValidationResult(false, "ActionData(com.telnevio.sinworing.app.room.bean.ActionData).\n"
                            + " Expected:\n" + _infoActionData + "\n"
                            + " Found:\n" + _existingActionData);
                }
                // BloodOxygen expects five columns: the ActionData set without `actionType`, plus
                // `bo` and `dateTime`, each INTEGER with default text "0".
                final HashMap<String, TableInfo.Column> _columnsBloodOxygen = new HashMap<String, TableInfo.Column>(5);
                _columnsBloodOxygen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodOxygen.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodOxygen.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodOxygen.put("bo", new TableInfo.Column("bo", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodOxygen.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBloodOxygen = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBloodOxygen = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBloodOxygen = new TableInfo("BloodOxygen", _columnsBloodOxygen, _foreignKeysBloodOxygen, _indicesBloodOxygen);
                final TableInfo _existingBloodOxygen = TableInfo.read(_db, "BloodOxygen");
                if (!_infoBloodOxygen.equals(_existingBloodOxygen)) {
                    return new RoomOpenHelper.ValidationResult(false, "BloodOxygen(com.telnevio.sinworing.app.room.bean.BloodOxygen).\n"
                            + " Expected:\n" + _infoBloodOxygen + "\n"
                            + " Found:\n" + _existingBloodOxygen);
                }
                // Breathe expects four entries. Renaming `rr` in only one of the two places, the
                // CREATE statement or this block, makes every later open of an existing file stop
                // at this check.
                final HashMap<String, TableInfo.Column> _columnsBreathe = new HashMap<String, TableInfo.Column>(4);
                _columnsBreathe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreathe.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsBreathe.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBreathe.put("rr", new TableInfo.Column("rr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBreathe = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBreathe = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBreathe = new TableInfo("Breathe", _columnsBreathe, _foreignKeysBreathe, _indicesBreathe);
                final TableInfo _existingBreathe = TableInfo.read(_db, "Breathe");
                if (!_infoBreathe.equals(_existingBreathe)) {
                    return new RoomOpenHelper.ValidationResult(false, "Breathe(com.telnevio.sinworing.app.room.bean.Breathe).\n"
                            + " Expected:\n" + _infoBreathe + "\n"
                            + " Found:\n" + _existingBreathe);
                }
                // HealtherData's map is sized 62 for its 62 column entries. The REAL entries such
                // as `avgRhr` still carry the default text "0", because the DDL writes DEFAULT 0
                // rather than 0.0.
                final HashMap<String, TableInfo.Column> _columnsHealtherData = new HashMap<String, TableInfo.Column>(62);
                _columnsHealtherData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("deep", new TableInfo.Column("deep", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("light", new TableInfo.Column("light", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("rem", new TableInfo.Column("rem", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("awake", new TableInfo.Column("awake", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("naps", new TableInfo.Column("naps", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("awakeTimes", new TableInfo.Column("awakeTimes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("totalSleep", new TableInfo.Column("totalSleep", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("totalBedtime ", new TableInfo.Column("totalBedtime ", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("restlessSleep", new TableInfo.Column("restlessSleep", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepEfficiency", new TableInfo.Column("sleepEfficiency", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepLatency", new TableInfo.Column("sleepLatency", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepTiming", new TableInfo.Column("sleepTiming", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepStartTime", new TableInfo.Column("sleepStartTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepEndTime", new TableInfo.Column("sleepEndTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("deepScore", new TableInfo.Column("deepScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("remScore", new TableInfo.Column("remScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepEfficiencyScore", new TableInfo.Column("sleepEfficiencyScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("restfulnessScore", new TableInfo.Column("restfulnessScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepLatencyScore", new TableInfo.Column("sleepLatencyScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepTimingScore", new TableInfo.Column("sleepTimingScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepBreathScore", new TableInfo.Column("sleepBreathScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepScore", new TableInfo.Column("sleepScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("avgRhr", new TableInfo.Column("avgRhr", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("lowRhr", new TableInfo.Column("lowRhr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("avgHrv", new TableInfo.Column("avgHrv", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("maxHrv", new TableInfo.Column("maxHrv", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("temperatureDeviation", new TableInfo.Column("temperatureDeviation", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("temperatureTrendDeviation", new TableInfo.Column("temperatureTrendDeviation", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("respiratoryRate", new TableInfo.Column("respiratoryRate", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("NonWearTime", new TableInfo.Column("NonWearTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("restTime", new TableInfo.Column("restTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("inactiveTime", new TableInfo.Column("inactiveTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("lowActivityTime", new TableInfo.Column("lowActivityTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("mediumActivityTime", new TableInfo.Column("mediumActivityTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("highActivityTime", new TableInfo.Column("highActivityTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("activityBurn", new TableInfo.Column("activityBurn", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("totalBurn", new TableInfo.Column("totalBurn", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("equivalentWalkingDistance", new TableInfo.Column("equivalentWalkingDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("longPeriodsOfInactivity", new TableInfo.Column("longPeriodsOfInactivity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("avgMet", new TableInfo.Column("avgMet", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("activityGoal", new TableInfo.Column("activityGoal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("stayActiveScore", new TableInfo.Column("stayActiveScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("moveEveryHourScore", new TableInfo.Column("moveEveryHourScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("meetDailyTargetsScore", new TableInfo.Column("meetDailyTargetsScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("trainingFrequencyScore", new TableInfo.Column("trainingFrequencyScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("trainingVolumeScore", new TableInfo.Column("trainingVolumeScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("recoveryTimeScore", new TableInfo.Column("recoveryTimeScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("activityScore", new TableInfo.Column("activityScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("previousNightScore", new TableInfo.Column("previousNightScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("sleepBalanceScore", new TableInfo.Column("sleepBalanceScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("previousDayActivityScore", new TableInfo.Column("previousDayActivityScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("activityBalanceScore", new TableInfo.Column("activityBalanceScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("temperatureScore", new TableInfo.Column("temperatureScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("rhrScore", new TableInfo.Column("rhrScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("hrvBalanceScore", new TableInfo.Column("hrvBalanceScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("recoveryIndexScore", new TableInfo.Column("recoveryIndexScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHealtherData.put("readinessScore", new TableInfo.Column("readinessScore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealtherData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealtherData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealtherData = new TableInfo("HealtherData", _columnsHealtherData, _foreignKeysHealtherData, _indicesHealtherData);
                final TableInfo _existingHealtherData = TableInfo.read(_db, "HealtherData");
                if (!_infoHealtherData.equals(_existingHealtherData)) {
                    return new RoomOpenHelper.ValidationResult(false, "HealtherData(com.telnevio.sinworing.app.room.bean.HealtherData).\n"
                            + " Expected:\n" + _infoHealtherData + "\n"
                            + " Found:\n" + _existingHealtherData);
                }
                // HeartRate expects `hr`, `hrv` and `dateTime` besides `id`, `address` and
                // `timeInMillis`. `id` is the only entry with primary-key position 1 and a null
                // default.
                final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(6);
                _columnsHeartRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRate.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRate.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRate.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRate.put("hrv", new TableInfo.Column("hrv", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRate.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHeartRate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHeartRate = new TableInfo("HeartRate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
                final TableInfo _existingHeartRate = TableInfo.read(_db, "HeartRate");
                if (!_infoHeartRate.equals(_existingHeartRate)) {
                    return new RoomOpenHelper.ValidationResult(false, "HeartRate(com.telnevio.sinworing.app.room.bean.HeartRate).\n"
                            + " Expected:\n" + _infoHeartRate + "\n"
                            + " Found:\n" + _existingHeartRate);
                }
                // SleepDetail lists `sleepId` before `timeInMillis` in its DDL, but a HashMap
                // keeps no order. Only names, types, flags and defaults take part in the
                // comparison; column position does not.
                final HashMap<String, TableInfo.Column> _columnsSleepDetail = new HashMap<String, TableInfo.Column>(7);
                _columnsSleepDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepDetail.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepDetail.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepDetail.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepDetail.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepDetail.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepDetail.put("sleepData", new TableInfo.Column("sleepData", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSleepDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSleepDetail = new TableInfo("SleepDetail", _columnsSleepDetail, _foreignKeysSleepDetail, _indicesSleepDetail);
                final TableInfo _existingSleepDetail = TableInfo.read(_db, "SleepDetail");
                if (!_infoSleepDetail.equals(_existingSleepDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "SleepDetail(com.telnevio.sinworing.app.room.bean.SleepDetail).\n"
                            + " Expected:\n" + _infoSleepDetail + "\n"
                            + " Found:\n" + _existingSleepDetail);
                }
                // SleepHr's three REAL entries, `temperature`, `surroundings` and `breathrate`,
                // must stay REAL. The comparison goes by type affinity, so declaring one of them
                // INTEGER in either place makes the check fail.
                final HashMap<String, TableInfo.Column> _columnsSleepHr = new HashMap<String, TableInfo.Column>(11);
                _columnsSleepHr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("hrv", new TableInfo.Column("hrv", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("sleepData", new TableInfo.Column("sleepData", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("surroundings", new TableInfo.Column("surroundings", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("bo", new TableInfo.Column("bo", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepHr.put("breathrate", new TableInfo.Column("breathrate", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepHr = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSleepHr = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSleepHr = new TableInfo("SleepHr", _columnsSleepHr, _foreignKeysSleepHr, _indicesSleepHr);
                final TableInfo _existingSleepHr = TableInfo.read(_db, "SleepHr");
                if (!_infoSleepHr.equals(_existingSleepHr)) {
                    return new RoomOpenHelper.ValidationResult(false, "SleepHr(com.telnevio.sinworing.app.room.bean.SleepHr).\n"
                            + " Expected:\n" + _infoSleepHr + "\n"
                            + " Found:\n" + _existingSleepHr);
                }
                // SleepTotal expects 15 entries, with `type` and `sleepType` as two distinct
                // INTEGER columns.
                final HashMap<String, TableInfo.Column> _columnsSleepTotal = new HashMap<String, TableInfo.Column>(15);
                _columnsSleepTotal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("sleepAllTime", new TableInfo.Column("sleepAllTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("deep", new TableInfo.Column("deep", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("light", new TableInfo.Column("light", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("rem", new TableInfo.Column("rem", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("awake", new TableInfo.Column("awake", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("awakeTimes", new TableInfo.Column("awakeTimes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("sleepData", new TableInfo.Column("sleepData", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepTotal.put("sleepType", new TableInfo.Column("sleepType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepTotal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSleepTotal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSleepTotal = new TableInfo("SleepTotal", _columnsSleepTotal, _foreignKeysSleepTotal, _indicesSleepTotal);
                final TableInfo _existingSleepTotal = TableInfo.read(_db, "SleepTotal");
                if (!_infoSleepTotal.equals(_existingSleepTotal)) {
                    return new RoomOpenHelper.ValidationResult(false, "SleepTotal(com.telnevio.sinworing.app.room.bean.SleepTotal).\n"
                            + " Expected:\n" + _infoSleepTotal + "\n"
                            + " Found:\n" + _existingSleepTotal);
                }
                // SleepNaps expects 10 entries. It includes `sleepDate`, which SleepTotal does not
                // have, and lacks the stage columns that SleepTotal has.
                final HashMap<String, TableInfo.Column> _columnsSleepNaps = new HashMap<String, TableInfo.Column>(10);
                _columnsSleepNaps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("sleepAllTime", new TableInfo.Column("sleepAllTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("sleepDate", new TableInfo.Column("sleepDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepNaps.put("sleepType", new TableInfo.Column("sleepType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepNaps = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSleepNaps = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSleepNaps = new TableInfo("SleepNaps", _columnsSleepNaps, _foreignKeysSleepNaps, _indicesSleepNaps);
                final TableInfo _existingSleepNaps = TableInfo.read(_db, "SleepNaps");
                if (!_infoSleepNaps.equals(_existingSleepNaps)) {
                    return new RoomOpenHelper.ValidationResult(false, "SleepNaps(com.telnevio.sinworing.app.room.bean.SleepNaps).\n"
                            + " Expected:\n" + _infoSleepNaps + "\n"
                            + " Found:\n" + _existingSleepNaps);
                }
                // In SportDetail, `sportType` is the only entry with a null default besides `id`,
                // matching its NOT NULL declaration without DEFAULT in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsSportDetail = new HashMap<String, TableInfo.Column>(13);
                _columnsSportDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("sportType", new TableInfo.Column("sportType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("step", new TableInfo.Column("step", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("dist", new TableInfo.Column("dist", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("pace", new TableInfo.Column("pace", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("speed", new TableInfo.Column("speed", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("cadence", new TableInfo.Column("cadence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("heartrate", new TableInfo.Column("heartrate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportDetail.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSportDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSportDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSportDetail = new TableInfo("SportDetail", _columnsSportDetail, _foreignKeysSportDetail, _indicesSportDetail);
                final TableInfo _existingSportDetail = TableInfo.read(_db, "SportDetail");
                if (!_infoSportDetail.equals(_existingSportDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "SportDetail(com.telnevio.sinworing.app.room.bean.SportDetail).\n"
                            + " Expected:\n" + _infoSportDetail + "\n"
                            + " Found:\n" + _existingSportDetail);
                }
                // SportHr expects five INTEGER or TEXT entries and no REAL ones.
                final HashMap<String, TableInfo.Column> _columnsSportHr = new HashMap<String, TableInfo.Column>(5);
                _columnsSportHr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSportHr.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportHr.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportHr.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportHr.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSportHr = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSportHr = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSportHr = new TableInfo("SportHr", _columnsSportHr, _foreignKeysSportHr, _indicesSportHr);
                final TableInfo _existingSportHr = TableInfo.read(_db, "SportHr");
                if (!_infoSportHr.equals(_existingSportHr)) {
                    return new RoomOpenHelper.ValidationResult(false, "SportHr(com.telnevio.sinworing.app.room.bean.SportHr).\n"
                            + " Expected:\n" + _infoSportHr + "\n"
                            + " Found:\n" + _existingSportHr);
                }
                // SportTotal's map is sized 23 for its 23 entries. The pace and speed entries are
                // REAL and the cadence and heart-rate entries are INTEGER, exactly as in the DDL.
                final HashMap<String, TableInfo.Column> _columnsSportTotal = new HashMap<String, TableInfo.Column>(23);
                _columnsSportTotal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("sportType", new TableInfo.Column("sportType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("dist", new TableInfo.Column("dist", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("avgPace", new TableInfo.Column("avgPace", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("maxPace", new TableInfo.Column("maxPace", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("minPace", new TableInfo.Column("minPace", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("avgSpeed", new TableInfo.Column("avgSpeed", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("minSpeed", new TableInfo.Column("minSpeed", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("avgCadence", new TableInfo.Column("avgCadence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("maxCadence", new TableInfo.Column("maxCadence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("minCadence", new TableInfo.Column("minCadence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("avgHr", new TableInfo.Column("avgHr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("maxHr", new TableInfo.Column("maxHr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSportTotal.put("minHr", new TableInfo.Column("minHr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSportTotal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSportTotal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSportTotal = new TableInfo("SportTotal", _columnsSportTotal, _foreignKeysSportTotal, _indicesSportTotal);
                final TableInfo _existingSportTotal = TableInfo.read(_db, "SportTotal");
                if (!_infoSportTotal.equals(_existingSportTotal)) {
                    return new RoomOpenHelper.ValidationResult(false, "SportTotal(com.telnevio.sinworing.app.room.bean.SportTotal).\n"
                            + " Expected:\n" + _infoSportTotal + "\n"
                            + " Found:\n" + _existingSportTotal);
                }
                // Step expects seven entries, all INTEGER apart from the TEXT `address`.
                final HashMap<String, TableInfo.Column> _columnsStep = new HashMap<String, TableInfo.Column>(7);
                _columnsStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("step", new TableInfo.Column("step", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("hcal", new TableInfo.Column("hcal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStep.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStep = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStep = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStep = new TableInfo("Step", _columnsStep, _foreignKeysStep, _indicesStep);
                final TableInfo _existingStep = TableInfo.read(_db, "Step");
                if (!_infoStep.equals(_existingStep)) {
                    return new RoomOpenHelper.ValidationResult(false, "Step(com.telnevio.sinworing.app.room.bean.Step).\n"
                            + " Expected:\n" + _infoStep + "\n"
                            + " Found:\n" + _existingStep);
                }
                // Temperature expects six entries, two of them REAL.
                final HashMap<String, TableInfo.Column> _columnsTemperature = new HashMap<String, TableInfo.Column>(6);
                _columnsTemperature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemperature.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTemperature.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTemperature.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTemperature.put("surroundings", new TableInfo.Column("surroundings", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTemperature.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTemperature = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTemperature = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTemperature = new TableInfo("Temperature", _columnsTemperature, _foreignKeysTemperature, _indicesTemperature);
                final TableInfo _existingTemperature = TableInfo.read(_db, "Temperature");
                if (!_infoTemperature.equals(_existingTemperature)) {
                    return new RoomOpenHelper.ValidationResult(false, "Temperature(com.telnevio.sinworing.app.room.bean.Temperature).\n"
                            + " Expected:\n" + _infoTemperature + "\n"
                            + " Found:\n" + _existingTemperature);
                }
                // SosRecord's `devName` is checked as TEXT with default text "''", the quoted
                // literal exactly as the DDL spells it.
                final HashMap<String, TableInfo.Column> _columnsSosRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsSosRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSosRecord.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsSosRecord.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSosRecord.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSosRecord.put("devName", new TableInfo.Column("devName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSosRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSosRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSosRecord = new TableInfo("SosRecord", _columnsSosRecord, _foreignKeysSosRecord, _indicesSosRecord);
                final TableInfo _existingSosRecord = TableInfo.read(_db, "SosRecord");
                if (!_infoSosRecord.equals(_existingSosRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "SosRecord(com.telnevio.sinworing.app.room.bean.SosRecord).\n"
                            + " Expected:\n" + _infoSosRecord + "\n"
                            + " Found:\n" + _existingSosRecord);
                }
                // MenstrualRecord expects only three entries, and `address` is not among them.
                final HashMap<String, TableInfo.Column> _columnsMenstrualRecord = new HashMap<String, TableInfo.Column>(3);
                _columnsMenstrualRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenstrualRecord.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMenstrualRecord.put("menstrual", new TableInfo.Column("menstrual", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMenstrualRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMenstrualRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMenstrualRecord = new TableInfo("MenstrualRecord", _columnsMenstrualRecord, _foreignKeysMenstrualRecord, _indicesMenstrualRecord);
                final TableInfo _existingMenstrualRecord = TableInfo.read(_db, "MenstrualRecord");
                if (!_infoMenstrualRecord.equals(_existingMenstrualRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "MenstrualRecord(com.telnevio.sinworing.app.room.bean.MenstrualRecord).\n"
                            + " Expected:\n" + _infoMenstrualRecord + "\n"
                            + " Found:\n" + _existingMenstrualRecord);
                }
                // EcgDetail expects four entries, with `ecgData` as the only REAL one.
                final HashMap<String, TableInfo.Column> _columnsEcgDetail = new HashMap<String, TableInfo.Column>(4);
                _columnsEcgDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgDetail.put("ecgId", new TableInfo.Column("ecgId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgDetail.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgDetail.put("ecgData", new TableInfo.Column("ecgData", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEcgDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEcgDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEcgDetail = new TableInfo("EcgDetail", _columnsEcgDetail, _foreignKeysEcgDetail, _indicesEcgDetail);
                final TableInfo _existingEcgDetail = TableInfo.read(_db, "EcgDetail");
                if (!_infoEcgDetail.equals(_existingEcgDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "EcgDetail(com.telnevio.sinworing.app.room.bean.EcgDetail).\n"
                            + " Expected:\n" + _infoEcgDetail + "\n"
                            + " Found:\n" + _existingEcgDetail);
                }
                // EcgTotal expects ten entries, all INTEGER apart from `address`.
                final HashMap<String, TableInfo.Column> _columnsEcgTotal = new HashMap<String, TableInfo.Column>(10);
                _columnsEcgTotal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("ecgId", new TableInfo.Column("ecgId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("leads", new TableInfo.Column("leads", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("ecgResult", new TableInfo.Column("ecgResult", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEcgTotal.put("avgHr", new TableInfo.Column("avgHr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEcgTotal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEcgTotal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEcgTotal = new TableInfo("EcgTotal", _columnsEcgTotal, _foreignKeysEcgTotal, _indicesEcgTotal);
                final TableInfo _existingEcgTotal = TableInfo.read(_db, "EcgTotal");
                if (!_infoEcgTotal.equals(_existingEcgTotal)) {
                    return new RoomOpenHelper.ValidationResult(false, "EcgTotal(com.telnevio.sinworing.app.room.bean.EcgTotal).\n"
                            + " Expected:\n" + _infoEcgTotal + "\n"
                            + " Found:\n" + _existingEcgTotal);
                }
                // BodyFat's map is sized 22 for its 22 entries. `gender`, `age` and `height` are
                // INTEGER, while `weight` is REAL.
                final HashMap<String, TableInfo.Column> _columnsBodyFat = new HashMap<String, TableInfo.Column>(22);
                _columnsBodyFat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("measureTime", new TableInfo.Column("measureTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("bodyfat", new TableInfo.Column("bodyfat", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("ffm", new TableInfo.Column("ffm", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("bmi", new TableInfo.Column("bmi", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("bodyfatRate", new TableInfo.Column("bodyfatRate", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("slm", new TableInfo.Column("slm", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("smm", new TableInfo.Column("smm", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("moisture", new TableInfo.Column("moisture", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("moisturePercent", new TableInfo.Column("moisturePercent", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("protein", new TableInfo.Column("protein", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("proteinPercent", new TableInfo.Column("proteinPercent", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("bmc", new TableInfo.Column("bmc", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("bmcPercent", new TableInfo.Column("bmcPercent", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("standardWeight", new TableInfo.Column("standardWeight", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("bmr", new TableInfo.Column("bmr", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("age", new TableInfo.Column("age", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("height", new TableInfo.Column("height", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBodyFat.put("weight", new TableInfo.Column("weight", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBodyFat = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBodyFat = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBodyFat = new TableInfo("BodyFat", _columnsBodyFat, _foreignKeysBodyFat, _indicesBodyFat);
                final TableInfo _existingBodyFat = TableInfo.read(_db, "BodyFat");
                if (!_infoBodyFat.equals(_existingBodyFat)) {
                    return new RoomOpenHelper.ValidationResult(false, "BodyFat(com.telnevio.sinworing.app.room.bean.BodyFat).\n"
                            + " Expected:\n" + _infoBodyFat + "\n"
                            + " Found:\n" + _existingBodyFat);
                }
                // CareUser expects nine entries. `ind` has a null default, and `pic` has the
                // quoted text "'0'", which is different from the bare "0" used for INTEGER
                // defaults.
                final HashMap<String, TableInfo.Column> _columnsCareUser = new HashMap<String, TableInfo.Column>(9);
                _columnsCareUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("careid", new TableInfo.Column("careid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("mobilenumber", new TableInfo.Column("mobilenumber", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("wechatname", new TableInfo.Column("wechatname", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("ind", new TableInfo.Column("ind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCareUser.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCareUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCareUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCareUser = new TableInfo("CareUser", _columnsCareUser, _foreignKeysCareUser, _indicesCareUser);
                final TableInfo _existingCareUser = TableInfo.read(_db, "CareUser");
                if (!_infoCareUser.equals(_existingCareUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "CareUser(com.telnevio.sinworing.app.room.bean.CareUser).\n"
                            + " Expected:\n" + _infoCareUser + "\n"
                            + " Found:\n" + _existingCareUser);
                }
                // HolidayReminders expects 23 entries. The nine NOT NULL columns without DEFAULT
                // appear here with null defaults.
                final HashMap<String, TableInfo.Column> _columnsHolidayReminders = new HashMap<String, TableInfo.Column>(23);
                _columnsHolidayReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("reminderid", new TableInfo.Column("reminderid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("careid", new TableInfo.Column("careid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("subtype", new TableInfo.Column("subtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("repeatmode", new TableInfo.Column("repeatmode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("daysinadvance", new TableInfo.Column("daysinadvance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("remindertime", new TableInfo.Column("remindertime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("reminderwords", new TableInfo.Column("reminderwords", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("typeday", new TableInfo.Column("typeday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("remindername", new TableInfo.Column("remindername", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("notify", new TableInfo.Column("notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("remindercustom", new TableInfo.Column("remindercustom", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("switch", new TableInfo.Column("switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("createtime", new TableInfo.Column("createtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("edittime", new TableInfo.Column("edittime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("synctime", new TableInfo.Column("synctime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHolidayReminders.put("lastremindtime", new TableInfo.Column("lastremindtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayReminders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHolidayReminders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHolidayReminders = new TableInfo("HolidayReminders", _columnsHolidayReminders, _foreignKeysHolidayReminders, _indicesHolidayReminders);
                final TableInfo _existingHolidayReminders = TableInfo.read(_db, "HolidayReminders");
                if (!_infoHolidayReminders.equals(_existingHolidayReminders)) {
                    return new RoomOpenHelper.ValidationResult(false, "HolidayReminders(com.telnevio.sinworing.app.room.bean.HolidayReminders).\n"
                            + " Expected:\n" + _infoHolidayReminders + "\n"
                            + " Found:\n" + _existingHolidayReminders);
                }
                // MedicineReminders expects 21 entries. `reminderid` has a null default here,
                // unlike the `reminderid` entry in HolidayReminders.
                final HashMap<String, TableInfo.Column> _columnsMedicineReminders = new HashMap<String, TableInfo.Column>(21);
                _columnsMedicineReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("reminderid", new TableInfo.Column("reminderid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("careid", new TableInfo.Column("careid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("medicinename", new TableInfo.Column("medicinename", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("reminderwords", new TableInfo.Column("reminderwords", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("repeatmode", new TableInfo.Column("repeatmode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("repeatinterval", new TableInfo.Column("repeatinterval", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("remindertime", new TableInfo.Column("remindertime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("switch", new TableInfo.Column("switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("createtime", new TableInfo.Column("createtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("edittime", new TableInfo.Column("edittime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("synctime", new TableInfo.Column("synctime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("lastremindtime", new TableInfo.Column("lastremindtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("notify", new TableInfo.Column("notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("processtime", new TableInfo.Column("processtime", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicineReminders.put("nexttime", new TableInfo.Column("nexttime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineReminders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMedicineReminders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMedicineReminders = new TableInfo("MedicineReminders", _columnsMedicineReminders, _foreignKeysMedicineReminders, _indicesMedicineReminders);
                final TableInfo _existingMedicineReminders = TableInfo.read(_db, "MedicineReminders");
                if (!_infoMedicineReminders.equals(_existingMedicineReminders)) {
                    return new RoomOpenHelper.ValidationResult(false, "MedicineReminders(com.telnevio.sinworing.app.room.bean.MedicineReminders).\n"
                            + " Expected:\n" + _infoMedicineReminders + "\n"
                            + " Found:\n" + _existingMedicineReminders);
                }
                // ReminderEvents is validated like every other table, and its `reminderid` must
                // stay TEXT here to match the DDL.
                final HashMap<String, TableInfo.Column> _columnsReminderEvents = new HashMap<String, TableInfo.Column>(5);
                _columnsReminderEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminderEvents.put("reminderid", new TableInfo.Column("reminderid", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsReminderEvents.put("remindtime", new TableInfo.Column("remindtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsReminderEvents.put("hasread", new TableInfo.Column("hasread", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsReminderEvents.put("readtime", new TableInfo.Column("readtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminderEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReminderEvents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReminderEvents = new TableInfo("ReminderEvents", _columnsReminderEvents, _foreignKeysReminderEvents, _indicesReminderEvents);
                final TableInfo _existingReminderEvents = TableInfo.read(_db, "ReminderEvents");
                if (!_infoReminderEvents.equals(_existingReminderEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReminderEvents(com.telnevio.sinworing.app.room.bean.ReminderEvents).\n"
                            + " Expected:\n" + _infoReminderEvents + "\n"
                            + " Found:\n" + _existingReminderEvents);
                }
                // EventMsgReminder expects eight entries. Only `typeday` among them has a null
                // default.
                final HashMap<String, TableInfo.Column> _columnsEventMsgReminder = new HashMap<String, TableInfo.Column>(8);
                _columnsEventMsgReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventMsgReminder.put("reminderid", new TableInfo.Column("reminderid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEventMsgReminder.put("remindtime", new TableInfo.Column("remindtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEventMsgReminder.put("hasread", new TableInfo.Column("hasread", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEventMsgReminder.put("readtime", new TableInfo.Column("readtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsEventMsgReminder.put("typeday", new TableInfo.Column("typeday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventMsgReminder.put("reminderwords", new TableInfo.Column("reminderwords", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsEventMsgReminder.put("remindername", new TableInfo.Column("remindername", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventMsgReminder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEventMsgReminder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEventMsgReminder = new TableInfo("EventMsgReminder", _columnsEventMsgReminder, _foreignKeysEventMsgReminder, _indicesEventMsgReminder);
                final TableInfo _existingEventMsgReminder = TableInfo.read(_db, "EventMsgReminder");
                if (!_infoEventMsgReminder.equals(_existingEventMsgReminder)) {
                    return new RoomOpenHelper.ValidationResult(false, "EventMsgReminder(com.telnevio.sinworing.app.room.bean.EventMsgReminder).\n"
                            + " Expected:\n" + _infoEventMsgReminder + "\n"
                            + " Found:\n" + _existingEventMsgReminder);
                }
                // ScheduleReminders has the largest reminder map, 25 entries. The six numeric
                // start and end date parts all have null defaults.
                final HashMap<String, TableInfo.Column> _columnsScheduleReminders = new HashMap<String, TableInfo.Column>(25);
                _columnsScheduleReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("reminderid", new TableInfo.Column("reminderid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("careid", new TableInfo.Column("careid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("remindername", new TableInfo.Column("remindername", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("reminderwords", new TableInfo.Column("reminderwords", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("subtype", new TableInfo.Column("subtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("repeatmode", new TableInfo.Column("repeatmode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("repeatinterval", new TableInfo.Column("repeatinterval", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("syear", new TableInfo.Column("syear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("smonth", new TableInfo.Column("smonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("sday", new TableInfo.Column("sday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("stime", new TableInfo.Column("stime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("eyear", new TableInfo.Column("eyear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("emonth", new TableInfo.Column("emonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("eday", new TableInfo.Column("eday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("etime", new TableInfo.Column("etime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("switch", new TableInfo.Column("switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("createtime", new TableInfo.Column("createtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("edittime", new TableInfo.Column("edittime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("synctime", new TableInfo.Column("synctime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("lastremindtime", new TableInfo.Column("lastremindtime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("notify", new TableInfo.Column("notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScheduleReminders.put("nexttime", new TableInfo.Column("nexttime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleReminders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScheduleReminders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScheduleReminders = new TableInfo("ScheduleReminders", _columnsScheduleReminders, _foreignKeysScheduleReminders, _indicesScheduleReminders);
                final TableInfo _existingScheduleReminders = TableInfo.read(_db, "ScheduleReminders");
                if (!_infoScheduleReminders.equals(_existingScheduleReminders)) {
                    return new RoomOpenHelper.ValidationResult(false, "ScheduleReminders(com.telnevio.sinworing.app.room.bean.ScheduleReminders).\n"
                            + " Expected:\n" + _infoScheduleReminders + "\n"
                            + " Found:\n" + _existingScheduleReminders);
                }
                // The local variables say BloodGlu, but the table checked is blood_sugar_total.
                // The name passed to TableInfo and TableInfo.read is the one that matters.
                final HashMap<String, TableInfo.Column> _columnsBloodGluTotal = new HashMap<String, TableInfo.Column>(22);
                _columnsBloodGluTotal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("glu_id", new TableInfo.Column("glu_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("date", new TableInfo.Column("date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("min_glu", new TableInfo.Column("min_glu", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("max_glu", new TableInfo.Column("max_glu", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // The five diabetes_risk entries pass false as the not-null flag, the only entries
                // in this method that do so.
                _columnsBloodGluTotal.put("diabetes_risk", new TableInfo.Column("diabetes_risk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("diabetes_risk_risk_zn", new TableInfo.Column("diabetes_risk_risk_zn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("diabetes_risk_risk_en", new TableInfo.Column("diabetes_risk_risk_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("diabetes_risk_assessment_zn", new TableInfo.Column("diabetes_risk_assessment_zn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("diabetes_risk_assessment_en", new TableInfo.Column("diabetes_risk_assessment_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `gender` is the only entry in the whole method whose default text is "-1".
                _columnsBloodGluTotal.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("age", new TableInfo.Column("age", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("height", new TableInfo.Column("height", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("weight", new TableInfo.Column("weight", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("family_diabetes", new TableInfo.Column("family_diabetes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("fasting", new TableInfo.Column("fasting", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("than_2h_meal", new TableInfo.Column("than_2h_meal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluTotal.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBloodGluTotal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBloodGluTotal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBloodGluTotal = new TableInfo("blood_sugar_total", _columnsBloodGluTotal, _foreignKeysBloodGluTotal, _indicesBloodGluTotal);
                final TableInfo _existingBloodGluTotal = TableInfo.read(_db, "blood_sugar_total");
                if (!_infoBloodGluTotal.equals(_existingBloodGluTotal)) {
                    return new RoomOpenHelper.ValidationResult(false, "blood_sugar_total(com.telnevio.sinworing.app.room.bean.BloodGluTotal).\n"
                            + " Expected:\n" + _infoBloodGluTotal + "\n"
                            + " Found:\n" + _existingBloodGluTotal);
                }
                // blood_sugar_detail is read under that table name even though the local variables
                // say BloodGluDetail. All four of its entries have null defaults, matching a DDL
                // with no DEFAULT clauses.
                final HashMap<String, TableInfo.Column> _columnsBloodGluDetail = new HashMap<String, TableInfo.Column>(4);
                _columnsBloodGluDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluDetail.put("glu_id", new TableInfo.Column("glu_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluDetail.put("mill_sec", new TableInfo.Column("mill_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodGluDetail.put("glu_raw_data", new TableInfo.Column("glu_raw_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBloodGluDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBloodGluDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBloodGluDetail = new TableInfo("blood_sugar_detail", _columnsBloodGluDetail, _foreignKeysBloodGluDetail, _indicesBloodGluDetail);
                final TableInfo _existingBloodGluDetail = TableInfo.read(_db, "blood_sugar_detail");
                if (!_infoBloodGluDetail.equals(_existingBloodGluDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "blood_sugar_detail(com.telnevio.sinworing.app.room.bean.BloodGluDetail).\n"
                            + " Expected:\n" + _infoBloodGluDetail + "\n"
                            + " Found:\n" + _existingBloodGluDetail);
                }
                // Pressure expects five entries, the same layout as BloodOxygen with `stress` in
                // place of `bo`.
                final HashMap<String, TableInfo.Column> _columnsPressure = new HashMap<String, TableInfo.Column>(5);
                _columnsPressure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPressure.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsPressure.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsPressure.put("stress", new TableInfo.Column("stress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsPressure.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPressure = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPressure = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPressure = new TableInfo("Pressure", _columnsPressure, _foreignKeysPressure, _indicesPressure);
                final TableInfo _existingPressure = TableInfo.read(_db, "Pressure");
                if (!_infoPressure.equals(_existingPressure)) {
                    return new RoomOpenHelper.ValidationResult(false, "Pressure(com.telnevio.sinworing.app.room.bean.Pressure).\n"
                            + " Expected:\n" + _infoPressure + "\n"
                            + " Found:\n" + _existingPressure);
                }
                // WarningRecord expects eight entries, with `alarmValue` and `alarmThresholdValue`
                // as REAL.
                final HashMap<String, TableInfo.Column> _columnsWarningRecord = new HashMap<String, TableInfo.Column>(8);
                _columnsWarningRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningRecord.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningRecord.put("alarmTime", new TableInfo.Column("alarmTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningRecord.put("alarmValue", new TableInfo.Column("alarmValue", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningRecord.put("alarmThresholdValue", new TableInfo.Column("alarmThresholdValue", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningRecord.put("alarmType", new TableInfo.Column("alarmType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningRecord.put("alarmLevel", new TableInfo.Column("alarmLevel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWarningRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWarningRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWarningRecord = new TableInfo("WarningRecord", _columnsWarningRecord, _foreignKeysWarningRecord, _indicesWarningRecord);
                final TableInfo _existingWarningRecord = TableInfo.read(_db, "WarningRecord");
                if (!_infoWarningRecord.equals(_existingWarningRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "WarningRecord(com.telnevio.sinworing.app.room.bean.WarningRecord).\n"
                            + " Expected:\n" + _infoWarningRecord + "\n"
                            + " Found:\n" + _existingWarningRecord);
                }
                // Mood expects 15 entries. `stressLabel`, `emotionLabel` and `rawdata` have the
                // quoted default "'0'".
                final HashMap<String, TableInfo.Column> _columnsMood = new HashMap<String, TableInfo.Column>(15);
                _columnsMood.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("moodid", new TableInfo.Column("moodid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("date", new TableInfo.Column("date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("stressRaw", new TableInfo.Column("stressRaw", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("stress", new TableInfo.Column("stress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("stressLabel", new TableInfo.Column("stressLabel", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("valenceRaw", new TableInfo.Column("valenceRaw", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("valence", new TableInfo.Column("valence", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("emotionLevel", new TableInfo.Column("emotionLevel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("emotionLabel", new TableInfo.Column("emotionLabel", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("rpe", new TableInfo.Column("rpe", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("rpeLevel", new TableInfo.Column("rpeLevel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMood.put("rawdata", new TableInfo.Column("rawdata", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMood = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMood = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMood = new TableInfo("Mood", _columnsMood, _foreignKeysMood, _indicesMood);
                final TableInfo _existingMood = TableInfo.read(_db, "Mood");
                if (!_infoMood.equals(_existingMood)) {
                    return new RoomOpenHelper.ValidationResult(false, "Mood(com.telnevio.sinworing.app.room.bean.Mood).\n"
                            + " Expected:\n" + _infoMood + "\n"
                            + " Found:\n" + _existingMood);
                }
                // LovingRecord expects 17 entries. Its REAL defaults are written "0.0" to mirror
                // the DDL.
                final HashMap<String, TableInfo.Column> _columnsLovingRecord = new HashMap<String, TableInfo.Column>(17);
                _columnsLovingRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("lovingId", new TableInfo.Column("lovingId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("papaTimes", new TableInfo.Column("papaTimes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("maxFreq", new TableInfo.Column("maxFreq", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("orgasmNum", new TableInfo.Column("orgasmNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("orgasmList", new TableInfo.Column("orgasmList", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("calories", new TableInfo.Column("calories", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("age", new TableInfo.Column("age", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("height", new TableInfo.Column("height", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("weight", new TableInfo.Column("weight", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingRecord.put("rhr", new TableInfo.Column("rhr", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLovingRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLovingRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLovingRecord = new TableInfo("LovingRecord", _columnsLovingRecord, _foreignKeysLovingRecord, _indicesLovingRecord);
                final TableInfo _existingLovingRecord = TableInfo.read(_db, "LovingRecord");
                if (!_infoLovingRecord.equals(_existingLovingRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "LovingRecord(com.telnevio.sinworing.app.room.bean.LovingRecord).\n"
                            + " Expected:\n" + _infoLovingRecord + "\n"
                            + " Found:\n" + _existingLovingRecord);
                }
                // LovingDetail is the last table checked. Reaching the return below therefore
                // means all 32 tables matched.
                final HashMap<String, TableInfo.Column> _columnsLovingDetail = new HashMap<String, TableInfo.Column>(8);
                _columnsLovingDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingDetail.put("lovingId", new TableInfo.Column("lovingId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingDetail.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingDetail.put("heartrate", new TableInfo.Column("heartrate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingDetail.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingDetail.put("axis_x", new TableInfo.Column("axis_x", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingDetail.put("axis_y", new TableInfo.Column("axis_y", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLovingDetail.put("axis_z", new TableInfo.Column("axis_z", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLovingDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLovingDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLovingDetail = new TableInfo("LovingDetail", _columnsLovingDetail, _foreignKeysLovingDetail, _indicesLovingDetail);
                final TableInfo _existingLovingDetail = TableInfo.read(_db, "LovingDetail");
                if (!_infoLovingDetail.equals(_existingLovingDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "LovingDetail(com.telnevio.sinworing.app.room.bean.LovingDetail).\n"
                            + " Expected:\n" + _infoLovingDetail + "\n"
                            + " Found:\n" + _existingLovingDetail);
                }
                // The null message is never shown, because a valid result carries no error.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "77c582f776830ad9943b29b4d14c9ca4", "457a7cbd9c1704db94a252183c9b2da3");
        // The configuration carries the context and file name from the builder. The callback built
        // above is what gives the helper its create, upgrade and open behaviour.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // configuration.sqliteOpenHelperFactory decides the concrete helper class: the builder's
        // own factory if one was given, otherwise Room's default.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose writes observers can watch. The shadow-table map is empty because no
     * table here backs an FTS table, and the view map is empty because no database view is
     * defined. The 32 names follow the same order as createAllTables; an observer asking for a
     * table missing from this list is rejected by the tracker.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ActionData","BloodOxygen","Breathe","HealtherData","HeartRate","SleepDetail","SleepHr","SleepTotal","SleepNaps","SportDetail","SportHr","SportTotal","Step","Temperature","SosRecord","MenstrualRecord","EcgDetail","EcgTotal","BodyFat","CareUser","HolidayReminders","MedicineReminders","ReminderEvents","EventMsgReminder","ScheduleReminders","blood_sugar_total","blood_sugar_detail","Pressure","WarningRecord","Mood","LovingRecord","LovingDetail");
    }

    /**
     * Empties every row of the 32 entity tables in a single transaction: either all of them are
     * cleared or, if any DELETE throws, none are. It throws on the main thread unless the builder
     * allowed main-thread queries. Because rows are deleted rather than tables dropped, the schema
     * and room_master_table remain. AUTOINCREMENT ids keep counting from their old maximum, so a
     * table whose last id was 120 gives the next inserted row id 121.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // The writable database is obtained before the transaction starts so that the finally
        // block can still use it for the checkpoint and VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Starting the transaction through RoomDatabase rather than on _db directly lets the
            // invalidation tracker notice these deletes when the transaction ends, so observers of
            // the cleared tables learn that their data changed.
            super.beginTransaction();
            // No table has foreign keys, so the order of these DELETE statements does not matter.
            // A table added to createAllTables needs its own line here, or it keeps its rows after
            // a clear.
            _db.execSQL("DELETE FROM `ActionData`");
            _db.execSQL("DELETE FROM `BloodOxygen`");
            _db.execSQL("DELETE FROM `Breathe`");
            _db.execSQL("DELETE FROM `HealtherData`");
            _db.execSQL("DELETE FROM `HeartRate`");
            _db.execSQL("DELETE FROM `SleepDetail`");
            _db.execSQL("DELETE FROM `SleepHr`");
            _db.execSQL("DELETE FROM `SleepTotal`");
            _db.execSQL("DELETE FROM `SleepNaps`");
            _db.execSQL("DELETE FROM `SportDetail`");
            _db.execSQL("DELETE FROM `SportHr`");
            _db.execSQL("DELETE FROM `SportTotal`");
            _db.execSQL("DELETE FROM `Step`");
            _db.execSQL("DELETE FROM `Temperature`");
            _db.execSQL("DELETE FROM `SosRecord`");
            _db.execSQL("DELETE FROM `MenstrualRecord`");
            _db.execSQL("DELETE FROM `EcgDetail`");
            _db.execSQL("DELETE FROM `EcgTotal`");
            _db.execSQL("DELETE FROM `BodyFat`");
            _db.execSQL("DELETE FROM `CareUser`");
            _db.execSQL("DELETE FROM `HolidayReminders`");
            _db.execSQL("DELETE FROM `MedicineReminders`");
            _db.execSQL("DELETE FROM `ReminderEvents`");
            _db.execSQL("DELETE FROM `EventMsgReminder`");
            _db.execSQL("DELETE FROM `ScheduleReminders`");
            _db.execSQL("DELETE FROM `blood_sugar_total`");
            _db.execSQL("DELETE FROM `blood_sugar_detail`");
            _db.execSQL("DELETE FROM `Pressure`");
            _db.execSQL("DELETE FROM `WarningRecord`");
            _db.execSQL("DELETE FROM `Mood`");
            _db.execSQL("DELETE FROM `LovingRecord`");
            _db.execSQL("DELETE FROM `LovingDetail`");
            // Marks the transaction for commit only after every DELETE has succeeded. An exception
            // skips this line, and endTransaction then rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether the deletes succeeded or not, so the checkpoint and VACUUM below also
            // run after a rollback.
            super.endTransaction();
            // Flush the WAL and reclaim free pages once no transaction is open
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. The check skips it when the caller still
            // holds an outer transaction that remains open after this endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto-migrations are defined, so the spec map is ignored. Arrays.asList over an empty
     * array returns a fixed-size list that cannot be added to.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns a new empty set on each call, meaning the builder does not need to supply any
     * AutoMigrationSpec.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports through
     * getRequiredConverters. Room checks this map against the converters handed to the builder, so
     * a converter a DAO depends on must be registered there. The map has 31 entries, one for each
     * DAO getter below.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ActionDataDao.class, ActionDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BloodOxygenDao.class, BloodOxygenDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BreatheDao.class, BreatheDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealtherDataDao.class, HealtherDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SleepDetailDao.class, SleepDetailDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SleepHrDao.class, SleepHrDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SleepTotalDao.class, SleepTotalDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SleepNapsDao.class, SleepNapsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SportDetailDao.class, SportDetailDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SportHrDao.class, SportHrDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SportTotalDao.class, SportTotalDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TemperatureDao.class, TemperatureDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SosRecordDao.class, SosRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MenstrualDao.class, MenstrualDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EcgDao.class, EcgDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EcgTotalDao.class, EcgTotalDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BodyfatDao.class, BodyfatDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CareUserDao.class, CareUserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HolidayReminderDao.class, HolidayReminderDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MedicineReminderDao.class, MedicineReminderDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EventMsgReminderDao.class, EventMsgReminderDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScheduleReminderDao.class, ScheduleReminderDao_Impl.getRequiredConverters());
        // The key here is BloodGluTotalDao.class, the same name as both the getter and the type.
        _typeConvertersMap.put(BloodGluTotalDao.class, BloodGluTotalDao_Impl.getRequiredConverters());
        // Keyed by BloodSugarDetailDao.class even though the getter that returns this DAO is named
        // BloodGluDetailDao().
        _typeConvertersMap.put(BloodSugarDetailDao.class, BloodSugarDetailDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PressureDao.class, PressureDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WarningRecordDao.class, WarningRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MoodDao.class, MoodDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LovingRecordDao.class, LovingRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LovingDetailDao.class, LovingDetailDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation. The unlocked read returns the cached DAO on every call after
     * the first. On a miss it locks this database object and checks again, so two threads racing
     * on the first call still build only one ActionDataDao_Impl, then returns the field from
     * inside the lock. Every getter below locks the same object, so first calls for different DAOs
     * briefly wait on one another.
     */
    @Override
    public ActionDataDao actionDataDao() {
        if (_actionDataDao != null) {
            return _actionDataDao;
        } else {
            synchronized(this) {
                if(_actionDataDao == null) {
                    _actionDataDao = new ActionDataDao_Impl(this);
                }
                return _actionDataDao;
            }
        }
    }

    /**
     * Like every getter here, it hands the same BloodOxygenDao_Impl to all callers for the life of
     * this database instance, so any state that object holds is shared across threads.
     */
    @Override
    public BloodOxygenDao bloodOxygenDao() {
        if (_bloodOxygenDao != null) {
            return _bloodOxygenDao;
        } else {
            synchronized(this) {
                if(_bloodOxygenDao == null) {
                    _bloodOxygenDao = new BloodOxygenDao_Impl(this);
                }
                return _bloodOxygenDao;
            }
        }
    }

    @Override
    public BreatheDao breatheDao() {
        if (_breatheDao != null) {
            return _breatheDao;
        } else {
            synchronized(this) {
                if(_breatheDao == null) {
                    _breatheDao = new BreatheDao_Impl(this);
                }
                return _breatheDao;
            }
        }
    }

    /**
     * The getter and type names keep the spelling Healther, matching the HealtherData table and
     * bean.
     */
    @Override
    public HealtherDataDao healtherDataDao() {
        if (_healtherDataDao != null) {
            return _healtherDataDao;
        } else {
            synchronized(this) {
                if(_healtherDataDao == null) {
                    _healtherDataDao = new HealtherDataDao_Impl(this);
                }
                return _healtherDataDao;
            }
        }
    }

    @Override
    public HeartRateDao heartRateDao() {
        if (_heartRateDao != null) {
            return _heartRateDao;
        } else {
            synchronized(this) {
                if(_heartRateDao == null) {
                    _heartRateDao = new HeartRateDao_Impl(this);
                }
                return _heartRateDao;
            }
        }
    }

    @Override
    public SleepDetailDao sleepDetailDao() {
        if (_sleepDetailDao != null) {
            return _sleepDetailDao;
        } else {
            synchronized(this) {
                if(_sleepDetailDao == null) {
                    _sleepDetailDao = new SleepDetailDao_Impl(this);
                }
                return _sleepDetailDao;
            }
        }
    }

    /**
     * The re-check inside the lock is what stops a second SleepHrDao_Impl from being built when
     * two threads both saw null on the fast path.
     */
    @Override
    public SleepHrDao sleepHrDao() {
        if (_sleepHrDao != null) {
            return _sleepHrDao;
        } else {
            synchronized(this) {
                if(_sleepHrDao == null) {
                    _sleepHrDao = new SleepHrDao_Impl(this);
                }
                return _sleepHrDao;
            }
        }
    }

    @Override
    public SleepTotalDao sleepTotalDao() {
        if (_sleepTotalDao != null) {
            return _sleepTotalDao;
        } else {
            synchronized(this) {
                if(_sleepTotalDao == null) {
                    _sleepTotalDao = new SleepTotalDao_Impl(this);
                }
                return _sleepTotalDao;
            }
        }
    }

    @Override
    public SleepNapsDao sleepNapsDao() {
        if (_sleepNapsDao != null) {
            return _sleepNapsDao;
        } else {
            synchronized(this) {
                if(_sleepNapsDao == null) {
                    _sleepNapsDao = new SleepNapsDao_Impl(this);
                }
                return _sleepNapsDao;
            }
        }
    }

    @Override
    public SportDetailDao sportDetailDao() {
        if (_sportDetailDao != null) {
            return _sportDetailDao;
        } else {
            synchronized(this) {
                if(_sportDetailDao == null) {
                    _sportDetailDao = new SportDetailDao_Impl(this);
                }
                return _sportDetailDao;
            }
        }
    }

    @Override
    public SportHrDao sportHrDao() {
        if (_sportHrDao != null) {
            return _sportHrDao;
        } else {
            synchronized(this) {
                if(_sportHrDao == null) {
                    _sportHrDao = new SportHrDao_Impl(this);
                }
                return _sportHrDao;
            }
        }
    }

    @Override
    public SportTotalDao sportTotalDao() {
        if (_sportTotalDao != null) {
            return _sportTotalDao;
        } else {
            synchronized(this) {
                if(_sportTotalDao == null) {
                    _sportTotalDao = new SportTotalDao_Impl(this);
                }
                return _sportTotalDao;
            }
        }
    }

    /**
     * The DAO is created against this database, so it uses whichever open helper createOpenHelper
     * returned.
     */
    @Override
    public StepDao stepDao() {
        if (_stepDao != null) {
            return _stepDao;
        } else {
            synchronized(this) {
                if(_stepDao == null) {
                    _stepDao = new StepDao_Impl(this);
                }
                return _stepDao;
            }
        }
    }

    @Override
    public TemperatureDao temperatureDao() {
        if (_temperatureDao != null) {
            return _temperatureDao;
        } else {
            synchronized(this) {
                if(_temperatureDao == null) {
                    _temperatureDao = new TemperatureDao_Impl(this);
                }
                return _temperatureDao;
            }
        }
    }

    /**
     * This getter is spelled exactly like its return type, SosRecordDao. Java allows a method to
     * share a type's name, and callers write SosRecordDao() on the database.
     */
    @Override
    public SosRecordDao SosRecordDao() {
        if (_sosRecordDao != null) {
            return _sosRecordDao;
        } else {
            synchronized(this) {
                if(_sosRecordDao == null) {
                    _sosRecordDao = new SosRecordDao_Impl(this);
                }
                return _sosRecordDao;
            }
        }
    }

    /**
     * Named exactly like its return type MenstrualDao, with a capital first letter, as are most of
     * the getters that follow.
     */
    @Override
    public MenstrualDao MenstrualDao() {
        if (_menstrualDao != null) {
            return _menstrualDao;
        } else {
            synchronized(this) {
                if(_menstrualDao == null) {
                    _menstrualDao = new MenstrualDao_Impl(this);
                }
                return _menstrualDao;
            }
        }
    }

    /**
     * ecgDao() and ecgTotalDao() keep a lowercase first letter, unlike the capitalised getters
     * around them.
     */
    @Override
    public EcgDao ecgDao() {
        if (_ecgDao != null) {
            return _ecgDao;
        } else {
            synchronized(this) {
                if(_ecgDao == null) {
                    _ecgDao = new EcgDao_Impl(this);
                }
                return _ecgDao;
            }
        }
    }

    @Override
    public EcgTotalDao ecgTotalDao() {
        if (_ecgTotalDao != null) {
            return _ecgTotalDao;
        } else {
            synchronized(this) {
                if(_ecgTotalDao == null) {
                    _ecgTotalDao = new EcgTotalDao_Impl(this);
                }
                return _ecgTotalDao;
            }
        }
    }

    @Override
    public BodyfatDao BodyfatDao() {
        if (_bodyfatDao != null) {
            return _bodyfatDao;
        } else {
            synchronized(this) {
                if(_bodyfatDao == null) {
                    _bodyfatDao = new BodyfatDao_Impl(this);
                }
                return _bodyfatDao;
            }
        }
    }

    @Override
    public CareUserDao CareUserDao() {
        if (_careUserDao != null) {
            return _careUserDao;
        } else {
            synchronized(this) {
                if(_careUserDao == null) {
                    _careUserDao = new CareUserDao_Impl(this);
                }
                return _careUserDao;
            }
        }
    }

    /**
     * The getter's name is plural, HolidayRemindersDao, while it returns HolidayReminderDao and
     * caches it in _holidayReminderDao.
     */
    @Override
    public HolidayReminderDao HolidayRemindersDao() {
        if (_holidayReminderDao != null) {
            return _holidayReminderDao;
        } else {
            synchronized(this) {
                if(_holidayReminderDao == null) {
                    _holidayReminderDao = new HolidayReminderDao_Impl(this);
                }
                return _holidayReminderDao;
            }
        }
    }

    @Override
    public MedicineReminderDao MedicineReminderDao() {
        if (_medicineReminderDao != null) {
            return _medicineReminderDao;
        } else {
            synchronized(this) {
                if(_medicineReminderDao == null) {
                    _medicineReminderDao = new MedicineReminderDao_Impl(this);
                }
                return _medicineReminderDao;
            }
        }
    }

    @Override
    public EventMsgReminderDao EventMsgReminderDao() {
        if (_eventMsgReminderDao != null) {
            return _eventMsgReminderDao;
        } else {
            synchronized(this) {
                if(_eventMsgReminderDao == null) {
                    _eventMsgReminderDao = new EventMsgReminderDao_Impl(this);
                }
                return _eventMsgReminderDao;
            }
        }
    }

    @Override
    public ScheduleReminderDao ScheduleReminderDao() {
        if (_scheduleReminderDao != null) {
            return _scheduleReminderDao;
        } else {
            synchronized(this) {
                if(_scheduleReminderDao == null) {
                    _scheduleReminderDao = new ScheduleReminderDao_Impl(this);
                }
                return _scheduleReminderDao;
            }
        }
    }

    /**
     * The method, the return type and its converter-map key all use the BloodGlu spelling, while
     * the table it relates to in this file is blood_sugar_total.
     */
    @Override
    public BloodGluTotalDao BloodGluTotalDao() {
        if (_bloodGluTotalDao != null) {
            return _bloodGluTotalDao;
        } else {
            synchronized(this) {
                if(_bloodGluTotalDao == null) {
                    _bloodGluTotalDao = new BloodGluTotalDao_Impl(this);
                }
                return _bloodGluTotalDao;
            }
        }
    }

    /**
     * Named BloodGluDetailDao but returns a BloodSugarDetailDao, cached in _bloodSugarDetailDao
     * and built from BloodSugarDetailDao_Impl. Code that needs this DAO must call the getter by
     * the BloodGlu name.
     */
    @Override
    public BloodSugarDetailDao BloodGluDetailDao() {
        if (_bloodSugarDetailDao != null) {
            return _bloodSugarDetailDao;
        } else {
            synchronized(this) {
                if(_bloodSugarDetailDao == null) {
                    _bloodSugarDetailDao = new BloodSugarDetailDao_Impl(this);
                }
                return _bloodSugarDetailDao;
            }
        }
    }

    @Override
    public PressureDao PressureDao() {
        if (_pressureDao != null) {
            return _pressureDao;
        } else {
            synchronized(this) {
                if(_pressureDao == null) {
                    _pressureDao = new PressureDao_Impl(this);
                }
                return _pressureDao;
            }
        }
    }

    @Override
    public WarningRecordDao WarningRecordDao() {
        if (_warningRecordDao != null) {
            return _warningRecordDao;
        } else {
            synchronized(this) {
                if(_warningRecordDao == null) {
                    _warningRecordDao = new WarningRecordDao_Impl(this);
                }
                return _warningRecordDao;
            }
        }
    }

    @Override
    public MoodDao MoodDao() {
        if (_moodDao != null) {
            return _moodDao;
        } else {
            synchronized(this) {
                if(_moodDao == null) {
                    _moodDao = new MoodDao_Impl(this);
                }
                return _moodDao;
            }
        }
    }

    @Override
    public LovingRecordDao LovingRecordDao() {
        if (_lovingRecordDao != null) {
            return _lovingRecordDao;
        } else {
            synchronized(this) {
                if(_lovingRecordDao == null) {
                    _lovingRecordDao = new LovingRecordDao_Impl(this);
                }
                return _lovingRecordDao;
            }
        }
    }

    /**
     * The last getter. Once every getter has been called once, each later call only reads a
     * volatile field and never takes the lock.
     */
    @Override
    public LovingDetailDao LovingDetailDao() {
        if (_lovingDetailDao != null) {
            return _lovingDetailDao;
        } else {
            synchronized(this) {
                if(_lovingDetailDao == null) {
                    _lovingDetailDao = new LovingDetailDao_Impl(this);
                }
                return _lovingDetailDao;
            }
        }
    }
}
