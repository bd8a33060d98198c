/*
 * Builds a SportDetail entity from sport summary values without touching the database.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.bean.SportDetail

object SportDetailUtil {

    /**
     * Unless address is passed, getDeviceMac() supplies it at each call. The remaining values
     * default to zero and are copied unchanged, with 0L as the row's first argument.
     */
    fun create(
        address: String = getDeviceMac(),// 设备地址
        sportId: Long = 0L,// 运动ID
        sportType: Int = 0,// 运动类型
        useTime: Long = 0L,// 运动总时长
        step: Long = 0L,// 运动步数
        calorie: Float = 0F,// 运动卡路里
        dist: Long = 0L,// 运动距离(km)
        pace: Float = 0F,// 运动配速值(min/km)
        speed: Float = 0F,// 运动速速值
        cadence: Long = 0L,// 运动步视值
    ): SportDetail {
        return SportDetail(
            0L,
            address = address,
            sportId = sportId,
            sportType = sportType,
            useTime = useTime,
            step = step,
            calorie = calorie,
            dist = dist,
            pace = pace,
            speed = speed,
            cadence = cadence
        )
    }
}
