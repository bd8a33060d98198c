package com.obdevex.aizo.sdk.bean

//睡眠数据详情

data class SleepDetail (var mac: String = "",
      var timeId: Long = 0,
      var timeMillis: Long = 0,
      var mode: Int = 0,
      var flag: Int = 0)
