/*
 * Holds one air quality reading; unless one is given, updateTime is set to the system time in
 * milliseconds when the object is built.
 */
package com.obdevex.aizo.sdk.bean

data class AirQuality(
    /**
     * aqi
     */
    var aqi: Int,

    /**
     * 空气等级
     */
    var level: Int,

    /**
     * PM10程度
     */
    var pm10: Int,

    /**
     * PM2.5程度
     */
    var pm2p5: Int,

    /**
     * 更新时间，默认为当前系统时间
     */
    val updateTime: Long = System.currentTimeMillis(),


    /**
     * 空气质量描述
     */
    var category: String? = null,

    /**
     * 主要污染物
     */
    var primaryPollutant: String? = null
)
