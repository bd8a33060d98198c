package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.room.bean.HealtherData

/**
 * HealtherData扩展函数 - 活动状态检查
 */
fun HealtherData?.hasActivity(): Boolean = this != null && this.activityScore > 0

/**
 * HealtherData扩展函数 - 睡眠数据检查
 */
fun HealtherData?.hasSleepData(): Boolean =
    this != null && (this.totalSleep > 0 || this.naps > 0)
