package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.room.bean.BloodGluTotal

/**
 * 血糖历史中的一个月份分组，可展开查看当月的记录。
 */
class SinwoBloodGluHisBean(
    val dateTitle: String,
    val contents: List<BloodGluTotal>?,
    var isExpand: Boolean = false
)
