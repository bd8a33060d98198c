/*
 * Records one dial or background id for a device and whether it is in use.
 */
package com.obdevex.aizo.sdk.bean

data class CurrentDials(

    /**
     * 获取设备mac地址或标识
     */
    val mac: String,

    /**
     * 获取表盘/背景信息
     */
    var dialId: String = "",

    /**
     * true：正在使用；false： 未使用
     */
    var isCurrent: Boolean = false,

    /**
     * 自定义表盘
     */
    var watchLocal: Boolean = false,
)
