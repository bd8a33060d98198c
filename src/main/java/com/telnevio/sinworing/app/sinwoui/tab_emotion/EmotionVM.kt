/*
 * Supplies, as a one-value flow run through flowOnIo, a start time taken from the first mood
 * record's datetime, or from the current time when there is none.
 */
package com.telnevio.sinworing.app.sinwoui.tab_emotion

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmotionVM : BaseViewModel() {

    //第一条数据的统计时间存在则取，不存在则用当前时间
    fun firstTime(): Flow<Long> = flow {
        val time = MoodUtil.getFirst()?.datetime ?: System.currentTimeMillis()
        // A negative stored time is swapped for the constant 86400000L before toDayStart is
        // applied.
        emit(if (time < 0L) 86400000L.toDayStart() else time.toDayStart())
    }.flowOnIo()

}
