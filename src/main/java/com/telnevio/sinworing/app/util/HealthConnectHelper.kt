/*
 * Writes a day's step count and active calories to Health Connect, with at most one write in
 * progress at a time and at most one successful write per 15-second window. insertStepAndKcal
 * claims the isInserting flag under a lock and builds records spanning from the start of the given
 * time's day up to that time. A launched coroutine then deletes existing records of each type in
 * that range and inserts the new ones in a single call. lastInsertTime advances only on success,
 * and the flag is released in finally whatever happens.
 */
package com.telnevio.sinworing.app.util

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.launchScope
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.sinwoext.toDayStart
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

object HealthConnectHelper {

    /**
     * Time of the last successful insert, used for throttling; it stays 0 until the first success,
     * so the first call is never throttled.
     */
    private var lastInsertTime = 0L
    /**
     * True while a coroutine is deleting or inserting; it is set under the lock and cleared in the
     * coroutine's finally.
     */
    @Volatile
    private var isInserting = false
    private val healthConnectClient: HealthConnectClient by lazy {
        HealthConnectClient
            .getOrCreate(context = App.appContext)
    }
    // 最小插入时间间隔（毫秒）
    private val MIN_INSERT_INTERVAL_MS = 15 * 1000L


    /**
     * Dropped calls are not queued. For example, if the last success was at 100000 ms, a call at
     * 115000 is dropped because the gap equals 15000, while a call at 115001 goes ahead.
     */
    fun insertStepAndKcal(step: Int, cal: Int, time: Long) {

        // 检查是否在最小时间间隔内
        synchronized(this) {
            if (isInserting || System.currentTimeMillis() - lastInsertTime <= MIN_INSERT_INTERVAL_MS) {
                return
            }
            isInserting = true
        }
        // Both records span from time.toDayStart() up to time. Offsets always come from
        // Asia/Shanghai, whatever the device zone is.
        val startInstant = Instant.ofEpochMilli(time.toDayStart())
        val startTime = ZonedDateTime.ofInstant(
            startInstant, ZoneId.of("Asia/Shanghai")
        )
        val endInstant = Instant.ofEpochMilli(time)
        val endTime = ZonedDateTime.ofInstant(endInstant, ZoneId.of("Asia/Shanghai"))

        // Collects whichever records are built so that both are written in one insertRecords call.
        val insertRecordList = mutableListOf<Record>()
        launchScope(
            block = {
                try {
                    // With a step count of zero or less, no step record is written and existing
                    // step records are left alone.
                    if (step > 0) {

                        val stepRecord = StepsRecord(
                            startTime = startInstant,
                            startZoneOffset = startTime.offset,
                            endTime = endInstant,
                            endZoneOffset = endTime.offset,
                            count = step.toLong()
                        )
                        insertRecordList.add(stepRecord)
                        // 先删除同一时间范围内已有的记录
                        healthConnectClient
                            .deleteRecords(
                                StepsRecord::class,
                                TimeRangeFilter.between(startInstant, endInstant)
                            )

                    }
                    if (cal > 0) {
                        val kcalRecord = ActiveCaloriesBurnedRecord(
                            startTime = startInstant,
                            startZoneOffset = startTime.offset,
                            endTime = endInstant,
                            endZoneOffset = endTime.offset,
                            energy = Energy.calories(cal * 100.00)
                        )
                        insertRecordList.add(kcalRecord)
                        healthConnectClient
                            .deleteRecords(
                                ActiveCaloriesBurnedRecord::class,
                                TimeRangeFilter.between(startInstant, endInstant)
                            )
                    }
                    // When both values are zero or less, nothing is inserted and lastInsertTime is
                    // not updated, so such a call does not start a new throttle window.
                    if (insertRecordList.isEmpty()) {
                        return@launchScope
                    }
                    healthConnectClient
                        .insertRecords(insertRecordList)
                    logInfo("Successfully insert records", "health connect")
                    // This is reached only after insertRecords returns, so a failed attempt does
                    // not start a throttle window.
                    lastInsertTime = System.currentTimeMillis()
                } catch (e: Exception) {
                    // Failures are only logged; the caller is never told.
                    logInfo(e.message.toString(), "health connect")
                } finally {
                    isInserting = false
                }
            })
    }


}
