package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

/**
 * Pie of the pressure level shares.
 */
open class PressurePieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PieChart(context, attrs, defStyle) {

    /** Recomputes the pie from its current data and redraws it. */
    fun refresh() {
        notifyDataSetChanged()
        invalidate()
    }
}
