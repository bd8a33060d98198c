/*
 * Immutable value holder pairing activity score, time, count, steps and calories with advice text.
 */
package com.telnevio.sinworing.app.bean

data class ActiveBodyBean(
    val score: Int,
    val sportTime: Int,
    val sportNum: Int,
    val step: Int,
    val kcal: Float,
    val advice: String
)
