/*
 * Holds one heart-rate reading (hr and hrv) tied to a device address and two millisecond
 * timestamps; each constructor default matches its field's initializer, so any argument may be
 * left out.
 */
package com.telnevio.sinworing.app.room.bean

import com.telnevio.sinworing.app.base.AppConstants

class HeartRate {
    var hr:Int=AppConstants.defaultHr()
    var hrv:Int=AppConstants.defaultHrv()
    var id:Long=0L
    //设备MAC地址
    var address=""
    //记录日期的毫秒时间戳
    var timeInMillis=0L
    //记录时间
    var dateTime=0L
    /**
     * The last parameter is spelled datetime and fills dateTime, so named-argument calls must use
     * the lowercase spelling.
     */
    constructor(id: Long = 0L, address: String = "", timeInMillis: Long = 0L, hr: Int = AppConstants.defaultHr(), hrv: Int = AppConstants.defaultHrv(),datetime:Long = 0L) {
        this.id = id
        this.address = address
        this.timeInMillis = timeInMillis
        this.hr = hr
        this.hrv = hrv
        dateTime=datetime
    }

}
