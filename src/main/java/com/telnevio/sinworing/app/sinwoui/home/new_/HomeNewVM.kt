/*
 * Reads the latest stored health records for each metric on an IO coroutine and posts chart-ready
 * results to LiveData that a home screen can observe. Each refresh method finds the newest record
 * of one metric and loads that day's or week's records from a Room-backed utility. It reduces them
 * to chart entries, 24 hourly slots or an average, and posts the result to that metric's LiveData.
 * Most refresh methods post null when no record exists. refreshAll starts every refresh as a
 * separate coroutine, so results arrive in no fixed order.
 */
package com.telnevio.sinworing.app.sinwoui.home.new_

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.toJsonString
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.launchIoViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.bean.SinwoBloodGluTrendBarEntrysin
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenMcsin
import com.telnevio.sinworing.app.bean.SinwoBodyFatMcsin
import com.telnevio.sinworing.app.bean.SinwoBodyRecoveredsin
import com.telnevio.sinworing.app.bean.SinwoEcgDatasin
import com.telnevio.sinworing.app.bean.SinwoEmotionMcsin
import com.telnevio.sinworing.app.bean.SinwoHeartRateMcsin
import com.telnevio.sinworing.app.bean.SinwoTemperatureMcsin
import com.telnevio.sinworing.app.bean.result.SinwoPressureMcsin
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BloodGluTotalUtil
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.room.util.EcgDetailUtil
import com.telnevio.sinworing.app.room.util.EcgTotalDataUtil
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.MenstrualUtil
import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHelp
import com.telnevio.sinworing.app.util.TimeUtil

class HomeNewVM : BaseViewModel(){
    /**
     * Each UnPeekLiveData field is built lazily on first access and is written only through
     * postValue, because every writer runs inside launchIoViewModel.
     */
    val emotionLv by lazy { UnPeekLiveData<SinwoEmotionMcsin>() }
    val heaLv by lazy { UnPeekLiveData<SinwoBodyRecoveredsin>() }
    val hrLv by lazy { UnPeekLiveData<SinwoHeartRateMcsin>() }
    val boLv by lazy { UnPeekLiveData<SinwoBloodOxygenMcsin>() }
    val tempLv by lazy { UnPeekLiveData<SinwoTemperatureMcsin>() }
    val mstLv by lazy { UnPeekLiveData<Boolean>() }
    val ecgLv by lazy { UnPeekLiveData<SinwoEcgDatasin>() }
    val bodyFatLv by lazy { UnPeekLiveData<BodyFat>() }
    val bmiLv by lazy { UnPeekLiveData<SinwoBodyFatMcsin>() }

    /**
     * Builds seven bars, one per day from getLastSevenDayTimestamps, and posts them together with
     * the weekly aggregate row. A day without a record still gets a bar with 0f min and max and a
     * null time. If getRecordByDates returns null, nothing is posted.
     */
    fun refreshBloodGluTrend(){
        launchIoViewModel {

            var list = ArrayList<SinwoBloodGluTrendBarEntrysin>()
            //最近7天的数据
            val millis = TimeUtil.getLastSevenDayTimestamps()
            val recordByDates = BloodGluTotalUtil.getRecordByDates(millis)
            var keyToData: Map<Long, List<BloodGluTotal>>? = null
            if (recordByDates != null) {
                // Groups the records by their date field, so each day's key maps to that day's
                // records.
                keyToData = recordByDates.groupBy { it.date }
            }
            // The window starts at the start of today minus 6 × 86,400,000 ms (518,400,000 ms), so
            // it covers today plus the six days before it.
            val avgbloodglusin = RoomDb.bloodSugarTotalDao.queryWeekLast(
                System.currentTimeMillis().toDayStart() - 6 * 24 * 60 * 60 * 1000L,
                System.currentTimeMillis()
            )

            keyToData?.let {
                for ((index, timestamp) in millis.withIndex()) {
                    //最近七天的开始时间戳,需要拿到对应的key值
                    val key = BloodGluHelp.findKeyInDay(keyToData.keys,timestamp)

                    var list1 = keyToData[key]
                    // Only the first record of the day's group supplies the min, max and time for
                    // the bar.
                    var sugarTrendbarSin = list1?.get(0)
                    list.add(
                        SinwoBloodGluTrendBarEntrysin(
                            sugarTrendbarSin?.minGlu ?: 0f, sugarTrendbarSin?.maxGlu ?: 0f,
                            millis[index], sugarTrendbarSin?.time, null
                        )
                    )
                }
                bloodGluTrendLiveData.postValue(Pair(list,avgbloodglusin))
            }

        }

    }
    /**
     * This is a plain property, not a lazy one, so it is set up when the instance is built, before
     * any refresh coroutine can post to it.
     */
    val bloodGluTrendLiveData = MutableLiveData<Pair<List<SinwoBloodGluTrendBarEntrysin>, BloodGluTotal?>>()

    fun refreshMenstrual(){
        launchIoViewModel {
            // Posts true only when at least one menstrual record exists. Otherwise nothing is
            // posted, so observers keep whatever value they last saw.
            if(MenstrualUtil.listAll()?.size!! > 0){
                mstLv.postValue(true)
                Success(Unit)
            } else {
                OtherWise
            }
        }
    }
    /**
     * 处理数据
     *
     * 先将时间转化成当天的分钟
     */
    fun refreshTemperature(){
        launchIoViewModel {
            val bloodGluSin =TemperatureUtil.getLast()
            if (bloodGluSin == null) {
                // 处理为 null 的情况，例如发出错误事件
                tempLv.postValue(null)
            } else {
                // Loads every temperature record from the same day as the newest one.
                val dayList = TemperatureUtil.getDayList(bloodGluSin.timeInMillis)

                val dataList = ArrayList<Entry>()
                var sunTemp = 0f
                dayList.forEach {
                    sunTemp += it.temperature
                    // The x value is the minute of the day and the y value is the temperature. For
                    // example, a 08:30 reading of 36.6 becomes Entry(510, 36.6).
                    dataList.add(Entry(TimeUtil.toMinuteOfDay(it.timeInMillis).toFloat(), it.temperature.toFloat()))
                }
                // Float average of all the day's readings, with a guard for an empty day. For
                // example, 36.5 and 37.1 give 73.6 / 2 = 36.8.
                var avgTemp = if(dataList.isEmpty()) 0f else sunTemp / dataList.size
                tempLv.postValue(SinwoTemperatureMcsin(bloodGluSin.timeInMillis,dataList,avgTemp))
            }
        }
    }


    fun refreshHeartRate(){
        launchIoViewModel {
            val bloodGluSin =HeartRateUtil.getLast()
            if (bloodGluSin == null) {
                // 处理为 null 的情况，例如发出错误事件
                hrLv.postValue(null)
            } else {
                val dayList = HeartRateUtil.getDayList(bloodGluSin.timeInMillis)

                val dataList = ArrayList<Entry>()
                var sunTemp = 0
                dayList.forEach {
                    sunTemp += it.hr
                    dataList.add(Entry(TimeUtil.toMinuteOfDay(it.timeInMillis).toFloat(), it.hr.toFloat()))
                }
                // Integer division truncates. For example, 70 and 73 give 143 / 2 = 71.
                var avgTemp = if(dataList.isNotEmpty()){sunTemp / dataList.size} else 0
                hrLv.postValue(SinwoHeartRateMcsin(bloodGluSin.timeInMillis,dataList,avgTemp))
            }
        }
    }

    fun refreshBloodOxygen(){
        launchIoViewModel {
            val last = BloodOxygenUtil.getLast()
            if (last == null) {
                boLv.postValue(null)
            } else {
                // Loads the day's blood-oxygen records for the newest record's day, using the
                // half-hour query.
                var dayList = BloodOxygenUtil.getDayListHalfHour(last.timeInMillis)
                var sumOxygen = 0
                val dataList = ArrayList<Int>()
                // Starts with 24 hourly slots, all 0, so hours without a reading chart as zero.
                for(index in 0..23){
                    dataList.add(0)
                }
                //最终的全天血氧数据,按小时点
                val stressMap = mutableMapOf<Int, Int>()
                dayList.forEach{
                    sumOxygen += it.bo
                    // Keys each reading by its minute of the day. A later reading at the same
                    // minute overwrites an earlier one.
                    stressMap[TimeUtil.toMinuteOfDay(it.timeInMillis).toInt()] = it.bo
                }
                for(index in dataList.indices){
                    // Each hour slot prefers the half-past reading and falls back to the
                    // on-the-hour reading. For hour 9 it checks minute 570, then minute 540, else
                    // uses 0. Readings at any other minute are not charted but still count toward
                    // the sum.
                    val bo = if(stressMap.keys.contains(index*60+30)){
                        stressMap[index*60+30]!!
                    } else if(stressMap.keys.contains(index*60)){
                        stressMap[index*60]!!
                    }else{
                        0
                    }
                    dataList[index] = bo
                }
                // The average divides the sum over every loaded reading by the number of records,
                // not by the 24 slots. For example, 96, 98 and 97 give 291 / 3 = 97.
                var avgOxygen = if(dataList.isNotEmpty()){sumOxygen / dayList.size}else {0}
                boLv.postValue(SinwoBloodOxygenMcsin(last.timeInMillis,dataList,avgOxygen))
            }
        }
    }
    fun refreshHealth(){
        launchIoViewModel {
            //healther
            val last = HealtherDataUtil.queryLastData()
            if (last == null) {
                // 处理为 null 的情况，例如发出错误事件
                heaLv.postValue(null)
            } else {
                // Queries by the timestamp exactly 86,400,000 ms before the newest record to get
                // the previous day's data.
                val yesData = HealtherDataUtil.queryTimeInMillis(last.timeInMillis-24*60*60*1000)
                if (yesData == null) {
                    logInfo("-->[refreshHealth]:no record one day before the latest")
                }
                val sleepEndTime = last.sleepEndTime
                val sleepStartTime = last.sleepStartTime
                val totalSleep = last.totalSleep

                Log.d("HomeNewVM","--------->end=$sleepEndTime;star=$sleepStartTime;totalSleep=$totalSleep" +
                        ";last.end=${last.sleepEndTime};star=${last.sleepStartTime};last!!.timeInMillis=${last.timeInMillis}" +
                        ";last!!.readinessScore=${last.readinessScore};")
                //昨日的活动消耗
                val activityBurn = yesData?.activityBurn ?:0f
                // Activity burn and activity score come from the earlier record and default to 0f
                // and 0 when it is missing. Sleep and readiness values come from the newest
                // record.
                val activityScore = yesData?.activityScore ?:0
                val sleepScore = last.sleepScore
                heaLv.postValue(SinwoBodyRecoveredsin(last.timeInMillis,
                    last.readinessScore,
                    totalSleep,
                    activityBurn,activityScore,sleepScore,totalSleep))
            }

        }
    }

    fun refreshEcg() {
        launchIoViewModel {
            // ecg
            val last = EcgTotalDataUtil.queryLastData()
            if (last == null) {
                ecgLv.postValue(null)
            } else {
                // Loads the detail rows that belong to the newest ECG summary's id and posts them
                // together with that summary.
                val ecgDetails = EcgDetailUtil.batchR(last.ecgId!!)
                ecgLv.postValue(SinwoEcgDatasin(
                    last, ecgDetails
                ))
            }

        }
    }

    fun refreshBodyFat() {
        launchIoViewModel {
            // 序列化为 JSON 字符串
            logVerbose(BodyfatUtil.getLast().toJsonString(), "getLast")
            bodyFatLv.postValue(BodyfatUtil.getLast())
            // Loads the week's body-fat list anchored at the newest record's measureTime. When
            // there is no record at all, null is posted instead.
            bmiLv.postValue(BodyfatUtil.getLast()?.let { SinwoBodyFatMcsin(BodyfatUtil.getWeekList(it.measureTime).toMutableList()) })
        }
    }

    val pressureLv by lazy { UnPeekLiveData<SinwoPressureMcsin>() }



    fun refreshPressure(){
        launchIoViewModel {
            val last = PressureUtil.getLast()
            if (last == null) {
                logInfo("-->[refreshPressure]:PressureUtil.getLast isNull")
                pressureLv.postValue(null)
            } else {
                // Loads the stress records for the newest record's day, using the hourly query.
                val allData = PressureUtil.getDayListHour(last.timeInMillis)
                //最终的全天压力数据
                var dataList = ArrayList<Int>()
                var sumStress = 0

                //最终的全天压力数据,按小时点
                val stressMap = mutableMapOf<Int, Int>()
                allData.forEach{
                    sumStress += it.stress
                    logInfo("-->[refreshPressure]:TimeUtil.timeStampToNumber(it.timeInMillis):${TimeUtil.toMinuteOfDay(it.timeInMillis)}")
                    // Keys each stress value by its minute of the day. A later value at the same
                    // minute replaces an earlier one.
                    stressMap[TimeUtil.toMinuteOfDay(it.timeInMillis).toInt()] = it.stress
                }
                for(index in 0..23){
                    dataList.add(0)
                }
                for(index in dataList.indices){
                    // Only readings taken exactly on the hour fill a slot. For example, 14:00 is
                    // minute 840 and lands in slot 14, while 14:30 is dropped from the chart but
                    // still counted in the sum.
                    var stress = if(stressMap.keys.contains(index*60)){
                        stressMap[index*60]!!
                    }else{
                        0
                    }
                    dataList[index] = stress
                }
                // Integer average over all loaded records. For example, stresses 40, 55 and 61
                // give 156 / 3 = 52.
                var avgStress = if(dataList.isNotEmpty()){sumStress / allData.size} else 0

                pressureLv.postValue(SinwoPressureMcsin(last.timeInMillis,dataList,avgStress))
            }

        }
    }



    fun refreshEmotion() {
        launchIoViewModel {
            // emotion
            val last = MoodUtil.getLast()
            if (last == null) {
                emotionLv.postValue(null)
            } else {
                // Loads every mood entry from the same day as the newest one. toList hands the
                // poster a separate read-only list.
                val dayList = MoodUtil.getDayList(last.datetime)
                logInfo("----------->refreshMood list.size:${dayList.size}")
                emotionLv.postValue(SinwoEmotionMcsin(
                    last.datetime, dayList.toList()
                ))
            }

        }
    }

    /**
     * Each call launches its own IO coroutine and returns immediately, so the queries run
     * concurrently and each result lands on its own LiveData.
     */
    fun refreshAll() {
        refreshEmotion()
        refreshHealth()
        refreshHeartRate()
        refreshBloodOxygen()
        refreshTemperature()
        refreshMenstrual()
        refreshEcg()
        refreshBodyFat()
        refreshBloodGluTrend() // trend
        refreshPressure()
    }
}
