/*
 * Finds which chart item sits under the cursor by scanning the chart's items in order and
 * returning the first index whose rectangle matches the cursor's x position, or -1 when items are
 * null, empty or none match.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

internal class SleepHypnogramChartCallbackTouchPosi(private val chart: SleepHypnogramChart) {

    fun touchPosi(): Int {

        if (chart.items.isNullOrEmpty()) return -1

        chart.items.forEachIndexed { index, item ->

            if ((item as SleepHypnogramChart.SleepHypChartItem).rect.contains(
                    chart.cursorLeft.toFloat(),
                    item.rect.centerY()
                ) ||
                item.rect.right.toInt().toFloat() == chart.cursorLeft.toFloat()
            ) {
                return index
            }
        }

        return -1
    }

}
