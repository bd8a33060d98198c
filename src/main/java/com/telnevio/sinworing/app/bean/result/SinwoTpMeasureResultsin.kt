package com.telnevio.sinworing.app.bean.result

/**
 * 测量体温结果
 */
data class SinwoTpMeasureResultsin(var resultCode: Int = 0,
     var time: Long = 0,
     var temperature: Float = 0f)
