package com.telnevio.sinworing.app.sinwocomp.chart

import android.graphics.Paint

/**
 * Each call builds a new default Paint, so callers configure it themselves.
 */
internal object SleepHypnogramChartXLinePaint : () -> Paint {
    override fun invoke() = Paint()
}
