/*
 * Gives the app one shared Room database and one cached accessor per DAO type. Every DAO property
 * is its own lazy value, so reading any of them first builds `db`, then fetches that DAO from the
 * database once and keeps it for later reads. Callers just read properties; nothing needs to be
 * opened or closed explicitly.
 */
package com.telnevio.sinworing.app.room

import androidx.room.Room
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.room.dao.ActionDataDao
import com.telnevio.sinworing.app.room.dao.BloodGluTotalDao
import com.telnevio.sinworing.app.room.dao.BloodOxygenDao
import com.telnevio.sinworing.app.room.dao.BloodSugarDetailDao
import com.telnevio.sinworing.app.room.dao.BodyfatDao
import com.telnevio.sinworing.app.room.dao.BreatheDao
import com.telnevio.sinworing.app.room.dao.HealtherDataDao
import com.telnevio.sinworing.app.room.dao.HeartRateDao
import com.telnevio.sinworing.app.room.dao.MenstrualDao
import com.telnevio.sinworing.app.room.dao.PressureDao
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

/**
 * Because this is a Kotlin object, none of the lazy values below run until a property is first
 * read.
 */
object RoomDb {
    /**
     * The Kotlin lazy default is synchronized, so concurrent first callers share one instance.
     * App.appContext must already be set when this runs.
     */
    val db: AppDataBase by lazy {
        // No migrations, fallback or main-thread allowance are added, so Room's defaults apply:
        // queries on the main thread throw, and a schema version change without a migration fails
        // when the database opens.
        Room.databaseBuilder(App.appContext, AppDataBase::class.java, "AppDataBase").build()
    }

    val actionDataDao: ActionDataDao by lazy {
        db.actionDataDao()
    }

    val bloodOxygenDao: BloodOxygenDao by lazy {
        db.bloodOxygenDao()
    }

    /**
     * The property names say bloodSugar, but they wrap the BloodGlu getters on the database, so
     * search for both names when tracing usage.
     */
    val bloodSugarDetailDao: BloodSugarDetailDao by lazy {
        db.BloodGluDetailDao()
    }

    val bloodSugarTotalDao: BloodGluTotalDao by lazy {
        db.BloodGluTotalDao()
    }

    val bodyfatDao: BodyfatDao by lazy {
        db.BodyfatDao()
    }

    val breatheDao: BreatheDao by lazy {
        db.breatheDao()
    }

    val healtherDataDao: HealtherDataDao by lazy {
        db.healtherDataDao()
    }

    val heartRateDao: HeartRateDao by lazy {
        db.heartRateDao()
    }

    val menstrualDao: MenstrualDao by lazy {
        db.MenstrualDao()
    }

    val pressureDao: PressureDao by lazy {
        db.PressureDao()
    }

    val sleepDetailDao: SleepDetailDao by lazy {
        db.sleepDetailDao()
    }

    val sleepHrDao: SleepHrDao by lazy {
        db.sleepHrDao()
    }

    val sleepNapsDao: SleepNapsDao by lazy {
        db.sleepNapsDao()
    }

    val sleepTotalDao: SleepTotalDao by lazy {
        db.sleepTotalDao()
    }

    val sosRecordDao: SosRecordDao by lazy {
        db.SosRecordDao()
    }

    val sportDetailDao: SportDetailDao by lazy {
        db.sportDetailDao()
    }

    val sportHrDao: SportHrDao by lazy {
        db.sportHrDao()
    }

    val sportTotalDao: SportTotalDao by lazy {
        db.sportTotalDao()
    }

    val stepDao: StepDao by lazy {
        db.stepDao()
    }

    /**
     * Reading this or any sibling property on an unused path still builds the database builder,
     * but the file itself is opened only on the first actual query.
     */
    val temperatureDao: TemperatureDao by lazy {
        db.temperatureDao()
    }

}
