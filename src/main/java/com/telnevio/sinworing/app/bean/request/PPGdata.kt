/*
 * Holds one batch of integer PPG samples with its timestamp string.
 */
package com.telnevio.sinworing.app.bean.request

data class PPGdata (
    val ppg: MutableList<Int> = ArrayList(),
    val timestamp: String
)
