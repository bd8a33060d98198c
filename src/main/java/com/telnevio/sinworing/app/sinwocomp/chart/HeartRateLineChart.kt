package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Line chart of the heart-rate, temperature and RPE cards. Their data puts placeholder entries
 * below the axis minimum between runs of readings; after [configureRenderer] the line breaks there
 * instead of dropping to the placeholders.
 */
open class HeartRateLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LineChart(context, attrs, defStyle) {

    fun configureRenderer() {
        mRenderer = GapLineRenderer(this, mAnimator, mViewPortHandler)
    }

    private class GapLineRenderer(
        private val chart: HeartRateLineChart,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler,
    ) : LineChartRenderer(chart, animator, viewPortHandler) {

        /** Draws each run of entries at or above the axis minimum as its own line. */
        override fun drawDataSet(c: Canvas, set: ILineDataSet) {
            val min = chart.getAxis(set.axisDependency).mAxisMinimum
            val pts = getPixels(set)
            var start = 0
            for (i in 0..set.entryCount) {
                if (i == set.entryCount || set.getEntryForIndex(i).y < min) {
                    if (i > start) drawPixels(c, set, pts.copyOfRange(start * 2, i * 2))
                    start = i + 1
                }
            }
        }
    }
}
