/*
 * refresh loads every reading from the day of the last stored reading and builds a
 * TemperatureDayBean from them, then posts it to temperatureLiveData. The work runs inside
 * OnErrorReturnAwait, so a failure posts an empty bean to the same LiveData instead. Observers
 * therefore get one value per refresh in either case.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import androidx.lifecycle.launch
import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.EntryXComparator
import com.brinobex.product.util.toAwait
import com.telnevio.sinworing.app.bean.TemperatureDayBean
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import java.util.Collections

class TemperatureVM : BaseViewModel() {

    val temperatureLiveData = MutableLiveData<TemperatureDayBean>()

    fun refresh() {
        launch {
            OnErrorReturnAwait(
                toAwait {
                    val bean = TemperatureDayBean()

                    // If there is no stored reading, or getDayList returns null or an empty list,
                    // the bean stays empty and is posted as it is.
                    TemperatureUtil.getLast()?.timeInMillis?.let {
                        TemperatureUtil.getDayList(it)?.let { temperatures ->
                            if (temperatures.isNotEmpty()) {
                                // The last element of the list, in list order, becomes the current
                                // value.
                                val temperature = temperatures.lastOrNull()!!
                                bean.now = temperature.temperature
                                bean.nowTime = temperature.timeInMillis

                                val entryList: MutableList<Entry> = ArrayList()

                                // For each entry, x is the minute of the day and y is the
                                // display-converted temperature, and the Temperature itself is
                                // attached as the entry's data.
                                temperatures.forEach { temp ->
                                    entryList.add(
                                        Entry(
                                            TimeUtil.toMinuteOfDay(temp.timeInMillis).toFloat(),
                                            UnitUtil.toDisplayTemperature(temp.temperature), temp
                                        )
                                    )
                                }
                                // EntryXComparator orders the entries by ascending x.
                                Collections.sort(entryList, EntryXComparator())
                                bean.data = entryList
                                // The -1 values remain if the statistics block throws, because
                                // runCatching discards the failure.
                                val fa = floatArrayOf(-1F, -1F, -1F)
                                if (temperatures.isNotEmpty()) {
                                    runCatching {
                                        val iterator = temperatures.iterator()

                                        if (iterator.hasNext().not())
                                            throw NoSuchElementException()
                                        // One pass finds max, min and sum using raw temperatures,
                                        // not the display values. For example, readings 20, 22 and
                                        // 18 give max 22, sum 60, average 20 and min 18.
                                        var max = iterator.next().temperature
                                        var sum = max
                                        var min = max

                                        while (iterator.hasNext()) {
                                            val v = iterator.next().temperature
                                            if (min > v) min = v
                                            if (max < v) max = v
                                            sum += v
                                        }
                                        fa[0] = max
                                        fa[1] = sum / temperatures.size
                                        fa[2] = min
                                    }
                                }
                                bean.max = fa[0]
                                bean.average = fa[1]
                                bean.min = fa[2]
                            }
                        }
                    }
                    // Posting from inside the awaited block means the error path in
                    // OnErrorReturnAwait runs only when something above throws.
                    temperatureLiveData.postValue(bean)
                },
                this@TemperatureVM
            ).await()
        }
    }

}
