package com.telnevio.sinworing.app.sinwocomp.chart

import com.android.template.app.lib_base.ext.dp2px

internal object SleepHypnogramChartXTouchPieceOffsetY : () -> Int {
    /**
     * Minus one dp; toInt truncates toward zero, so -2.75 becomes -2.
     */
    override fun invoke() = dp2px(-1).toInt()
}
