/*
 * Parses blood-glucose notifications from the ring and replies to them. handleEndAck reads the
 * 6-byte timestamp that follows the first two bytes, echoes it back to the ring in a 0x37 0x25 …
 * 0x01 frame, and publishes the time to alarmData. handleDataPacket reads a 16-byte header, picks
 * the auth info for the model byte, and appends each fixed-size reading plus that model's
 * dataOffset to the shared offsets list. It then triggers a refresh. Readings pile up across
 * packets until clearOffsets is called.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logWarn
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toHex
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.ext.toIntSmall
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.authentication.SinwoThe3rdAuthInfosin
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.util.The3rdAuthUtil

object BleBloodGluDataUtil {

    /**
     * Shared across packets: only clearOffsets empties it.
     */
    val offsets = mutableListOf<Int>()

    /**
     * Starts as model 1's info, or a default instance, and is replaced on every accepted data
     * packet.
     */
    var authInfo = The3rdAuthUtil.getAuthInfoByModel(1) ?: SinwoThe3rdAuthInfosin()
        private set

    private fun refreshData() {

        BeDataRefreshUtil.refreshBloodGlu()
    }

    fun clearOffsets() {
        offsets.clear()
    }

    fun handleEndAck(byteArray: ByteArray) {
        val list = byteArray.split(intArrayOf(2, 6))
        if (list.size == 2) {
            val timestamp = AizoComUtil.getTimeLong(list[1])
            BtHelper.sendEcgRequest(ByteUtil.concatAll(byteArrayOf(0x37.toByte(), 0x25.toByte()), list[1], byteArrayOf(0x01.toByte())), "")
            LiveDataConstants.alarmData.value = timestamp
        } else {
            "血糖end  ack error".logWarn()
        }
    }

    fun handleDataPacket(byteArray: ByteArray) {
        // The header fields add up to 2+6+2+2+1+1+1+1 = 16 bytes, so a shorter packet has no data
        // part to read.
        if (byteArray.size < 16) {
            "血糖数据异常 ${byteArray.toHex()}".logWarn()
            return
        }
        val list = byteArray.split(
            intArrayOf(2, /*时间戳*/6, 2,
                2, 1, /*单个数据字节数*/1,
                /*型号*/1, 1,/*数据*/byteArray.size - 16)
        )
        if (list.size >= 9) {
            val time = AizoComUtil.getTimeLong(list[1])
            val dataLength = list[2].toIntBig()
            val number = list[3].toIntBig()
            val temp = list[4].toIntBig()
            val itemSize = list[5].toIntBig()
            // An item size of zero would divide by zero when counting items below.
            if (itemSize <= 0) {
                "血糖数据异常 ${byteArray.toHex()}".logWarn()
                return
            }
            val model = list[6].toIntBig()
            // A model byte outside 1..gluAuthInfo.size falls back to model 1, so a byte of 0 is
            // read as 1.
            val realModel = if (model in 1..LocalSave.gluAuthInfo.size) model else 1

            authInfo = The3rdAuthUtil.getAuthInfoByModel(realModel) ?: SinwoThe3rdAuthInfosin()

            // 数据，可能一个或多个
            val data = list[8]
            // Leftover bytes that do not fill a whole item are ignored: 7 data bytes with itemSize
            // 2 give 3 readings.
            val offsetCount = data.size / itemSize
            for (i in 0 until offsetCount) {
                val itemData = ByteArray(itemSize)
                System.arraycopy(data, i * itemSize, itemData, 0, itemSize)
                offsets.add(itemData.toIntSmall() + authInfo.dataOffset)
            }
            refreshData()
        } else {
            "血糖数据异常 ${byteArray.toHex()}".logWarn()
        }
    }
}
