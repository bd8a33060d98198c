package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.Entry

/**
 * 温度分类返回数据
 */
data class SinwoTemperatureMcsin(var time: Long, var tempList: List<Entry>, var avgTemp : Float)
