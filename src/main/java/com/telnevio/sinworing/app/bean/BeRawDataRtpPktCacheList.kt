/*
 * Caches byte-array packets in a concurrent map keyed by Int, alongside mutable stream metadata
 * and acknowledgement progress fields.
 */
package com.telnevio.sinworing.app.bean

import java.util.concurrent.ConcurrentHashMap

data class BeRawDataRtpPktCacheList(
    var pktListMapId: Long,
    var datetime: Long,
    var dataType: Int,
    var needAck: Int,
    var frequency: Int = 0,
    var dataSize: Int = 0,
    var dataPerPacket: Int = 0,
    var curAckSn: Int = 0,
    var curAckTime: Long = 0,
    var pktList: ConcurrentHashMap<Int, ByteArray>
)
