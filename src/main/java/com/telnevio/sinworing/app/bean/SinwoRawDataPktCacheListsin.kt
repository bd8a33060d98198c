/*
 * Mutable cache entry that groups byte-array packets under one id, along with acknowledgement
 * counters that start at zero.
 */
package com.telnevio.sinworing.app.bean

data class SinwoRawDataPktCacheListsin(
    var pktListMapId: Long, // id 唯一
    var datetime : Long,        // 同一个id的日期数据 值相等
    var dataType : Int,
    var pktAckFreq: Int = 5,    // 应答请求
    var pktStartNum: Int = 1,   //数据包序号

    var curAckSn : Int = 0,         //现在应答的序列号
    var curAckTime : Long = 0,
    var curAckCount : Int = 0,

    var pktList: MutableList<ByteArray>
)
