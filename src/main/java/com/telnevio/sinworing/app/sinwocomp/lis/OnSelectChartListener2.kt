package com.telnevio.sinworing.app.sinwocomp.lis

import com.github.mikephil.charting.data.Entry

/**
 * Receives the position of a selected chart point and its entry; -1, -1 and null when nothing is
 * selected.
 */
fun interface OnSelectChartListener2 {
    fun onSelect(x: Int, y: Int, entry: Entry?)
}
