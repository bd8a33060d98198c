/*
 * Emits one value, run through flowOnIo, that is toDayStart applied to the first stored reading's
 * time.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.bean.Temperature
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TemperatureNewVM: BaseViewModel() {

    fun firstTime(): Flow<Long> = flow<Long> {
        val first: Temperature? = TemperatureUtil.getFirst()
        // If there is no stored reading, the current time is used, so the flow still emits a
        // value.
        val timeInMillis: Long = first?.timeInMillis ?: System.currentTimeMillis()
        // A negative stored time falls back to one day in milliseconds
        val dayIndex: Long = if (timeInMillis < 0) 86400000L else timeInMillis

        emit(dayIndex.toDayStart())
    }.flowOnIo()
}
