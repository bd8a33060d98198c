/*
 * Requests device data for a day chosen by the test type by sending the header bytes 0x95 0xA0
 * followed by that day's timestamp encoded by getTimeByte.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.sinwoext.toDayStart

/**
 * 按类型向设备请求对应日期的数据
 */
internal suspend fun sendDayTimeCommand(bean: TestBean) {
    val currentTime = System.currentTimeMillis().toDayStart()
    // Types 11 to 13 step back one to three days from the toDayStart time, and any other type
    // means today; for example, type 12 subtracts 172,800,000 ms.
    val index = when (bean.type) {
        11 -> 1
        12 -> 2
        13 -> 3
        else -> 0
    }

    val first = ByteArray(2)
    first[0] = 0x95.toByte()
    first[1] = 0xA0.toByte()
    val all = ByteUtil.concatAll(first, AizoComUtil.getTimeByte(currentTime - index * 86400_000))
    BtHelper.instance.sendHexRequest(all)
}
