/*
 * Room entity holding one step-count record per row, with steps, calories and distance stored
 * beside a device address and two timestamps.
 */
package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Step (
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0L,
    /**mac地址**/
    var address: String = "",
    /**记录日期**/
    var timeInMillis: Long = 0L,
    /**总步数**/
    var step: Long = 0L,
    /**卡路里**/
    var hcal: Int = 0,
    /**距离**/
    var distance: Int = 0,
    /**记录时间戳**/
    var dateTime: Long = 0L,
)
