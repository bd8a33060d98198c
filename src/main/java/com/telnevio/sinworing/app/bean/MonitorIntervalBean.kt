package com.telnevio.sinworing.app.bean

/**
 * @Description: 测量间隔
 */
data class MonitorIntervalBean constructor(
        var type: Int = -1, // 来源类型
        var curInterval: Int = -1, //当前监测间隔
        var defaultInterval: Int = -1, //默认监测间隔
        var hasIntervalList: Boolean = false, //是否有intervalList数据
        var intervalList: MutableList<Int> = mutableListOf()
)
