/*
 * Builds heart-rate chart data for one day, one week or one month, and each query emits a single
 * bean through flowOnIo. Readings come from HeartRateUtil, and the summary fields come from
 * hRAverage in [max, average, min] order. The week and month queries group readings by their day
 * start so they can build one candle per calendar day. They also record the index of the day that
 * equals touchTimeIM.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.EntryXComparator
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.HeartRateWMBean
import com.telnevio.sinworing.app.bean.HeartRateDayBean
import com.telnevio.sinworing.app.room.bean.HeartRate
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HeartRateFragVM : BaseViewModel() {

    /**
     * With no readings the bean is emitted as it was constructed; otherwise now and nowTime come
     * from the last reading as the list was returned, before any sorting.
     */
    fun queryDay(timeInMillis: Long): Flow<HeartRateDayBean> = flow {
        val bean = HeartRateDayBean()
        val data = HeartRateUtil.getDayList(timeInMillis)
        if (data.isNullOrEmpty().not()) {
            val b = data.last()
            bean.now = b.hr
            bean.nowTime = b.timeInMillis
            val r = arrayListOf<Entry>()

            data.forEach {
                // The x value is the minute of the day from TimeUtil, and each entry keeps its
                // reading as entry data.
                r.add(Entry(TimeUtil.toMinuteOfDay(it.timeInMillis).toFloat(), it.hr.toFloat(), it))
            }

            // EntryXComparator orders entries by ascending x, which MPAndroidChart line data
            // relies on.
            Collections.sort(r, EntryXComparator())

            bean.data = r

            val hrA = if (data.isNullOrEmpty().not()) {
                data.hRAverage
            } else intArrayOf(-1, -1, -1)

            // hRAverage returns [max, average, min], so index 1 is the average and index 2 is the
            // minimum.
            bean.average = hrA[1]
            bean.max = hrA[0]
            bean.min = hrA[2]
        }
        emit(bean)
    }.flowOnIo()

    /**
     * touchPosi is assigned only when touchTimeIM equals one of the seven generated day values
     * exactly.
     */
    fun queryWeek(timeInMillis: Long, touchTimeIM: Long): Flow<HeartRateWMBean> = flow {
        val bean = HeartRateWMBean()

        val weekList = HeartRateUtil.getWeekList(timeInMillis)
        // An empty week leaves average, max and min at -1.
        val hrA = if (weekList.isNullOrEmpty().not()) {
            weekList.hRAverage
        } else intArrayOf(-1, -1, -1)

        bean.average = hrA[1]
        bean.max = hrA[0]
        bean.min = hrA[2]

        // Readings are keyed by day start, so each of the loop's days is found with one map
        // lookup.
        val tempWeekMap = mutableMapOf<Long, MutableList<HeartRate>>()
        weekList.forEach {
            val key = it.timeInMillis.toDayStart()
            tempWeekMap.getOrPut(key) {
                mutableListOf()
            }.add(it)
        }

        bean.data.clear()
        for (i in 0 until 7) {
            val sinwoAppCandleEntrysin = SinwoAppCandleEntrysin()
            // one calendar day per step
            val dayCal = Calendar.getInstance()
            dayCal.timeInMillis = timeInMillis
            // Adding to DAY_OF_MONTH carries into the next month, so a start of Jan 30 with i = 3
            // gives Feb 2.
            dayCal.add(Calendar.DAY_OF_MONTH, i)
            val oneDay = dayCal.timeInMillis
            sinwoAppCandleEntrysin.name = TimeUtil.formatMonthDaySlash(oneDay)

            // A day is found only when oneDay equals its toDayStart key exactly, so timeInMillis
            // must already be in that day-start form.
            val sinOneDayH: MutableList<HeartRate>? = tempWeekMap[oneDay]

            val entry: CandleEntry = if (sinOneDayH.isNullOrEmpty().not()) {
                val hr3  = sinOneDayH!!.hRAverage
                val max = hr3[0]
                val maxF = max.toFloat()

                val min = hr3[2]
                // keep a non-zero candle height when max equals min
                val minF = if (max == min) (min.toFloat()-0.5f) else min.toFloat()
                // High and open are maxF, and low and close are minF. For example, max and min of
                // 72 give 72 over 71.5. The entry data pairs the [max, average, min] array with
                // the day.
                CandleEntry((i).toFloat(), maxF, minF, maxF, minF, hr3 to oneDay)
            } else {
                // A day without readings gets fixed values of -1 and -2 at its index.
                CandleEntry((i).toFloat(), -1f, -2f, -1f, -2f)
            }

            sinwoAppCandleEntrysin.candleEntry = entry

            if (oneDay == touchTimeIM) {
                bean.touchPosi = i
            }

            sinwoAppCandleEntrysin.timeInMillis = oneDay

            bean.data.add(sinwoAppCandleEntrysin)
        }

        emit(bean)
    }.flowOnIo()

    /**
     * Day values keep the time of day of timeInMillis, so they match the map keys only when
     * timeInMillis is a day start.
     */
    fun queryMonth(timeInMillis: Long, touchTimeIM: Long): Flow<HeartRateWMBean> = flow {
        val bean = HeartRateWMBean()

        val monthList = HeartRateUtil.getMonthList(timeInMillis)
        val hrA = if (monthList.isNullOrEmpty().not()) {
            monthList.hRAverage
        } else intArrayOf(-1, -1, -1)

        bean.average = hrA[1]
        bean.max = hrA[0]
        bean.min = hrA[2]

        val tempMonthMap = mutableMapOf<Long, MutableList<HeartRate>>()
        monthList.forEach {
            val key = it.timeInMillis.toDayStart()
            tempMonthMap.getOrPut(key) {
                mutableListOf()
            }.add(it)
        }

        val c = Calendar.getInstance()
        c.timeInMillis = timeInMillis
        // This is the number of days in the month of timeInMillis, for example 30 for April or 29
        // for a leap-year February.
        val maximum = c.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 0 until maximum) {
            val sinwoAppCandleEntrysin = SinwoAppCandleEntrysin()
            c.set(Calendar.DAY_OF_MONTH, i + 1)
            val oneDay = c.timeInMillis
            // Only indexes 0, 6, 12, 18, 24 and the last one get labels. In a 31-day month that
            // labels days 1, 7, 13, 19, 25 and 31.
            sinwoAppCandleEntrysin.name = if (i % 6 == 0 || i == (maximum - 1)) TimeUtil.formatDateWithSuffix(oneDay) else ""
            val sinOneDayH: MutableList<HeartRate>? = tempMonthMap[oneDay]

            val entry: CandleEntry = if (sinOneDayH.isNullOrEmpty().not()) {
                val hr3  = sinOneDayH!!.hRAverage
                val max = hr3[0]
                val maxF = max.toFloat()

                val min = hr3[2]
                // keep a non-zero candle height when max equals min
                val minF = if (max == min) (min.toFloat()-0.5f) else min.toFloat()
                CandleEntry((i).toFloat(), maxF, minF, maxF, minF, hr3 to oneDay)
            } else {
                CandleEntry((i).toFloat(), -1f, -2f, -1f, -2f)
            }

            sinwoAppCandleEntrysin.candleEntry = entry

            sinwoAppCandleEntrysin.timeInMillis = oneDay

            bean.data.add(sinwoAppCandleEntrysin)

            // The check runs after the entry is added, and a later match would overwrite an
            // earlier one.
            if (oneDay == touchTimeIM) {
                bean.touchPosi = i
            }
        }

        emit(bean)
    }.flowOnIo()
}

/** [max, average, min] of the readings' hr; the average is truncated. Only for a non-empty list. */
internal val List<HeartRate>.hRAverage: IntArray
    get() = intArrayOf(maxOf { it.hr }, sumOf { it.hr } / size, minOf { it.hr })
