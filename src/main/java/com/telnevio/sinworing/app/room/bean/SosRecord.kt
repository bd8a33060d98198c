package com.telnevio.sinworing.app.room.bean

//sos记录
class SosRecord constructor(
    var id: Long = 0L,
    var address: String = "",//设备
    var timeInMillis: Long = 0L,//sos记录时间
    var dateTime: Long = 0L,//sos日期
    var devName: String = "",//设备名称
)
