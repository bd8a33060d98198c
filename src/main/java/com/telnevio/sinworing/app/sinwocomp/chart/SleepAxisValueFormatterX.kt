/*
 * Turns X-axis values of sleep charts into labels, chosen by type. Type 1 names the seven
 * weekdays, from Monday at 0 to Sunday at 6. Type 2 labels only every fifth position from 0 to 30.
 * Any other type leaves every label empty.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R

class SleepAxisValueFormatterX(private var type: Int):
        ValueFormatter() {

    override fun getFormattedValue(value: Float): String? {

        return when (type) {
            1 -> {

                // Matching is on exact float values, so 2.5f or 7f gives an empty label.
                when(value){
                    0f -> getString2(R.string.monday)
                    1f -> getString2(R.string.tuseday)
                    2f -> getString2(R.string.wednesday)
                    3f -> getString2(R.string.thursday)
                    4f -> getString2(R.string.firday)
                    5f -> getString2(R.string.saturday)
                    6f -> getString2(R.string.sunday)
                    else -> ""
                }

            }

            2 -> {
               when(value){
                   // Position 0 is labeled "1", while the other marks show their own value. 3f
                   // gives an empty label.
                   0f -> "1"
                   5f -> "5"
                   10f -> "10"
                   15f -> "15"
                   20f -> "20"
                   25f -> "25"
                   30f -> "30"

                   else -> ""
               }
            }
            else -> ""
        }


    }

}
