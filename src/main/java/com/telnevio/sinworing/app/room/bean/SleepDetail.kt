package com.telnevio.sinworing.app.room.bean

//睡眠详细数据
class SleepDetail constructor(
    var id: Long = 0L,
    var address: String = "",//地址
    var sleepId: Long = 0L,//睡眠id
    var timeInMillis: Long = 0L,//每个数据时间
    var mode: Int = 0,//2：深睡；1：浅睡；3：rem;4:醒
    var flag: Int = 0,//标记
    var sleepData: Long = 0L
)
