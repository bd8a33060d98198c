/*
 * Describes one alarm on a device; every field has a default, so AlarmClock() builds a closed
 * alarm with duration 5.
 */
package com.obdevex.aizo.sdk.bean

data class AlarmClock(
    /**
     * 获取设备mac地址或标识
     */
    var mac: String = "",

    /**
     * 获取闹钟时间点
     */
    var time:Int = 0,

    /**
     * 获取备注
     */
    var name: String = "",

    /**
     * 获取闹钟循环提醒周期
     */
    var cycle: Int = 0,

    /**
     * 闹钟是否启动
     */
    var isOpen: Boolean = false,

    /**
     * 闹钟状态
     */
    var status: Int = 0,

    /**
     * 闹钟时长
     */
    var duration: Int = 5,

    /**
     * 获取闹钟id
     */
    var alarmId: Int = 0,
)
