/*
 * MPAndroidChart Entry points with now, max, average and min readings; those floats default to
 * -1f, nowTime to 0.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.Entry

data class TemperatureDayBean(
    var now: Float = -1f,
    var nowTime: Long = 0,
    var max: Float = -1f,
    var average: Float = -1f,
    var min: Float = -1f,
    var data: List<Entry> = ArrayList()
)
