package com.telnevio.sinworing.app.bean.warn

/**
 * VYP图标震动板块震动开关状态Bean类
 */
data class VibrateSwitchStatusBean(
    var type: Int,//震动类型
    var status: Int,//开关状态
)
