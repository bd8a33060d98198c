package com.telnevio.sinworing.app.bean

/**
 * BMU 静坐活动得分
 * @property noWearTime BMU未佩戴时间
 * @property restTime BMU静放时间
 * @property inactiveTime BMU静止时间
 * @property lowActivityTime 轻微活动时间
 * @property mediumActivityTime 中度活动时间
 * @property highActivityTime 重度活动时间
 */
data class StayActivityScoreBean(
    var noWearTime: Long = 0L,
    var restTime: Long = 0L,
    var inactiveTime: Long = 0L,
    var lowActivityTime: Long = 0L,
    var mediumActivityTime: Long = 0L,
    var highActivityTime: Long = 0L
)
