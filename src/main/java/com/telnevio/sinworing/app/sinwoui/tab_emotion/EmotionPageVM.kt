/*
 * Builds the chart data for the emotion screen's week, month and day views from the moods that
 * MoodUtil returns for a given time. Each query returns a cold flow that runs on the IO dispatcher
 * through flowOnIo and emits one freshly built bean, so calls share no state except the label
 * array. The week and month queries group moods by the start of their day. They reduce each day
 * with buildValenceStats into a three-part stacked BarEntry, and they put stats for the whole
 * period into the pie data. The day query plots each mood at its minute of the day, sorts those
 * points by x, and adds level percentages and stress and RPE min, max and average.
 */
package com.telnevio.sinworing.app.sinwoui.tab_emotion

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.EntryXComparator
import com.brinobex.product.ext.flowOnIo
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressureDayBeanYY
import com.telnevio.sinworing.app.bean.SinwoEmotionWMBeanwa
import com.telnevio.sinworing.app.bean.EmotionRpeDayBean
import com.telnevio.sinworing.app.bean.EmotionDayBean
import com.telnevio.sinworing.app.room.bean.Mood
import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.sinwoext.buildValenceStats
import com.telnevio.sinworing.app.sinwoext.emotionLevelPercents
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar
import kotlinx.coroutines.flow.flow

/**
 * The eleven labels are resolved once, when the ViewModel is built. queryDay picks a label by the
 * position of each value in emotionLevelPercents, so that list must have at most eleven entries.
 */
class EmotionPageVM: BaseViewModel() {
    //arrayEmotionLevelName
    private val levelLabels: Array<String> = arrayOf(
        getString2(R.string.emotion_level_11),
        getString2(R.string.emotion_level_10),
        getString2(R.string.emotion_level_9),
        getString2(R.string.emotion_level_7),
        getString2(R.string.emotion_level_4),
        getString2(R.string.emotion_level_8),
        getString2(R.string.emotion_level_6),
        getString2(R.string.emotion_level_5),
        getString2(R.string.emotion_level_3),
        getString2(R.string.emotion_level_2),
        getString2(R.string.emotion_level_1)
    );
    /**
     * 查询周
     */
    fun queryWeek(timeInMillis: Long, touchTimeIM: Long) = flow {
        //BarEntry(0,float{ positive  , neutral  , negative })
        val dataSet = ArrayList<BarEntry>()
        // A new bean is made on every collection, so the ?.let below always runs on a non-null
        // value.
        var dataB : SinwoEmotionWMBeanwa = SinwoEmotionWMBeanwa()
        val week = MoodUtil.getWeekList(timeInMillis)
        //一周 7天的 mood
        logDebug("----------->weekLi:${week.size}")
        //day mood
        val validList:MutableMap<Long, MutableList<Mood>> = mutableMapOf<Long, MutableList<Mood>>()
        //00 to 00
        week.forEach {
            // Grouping by toDayStart puts every mood of one calendar day under one key.
            // mutableMapOf keeps insertion order, so the days are visited in the order of their
            // first mood.
            val day = it.datetime.toDayStart()
            if (validList.containsKey(day)){
                validList[day]?.add(it)
            }else{
                val its = ArrayList<Mood>()
                its.add(it)
                validList[day] = its
            }
        }
        dataB?.let {
            //清除数据
            it.barData.clear()
            //求每一天的正面语义
            for ((dayTime,its) in validList){
                // Indices 0 to 2 are read as positive, neutral and negative, so buildValenceStats
                // must return at least three items for a day.
                val positiveDayLi = its.buildValenceStats()
                //day 转换 星期日->周六 用户使用时区
                val dayWeekNumber = TimeUtil.dayOfWeekIndex(dayTime) -1
                val array : FloatArray = floatArrayOf(positiveDayLi[0].value.toFloat(),positiveDayLi[1].value.toFloat(),positiveDayLi[2].value.toFloat())
                val dataIt = BarEntry(
                    dayWeekNumber.toFloat() ,
                    array
                )
                // Bars are added in map order and are not sorted by x.
                dataSet.add(dataIt)
            }
            //写入
            it.barData = dataSet
            //mood pie
            it.pieData = if (week.isNotEmpty()) week.buildValenceStats().toMutableList() else ArrayList()
        }
        // There is a single emission even when the week has no moods; in that case both the bar
        // list and the pie list are empty.
        emit(dataB)
    }.flowOnIo()

    /**
     * 查询月
     */
    fun queryMonth(timeInMillis: Long, touchTimeIM: Long) = flow {
        //map day:List<Mood
        val validList:MutableMap<Long, MutableList<Mood>> = mutableMapOf<Long, MutableList<Mood>>()
        //BarEntry(0,float{ positive  , neutral  , negative })
        val dataSet = ArrayList<BarEntry>()
        var dataB : SinwoEmotionWMBeanwa = SinwoEmotionWMBeanwa()
        // Moods are bucketed the same way as in queryWeek.
        val m = MoodUtil.getMonthList(timeInMillis)
        m.forEach {
            val day = it.datetime.toDayStart()//按天
            if (validList.containsKey(day)){
                //已经添加这一天
                validList[day]?.add(it)
            }else{
                //未添加 这一天
                val its = ArrayList<Mood>()
                its.add(it)
                validList[day] = its
            }
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        // This is the real length of the month holding timeInMillis, for example 28 for a February
        // in a non-leap year.
        val monthDayAll = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dataB?.let {
            //清除数据
            it.barData.clear()
            // Walking the days in ascending order means the bar list comes out sorted by day
            // without an explicit sort.
            for (i in 0 until monthDayAll) {
                // The calendar is reused for every day, so it keeps the hour, minute, second and
                // millisecond of timeInMillis. A day gets a bar only when this value equals a key
                // made by toDayStart().
                val timeDay = calendar.also {
                    it.set(Calendar.DAY_OF_MONTH, i+1)
                }.timeInMillis
                if (validList.containsKey(timeDay)){
                    val rData = validList[timeDay]
                    if (rData.isNullOrEmpty() == false){
                        logDebug("------------->map.containsKey:${timeDay},i:${i},monthDayAll:${monthDayAll},getDay:${TimeUtil.getDayOfMonth(timeDay)}")
                        val positiveDayLi = rData.buildValenceStats()
                        val array : FloatArray = floatArrayOf(positiveDayLi[0].value.toFloat(),positiveDayLi[1].value.toFloat(),positiveDayLi[2].value.toFloat())
                        // The month x value is the day of the month, counted from 1, so month bars
                        // are 1-based while week bars are 0-based.
                        val dataIt = BarEntry(
                            //day: 00 - 24 * 60
                            //month: 1-31
                            TimeUtil.getDayOfMonth(timeDay).toFloat() ,
                            array
                        )
                        dataSet.add(dataIt)
                    }
                }
            }
            //写入
            it.barData = dataSet
            //mood pie
            it.pieData = if (m.isNotEmpty()) m.buildValenceStats().toMutableList() else ArrayList()
        }
        emit(dataB)
    }.flowOnIo()

    /**
     * 查询天
     */
    fun queryDay(timeInMillis: Long) = flow {
        // When there are no moods for the day, only dayLi is set and the other fields keep the
        // bean's defaults.
        val zoc = EmotionDayBean()
        val list = MoodUtil.getDayList(timeInMillis)
        if (list.isNotEmpty()) {
            logDebug("---------------------list.last().datetime:${list.last().datetime},convert:${TimeUtil.formatDateTimeSlash(list.last().datetime)}")
        }
        zoc.dayLi = list.toList() // copy
        if (list.isNotEmpty()){
            //valence
            val valenceNeutralLi = ArrayList<BarEntry>()
            //pressure
            val positiveDayLi = ArrayList<BubbleEntry>()//data
            //rpe
            val averageRPELi = ArrayList<Entry>()//line
            // Each mood yields three points with the same minute-of-day x. The valence bar carries
            // the datetime as its data, while the stress bubble and the RPE entry carry the Mood
            // itself.
            list.forEach {
                //Mood Valence Line Chart
                valenceNeutralLi.add(BarEntry(TimeUtil.toMinuteOfDay(it.datetime).toFloat() ,it.valence,it.datetime))
                //pressure Water Chart  day mood
                positiveDayLi.add(BubbleEntry(TimeUtil.toMinuteOfDay(it.datetime).toFloat() ,it.stress.toFloat(),0f,it))
                //rpe Bar Chart
                averageRPELi.add( Entry(TimeUtil.toMinuteOfDay(it.datetime).toFloat() ,it.rpe,it))
            }
            // EntryXComparator orders by x ascending, which the chart entry lists need for drawing
            // and lookup, so moods stored out of time order are still plotted correctly.
            valenceNeutralLi.sortWith(EntryXComparator())
            positiveDayLi.sortWith(EntryXComparator())
            averageRPELi.sortWith(EntryXComparator())
            //Mood Valence Line Chart
            zoc.valenceL = valenceNeutralLi
            //day mood pie
            val pieAllLi = ArrayList<PieEntry>()
            // The pie index is used both as the key into levelLabels and as the entry's data,
            // which ties each slice to its level.
            list.emotionLevelPercents().forEachIndexed { index, i ->
                pieAllLi.add(PieEntry(i.toFloat(), levelLabels[index], index));
            }
            // The most recent mood is paired with the pie, assuming getDayList returns moods in
            // time order.
            zoc.emotionProportion = Pair(list.last(), pieAllLi)
            //pressure Water Chart  day min max average
            var min =-1F
            var max =-1F
            var average =-1F
            // The list is non-empty here, so maxOf and minOf have values to work on. For example,
            // stress values of 2, 4 and 9 give a max of 9, an average of 5 and a min of 2.
            runCatching {
                list.map{ it.stress.toFloat()
                }.apply {
                    max = maxOf { it }
                    average = sum() / size
                    min = minOf { it }
                }
            }
            val pressureBean = SinwoEmotionPressureDayBeanYY()
            pressureBean.data = positiveDayLi//data
            pressureBean.max = max
            pressureBean.average = average
            pressureBean.min = min
            //pressure Water Chart
            zoc.emotionPressure = pressureBean
            //rpe Bar Chart  day min max average
            var rpeMin =-1F
            var rpeMax =-1F
            var rpeAverage =-1F
            // RPE values are already floats, and their stats are reduced the same way as stress,
            // with -1 as the fallback.
            runCatching {
                list.map{ it.rpe
                }.apply {
                    rpeMax = maxOf { it }
                    rpeAverage = sum() / size
                    rpeMin = minOf { it }
                }
            }
            //rpe Bar Chart
            val rpeBean = EmotionRpeDayBean()
            rpeBean.max = rpeMax
            rpeBean.average = rpeAverage
            rpeBean.min = rpeMin
            rpeBean.data = averageRPELi
            // The same sorted list backs both the bar data and pieData.
            rpeBean.pieData = averageRPELi
            zoc.emotionRpe = rpeBean
        }
        // A bean is emitted whether or not the day has moods.
        emit(zoc)
    }.flowOnIo()

}
