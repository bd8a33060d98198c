/*
 * Emits the start-of-day time of the earliest stored temperature record, or of the current time
 * when none exists, with flowOnIo applied.
 */
package com.telnevio.sinworing.app.sinwoui.bodyfat

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.flow.flow

class BodyFaMainVm : BaseViewModel() {
    /**第一条记录的日期，无记录时取当前时间*/
    fun firstTime() = flow {
        // getFirst may return null; the elvis on the next line then falls back to the system
        // clock.
        val firstRecord = TemperatureUtil.getFirst()
        val recordTime = firstRecord?.timeInMillis ?: System.currentTimeMillis()
        // 时间为负时取一天的毫秒数
        val firstTime = if (recordTime < 0) {
            86400000L
        } else {
            recordTime
        }
        emit(firstTime.toDayStart())
    }.flowOnIo()
}
