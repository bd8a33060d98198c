/*
 * One hour's weather code and temperature; time defaults to the moment of creation.
 */
package com.obdevex.aizo.sdk.bean

data class WeatherHourly(
    var code: Int,//天气
    var temperture: Int,
    var time: Long = System.currentTimeMillis(),
)
