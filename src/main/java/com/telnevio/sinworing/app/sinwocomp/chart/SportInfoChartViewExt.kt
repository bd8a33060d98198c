/*
 * Derives a chart x-axis scale from the entries' x values in seconds, returning 0, a rounded-up
 * maximum and a second number chosen per range.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import com.github.mikephil.charting.data.Entry
import kotlin.math.ceil

object SportInfoChartViewExt {


    @JvmStatic
    fun buildAxisValues(entry: List<Entry>?) : List<Float> {
        // Null or empty input, like all-zero x values below, gives [0, 300, 5].
        if (entry.isNullOrEmpty()) {
            return listOf(0f, 300f, 5f)
        } else {
            val axisLeftMax = mutableListOf(0f)

            if (entry.any { it.x != 0f }) {
                // The values set the x axis, in seconds, so the latest x across all entries sets
                // the scale.
                val firstYValue = entry.maxOf { it.x }
                // 0 到 5分钟
                if (firstYValue in 0f .. 5 * 60f) {
                    // 130 s gives 3 minutes, so the result is [0, 180, 4]; exactly 300 s also
                    // lands here.
                    val minutes = ceil((firstYValue / 60f).toDouble()).toFloat()
                    axisLeftMax.add(60 * minutes)
                    axisLeftMax.add(minutes + 1)
                }   else if (firstYValue in 5f * 60f .. 50 * 60f) {
                    // Rounds up to 600 s steps, so 1400 s becomes 1800; past 50 minutes the steps
                    // are 1500 s.
                    axisLeftMax.add(10 * 60 * ceil((firstYValue / 60f / 10f).toDouble()).toFloat())
                    axisLeftMax.add(6f)
                } else {
                    axisLeftMax.add(25 * 60 * ceil((firstYValue / 60f / 25f).toDouble()).toFloat())
                    axisLeftMax.add(6f)
                }

            } else {
                axisLeftMax.add(300f)
                axisLeftMax.add(5f)
            }

            return axisLeftMax

        }
    }

    /**
     * Truncates toward zero, so 179.9f gives 179.
     */
    @JvmStatic
    fun toInt(value: Float) = value.toInt()

}
