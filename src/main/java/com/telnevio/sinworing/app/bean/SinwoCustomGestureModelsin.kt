package com.telnevio.sinworing.app.bean

/**
 * 自定义手势
 */
data class SinwoCustomGestureModelsin(
    val gestureId: String,
    val gestureDescription: String,
    var gestureCmd: String? = null,
    val supportCustom: Boolean
)
