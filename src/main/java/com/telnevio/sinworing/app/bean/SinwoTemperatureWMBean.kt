/*
 * Holds the temperature max, average and min, the candle entries and a touched position; each
 * number defaults to -1.
 */
package com.telnevio.sinworing.app.bean

data class SinwoTemperatureWMBean(
    var max: Float = -1f,
    var average: Float = -1f,
    var min: Float = -1f,
    var data: MutableList<SinwoAppCandleEntrysin> = mutableListOf(),
    var touchPosi : Int = -1
)
