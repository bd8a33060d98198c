/*
 * Stores per-timestamp step samples through stepDao and keeps a daily total in HealtherDataUtil in
 * line with them. save is the write path: it looks up the row for the exact timeInMillis and
 * either inserts a new row or rewrites the changed fields. Only after one of those writes does it
 * forward the day start and step count to HealtherDataUtil.saveDayStep.
 */
package com.telnevio.sinworing.app.room.util

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.Step
import com.telnevio.sinworing.app.sinwoext.toDayStart

object StepUtil {
    /**
     * Unlike SportTotalUtil.create, address defaults to an empty string, so callers that need the
     * device address must pass it, as save does.
     */
    fun create(
        address: String = "",
        timeInMillis: Long = 0,
        step: Long = 0,
        hcal: Int = 0,
        distance: Int = 0
    ): Step {
        // dateTime is derived once from timeInMillis. Changing timeInMillis on the object later
        // does not recompute it.
        return Step(
            id = 0,
            address = address,
            timeInMillis = timeInMillis,
            step = step,
            hcal = hcal,
            distance = distance,
            dateTime = timeInMillis.toDayStart()
        )
    }

    fun insert(step: Step) {
        RoomDb.stepDao.insert(step)
    }

    fun update(step: Step) {
        RoomDb.stepDao.update(step)
    }

    fun queryTime(timeInMillis: Long): Step? {
        return RoomDb.stepDao.queryTimeInMillis(timeInMillis)
    }

    // For today, only steps recorded up to now are considered
    fun queryDayLastStep(timeInMillis: Long): Step? {
        // Both sides go through toDayStart, so any time on the current calendar day takes the
        // first branch, which caps the search at now. Past or future days use the DAO overload
        // without an upper bound.
        return if (timeInMillis.toDayStart() == System.currentTimeMillis().toDayStart()) {
            RoomDb.stepDao.queryDayLastStep(
                timeInMillis.toDayStart(),
                System.currentTimeMillis()
            )
        } else {
            RoomDb.stepDao.queryDayLastStep(
                timeInMillis.toDayStart()
            )
        }
    }

    fun getDayMaxStep(timeInMillis: Long): Step? {
        return RoomDb.stepDao.queryDayMaxStep(
            dateTimeInMillis = timeInMillis.toDayStart()
        )
    }

    fun getAllDaySteps(date: Long, address: String): MutableList<Step> {
        return RoomDb.stepDao.queryAllDaySteps(date, address)
    }

    fun save(timeInMillis: Long, step: Int, cal: Int, distance: Int) {
        val dayTime = timeInMillis.toDayStart()
        val entity = StepUtil.queryTime(timeInMillis)
        // A row that is null or judged empty by isNullOrEmpty is treated as absent, and a fresh
        // row is inserted instead of updating it.
        if (entity == null || isNullOrEmpty(entity)) {
            StepUtil.insert(
                StepUtil.create(
                    getDeviceMac(),
                    timeInMillis,
                    step.toLong(),
                    cal,
                    distance
                )
            )
            HealtherDataUtil.saveDayStep(dayTime, step)
        } else {
            // When every field already matches, nothing is written and saveDayStep is not called,
            // so repeating the same sample costs only the lookup.
            if (entity.address != getDeviceMac()
                || entity.step != step.toLong()
                || entity.hcal != cal
                || entity.distance != distance
                || entity.timeInMillis != timeInMillis
            ) {
                entity.let {
                    it.address = getDeviceMac()
                    it.step = step.toLong()
                    it.hcal = cal
                    it.distance = distance
                    it.timeInMillis = timeInMillis
                }
                StepUtil.update(entity)
                HealtherDataUtil.saveDayStep(dayTime, step)
            }
        }
    }

}
