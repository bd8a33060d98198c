/*
 * Holds a day's float summary, where -1 means unset, with separate lists for point entries and pie
 * chart entries.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.Entry

data class EmotionRpeDayBean(
  var now: Float = -1f,//当前点
  var nowTime: Long = 0,//当前点时间
  var max: Float = -1f,//一天中最高
  var average: Float = -1f,//一天平均
  var min: Float = -1f,//一天中最低
  var data: MutableList<Entry> = mutableListOf(),//点数据
  var pieData: MutableList<Entry> = mutableListOf()//饼状图数据
)
