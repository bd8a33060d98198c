package com.telnevio.sinworing.app.bean

/**
 * Equality covers all seven fields; the last three default to 0 when omitted.
 */
data class SinwoBodyRecoveredsin(
    /**时间*/
    var time: Long,
    /**身体恢复度*/
    var healthScore: Int,
    /**睡眠时长*/
    var sleepDuration: Int,
    /**活动消耗*/
    var activityConsumption: Float,
    /**锻炼分*/
    var activityScore: Int = 0,
    /**睡眠分*/
    var sleepScore: Int = 0,
    /**总睡眠*/
    var totalSleep: Int = 0
)
