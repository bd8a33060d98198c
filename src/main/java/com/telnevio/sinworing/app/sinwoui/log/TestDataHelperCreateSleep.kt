/*
 * Builds one night of random sleep test data for a given day and stores it through the Room DAOs.
 * Start and end times are drawn around the day start. Sleep records already found for that day are
 * deleted along with their details. A SleepTotal then gets stage minutes split from the duration,
 * and stage markers (SleepDetail) and ten-minute heart-rate samples (SleepHr) are generated. All
 * of them share a sleepId equal to startTime and the same adjusted sleepData, which links the
 * total, details and heart rates, and sleep calculation is rerun after saving.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.be.BeDataUtil
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.room.bean.SleepTotal
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.sinwoext.showToast
import com.telnevio.sinworing.app.sinwoext.toDayStart

private suspend fun createSleep(dayTime: Long) {
    val dayIndex = dayTime.toDayStart()
    // 入睡时间
    val startTime: Long = dayIndex - (0..3).random() * 60000 * 60 + (2..80).random() * 60000//睡眠开始时间
    // The night lasts 6 to 9 hours plus 10 to 100 minutes, so between 370 and 640 minutes.
    val endTime: Long = startTime + (6..9).random() * 60000 * 60 + (10..100).random() * 60000
    val sleepData: Long = BeDataUtil.getDayStartAdjusted(startTime)
    //先删除原来的数据
    val sleepTotalInfoList = SleepTotalUtil.queryByStartTime(dayTime)
    // Each earlier record matched by queryByStartTime has its details removed before its total,
    // and the toast tells the tester the data was replaced.
    if (sleepTotalInfoList.isNotEmpty()) {
        sleepTotalInfoList.forEach {
            SleepDetailUtil.deleteBySleepId(it.sleepId)
            SleepTotalUtil.deleteBySleepId(it.sleepId)
        }
        showToast("删除已经存在数据并新添加")
    }

    val sleepTotalInfo = SleepTotal(address = getDeviceMac())
    sleepTotalInfo.type = 0
    sleepTotalInfo.sleepData = sleepData
    sleepTotalInfo.startTime = startTime
    sleepTotalInfo.dateTime = sleepTotalInfo.startTime.toDayStart()
    sleepTotalInfo.endTime = endTime
    sleepTotalInfo.sleepId = startTime
    val sleepTime = (endTime - startTime) / 1000 / 60
    // Minutes are split 1:2:3 among rem, deep and light by integer division, and awake takes the
    // remainder so the four sum to sleepTime. For 480 minutes that gives rem 68, deep 137, light
    // 205, awake 70 and sleepAllTime 410, which counts only the three sleep stages.
    sleepTotalInfo.rem = (sleepTime / 7).toInt()
    sleepTotalInfo.deep = (sleepTime * 2 / 7).toInt()
    sleepTotalInfo.light = (sleepTime * 3 / 7).toInt()
    sleepTotalInfo.awake = (sleepTime - sleepTotalInfo.deep - sleepTotalInfo.rem - sleepTotalInfo.light).toInt()
    sleepTotalInfo.sleepAllTime = (sleepTotalInfo.rem + sleepTotalInfo.deep + sleepTotalInfo.light).toLong()

    val sleepDetailList = mutableListOf<SleepDetail>()
    //随机详情数据：0 固定5段，否则随机最多20段
    when ((0..1).random()) {
        // Fixed pattern: markers sit at the cumulative stage boundaries with modes 5, 2, 1 and 3,
        // plus a final mode 3 at startTime plus the full duration, which equals endTime.
        0 -> {
            (1..5).forEach { index ->
                val data = when (index) {
                    1 -> SleepDetail(address = getDeviceMac()).apply {
                        timeInMillis = startTime
                        sleepId = startTime
                        this.sleepData = sleepData
                        mode = 5
                    }
                    2 -> SleepDetail(address = getDeviceMac()).apply {
                        timeInMillis = startTime + (sleepTotalInfo.rem * 60 * 1000)
                        sleepId = startTime
                        this.sleepData = sleepData
                        mode = 2
                    }
                    3 -> SleepDetail(address = getDeviceMac()).apply {
                        timeInMillis = startTime + ((sleepTotalInfo.rem + sleepTotalInfo.deep) * 60 * 1000)
                        sleepId = startTime
                        this.sleepData = sleepData
                        mode = 1
                    }
                    4 -> SleepDetail(address = getDeviceMac()).apply {
                        timeInMillis = startTime + ((sleepTotalInfo.rem + sleepTotalInfo.deep + sleepTotalInfo.light) * 60 * 1000)
                        sleepId = startTime
                        this.sleepData = sleepData
                        mode = 3
                    }
                    else -> SleepDetail(address = getDeviceMac()).apply {
                        timeInMillis = startTime + ((sleepTotalInfo.rem + sleepTotalInfo.deep + sleepTotalInfo.light + sleepTotalInfo.awake) * 60 * 1000)
                        sleepId = startTime
                        this.sleepData = sleepData
                        mode = 3
                    }
                }

                sleepDetailList.add(data)
            }
        }
        else -> {
            // Random pattern: entries 1 and 20 pin the start and end, and each middle index steps
            // 5 to 40 minutes from the last accepted marker. A step that reaches the end is
            // dropped without moving timeSleep, and index 2 always fits because the night exceeds
            // 40 minutes, so 3 to 20 markers result.
            var timeSleep = 0L
            for (index in 1..20) {
                var data: SleepDetail? = null
                if (index == 1) {
                    data = SleepDetail(address = getDeviceMac()).apply {
                        timeInMillis = startTime
                        sleepId = startTime
                        this.sleepData = sleepData
                        mode = 5
                    }
                    timeSleep = data.timeInMillis
                } else if (index == 20) {
                    data = SleepDetail(address = getDeviceMac()).apply {
                        timeInMillis = startTime + ((sleepTotalInfo.rem + sleepTotalInfo.deep + sleepTotalInfo.light + sleepTotalInfo.awake) * 60 * 1000)
                        sleepId = startTime
                        this.sleepData = sleepData
                        mode = 3
                    }
                    timeSleep = data.timeInMillis
                } else {
                    val nextTime = timeSleep + (5..40).random() * 60 * 1000
                    if (nextTime < startTime + ((sleepTotalInfo.rem + sleepTotalInfo.deep + sleepTotalInfo.light + sleepTotalInfo.awake) * 60 * 1000)) {
                        data = SleepDetail(address = getDeviceMac()).apply {
                            timeInMillis = nextTime
                            sleepId = startTime
                            this.sleepData = sleepData
                            // A value from 1 to 100 taken modulo 5, plus 1, gives a mode from 1 to
                            // 5.
                            mode = (1..100).random().rem(5) + 1
                        }
                        timeSleep = data.timeInMillis
                    }
                }
                data?.let {
                    sleepDetailList.add(it)
                }
            }
        }
    }

    //每10分钟一个心率
    val hrList = mutableListOf<SleepHr>()
    // One sample every ten minutes from startTime up to endTime inclusive when the duration is a
    // multiple of ten, so 400 minutes yields 41 samples.
    var start = startTime
    val end = endTime
    val hrTime : Long = 10 * 60 * 1000

    while (start <= end) {
        val sleepHr: SleepHr = SleepHr(address = getDeviceMac()).apply {
            sleepId = startTime
            this.sleepData = sleepData
            timeInMillis = start
            hr = (47..90).random()
            hrv = (45..85).random()
        }
        hrList.add(sleepHr)
        if (start == end){
            break
        }
        start += hrTime
    }

    sleepDetailList.forEach {
        it.id = 0L
        RoomDb.sleepDetailDao.save(it)
    }
    RoomDb.sleepHrDao.insert(*hrList.toTypedArray())
    sleepTotalInfo.id = 0L
    RoomDb.sleepTotalDao.save(sleepTotalInfo)

    // Runs after all rows are stored, so the recalculation for the adjusted day sees the new
    // total.
    HealtherDataUtil.updateSleepCalculate(sleepData)
    showToast("添加成功")
}
