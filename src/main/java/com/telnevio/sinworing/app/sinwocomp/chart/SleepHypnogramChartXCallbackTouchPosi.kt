package com.telnevio.sinworing.app.sinwocomp.chart

internal class SleepHypnogramChartXCallbackTouchPosi(private val x: SleepHypnogramChartX) {

    fun touchPosi(): Int {

        // Null or empty items, or no item under the cursor, return -1.
        if (x.items.isNullOrEmpty()) return -1

        // First hit wins; truncating right lets cursor 120 match right 120.6.
        x.items.forEachIndexed { index, item ->

            if ((item as SleepHypnogramChartX.SleepHypChartItem).rect.contains(
                    x.cursorLeft,
                    item.rect.centerY()
                ) ||
                item.rect.right.toInt().toFloat() == x.cursorLeft
            ) {
                return index
            }
        }

        return -1
    }

}
