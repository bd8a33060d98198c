package com.telnevio.sinworing.app.be

import com.obdevex.aizo.ext.toIntBig
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenBean
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart

/**
 * 31 52 type state values: the result of a manual measurement (state 1 = measured). Values: hr (1),
 * spo2 (2), temperature in 0.1 °C (6, 2 bytes), stress (9); body composition (7): 14 values of 2 bytes
 * in 0.1 units in BodyFat's order (bodyfat to bmr), then gender, age, height, weight in 0.1 kg (2 bytes).
 * The value is stored and posted for the measure screen, then the state.
 */
fun BeDataReceive.measureResult(data: ByteArray) {
    val type = data[2].toInt()
    val state = data[3].toInt()
    val now = System.currentTimeMillis()
    val mac = getDeviceMac()
    fun word(i: Int) = data.copyOfRange(i, i + 2).toIntBig()
    if (state == 1) when (type) {
        1 -> (data[4].toInt() and 0xFF).let {
            HeartRateUtil.addHeartRate(now, it, 0)
            LiveDataConstants.measureResult.postValue(HeartRateUtil.create(mac, now, it))
        }
        2 -> (data[4].toInt() and 0xFF).let {
            BloodOxygenUtil.addBloodOxygen(now, it)
            LiveDataConstants.syncState.postValue(SinwoBloodOxygenBean(now, it, true))
        }
        6 -> (word(4) / 10f).let {
            TemperatureUtil.addTemperature(now, it, 0f)
            LiveDataConstants.weightData.postValue(TemperatureUtil.create(mac, now, it))
        }
        7 -> {
            val v = FloatArray(14) { word(4 + 2 * it) / 10f }
            val fat = BodyFat(0, mac, now.toDayStart(), now, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9],
                v[10], v[11], v[12], v[13], data[32].toInt(), data[33].toInt(), data[34].toInt() and 0xFF, word(35) / 10f)
            BodyfatUtil.addBodyFat(fat)
            LiveDataConstants.weightData.postValue(fat)
            LiveDataConstants.bodyfatProcess.postValue(fat)
        }
        9 -> (data[4].toInt() and 0xFF).let {
            PressureUtil.addStress(now, it)
            LiveDataConstants.sleepData.postValue(PressureUtil.create(mac, now, it))
        }
    }
    LiveDataConstants.appectMeasureType.postValue(SinwoAppectMeasuresin(type, state))
}
