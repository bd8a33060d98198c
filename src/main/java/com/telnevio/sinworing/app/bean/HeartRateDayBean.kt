/*
 * Holds one day's heart-rate summary plus chart points; the rate fields default to -1 and the list
 * starts empty.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.Entry

data class HeartRateDayBean(

    // 当前心率
    var now: Int = -1,

    // 上次测量时间
    var nowTime: Long = 0,

    // 当日最高心率
    var max: Int = -1,

    // 当日平均心率
    var average: Int = -1,

    // 当日最低心率
    var min: Int = -1,

    // 心率曲线数据
    var data: List<Entry> = arrayListOf(),

    )
