/*
 * Emits, as a flow, the start of the day that holds the earliest stored blood-oxygen record. If no
 * record exists, it uses the current time instead.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BloodOxygenNewVM : BaseViewModel() {
    fun firstTime(): Flow<Long> = flow {
        val first = BloodOxygenUtil.getFirst()
        // With no stored record, the current clock is used, so the emitted value is the start of
        // today.
        val timeInMillis = if (first != null) first.timeInMillis
        else System.currentTimeMillis()
        // 时间戳为负时按一天的毫秒数处理
        val first_day = (if (timeInMillis < 0L) 86400000L
            else timeInMillis).toDayStart()
        emit(first_day)
    }.flowOnIo()
}
