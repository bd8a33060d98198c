/*
 * Immutable bundle of one sleep score with its sleep time, efficiency, start time and advice text.
 */
package com.telnevio.sinworing.app.bean

data class SinwoSleepScoreBodyBean(
    val score: Int ,
    val sleepTime: Int,
    val sleepEfficiency: Int,
    val startTime: Long,
    val sleepAdvice: String
)
