/*
 * Room entity for one alarm event, keyed by device address. It holds the measured value, the
 * threshold it was checked against, and an alarm type and level.
 */
package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class WarningRecord(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    /**mac地址**/
    var address: String = "",
    /**日期**/
    var date: Long = 0,
    /**时间**/
    var alarmTime: Long = 0,
    /**测量值**/
    var alarmValue: Float = 0f,
    /**测量阈值**/
    var alarmThresholdValue: Float = 0f,
    /**测量类型**/
    var alarmType: Int = 0,
    /** 警告等级 **/
    var alarmLevel: Int = 0
)
