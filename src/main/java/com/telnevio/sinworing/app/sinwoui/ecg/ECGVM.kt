/*
 * Supplies the start time of the earliest ECG summary record as a one-shot flow.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.EcgTotalDataUtil
import kotlinx.coroutines.flow.flow

class ECGVM : BaseViewModel() {

    fun firstTime() = flow {
        // a negative start time falls back to one day
        emit((EcgTotalDataUtil.getFirst()?.startTime ?: System.currentTimeMillis()).let {
            // The fallback is 86,400,000 ms, so a stored start of -5 emits 86400000.
            if (it < 0) 24 * 60 * 60 * 1000L else it
        })
    }.flowOnIo()

}
