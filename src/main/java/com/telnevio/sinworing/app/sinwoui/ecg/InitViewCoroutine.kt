/*
 * Sends the state-two request via BleStateTwoFetch inside Ktx.runIo and suspends until that call
 * completes.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.obdevex.aizo.ble.util.Ktx
import com.telnevio.sinworing.app.bean.result.SinwoTpMeasureResultsin

/**
 * 初始化界面时在IO线程发送设备请求并等待应答
 */

class InitViewCoroutine(private val ac: EcgMeasureAc) {
    suspend fun run() {
        var data = SinwoTpMeasureResultsin()
        val result =
            Ktx.runIo { BleStateTwoFetch(ac).invoke() }.await()
    }
}
