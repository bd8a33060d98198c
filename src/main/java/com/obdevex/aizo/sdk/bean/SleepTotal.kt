package com.obdevex.aizo.sdk.bean

//记录每天睡眠的总数据(不包括详情)

data class SleepTotal (var mac: String = "",
      var type: Int = 0,
      var deepSleep: Int = 0,
      var lightSleep: Int = 0,
      var awake: Int = 0,
      var awakeTimes: Int = 0,
      var startTimeMillis: Long = 0,
      var endTimeMillis: Long = 0,
      var sleepAllTime: Long = 0,
      var timeId: Long = -1,
      var eyeMovement: Int = 0,var year: Int = 0, var month: Int = 0, var day: Int = 0)
