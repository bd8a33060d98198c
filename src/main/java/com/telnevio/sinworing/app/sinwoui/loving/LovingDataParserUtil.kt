/*
 * Decodes device packets of continuous samples into timestamped sampling units, and turns a batch
 * of those units into a record that is saved to the database. parsePacket reads a fixed 24-byte
 * header and derives each sample's time from it. It then cuts the remaining payload into equal
 * chunks, each decoded by parseSamplingData. analyzeAndSave sorts units by time and builds a
 * record spanning the first to the last unit through createRecord, then hands both to
 * LovingRecordUtil. On short, invalid or failing input these methods return an empty list, null or
 * 0 rather than throwing.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.ext.toLongBig
import com.telnevio.sinworing.app.be.BeDataReceive
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.SamplingData
import com.telnevio.sinworing.app.bean.SinwoContinuousMeasureDatasin
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.room.bean.LovingRecord
import com.telnevio.sinworing.app.room.util.LovingRecordUtil
import com.telnevio.sinworing.app.sinwoext.bytesToInt
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.LoginManager
import kotlin.random.Random

/**
 * Loving数据解析
 */
object LovingDataParserUtil {

    // 解析数据
    fun parsePacket(pktBytes: ByteArray): SinwoContinuousMeasureDatasin.LovingRawData {
        val samplingDataList = mutableListOf<SamplingData.LovingSamplingData>()

        // The header field lengths below add up to 24 bytes, so a shorter packet returns no
        // samples, with times and frequency set to 0.
        if (pktBytes.size < 24) {
            logError("CC2B数据报文长度不足, size=${pktBytes.size}")
            return SinwoContinuousMeasureDatasin.LovingRawData(getDeviceMac(), 0L, 0L, 0, samplingDataList)
        }

        // The last length takes whatever follows the 24-byte header as sample payload; header
        // fields 0, 2, 3 and 7 are split out but not read here.
        val itemLens = intArrayOf(2, 8, 1, 1, 1, 1, 1, 4, 4, 1, pktBytes.size - 24)
        val itemBuffer = pktBytes.split(itemLens)

        val startTime = itemBuffer[1].toLongBig()
        val frequency = itemBuffer[4].toIntBig()
        val dataSize = itemBuffer[5].toIntBig()
        val dataNum = itemBuffer[6].toIntBig()
        val timeShift = itemBuffer[8].toIntBig()
        val pktNumInSecond = itemBuffer[9].toIntBig()

        val sampleData = itemBuffer[10]

        // This guard prevents the divisions by dataSize and frequency below from dividing by zero.
        if (frequency <= 0 || dataSize <= 0) {
            logError("CC2B数据报文参数无效, frequency=$frequency, dataSize=$dataSize")
            return SinwoContinuousMeasureDatasin.LovingRawData(getDeviceMac(), startTime, startTime, frequency, samplingDataList)
        }

        // Integer division drops a trailing partial unit, e.g. a 40-byte payload with dataSize 9
        // yields 4 units and ignores 4 bytes.
        val dataMaxNum = sampleData.size / dataSize
        // This is whole milliseconds per sample, e.g. frequency 25 gives 40; any frequency above
        // 1000 gives 0, so all samples share one time.
        val timeStep = 1000 / frequency

        // Example: startTime 1000, timeShift 0, pktNumInSecond 2, dataNum 25, timeStep 40 gives
        // 1000 + 1*25*40 = 2000; pktNumInSecond 1 adds no offset.
        val pktStartTime = timeShift + startTime + (pktNumInSecond - 1) * dataNum * timeStep       //报文开始采样时间

        logError("解析CC2B数据报文, startTime=$startTime, frequency=$frequency, dataSize=$dataSize, dataNum=$dataNum, timeShift=$timeShift, pktStartTime=$pktStartTime, pktNumInSecond=$pktNumInSecond")

        for (index in 0 until dataMaxNum) {
            val bytes = ByteArray(dataSize)
            sampleData.copyInto(bytes, 0, index * dataSize, index * dataSize + dataSize)
            // Units that fail to parse are skipped, but the time still advances by index, so gaps
            // keep later samples at their correct times.
            parseSamplingData(bytes, pktStartTime + index * timeStep)?.let { samplingDataList.add(it) }
        }

        return SinwoContinuousMeasureDatasin.LovingRawData(getDeviceMac(), startTime, startTime, frequency, samplingDataList)
    }

    //生成要保存到数据库的Loving数据
    fun createRecord(startTime: Long, endTime: Long, userInfo: SinwoLocalInfosin, hr: Int) : LovingRecord {
        val macAddress = getDeviceMac()
        val dateTime = startTime.toDayStart()
        // Duration is in whole seconds, truncated, e.g. 90500 ms gives 90.
        val duration = (endTime - startTime) / 1000
        val heartRate = Random.nextInt(100, 500)
        val btr = Random.nextDouble(1.0, 5.0).toFloat()
        val temp = Random.nextDouble(10.0, 100.0).toFloat()
        val motionLevel = listOf(Random.nextInt(1, 100)).toJson2()
        val gender = userInfo.gender
        val age = LoginManager.calculateAge(userInfo.birthday)
        val height = userInfo.height
        val weight = userInfo.weight

        return LovingRecord(
            0, startTime, macAddress, dateTime, startTime, endTime, duration, heartRate, btr, 1, motionLevel, temp, gender, age, height, weight, hr
        )
    }


    //Loving数据解析并存入数据库
    fun analyzeAndSave(samplingData: List<SamplingData>): Int {
        try {
            // Sorting makes first() and last() the earliest and latest times; an empty list throws
            // in first(), which is caught and yields 0.
            val samplingDatas = samplingData.sortedBy { it.time }.toMutableList()

            val localUserInfo = LoginManager.getInfoByType(3)
            if (localUserInfo.gender == 1) localUserInfo.gender
            // A missing resting heart rate is stored as 0.
            val rhr = LoginManager.lovingUserRhr?.toInt() ?: 0

            val record: LovingRecord = createRecord(samplingDatas.first().time, samplingDatas.last().time, localUserInfo, rhr)

            logInfo(record.toJson2(), "lovingResult")

            if (record != null) {
                logError("Loving分析成功，保存Loving记录到数据库中")
                return LovingRecordUtil.saveLovingRecord(record, samplingDatas)
            } else {
                logError("Loving保存失败")
            }

        } catch (e: Exception) {
            logInfo(this, "Loving数据分析算法或保存Loving记录异常")
            e.printStackTrace()
        }

        // 0 is returned when any step above throws.
        return 0
    }


    //解析单个采样数据单元
    fun parseSamplingData(bytes: ByteArray?, time: Long) : SamplingData.LovingSamplingData? {
        if (bytes == null) {
            return null
        }

        // 9 bytes is the sum of the field lengths below (1+2+2+2+2); any extra bytes are ignored.
        if (bytes.size < 9) {
            return null
        }

        if (BeDataReceive.isNullOrZeroBytes(bytes)) {
            return null
        }

        val lengths = intArrayOf(1, 2, 2, 2, 2)
        val bufferList = bytes.split(lengths)
        if (bufferList.size < 5) return null
        try {
            // Temperature is sent in tenths, e.g. raw 365 becomes 36.5; the three axis fields are
            // decoded with bytesToInt instead of toIntBig.
            val samplingData = SamplingData.LovingSamplingData(
                time,
                bufferList[0].toIntBig(),
                bufferList[1].toIntBig() / 10f,
                bufferList[2].bytesToInt(),
                bufferList[3].bytesToInt(),
                bufferList[4].bytesToInt()
            )
            logInfo(this, "采样数据, 时间=${samplingData.time}, hr=${samplingData.hr}, temperature=${samplingData.temp}, axis_x=${samplingData.axis_x}, axis_y=${samplingData.axis_y}, axis_z=${samplingData.axis_z}")
            return samplingData
        } catch (e: Throwable) {
            logException(e)
        }
        return null
    }
}
