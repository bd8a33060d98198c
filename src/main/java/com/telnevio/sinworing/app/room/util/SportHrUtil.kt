package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.bean.SportHr

object SportHrUtil {

    fun create(
        address: String = "",// 设备地址
        timeInMillis: Long = 0L,// 数据产生的时间戳
        sportId: Long = 0L,// 运动ID
        hr: Int = 0,// 运动时心率
    ): SportHr {
        // timeInMillis is stored as it is, without reduction to a day index.
        return SportHr(
            0L,
            address = address,
            timeInMillis = timeInMillis,
            sportId = sportId,
            hr = hr
        )
    }
}
