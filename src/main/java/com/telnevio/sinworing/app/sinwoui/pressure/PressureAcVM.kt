/*
 * Provides a view model whose flow, passed through flowOnIo, emits the start of the day of the
 * earliest pressure record.
 */
package com.telnevio.sinworing.app.sinwoui.pressure

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PressureAcVM : BaseViewModel() {

    /**
     * 返回压力最早时间index的flow
     */
    fun getFirstTime(): Flow<Long> = flowOnIo(flow {
        // If getFirst returns null, for example when there are no records, the current time is
        // used instead, so the flow still emits a value.
        val timeInMillis = PressureUtil.getFirst()?.timeInMillis ?: System.currentTimeMillis()
        // 负数时间按一天处理
        emit((if (timeInMillis < 0) 86400000L else timeInMillis).toDayStart())
    })
}
