/*
 * Holds one timestamped sleep sample of heart rate, HRV, temperature, surroundings, blood oxygen
 * and breath rate, tied to a device address and a sleep id; unset vitals take their defaults from
 * AppConstants rather than zero.
 */
package com.telnevio.sinworing.app.room.bean

import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.util.TimeUtil

//全量睡眠心率数据
class SleepHr constructor(
    var id: Long = 0L,
    var address: String = "",//地址
    var sleepId: Long = 0L,
    var timeInMillis: Long = 0L,//每个数据时间
    var hr: Int = AppConstants.defaultHr(),
    var hrv: Int = AppConstants.defaultHrv(),
    var sleepData: Long = 0L,
    var temperature: Float = AppConstants.defaultTemperature(),
    var surroundings: Float = AppConstants.defaultSurroundings(),
    var bo: Int = AppConstants.defaultBo(), //血氧
    var breathrate: Float = AppConstants.defaultBreathrate() //呼吸率
) {
    /**
     * Prints timeInMillis as a date-time through TimeUtil.formatDateTimeMillis rather than as raw
     * milliseconds.
     */
    override fun toString() = "SleepHr(id=$id, address='$address', sleepId=$sleepId, " +
            "timeInMillis=${TimeUtil.formatDateTimeMillis(timeInMillis)}, " +
            "sleepData=$sleepData, hr=$hr, hrv=$hrv, temperature=$temperature, " +
            "bo=${bo}, breathrate=${breathrate})"
}
