/*
 * Builds the heart-rate summary for the day of the most recent stored reading and publishes it
 * through liveData. refresh starts a coroutine that turns that day's readings into chart entries
 * keyed by minute of day and finds max, average and min in one pass. If the block fails, the
 * onErrorReturn handler posts a fresh empty HeartRateDayBean.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import androidx.lifecycle.launch
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.EntryXComparator
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.util.awaitOf
import com.brinobex.product.util.onErrorReturn
import com.telnevio.sinworing.app.bean.HeartRateDayBean
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.util.TimeUtil

class HeartRateVM : BaseViewModel() {

    /**
     * Written with postValue, which can be called from any thread.
     */
    val liveData = MutableLiveData<HeartRateDayBean>()

    fun refresh() {
        launch {
            awaitOf {
                val bean = HeartRateDayBean()
                val last = HeartRateUtil.getLast()
                // With no last record or an empty day list, the bean is posted with its default
                // fields.
                if (last != null) {
                    val list = HeartRateUtil.getDayList(last.timeInMillis)
                    if (!list.isNullOrEmpty()) {
                        val rate = list.last()
                        bean.now = rate.hr
                        bean.nowTime = rate.timeInMillis
                        // Each Entry keeps its source record as data, and the x sort keeps the
                        // chart line in time order whatever order the list has.
                        val entries = list.map {
                            Entry(
                                TimeUtil.toMinuteOfDay(it.timeInMillis).toFloat(),
                                it.hr.toFloat(),
                                it
                            )
                        }.sortedWith(EntryXComparator())
                        bean.data = entries
                        // max, average and min; -1 when they could not be computed
                        val stats = intArrayOf(-1, -1, -1)
                        if (list.isNotEmpty()) {
                            runCatching {
                                val iterator = list.iterator()
                                if (!iterator.hasNext()) {
                                    throw NoSuchElementException()
                                }
                                // The first reading seeds max, sum and min, so the loop starts at
                                // the second; readings 70, 90 and 80 give max 90, sum 240 and min
                                // 70.
                                var max = iterator.next().hr
                                var sum = max
                                var min = sum
                                while (iterator.hasNext()) {
                                    val hr = iterator.next().hr
                                    if (min > hr) {
                                        min = hr
                                    }
                                    if (max < hr) {
                                        max = hr
                                    }
                                    sum += hr
                                }
                                stats[0] = max
                                // Integer division truncates, so a sum of 241 over 3 readings
                                // gives 80.
                                stats[1] = sum / list.size
                                stats[2] = min
                            }
                        }
                        bean.max = stats[0]
                        bean.average = stats[1]
                        bean.min = stats[2]
                    }
                }
                liveData.postValue(bean)
            }.onErrorReturn {
                liveData.postValue(HeartRateDayBean())
            }.await()
        }
    }

}
