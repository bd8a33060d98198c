package com.obdevex.aizo.sdk.bean

/**
 * updateTime defaults to construction time in epoch milliseconds; unset readings stay zero.
 */
data class WeatherLive(
    var code : Int,//天气
    var temperture : Int,//温度
    var updateTime: Long = System.currentTimeMillis(),//天气更新时间戳
    var windScaleMin : Int = 0,	//风力小值
    var windScaleMax : Int = 0,	//风力大值
    var windSpeed : Float = 0f,	//风速
    var windAngle : Int = 0,	//风向 角度
    var precipitation : Float = 0f,//降水概率 mm
    var humidity : Int = 0,//相对湿度 %
    var airPressure : Int = 0,//大气压强 pa
    var visibility : Int = 0,//能见度 m
){

}
