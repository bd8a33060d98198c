/*
 * Serves stored ECG data to a screen: detail rows for one record come through a flow passed
 * through flowOnIo, while summary lookups return EcgTotalDataUtil's results unchanged.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.room.util.EcgDetailUtil
import com.telnevio.sinworing.app.room.util.EcgTotalDataUtil
import kotlinx.coroutines.flow.flow

class ECGFragVm : BaseViewModel() {
    /**
     * The flow is cold, so each collection runs the lookup again and emits one result.
     */
    fun listDetailFlow(eId: Long) = flow {
        emit(EcgDetailUtil.list(eId))
    }.flowOnIo()

    fun listAll() = EcgTotalDataUtil.listAll()

    fun getLastTotal(time: Long) = EcgTotalDataUtil.getLast(time)
}
