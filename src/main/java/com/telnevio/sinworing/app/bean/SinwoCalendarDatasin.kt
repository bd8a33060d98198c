package com.telnevio.sinworing.app.bean

/**
 * Changing haveData, select or empty changes this instance's equals and hashCode.
 */
data class SinwoCalendarDatasin(
    /**年*/
    val year: Int,
    /**月*/
    val month: Int,
    /**日*/
    val day: Int,
    /**时间*/
    val time: Long,
    /**星期*/
    val week: Int,
    /**是否有数据*/
    var haveData: Boolean = false,
    /**是否选择*/
    var select: Boolean = false,
    /**是否为空*/
    var empty: Boolean = false,
)
