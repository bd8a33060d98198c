/*
 * Holds one day's pressure readings, with -1 marking an unset value, plus bubble chart entries.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.BubbleEntry

data class SinwoEmotionPressureDayBeanYY(
    var now: Float = -1f,
    var nowTime: Long = 0,
    var max: Float = -1f,
    var average: Float = -1f,
    var min: Float = -1f,
    var data: MutableList<BubbleEntry> = arrayListOf()
)
