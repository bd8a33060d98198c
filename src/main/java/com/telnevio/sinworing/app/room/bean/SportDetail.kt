package com.telnevio.sinworing.app.room.bean

//运动数据
class SportDetail constructor(
    var id: Long = 0L,
    var address: String = "", //地址
    var sportType: Int = 0,//运动类型
    var sportId: Long = 0L,//外键
    var useTime: Long = 0L,//时间
    var step: Long = 0L,
    var calorie: Float = 0f,
    var dist: Long = 0L,
    var pace: Float = 0f,
    var speed: Float = 0f,
    var cadence: Long = 0L,
    var heartrate: Int = 0,
    var temperature: Float = 0f,//环境温度
)
