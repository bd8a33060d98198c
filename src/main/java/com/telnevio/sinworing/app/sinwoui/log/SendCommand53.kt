/*
 * Passes decimal 53 twice to getCommod and sends the resulting bytes through the shared BtHelper
 * instance.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.obdevex.aizo.commend.AizoComHelp
import com.telnevio.sinworing.app.be.BtHelper

//向设备发送 35 35 命令
fun sendCommand53() {
    BtHelper.instance.sendHexRequest(
        AizoComHelp.getCommod(
            53.toByte(), 53.toByte()
        )
    )
}
