/*
 * Turns stored temperature records into chart data for week, month and day views, each as a flow
 * that emits one bean and runs through flowOnIo. Week and month queries read records from
 * TemperatureUtil, compute overall max, average and min on raw values, group the records by day
 * start, and build one candle per calendar day, with a placeholder candle for days without
 * readings. They also set touchPosi to the index whose day timestamp equals touchTimeIM. The day
 * query builds a line series keyed by minute of day, with values and stats converted through
 * UnitUtil.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.EntryXComparator
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.bean.SinwoAppCandleEntrysin
import com.telnevio.sinworing.app.bean.SinwoTemperatureWMBean
import com.telnevio.sinworing.app.bean.TemperatureDayBean
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.flow.flow

class TemperatureFragVM:BaseViewModel() {

    /**
     * timeInMillis is treated as day one of the week, and the other six days are offsets from it.
     * touchTimeIM must equal one of these day timestamps exactly, or touchPosi keeps the bean's
     * default.
     */
    fun queryWeek(timeInMillis:Long,touchTimeIM:Long) = flow {
        val bean = SinwoTemperatureWMBean()
        val weekList = TemperatureUtil.getWeekList(timeInMillis)
        // A value of -1 marks max, average and min as unknown. It stays when there are no records,
        // and also when runCatching swallows a failure.
        val tempInfo = floatArrayOf(-1f,-1f,-1f)
        if(!weekList.isNullOrEmpty()){
            runCatching {
                //最大值 最小值 平均值
                weekList.map {
                    it.temperature
                }.run {
                    // One pass seeds all three values with the first reading and folds in the
                    // rest. For example, [36.5, 37.0, 36.0] gives max 37.0, min 36.0, sum 109.5
                    // and average 36.5.
                    var max = this.first()
                    var average = max
                    var min = max
                    this.drop(1).forEach {
                        if(min>it)min = it
                        if(max<it)max = it
                        average+=it
                    }
                    tempInfo[0] = max
                    tempInfo[1] = average/this.size
                    tempInfo[2] = min
                }
            }
        }
        bean.max = tempInfo[0]
        bean.average = tempInfo[1]
        bean.min = tempInfo[2]
        // Keys are toDayStart values, so dataMap[ts] finds a day only when ts is itself a day
        // start. That holds when timeInMillis is one.
        val dataMap = weekList.groupBy { it.timeInMillis.toDayStart() }

        bean.data.clear()
        //一周数据
        for(i in 0 until 7){
            val candleItem = SinwoAppCandleEntrysin()
            //当周每天的时间戳
            val dayCal = Calendar.getInstance()
            dayCal.timeInMillis = timeInMillis
            // Calendar.add keeps the local time of day across daylight-saving changes, where a
            // fixed millisecond step would drift off the day-start keys.
            dayCal.add(Calendar.DAY_OF_MONTH, i)
            val ts = dayCal.timeInMillis
            candleItem.name = TimeUtil.formatMonthDaySlash(ts)
            candleItem.candleEntry = dataMap[ts]?.run {
                val myTempInfo = floatArrayOf(-1f,-1f,-1f)
                runCatching {
                    //最大值 最小值 平均值
                    this.map {
                        it.temperature
                    }.run {
                        var max = this.first()
                        var average = max
                        var min = max
                        this.drop(1).forEach {
                            if(min>it)min = it
                            if(max<it)max = it
                            average+=it
                        }
                        myTempInfo[0] = max
                        myTempInfo[1] = average/this.size
                        myTempInfo[2] = min
                    }
                }
                val entryMax = myTempInfo[0]
                // When max equals min, as with a single reading or equal readings, the low end is
                // lowered by 0.5 so the candle still has height. For example, 36.8/36.8 is drawn
                // from 36.8 down to 36.3.
                val entryMin = if(myTempInfo[0]==myTempInfo[2])myTempInfo[2]-0.5f else myTempInfo[2]
                // The candle uses high = open = max and low = close = min. The data pair keeps the
                // real max, average and min and the day timestamp, so the 0.5 offset never reaches
                // them.
                CandleEntry(i.toFloat(),entryMax,entryMin,entryMax,entryMin,myTempInfo to ts)
            }?:CandleEntry(i.toFloat(),-1f,-2f,-1f,-2f)
            if(ts==touchTimeIM){
                bean.touchPosi = i
            }
            candleItem.timeInMillis = ts
            bean.data.add(candleItem)
        }
        emit(bean)
    }.flowOnIo()

    /**
     * Same aggregation as queryWeek, but across every day of the month that contains timeInMillis.
     */
    fun queryMonth(timeInMillis:Long,touchTimeIM:Long) = flow {
        val bean = SinwoTemperatureWMBean()
        val monthList = TemperatureUtil.getMonthList(timeInMillis)
        val tempInfo = floatArrayOf(-1f,-1f,-1f)
        if(!monthList.isNullOrEmpty()){
            runCatching {
                //最大值 最小值 平均值
                monthList.map {
                    it.temperature
                }.run {
                    var max = this.first()
                    var average = max
                    var min = max
                    this.drop(1).forEach {
                        if(min>it)min = it
                        if(max<it)max = it
                        average+=it
                    }
                    tempInfo[0] = max
                    tempInfo[1] = average/this.size
                    tempInfo[2] = min
                }
            }
        }
        bean.max = tempInfo[0]
        bean.average = tempInfo[1]
        bean.min = tempInfo[2]
        val dataMap = monthList.groupBy { it.timeInMillis.toDayStart() }
        val dateInstance = Calendar.getInstance()
        dateInstance.timeInMillis = timeInMillis
        // getActualMaximum gives the real length of that month, from 28 to 31 days.
        val maximum = dateInstance.getActualMaximum(Calendar.DAY_OF_MONTH)
        for(i in 0 until maximum ){
            val candleItem = SinwoAppCandleEntrysin()
            // Setting only the day of month keeps the time of day from timeInMillis. The
            // timestamps therefore match dataMap keys only if that time is a day start.
            dateInstance.set(Calendar.DAY_OF_MONTH,i+1)
            // month 天的时间戳
            val ts = dateInstance.timeInMillis
            candleItem.candleEntry = dataMap[ts]?.run {
                val myTempInfo = floatArrayOf(-1f,-1f,-1f)
                runCatching {
                    //最大值 最小值 平均值
                    this.map {
                        it.temperature
                    }.run {
                        var max = this.first()
                        var average = max
                        var min = max
                        this.drop(1).forEach {
                            if(min>it)min = it
                            if(max<it)max = it
                            average+=it
                        }
                        myTempInfo[0] = max
                        myTempInfo[1] = average/this.size
                        myTempInfo[2] = min
                    }
                }
                val entryMax = myTempInfo[0]
                val entryMin = if(myTempInfo[0]==myTempInfo[2])myTempInfo[2]-0.5f else myTempInfo[2]
                CandleEntry(i.toFloat(),entryMax,entryMin,entryMax,entryMin,myTempInfo to ts)
            }?:CandleEntry(i.toFloat(),-1f,-2f,-1f,-2f)
            // Only every sixth day and the last day get a label. A 31-day month labels days 1, 7,
            // 13, 19, 25 and 31. A 30-day month labels days 1, 7, 13, 19, 25 and 30.
            candleItem.name = if(i%6==0|| i==maximum-1)TimeUtil.formatDateWithSuffix(ts) else ""
            candleItem.timeInMillis = ts
            bean.data.add(candleItem)

            if(ts==touchTimeIM){
                bean.touchPosi = i
            }
        }
        emit(bean)
    }.flowOnIo()

    /**
     * The last record in the list from getDayList becomes the "now" reading.
     */
    fun queryDay(timeInMillis:Long) = flow {
        val bean = TemperatureDayBean()
        val temperatureInfoList = TemperatureUtil.getDayList(timeInMillis)
        if(!temperatureInfoList.isNullOrEmpty()){
            temperatureInfoList.last().let {
                bean.now = it.temperature
                bean.nowTime = it.timeInMillis
            }
            val data = arrayListOf<Entry>()
            temperatureInfoList.forEach {
                data.add(
                    Entry(
                        TimeUtil.toMinuteOfDay(it.timeInMillis).toFloat(),
                        UnitUtil.convertTemperature(it.temperature),
                        it
                    )
                )
            }
            // Entries are sorted by ascending x because MPAndroidChart line data expects that
            // order.
            Collections.sort(data, EntryXComparator())
            bean.data = data
            val tempInfo = floatArrayOf(-1f,-1f,-1f)
            if(temperatureInfoList.isNotEmpty()){
                runCatching {
                    //最大值 最小值 平均值
                    temperatureInfoList.map {
                        it.temperature
                    }.run {
                        // Unlike week and month, these stats use unit-converted values, so they
                        // match the plotted y values.
                        val value =  UnitUtil.convertTemperature(this.first())
                        var max = value
                        var average = value
                        var min = value
                        this.drop(1).forEach {
                            val tempValue = UnitUtil.convertTemperature(it)
                            if(min>tempValue)min = tempValue
                            if(max<tempValue)max = tempValue
                            average+=tempValue
                        }
                        tempInfo[0] = max
                        tempInfo[1] = average/ temperatureInfoList.size
                        tempInfo[2] = min
                    }
                }
            }
            bean.max = tempInfo[0]
            bean.average = tempInfo[1]
            bean.min = tempInfo[2]
        }
        // If the day has no records, the bean is emitted with its default fields.
        emit(bean)
    }.flowOnIo()

}
