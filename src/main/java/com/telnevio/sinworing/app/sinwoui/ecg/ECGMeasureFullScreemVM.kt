/*
 * Starts an ECG measurement by sending a state request over Bluetooth from a coroutine launched by
 * the view model.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import androidx.lifecycle.launch
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.util.Ktx
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.result.SinwoTpMeasureResultsin

class ECGMeasureFullScreemVM : BaseViewModel() {
    /**
     * This is passed to buildStateOneRequest as one byte, so values above 127 would wrap when
     * converted with toByte.
     */
    private val channelCount = 4

    fun startMeasure() {
        launch {
            val result = SinwoTpMeasureResultsin()
            // The request runs through Ktx.runIo, and the coroutine suspends on await for its
            // result; the two bytes are passed to requestWithCallback unchanged.
            val value = Ktx.runIo {
                BtHelper.requestWithCallback(
                    BleRequestUtil.buildStateOneRequest(channelCount.toByte()), byteArrayOf(
                        0x71.toByte(), 0x51.toByte()
                    )
                )
            }.await()
        }
    }

}
