package com.telnevio.sinworing.app.sinwocomp.lis

/**
 * Receives the position of a selected chart item and its index; -1, -1, -1 when nothing is
 * selected.
 */
fun interface OnSelectChartListener {
    fun onSelectChart(x: Int, y: Int, index: Int)
}
