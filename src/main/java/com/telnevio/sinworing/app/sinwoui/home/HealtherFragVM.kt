/*
 * Assembles one day's health summary for the home screen, either from HealtherFragDataCache or by
 * querying each data store for that day. getDayData is the entry point: it fetches header data,
 * calls the three card loaders, wraps the sport totals itself, and stores each result on one
 * SinwoHealtherFragDatasin. Each loader turns the day's records into chart Entry points whose x is
 * the minute of day and whose y is the reading, and computes a daily mean. A loader returns null
 * when the day has no readings, which leaves the fallback to the caller.
 */
package com.telnevio.sinworing.app.sinwoui.home

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.bean.SinwoHealtherFragDatasin
import com.telnevio.sinworing.app.bean.healther.SinwoBloodOxygenCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoHeartRateCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoSportCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoTemperatureCardsin
import com.telnevio.sinworing.app.room.bean.BloodOxygen
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.SportTotalUtil
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.cache.HealtherFragDataCache
import java.util.ArrayList
import java.util.LinkedHashMap

class HealtherFragVM : BaseViewModel() {
    /**
     * The cache is used only when it holds this day and isContinueCache is false, so passing true
     * forces a fresh query. A freshly built result is not written back to the cache here.
     */
    fun getDayData(dayTab: SinwoDayTabsin, isContinueCache : Boolean): SinwoHealtherFragDatasin {
        logInfo("getDayData")
        var res: SinwoHealtherFragDatasin? = null
        val dayTime = dayTab.timeInMillis
        if(HealtherFragDataCache.contains(dayTime) && !isContinueCache){
            res = HealtherFragDataCache.get2(dayTime)
        }else{
            // res is still null on this branch, so a new data object is always created.
            res = if (res.isNullOrEmpty()) SinwoHealtherFragDatasin() else res!!
            val headData = HealtherDataUtil.queryTimeInMillis(dayTime)
            res.heaData = headData

            val bData = loadBloodOxygenCard(dayTime)
            res.boData = bData



            val hrData = loadHeartRateCard(dayTime)
            res.hrData = hrData



            val tempData = loadTemperatureCard(dayTime)
            res.tempData = tempData


            // Unlike the other cards, the sport card is always created, wrapping whatever the
            // sport query returns.
            res.spData = SinwoSportCardsin(SportTotalUtil.queryByStartTime(dayTime))
        }
        // Covers a cache lookup that yields null or empty data, so callers always get a non-null
        // object.
        if(res.isNullOrEmpty()){
            res = SinwoHealtherFragDatasin()
        }
        logInfo("back")
       return res!!
    }

    /**
     * 加载温度卡片数据
     * @param timeInMillis Long
     * @return SinwoTemperatureCardsin?
     */
    fun loadTemperatureCard(timeInMillis: Long): SinwoTemperatureCardsin? {
        val mTempList = TemperatureUtil.getDayList(timeInMillis)
        logDebug(mTempList.size,"${TimeUtil.formatDashDate(timeInMillis)}=>体温数据")
        return if (mTempList.isNotEmpty()) {
            // The mean is a float: readings 36.5 and 37.0 give 73.5 / 2 = 36.75. Each Entry also
            // carries the source record as its data.
            var total = 0.0f
            val valuesTemp: MutableList<Entry> = ArrayList()
            for (temperature in mTempList) {
                total += temperature.temperature
                valuesTemp.add(
                    Entry(
                        TimeUtil.toMinuteOfDay(temperature.timeInMillis).toFloat(),
                        temperature.temperature,
                        temperature
                    )
                )
            }
            SinwoTemperatureCardsin(valuesTemp, if (mTempList.isNotEmpty()) total / mTempList.size else 0.0f)
        } else {
            null
        }
    }

    /**
     *加载心率卡片数据
     * @param timeInMillis Long
     * @return SinwoHeartRateCardsin?
     */
    fun loadHeartRateCard(timeInMillis: Long): SinwoHeartRateCardsin? {
        val mHRDayList = HeartRateUtil.getDayList(timeInMillis)
        logDebug(mHRDayList.size,"${TimeUtil.formatDashDate(timeInMillis)}=>心率数据")
        return if (mHRDayList.isNotEmpty()) {
            // Integer division truncates the mean: readings 70 and 71 give 141 / 2 = 70.
            var total = 0
            val valuesHR: MutableList<Entry> = ArrayList()
            for (heartRate in mHRDayList) {
                total += heartRate.hr
                valuesHR.add(
                    Entry(
                        TimeUtil.toMinuteOfDay(heartRate.timeInMillis).toFloat(),
                        heartRate.hr.toFloat(),
                        heartRate
                    )
                )
            }
            SinwoHeartRateCardsin(valuesHR, if (mHRDayList.isNotEmpty()) total / mHRDayList.size else 0)
        } else {
            null
        }
    }

    /**
     *加载血氧卡片数据
     * @param timeInMillis Long
     * @return SinwoBloodOxygenCardsin?
     */
    fun loadBloodOxygenCard(timeInMillis: Long): SinwoBloodOxygenCardsin? {
        val mBODayList = BloodOxygenUtil.getDayList(timeInMillis)
        // Only the filtered list drives the hourly slots, while the unfiltered list is still used
        // for the mean further down.
        val mBOFilterList = BloodOxygenUtil.filterListHalfHour(mBODayList)
        logDebug(mBOFilterList.size,"${TimeUtil.formatDashDate(timeInMillis)}=>血氧数据")
        return if (mBOFilterList.isNotEmpty()) {
            val bos = ArrayList<Int>()
            var index = 0
            // 24小时，每小时一个值，初始为0
            while (index < 24) {
                bos.add(0)
                ++index
            }
            val bosTemp = LinkedHashMap<Int,BloodOxygen>()
            //将当日所有血氧放入有序map
            for (bloodOxygen in mBOFilterList) {
                // A later record at the same minute of day replaces an earlier one.
                bosTemp[TimeUtil.toMinuteOfDay(bloodOxygen.timeInMillis)] = bloodOxygen
            }
            index = 0
            val len = bos.size
            while (index < len) {
                var value = 0
                // Only readings exactly on the hour or the half hour count. For hour 9 the keys
                // are 540 and 570, and when both exist the 570 value wins because it is assigned
                // second.
                if (bosTemp.keys.contains(index * 60)) {
                    value = bosTemp[index * 60]!!.bo
                }
                //如果set中有index*60+30
                if (bosTemp.keys.contains(index * 60 + 30)) {
                    value = bosTemp[index * 60 + 30]!!.bo
                }
                bos[index] = value
                ++index
            }

            // bomax receives the truncated mean of the unfiltered day list rather than of the
            // filtered slots. It stays -1 if the loop throws, because runCatching discards the
            // failure.
            var bomax = -1
            if (mBOFilterList.isNotEmpty()) {
                if (mBODayList != null && mBODayList.isNotEmpty()) {
                    kotlin.runCatching {
                        var temp = 0
                        for (bloodOxygen in mBODayList) {
                            temp += bloodOxygen.bo
                        }
                        bomax = temp / mBODayList.size
                    }
                }
            }
            SinwoBloodOxygenCardsin(bos , bomax)

        } else {
            null
        }
    }
}
