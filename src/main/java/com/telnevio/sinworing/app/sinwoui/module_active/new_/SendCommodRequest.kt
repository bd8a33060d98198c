/*
 * Builds a command from two 51 bytes with AizoComHelp and sends it through BtHelper as a hex
 * request.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.obdevex.aizo.commend.AizoComHelp
import com.telnevio.sinworing.app.be.BtHelper

/**
 * 发送 0x33/0x33 指令
 */
internal suspend fun sendCommodRequest() {
	BtHelper.sendHexRequest(AizoComHelp.getCommod(51.toByte(), 51.toByte()))
}
