/*
 * Holds one record of health readings as mutable properties: an id, an address and a timestamp in
 * milliseconds, then sleep durations and timings with their scores, heart-rate, HRV, temperature
 * and respiration values, activity times, steps and burn, and finally the activity and readiness
 * scores. The class has no methods of its own, so callers fill it and read it only through these
 * properties.
 */
package com.telnevio.sinworing.app.room.bean

/**
 * Every parameter has a default, so HealtherData() builds a record with all numbers at zero and
 * callers can set just the fields they have, by name or later through the var properties. Named
 * arguments must match the names exactly, including the capital N in NonWearTime. It is a plain
 * class, not a data class, so Kotlin generates no value-based equals, hashCode, toString or copy.
 * Two instances holding the same values are therefore unequal, and copying one means setting each
 * field by hand.
 */
class HealtherData (
     var id:Long = 0,
     var address:String = "",
     var timeInMillis:Long = 0,


         var deep:Int = 0,
         var light:Int = 0,
         var rem:Int = 0,
         var awake:Int = 0,
         var naps:Int = 0,
         var awakeTimes:Int = 0,
         var totalSleep:Int = 0,
         var totalBedtime:Int = 0,
         var restlessSleep:Int = 0,
         var sleepEfficiency:Int = 0,
         var sleepLatency:Int = 0,
         var sleepTiming:Int = 0,
         var sleepStartTime:Long = 0,
         var sleepEndTime:Long = 0,


         var totalScore:Int = 0,
         var deepScore:Int = 0,
         var remScore:Int = 0,
         var sleepEfficiencyScore:Int = 0,
         var restfulnessScore:Int = 0,
         var sleepLatencyScore:Int = 0,
         var sleepTimingScore:Int = 0,
         var sleepBreathScore:Int = 0,
         var sleepScore:Int = 0,


// 心率相关
         var avgRhr:Float = 0f,        // 平均心率
         var lowRhr:Int = 0,          // 最低心率
         var avgHrv:Int = 0,          // 平均HRV
         var maxHrv:Int = 0,          // 最大HRV
         var temperatureDeviation:Float = 0f, // 较基线偏离
         var temperatureTrendDeviation:Float = 0f, // 较前日趋势偏离
         var respiratoryRate:Float = 0f,     // 呼吸率
         var NonWearTime:Int = 0,        // 未佩戴时长

// 活动数据
         var restTime:Int = 0,           // 静止时长
         var inactiveTime:Int = 0,       // 不活跃时长
         var lowActivityTime:Int = 0,    // 低强度活动时长
         var mediumActivityTime:Int = 0, // 中等强度活动时长
         var highActivityTime:Int = 0,   // 高强度活动时长
         var steps:Int = 0,              // 步数
         var activityBurn:Float = 0f,      // 活动消耗卡路里
         var totalBurn:Float = 0f,         // 全天总消耗
         var equivalentWalkingDistance:Int = 0, // 当量步行距离
         var longPeriodsOfInactivity:Int = 0, // 长时间不活泼的时期
        var avgMet:Float = 0f,
         var activityGoal:Int = 0,       // 活动目标

// 活动分数
         var stayActiveScore:Int = 0,
         var moveEveryHourScore:Int = 0,
         var meetDailyTargetsScore:Int = 0,
         var trainingFrequencyScore:Int = 0,
         var trainingVolumeScore:Int = 0,
         var recoveryTimeScore:Int = 0,
         var activityScore:Int = 0,      // 活动总分


// 准备分数
         var previousNightScore:Int = 0,
         var sleepBalanceScore:Int = 0,
         var previousDayActivityScore:Int = 0,
         var activityBalanceScore:Int = 0,
         var temperatureScore:Int = 0,
         var rhrScore:Int = 0,
         var hrvBalanceScore:Int = 0,
         var recoveryIndexScore:Int = 0,
         var readinessScore:Int = 0      // 准备总分
)
