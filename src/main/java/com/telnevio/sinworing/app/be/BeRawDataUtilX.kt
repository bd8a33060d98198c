/*
 * Reassembles a numbered stream of raw-data packets from a Bluetooth device and answers it with
 * C823 and C825 frames. parseRawPacket stores each frame in dataMap by packet number, and on the
 * first one starts a polling coroutine. That coroutine takes packets out in order from 1 and
 * passes them to processDetail, which appends them to pktList and sends C823 at each pktAckFreq
 * boundary or on the last packet. A packet missing for 3 seconds triggers a C823 resend.
 * onRawDataReceived handles the C824 end notice, answers with C825, merges pktList payloads and
 * resets all state for the next transfer.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.bean.SinwoRawDataPktMcsin
import com.telnevio.sinworing.app.sinwoext.trimTrailingFF
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

//按包序号接收原始数据分包并回复C823确认，收到C824结束通知后回复C825并合并所有数据
object BeRawDataUtilX {
    val TAG = "睡眠流程tag";
    private  val lifeScope = PLifeScope()
    /**
     * Holds parsed packets by curPktNum until the polling loop reaches them; a resent packet with
     * the same number replaces the earlier entry.
     */
    private val dataMap = ConcurrentHashMap<Int, SinwoRawDataPktMcsin>(HashMap())
    /**
     * Packets in the order the loop consumed them, which is ascending packet number; its size is
     * compared with the count in the end notice.
     */
    private var pktList = mutableListOf<SinwoRawDataPktMcsin>()
    /**
     * Next packet number the loop waits for; starts at 1 and is set back to 1 after each end
     * notice.
     */
    private var recordIndex = 1
    private var processJob: Job? = null
    private var waitJob: Job? = null
    /**
     * -1 means no C823 has been sent yet in the current transfer.
     */
    private var senderAckRecord = -1//记录上一次发送c823的包序号

    /**
     * Set once the last packet is processed; it ends the loop and stops a pending timer from
     * resending.
     */
    private var lastPktReceived = false
    /**
     * Makes parseRawPacket launch the polling loop only once per transfer.
     */
    private var dataProcessStarted = false


    private fun cancelJobs() {
        logInfo("取消接收数据和超时job", TAG)
        processJob?.cancel()
        processJob = null
        waitJob?.cancel()
        waitJob = null
    }

    //开始执行轮询搜索、解析
    private fun startProcessing(dataType:Int,datetime:Long) {
        // On a hit the loop cancels the timer and continues at once, so consecutive packets are
        // drained without delay. On a miss it either arms a timer or sleeps 30 ms. For example, if
        // packet 5 is absent, after 3 s C823 is sent with 5, unless packet 5 arrived meanwhile.
        processJob = lifeScope.launchWithIo {
            while (true) {
                if (lastPktReceived) {
                    break
                }

                if (!BtHelper.isConnected()) {
                    logInfo("【process】收取Raw数据的时候发现蓝牙断开了,终止循环", TAG)
                    break
                }

                val dataPoint = dataMap[recordIndex]

                if (dataPoint != null) {
                    waitJob?.cancel()
                    waitJob = null
                    processDetail(dataPoint)
                    logInfo("第"+recordIndex+" 已经找到; mPkgList size: ${pktList.size}   dataMap大小:${dataMap.size}", TAG)
                    recordIndex++
                    logInfo("开始等第${recordIndex} 包", TAG)
                    continue
                } else {
                    // A timer is armed only when none is active, so at most one resend happens per
                    // 3-second window.
                    if (waitJob?.isActive != true) {
                        waitJob = lifeScope.launch {
                            delay(3000)
                            logInfo("第${recordIndex} 包等了3秒还没收到，已经超时", TAG)
                            if (!lastPktReceived) {
                                runOnDefault {
                                    // recordIndex is read after the delay, so the check uses the
                                    // number the loop is waiting for at that moment.
                                    val dataPointNow: SinwoRawDataPktMcsin? = dataMap[recordIndex]
                                    // Resend only if the packet for this index is still
                                    // missing.
                                    if (dataPointNow != null) {
                                        logInfo("===》已经执行过对包senderAckRecord:${senderAckRecord},recordIndex:${recordIndex} 的ack操作。不再发送", TAG)
                                    } else {
                                        logInfo("--->执行超时重发。要马上把第:${recordIndex}包通过cc23发出..senderAckRecord:${senderAckRecord}", TAG)
                                        sendAckShort(dataType,datetime,recordIndex)
                                    }
                                }.await()
                            }
                        }
                    } else {
                        delay(30L) // 等待 30ms 再进行下一轮检查
                    }
                }
            }
        }
    }

    /**
     * Runs once per packet, in packet order. A last packet sends C823 with curPktNum+1 and cancels
     * the jobs. If isNullOrZeroBytes flags its payload, it is not appended, and the previous
     * packet is removed when its payload is flagged too, otherwise trimmed by trimTrailingFF.
     * Every other packet goes through the ack-frequency check and is appended.
     */
    private fun processDetail(item: SinwoRawDataPktMcsin) {
        if (item.isLastPkt == 1) {
            lastPktReceived = true;
            val needToAckNum=item.curPktNum.plus(1)
            // Recording this number keeps the ack-frequency check below from sending the same C823
            // again when the last packet also ends a group.
            senderAckRecord=item.curPktNum + 1;
            lifeScope.launch {
                runOnDefault {
                    sendAckShort(item.type,item.dateTime,needToAckNum)
                }.await()
                logInfo("已经是最后一包。发送${item.curPktNum + 1} 包号等待C824", TAG)
            }
            if(BeDataReceive.isNullOrZeroBytes(item.list[8])){
                logDebug("最后一包是全FF,在同步历史*********************")
                if(pktList.size>0){
                    val preDataBytes=pktList.last().list[8]
                    //如果倒数第二包也是全FF的
                    if(BeDataReceive.isNullOrZeroBytes(preDataBytes)){
                        pktList.removeLast()
                    }else{
                        pktList.last().list = pktList.last().list.toMutableList().also { it[8] = preDataBytes.trimTrailingFF() }
                    }
                }
                cancelJobs()
                return
            }
            cancelJobs();

        }
        // A group ends when the count from pktStartNum to curPktNum equals pktAckFreq; e.g. start
        // 11, frequency 10 and packet 20 give 20-11+1 = 10, so C823 with 21 is sent.
        if (item.curPktNum - item.pktStartNum + 1 == item.pktAckFreq) {
            logInfo("【processDetail】进入发包环节: senderAckRecord上一次发送c823的包序号:${senderAckRecord}", TAG)
            val needToAckNum=item.curPktNum.plus(1);
            // senderAckRecord stops this path acking the same number twice.
            if(senderAckRecord!=needToAckNum){
                lifeScope.launchWithIo {
                    sendAckShort(item.type,item.dateTime,needToAckNum)
                    logInfo("【processDetail】满足发下${item.pktAckFreq} 包是:${needToAckNum},发完清除掉dataMap内容。", TAG)
                    dataMap.clear()
                }
                senderAckRecord=needToAckNum
            }else{
                logInfo("===>已经发送过 ${item.curPktNum + 1},请往前查看...", TAG)
            }
        }
        pktList.add(item)
    }

    /**
     * C825 frame: C8 25, 6 time bytes, 1 type byte, a 2-byte big-endian packet count and 1 result
     * byte, 12 bytes in all.
     */
    private fun sendAckResult(dataType:Int,datetime:Long, ackPktNum:Int,result:Int ){
        BtHelper.sendEcgRequest(ByteUtil.concatAll(
            byteArrayOf(0xC8.toByte() , 0x25.toByte()),
            AizoComUtil.getTimeByte(datetime),
            dataType.toByteBig(1),
            ackPktNum.toByteBig(2),
            result.toByteBig(1),
        ),"");
    }

    /**
     * C823 frame with the same layout minus the result byte, 11 bytes; ackPktNum is the next
     * packet number requested from the device.
     */
    private fun sendAckShort(dataType:Int,datetime:Long, ackPktNum:Int ){
        BtHelper.sendEcgRequest(ByteUtil.concatAll(
            byteArrayOf(0xC8.toByte() , 0x23.toByte()),
            AizoComUtil.getTimeByte(datetime),
            dataType.toByteBig(1),
            ackPktNum.toByteBig(2),
        ),"");
    }

    private fun cancelWaitJob() {
        waitJob?.cancel()
        waitJob = null
    }

     private suspend fun handleRawData(type: Int, datetime: Long, dataBytes: ByteArray) {
    }

    /**
     * Handles the C824 end notice. The 13-byte minimum matches the split widths 2+6+1+2+2. A frame
     * with an empty or non-recent time returns before any reset, so the collected packets stay in
     * place.
     */
    suspend fun onRawDataReceived(bytes: ByteArray) {
        logInfo("收到原始数据传输结束通知报文C824", TAG)
        cancelWaitJob()
        if (bytes. size < 13) return
        val rawDataTransferOverBytesList = bytes.split(2,6,1,2,2);
        //端上的时间为空包，不处理。异常了
        if(BeDataReceive.isNullOrZeroBytes(rawDataTransferOverBytesList[1])  ){
            return;
        }
        //赶快排除 历史数据。
        if (!TimeUtil.isRecentBytes(rawDataTransferOverBytesList[1])) {
            logInfo("报文时间无效，停止处理.", TAG)
            return
        }
        val dateTime=AizoComUtil.getTimeLong(rawDataTransferOverBytesList[1])
        val dataType = rawDataTransferOverBytesList[2].toIntBig()
        val ackPktNum= rawDataTransferOverBytesList[3].toIntBig()
        //通过最后一包的包号和整体的完整包号长度，判断是否丢失了数据。
        if(pktList.size==ackPktNum){
            sendAckResult(dataType, dateTime, ackPktNum, 1)
        }else{
            sendAckResult(dataType, dateTime, ackPktNum, 0)
        }
        //把所有包拼好了的数据传过去。
        val allRawPktsBytes= mergeRawPackets(pktList)
        handleRawData(dataType,dateTime, allRawPktsBytes);
        cancelJobs()
        // Clearing every field lets the next parseRawPacket start a fresh loop from packet 1.
        pktList = mutableListOf()
        dataMap.clear()
        recordIndex = 1
        senderAckRecord = -1
        lastPktReceived = false
        dataProcessStarted = false
    }

    //确认不管收包顺序怎样，都准确放置
    fun parseRawPacket( bytes :ByteArray){
        // The header widths 2+6+1+1+2+2+1+1 add up to 16 bytes; everything after them is the
        // payload at index 8.
        val list = bytes.split(2,6,1,1,2,2,1,1,bytes.size-16);
        val dateTime=AizoComUtil.getTimeLong(list[1]);
        val dataType = list[2].toIntBig()
        val pktAckFreq= list[3].toIntBig()
        val pktStartNum= list[4].toIntBig()
        val curPktNum= list[5].toIntBig()
        val isLastPkt= list[6].toIntBig()
        val dataLength= list[7].toIntBig();
        // 发现当第二包是长度为0没有数据的包，但是不是最后一包的时候。其实不需要做任何处理
        if(dataLength<=0&&isLastPkt==0){
            logInfo("===》数据小于0.不加入处理",TAG)
            return;
        }
        val tempKey=BeRawDataUtil.buildCacheKey(dataType,dateTime)
        dataMap[curPktNum] = SinwoRawDataPktMcsin(tempKey,dateTime,dataType,pktAckFreq,pktStartNum,curPktNum,isLastPkt,list,bytes)
        logInfo("【process】 收到一包数据解析的相关参数: dateTime:${TimeUtil.formatSlashDatePadded(dateTime)},dataType:${dataType},pktAckFreq:${pktAckFreq},pktStartNum:${pktStartNum},curPktNum:${curPktNum},isLastPkt:${isLastPkt},dataLength:${dataLength}",TAG)
        // Only the first accepted packet of a transfer starts the loop, using its type and time
        // for any timeout resends.
        if (!dataProcessStarted) {
            dataProcessStarted = true
            startProcessing(dataType,dateTime)
        }
    }

    /**
     * Concatenates each packet's index-8 payload in list order. The logged dataLength comes from
     * the header, while the bytes appended are the payload as stored, which can be shorter after
     * trimTrailingFF.
     */
    fun mergeRawPackets(pktList:MutableList<SinwoRawDataPktMcsin> ):ByteArray {
        logInfo( "原始数据块合并：原始报文数=${pktList.size}")
        var data= byteArrayOf();
        for(i in 0 until pktList.size){
            val pktNo= pktList[i].curPktNum;
            val dataLength= pktList[i].list[7].toIntBig()
            data=ByteUtil.concatAll(data,pktList[i].list[8])
            logInfo( "原始数据块合并：第${pktNo}个原始报文数据字节数=$dataLength, 有效数据字节数=${pktList[i].list[8].size}，原始数据总字节数=${data.size}")
        }
        logInfo( "原始数据块合并完成：原始数据总字节数=${data.size}")
        return data;
    }
}
