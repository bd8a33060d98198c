/*
 * Writes test health data into the Room database in two ways. One replays a stored sleep record
 * shifted onto a chosen day. The other builds a random sport session one sample at a time. The
 * sleep path parses three JSON payloads, shifts every timestamp by one shared offset, deletes rows
 * with the same sleep id, inserts, and then recomputes sleep statistics. The sport path builds
 * detail and heart-rate rows, lets SportHelp fill metrics and totals, saves inside runOnDefault
 * and then refreshes sport statistics.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.alibaba.fastjson.JSON
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.config.PlogConfig
import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.be.BeDataUtil
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.room.bean.SleepTotal
import com.telnevio.sinworing.app.room.bean.SportDetail
import com.telnevio.sinworing.app.room.bean.SportHr
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.sinwoext.stepsToCalories
import com.telnevio.sinworing.app.sinwoext.stepsToDistance
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.ethsport.SportHelp
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.random.Random

object TestDataHelper {
    /**
     * 把一条睡眠记录（总表、详情、心率三组JSON）移到resMillis所在的日期后写入数据库，并更新睡眠统计
     */
    fun insertSleepRecords(resMillis: Long, recordsJsonList: Array<String>) {
        // recordsJsonList needs at least three entries: index 0 holds a SleepTotal object, and
        // indexes 1 and 2 hold arrays of details and heart rates.
        val sleepTotal = JSON.parseObject(recordsJsonList[0], SleepTotal::class.java)
        //把睡眠开始时间移到resMillis那天的同一时刻
        val alignedTime = alignToTimeOfDay(
            resMillis,
            sleepTotal.startTime
        )
        // Every row is moved by this single offset, so gaps between samples stay the same. For
        // example, a 22:30 start replayed three days later at 22:30 gives an offset of 259,200,000
        // ms.
        val offset = alignedTime - sleepTotal.startTime
        //第一条睡眠数据移动时间后的offset
        sleepTotal.startTime += offset
        sleepTotal.dateTime = sleepTotal.startTime.toDayStart()
        //睡眠数据的结束时间
        sleepTotal.endTime += offset
        //根据开始时间生成睡眠id
        sleepTotal.sleepId = sleepTotal.startTime
        sleepTotal.sleepData = BeDataUtil.getDayStartAdjusted(sleepTotal.startTime)
        // The serialized JSON is only used for the debug log. A serialization failure gives an
        // empty string instead of aborting the insert.
        val totalJson = kotlin.runCatching { JSON.toJSONString(sleepTotal) }
            .onFailure { if (PlogConfig.logEnabled) it.logThrowable() }
            .getOrDefault("")
        logDebug(totalJson, "total")
        val sleepDetails = JSON.parseArray(recordsJsonList[1], SleepDetail::class.java)
        // Each detail takes its id and sleepData from the total so the rows link to it.
        sleepDetails.forEach {
            it.sleepData = sleepTotal.sleepData
            it.sleepId = sleepTotal.sleepId
            it.timeInMillis += offset
        }

        val sleepHrs = JSON.parseArray(recordsJsonList[2], SleepHr::class.java)
        sleepHrs.forEach {
            it.sleepData = sleepTotal.sleepData
            it.sleepId = sleepTotal.sleepId
            it.timeInMillis += offset
        }

        // Deleting first means a second run for the same day replaces the rows instead of
        // duplicating them. Heart rates are deleted by the start-to-end range, not by id.
        SleepTotalUtil.deleteBySleepId(sleepTotal.sleepId)
        SleepDetailUtil.deleteBySleepId(sleepTotal.sleepId)
        SleepHrUtil.deleteBySleepStarttimeAndEndtime(sleepTotal.startTime, sleepTotal.endTime)
        RoomDb.sleepTotalDao.insert(sleepTotal)
        RoomDb.sleepDetailDao.insert(*sleepDetails.toTypedArray())
        RoomDb.sleepHrDao.insert(*sleepHrs.toTypedArray())
        // Update sleep calculation
        HealtherDataUtil.updateSleepCalculate(sleepTotal.sleepData)
    }

    /**
     * 用resMillis的日期加上timeInMillis的时分，合成新的时间戳
     */
    private fun alignToTimeOfDay(resMillis: Long, timeInMillis: Long): Long {
        // Builds a "date time" string from the target day and the source time, then parses it
        // back. This only works while the format and parse patterns agree.
        return    TimeUtil.parseDashDateTime(
            TimeUtil.formatDashDate(resMillis).toString() + " " +
                    TimeUtil.formatHourMinute(timeInMillis)
        )

    }

    /**
     * 从startTime开始随机生成一条运动记录（总表、详情、心率）并写入数据库，返回运动id
     */
    suspend fun createSportData(startTime: Long = System.currentTimeMillis()): Long {
        val random = Random

        // Initialize lists
        val sportDetails = mutableListOf<SportDetail>()
        val sportHrs = mutableListOf<SportHr>()
        // This is the number of seconds between samples. It is also the steps added per sample and
        // the stored interval.
        val frequencyUnit = 5

        // Create SportTotal entry
        val sportTotal = SportTotal(
            sportType = SportTypeConstants.defSportCardList[(0..5).random(random)],
            address = getDeviceMac(),
            interval = frequencyUnit.toLong()
        ).apply {
            this.startTime = startTime
            // The sport id is the start time in seconds.
            this.sportId = startTime / 1000
        }
        var step = 0
        // The range 0..timeCnt is inclusive, so the loop produces timeCnt + 1 samples.
        val timeCnt = (50..1500).random(random)
        // timeCnt 100 gives endTime = startTime + 500000, which is 500 seconds.
        sportTotal.endTime = startTime + timeCnt * frequencyUnit * 1000L
        (0..timeCnt).forEach { time ->
            step += frequencyUnit
            // Steps add up across samples: the sample at time t has 5(t + 1) steps. The distance
            // is scaled by 1000 and truncated to a Long.
            val dist = step.stepsToDistance()
            val calorie = step.stepsToCalories()
            // These fields are overwritten on every sample, so the last sample sets them. With
            // timeCnt 100, duration is 500 and steps is 505.
            sportTotal.duration = time * frequencyUnit.toLong()
            sportTotal.dist = (dist * 1000).toLong()
            sportTotal.steps = step.toLong()
            sportTotal.calorie = calorie.toFloat()

            // Generate SportDetail
            val sportDetail = SportDetail(
                sportType = sportTotal.sportType,
                address = getDeviceMac()
            ).apply {
                this.sportId = sportTotal.sportId
                this.step = step.toLong()
                this.calorie = calorie.toFloat()
                this.dist = (dist * 1000).toLong()
                this.useTime = time * frequencyUnit.toLong()
            }

            // Generate SportHr
            val sportHr = SportHr(
                address = getDeviceMac(),
                timeInMillis = time * frequencyUnit.toLong(),
                sportId = sportTotal.sportId,
                hr = (40..210).random(Random)
            )
            // The list is passed before the new detail is added, so its size is the new detail's
            // index. Adding the detail first would shift that index.
            runOnDefault { SportHelp.fillDetailMetrics(sportDetail, sportDetails, sportDetails.size) }.await()
            // Add to lists
            sportHrs.add(sportHr)
            sportDetails.add(sportDetail)
        }
        runOnDefault {
            // Totals are derived from the full detail list, so this runs after the loop and before
            // the save.
            SportHelp.updateTotals(sportTotal, sportDetails)
            // Save data to database
            RoomDb.sportTotalDao.save(sportTotal)
            RoomDb.sportHrDao.insert(*sportHrs.toTypedArray())
            RoomDb.sportDetailDao.insert(*sportDetails.toTypedArray())
        }.await()

        // Update sport calculations
        HealtherDataUtil.updateSportCalculate(sportTotal.startTime)
        return sportTotal.sportId
    }

    /**
     * Replays the bundled SleepTestData records onto startDay.
     */
    suspend fun createSleep(startDay: Long) {
        runOnDefault {
            insertSleepRecords(startDay, SleepTestData.records)
        }.await()
    }

    /**
     * Recomputes sleep statistics for the adjusted current day without inserting anything.
     */
    suspend fun testSleepCalculate() {
        runOnDefault {
            HealtherDataUtil.updateSleepCalculate(BeDataUtil.getDayStartAdjusted(System.currentTimeMillis()))
        }.await()
    }
}
