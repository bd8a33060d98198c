package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import androidx.core.content.ContextCompat
import com.telnevio.sinworing.app.R

/**
 * The color is resolved from resources on every call, never cached here.
 */
internal class SleepHypnogramChartXLightCol(private val context: Context) : () -> Int {
    override fun invoke() = ContextCompat.getColor(context, R.color.sleep_color2_new)
}
