package com.telnevio.sinworing.app.bean

/**
 * 当前血氧值状况的body数据bean
 */
data class SinwoBloodOxygenBodyBean(
    val avgBo: Int,     //当次平均血氧值
    val maxBo: Int,     //当次最大血氧值
    val minBo: Int,     //当次最小血氧值
    val advice: String  //医疗建议
)
