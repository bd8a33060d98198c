package com.telnevio.sinworing.app.bean

/**
 * 人体综合信息
 */
data class SinwoTemperatureBodyBeanMH(
    val avgTemp : Float,
    val maxTemp : Float,
    val minTemp : Float,
    val tempChange : Float,
    val advice : String
)
