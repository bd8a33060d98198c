/*
 * Room row recording one reminder firing and whether it was handled; id 0 lets Room assign the
 * key.
 */
package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ReminderEvents(
    @PrimaryKey(autoGenerate = true)
    var id: Long=0,
    var reminderid: String="",//数据库中主键
    var remindtime: Int=0,//提醒时间戳
    var hasread: Int=0,//是否已处理 0:未确认  1:已确认
    var readtime: Int=0,//阅读时间戳

) {
}
