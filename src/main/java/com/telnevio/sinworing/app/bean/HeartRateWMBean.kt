/*
 * Every Int defaults to -1 and the list starts empty, so a no-argument instance is valid.
 */
package com.telnevio.sinworing.app.bean

data class HeartRateWMBean(
    var max: Int = -1,
    var average: Int = -1,
    var min: Int = -1,
    var data: MutableList<SinwoAppCandleEntrysin> = ArrayList(),
    var touchPosi: Int = -1
)
