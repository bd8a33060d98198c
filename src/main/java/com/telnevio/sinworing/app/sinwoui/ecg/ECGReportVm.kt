/*
 * Loads the stored ECG detail rows for one record within a time range and emits them once for each
 * collection of the flow.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.EcgDetailUtil
import kotlinx.coroutines.flow.flow

class ECGReportVm : BaseViewModel() {
    fun queryDetails(eId: Long, startTime: Long, endTime: Long) = flow {
        // Because of the !!, a null query result fails the flow with a NullPointerException
        // instead of emitting null.
        emit(EcgDetailUtil.query(eId, startTime, endTime)!!)
    }.flowOnIo()

}
