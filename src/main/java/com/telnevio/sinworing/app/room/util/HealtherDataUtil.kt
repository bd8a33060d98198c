/*
 * Wraps the Room DAO for daily HealtherData rows: lookups by day, week, month and range,
 * latest-row queries, plain save/insert/update/delete, and triggers that recalculate parts of a
 * day's record through HealtherHelper.calculateAsync. Day lookups convert their timestamps with
 * toDayStart() before reaching the DAO, so callers may pass any instant within the day. The week
 * and month lists catch any Throwable and return an empty list, while the other reads let DAO
 * exceptions through to the caller. saveDayStep ties the two halves together: it reads the stored
 * day and starts the step calculation only when the value differs.
 */
package com.telnevio.sinworing.app.room.util

import androidx.lifecycle.LiveData
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.HealtherCalculate
import com.telnevio.sinworing.app.util.healther.HealtherHelper

object HealtherDataUtil {
    fun getFirstSleep(): HealtherData? {
        return RoomDb.healtherDataDao.getFirstSleep()
    }

    /**
     * Only builds a record and does not store it; id is fixed at 0 and every other field defaults
     * to zero or an empty address, so callers name just the values they have, e.g. create(address
     * = mac, timeInMillis = day, steps = 5000).
     */
    fun create(
        address: String = "",
        timeInMillis: Long = 0,
        deep: Int = 0,
        light: Int = 0,
        rem: Int = 0,
        awake: Int = 0,
        naps: Int = 0,
        awakeTimes: Int = 0,
        totalSleep: Int = 0,
        totalBedtime: Int = 0,
        restlessSleep: Int = 0,
        sleepEfficiency: Int = 0,
        sleepLatency: Int = 0,
        sleepTiming: Int = 0,
        sleepStartTime: Long = 0,
        sleepEndTime: Long = 0,
        totalScore: Int = 0,
        deepScore: Int = 0,
        remScore: Int = 0,
        sleepEfficiencyScore: Int = 0,
        restfulnessScore: Int = 0,
        sleepLatencyScore: Int = 0,
        sleepTimingScore: Int = 0,
        sleepBreathScore: Int = 0,
        sleepScore: Int = 0,


        avgRhr: Float = 0f,
        lowRhr: Int = 0,
        avgHrv: Int = 0,
        maxHrv: Int = 0,
        temperatureDeviation: Float = 0f,
        temperatureTrendDeviation: Float = 0f,
        respiratoryRate: Float = 0f,
        activityIndex: Int = 0,
        restTime: Int = 0,
        inactiveTime: Int = 0,
        lowActivityTime: Int = 0,
        mediumActivityTime: Int = 0,
        highActivityTime: Int = 0,
        steps: Int = 0,
        activityBurn: Float = 0f,
        totalBurn: Float = 0f,
        equivalentWalkingDistance: Int = 0,
        longPeriodsOfInactivity: Int = 0,
        avgMet: Float = 0f,
        activityGoal: Int = 0,


        stayActiveScore: Int = 0,
        moveEveryHourScore: Int = 0,
        meetDailyTargetsScore: Int = 0,
        trainingFrequencyScore: Int = 0,
        trainingVolumeScore: Int = 0,
        recoveryTimeScore: Int = 0,
        activityScore: Int = 0,


        previousNightScore: Int = 0,
        sleepBalanceScore: Int = 0,
        previousDayActivityScore: Int = 0,
        activityBalanceScore: Int = 0,
        temperatureScore: Int = 0,
        rhrScore: Int = 0,
        hrvBalanceScore: Int = 0,
        recoveryIndexScore: Int = 0,
        readinessScore: Int = 0

    ): HealtherData {
        return HealtherData(
            id = 0,
            address = address,
            timeInMillis = timeInMillis,
            deep = deep,
            light = light,
            rem = rem,
            awake = awake,
            naps = naps,
            awakeTimes = awakeTimes,
            totalSleep = totalSleep,
            totalBedtime = totalBedtime,
            restlessSleep = restlessSleep,
            sleepEfficiency = sleepEfficiency,
            sleepLatency = sleepLatency,
            sleepTiming = sleepTiming,
            sleepStartTime = sleepStartTime,
            sleepEndTime = sleepEndTime,
            totalScore = totalScore,
            deepScore = deepScore,
            remScore = remScore,
            sleepEfficiencyScore = sleepEfficiencyScore,
            restfulnessScore = restfulnessScore,
            sleepLatencyScore = sleepLatencyScore,
            sleepTimingScore = sleepTimingScore,
            sleepBreathScore = sleepBreathScore,
            sleepScore = sleepScore,

            avgRhr = avgRhr,
            lowRhr = lowRhr,
            avgHrv = avgHrv,
            maxHrv = maxHrv,

            temperatureDeviation = temperatureDeviation,
            temperatureTrendDeviation = temperatureTrendDeviation,
            respiratoryRate = respiratoryRate,

            NonWearTime = activityIndex,
            restTime = restTime,
            inactiveTime = inactiveTime,
            lowActivityTime = lowActivityTime,
            mediumActivityTime = mediumActivityTime,
            highActivityTime = highActivityTime,
            steps = steps,
            activityBurn = activityBurn,
            totalBurn = totalBurn,
            equivalentWalkingDistance = equivalentWalkingDistance,
            longPeriodsOfInactivity = longPeriodsOfInactivity,
            avgMet = avgMet,
            activityGoal = activityGoal,


            stayActiveScore = stayActiveScore,
            moveEveryHourScore = moveEveryHourScore,
            meetDailyTargetsScore = meetDailyTargetsScore,
            trainingFrequencyScore = trainingFrequencyScore,
            trainingVolumeScore = trainingVolumeScore,
            recoveryTimeScore = recoveryTimeScore,
            activityScore = activityScore,


            previousNightScore = previousNightScore,
            sleepBalanceScore = sleepBalanceScore,
            previousDayActivityScore = previousDayActivityScore,
            activityBalanceScore = activityBalanceScore,
            temperatureScore = temperatureScore,
            rhrScore = rhrScore,
            hrvBalanceScore = hrvBalanceScore,
            recoveryIndexScore = recoveryIndexScore,
            readinessScore = readinessScore

        )
    }


    //一周的数据list
    fun getWeekList(time: Long): List<HealtherData>? {
        return try {
            val start = time.toStartOfWeek()
            // 7 * 24 * 60 * 60 * 1000 - 1 is 604,799,999 ms, so the bounds run from the week's
            // first millisecond to its last one and never reach the next week's start; the product
            // fits in Int before it is widened by adding the Long start.
            val end = start + 7 * 24 * 60 * 60 * 1000 - 1
            logDebug("------------------>getWeekList:$end")
            return RoomDb.healtherDataDao.getWeekList(start, end)
        } catch (ignored: Throwable) {
            // Any failure, whether from toStartOfWeek, the log call or the DAO, yields an empty
            // list, so a caller cannot tell an error from a week with no rows; this branch never
            // returns null.
            mutableListOf()
        }
    }

    fun getMonthList(time: Long): List<HealtherData>? {
        return try {
            logDebug("----------->getMonthList:time:$time,time.cleanMonth():${time.toStartOfMonth()},time.endMonth():${time.toEndOfMonth()}")

            // Reuses the DAO's week query, passing time.toStartOfMonth() as the first bound and
            // time.toEndOfMonth() as the second, in that order.
            RoomDb.healtherDataDao.getWeekList(time.toStartOfMonth(), time.toEndOfMonth())
        } catch (ignored: Throwable) {
            // Failures are swallowed here too, giving an empty list as in getWeekList.
            mutableListOf()
        }
    }

    fun queryTimeInMillisLive(timeInMillis: Long): LiveData<HealtherData> {
        logDebug("-----[HealtherDataUtil]----->queryTimeInMillisLive, timeInMillis:${timeInMillis.toDayStart()}")
        // The DAO is queried by toDayStart() of the time, not the raw timestamp, as in the other
        // day lookups below.
        return RoomDb.healtherDataDao.queryTimeInMillisLive(timeInMillis.toDayStart())
    }

    fun queryTimeInMillis(timeInMillis: Long): HealtherData? {
        // Blocking read keyed by the day start; saveDayStep uses it to compare against the stored
        // steps.
        return RoomDb.healtherDataDao.queryTimeInMillis(timeInMillis.toDayStart())
    }

    fun queryLastSleepDataLive(): LiveData<HealtherData> {
        // Room re-emits this LiveData whenever the table changes, so observers follow the latest
        // sleep row without querying again.
        return RoomDb.healtherDataDao.getLastSleepLive()
    }

    /**
     * The only one-shot variant among the latest-row methods; the sleep, general and sport
     * versions return LiveData instead.
     */
    fun queryLastData(): HealtherData? {
        return RoomDb.healtherDataDao.getLast()
    }

    fun queryLastDataLive(): LiveData<HealtherData> {
        return RoomDb.healtherDataDao.getLastLive()
    }

    fun queryLastSportDataLive(): LiveData<HealtherData> {
        return RoomDb.healtherDataDao.getLastSportLive()
    }

    /**
     * Both bounds are converted with toDayStart() before querying, so they are compared on the
     * same scale as the stored keys.
     */
    fun queryAllListLive(startTime: Long, endTime: Long): LiveData<List<HealtherData>> {
        return RoomDb.healtherDataDao.queryAllListLive(
            startTime.toDayStart(),
            endTime.toDayStart(),
        )
    }


    /**
     * Same day-start conversion as queryAllListLive, but a blocking read that returns the list
     * directly, so it belongs off the main thread unless the database allows main-thread queries.
     */
    fun queryAllList(startTime: Long, endTime: Long): List<HealtherData> {
        return RoomDb.healtherDataDao.queryAllList(
            startTime.toDayStart(),
            endTime.toDayStart(),
        )
    }

    fun queryDay(
        startTime: Long,
        endTime: Long
    ): List<HealtherData> {
        // Bounds are converted just as in queryAllList; only the DAO query differs.
        return RoomDb.healtherDataDao.queryDay(
            startTime.toDayStart(),
            endTime.toDayStart()
        )

    }

    fun updateSleepCalculate(timeInMillis: Long) {
        // Logs the formatted date before queuing the recalculation.
        logInfo(TimeUtil.formatDashDate(timeInMillis), "更新睡眠得分")
        // The integer argument selects what HealtherHelper recalculates; the five update methods
        // below differ only in this value, 1 to 5.
        HealtherHelper.calculateAsync(
            timeInMillis,
            1
        )
    }

    fun updateStepCalculate(timeInMillis: Long) {
        HealtherHelper.calculateAsync(
            timeInMillis,
            2
        )
    }

    fun updateSportCalculate(timeInMillis: Long) {
        HealtherHelper.calculateAsync(
            timeInMillis,
            3
        )
    }

    fun updateTotalKcal(timeInMillis: Long) {

        HealtherHelper.calculateAsync(
            timeInMillis,
            4
        )
    }

    fun updateSleepNapsCalculate(timeInMillis: Long) {
        HealtherHelper.calculateAsync(
            timeInMillis,
            5
        )
    }

    /**
     * Passes the row unchanged to the DAO; insert and update below do the same with their own DAO
     * calls.
     */
    fun save(healtherData: HealtherData) {
        RoomDb.healtherDataDao.save(healtherData)
    }

    fun firstTime(): HealtherData? {
        return RoomDb.healtherDataDao.firstTime()
    }

    fun insert(healtherData: HealtherData) {
        RoomDb.healtherDataDao.insert(healtherData)
    }

    fun update(healtherData: HealtherData) {
        RoomDb.healtherDataDao.update(healtherData)
    }

    fun delete(healtherData: HealtherData) {
        RoomDb.healtherDataDao.delete(healtherData)
    }

    fun saveDayStep(timeInMillis: Long, step: Int) {
        // A matching step count causes no recalculation, so repeated syncs of the same value cost
        // nothing. The step calculation writes the day's steps on the calculation thread, as
        // every other write of the day row.
        if (queryTimeInMillis(timeInMillis)?.steps != step) {
            // When no row exists for the day, the safe call gives null, which differs from any
            // step value, so the calculation starts; the step argument is only compared here and
            // never written by this method.
            updateStepCalculate(timeInMillis)
        }
    }


}
