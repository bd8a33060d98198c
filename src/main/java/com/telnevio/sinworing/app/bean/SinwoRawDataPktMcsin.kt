/*
 * Mutable packet record where every field must be supplied.
 */
package com.telnevio.sinworing.app.bean

data class SinwoRawDataPktMcsin(
    var id: Long,
    var dateTime: Long,
    var type: Int,
    var pktAckFreq  : Int,
    var pktStartNum   : Int,
    var curPktNum   : Int,
    var isLastPkt    : Int,
    var list: List<ByteArray>,
    var bytes: ByteArray
)
