/*
 * Smallest heartrate among the details as an Int; empty input throws.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun SportInfoAc.minHeartRate(
    details: List<SportDetail>
) = details.minOf { it.heartrate }.toInt()
