/*
 * Sends the state-one request inside Ktx.runIo and waits for the reply. If the reply's fourth byte
 * is 1, it logs and starts the view model's timeout.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.android.template.app.lib_base.ext.logInfo
import com.obdevex.aizo.ble.util.Ktx
import com.telnevio.sinworing.app.bean.result.SinwoTpMeasureResultsin

/**
 * 发送设备请求，应答第4字节为1时开始超时计时
 */

class ReadResultCoroutine(private val ac:EcgMeasureAc) {
    suspend fun run() {
        var data = SinwoTpMeasureResultsin()
        val result =
            Ktx.runIo {
               BleStateOneFetch(ac).invoke()
            }.await()
        // A null reply does nothing, and a reply shorter than four bytes makes it[3] throw.
        result?.let {
            // Any other value of that byte, such as 0, leaves the timeout untouched.
            when (it[3].toInt()) {
                1 -> {
                    logInfo("ECG开始超时计时...")
                    ac.viewModel.startTimeOut()
                }
                else -> {}
            }
        }
    }
}
