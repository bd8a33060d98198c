package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 关爱提醒消息：发给关爱对象的一条提醒，hasread 0 未读、1 已读。
 */
@Entity
class EventMsgReminder(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var reminderid: Int = 0,//提醒id
    var remindtime: Long = 0,//提醒时间戳
    var hasread: Int = 0,//阅读状态
    var readtime: Int = 0,//提醒重复时长
    var typeday: Int = 0,//类型
    var reminderwords: String = "",//内容
    var remindername: String = "",//名字
)
