/*
 * Builds blood-oxygen chart data for a day, week or month view, each returned as a cold Flow,
 * wrapped with flowOnIo, that emits one bean. The week and month queries load readings from
 * BloodOxygenUtil, compute the overall max, integer average and min (-1 when absent), and group
 * readings by toDayStart. They then walk the calendar days of the range, emit one candle entry per
 * day, and set touchPosi to the day whose time equals touchTimeIM. The day query instead places
 * one candle per half-hour slot. Nothing is shared between calls, and each flow rebuilds its
 * result when collected.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.utils.EntryXComparator
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.BloodOxygenDayBean
import com.telnevio.sinworing.app.bean.HeartRateWMBean
import com.telnevio.sinworing.app.room.bean.BloodOxygen
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.Collections

class BloodOxygenFragVM : BaseViewModel() {

    /**
     * Yields seven day entries starting at timeInMillis, with x running from 0 to 6. touchPosi
     * keeps its default unless one day's time equals touchTimeIM exactly.
     */
    fun queryWeek(timeInMillis: Long, touchTimeIM: Long): Flow<HeartRateWMBean> = flow {
        val heartRateWMBean = HeartRateWMBean()
        val weekList = BloodOxygenUtil.getWeekList(timeInMillis)
        // The slots are max, average and min. Each stays -1 if the list is null or empty, or if a
        // step throws inside runCatching. The average uses integer division, so readings 95 and 98
        // give 193 / 2 = 96.
        val max_ave_min_oxygen = intArrayOf(-1, -1, -1)
        weekList?.takeIf {
            it.isNotEmpty()
        }?.apply {
            runCatching {
                max_ave_min_oxygen[0] = this.maxOf { it.bo }
                max_ave_min_oxygen[1] = this.sumOf { it.bo } / this.size
                max_ave_min_oxygen[2] = this.minOf { it.bo }
            }
        }

        heartRateWMBean.max = max_ave_min_oxygen[0]
        heartRateWMBean.average = max_ave_min_oxygen[1]
        heartRateWMBean.min = max_ave_min_oxygen[2]
        // Keys are day-start millis, so each day's readings can be looked up by the loop's
        // targetX.
        val groupBy = weekList.groupBy {
            it.timeInMillis.toDayStart()
        }
        heartRateWMBean.data.clear()
        run breaking@{
            (0..6).forEach {
                val sinwoAppCandleEntrysin = SinwoAppCandleEntrysin()
                val dayCal = Calendar.getInstance()
                dayCal.timeInMillis = timeInMillis
                dayCal.add(Calendar.DAY_OF_MONTH, it)
                val targetX = dayCal.timeInMillis
                sinwoAppCandleEntrysin.name = TimeUtil.formatMonthDaySlash(targetX)
                // Readings for a day are found only when toDayStart of their time equals targetX
                // exactly, since targetX is timeInMillis stepped by one calendar day per day.
                val bloodOxygens = groupBy[targetX]
                // Per day, high and open are the day's max, and low and close are its min. When
                // max equals min, the low drops by 0.5, so a lone 97 reading gives a candle from
                // 97 down to 96.5. The pair of the stats array and the day time is stored as the
                // entry's data.
                val candleEntry =
                    if (bloodOxygens != null && bloodOxygens.isNotEmpty()) {
                        val max_ave_min_oxygen = intArrayOf(-1, -1, -1)
                        runCatching {
                            max_ave_min_oxygen[0] = bloodOxygens.maxOf {
                                it.bo
                            }
                            max_ave_min_oxygen[1] = bloodOxygens.sumOf {
                                it.bo
                            } / bloodOxygens.size
                            max_ave_min_oxygen[2] = bloodOxygens.minOf {
                                it.bo
                            }
                        }

                        // a day with a single value still gets a visible candle body
                        CandleEntry(
                            it.toFloat(),
                            max_ave_min_oxygen[0].toFloat(),
                            if (max_ave_min_oxygen[0] == max_ave_min_oxygen[2]) max_ave_min_oxygen[2].toFloat() - 0.5f else max_ave_min_oxygen[2].toFloat(),
                            max_ave_min_oxygen[0].toFloat(),
                            (if (max_ave_min_oxygen[0] == max_ave_min_oxygen[2]) max_ave_min_oxygen[2].toFloat() - 0.5f else max_ave_min_oxygen[2].toFloat()) ,
                            (max_ave_min_oxygen to targetX)
                        )
                    } else {
                        // placeholder for a day without data
                        CandleEntry(
                            it.toFloat(), -1f, -2f, -1f, -2f
                        )
                    }
                sinwoAppCandleEntrysin.candleEntry = candleEntry
                // Compared against the stepped day time, so touchTimeIM must also be a day start
                // to select a position.
                if (targetX == touchTimeIM) heartRateWMBean.touchPosi = it
                sinwoAppCandleEntrysin.timeInMillis = targetX
                heartRateWMBean.data.add(sinwoAppCandleEntrysin)
            }
        }
        emit(heartRateWMBean)
    }.flowOnIo()

    /**
     * Builds one entry per day of the month containing timeInMillis, with x from 0 to the day
     * count minus 1, using the same per-day candle rules as queryWeek.
     */
    fun queryMonth(timeInMillis: Long, touchTimeIM: Long): Flow<HeartRateWMBean> = flow {
        val heartRateWMBean = HeartRateWMBean()
        val monthList = BloodOxygenUtil.getMonthList(timeInMillis)
        val max_ave_min_oxygen = intArrayOf(-1, -1, -1)
        monthList?.takeIf {
            it.isNotEmpty()
        }?.apply {
            runCatching {
                max_ave_min_oxygen[0] = this.maxOf { it.bo }
                max_ave_min_oxygen[1] = this.sumOf { it.bo } / this.size
                max_ave_min_oxygen[2] = this.minOf { it.bo }
            }
        }

        heartRateWMBean.max = max_ave_min_oxygen[0]
        heartRateWMBean.average = max_ave_min_oxygen[1]
        heartRateWMBean.min = max_ave_min_oxygen[2]
        val groupBy = monthList.groupBy {
            it.timeInMillis.toDayStart()
        }
        val time = Calendar.getInstance()
        time.timeInMillis = timeInMillis
        // The number of days in timeInMillis's month, for example 30 for April, sets how many
        // entries are built.
        val rightLabelSize = time.getActualMaximum(Calendar.DAY_OF_MONTH)
        run breaking@{
            (0..<rightLabelSize).forEach {
                val sinwoAppCandleEntrysin = SinwoAppCandleEntrysin()
                // Setting DAY_OF_MONTH keeps timeInMillis's time of day, so lookups in groupBy
                // only hit when that time is a day start.
                time.set(Calendar.DAY_OF_MONTH, it + 1)
                val targetX = time.timeInMillis
                val bloodOxygens = groupBy[targetX]

                val candleEntry =
                    if (bloodOxygens != null && bloodOxygens.isNotEmpty()) {
                        val max_ave_min_oxygen = intArrayOf(-1, -1, -1)
                        runCatching {
                            max_ave_min_oxygen[0] = bloodOxygens.maxOf {
                                it.bo
                            }
                            max_ave_min_oxygen[1] = bloodOxygens.sumOf {
                                it.bo
                            } / bloodOxygens.size
                            max_ave_min_oxygen[2] = bloodOxygens.minOf {
                                it.bo
                            }
                        }

                        // a day with a single value still gets a visible candle body
                        CandleEntry(
                            it.toFloat(),
                            max_ave_min_oxygen[0].toFloat(),
                            if (max_ave_min_oxygen[0] == max_ave_min_oxygen[2]) max_ave_min_oxygen[2].toFloat() - 0.5f else max_ave_min_oxygen[2].toFloat(),
                            max_ave_min_oxygen[0].toFloat(),
                            (if (max_ave_min_oxygen[0] == max_ave_min_oxygen[2]) max_ave_min_oxygen[2].toFloat() - 0.5f else max_ave_min_oxygen[2].toFloat()) ,
                            (max_ave_min_oxygen to targetX)
                        )
                    } else {
                        // placeholder for a day without data
                        CandleEntry(
                            it.toFloat(), -1f, -2f, -1f, -2f
                        )
                    }
                // In a 30-day month the labelled indices are 0, 6, 12, 18, 24 and 29, which are
                // days 1, 7, 13, 19, 25 and 30. Every other entry gets an empty name.
                sinwoAppCandleEntrysin.candleEntry = candleEntry
                // label every sixth day and the last day of the month
                sinwoAppCandleEntrysin.name =
                    (if (it % 6 == 0 || it == rightLabelSize - 1) TimeUtil.formatDateWithSuffix(
                        targetX
                    ) else "")
                sinwoAppCandleEntrysin.timeInMillis = targetX
                heartRateWMBean.data.add(sinwoAppCandleEntrysin)
                // This runs after the entry is added, unlike in the week loop, but it records the
                // same index it.
                if (targetX == touchTimeIM) heartRateWMBean.touchPosi = it
            }
        }
        emit(heartRateWMBean)
    }.flowOnIo()


    /**
     * Emits a bean with default fields when the day list is null or empty. Otherwise it fills now,
     * the half-hour candles and the day's stats.
     */
    fun queryDay(timeInMillis: Long): Flow<BloodOxygenDayBean> = flow {
        val bloodOxygenDayBean = BloodOxygenDayBean()
        val dayList = BloodOxygenUtil.getDayList(timeInMillis)
        dayList?.takeIf { it.isNotEmpty() }?.apply {
            // The last element of the list is taken as the current reading. The non-empty check
            // above keeps the !! from throwing.
            val lastOrNull = this.lastOrNull()!!
            bloodOxygenDayBean.now = lastOrNull.bo
            bloodOxygenDayBean.nowTime = lastOrNull.timeInMillis

            // one candle per half hour of the day
            val halfHourList = BloodOxygenUtil.filterListHalfHour(dayList)
            val candleEntrys = ArrayList<CandleEntry>()
            halfHourList.forEach {
                // x is the half-hour slot of the reading, from 0 to 47. A reading at 14:45 is
                // minute 885, and 885 / 30 = 29. Each candle runs from bo down to 0 and carries
                // the reading as its data.
                candleEntrys.add(
                    CandleEntry(
                        (TimeUtil.toMinuteOfDay(it.timeInMillis) / 30).toFloat(),
                        it.bo.toFloat(),
                        0f, it.bo.toFloat(), 0f, it
                    )
                )
            }
            // Entries are ordered by x, since the chart library expects ascending x values.
            Collections.sort(candleEntrys, EntryXComparator())
            bloodOxygenDayBean.data = candleEntrys

            // These stats cover every reading of the day, not only the half-hour picks. The inner
            // empty check repeats the outer one, so the slots normally leave -1 only if
            // runCatching catches an exception.
            val max_ave_min_oxygen = intArrayOf(-1, -1, -1)
            dayList?.takeIf {
                it.isNotEmpty()
            }?.apply {
                runCatching {
                    max_ave_min_oxygen[0] = this.maxOf { it.bo }
                    max_ave_min_oxygen[1] = this.sumOf { it.bo } / this.size
                    max_ave_min_oxygen[2] = this.minOf { it.bo }
                }
            }

            bloodOxygenDayBean.max = max_ave_min_oxygen[0]
            bloodOxygenDayBean.average = max_ave_min_oxygen[1]
            bloodOxygenDayBean.min = max_ave_min_oxygen[2]
        }
        emit(bloodOxygenDayBean)
    }.flowOnIo()
}
