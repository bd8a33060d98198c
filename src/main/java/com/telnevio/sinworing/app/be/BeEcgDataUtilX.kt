/*
 * Gathers ECG sample packets sent by a Bluetooth device, puts them back in packet-number order,
 * decodes their samples, runs them through ECGManager's filter, streams the result and finally
 * writes it to the database. parsePacket splits each frame and appends it to packetList. The
 * callback registered by readAndSave then takes packets one by one, starting at the expected
 * number in index, and hands each to processDetail. processDetail grows the shared ecgDetails,
 * ecgValues and filteredValues lists and emits on ecgFlow. receiveEcgDataEnd sets discardPackets
 * so that later frames are ignored, and reset must run before a new measurement to clear every
 * list and restart numbering at 1.
 */
package com.telnevio.sinworing.app.be

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logMessage
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.brinobex.product.ext.toInt
import com.solbevia.ecgsdk.ECGManager
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoEcgMcsin
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.room.util.EcgDetailUtil
import com.telnevio.sinworing.app.room.util.EcgTotalDataUtil
import com.telnevio.sinworing.app.sinwoext.intToTwoBytes
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toShortLittleEndian
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object BeEcgDataUtilX {
    /**
     * Set from the frequency byte of each parsed frame and stored as the type field of the total
     * record in saveEcgData.
     */
    private var ecgType = 0


    /**
     * 测量开始时候的时间戳
     */
    var ecgId: Long = 0


    /**
     * 如果测量结束 指令发出去的,后续数据就不再处理
     */
    var discardPackets = false

    /**
     * Only written here, by setSaving and by reset.
     */
    var saving = false

    /**
     * 每个ECG采样点对应的标记
     */
    private val tags = ArrayList<Int>()

    /**
     * 数据同步到flow
     */
    val ecgFlow = MutableSharedFlow<Pair<DoubleArray, Int>>()

    /**
     * A fun named getEcgFlow would clash on the JVM with the property getter of ecgFlow, so these
     * accessors are exported under different Java names.
     */
    @JvmName("ecgFlowNow")
    fun getEcgFlow() = ecgFlow

    @JvmName("ecgIdNow")
    fun getEcgId() = ecgId

    @JvmName("ecgValuesNow")
    fun getEcgValues() = ecgValues

    @JvmName("updateSaving")
    fun setSaving(saving: Boolean) {
        this.saving = saving
    }

    /**
     * 蓝牙设备返回的数据，拼接出来的ecg实体，用于存数据库
     */
    val ecgDetails: MutableList<EcgDetail> = ArrayList()

    /**
     * 原始ecg数据
     */
    val ecgValues: MutableList<Float> = ArrayList()

    /**
     * 过滤后ecg的数据
     */
    val filteredValues: MutableList<Float> = ArrayList()

    /**
     * 下一个待处理的包序号
     */
    var index = 1

    /**
     * 原始数据
     */
    private val ecgOriginPath = AppConstants.appDataDir() + File.separator + "ecg_origin.txt"

    /**
     * 过滤后的数据
     */
    private val ecgFilterPath = AppConstants.appDataDir() + File.separator + "ecg_filter.txt"

    /**
     * Filled by parsePacket and drained in order by the readAndSave callback. Entries are never
     * removed except by reset, so duplicates and already processed packets stay in the list.
     */
    val packetList = ObservableArrayList<SinwoEcgMcsin>()

    @Synchronized
    private fun processDetail(list: List<SinwoEcgMcsin>?) {
        val values = ArrayList<Float>()
        list?.forEach {
            val data = it.list
            val ecgId = AizoComUtil.getTimeLong(data[1])
            val hz = data[2].toIntBig()
            val pktNum = data[3].toIntBig()
            val totalKb = data[4].toIntBig()
            val byteLen = data[5].toIntBig()
            val content = data[7]
            // A byteLen of 0 here throws ArithmeticException.
            val groupValueLen = content.size / byteLen
            // Milliseconds between samples. For example, hz 250 gives 1000/250 = 4.
            val sep = toInt(1000.0f / hz)
            for (i in 0 until groupValueLen) {
                val valueBytes = content.copyOfRange(i * byteLen, i * byteLen + byteLen)
                val value = when (byteLen) {
                    2 -> {
                        valueBytes.toShortLittleEndian().toFloat() / 10
                    }

                    4 -> {
                        bytesToFloat(valueBytes)
                    }

                    else -> {
                        // Any width other than 2 or 4 bytes still adds one 0.0 sample per group.
                        0.0f
                    }
                }
                val ecgDetail = EcgDetail()
                ecgDetail.ecgId = ecgId
                // Offset from the measurement start, counting earlier packets as totalKb/byteLen
                // samples each. For example, with sep 4, totalKb 200 and byteLen 2 (100 samples
                // per packet), sample i=0 of packet 3 gets 4 + 100*4*2 = 804 ms.
                ecgDetail.timeInMillis =
                    (sep * (i + 1) + (totalKb / byteLen) * sep * (pktNum - 1)).toLong()
                ecgDetail.ecgValue = value
                ecgDetails.add(ecgDetail)
                ecgValues.add(value)
                tags.add(0)
                values.add(value)
            }
        }
        // Blocks the calling thread, while holding the lock, until the filter finishes and emit
        // has been delivered. With no replay or buffer on ecgFlow, emit waits for its collectors.
        runBlocking {
            val doubles = DoubleArray(values.size) { values[it].toDouble() }
            val pair =
                ECGManager.shared()
                    .continueProcess(doubles, 250.0)
            logMessage("开始往UI丢ECG数据，simoQueue队列大小:${values.size}${pair.first.size}${doubles.size}")
            filteredValues.addAll(pair.first.map { it.toFloat() })
            //具有相同的值
            val equalsResult = if (ecgDetails.size == filteredValues.size) {
                logMessage("-->开始相同数据重新赋值..")
                var i = 0
                ecgDetails.forEach {
                    it.ecgValue = filteredValues[i++]
                }
                Success(Unit)
            } else {
                OtherWise
            }

            val ret = when (equalsResult) {
                is Success -> equalsResult.data
                is OtherWise -> {
                    logMessage("-->SIMO过滤出来的数据跟原始数据大小不一致")
                }
            }
            ecgFlow.emit(pair)
        }
    }

    /**
     * The values in data replace ecgDetails values position by position. Extra values are ignored,
     * and details beyond data.size keep their filtered values.
     */
    fun saveEcgData(result: Int, hr: Int, data: DoubleArray) {
        logMessage("开始保存数据库...ECG总数为:${ecgDetails.size}")
        EcgTotalDataUtil.addEcgTotalRecord(
            ecgId,
            ecgId,
            ecgId.toDayStart(),
            30,
            ecgType,
            1,
            result,
            hr
        )
        logMessage("------->事务插入ECG数据开始:拼接数据大小:${ecgDetails.size},诊断后数据大小:${data.size}")
        data.forEachIndexed { index, d ->
            if (index < ecgDetails.size) {
                ecgDetails[index].ecgValue = d.toFloat()
            }
        }
        logMessage("")
        // Insert failures are only logged, so the total record added above stays even when the
        // detail rows are not written.
        try {
            EcgDetailUtil.batch(ecgDetails)
        } catch (e: Exception) {
            logMessage("批量插入数据库发生异常:e:$e")
        }
    }

    fun receiveEcgDataEnd(bytes: ByteArray): Long {
        logMessage("")
        // Splits into a 2-byte header and the rest. The rest is read as the end timestamp that is
        // returned.
        val data = bytes.split(intArrayOf(2, bytes.size - 2)
        )
        if (data.size < 2) {
            return 0
        }
        // runBlocking waits for its launched child, so discardPackets is already true when this
        // method returns.
        runBlocking {
            launch {
                //测量结束,后续报文不再处理
                discardPackets = true
                LiveDataConstants.measureCount.postValue(true)
            }
        }
        LiveDataConstants.measureTypes.postValue(arrayListOf())
        val longTime = AizoComUtil.getTimeLong(data[1])

        return longTime
    }

    @Synchronized
    fun parsePacket(bytes: ByteArray): Int {
        // Returns -1 after the end frame has arrived, so late frames are neither stored nor
        // acknowledged by packet number.
        if (discardPackets) {
            logMessage("$discardPackets,不再处理后续3712的报文")
            return -1
        }
        // 37 12, time 6, frequency 1, packet number 2, payload length 1, bytes per sample 1, reserved 1, samples.
        val data = bytes.split(intArrayOf(2, 6, 1, 2, 1, 1, 1, bytes.size - 14)
        )

        // This local shadows the object's index field. It stays 0 when the frame splits into fewer
        // than 8 parts.
        var index = 0
        if (data.size >= 8) {
            ecgId = AizoComUtil.getTimeLong(data[1])
            ecgType = data[2].toIntBig()
            index = data[3].toIntBig()
            val allPktLen = data[4].toIntBig()
            val pktLen = data[5].toIntBig()
            val ecgContent = data[7]
            // Stored whether or not it arrives in order. Adding it fires onItemRangeInserted
            // synchronously on this thread.
            packetList.add(SinwoEcgMcsin(index, data))
        } else {
            logMessage("")
        }
        return index
    }

    /**
     * Decodes only the first four bytes as a little-endian float. A non-null array shorter than 4
     * bytes makes get throw BufferUnderflowException.
     */
    fun bytesToFloat(bytes: ByteArray?): Float {
        if (bytes == null) return 0f
        val buffer = ByteBuffer.wrap(bytes)

        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val floatArray =
            buffer.asFloatBuffer()
        val floats = ArrayList<Float>(bytes.size / 4)
        val value = floatArray.get()
        for (i in 0 until bytes.size / 4) {
            floats.add(value)
        }
        return value
    }

    /**
     * 封装开始测量标志
     */
    fun sendStart() {
        logMessage("")
        // The start command is the single byte 0x01.
        BtHelper.sendHexRequest(
            ByteUtil.concatAll(
                byteArrayOf(),
                *arrayOf(
                    byteArrayOf(0x01)
                )
            )
        )
    }


    /**
     * 当前包号
     */
    fun sendAck(currentPktNum: Int) {
        // The payload is the current time bytes from AizoComUtil followed by the packet number as
        // two bytes.
        BtHelper.sendEcgRequest(
            ByteUtil.concatAll(
                byteArrayOf(),
                AizoComUtil.getTimeByte(System.currentTimeMillis()),
                currentPktNum.intToTwoBytes()
            ),
            ""
        )
    }

    fun readAndSave() {
        // Each call registers another callback. Because insertions are handled only through this
        // callback, packets added before it is registered wait until a later insertion.
        packetList.addOnListChangedCallback(
            object :
                ObservableList.OnListChangedCallback<ObservableList<SinwoEcgMcsin>>() {
                override fun onChanged(sender: ObservableList<SinwoEcgMcsin>?) {}

                override fun onItemRangeChanged(
                    sender: ObservableList<SinwoEcgMcsin>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                }

                override fun onItemRangeInserted(
                    sender: ObservableList<SinwoEcgMcsin>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    // Out-of-order packets wait in the list. When the missing number arrives, this
                    // loop processes it and then every consecutive successor already present. For
                    // example, if 1 and 3 are present, inserting 2 processes 2 and then 3, leaving
                    // index at 4.
                    var item = sender?.firstOrNull { it.index == index }
                    item ?: logMessage("找不到序号是$index ,等待准备下一个数据插入查看是否相同")
                    while (item != null) {
                        //有优化空间，收纳够了一定数量的包再处理，锁已经加了，不用担心线程安全
                        processDetail(listOf(item))
                        index++
                        item = sender?.firstOrNull { it.index == index }
                    }
                }

                override fun onItemRangeMoved(
                    sender: ObservableList<SinwoEcgMcsin>?,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                }

                override fun onItemRangeRemoved(
                    sender: ObservableList<SinwoEcgMcsin>?,
                    positionStart: Int,
                    itemCount: Int
                ) {

                }
            })
    }

    fun stopObserver() {
    }

    /**
     * Leaves ecgId and ecgType as they are and does not unregister callbacks added by readAndSave.
     */
    fun reset(){
        index = 1
        ecgDetails.clear()
        filteredValues.clear()
        ecgValues.clear()
        tags.clear()
        packetList.clear()
        discardPackets = false
        saving = false
    }
}
