/*
 * Emits, once, the start of the day for the earliest stored heart-rate record, or for the current
 * time when no record exists.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HeartRateNewVM : BaseViewModel() {

    fun firstTime(): Flow<Long> = flow {
        // A null result from getFirst, as on an empty store, selects the current clock time
        // instead.
        val time = HeartRateUtil.getFirst()?.timeInMillis ?: System.currentTimeMillis()
        // a negative timestamp is replaced by one day (86400000 ms)
        emit(
            (if (time < 0) 86400000L else time).toDayStart()
        )
    }.flowOnIo()

}
