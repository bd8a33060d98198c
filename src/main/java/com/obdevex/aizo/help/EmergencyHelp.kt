/*
 * Sends emergency-related commands to the connected watch through AizoBtCommend.requestHex. Each
 * method returns false without sending anything when there is no connection. Otherwise it returns
 * true only when requestHex gives back a non-null response. Each request is paired with a fixed
 * two-byte array that is passed as the second argument.
 */
package com.obdevex.aizo.help

import com.obdevex.aizo.ble.ext.alogB
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.ext.toBleArray

class EmergencyHelp(val aizoBtCommend: AizoBtCommend): BaseBeHelp(aizoBtCommend) {

    fun sendBoundUserNumber(num: Int): Boolean {
        alogB("sendBoundUserNumber", "------------>")
        if (!aizoBtCommend.isConnect) {
            alogB("没有链接")
            return false
        }

        // num is cut to its low byte, so 300 is sent as 44. The request 0x23 0x13 is paired with
        // 0x23 0x23.
        val response = aizoBtCommend.requestHex(byteArrayOf(0x23, 0x13, num.toByte()), byteArrayOf(0x23, 0x23))
        alogB(response?.size, "---->sendBoundUserNumber result")
        return response != null
    }

    fun sendEmergency(info: String): Boolean {
        alogB("sendEmergency", "------------>")
        if (!aizoBtCommend.isConnect) {
            alogB("没有链接")
            return false
        }

        // The whole string, encoded by toBleArray, is the payload, and it is sent without a
        // command header.
        val cmd = info.toBleArray()
        val response = aizoBtCommend.requestHex(cmd, byteArrayOf(0x79, 0x7A))
        alogB(response?.size, "---->sendEmergency result")
        return response != null
    }

    fun sendServerStatus(status: Boolean): Boolean {
        alogB("sendServerStatus", "------------>")
        if (!aizoBtCommend.isConnect) {
            alogB("没有链接")
            return false
        }
        // The status is sent as one byte, 1 for true and 0 for false, with 0x23 0x14 paired with
        // 0x23 0x24.
        val response = aizoBtCommend.requestHex(
            byteArrayOf(
                0x23,
                0x14,
                if (status) 1 else 0
            ), byteArrayOf(0x23, 0x24)
        )
        alogB(response?.size, "---->sendServerStatus result")
        return response != null
    }

}
