/*
 * Holds one blood oxygen reading; time defaults to the construction moment in milliseconds.
 */
package com.telnevio.sinworing.app.bean

data class SinwoBloodOxygenBean(

    /**
     * 测量时间的时间戳
     */
    val time: Long = System.currentTimeMillis(),

    /**
     * 血氧值
     */
    val bloodOxygen: Int = 0,

    var isRealTime: Boolean = false
)
