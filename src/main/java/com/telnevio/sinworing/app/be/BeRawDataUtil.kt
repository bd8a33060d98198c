/*
 * Runs a raw-data transfer with a device over Bluetooth, using CC-type command frames.
 * startRawDataTransfer sends the 0x21 request and sets up a per-transfer packet cache. Each data
 * packet then goes through receiveRawDataPkt, which stores it in sequence order and decides
 * whether to send an 0x23 ACK. The END frame goes through receiveRawDataEndPkt, which checks that
 * the cache is complete and replies with 0x25. On success it joins the packet payloads, and for
 * data type 6 it may pass them to the PPI parser. All three steps share rawDataPktCacheMap, keyed
 * by buildCacheKey(dataType, time), so a transfer's packets and its END frame must carry the same
 * type and time bytes.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logMessage
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.bean.SinwoRawDataPktCacheListsin
import com.telnevio.sinworing.app.sinwoext.toStartOfSecond
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Collections
import java.util.HashMap
import kotlin.math.pow

object BeRawDataUtil {
    private val timeInterval = 1000L

    //原始数据报文缓存队列<序列号, 缓存队列>
    private val rawDataPktCacheMap by lazy {
        // Holds one cache per transfer, keyed by buildCacheKey. synchronizedMap makes each single
        // map call atomic.
        Collections.synchronizedMap(HashMap<Long, SinwoRawDataPktCacheListsin>())
    }

    /**
     * 0x21  发送原始数据传输请求
     * 命令类型：CC
     * @param dataType:数据类型
     * @param datetime:时间
     * @param pktAckFreq:几包Ack
     * @param pktStartNum:起始包序号
     */
    fun startRawDataTransfer(
        dataType: Int, datetime: Long, pktAckFreq: Int,
        pktStartNum: Int
    ) {
        // Frame is 2 + 6 + 1 + 1 + 2 + 4 = 16 bytes: command, time, type, ACK frequency, start
        // number and a FF FF FF FF tail.
        val btDataCMD = byteArrayOf(0xCC.toByte(), 0x21.toByte()) // CC 21
        val btTime = AizoComUtil.getTimeByte(datetime) // 时间 6 byte
        val btDataType = dataType.toByteBig(1) // 数据类型 1 byte
        val btPktAckFreq = pktAckFreq.toByteBig(1) // 几包Ack 1 byte
        val btPktStartNum = pktStartNum.toByteBig(2) // 起始包序号 2 byte
        val btDataEnd = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()) // FF FF FF FF
        val btData = ByteUtil.concatAll(btDataCMD, btTime, btDataType, btPktAckFreq, btPktStartNum, btDataEnd)

        BtHelper.sendEcgRequest(btData, "")

        //确认原始报文队列，若无同号则新建
        val cacheKey = buildCacheKey(dataType, datetime)
        // If a cache with the same key exists, it is removed and no new one is made in this call.
        // The first packet that arrives later creates the cache again in receiveRawDataPkt.
        if (rawDataPktCacheMap.containsKey(cacheKey)) {
            //如果已存在同号数据队列，则删除该数据队列
            removePktCache(cacheKey)
        } else {
            //若无，则建新队列
            rawDataPktCacheMap[cacheKey] =
                SinwoRawDataPktCacheListsin(cacheKey, datetime, dataType, pktAckFreq, pktStartNum, 0, 0L, 0, ArrayList())
        }
    }


    /**
     * 0x23  原始数据传输批量ACK
     * 命令类型：CC
     * @param dataType:数据类型
     * @param datetime:时间
     * @param ackPktNum:ACK报文序号
     */
    fun sendRawDataAck(dataType: Int, datetime: Long, ackPktNum: Int) {
        // Frame is 2 + 6 + 1 + 2 = 11 bytes; the last two bytes carry the sequence number being
        // acknowledged.
        val btDataCMD = byteArrayOf(0xCC.toByte(), 0x23) // CC 23
        val btTime = AizoComUtil.getTimeByte(datetime) // 时间 6 byte
        val btDataType = dataType.toByteBig(1) // 数据类型 1 byte
        val btAckPktNum = ackPktNum.toByteBig(2) // ACK报文序号 2 byte

        val btData = ByteUtil.concatAll(btDataCMD, btTime, btDataType, btAckPktNum)

        BtHelper.sendEcgRequest(btData, "")
    }

    /**
     * Drops a transfer's cache; a missing key is simply ignored by Map.remove.
     */
    fun removePktCache(pktListMapId: Long) {
        rawDataPktCacheMap.remove(pktListMapId)
    }

    // 接收设备上报的原始数据报文
    fun receiveRawDataPkt(bytes: ByteArray): Long {
        logMessage("收到原始数据报文")
        //数据最小长度
        if (bytes.size < 16) {
            return 0
        }
        // Header offsets: 0-1 command, 2-7 time, 8 type, 9 ACK frequency, 10-11 start number,
        // 12-13 sequence number, 14 END flag, 15 one byte that getPktDataLength reads as payload
        // length; the rest is payload.
        val lArray = bytes.split(intArrayOf(2, 6, 1, 1, 2, 2, 1, 1, bytes.size - 16))
        val datetime = lArray[1]
        if (BeDataReceive.isNullOrZeroBytes(datetime)) {
            return 0
        }
        // Frames whose time bytes TimeUtil.isRecentBytes rejects are ignored, so stale or badly
        // timed packets never create a cache.
        if (!TimeUtil.isRecentBytes(datetime)) {
            logMessage("报文时间无效，停止处理.")
            return 0
        }
        val timestamp = AizoComUtil.getTimeLong(datetime)
        val dataType = lArray[2].toIntBig()
        //AckFreq：ACK报文频率，每收到Ack_Freq个报文回复ACK报文
        val pktAckFreq = lArray[3].toIntBig()
        //本次传输起始包序列号：指定数据传输的起始包序号
        val pktStartNum = lArray[4].toIntBig()
        //报文序号：从START_NUM位置开始的报文序列号
        val pktNum = lArray[5].toIntBig()
        //是否END包：是=1
        val pktEnd = lArray[6].toIntBig()
        //存在时间标识
        val timeExt = lArray[7].toIntBig()

        //用数据类型+时间构建Key号
        val cacheKey = buildCacheKey(dataType, timestamp)
        val pktCacheList: SinwoRawDataPktCacheListsin
        //判断数据队列是否存在，若无，则创建
        if (rawDataPktCacheMap.containsKey(cacheKey)) {
            pktCacheList = rawDataPktCacheMap[cacheKey]!!
        } else {
            // A cache created here takes its ACK frequency and start number from whichever packet
            // of the transfer arrives first.
            rawDataPktCacheMap[cacheKey] =
                SinwoRawDataPktCacheListsin(cacheKey, timestamp, dataType, pktAckFreq, pktStartNum, 0, 0L, 0, ArrayList())
            pktCacheList = rawDataPktCacheMap[cacheKey]!!
        }


        logInfo(
            this,
            "原始报文缓存队列号=$cacheKey, 数据类型=$dataType, 报文序号=$pktNum, 几包Ack=$pktAckFreq, 缓存队列中报文数量=${pktCacheList.pktList.size}"
        )
        // The check uses the cache's stored start number, not this packet's. An older packet
        // returns the key without being stored or ACKed.
        if (pktNum < pktCacheList.pktStartNum) {
            //报文序号小于起始包序号，不进行处理
            return cacheKey
        }
        //用当前报文序列号，按序列号大小插入报文序列List
        insertPktSorted(pktCacheList, pktNum, bytes)
        //检查报文的连续性，判断是否需要发送ACK
        val pktSnAck = checkPktContinuity(pktCacheList)
        // The ACK decision compares pktSnAck with the highest cached sequence number. They differ
        // only when there is a gap.
        logInfo(
            this,
            "报文插入后，原始报文缓存队列号=$cacheKey, 数据类型=$dataType, 缓存队列报文数量=${pktCacheList.pktList.size}"
        )
        //若发现有报文缺失，则需进行ACK报文返回
        if (pktSnAck < getPktSeqNum(pktCacheList.pktList.last())) {
            // Gap case: a cache of 0,1,2,4 gives pktSnAck 3 while the last number is 4, so 3, the
            // first missing number, is ACKed. This repeats on every later packet until 3 arrives.
            logInfo(
                this,
                "原始数据回复ACK，原始报文缓存队列号=$cacheKey, 数据类型=$dataType, ACK报文序号=$pktSnAck, 有报文缺失！"
            )
            sendRawDataAck(pktCacheList.dataType, pktCacheList.datetime, pktSnAck)
            pktCacheList.curAckSn = pktSnAck
            pktCacheList.curAckTime = System.currentTimeMillis().toStartOfSecond()
        } else {
            //如果是最后一包报文。需要直接返回ACK
            if (pktEnd == 1) {
                // No gap and the END flag is set, so the ACK is the next number after the last
                // one. For example, a cache of 0..9 is ACKed with 10.
                logInfo(
                    this,
                    "原始数据回复ACK，原始报文缓存队列号=$cacheKey, 数据类型=$dataType, ACK报文序号=${pktSnAck + 1}, 已是最后一包！"
                )
                sendRawDataAck(pktCacheList.dataType, pktCacheList.datetime, pktSnAck + 1)
                pktCacheList.curAckSn = pktSnAck + 1
                pktCacheList.curAckTime = System.currentTimeMillis().toStartOfSecond()
                //如果已到ACK报文序号，则返回ACK报文
                //发送ACK时，报文序号应该为最后成功一个报文加1
            } else if (pktAckFreq > 0 && pktSnAck % pktAckFreq == 0) {
                // For example, with frequency 4 and contiguous 0..4, pktSnAck 4 % 4 == 0, so 5 is
                // ACKed. With start 0, the very first packet (0 % 4 == 0) is also ACKed, with 1. A
                // frequency of 0 turns these periodic ACKs off.
                logInfo(
                    this,
                    "原始数据回复ACK，原始报文缓存队列号=$cacheKey, 数据类型=$dataType, ACK报文序号=${pktSnAck + 1}, ACK报文数${pktAckFreq}的整数倍！"
                )
                sendRawDataAck(pktCacheList.dataType, pktCacheList.datetime, pktSnAck + 1)
                pktCacheList.curAckSn = pktSnAck + 1
                pktCacheList.curAckTime = System.currentTimeMillis().toStartOfSecond()
            }
        }
        return cacheKey
    }

    /**
     * dataType: 数据类型
     * datetime: 时间
     */
    fun buildCacheKey(dataType: Int, datetime: Long): Long {
        // The type lands in digits from 10^13 up and the time in the lower digits. For example,
        // type 6 and time 123456 give 60000000123456. With a one-byte type (at most 255) the
        // double sum stays below 2^53, so toLong is exact.
        return (dataType * 10.0.pow(13) + datetime).toLong()
    }

    /**
     * 该函数返回有效连续报文序号
     */
    fun checkPktContinuity(pktCacheList: SinwoRawDataPktCacheListsin): Int {
        // Needs a non-empty list, because last() below throws on empty. It re-sorts the list by
        // sequence number before scanning, so it does not rely on insertPktSorted's order.
        logInfo(
            this,
            "检查报文连续性，缓存队列号=${pktCacheList.pktListMapId}, 数据类型=${pktCacheList.dataType}, 报文数量=${pktCacheList.pktList.size}"
        )
        //检查报文连续性
        var pktNumCheckIdx = 0
        //报文排序
        pktCacheList.pktList.let {
            if (it.size > 1) {
                it.sortBy { byteArray ->
                    getPktSeqNum(byteArray)
                }
            }
        }

        for (i in 1 until pktCacheList.pktList.size) {
            //发现不连续的报文序号，即停止检查
            if (getPktSeqNum(pktCacheList.pktList[i - 1]) + 1 != getPktSeqNum(
                    pktCacheList.pktList[i]
                )
            ) {
                // Returns the first missing number. For example, 5,6,8 stops at index 2 and
                // returns 6 + 1 = 7. Because sequence numbers are non-negative, this value is
                // never 0, so 0 can safely mean "no gap found".
                pktNumCheckIdx = getPktSeqNum(pktCacheList.pktList[i - 1]) + 1
                break
            }
        }
        //如果全部连续，则 pktNumCheckIdx 为零，把 pktNumCheckIdx 赋值为最后一个报文序号
        if (pktNumCheckIdx == 0) {
            // All contiguous: the result is the highest number. For example, 3,4,5 gives 5.
            pktNumCheckIdx = getPktSeqNum(pktCacheList.pktList.last())
        }
        logInfo(
            this,
            "返回报文序号，缓存队列号=${pktCacheList.pktListMapId}, 数据类型=${pktCacheList.dataType}, 报文数量=${pktCacheList.pktList.size}, 返回报文序号=${pktNumCheckIdx}"
        )
        return pktNumCheckIdx
    }

    /**
     * 原始数据报文传输END帧
     */
    suspend fun receiveRawDataEndPkt(bytes: ByteArray): Long {
        logMessage("收到原始数据传输结束通知报文")
        //数据最小长度
        if (bytes.size < 13) {
            return 0
        }
        val lArray = bytes.split(intArrayOf(2, 6, 1, 2, 2))
        val datetime = lArray[1]
        if (BeDataReceive.isNullOrZeroBytes(datetime)) {
            return 0
        }
        if (!TimeUtil.isRecentBytes(datetime)) {
            logMessage("报文时间无效，停止处理.")
            return 0
        }
        val timestamp = AizoComUtil.getTimeLong(datetime)
        val dataType = lArray[2].toIntBig()
        //END包序号：END包序列号
        val pktNumEnd = lArray[3].toIntBig()
        //CheckSum
        val checkSum = lArray[4].toIntBig()

        //用数据类型+时间构建Key号
        val cacheKey = buildCacheKey(dataType, timestamp)
        logInfo(
            this,
            "原始报文缓存队列号=$cacheKey, 数据类型=$dataType, 最后一个报文序号=$pktNumEnd, CheckSum=$checkSum"
        )

        val pktCacheList = rawDataPktCacheMap[cacheKey]
        if (pktCacheList == null) {
            //缓存为空
            sendRawDataEndResult(dataType, timestamp, 0, 2)
            logInfo(
                this,
                "无对应的报文缓存队列，原始报文缓存队列号=$cacheKey, 数据类型=$dataType"
            )
            return 0
        }
        logInfo(
            this,
            "原始报文缓存队列号=$cacheKey, 数据类型=$dataType, 报文数量=${pktCacheList.pktList.size}, 最后一包序号=$pktNumEnd"
        )

        //报文排序
        pktCacheList.pktList.let {
            // Sorting matters because mergeRawDataPkts joins payloads in list order.
            if (it.size > 1) {
                it.sortBy { byteArray ->
                    getPktSeqNum(byteArray)
                }
            }
        }

        // The device is told the result: 1 when the cache holds each packet from the start number
        // to the END's last number, else 0, and then an incomplete transfer is dropped.
        val complete = pktCacheList.pktList.size == pktNumEnd - pktCacheList.pktStartNum + 1 &&
            pktCacheList.pktList.all { getPktSeqNum(it) <= pktNumEnd }
        sendRawDataEndResult(dataType, timestamp, pktNumEnd, if (complete) 1 else 0)
        if (!complete) {
            // After an incomplete transfer the cache is cleared and dropped, so a retry starts
            // from an empty cache. The return value is 0, as for other rejected frames.
            pktCacheList.pktList.clear()
            removePktCache(cacheKey)
            return 0
        }

        //合并原始报文数据
        val rawDataBytes = mergeRawDataPkts(pktCacheList.pktList)
        // A successful transfer returns its decoded time, not the cache key.
        logInfo(
            this,
            "原始数据块合并成功：原始报文缓存队列号=${cacheKey}, 数据类型=${dataType}, 数据块总字节数=${rawDataBytes.size}"
        )
        // 6: PPI数据
        if (dataType != 6) {
            // For types other than 6, the transfer ends here: the cache is released and the time
            // is returned.
            pktCacheList.pktList.clear()
            removePktCache(cacheKey)
            return timestamp
        }


        //解析PPI原始数据
        logInfo(
            this,
            "解析PPI原始数据：数据块总字节数=${rawDataBytes.size}"
        )

        //仅在戒指已授权情绪时解析
        if (The3rdAuthUtil.isAuthorizedLocally(getDeviceMac(), The3rdAuthUtil.AuthType.MOOD)) {
            logMessage("戒指已授权情绪，去解析")
            BePpiDataUtil.handlePpiData(dataType, rawDataBytes)
        } else {
            logMessage("戒指未授权情绪，跳过不解析")
        }
        pktCacheList.pktList.clear()
        removePktCache(cacheKey)

        return timestamp
    }

    // 报文序号位于第12、13字节
    fun getPktSeqNum(pktBytes: ByteArray): Int {
        // Frames shorter than the header count as sequence number 0.
        if (pktBytes.size < 16) {
            return 0
        }
        val bytes = ByteArray(2)
        // The sequence number is the big-endian pair at offsets 12-13, the same field
        // receiveRawDataPkt reads as pktNum.
        System.arraycopy(pktBytes, 12, bytes, 0, 2)
        return bytes.toIntBig()
    }

    fun insertPktSorted(
        pktCacheList: SinwoRawDataPktCacheListsin,
        curPktNum: Int,
        pktBytes: ByteArray
    ): Int {
        // insertPos stays 0 when a duplicate is found, so the return value 0 can mean either
        // insertion at the head or a duplicate that was skipped.
        var insertPos = 0
        var isDuplicate = false
        if (pktCacheList.pktList.size == 0) {
            logInfo(
                this,
                "队列为空，插入报文，报文序号=${curPktNum}，插入位置=${insertPos}"
            )
            pktCacheList.pktList.add(pktBytes)
        } else {
            // The scan assumes the list is already ascending. For example, inserting 4 into 1,3,5
            // passes 1 and 3 and stops at 5, giving position 2. Inserting 6 reaches the last entry
            // while still larger, giving position 3.
            for (idx in 0 until pktCacheList.pktList.size) {
                //遍历缓存中的序号，从小到大排列
                val seqNum = getPktSeqNum(pktCacheList.pktList[idx])
                when {
                    seqNum == curPktNum -> {
                        //收到重复包，如果与缓存重复，则不处理
                        logInfo(this, "重复报文, 当前报文序号=${curPktNum}")
                        isDuplicate = true
                        break
                    }
                    // A smaller entry only moves the scan on, except at the tail, where the packet
                    // goes at the end.
                    seqNum < curPktNum -> {
                        //检查如果插入值大于缓存值，如果到缓存队列尾部还大于，则插入尾部
                        if (idx == pktCacheList.pktList.size - 1) {
                            insertPos = pktCacheList.pktList.size
                            logInfo(
                                this,
                                "在队列末尾插入报文, 报文序号=${curPktNum}，插入位置=${insertPos}"
                            )
                            break
                        }
                    }
                    seqNum > curPktNum -> {
                        //如果小于缓存值，则找到第一个比它大的位置，插入当前位置
                        insertPos = idx
                        logInfo(
                            this,
                            "在中间插入报文, 报文序号=${curPktNum}，插入位置=${insertPos}"
                        )
                        break
                    }
                }
            }
            //重复报文不插入
            if (!isDuplicate && insertPos >= 0 && insertPos <= pktCacheList.pktList.size) {
                logInfo(
                    this,
                    "插入前，缓存队列号=${pktCacheList.pktListMapId}, 数据类型=${pktCacheList.dataType}, 报文数量=${pktCacheList.pktList.size}, 插入报文位置=${insertPos}"
                )
                var info1 = "包序号:"
                for (seq in pktCacheList.pktList) {
                    val seqNum = getPktSeqNum(seq)
                    info1 += ", ${seqNum}"
                }
                logInfo(this, "插入前报文队列${info1}")
                // Inserting at the found position keeps the list ascending, with each sequence
                // number held once.
                pktCacheList.pktList.add(insertPos, pktBytes)
                logInfo(
                    this,
                    "插入报文缓存队列号成功，缓存队列号=${pktCacheList.pktListMapId}, 数据类型=${pktCacheList.dataType}, 报文数量=${pktCacheList.pktList.size}, 插入报文位置=${insertPos}"
                )
                var info = "包序号:"
                for (seq in pktCacheList.pktList) {
                    val seqNum = getPktSeqNum(seq)
                    info += ", ${seqNum}"
                }
                logInfo(this, "插入后报文队列${info}")
            }
        }
        return insertPos
    }

    // 数据长度位于第15字节，数据从第16字节开始
    fun getPktDataLength(pktBytes: ByteArray): Int {
        // Short frames report length 0 and so add nothing when merged.
        if (pktBytes.size < 16) {
            return 0
        }
        val bytes = ByteArray(1)
        // Byte 15 is read as the payload length. This is the same byte receiveRawDataPkt parses as
        // timeExt.
        System.arraycopy(pktBytes, 15, bytes, 0, 1)
        return bytes.toIntBig()
    }

    fun mergeRawDataPkts(pktList: MutableList<ByteArray>): ByteArray {
        logInfo(
            this,
            "原始数据块合并：原始报文数=${pktList.size}"
        )

        var rawDataBytesGlobal = ByteArray(0)
        for (seq in pktList.indices) {
            // The declared length is capped at the bytes actually present after the header. For
            // example, a declared length of 20 in a 30-byte packet copies 14 bytes, and a packet
            // with no payload copies 0.
            val pktDataLength = minOf(getPktDataLength(pktList[seq]), maxOf(pktList[seq].size - 16, 0))
            logInfo(
                this,
                "原始数据块合并：第${seq}个原始报文数据字节数=${pktDataLength}"
            )
            if (pktDataLength > 0) {
                val rawDataBytesOnce = ByteArray(pktDataLength)
                System.arraycopy(pktList[seq], 16, rawDataBytesOnce, 0, pktDataLength)
                // Payloads are appended in list order, so the caller must sort the list first.
                rawDataBytesGlobal = ByteUtil.concatAll(rawDataBytesGlobal, rawDataBytesOnce)
            }
        }
        return rawDataBytesGlobal
    }

    /**
     * 0x25  回复原始数据传输结果
     * 命令类型：CC
     */
    fun sendRawDataEndResult(
        dataType: Int,
        datetime: Long,
        lastPktNum: Int,
        result: Int,
    ) {
        // Frame is 2 + 6 + 1 + 2 + 1 = 12 bytes. This object sends result 1 for a complete
        // transfer, 0 for an incomplete one and 2 when no cache exists.
        val btDataCMD = byteArrayOf(0xCC.toByte(), 0x25.toByte()) // CC 25
        val btTime = AizoComUtil.getTimeByte(datetime) // 时间 6 byte
        val btDataType = dataType.toByteBig(1) // 数据类型 1 byte
        val btLastPktNum = lastPktNum.toByteBig(2) // 最后一包序号 2 byte
        val btResult = result.toByteBig(1) // 状态 1 byte
        val btData = ByteUtil.concatAll(btDataCMD, btTime, btDataType, btLastPktNum, btResult)
        BtHelper.sendEcgRequest(btData, "")
    }
}
