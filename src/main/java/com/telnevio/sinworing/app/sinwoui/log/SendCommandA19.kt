/*
 * Passes 0xAB and 0x13 (decimal 19) to getCommod and sends the resulting bytes through the shared
 * BtHelper instance.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.obdevex.aizo.commend.AizoComHelp
import com.telnevio.sinworing.app.be.BtHelper

//向设备发送 AB 13 命令
fun sendCommandA19() {
    BtHelper.instance.sendHexRequest(
        AizoComHelp.getCommod(
            0xAB.toByte(), 0x13.toByte()
        )
    )
}
