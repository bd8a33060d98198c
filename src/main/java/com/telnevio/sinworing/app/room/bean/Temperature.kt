/*
 * Room entity for one temperature reading tied to a device address. The body and surrounding
 * values default to AppConstants values rather than zero.
 */
package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telnevio.sinworing.app.base.AppConstants

@Entity
class Temperature(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    /**mac地址**/
    var address: String = "",
    /**记录日期**/
    var timeInMillis: Long = 0L,
    /**温度**/
    var temperature: Float = AppConstants.defaultTemperature(),
    /** 周围温度 **/
    var surroundings: Float = AppConstants.defaultSurroundings(),
    /**记录时间戳**/
    var dateTime: Long = 0L,
)
