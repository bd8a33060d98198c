/*
 * Immutable heart-rate summary holding rest, max, min and average values plus advice text.
 */
package com.telnevio.sinworing.app.bean

data class SinwoHeartRateBodyBeanm(
    val restHr: Int,
    val maxHr: Int,
    val minHr: Int,
    val avgHr: Int,
    val advice: String,
)
