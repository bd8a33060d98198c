package com.telnevio.sinworing.app.room.bean

import com.telnevio.sinworing.app.base.AppConstants

//睡眠整体数据
class SleepTotal constructor(
    var id: Long = 0L,
    var address: String = "",//地址
    var startTime: Long = 0L,//开始时间
    var endTime: Long = 0L,//结束时间
    var sleepAllTime: Long = 0L,//总时间,秒
    var deep: Int = 0,//深睡总时间秒
    var light: Int = 0,//浅睡时间秒
    var rem: Int = 0,//rem时间秒
    var awake: Int = 0,//醒着时间秒
    var awakeTimes: Int = 0,//清醒次数：次
    var sleepId: Long = 0L,//睡眠id
    var sleepData: Long = 0L,//当前天数0点unix时标戳
    var type: Int = 0,//午睡或夜睡 0：表示夜睡，1：表示午睡
    var dateTime: Long = 0L,//当前天数0点unix时标戳
    var sleepType: Int = AppConstants.defaultSleepType()//睡眠类型
)
