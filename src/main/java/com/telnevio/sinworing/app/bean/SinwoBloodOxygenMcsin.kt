package com.telnevio.sinworing.app.bean

/**
 * 血氧监测完整结果数据
 */
data class SinwoBloodOxygenMcsin(
    var time: Long,         //测量时间
    var boList: List<Int>,  //血氧数组
    var avgBo: Int,         //平均血氧值
)
