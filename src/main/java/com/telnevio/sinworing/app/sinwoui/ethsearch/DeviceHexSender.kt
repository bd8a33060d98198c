/*
 * Passes the bytes that the device library asks to send on to BeDataReceive.cmdCommand, with an
 * empty first argument.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.obdevex.aizo.commend.callback.OnDeviceOtherHexListener
import com.telnevio.sinworing.app.be.BeDataReceive

class DeviceHexSender : OnDeviceOtherHexListener {
    /**
     * 发送的16进制
     */
    override fun sendHex(data: ByteArray) {
        // 发送数据指令
        BeDataReceive.cmdCommand("", data)
    }
}
