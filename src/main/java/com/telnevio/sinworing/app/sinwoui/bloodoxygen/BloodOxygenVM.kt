/*
 * Builds the summary for the day of the latest blood-oxygen record and posts it to a LiveData that
 * callers get from getBloodOxygenLiveData. refresh loads that day's readings and takes the last
 * one as the current value. It turns the half-hour readings into candle entries sorted by x, then
 * computes max, average and min over all the day's readings. If anything throws, an empty
 * BloodOxygenDayBean is posted instead, so observers get a value either way.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchViewModel
import com.brinobex.product.util.async
import com.telnevio.sinworing.app.bean.BloodOxygenDayBean
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.utils.EntryXComparator
import java.util.Collections

class BloodOxygenVM: BaseViewModel() {
    /**
     * The getter returns this mutable instance itself, not a read-only view.
     */
    private val bloodOxygenLiveData = MutableLiveData<BloodOxygenDayBean>()


    /**
     * 刷新
     */
    fun refresh() {
        launchViewModel {
            try {
                val await = async {
                    val todayData = BloodOxygenDayBean()
                    // With no record, the bean is posted with its default fields.
                    val lastBloodOxygen = BloodOxygenUtil.getLast()
                    if (lastBloodOxygen != null) {
                        val dayList = BloodOxygenUtil.getDayList(lastBloodOxygen.timeInMillis)


                        // If this list is null or empty, the bean keeps its defaults even when
                        // dayList has readings.
                        val halfHourCharts = BloodOxygenUtil.filterListHalfHour(dayList)
                        if (!halfHourCharts.isNullOrEmpty()) {

                            // 折线图
                            val candleEntries = arrayListOf<CandleEntry>()
                            // last() throws on an empty dayList, and the outer catch then posts an
                            // empty bean.
                            dayList.last().let { cachedLatest ->
                                todayData.now = cachedLatest.bo
                                todayData.nowTime = cachedLatest.timeInMillis

                            }

                            // 每半小时的最高值、最低值作为一组
                            halfHourCharts.forEach { chart ->
                                if (chart != null)
                                    // x is toMinuteOfDay(...) / 30, so 885 gives x = 29 under
                                    // integer division. The high and open fields carry the
                                    // reading, and the low and close fields are 0.
                                    candleEntries.add(
                                        CandleEntry(
                                            (TimeUtil.toMinuteOfDay(chart.timeInMillis) / 30).toFloat(),
                                            chart.bo.toFloat(),
                                            0F,
                                            chart.bo.toFloat(),
                                            0F
                                        )
                                    )
                            }
                            // x坐标必须要按从小到大的顺序排列
                            // 否则就会出问题：折线断开、折线走向错乱
                            Collections.sort(
                                candleEntries, EntryXComparator()
                            )


                            todayData.data = candleEntries

                            //  当天的最高值、平均值、最低值
                            var max_studies = listOf(-1, -1, -1)
                            try {
                                if (!dayList.isNullOrEmpty())
                                    // The average uses integer division: readings 95, 97 and 98
                                    // sum to 290, and 290 / 3 gives 96.
                                    max_studies = listOf(
                                        dayList.maxOf { it.bo },
                                        dayList.sumOf { it.bo } / dayList.size,
                                        dayList.minOf { it.bo },
                                    )
                            } catch (_e: Throwable) {
                            }
                            todayData.max=max_studies[0]
                            todayData.average=max_studies[1]
                            todayData.min=max_studies[2]
                        }
                    }
                    // postValue is used because this block runs off the main thread.
                    bloodOxygenLiveData.postValue(todayData)
                }
                await.await()
            }catch (ex: Throwable){
                bloodOxygenLiveData.postValue(BloodOxygenDayBean())
            }
        }
    }

    /**
     * Java callers see this method as bloodOxygenLiveDataNow().
     */
    @JvmName("bloodOxygenLiveDataNow")
    fun getBloodOxygenLiveData() = bloodOxygenLiveData

}
