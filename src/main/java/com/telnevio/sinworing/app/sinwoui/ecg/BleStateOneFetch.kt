/*
 * Sends a state-one request, built from the activity's device type truncated to a byte, and
 * returns the reply bytes or null.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper

/**
 * 向设备发送请求并返回应答数据，可能为null
 */

class BleStateOneFetch(private val ac:EcgMeasureAc) {
    fun invoke(): ByteArray?  = BtHelper.requestWithCallback(BleRequestUtil.buildStateOneRequest(ac.deviceType.toByte()), byteArrayOf())
}
