package com.telnevio.sinworing.app.room.bean

/**
 * Every field has a default. duration is stored as given and is not derived from startTime and
 * endTime here.
 */
class LovingRecord (
    //记录id
    var id: Long = 0L,
    //记录id
    var lovingId: Long = 0L,
    //设备MAC地址
    var address: String = "",
    //记录日期的毫秒时间戳
    var date: Long = 0L,
    //记录开始时间
    var startTime: Long = 0L,
    //记录结束时间
    var endTime: Long = 0L,
    //记录持续时长
    var duration: Long = 0L,
    //活跃度
    var papaTimes: Int = 0,
    //最大频率
    var maxFreq: Float = 0F,
    //高潮次数
    var orgasmNum: Int = 0,
    //高潮列表
    var orgasmList: String = "",
    //消耗热量
    var calories: Float = 0F,
    //性别 0:女 1:男
    var gender: Int = 0,
    //年龄
    var age: Int = 0,
    //身高
    var height: Int = 0,
    //体重
    var weight: Float = 0F,
    //静息心率
    var rhr: Int = 0
)
