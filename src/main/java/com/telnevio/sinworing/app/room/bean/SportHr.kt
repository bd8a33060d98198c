package com.telnevio.sinworing.app.room.bean

//运动心率
class SportHr constructor(
    var id: Long = 0L,
    var address: String = "",//地址
    var timeInMillis: Long = 0L,//心率数据时间
    var sportId: Long = 0L,
    var hr: Int = 0,//心率
)
