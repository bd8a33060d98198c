package com.telnevio.sinworing.app.room.bean

import com.telnevio.sinworing.app.base.AppConstants

/**
 * 呼吸数据
 */
class Breathe(
    var id: Long =0L,
    var address: String = "",
    var timeInMillis: Long = 0L,
    var rr: Int = AppConstants.defaultBreathrate().toInt()
)
