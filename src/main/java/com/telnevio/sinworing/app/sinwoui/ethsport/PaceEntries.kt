/*
 * Turns details into chart entries with x from useTime, dropping paces under 120 and capping them
 * at 2400.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.bean.SinwoPaceDatasin
import com.telnevio.sinworing.app.room.bean.SportDetail

fun SportInfoAc.paceEntries(details: List<SportDetail>): List<Entry> =
    details.map { n ->
        SinwoPaceDatasin(n.useTime.toInt(), n.pace)
    }.filter {
        it.pace >= 120f
    }.map {
        // Clamp slow paces so the chart keeps a usable range
        if (it.pace >= 2400f) {
            it.pace = 2400f
        }
        it
    }.map {
        // y is paceBase minus pace, so a faster (lower) pace plots higher.
        Entry(it.timeId.toFloat(), -it.pace + paceBase)
    }
