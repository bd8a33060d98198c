package com.telnevio.sinworing.app.room.bean

import com.telnevio.sinworing.app.base.AppConstants

//午睡数据
class SleepNaps constructor(
    var id: Long = 0L,
    var address: String = "",//地址
    var startTime: Long = 0L,//开始时间
    var endTime: Long = 0L,//结束时间
    var sleepAllTime: Long = 0L,//总时间,秒
    var sleepId: Long = 0L,//睡眠id
    var dateTime: Long = 0L,//当前天数0点unix时标戳
    var sleepDate: Long = 0L,//当前天数0点unix时标戳
    var type: Int = 0,//午睡或夜睡 0：表示夜睡，1：表示午睡
    var sleepType: Int = AppConstants.defaultNapsSleepType()//睡眠类型
)
