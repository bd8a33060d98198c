/*
 * One day's weather code and temperature range; time defaults to the moment of creation.
 */
package com.obdevex.aizo.sdk.bean

data class WeatherDaily(
    var code: Int,//天气
    var tempMax: Int,
    var tempMin: Int,
    var time: Long = System.currentTimeMillis(),
)
