/*
 * Buffers daily health records sent by a device and later writes them to local storage.
 * receiveHealthData cuts each packet into 16-byte records, decodes them with parseHealthBean and
 * appends the recent ones to healthDataMap under their day's midnight timestamp. saveHealthData
 * takes one such day key and stores every valid reading through the Room helper utilities. It may
 * also report device activation to the server, then drops the day from the map and posts LiveData
 * updates. parseHealthDate turns a date packet into a midnight key of the same kind, returning 0
 * when the date is unusable.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.runOnDefault
import com.obdevex.aizo.ext.binaryToBytes
import com.obdevex.aizo.ext.cleanDay
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenBean
import com.telnevio.sinworing.app.bean.HealthDataBean
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.room.util.SosRecordUtil
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoext.toBinaryString
import com.telnevio.sinworing.app.util.AppUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.SportAlgorithm
import java.util.Calendar
import java.util.Collections

/**
 * 类描述：日常健康数据新版
 */
object BeHealthDataNewUtil {
    /**
     * Records waiting to be saved, keyed by the day's midnight millis. Entries are added by
     * receiveHealthData and removed by saveHealthData or removeHealthData; the wrapper
     * synchronizes single calls only.
     */
    private val healthDataMap: MutableMap<Long, MutableList<HealthDataBean>> by lazy {
        Collections.synchronizedMap(hashMapOf())
    }

    //接收日常健康数据,返回 1成功、0失败
    fun receiveHealthData(bytes: ByteArray): Int {
        // Bytes 0-1 are the frame header and the rest is the payload, so a 2-byte packet yields an
        // empty payload.
        val listBytes = bytes.split(offsets = intArrayOf(2, bytes.size - 2))//拆包：0帧头、1包数据
        if (listBytes.size < 2) return 0
        // The payload must hold whole 16-byte records; e.g. 48 bytes gives three records, while 40
        // bytes makes the call return 0.
        if (!BeDataReceive.checkBytesLengthMultiple(listBytes[1], 16)) return 0
        val numHealthData = listBytes[1].size / 16//包长允许为0、1...n
        for (i in 0 until numHealthData) {
            val healthDataBytes = ByteArray(16)
            System.arraycopy(listBytes[1], i * 16, healthDataBytes, 0, healthDataBytes.size)
            val healthBean = parseHealthBean(healthDataBytes)//解析日常健康数据
            // A record that fails to decode is skipped without failing the whole packet.
            if (healthBean == null) continue
            logDebug("收到日常健康数据，time=${TimeUtil.formatDateTime(healthBean.time)}, timeInMillis=${healthBean.time}, hr=${healthBean.hr}, hrv=${healthBean.hrv}, bo=${healthBean.bo}, bodytp=${healthBean.temp}, envtp=${healthBean.envtp}, step=${healthBean.step}, calorie=${healthBean.calorie}, distance=${healthBean.distance}, sos=${healthBean.sos},stress=${healthBean.stress}")
            // Records outside TimeUtil.isRecent are dropped here and never reach saveHealthData.
            if (TimeUtil.isRecent(healthBean.time)) {//是否最近的日常健康数据
                // Creates the day's list on first use, so later records of the same day append to
                // it.
                var healthDataList = if (healthDataMap.containsKey(healthBean.date)) {
                    healthDataMap[healthBean.date]!!
                } else {
                    healthDataMap.put(healthBean.date, arrayListOf())
                    healthDataMap[healthBean.date]!!
                }
                healthDataList.add(healthBean)
            }
        }
        // Returns 1 even when the payload held no records or all of them were skipped.
        return 1
    }

    //删除健康数据
    fun removeHealthData(date: Long) {
        healthDataMap.remove(date)
    }

    //解析健康日期，返回值>0，成功，其他失败
    fun parseHealthDate(bytes: ByteArray): Long {
        // Requires the 2-byte header plus 4 date bytes before splitting.
        if (bytes.size < 8) return 0//字节数组异常，不作处理
        val listBytes = bytes.split(offsets = intArrayOf(2, 6))//拆包：0帧头、1日期
        if (listBytes.size < 2) return 0//字节数组异常，不作处理
        // An all-zero date field means no date was sent.
        if (BeDataReceive.isNullOrZeroBytes(listBytes[1])) return 0//字节数组异常，不作处理
        // Uses the same cleanDay truncation as the map keys, so a valid result can be passed to
        // saveHealthData.
        val healthDate = AizoComUtil.getTimeLong(listBytes[1]).cleanDay()//日期数据转换毫秒时长，取当天零点
        if (!TimeUtil.isRecent(healthDate)) {//是否最近的日常健康数据
            logDebug("日期无效，健康数据接收失败.")
            return 0//日期无效，不作处理
        }
        return healthDate
    }

    //保存健康数据
    suspend fun saveHealthData(healthDate: Long): Int {
        // Returns 0 when nothing was buffered under exactly this key.
        val healthDatas = healthDataMap[healthDate]
        if (healthDatas.isNullOrEmpty()) return 0
        //数据变化：心率、血氧、温度、sos、压力
        var heartRateChanged = false
        var bloodOxygenChanged = false
        var temperatureChanged = false
        var sosChanged = false
        var stressChanged = false
        // Counts records with a valid heart rate; this count drives the activation report below.
        var heartRateCount: Int = 0//接收到的心率数量
        try {
            logDebug("保存日常健康数据，dataNum=${healthDatas.size}")
            // Each metric is checked separately, so one record can add a heart rate but no
            // temperature.
            healthDatas.forEach {
                if (AppUtil.isValidHr(it.hr)) {//有心率数据
                    HeartRateUtil.addHeartRate(it.time, it.hr, it.hrv)//更新心率
                    heartRateChanged = true//心率有变化
                    heartRateCount++
                }
                if (AppUtil.isValidBo(it.bo)) {//有血氧数据
                    BloodOxygenUtil.addBloodOxygen(it.time, it.bo)//更新血氧
                    bloodOxygenChanged = true//血氧有变化
                }
                if (AppUtil.isValidTemp(it.temp)) {//有温度数据
                    TemperatureUtil.addTemperature(it.time, it.temp, it.envtp)//更新温度
                    temperatureChanged = true//温度有变化
                }
                if (AppUtil.isValidStep(it.step)) {//有步数数据
                    BeDataReceive.saveStep(it.time, it.step.toInt(), it.calorie, it.distance)
                }
                if (it.sos == 1) {//有sos数据
                    SosRecordUtil.addSosRecord(it.time)//更新sos状态
                    sosChanged = true//sos有变化
                }
                if (AppUtil.isValidStress(it.stress)) {//有压力数据
                    PressureUtil.addStress(it.time, it.stress)//更新压力数据
                    stressChanged = true
                }
                // Writes a sleep heart-rate row with sleepId 0, tied to the buffered day, for each
                // record whose hr and hrv are both valid.
                if (AppUtil.isValidHr(it.hr) && AppUtil.isValidHrv(it.hrv)) {
                    //心率和HRV都有效时，保存睡眠心率
                    val sleepHr = SleepHr(address = deviceMac)
                    sleepHr.sleepId = 0L
                    sleepHr.sleepData = healthDate
                    sleepHr.hr = it.hr
                    sleepHr.hrv = it.hrv
                    sleepHr.timeInMillis = it.time
                    sleepHr.temperature = it.temp
                    sleepHr.surroundings = it.envtp
                    sleepHr.bo = it.bo
                    sleepHr.breathrate = AppConstants.defaultBreathrate()
                    RoomDb.sleepHrDao.save(sleepHr)
                }
            }
            // Activation is reported only while the stored state is "0". The state is set to "1"
            // and saved locally before the request, and the request is awaited before saving
            // continues.
            if (heartRateCount >= 2) {//有两个以上心率数据，上报服务器戒指激活
                if (LocalSave.deviceActivate.device_activate_state.toInt() == 0) {//还未激活，未被上报
                    logDebug("日常健康数据CC62: 有两个以上的心率数据，上报服务器戒指已激活")
                    if (DeviceManager.watchAbout != null) {
                        runOnDefault {
                            val activateInfo = LocalSave.deviceActivate
                            activateInfo.device_activate_state = "1"
                            activateInfo.device_activate_time = TimeUtil.formatDateTime(System.currentTimeMillis())
                            LocalSave.deviceActivate = activateInfo
                            HttpRequest.activateDevice(
                                DeviceManager.watchAbout!!,
                                LocalSave.deviceActivate,
                                HttpRequest.deviceActivationPath
                            )
                        }.await()
                    } else {
                        logDebug("上报服务器戒指激活失败,设备信息为空。取消上报[日常健康数据CC62]--step5..")
                    }
                } else {
                    logError("本地保存设备激活状态以及激活事件已经被设置，不做任何处理")
                }
            }
            // Only reached when nothing threw; after a failure the day's records stay in the map,
            // so a later call may store them again.
            removeHealthData(healthDate)//移除healthDatas
        } catch (e: Throwable) {
            logException(e)
        }
        //通知数据变化
        if (heartRateChanged) {
            HeartRateUtil.getLast()?.let {
                LiveDataConstants.heartRate.postValue(it)
            }
        }
        if (bloodOxygenChanged) {
            BloodOxygenUtil.getLast()?.let {
                LiveDataConstants.bloodOxygen.postValue(SinwoBloodOxygenBean(it.timeInMillis, it.bo, false))
            }
        }
        if (temperatureChanged) {
            LiveDataConstants.temperature.postValue(true)
        }
        if (sosChanged) {
            // An SOS record is signalled through connectionState.
            LiveDataConstants.connectionState.postValue(true)
        }
        if (stressChanged) {
            LiveDataConstants.pressureLv.postValue(true)
        }
        // Returns 1 whenever records existed, including when storing them threw.
        return 1
    }

    /**
     * 解析日常健康数据
     * @param bytes 原始数据
     * @return 解析结果
     */
    fun parseHealthBean(bytes: ByteArray?): HealthDataBean? {
        if (bytes == null) return null
        // A record is 16 bytes: 4 for time, one each for hr, hrv, blood oxygen and stress, and 8
        // packed bytes.
        if (bytes.size < 16) return null
        val listBytes =
            bytes.split(offsets = intArrayOf(4, 1, 1, 1, 1, 8))//拆包，6包：时间、心率、HRV、血氧、压力、步数等
        if (listBytes.size < 6) return null
        // A zero time field marks an empty slot.
        if (BeDataReceive.isNullOrZeroBytes(listBytes[0])) return null
        try {
            // The substring positions below treat each byte as 8 binary digits, giving 32 digits
            // for the time and 64 for the packed field.
            val s0 = listBytes[0].toBinaryString()
            val s5 = listBytes[5].toBinaryString()

            val gc = Calendar.getInstance()
            // The time bits are split as 6 for the year since 2000, 4 for the month, 5 for the
            // day, 5 for the hour, 6 for the minute and 6 for the second. For example, year bits
            // 011000 give 24, so the year is 2024.
            var s00 = s0.substring(0, 6)
            gc[Calendar.YEAR] = s00.binaryToBytes().toIntBig() + 2000
            s00 = s0.substring(6, 10)
            // The month is 1-based in the data but 0-based in Calendar; a month of 0 is clamped to
            // January.
            var m00 = s00.binaryToBytes().toIntBig() - 1
            if (m00 < 0) m00 = 0
            gc[Calendar.MONTH] = m00
            s00 = s0.substring(10, 15)
            // With the default lenient Calendar, a day of 0 rolls back into the previous month.
            gc[Calendar.DAY_OF_MONTH] = s00.binaryToBytes().toIntBig()
            s00 = s0.substring(15, 20)
            gc[Calendar.HOUR_OF_DAY] = s00.binaryToBytes().toIntBig()
            s00 = s0.substring(20, 26)
            gc[Calendar.MINUTE] = s00.binaryToBytes().toIntBig()
            s00 = s0.substring(26)
            gc[Calendar.SECOND] = s00.binaryToBytes().toIntBig()
            // Clearing milliseconds keeps the same device time mapping to the same millis value.
            gc[Calendar.MILLISECOND] = 0
            val healthData = HealthDataBean()
            healthData.device = deviceMac
            // date is the midnight grouping key; time keeps the full moment.
            healthData.date = gc.timeInMillis.cleanDay()
            healthData.time = gc.timeInMillis     //MM DD HH mm ss
            healthData.hr = listBytes[1].toIntBig()    //心率值
            healthData.hrv = listBytes[2].toIntBig()    //HRV值
            healthData.bo = listBytes[3].toIntBig()    //血氧值
            healthData.stress = listBytes[4].toIntBig() //压力值
            // In the packed field, bits 23-40 hold the step count (18 bits, up to 262143); bits
            // 0-22 are not read here.
            s00 = s5.substring(23, 41)
            healthData.step = s00.binaryToBytes().toIntBig().toLong()    //步数
            // Distance and calories are derived from the step count rather than read from the
            // device.
            healthData.distance = (SportAlgorithm.calculateDistance(healthData.step.toInt()) / 1000 * 100).toInt()//距离，放大100倍取整
            healthData.calorie = (SportAlgorithm.calculateCalories(healthData.step.toInt()) * 10).toInt()//卡路里，放大10倍取整
            s00 = s5.substring(41, 52)
            // Temperatures are 11-bit values in tenths; e.g. 365 becomes 36.5.
            healthData.envtp = s00.binaryToBytes().toIntBig() / 10f  //环境温度
            s00 = s5.substring(52, 63)
            healthData.temp = s00.binaryToBytes().toIntBig() / 10f  //体温
            s00 = s5.substring(63)
            // The final bit is the SOS flag, so sos is 0 or 1.
            healthData.sos = s00.binaryToBytes().toIntBig() //sos

            return healthData
        } catch (e: Throwable) {
            logException(e)
        }
        return null
    }


}
