/*
 * Builds week and month chart data from temperature records. Each query flow loads the records
 * TemperatureUtil returns for timeInMillis and computes the overall max, mean and min of that
 * list. It then buckets the records by their toDayStart value and walks the calendar days, making
 * one SinwoAppCandleEntrysin per day. Each day gets a CandleEntry whose high and open are that
 * day's max and whose low and close are its min; days with no bucket get placeholder candles.
 * touchPosi records the index of the day whose timestamp equals touchTimeIM, and the single
 * SinwoTemperatureWMBean is emitted with flowOnIo applied.
 */
package com.telnevio.sinworing.app.sinwoui.bodyfat

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.CandleEntry
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.SinwoTemperatureWMBean
import com.telnevio.sinworing.app.room.bean.Temperature
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.NoSuchElementException

class BodyFatFragVM : BaseViewModel() {
    /**
     * Seven day timestamps are derived from timeInMillis by adding whole calendar days, so each
     * keeps the time of day of timeInMillis.
     */
    fun queryWeek(timeInMillis: Long, touchTimeIM: Long) =
        flow<SinwoTemperatureWMBean> {
            val beanWeekMonth = SinwoTemperatureWMBean()
            // 获取本周数据
            val weekData = TemperatureUtil.getWeekList(timeInMillis)
            // 计算全周最值、全周所有数据平均值
            val maxMinTempW = floatArrayOf(-1f, -1f, -1f)
            if (weekData.isNotEmpty()) {
                // runCatching swallows any exception, including the one thrown for a null first
                // element, so the -1 defaults then remain.
                weekData.runCatching {
                    var min = when (val t = first()) {
                        null -> throw NoSuchElementException()
                        else -> t.temperature
                    }
                    var max = min
                    var sum = min
                    for (index in 1 until size) {
                        var next = get(index)
                        var nextV = next.temperature
                        if (min > nextV) min = nextV
                        if (max < nextV) max = nextV
                        sum += nextV
                    }
                    maxMinTempW[0] = max
                    // Example: readings 36.5, 37.0 and 36.0 give max 37.0, mean 109.5 / 3 = 36.5
                    // and min 36.0.
                    maxMinTempW[1] = sum / size
                    maxMinTempW[2] = min
                }
            }
            beanWeekMonth.max = maxMinTempW[0]
            beanWeekMonth.average = maxMinTempW[1]
            beanWeekMonth.min = maxMinTempW[2]
            // 数据按天区分
            val dayDatas = mutableMapOf<Long, MutableList<Temperature>>()
            // Records are grouped by toDayStart of their own time, so a later lookup by curDate
            // finds them only when the two values match exactly.
            weekData.forEach {
                val time = it.timeInMillis.toDayStart()
                // getOrElse does not insert into the map, so the list is written back on the next
                // line to keep a new bucket.
                val recordList = dayDatas.getOrElse(time, { mutableListOf() })
                recordList.add(it)
                dayDatas[time] = recordList
            }

            beanWeekMonth.data.clear()
            for (beanIndex in 0 until 7) {
                val dayBean = SinwoAppCandleEntrysin()
                // 每天间隔一个日历日
                val curDate = Calendar.getInstance().also {
                    it.timeInMillis = timeInMillis
                    // Calendar rolls over month ends; for example, a start of Jan 30 with
                    // beanIndex 3 yields Feb 2.
                    it.add(Calendar.DAY_OF_MONTH, beanIndex)
                }.timeInMillis
                dayBean.name = TimeUtil.formatMonthDaySlash(curDate)
                val candleEntry: CandleEntry
                val curDayData = dayDatas[curDate]
                if (!curDayData.isNullOrEmpty()) {
                    val maxMinTempD = floatArrayOf(-1f, -1f, -1f)
                    maxMinTempD.apply {
                        if (curDayData.isNotEmpty()) {
                            curDayData.runCatching {
                                var min = when (val t = first()) {
                                    null -> throw NoSuchElementException()
                                    else -> t.temperature
                                }
                                var max = min
                                var sum = min
                                for (index in 1 until curDayData.size) {
                                    var next = curDayData[index]
                                    var nextV = next.temperature
                                    if (min > nextV) min = nextV
                                    if (max < nextV) max = nextV
                                    sum += nextV
                                }
                                maxMinTempD[0] = max
                                maxMinTempD[1] = sum / curDayData.size
                                maxMinTempD[2] = min
                            }
                        }
                    }
                    val max = maxMinTempD[0]
                    // When max equals min (one reading, or all equal), the low is dropped by 0.5
                    // so the candle has non-zero height; a lone 36.8 gives high 36.8 and low 36.3.
                    // The Pair payload keeps the unadjusted stats and curDate.
                    val min = maxMinTempD[2].let { if (max == it) it - 0.5f else it }
                    // The arguments are x, shadow high, shadow low, open and close, then data, so
                    // high and open share max while low and close share min.
                    candleEntry = CandleEntry(
                        beanIndex * 1f, max, min, max, min, Pair(maxMinTempD, curDate)
                    )
                } else {
                    // Days without records get fixed values, -1 for high and open and -2 for low
                    // and close, with no data payload, at the same x index.
                    candleEntry = CandleEntry(
                        beanIndex * 1f, -1f, -2f, -1f, -2f
                    )
                }
                dayBean.candleEntry = candleEntry
                // The match uses exact equality, so if touchTimeIM equals none of the seven
                // timestamps, touchPosi is left as it was.
                if (curDate == touchTimeIM) beanWeekMonth.touchPosi = beanIndex
                dayBean.timeInMillis = curDate
                beanWeekMonth.data.add(dayBean)
            }
            emit(beanWeekMonth)
        }.flowOnIo()

    /**
     * Produces one entry per day of the month that the Calendar places timeInMillis in, using the
     * same statistics and bucketing as queryWeek.
     */
    fun queryMonth(timeInMillis: Long, touchTimeIM: Long) =
        flow<SinwoTemperatureWMBean> {
            val beanWeekMonth = SinwoTemperatureWMBean()
            // 获取本月数据
            val monthData = TemperatureUtil.getMonthList(timeInMillis)
            // 计算全月最值、全月所有数据平均值
            val maxMinTempM = floatArrayOf(-1f, -1f, -1f)
            if (monthData.isNotEmpty()) {
                monthData.runCatching {
                    var min = when (val t = first()) {
                        null -> throw NoSuchElementException()
                        else -> t.temperature
                    }
                    var max = min
                    var sum = min
                    for (index in 1 until size) {
                        var next = get(index)
                        var nextV = next.temperature
                        if (min > nextV) min = nextV
                        if (max < nextV) max = nextV
                        sum += nextV
                    }
                    maxMinTempM[0] = max
                    maxMinTempM[1] = sum / size
                    maxMinTempM[2] = min
                }
            }
            beanWeekMonth.max = maxMinTempM[0]
            beanWeekMonth.average = maxMinTempM[1]
            beanWeekMonth.min = maxMinTempM[2]
            // 数据按天区分
            val dayDatas = mutableMapOf<Long, MutableList<Temperature>>()
            monthData.forEach {
                val time = it.timeInMillis.toDayStart()
                val recordList = dayDatas.getOrElse(time, { mutableListOf() })
                recordList.add(it)
                dayDatas[time] = recordList
            }

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            // The actual length of that month, for example 30 for April or 29 for February in a
            // leap year.
            val dayOfMonthTotal = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (beanIndex in 0 until dayOfMonthTotal) {
                val dayBean = SinwoAppCandleEntrysin()
                // Only the day-of-month field changes, so the hour, minute and second of
                // timeInMillis carry into every curDate, which must equal a bucket key exactly to
                // find records.
                calendar.set(Calendar.DAY_OF_MONTH, beanIndex + 1)
                val curDate = calendar.timeInMillis
                val candleEntry: CandleEntry
                val curDayData = dayDatas[curDate]
                if (!curDayData.isNullOrEmpty()) {
                    val maxMinTempD = floatArrayOf(-1f, -1f, -1f)
                    maxMinTempD.apply {
                        if (curDayData.isNotEmpty()) {
                            curDayData.runCatching {
                                var min = when (val t = first()) {
                                    null -> throw NoSuchElementException()
                                    else -> t.temperature
                                }
                                var max = min
                                var sum = min
                                for (index in 1 until curDayData.size) {
                                    var next = curDayData[index]
                                    var nextV = next.temperature
                                    if (min > nextV) min = nextV
                                    if (max < nextV) max = nextV
                                    sum += nextV
                                }
                                maxMinTempD[0] = max
                                maxMinTempD[1] = sum / curDayData.size
                                maxMinTempD[2] = min
                            }
                        }
                    }
                    val max = maxMinTempD[0]
                    // This is the same 0.5 widening as the weekly candles, applied when a day's
                    // max and min coincide.
                    val min = maxMinTempD[2].let { if (max == it) it - 0.5f else it }
                    candleEntry = CandleEntry(
                        beanIndex * 1f, max, min, max, min, Pair(maxMinTempD, curDate)
                    )
                } else {
                    candleEntry = CandleEntry(
                        beanIndex * 1f, -1f, -2f, -1f, -2f
                    )
                }
                dayBean.candleEntry = candleEntry
                dayBean.name =
                    if (beanIndex % 6 == 0 || beanIndex == dayOfMonthTotal - 1) {
                        TimeUtil.formatDateWithSuffix(curDate)
                    } else {
                        ""
                    }
                dayBean.timeInMillis = curDate
                beanWeekMonth.data.add(dayBean)
                // As in queryWeek, touchPosi changes only on an exact timestamp match and
                // otherwise keeps its value.
                if (curDate == touchTimeIM) beanWeekMonth.touchPosi = beanIndex
            }
            emit(beanWeekMonth)
        }.flowOnIo()
}
