/*
 * Converts a step count to distance from the stored height, and to calories as that distance times
 * the stored weight.
 */
package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.util.LoginManager
import java.text.NumberFormat

private val numberFormat: NumberFormat by lazy {
    NumberFormat.getInstance().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }
}

/**
 * 步数转运动里程
 * 公式：里程 = 步数 * 身高 * 0.39 /100000
 */
fun Int.stepsToDistance(): Double {
    // For 10000 steps at height 170: 10000 × 170 × 0.39 / 100000 = 6.63.
    return (this * LoginManager.getHeight().toFloat() * 0.39 / 100000)
}

/**
 * 步数转卡路里
 * 公式：卡路里 = 里程 * 体重
 */
fun Int.stepsToCalories(): Double {
    return this.stepsToDistance() * LoginManager.getWeight()
}
