/*
 * Turns raw ECG packets held in ecgDataBuf_2 into EcgDetail samples, each with a time offset and a
 * value, and appends them to ecgFilterList and indexList. When a packet carries packet number 1,
 * it also creates an EcgTotal keyed by the packet's time-based ID. Detail lists are kept per ID in
 * ecgDetailListMap. All state lives in this singleton and persists between calls, so reset is
 * called before a new recording to clear the buffers and counters and set isRecording.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logTrace
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.brinobex.product.ext.toIntValue
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.room.bean.EcgTotal
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toShortLittleEndian
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.flow.MutableSharedFlow

object BeEcgDataUtil {
    var isRecording = false
    var singleDataLen = 0
    var pendingCount = 0
        private set
    private var indexCount = 0
    private var listener: ((Any) -> Unit)? = null
    /**
     * Maps a packet index to that packet's fields; addEcgPacket reads positions 1 to 5 and 7 as
     * byte arrays and throws if no entry exists for the index.
     */
    val ecgDataBuf_2: MutableMap<Int, MutableList<Any>> by lazy { Collections.synchronizedMap(HashMap<Int, MutableList<Any>>()) }
    private val ecgTotalMap: MutableMap<Long,EcgTotal> by lazy { Collections.synchronizedMap(HashMap<Long,EcgTotal>()) }
    private val ecgDetailListMap: MutableMap<Long,MutableList<EcgDetail>> by lazy { Collections.synchronizedMap(HashMap<Long,MutableList<EcgDetail>>()) }
    private var initialPktNum = 9
    private var indexPre = 0
    private var PktBufSize = 0
    var ecgFilterList: MutableList<EcgDetail> = ArrayList()
    private var filePath_origin = AppConstants.appDataDir() + File.separator + "ecg_origin.txt"
    private var filePath_filter = AppConstants.appDataDir() + File.separator + "ecg_filter.txt"
    private var dataCount = 0
    private var sampleCount = 0
    private var PktNumPre = 0
    val ecgDataBuf_1: MutableMap<Int, MutableList<Any>> by lazy { Collections.synchronizedMap(HashMap<Int, MutableList<Any>>()) }
    var indexList: MutableList<Int> = ArrayList()
    private var pendingList: MutableList<Any> = ArrayList()
    private val ecgDataFlow1 = MutableSharedFlow<Any>()
    private val ecgDataFlow2 = MutableSharedFlow<Any>()
    /**
     * Synchronized on the object so that packets parsed from different threads do not interleave
     * their appends to ecgFilterList and indexList.
     */
    @Synchronized
    fun addEcgPacket(index: Int) {
        logTrace("emmaecg222 一条数据开始 ,index=$index,indexPre=$indexPre,PktBufSize=$PktBufSize,PktNumPre=$PktNumPre")

        val ecg = ecgDataBuf_2[index]!!

        //解析ID、频率、包编号、包内数据数、每个数据的字节数，data是数据包内容
        val ecgId = AizoComUtil.getTimeLong(ecg[1] as ByteArray)

        val frequency = (ecg[2] as ByteArray).toIntBig()
        val PktNum = (ecg[3] as ByteArray).toIntBig()
        val NumInPkt = (ecg[4] as ByteArray).toIntBig()
        val NumByteInData = (ecg[5] as ByteArray).toIntBig()
        val data = ecg[7] as ByteArray
        PktNumPre++

        //每个数据之间的时间间隔（毫秒）
        val intervalMills = (1000f / frequency).toIntValue()
        // Integer division drops any trailing bytes that do not fill a whole sample; for example,
        // 21 bytes of 2-byte samples gives 10 samples.
        val range = data.size / NumByteInData
        logTrace("开始存入ID---->emmaecg222 ecgId:${ecgId} :PktNum:$PktNum ,NumInPkt=$NumInPkt:frequency:${frequency},singleDataLen:${singleDataLen}")
        if (PktNum == 0x01) {
            //第一个数据包号会从1开始
            val ecgTotal = EcgTotal()
            //地址 ， 开始时间 , 目标ID
            ecgTotal.address = getDeviceMac()
            ecgTotal.ecgId = ecgId
            ecgTotal.startTime = ecgId
            ecgTotal.dateTime = ecgId.toDayStart()
            // A repeated first packet for the same ID replaces the earlier total.
            ecgTotalMap.remove(ecgId)
            ecgTotalMap[ecgId] = ecgTotal
        }

        val ecgDetailList: MutableList<EcgDetail>
        // Gets the detail list for this ID, or creates an empty one.
        if (ecgDetailListMap.containsKey(ecgId)) {
            ecgDetailList = ecgDetailListMap[ecgId]!!
        } else {
            ecgDetailListMap[ecgId] = ArrayList()
            ecgDetailList = ecgDetailListMap[ecgId]!!
        }

        logTrace("emmaecg222 ,详细数据条数：${range}条，每条${NumByteInData}个字节")
        val ecgValue = 0f
        var listFloat = 0f
        val singleValue: Short = 0
        for (i in 0 until range) {
            val ecgArray1 = ByteArray(NumByteInData)
            System.arraycopy(data, i * NumByteInData, ecgArray1, 0, NumByteInData)

            val ecg = String.format("%02x", ecgArray1[0])
            // Reading index 1 requires each sample to be at least two bytes wide.
            val ecg1 = String.format("%02x", ecgArray1[1])
            val ecg2 = if (ecgArray1.size > 2) String.format("%02x", ecgArray1[2]) else ""
            val ecg3 = if (ecgArray1.size > 3) String.format("%02x", ecgArray1[3]) else ""
            logTrace("emmaecg222---->$ecg,$ecg1,$ecg2,$ecg3,")

            // A sample is either a little-endian short divided by ten or a little-endian float;
            // any other width leaves listFloat holding the previous sample's value.
            when (NumByteInData) {
                2 -> {
                    //1是高位 0是低位
                    listFloat = ecgArray1.toShortLittleEndian() / 10f
                }
                4 -> {
                    listFloat = bytesToFloat(ecgArray1)
                }
            }

            // The offset counts every sample in the earlier packets plus this sample's position,
            // starting one interval in; with NumInPkt 20, 2 bytes per sample, 4 ms and PktNum 3,
            // sample 0 gets 20/2*4*2 + 4*1 = 84 ms.
            val eachDataIntervalTimMills =
                (NumInPkt / NumByteInData * intervalMills * (PktNum - 1) + intervalMills * (i + 1)).toLong()
            logTrace("emmaecg hr :$singleValue,pkg=$PktNum,ecgValue:$ecgValue,ecgFilterlist.size=${ecgFilterList.size},eachDataIntervalTimMills:$eachDataIntervalTimMills,ecgDataFilter:$ecgValue,listFloat:$listFloat")

            val detail = EcgDetail()
            detail.ecgId = ecgId
            detail.timeInMillis = eachDataIntervalTimMills
            detail.ecgValue = listFloat
            ecgFilterList.add(detail)
            indexList.add(indexCount)
        }
        logTrace("emmaecg222 一条数据结束 ！")
    }
    @JvmName("singleDataLenNow")
    fun getSingleDataLen():Int{
        return singleDataLen
    }
    fun setListener(listener: ((Any) -> Unit)?) {
        this.listener = listener
    }
    /**
     * Reads the first four bytes as a little-endian float and ignores the rest; null gives 0, and
     * fewer than four bytes makes FloatBuffer.get throw.
     */
    fun bytesToFloat(bytes: ByteArray?): Float {
        if (bytes == null) {
            return 0f
        }
        val byteBuffer = ByteBuffer.wrap(bytes)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN) // Adjust byte order if needed (common order is LITTLE_ENDIAN)

        val floatBuffer = byteBuffer.asFloatBuffer()
        val floatValue = floatBuffer.get()
        val floatArray = MutableList(bytes.size / 4) { floatValue }
        return floatValue
    }
    @JvmName("ecgFilterListNow")
    fun getEcgFilterList(): MutableList<EcgDetail> = ecgFilterList
    @JvmName("indexListNow")
    fun getIndexList(): MutableList<Int> = indexList
    /**
     * Clears both packet buffers, the sample lists and the counters, then sets isRecording to
     * true; ecgTotalMap and ecgDetailListMap keep their entries.
     */
    fun reset(){
        singleDataLen = 0
        pendingCount = 0
        indexCount=0
        initialPktNum = 9
        PktNumPre = 0
        PktBufSize = 0
        dataCount=0
        sampleCount=0
        ecgDataBuf_1.clear()
        ecgDataBuf_2.clear()
        ecgFilterList.clear()
        indexList.clear()
        isRecording = true
        pendingList.clear()
    }
}
