/*
 * Turns stored pressure records into chart beans for week, month and day views, each a cold Flow
 * that loads records through PressureUtil, computes stress statistics and emits one bean when
 * collected. The week and month paths share one pattern: overall max, integer average and min for
 * the period, then records bucketed by their toDayStart() key and one candle item per calendar
 * day, whose bubble y is that day's average or -1 when the day has no records. The day path
 * instead plots filtered individual records by minute of day and reports the latest reading.
 * Nothing runs until a collector subscribes, and calls share no state.
 */
package com.telnevio.sinworing.app.sinwoui.pressure

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.utils.EntryXComparator
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.SinwoPressureDayBean
import com.telnevio.sinworing.app.bean.HeartRateWMBean
import com.telnevio.sinworing.app.room.bean.Pressure
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.flow

/**
 * Holds no fields; every query builds a new bean each time its flow is collected.
 */
class PressureFragVM : BaseViewModel() {
    /**
     * timeInMillis is the first day of the seven-day window. touchTimeIM picks the slot stored in
     * touchPosi by exact millisecond equality, so it must use the same day-start form as the slot
     * times or no slot is selected.
     */
    fun queryWeek(timeInMillis: Long, touchTimeIM: Long) = flow {
        val bean = HeartRateWMBean()
        val pressureList = PressureUtil.getWeekList(timeInMillis)
        // Period stats are max, truncated average and min of stress. A null or empty list gives -1
        // for all three, and runCatching turns any thrown exception into the same triple. Example:
        // stresses 30, 45 and 50 sum to 125, and 125 / 3 gives an average of 41.
        val weekMaxAvgMin =  runCatching {
            return@runCatching if(pressureList.isNullOrEmpty()){
                intArrayOf(-1, -1, -1)
            }else{
                var avg = 0
                var max = pressureList!!.first().stress
                var min = max
                for (item in pressureList) {
                    if (min > item.stress) {
                        min = item.stress
                    }
                    //最大值
                    if (max < item.stress) {
                        max = item.stress
                    }
                    //平均值
                    avg += item.stress
                }
                intArrayOf(
                    max,
                    avg / pressureList.size,
                    min
                )
            }
        }.getOrDefault(
            //默认就是这个错误值
            intArrayOf(-1, -1, -1)
        )

        bean.max = weekMaxAvgMin[0]
        bean.average = weekMaxAvgMin[1]
        bean.min = weekMaxAvgMin[2]

        // getOrPut creates a bucket the first time a day key appears, so all records of one day
        // share one list and keep their order from pressureList.
        val map = LinkedHashMap<Long, MutableList<Pressure>>()
        pressureList?.forEach {
            val dayIndex = it.timeInMillis.toDayStart()
            val list = map.getOrPut(dayIndex) { mutableListOf() }
            list.add(it)
        }

        bean.data.clear()
        // Each of the seven slots is timeInMillis plus i days, and Calendar.add handles month and
        // year rollover. Starting on the 29th of a 30-day month yields the 29th, the 30th, then
        // the 1st to the 5th of the next month.
        for (i in 0 until 7) {
            val item = SinwoAppCandleEntrysin()
            val dayCal = Calendar.getInstance()
            dayCal.timeInMillis = timeInMillis
            dayCal.add(Calendar.DAY_OF_MONTH, i)
            val toTime = dayCal.timeInMillis
            item.name = TimeUtil.formatMonthDaySlash(toTime)

            var bubbleEntry: BubbleEntry
            // Lookup only hits when toTime equals a key from toDayStart(), so timeInMillis must
            // already be in that form; each slot adds one calendar day to it.
            val list = map[toTime]
            if (list.isNullOrEmpty()) {
                //x是索引，y是平均值
                bubbleEntry = BubbleEntry(i.toFloat(),-1f,0f)
            }else{
                // Same max, truncated average and min as the period stats, limited to this day's
                // bucket.
                val maxAvgMin = runCatching {
                    var avg = 0
                    var max = list.first().stress
                    var min = max
                    for (pressure in list) {
                        if (min > pressure.stress) {
                            min = pressure.stress
                        }
                        //最大值
                        if (max < pressure.stress) {
                            max = pressure.stress
                        }
                        //平均值
                        avg += pressure.stress
                    }
                    return@runCatching intArrayOf(max, avg / list.size, min)
                }.getOrDefault(intArrayOf(-1,-1,-1))
                //x是索引，y是平均值
                val y = (if(maxAvgMin[0] == maxAvgMin[2]) maxAvgMin[2] - 0.5f else maxAvgMin[2]).toFloat()
                val empty = i.toFloat()
                logDebug("--------->进来添加了bubbleEntry:${item.name},i:$i,avg[1]:${maxAvgMin[0]}")

                // y is only the day's average; the entry data holds the full max/avg/min triple
                // together with the slot time.
                bubbleEntry = BubbleEntry(empty,maxAvgMin[1].toFloat(),0f, Pair(maxAvgMin,toTime))
            }
            item.bubbleEntry = bubbleEntry

            // touchPosi is assigned only on an exact match; if no slot matches, the bean keeps
            // whatever value it already had.
            if (toTime == touchTimeIM) {
                bean.touchPosi = i
            }

            item.timeInMillis = toTime
            bean.data.add(item)
        }
        emit(bean)
    }.flowOnIo()


    /**
     * One slot for each day of the month that contains timeInMillis, built with the same stats and
     * bucketing as queryWeek.
     */
    fun queryMonth(timeInMillis: Long, touchTimeIM: Long) = flow {
        val bean = HeartRateWMBean()

        val pressureList = PressureUtil.getMonthList(timeInMillis)
        val monthMaxAvgMin = runCatching {
            return@runCatching  if(pressureList.isNullOrEmpty()){
                intArrayOf(-1, -1, -1)
            }else {
                var avg = 0
                var max = pressureList!!.first().stress
                var min = max
                for (item in pressureList) {
                    if (min > item.stress) {
                        min = item.stress
                    }
                    //最大值
                    if (max < item.stress) {
                        max = item.stress
                    }
                    //平均值
                    avg += item.stress
                }
                intArrayOf(max, avg / pressureList.size, min)
            }
        }.getOrDefault(
            //默认就是这个错误值
            intArrayOf(-1, -1, -1)
        )
        bean.max = monthMaxAvgMin[0]
        bean.average = monthMaxAvgMin[1]
        bean.min = monthMaxAvgMin[2]

        val map = LinkedHashMap<Long, MutableList<Pressure>>()
        pressureList?.forEach {
            val dayIndex = it.timeInMillis.toDayStart()
            val list = map.getOrPut(dayIndex) { mutableListOf() }
            list.add(it)
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        // The number of slots is the length of that month, for example 28 for a non-leap February
        // or 31 for March.
        val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 0 until dayCount) {
            val item = SinwoAppCandleEntrysin()
            // The same Calendar is reused, but DAY_OF_MONTH is set to an absolute day, so no
            // iteration depends on the previous one.
            calendar.set(Calendar.DAY_OF_MONTH, i + 1)
            // Setting DAY_OF_MONTH keeps the time of day of timeInMillis, so a day finds its
            // records only when that time matches what toDayStart() produces.
            val dayIndex = calendar.timeInMillis

            var bubbleEntry: BubbleEntry
            val list = map[dayIndex]
            if(list.isNullOrEmpty()){
                //x是索引，y是平均值
                bubbleEntry = BubbleEntry(i.toFloat(),-1f,0f)
            }else {
                //x是索引，y是平均值
                val maxAvgMin = runCatching {
                    var avg = 0
                    var max = list.first().stress
                    var min = max

                    list.forEach {
                        if (min > it.stress) {
                            min = it.stress
                        }
                        //最大值
                        if (max < it.stress) {
                            max = it.stress
                        }
                        //平均值
                        avg += it.stress
                    }

                    return@runCatching intArrayOf(max, avg / list.size, min)
                }.getOrElse {
                    intArrayOf(-1, -1, -1)
                }

                val y = (if(maxAvgMin[0] == maxAvgMin[2]) maxAvgMin[2] - 0.5f else maxAvgMin[2]).toFloat()

                bubbleEntry = BubbleEntry(i.toFloat(),maxAvgMin[1].toFloat(),0f, Pair(maxAvgMin,dayIndex))

            }
            // The label set below goes only on indices divisible by 6 and on the last day. A
            // 31-day month labels days 1, 7, 13, 19, 25 and 31, a 30-day month labels days 1, 7,
            // 13, 19, 25 and 30, and every other item gets an empty name.
            item.bubbleEntry = bubbleEntry


            //每6天及最后一天显示标签
            item.name = (if ( (i%6 == 0 ) || (i == dayCount - 1)) TimeUtil.formatDateWithSuffix(
                dayIndex
            ) else "")

            item.timeInMillis = dayIndex
            bean.data.add(item)

            // This check runs after the item is added and uses the same exact-equality rule as the
            // week view.
            if (dayIndex == touchTimeIM) {
                bean.touchPosi = i
            }
        }
        emit(bean)
    }.flowOnIo()

    /**
     * If the day has no records, the bean is emitted with its default fields and no statistics.
     */
    fun queryDay(timeInMillis: Long) = flow {
        val bq = SinwoPressureDayBean()
        val pressureList = PressureUtil.getDayList(timeInMillis)

        if (!pressureList.isNullOrEmpty()) {
            val lastPressure= pressureList.last()
            logDebug("---------------->queryDay:$timeInMillis,lastPressure:${lastPressure.stress},lastPressure!!.timeInMillis:${lastPressure!!.timeInMillis}")

            //数据集
            val lvs: MutableList<BubbleEntry> = mutableListOf()
            //过滤之后的压力值序列
            val filteredList = PressureUtil.filterPressureHour(pressureList)
            filteredList.forEach {
                logDebug("过滤出来得时间:${TimeUtil.formatDateTimeMillis(it.timeInMillis)},压力:${it.stress.toFloat()}")
                lvs.add(
                    BubbleEntry(
                        TimeUtil.toMinuteOfDay(it.timeInMillis).toFloat(),
                        it.stress.toFloat(),
                        0f,
                        it
                    )
                )
            }
            // MPAndroidChart expects entries in ascending x order, so the points are sorted by
            // minute of day.
            Collections.sort(lvs, EntryXComparator())
            bq.data = lvs

            //result值
            val maxAvgMin = runCatching {
                var avg = 0
                var max = pressureList.first().stress
                var min = max
                for (item in pressureList) {
                    if (min > item.stress) {
                        min = item.stress
                    }
                    //最大值
                    if (max < item.stress) {
                        max = item.stress
                    }
                    //平均值
                    avg += item.stress
                }
                return@runCatching intArrayOf(max, avg / pressureList.size, min)
            }.getOrDefault(intArrayOf(-1,-1,-1))

            bq.max = maxAvgMin[0]
            bq.average = maxAvgMin[1]
            bq.min = maxAvgMin[2]

            // now is the y of the point with the largest minute of day after sorting. nowTime
            // comes from the last unfiltered record, so the two values can belong to different
            // records when the filter drops that record.
            bq.now = lvs.last().y.toInt()
            bq.nowTime = lastPressure.timeInMillis
        }
        logDebug("------------->queryDay:${bq.data.size}")
        emit(bq)
    }.flowOnIo()
}
