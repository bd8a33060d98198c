/*
 * Holds a day's blood oxygen summary and candle chart entries, where -1 means no value yet.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.CandleEntry

data class BloodOxygenDayBean(
  var now: Int = -1,//当前数据点
  var nowTime: Long = 0,//当前数据点时间
  var max: Int = -1,//一天中最高数值
  var average: Int = -1,
  var min: Int = -1,//一天中最低数值
  var data: MutableList<CandleEntry> = mutableListOf()
)
