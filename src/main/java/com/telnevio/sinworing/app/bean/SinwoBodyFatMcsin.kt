package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.room.bean.BodyFat

/**
 * 体脂测量数据list
 */
data class SinwoBodyFatMcsin(
    var list : MutableList<BodyFat>?
)
