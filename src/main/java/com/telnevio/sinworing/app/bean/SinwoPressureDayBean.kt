/*
 * Holds now, max, average and min values plus MPAndroidChart bubble points; the values start at
 * -1, nowTime at 0, until assigned.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.BubbleEntry

data class SinwoPressureDayBean(
    var now: Int = -1,
    var nowTime: Long = 0,
    var max: Int = -1,
    var average: Int = -1,
    var min: Int = -1,
    var data: MutableList<BubbleEntry> = arrayListOf())
