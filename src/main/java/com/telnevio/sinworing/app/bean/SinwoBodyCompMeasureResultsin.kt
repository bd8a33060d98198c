package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.room.bean.BodyFat

/**
 * 体脂测量的最终结果Bean
 */
data class SinwoBodyCompMeasureResultsin(
    var resultCode: Int = 0,   //0正常，1失败，2测量过程

    var time: Long = 0L,       //测量时间时间戳

    var bodyFat: BodyFat? = null    //最终测量结果

)
