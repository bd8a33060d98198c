package com.obdevex.aizo.sdk.bean

//吃药实体
data class MedicationRemind(
    var mac: String = "",//mac地址
    var medicationName: String = "",//药名
    var remindTime: List<Int> = ArrayList(),//吃药提醒时间
    var cycle: Int = 0,//提醒周期 七天对应七位 类型int 0:关闭,127:每天
    var remianId: Int = 0,//请求服务器时服务器返回的ID
    var status: Int = 0//0:正常, 1:增加不成功, 2:删除没成功, 3:修改没成功,
)
