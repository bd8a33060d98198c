package com.telnevio.sinworing.app.room.bean

/**
 * Every field has a default, so LovingDetail() gives an all-zero record.
 */
class LovingDetail (
    //记录id
    var id: Long = 0L,
    //记录id
    var lovingId: Long = 0L,
    //时间戳
    var time: Long = 0L,
    //心率
    var heartrate: Int = 0,
    //温度
    var temperature: Float = 0F,
    //x轴震动数据
    var axis_x: Int = 0,
    //y轴震动数据
    var axis_y: Int = 0,
    //z轴震动数据
    var axis_z: Int = 0
)
