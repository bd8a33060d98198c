/*
 * Emits one value, on the IO dispatcher: the result of toDayStart applied to the first stored
 * sleep record's time.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.flow.flow

class SleepFmXVM : BaseViewModel() {

    fun getFirstSleep() = flow {
        val item = HealtherDataUtil.getFirstSleep()
        // With no stored record, the current time is used instead, so the result comes from now.
        val timeInMillis = item?.timeInMillis ?: System.currentTimeMillis()
        // Negative times fall back to one day (in milliseconds)
        emit((if (timeInMillis < 0L) 86400000L else timeInMillis).toDayStart())
    }.flowOnIo()
}
